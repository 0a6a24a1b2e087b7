/*
 * Shows the picture at imgPath and lets the user place stickers from a five-column grid over it,
 * then saves the composed screen region to the album. Each grid tap decodes one drawable and adds
 * it to ivStickerView. Saving goes ahead only once at least one sticker exists: it hides the
 * sticker helper tools, waits 500 ms, and then saveImg waits another second before capturing
 * rlDecalSave. After saving the app moves to HomeActivity, and back opens a tip dialog whose right
 * button closes the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerItem;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityPicDecalBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PicDecalActivity extends BaseAc<ActivityPicDecalBinding> {

    /**
     * Static and set by the opening screen; an empty value returns from initData before the
     * sticker list is filled, so no stickers can be picked.
     */
    public static String imgPath = "";
    private StickerAdapter stickerAdapter;
    private Dialog myTipDialog;

    private void saveImg() {

        showDialog(getString(R.string.save_ing));

        // Shows the saving dialog first and starts the capture one second later, in addition to
        // the 500 ms already waited in onClickCallback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // view2Bitmap captures the container view as it is drawn on screen, so what
                        // gets saved is the displayed size with the stickers on it, not the source
                        // resolution.
                        Bitmap viewBmp = ImageUtils.view2Bitmap(mDataBinding.rlDecalSave);
                        ImageUtils.save2Album(viewBmp, Bitmap.CompressFormat.PNG);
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
     * Builds the bottom tip dialog at 90% of the screen width and 50 px above the bottom. Both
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
        // Glide loads the picture without blocking; the bitmap is never kept here, because saving
        // captures the view instead.
        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        List<MyStickerBean> stickerBeanList = new ArrayList<>();
        // Twelve stickers in a five-column grid fill two rows and put two on a third.
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz1, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz2, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz3, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz4, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz5, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz6, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz7, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz8, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz9, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz10, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz11, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz12, false));
        stickerAdapter.setList(stickerBeanList);
    }

    @Override
    public void initView() {
        mDataBinding.ivPicDecalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivDecalSave.setOnClickListener(this);
        mDataBinding.rvDecalList.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Created here because initData fills it, so it has to exist before initData runs.
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvDecalList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back only opens the tip dialog; its right button is what calls finish.
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_decal;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDecalSave:
                LinkedHashMap<Integer, StickerItem> copyBitmapHashMap = mDataBinding.ivStickerView.stickers;
                // With no sticker placed, the save tap does nothing at all: no dialog and no
                // message.
                boolean isAdded = copyBitmapHashMap != null && copyBitmapHashMap.size() > 0;
                if (isAdded) {
                    // Hides the sticker helper tools so they are not in the capture; the 500 ms
                    // wait gives the view time to redraw without them.
                    mDataBinding.ivStickerView.setShowHelpToolFlag(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImg();
                        }
                    }, 500);
                }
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
        // Each tap decodes a fresh bitmap and adds a new sticker, so the same sticker can be
        // placed more than once.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
        mDataBinding.ivStickerView.addSticker(bitmap);
    }
}
