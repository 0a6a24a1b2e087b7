/*
 * Opens the picture whose path is in imgPath and lets the user paint mosaic patterns over it on
 * mosaicPaintView, which lies over the non-zoomable imageViewTouch. A horizontal list of six
 * patterns and a brush/eraser toggle, each with its own width slider, change how the paint view
 * draws. On save, the painted layer is mapped back through the inverse of the display matrix and
 * drawn onto a mutable copy of the picture. That copy is stored in the album on a background task,
 * after which HomeActivity is opened. Back presses open a confirm dialog instead of closing
 * directly.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.databinding.ActivityPicMosaicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PicMosaicActivity extends BaseAc<ActivityPicMosaicBinding> {

    /**
     * Static so the caller can set it before starting this screen; when it is null or empty,
     * initData loads nothing and myBitmap stays null.
     */
    public static String imgPath = "";
    private Bitmap myBitmap;
    private Dialog myTipDialog;
    private MosaicAdapter mosaicAdapter;
    /**
     * Starts at 15 because the sliders begin at progress 5, and 5 * 2 + 5 = 15.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    /**
     * Index of the pattern currently marked selected; 0 matches the first bean, which is built
     * with its select flag set to true.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_mosaic;
    }

    @Override
    public void initData() {
        // The bitmap, the pen setup and the pattern list are all skipped together, so without a
        // path the screen shows nothing to edit.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            myBitmap = ImageUtils.getBitmap(imgPath);
            // saveImg later reads this view's image matrix to place the painted layer, so the
            // display set here decides where strokes land on the saved picture.
            mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
            mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageViewTouch.setScaleEnabled(false);
            initPen();

            // The six patterns are drawables m1 to m6, each kept both as a bitmap for painting and
            // as a resource id.
            List<MyMosaicBean> mosaicBeans = new ArrayList<>();

            mosaicBeans.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m1), R.drawable.m1, true));
            mosaicBeans.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m2), R.drawable.m2, false));
            mosaicBeans.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m3), R.drawable.m3, false));
            mosaicBeans.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m4), R.drawable.m4, false));
            mosaicBeans.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m5), R.drawable.m5, false));
            mosaicBeans.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m6), R.drawable.m6, false));

            // mosaicAdapter is only assigned in initView, so initView must have run before this
            // line.
            mosaicAdapter.setList(mosaicBeans);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivPicMosaicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Save, brush and eraser share this activity as listener, and each click is handled by
        // view id in onClickCallback.
        mDataBinding.ivMosaicSave.setOnClickListener(this);
        mDataBinding.ivPicMosaicBrush.setOnClickListener(this);
        mDataBinding.ivPicMosaicEraser.setOnClickListener(this);
        mDataBinding.rvPicMosaicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicAdapter();
        mDataBinding.rvPicMosaicList.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
        tipDialog();
    }

    /**
     * Resets both tool icons to their unselected images and hides both sliders, so the brush or
     * eraser case only has to turn on its own.
     */
    private void clearView() {
        mDataBinding.ivPicMosaicBrush.setImageResource(R.drawable.huabi2);
        mDataBinding.ivPicMosaicEraser.setImageResource(R.drawable.xiangpi2);
        mDataBinding.sbBrush.setVisibility(View.GONE);
        mDataBinding.sbEraser.setVisibility(View.GONE);
    }

    private void initPen() {
        // Sets the starting width and starts with pattern m1, the same pattern marked selected in
        // the list.
        mDataBinding.mosaicPaintView.setWidth(paintWidth);
        mDataBinding.mosaicPaintView.setMosaicBitmap(ImageUtils.getBitmap(R.drawable.m1));
        mDataBinding.sbBrush.setMax(50);
        // The progress is set before the listener is attached, so this call does not run the width
        // formula; the field value 15 already matches it.
        mDataBinding.sbBrush.setProgress(5);
        mDataBinding.sbBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Maps progress 0..50 to odd widths 5..105, for example progress 20 gives 45.
                paintWidth = progress * 2 + 5;
                mDataBinding.mosaicPaintView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbEraser.setMax(50);
        mDataBinding.sbEraser.setProgress(5);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                eraserWidth = progress * 2 + 5;
                // The eraser width reaches the paint view only through this listener, so it is
                // pushed there only after the eraser slider is moved.
                mDataBinding.mosaicPaintView.setEraserWidth(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void saveImg() {
        // Nothing is loaded when no path was given or the picture could not be decoded.
        if (myBitmap == null) {
            ToastUtils.showShort(R.string.pic_load_fail);
            return;
        }
        showDialog(getResources().getString(R.string.save_ing));
        // The drawing and album write run in doBackground, and accept receives the emitted value
        // to finish up.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Matrix editMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                // The decoded bitmap is copied as mutable ARGB_8888 so a Canvas can draw on it
                // without touching myBitmap.
                Bitmap tempBitmap = Bitmap.createBitmap(myBitmap).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(tempBitmap);

                float[] value = new float[9];
                // The displayed image matrix is read here and passed through inverseMatrix() before its values
                // are used.
                editMatrix.getValues(value);
                Matrix3 s = new Matrix3(value);
                s = s.inverseMatrix();
                Matrix m = new Matrix();
                m.setValues(s.getValues());
                float[] mm = new float[9];
                m.getValues(mm);
                // Worked example: a picture shown at scale 0.5 with offset (100, 40) inverts to
                // scale 2 and translation (-200, -80), so view point (100, 40) lands on bitmap (0,
                // 0). Only translation and scale are taken, and the casts cut the translation to
                // whole pixels.
                int bitmapPosX = (int) mm[Matrix.MTRANS_X];
                int bitmapPosY = (int) mm[Matrix.MTRANS_Y];
                float scaleX = mm[Matrix.MSCALE_X];
                float scaleY = mm[Matrix.MSCALE_Y];

                canvas.save();
                // Translating before scaling applies scale first to each point of the painted
                // layer, then the offset, which matches the inverse mapping above.
                canvas.translate(bitmapPosX, bitmapPosY);
                canvas.scale(scaleX, scaleY);

                // With no painted layer, the album gets an unchanged copy of the picture.
                if (mDataBinding.mosaicPaintView.getPaintBit() != null) {
                    canvas.drawBitmap(mDataBinding.mosaicPaintView.getPaintBit(), 0, 0, null);
                }

                // Restores the canvas state saved above, undoing the translate and scale.
                canvas.restore();

                ImageUtils.save2Album(tempBitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean b) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                // Only true is ever emitted, so this path always reports success and then opens
                // HomeActivity.
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * Builds the confirm dialog once: anchored to the bottom, 90% of the screen width, raised 50
     * pixels. Its two buttons are routed to onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View tipView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(tipView);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        window.setAttributes(p);
        TextView tvTipCancel = tipView.findViewById(R.id.tvDialogTipCancel);
        TextView tvTipRight = tipView.findViewById(R.id.tvDialogTipRight);
        tvTipCancel.setOnClickListener(this);
        tvTipRight.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back action; the screen closes only through the dialog's confirm
        // button.
        myTipDialog.show();
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Brush and eraser each clear both tools first, then highlight their own icon, show
            // their own slider and set the paint view's eraser flag.
            case R.id.ivPicMosaicBrush:
                clearView();
                mDataBinding.ivPicMosaicBrush.setImageResource(R.drawable.huabi1);
                mDataBinding.sbBrush.setVisibility(View.VISIBLE);
                mDataBinding.mosaicPaintView.setEraser(false);
                break;
            case R.id.ivPicMosaicEraser:
                clearView();
                mDataBinding.ivPicMosaicEraser.setImageResource(R.drawable.xiangpi1);
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                mDataBinding.mosaicPaintView.setEraser(true);
                break;
            case R.id.ivMosaicSave:
                saveImg();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            // The confirm button dismisses the dialog before finishing, so it is not left attached
            // to a closing activity.
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before setting the new one and refreshes only those two rows;
        // clicking the already selected item clears it and sets it again, so it stays selected.
        mosaicAdapter.getItem(oldPosition).setSelect(false);
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(position).setSelect(true);
        mosaicAdapter.notifyItemChanged(position);

        // Later strokes on the paint view use the chosen pattern's bitmap.
        mDataBinding.mosaicPaintView.setMosaicBitmap(mosaicAdapter.getItem(position).getBitmap());
    }
}
