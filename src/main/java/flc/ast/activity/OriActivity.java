/*
 * Joins the pictures in listPath into one image, side by side when type is false and stacked top
 * to bottom when it is true, shows the result in a zoomable view and saves it to the album on
 * request. initData sets the title from type and starts doPinTu, whose background work folds each
 * picture into a running result through horizontalPintu or pintu. The finished bitmap is kept in
 * mOriBitmap on the main thread, and saveImg later writes it as PNG and moves to HomeActivity.
 * Back and the back icon open a bottom tip dialog, and only its right button closes the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityOriBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class OriActivity extends BaseAc<ActivityOriBinding> {

    /**
     * Static and shared with whoever opens this screen; doPinTu reads the paths in list order, so
     * the first path ends up leftmost or topmost.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Read in initData: false joins horizontally with the side-by-side title, true joins
     * vertically with the stacked title.
     */
    public static boolean type;
    /**
     * Written on the background thread in doPinTu and read in accept on the main thread, where it
     * picks the too-large message.
     */
    public boolean isPicTooLarge = false;
    private Bitmap mOriBitmap;
    private Dialog myTipDialog;

    /**
     * Puts pic2 to the right of pic at one shared height. Example: pic 800×2048 is first shrunk to
     * 400×1024; pic2 600×512 gets scaleWidth 600*1024/512 = 1200, so the result is 1600×1024.
     * Since doPinTu feeds the running result back in as pic, after the first join its height is
     * already at most 1024 and is not scaled again.
     */
    private Bitmap horizontalPintu(Bitmap pic, Bitmap pic2) {
        Bitmap result = null;

        int pic1Height = pic.getHeight();
        // Only pictures taller than 1024 are shrunk; one exactly 1024 tall or shorter keeps its
        // size and sets the shared height.
        if (pic.getHeight() > 1024) {
            pic = ImageUtils
                .scale(pic, pic.getWidth() * 1024 / pic.getHeight(), 1024, true);
            pic1Height = 1024;
        }

        if (pic2.getHeight() != pic1Height) {
            // Integer math with the multiply done first, so the width keeps pic2's aspect ratio
            // and is rounded down only once.
            int scaleWidth = pic2.getWidth() * pic1Height / pic2.getHeight();
            result =
                Bitmap.createBitmap(pic.getWidth() + scaleWidth, pic1Height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Bitmap bitmap2 = ImageUtils
                .scale(pic2, scaleWidth, pic1Height, true);
            canvas.drawBitmap(pic, 0, 0, null);
            canvas.drawBitmap(bitmap2, pic.getWidth(), 0, null);
        } else {
            result =
                Bitmap
                    .createBitmap(pic.getWidth() + pic2.getWidth(), pic1Height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(pic, 0, 0, null);
            canvas.drawBitmap(pic2, pic.getWidth(), 0, null);
        }
        return result;
    }

    /**
     * Vertical counterpart of horizontalPintu: pic2 goes below pic at one shared width, capped at
     * 1024. Example: pic 2048×1000 becomes 1024×500; pic2 512×300 gets scaleHeight 300*1024/512 =
     * 600, so the result is 1024×1100.
     */
    private Bitmap pintu(Bitmap pic, Bitmap pic2) {
        Bitmap result = null;

        int pic1Width = pic.getWidth();
        if (pic.getWidth() > 1024) {
            pic = ImageUtils
                .scale(pic, 1024, pic.getHeight() * 1024 / pic.getWidth(), true);
            pic1Width = 1024;
        }
        if (pic2.getWidth() != pic1Width) {
            int scaleHeight = pic2.getHeight() * pic1Width / pic2.getWidth();
            result = Bitmap
                .createBitmap(pic1Width, pic.getHeight() + scaleHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Bitmap bitmap2 = ImageUtils
                .scale(pic2, pic1Width, scaleHeight, true);
            canvas.drawBitmap(pic, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, pic.getHeight(), null);

        } else {
            result =
                Bitmap.createBitmap(pic1Width, pic.getHeight() + pic2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(pic, 0, 0, null);
            canvas.drawBitmap(pic2, 0, pic.getHeight(), null);
        }
        return result;
    }

    /**
     * Shows the saving dialog first and starts the background save one second later.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_pic_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // mOriBitmap stays null when decoding failed or ran out of memory; nothing
                        // is saved then, and the screen stays open.
                        if (mOriBitmap != null) {
                            ImageUtils.save2Album(mOriBitmap, Bitmap.CompressFormat.PNG);
                        }
                        emitter.onNext(mOriBitmap != null);
                    }

                    @Override
                    public void accept(Boolean isDone) {
                        dismissDialog();
                        // Turns the save button back on after both outcomes, undoing the disable
                        // in onClickCallback.
                        mDataBinding.ivOriSave.setEnabled(true);
                        if (!isDone) {
                            ToastUtils.showShort(R.string.save_fail);
                            return;
                        }
                        ToastUtils.showShort(R.string.save_album);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Builds the tip dialog once, pinned to the bottom at 90% of the screen width (1080 px gives
     * 972) and lifted 50 px from the bottom edge. Both buttons point at this activity, so their
     * taps arrive in onClickCallback.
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

    /**
     * Joining runs off the UI thread. Each image is decoded at full size and then turned upright by
     * the rotate degree of its path, with half the width and height passed as the pivot. The
     * running result is joined with the next image in listPath order.
     */
    public void doPinTu(boolean type) {

        showDialog(getString(com.stark.poster.R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {

                // Reset for each run so that an earlier out-of-memory result does not carry over.
                isPicTooLarge = false;
                Bitmap result = null;
                try {
                    result = BitmapFactory.decodeFile(listPath.get(0));

                    // A picture that cannot be decoded gives null, and then nothing is joined.
                    if (result != null) {
                        result = ImageUtils.rotate(result,
                            ImageUtils.getRotateDegree(listPath.get(0)), result.getWidth() / 2, result.getHeight() / 2, true);
                    }

                    // The result != null check ends the loop as soon as a picture fails to decode.
                    for (int i = 1; result != null && i < listPath.size(); i++) {
                        Bitmap pic2 = BitmapFactory.decodeFile(listPath.get(i));
                        if (pic2 == null) {
                            // One undecodable picture discards everything joined so far.
                            result = null;
                            break;
                        }

                        pic2 =
                            ImageUtils.rotate(pic2, ImageUtils.getRotateDegree(listPath.get(i)), pic2.getWidth() / 2,
                                pic2.getHeight() / 2, true);

                        if (!type) {
                            result = horizontalPintu(result, pic2);
                        } else {
                            result = pintu(result, pic2);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    isPicTooLarge = true;
                }

                emitter.onNext(result);
            }

            @Override
            public void accept(Bitmap pic1) {
                dismissDialog();
                // The too-large message wins over the load-failure message; a non-null partial
                // image is still shown.
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                } else if (pic1 == null) {
                    ToastUtils.showShort(R.string.pic_load_fail);
                }

                if (pic1 != null) {
                    mDataBinding.mySubImgView.setImage(ImageSource.bitmap(pic1));
                }
                // Assigned even when it is null, so saving afterwards writes nothing and says so.
                mOriBitmap = pic1;
            }
        });
    }

    @Override
    public void initData() {
        if(type){
            mDataBinding.tvOriTitle.setText(getString(R.string.title_shu_split));
        }else {
            mDataBinding.tvOriTitle.setText(getString(R.string.title_heng_split));
        }
        doPinTu(type);
    }

    @Override
    public void initView() {
        mDataBinding.ivOriBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivOriSave.setOnClickListener(this);
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it only opens the tip dialog.
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ori;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivOriSave:
                // Blocks repeat taps while a save is running; accept in saveImg turns the button
                // back on.
                mDataBinding.ivOriSave.setEnabled(false);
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
}
