/*
 * Lets the user draw over a picture whose path arrives in the static imgPath, then saves the
 * picture and the strokes to the album. initView wires the buttons, the color grid and the exit
 * dialog. initData loads the picture, sets up the single PenBrush through initPen and fills the
 * color list. The brush and eraser buttons switch that one brush between drawing and erasing, and
 * each button restores its tool's remembered width; a color tap recolors the brush. Back and the
 * back arrow open a confirmation dialog, and the activity finishes only from that dialog's confirm
 * button.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicDoodleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PicDoodleActivity extends BaseAc<ActivityPicDoodleBinding> {

    /**
     * Must be set by the caller before the activity starts; when it is null or empty, initData
     * loads no picture, sets up no brush and fills no color list.
     */
    public static String imgPath = "";
    /**
     * The one brush shared by drawing and erasing; onClickCallback switches its eraser flag and
     * size.
     */
    private PenBrush penBrush;
    /**
     * Width restored when the brush tool is picked; the default 15 matches the slider's starting
     * progress 5, since 5 + 5 * 2 = 15.
     */
    private int paintWidth = 15;
    /**
     * Width restored when the eraser tool is picked; it starts at the same 15 as the brush and
     * follows the eraser slider from then on.
     */
    private int eraserWidth = 15;
    private ColorAdapter colorAdapter;
    /**
     * Index of the currently selected color; it starts at 0 because the first color in initData is
     * the one marked selected.
     */
    private int oldPosition = 0;
    private Dialog myTipDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_doodle;
    }

    /**
     * Resets both tool icons to their unselected images and hides both sliders, so the caller only
     * has to highlight the chosen tool.
     */
    private void clearView() {
        mDataBinding.ivDoodleBrush.setImageResource(R.drawable.huabi2);
        mDataBinding.ivDoodleEraser.setImageResource(R.drawable.xiangpi2);
        mDataBinding.sbBrush.setVisibility(View.GONE);
        mDataBinding.sbEraser.setVisibility(View.GONE);
    }

    private void initPen() {
        // The starting color and size match the first color entry and the width field defaults.
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(15);
        mDataBinding.myDrawingView.setBrush(penBrush);

        // The listener is attached after setProgress, so this starting progress does not reach
        // onProgressChanged and the size stays at the 15 set above.
        mDataBinding.sbBrush.setMax(50);
        mDataBinding.sbBrush.setProgress(5);
        mDataBinding.sbBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps progress 0..50 to widths 5..105, e.g. progress 10 gives 5 + 10 * 2 = 25;
                // the stored width is restored when the brush tool is picked again.
                paintWidth = 5 + i * 2;
                penBrush.setSize(paintWidth);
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same mapping as the brush slider; the shared brush takes the new size at once,
                // and eraserWidth keeps it for the next switch to the eraser.
                eraserWidth = 5 + i * 2;
                penBrush.setSize(eraserWidth);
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
        // The progress dialog stays up until accept dismisses it after the album save.
        showDialog(getString(R.string.save_ing));
        // The capture starts after a 1000 ms delay; the empty string emitted is only a signal that
        // accept turns into the success toast and the jump to HomeActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The whole container rlDoodleSave is captured, so the base image and the
                        // strokes are saved together as one PNG.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlDoodleSave);
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Builds the exit confirmation dialog once and keeps it in myTipDialog for onBackPressed; both
     * of its buttons report to onClickCallback through this activity.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog sits at the bottom, 90% of the screen wide (e.g. 972 px on a 1080 px screen)
        // and lifted 50 px.
        attributes.width = (int) (metrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogTipCancel);
        TextView tvRight = inflate.findViewById(R.id.tvDialogTipRight);
        tvCancel.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mDataBinding.ivPicDoodleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.ivDoodleSave.setOnClickListener(this);
        mDataBinding.ivDoodleBrush.setOnClickListener(this);
        mDataBinding.ivDoodleEraser.setOnClickListener(this);
        // Six colors per row, so the sixteen colors fill three rows (6 + 6 + 4).
        mDataBinding.rvDoodleColorList.setLayoutManager(new GridLayoutManager(mContext, 6));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvDoodleColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        // Built here so that myTipDialog exists before any back press reaches onBackPressed.
        tipDialog();
    }

    @Override
    public void initData() {
        if (imgPath != null) {
            if (!TextUtils.isEmpty(imgPath)) {
                Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
                mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                mDataBinding.imageViewTouch.setScaleEnabled(false);
                initPen();
                List<MyColorBean> list = new ArrayList<>();
                // Only the first color starts selected, which matches oldPosition 0 and the brush
                // color set in initPen.
                list.add(new MyColorBean("#333333", true));
                list.add(new MyColorBean("#FFFFFF", false));
                list.add(new MyColorBean("#E12D2D", false));
                list.add(new MyColorBean("#FFA8A8", false));
                list.add(new MyColorBean("#FFB652", false));
                list.add(new MyColorBean("#FFF62C", false));
                list.add(new MyColorBean("#79BA56", false));
                list.add(new MyColorBean("#35B9B0", false));
                list.add(new MyColorBean("#3F68BC", false));
                list.add(new MyColorBean("#9F45F1", false));
                list.add(new MyColorBean("#E85C90", false));
                list.add(new MyColorBean("#C0C0C0", false));
                list.add(new MyColorBean("#CA58C9", false));
                list.add(new MyColorBean("#8A72E1", false));
                list.add(new MyColorBean("#46D5AF", false));
                list.add(new MyColorBean("#5E8C4F", false));
                colorAdapter.setList(list);
            }
        }
    }

    /**
     * Back opens the confirmation dialog instead of closing; finish is called only from the
     * dialog's confirm button.
     */
    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDoodleBrush:
                clearView();
                mDataBinding.ivDoodleBrush.setImageResource(R.drawable.huabi1);
                mDataBinding.sbBrush.setVisibility(View.VISIBLE);
                // The same brush object serves both tools, so each switch sets the eraser flag and
                // restores that tool's own width.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivDoodleEraser:
                clearView();
                mDataBinding.ivDoodleEraser.setImageResource(R.drawable.xiangpi1);
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.ivDoodleSave:
                saveImg();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselects the previous item and selects the tapped one, refreshing only those two rows;
        // tapping the selected color deselects and then reselects it, so it stays selected.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        // The stored color string is parsed on each tap and applied to the shared brush.
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }
}
