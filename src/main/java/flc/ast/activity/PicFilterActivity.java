/*
 * Lets the user apply one of twelve preset filters to a picture whose path arrives in the static
 * imgPath, and save the result to the album. initData decodes the picture into mImgBitmap, shows
 * it through Glide and fills the filter strip. A tap on a filter item runs setFilter with that
 * item's position as the filter index. Each filter works on a fresh copy of the original, so
 * filters do not stack, and the latest result is kept in mFilterBitmap. Saving writes
 * mFilterBitmap once a filter has been applied and the original otherwise; back opens a
 * confirmation dialog whose confirm button finishes the activity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Must be set before the activity starts; when it is null or empty no bitmap is decoded, and
     * both filtering and saving show the load-failure toast.
     */
    public static String imgPath = "";
    private Dialog myTipDialog;
    /**
     * Decoded original; it is the source for every filter run and the fallback when saving.
     */
    private Bitmap mImgBitmap;
    /**
     * Result of the latest filter; it stays null until a filter completes with a result.
     */
    private Bitmap mFilterBitmap;
    private PictureFilterAdapter filterAdapter;
    /**
     * Index of the selected filter item; it starts at 0 to match the first entry, which initData
     * marks selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    /**
     * Saves the given bitmap itself rather than a capture of the view, so the PNG holds the
     * filtered pixels and not the on-screen layout.
     */
    private void saveImg(Bitmap bitmap) {
        // Nothing is loaded when no path was given or the picture could not be decoded.
        if (bitmap == null) {
            ToastUtils.showShort(R.string.pic_load_fail);
            return;
        }
        showDialog(getString(R.string.save_ing));
        // Saving starts after a 1000 ms delay; the empty string emitted only signals accept to
        // dismiss the progress dialog, show the toast and open HomeActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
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

    private void setFilter(int filterIndex) {
        // Nothing is loaded when no path was given or the picture could not be decoded.
        if (mImgBitmap == null) {
            ToastUtils.showShort(R.string.pic_load_fail);
            return;
        }
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Copies the original into a mutable ARGB_8888 bitmap, so the filter is applied to
                // the copy and mImgBitmap stays untouched for the next filter.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.filterPhoto(bitmap, filterIndex);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result leaves both the shown image and mFilterBitmap as they were.
                if (bitmap != null) {
                    mFilterBitmap = bitmap;
                    mDataBinding.ivPicFilterImg.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    /**
     * Builds the exit confirmation dialog once: at the bottom, 90% of the screen width and lifted
     * 50 px, with both buttons reporting to onClickCallback.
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
        mDataBinding.ivPicFilterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivFilterSave.setOnClickListener(this);
        // The filters scroll horizontally in a single row.
        mDataBinding.rvPicFilterRatioList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.rvPicFilterRatioList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        // Built here so that myTipDialog exists before any back press reaches onBackPressed.
        tipDialog();
    }

    @Override
    public void initData() {
        if (imgPath != null) {
            if (!TextUtils.isEmpty(imgPath)) {
                mImgBitmap = ImageUtils.getBitmap(imgPath);
                Glide.with(this).load(imgPath).into(mDataBinding.ivPicFilterImg);
                mDataBinding.ivPicFilterImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                mDataBinding.ivPicFilterImg.setScaleEnabled(false);

                // The twelve entries below read indexes 0..11, so the filters array needs at least
                // twelve names; each entry's list position is later passed to setFilter as the
                // filter index.
                String[] filterName = getResources().getStringArray(R.array.filters);
                List<MyPictureFilterBean> list = new ArrayList<>();
                // Only the first entry starts selected, which matches oldPosition 0.
                list.add(new MyPictureFilterBean(filterName[0], "#00000000", true));
                list.add(new MyPictureFilterBean(filterName[1], "#323333", false));
                list.add(new MyPictureFilterBean(filterName[2], "#C376F3", false));
                list.add(new MyPictureFilterBean(filterName[3], "#6F7171", false));
                list.add(new MyPictureFilterBean(filterName[4], "#505151", false));
                list.add(new MyPictureFilterBean(filterName[5], "#999999", false));
                list.add(new MyPictureFilterBean(filterName[6], "#513232", false));
                list.add(new MyPictureFilterBean(filterName[7], "#787A7A", false));
                list.add(new MyPictureFilterBean(filterName[8], "#5000FF00", false));
                list.add(new MyPictureFilterBean(filterName[9], "#500000FF", false));
                list.add(new MyPictureFilterBean(filterName[10], "#50FF0000", false));
                list.add(new MyPictureFilterBean(filterName[11], "#50FFFF00", false));
                filterAdapter.setList(list);
            }
        }
    }

    /**
     * Back opens the confirmation dialog built in initView instead of closing.
     */
    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFilterSave:
                // Prefers the filtered bitmap; until a filter succeeds it falls back to the
                // original, and saveImg turns a null bitmap into the load-failure toast.
                if (mFilterBitmap != null) {
                    saveImg(mFilterBitmap);
                } else {
                    saveImg(mImgBitmap);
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection mark and refreshes only the two affected rows; tapping the same item
        // reruns the same filter on a fresh copy.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).setSelect(true);
        filterAdapter.notifyItemChanged(position);
        setFilter(position);
    }
}
