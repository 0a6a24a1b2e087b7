/*
 * Builds an editable poster from the image paths placed in the static mPaths before launch, then
 * saves the rendered poster as a public image. DataProvider supplies the styles for the number of
 * paths. Picking a style sets mStylePos, and setModel then loads the mask, the background and one
 * layer bitmap per image slot on a background thread. The resulting Model is handed to the poster
 * view on the UI thread. Tapping a layer stores it in mSelectedLayer and shows a filter menu whose
 * picks recolour that layer. Back opens a bottom tip dialog whose confirm button finishes the
 * screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.poster.ColorFilter;
import com.stark.poster.DataProvider;
import com.stark.poster.FilterAdapter;
import com.stark.poster.PosterStyle;
import com.stark.poster.databinding.MenuPosterFilterBinding;
import com.stark.poster.lib.Layer;
import com.stark.poster.lib.Model;
import com.stark.poster.lib.OnLayerSelectListener;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyPosterAdapter;
import flc.ast.databinding.ActivityPlacardBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PlacardActivity extends BaseAc<ActivityPlacardBinding> {

    /**
     * Static input that the caller sets before starting this screen. initData finishes at once
     * when it is null or empty, and setModel reads one entry per image slot of the chosen style,
     * in order.
     */
    public static List<String> mPaths;
    /**
     * 图层图片最大宽度
     */
    private final static int MAX_LAYER_WIDTH = 400;
    /**
     * 海报底图/遮罩图最大宽度
     */
    private final static int MAX_COVER_WIDTH = 720;
    /**
     * Built by tipDialog at the end of initView. onBackPressed shows it, so it must exist before
     * back can be pressed.
     */
    private Dialog myTipDialog;
    private List<PosterStyle> mPosterStyleList = new ArrayList<>();
    /**
     * Position in mPosterStyleList of the style currently shown. It starts at the first style, and
     * onItemClickCallback ignores a click on this same position.
     */
    private int mStylePos = 0;
    /**
     * Layer last reported by onLayerSelectListener, or null when none is selected; while it is
     * null, filter picks do nothing.
     */
    private Layer mSelectedLayer;
    /**
     * A non-null matrix yields a recoloured copy of the selected layer's bitmap, stored with
     * setFilterLayer; a null matrix clears the filter instead. Either way the model view is
     * invalidated so the change is redrawn.
     */
    private FilterAdapter.OnItemSelectListener onItemSelectListener = new FilterAdapter.OnItemSelectListener() {
        @Override
        public void selected(float[] matrix) {
            if (mSelectedLayer == null) {
                return;
            }
            if (matrix != null) {
                Bitmap bitmap = ColorFilter.setColorMatrix(mSelectedLayer.getLayer(), matrix, false);
                mSelectedLayer.setFilterLayer(bitmap);
            } else {
                mSelectedLayer.clearFilter();
            }
            mDataBinding.posterView.getModelView().invalidate();
        }
    };
    private OnLayerSelectListener onLayerSelectListener = new OnLayerSelectListener() {
        @Override
        public void dismiss(Layer layer) {
            // The selection is cleared only when the dismissed layer is the one currently
            // selected, so a dismiss for some other layer leaves the current menu open.
            if (mSelectedLayer == layer) {
                mSelectedLayer = null;
                mDataBinding.posterView.dismissMenu();
            }
        }

        @Override
        public void onSelected(Layer layer) {
            mSelectedLayer = layer;
            mDataBinding.posterView.showMenu(layer);
        }
    };

    /**
     * Registers a horizontal list of ColorFilter presets as the poster view's menu, sized to the
     * screen width minus 100dp by 60dp; on a 1080 px screen at density 3 that is 780 × 180 px.
     */
    private void initMenuFilterView() {
        MenuPosterFilterBinding menuFilterBinding = MenuPosterFilterBinding.inflate(getLayoutInflater());
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuFilterBinding.rvFilter.setLayoutManager(llm);
        FilterAdapter filterAdapter = new FilterAdapter();
        filterAdapter.setFilters(ColorFilter.getFilters());
        filterAdapter.setListener(onItemSelectListener);
        menuFilterBinding.rvFilter.setAdapter(filterAdapter);

        //效果
        mDataBinding.posterView.addMenuInit(menuFilterBinding.getRoot(), (DensityUtil.getWith(this) - SizeUtils.dp2px(100)), SizeUtils.dp2px(60));
    }

    /**
     * Shows a progress dialog and runs doSave in the background. When the result arrives it
     * dismisses the dialog, shows a success or failure toast, and moves to HomeActivity only when
     * a Uri came back.
     */
    private void save() {
        showDialog(getString(R.string.save_pic_ing));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // doSave returns null when the JPEG cannot be written, and the screen stays open.
                emitter.onNext(doSave());
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                if (uri == null) {
                    ToastUtils.showShort(getString(R.string.save_fail));
                    return;
                }
                ToastUtils.showShort(getString(R.string.save_suc));
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * Runs setModel(mStylePos) off the UI thread because its Glide submit().get() calls block. The
     * emitted value is ignored, since the model reaches the view through runOnUiThread.
     */
    private void setModel() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                setModel(mStylePos);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {

            }
        });
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        // 设置Dialog布局
        myTipDialog.setContentView(view);
        myTipDialog.setCancelable(true);
        // 获取Dialog所在的窗体
        Window dialogWindow = myTipDialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获得屏幕的宽高
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // 设置Dialog宽度为屏幕宽度的90%，高度为自适应
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        // With bottom gravity, y lifts the dialog 50 px above the bottom edge; on a 1080 px wide
        // screen the width above comes to 972 px.
        lp.y = 50;
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        TextView tvDialogTipCancel = view.findViewById(R.id.tvDialogTipCancel);
        TextView tvDialogTipRight = view.findViewById(R.id.tvDialogTipRight);
        // Both buttons report to the activity, which tells them apart by id in onClickCallback.
        tvDialogTipCancel.setOnClickListener(this);
        tvDialogTipRight.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_placard;
    }

    /**
     * Renders the model view to a bitmap and writes it as a quality-100 JPEG to a private work
     * path. It copies the file into public images only when compress reports success, then deletes
     * the private file. An IOException skips the remaining steps and null is returned.
     */
    @WorkerThread
    public Uri doSave() {
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.posterView.getModelView());
        Uri uri = null;
        try {
            String path = WorkPathUtil.generateJpgFilePath();
            FileOutputStream out = new FileOutputStream(path);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if (written) {
                uri = FileP2pUtil.copyPrivateImgToPublic(this, path);
            }
            FileUtils.delete(path);  //保存结束后，删除私有图片
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * 获取坐标点
     *
     * @param str 待处理的数据
     * @return 坐标点，默认为[0, 0]
     */
    public int[] getPoint(String str) {
        // The first and last characters are dropped whatever they are, the rest is split on
        // commas, and each number is rounded; "{12.6, 40.2}" gives [13, 40]. Only
        // NumberFormatException is caught, so if the second number fails to parse, the first is
        // kept and the second stays 0.
        int[] point = new int[]{0, 0};
        if (str == null) {
            return point;
        }
        try {
            str = str.trim();
            str = str.substring(1, str.length() - 1);
            String[] tmp = str.split(",");
            point[0] = Math.round(Float.parseFloat(tmp[0]));
            point[1] = Math.round(Float.parseFloat(tmp[1]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return point;
    }

    /**
     * 页面初始化数据
     */
    @Override
    public void initData() {
        // Without paths there is nothing to place, so the screen closes and the filter menu is
        // never built.
        if (mPaths == null || mPaths.size() == 0) {
            finish();
            return;
        }
        initMenuFilterView();
    }

    /**
     * 页面初始化view
     */
    @Override
    public void initView() {
        mDataBinding.ivPlacardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlacardSave.setOnClickListener(this);
        // Styles are requested for the number of chosen paths. This one list backs both the style
        // adapter and setModel's lookup by position.
        mPosterStyleList.addAll(DataProvider.getPosterStyle(mPaths.size(), this));
        mDataBinding.rvPlacardStyle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        MyPosterAdapter adapter = new MyPosterAdapter(R.layout.item_placard, mPosterStyleList);
        mDataBinding.rvPlacardStyle.setAdapter(adapter);
        // Item clicks go to onItemClickCallback through the activity.
        adapter.setOnItemClickListener(this);
        // Loads the first style; tipDialog follows so that back has a dialog to show.
        setModel();
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly: only the dialog's tvDialogTipRight button finishes the
        // screen.
        myTipDialog.show();
    }

    /**
     * 页面点击事件回调
     *
     * @param view 对应控件
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivPlacardSave) {
            //保存
            save();
        } else if (id == R.id.tvDialogTipRight) {
            myTipDialog.dismiss();
            finish();
        } else if (id == R.id.tvDialogTipCancel) {
            myTipDialog.dismiss();
        }
    }

    /**
     * 列表正常模式各个item点击事件回调
     *
     * @param adapter  adapter
     * @param view     itemView
     * @param position 点击位置
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mStylePos == position) {
            return;
        }
        mStylePos = position;
        // Flags the model view for a first draw before the next model replaces the current one.
        mDataBinding.posterView.getModelView().setFirstDraw(true);
        setModel();
    }

    /**
     * Runs on a worker thread and blocks on Glide for each bitmap: the optional mask and the
     * background, each bounded to 720 px, and one 400 px layer per image slot. Slot i takes mPaths
     * entry i. Its point strings are parsed by getPoint and marked on the layer before build, and
     * getAboveMask() equal to 1 sets the third Layer argument.
     */
    private void setModel(int firstPos) {
        String mask, background;
        Model model;
        Bitmap maskBtm, backgroundBtm;
        List<Layer> layerList;
        PosterStyle posterStyle;

        posterStyle = mPosterStyleList.get(firstPos);
        mask = posterStyle.getMaskImage();
        background = posterStyle.getBackgroundImage();
        layerList = new ArrayList<>();
        maskBtm = null;
        try {
            // An empty mask name skips the load, so maskBtm stays null and the Model is built
            // without a mask.
            if (!TextUtils.isEmpty(mask)) {
                maskBtm = Glide.with(this)
                        .asBitmap()
                        .load(AssetUtil.getFilePath("poster_mask", mask))
                        .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            }

            backgroundBtm = Glide.with(this)
                    .asBitmap()
                    .load(AssetUtil.getFilePath("poster_bg", background))
                    .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            PosterStyle.SubViewInfoBean subViewInfo = posterStyle.getSubViewInfo();
            List<PosterStyle.SubViewInfoBean.ImageViewInfoBean> imageViewInfo = subViewInfo.getImageViewInfo();
            int i = 0;
            for (PosterStyle.SubViewInfoBean.ImageViewInfoBean info : imageViewInfo) {
                Bitmap layer = Glide.with(this)
                        .asBitmap()
                        .load(mPaths.get(i++))
                        .submit(MAX_LAYER_WIDTH, MAX_LAYER_WIDTH)
                        .get();
                Layer layer1 = new Layer(layer, 0, info.getAboveMask() == 1);
                for (String style : info.getPointArray()) {
                    int[] point = getPoint(style);
                    layer1.markPoint(point[0], point[1]);
                }
                // Called only after every point of the slot has been marked.
                layer1.build();
                layerList.add(layer1);
            }
            model = new Model(backgroundBtm, layerList, maskBtm);
            // The finished model is handed to the view on the UI thread; a load failure leaves the
            // previous model in place and says so.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.posterView.setModel(model);
                    // The layer listener is attached again on each model change, so selection
                    // keeps reaching mSelectedLayer after a style switch.
                    mDataBinding.posterView.getModelView().setOnLayerSelectListener(onLayerSelectListener);
                }
            });
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            runOnUiThread(() -> ToastUtils.showShort(R.string.pic_load_fail));
        }

    }

}
