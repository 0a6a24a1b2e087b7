/*
 * Lets the user crop the picture at imgPath, freely or to a fixed aspect ratio, and saves the
 * cropped region to the album. initData decodes the picture into mImgBitmap, shows it fitted and
 * unzoomable in imageViewTouch, lays the crop frame over the displayed image and fills the ratio
 * list. A tap on a ratio moves the selection and reshapes the frame. saveImg maps the frame from
 * screen coordinates back to bitmap pixels, cuts that region from mImgBitmap and moves to
 * HomeActivity, while back opens a tip dialog whose right button closes the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.CutAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityPicCutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {

    /**
     * Static and set by the opening screen; an empty value leaves the screen with no picture and
     * no ratio list.
     */
    public static String imgPath = "";
    private CutAdapter cutAdapter;
    private Bitmap mImgBitmap;
    /**
     * Index of the ratio item currently selected; it starts at 0 to match the first item, which is
     * created already selected.
     */
    private int oldPosition = 0;
    private Dialog myTipDialog;

    private void saveImg() {
        // Nothing is loaded when no path was given or the picture could not be decoded.
        if (mImgBitmap == null) {
            ToastUtils.showShort(R.string.pic_load_fail);
            return;
        }

        showDialog(getString(R.string.save_ing));

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = null;

                // The crop rect is in view coordinates. Inverting the matrix that draws the bitmap
                // on screen maps it back to bitmap pixels. Example: drawn at scale 0.5 with a 100
                // px top offset, the view rect (50,150)-(250,350) becomes (100,100)-(500,500), a
                // 400×400 cut.
                RectF cropRect = mDataBinding.cropImgView.getCropRect();
                ImageViewTouchBase imgInTouch = mDataBinding.imageViewTouch;
                Matrix matrix = imgInTouch.getImageViewMatrix();
                float[] ftMatrix = new float[9];
                matrix.getValues(ftMatrix);
                Matrix3 cropMatrix = new Matrix3(ftMatrix).inverseMatrix();
                Matrix matrix2 = new Matrix();
                matrix2.setValues(cropMatrix.getValues());
                matrix2.mapRect(cropRect);
                // The float edges are truncated to int, so the cut can lose up to a pixel on each
                // side.
                bitmap = Bitmap.createBitmap(mImgBitmap,
                    (int) cropRect.left,
                    (int) cropRect.top,
                    (int) cropRect.width(),
                    (int) cropRect.height());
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

    /**
     * Builds the bottom tip dialog at 90% of the screen width and 50 px above the bottom. Its
     * buttons route to onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(mView);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        TextView tvCancel = mView.findViewById(R.id.tvDialogTipCancel);
        TextView tvRight = mView.findViewById(R.id.tvDialogTipRight);
        tvCancel.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }

        // Kept at full size because saveImg cuts from this bitmap and not from the scaled one on
        // screen.
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        // Deferred to a later main-thread turn so the view has a size and the fitted image rect is
        // ready; the crop frame then starts out covering the whole displayed picture.
        mDataBinding.imageViewTouch.post(new Runnable() {
            public void run() {
                RectF matrixRect = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(matrixRect);
            }
        });

        List<MyCutBean> cutList = new ArrayList<>();
        // The first entry has ratio -1 and starts selected; the rest carry width-to-height
        // fractions such as 2/3f ≈ 0.667.
        cutList.add(new MyCutBean(getString(R.string.img_text), R.drawable.yuanshi2, R.drawable.yuanshi1, -1, true));
        cutList.add(new MyCutBean("1:1", R.drawable.shape_cut1, R.drawable.shape_cut1a, 1 / 1f, false));
        cutList.add(new MyCutBean("1:2", R.drawable.shape_cut2, R.drawable.shape_cut2a, 1 / 2f, false));
        cutList.add(new MyCutBean("1:3", R.drawable.shape_cut3, R.drawable.shape_cut3a, 1 / 3f, false));
        cutList.add(new MyCutBean("2:3", R.drawable.shape_cut4, R.drawable.shape_cut4a, 2 / 3f, false));
        cutList.add(new MyCutBean("3:4", R.drawable.shape_cut5, R.drawable.shape_cut5a, 3 / 4f, false));
        cutAdapter.setList(cutList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivPicCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivCutSave.setOnClickListener(this);

        mDataBinding.rvPicCutRatioList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Created here because initData fills it, so it has to exist before initData runs.
        cutAdapter = new CutAdapter();
        mDataBinding.rvPicCutRatioList.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);

        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back only opens the tip dialog; its right button is what calls finish.
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCutSave:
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Clears the previous selection before marking the new one. Tapping the selected item
        // clears it and then sets it again, so it stays selected.
        cutAdapter.getItem(oldPosition).setSelect(false);
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(position).setSelect(true);
        cutAdapter.notifyItemChanged(position);

        // Reshapes the frame inside the displayed image rect using the newly selected item's
        // ratio, since oldPosition was just set to position.
        mDataBinding.cropImgView.setRatioCropRect(mDataBinding.imageViewTouch.getBitmapRect(), cutAdapter.getItem(oldPosition).getRatio());
    }
}
