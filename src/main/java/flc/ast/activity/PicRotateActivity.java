/*
 * Rotates and flips the picture whose path is in imgPath. It shows the image fit to screen on
 * imageViewTouch and hands the same bitmap and its on-screen rectangle to myRotateView. The
 * slider, the 90-degree button and the two flip buttons all change currentAngle and then call
 * rotateImg, which swaps in the rotate view and redraws it. Saving is refused until one of these
 * edits has set isEdit. On save, the original is redrawn centred, scaled and rotated into a bitmap
 * the size of the rotate view's new rectangle, written to the album on a background task, and
 * HomeActivity is opened.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPicRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class PicRotateActivity extends BaseAc<ActivityPicRotateBinding> {

    /**
     * Static so the caller can set it before launching; when it is null or empty, initData returns
     * early and mImgBitmap stays null.
     */
    public static String imgPath = "";
    private Bitmap mImgBitmap;
    private Dialog myTipDialog;
    /**
     * Angle in degrees pushed to myRotateView.rotateAngle by rotateImg.
     */
    private int currentAngle = 0;
    /**
     * Set by rotateImg and never cleared here; the save button checks it.
     */
    private boolean isEdit = false;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_rotate;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Deferred with post so imageViewTouch has been laid out and getBitmapRect gives the
        // rectangle the picture actually occupies on screen.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                RectF r = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.myRotateView.setImage(mImgBitmap, r);
            }
        });
        // The slider covers 0 to 360 degrees, and the angle is applied only when the drag ends,
        // not on each progress change.
        mDataBinding.sbRotate.setMax(360);
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Replaces currentAngle outright, discarding any amount added by the buttons.
                currentAngle = seekBar.getProgress();
                rotateImg();
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivPicRotateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Save, the 90-degree button and both flip buttons share this activity as listener, and
        // each click is handled by view id in onClickCallback.
        mDataBinding.ivRotateSave.setOnClickListener(this);
        mDataBinding.tvPicRotate90.setOnClickListener(this);
        mDataBinding.tvPicRotateHorizontal.setOnClickListener(this);
        mDataBinding.tvPicRotateVertical.setOnClickListener(this);
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back presses and the back arrow only show the confirm dialog; its confirm button
        // finishes the activity.
        myTipDialog.show();
    }

    private void tipDialog() {
        // Same dialog as the mosaic screen: bottom-anchored, 90% of the screen width, raised 50
        // pixels, with both buttons sent to onClickCallback.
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

    private void rotateImg() {
        // Once any edit happens, the rotate view replaces the static image view and stays shown.
        mDataBinding.imageViewTouch.setVisibility(View.GONE);
        mDataBinding.myRotateView.setVisibility(View.VISIBLE);
        RotateImageView rotateView = mDataBinding.myRotateView;
        rotateView.rotateAngle = currentAngle;
        rotateView.invalidate();
        isEdit = true;
    }

    private void saveImgRotate() {
        // Nothing is loaded when no path was given or the picture could not be decoded.
        if (mImgBitmap == null) {
            ToastUtils.showShort(R.string.pic_load_fail);
            return;
        }
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> e) {
                // The output size comes from the rotate view's new rectangle, not from the
                // original bitmap.
                RectF imageNewRect = mDataBinding.myRotateView.getImageNewRect();
                Bitmap temp = Bitmap.createBitmap(mImgBitmap).copy(Bitmap.Config.ARGB_8888, true);
                Bitmap resultBit = Bitmap.createBitmap((int) imageNewRect.width(), (int) imageNewRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBit);
                //旋转画布
                int w2 = temp.getWidth() >> 1;
                int h2 = temp.getHeight() >> 1;
                float w = imageNewRect.width() / 2;
                float h = imageNewRect.height() / 2;
                // Centres the original in the output, for example a 400x300 rectangle and a
                // 200x100 image give left 100 and top 100, so the image covers 100..300 by
                // 100..200.
                float left = w - w2;
                float top = h - h2;
                RectF rect = new RectF(left, top, left + temp.getWidth(), top + temp.getHeight());
                canvas.save();
                // Scale and rotation both pivot on the output's centre, so the image turns in
                // place instead of about the corner.
                canvas.scale(mDataBinding.myRotateView.getScaleX(), mDataBinding.myRotateView.getScaleY(), imageNewRect.width() / 2, imageNewRect.height() / 2);
                canvas.rotate(mDataBinding.myRotateView.getRotateAngle(), imageNewRect.width() / 2, imageNewRect.height() / 2);
                canvas.drawBitmap(temp, new Rect(0, 0, temp.getWidth(), temp.getHeight()), rect, null);
                canvas.restore();
                ImageUtils.save2Album(resultBit, Bitmap.CompressFormat.PNG);
                e.onNext(resultBit);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivRotateSave:
                // Prevents saving before any rotation or flip has shown the rotate view.
                if(!isEdit){
                    ToastUtils.showShort(R.string.please_edit_img);
                    return;
                }
                saveImgRotate();
                break;
            case R.id.tvPicRotateHorizontal: {
                // A horizontal flip also adds 180 degrees to the angle. It toggles flipHorizontal and
                // clears flipVertical, so only one flip direction is active at a time.
                currentAngle += 180;
                rotateImg();
                RotateImageView rotateView = mDataBinding.myRotateView;
                rotateView.flipHorizontal ^= true;
                rotateView.flipVertical = false;
                rotateView.rotateAngle = currentAngle;
                rotateView.invalidate();
                break;
            }
            case R.id.tvPicRotateVertical: {
                // A vertical flip mirrors the horizontal case: it toggles flipVertical and clears
                // flipHorizontal.
                currentAngle += 180;
                rotateImg();
                RotateImageView rotateView = mDataBinding.myRotateView;
                rotateView.flipVertical ^= true;
                rotateView.flipHorizontal = false;
                rotateView.rotateAngle = currentAngle;
                rotateView.invalidate();
                break;
            }
            case R.id.tvPicRotate90:
                // Each tap adds 90 and a value of 360 wraps to 0, so 270 becomes 0 and then 90 on
                // the next tap.
                currentAngle += 90;
                if(currentAngle == 360){
                    currentAngle = 0;
                }else if(currentAngle ==0){
                    currentAngle = 360;
                }
                rotateImg();
                break;
        }
    }
}
