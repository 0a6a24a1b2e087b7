/*
 * Arranges the images listed in static listPath into a collage and saves the rendered view to the
 * album. initView loads each path as a half-screen bitmap on a background thread and adds the
 * bitmaps as pieces. initData fills a horizontal list of layouts for the image count and applies
 * the straight layout numbered defaultSel. Picking a layout rebuilds it through PuzzleUtils and
 * re-adds the same bitmaps. Back opens a bottom tip dialog whose confirm button finishes the
 * screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import daotonghe.huim.qwe.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding> {
    /**
     * Static inputs that the caller sets before launch. The size of listPath decides which layouts
     * are offered, and title is both displayed and compared against title_zy_split.
     */
    public static List<String> listPath = new ArrayList<>();
    public static int defaultSel = 0;//默认选中的排版编号
    public static String title = "";//标题
    /**
     * Bitmaps in listPath order, leaving out any path that failed both loads, so the list may hold
     * fewer entries than listPath.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    private Dialog myTipDialog;
    private PuzzleLayout puzzleLayout;

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle;
    }

    /**
     * Glide's submit().get() blocks the calling thread, so this must run off the UI thread, as it
     * does inside setPic.
     */
    private Bitmap getScaleBitmap(String filename, int width, int height) {
        try {
            return Glide.with(this)
                    .asBitmap()
                    .load(filename)
                    .submit(width, height)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Fallback used when Glide fails, which stretches the image to exactly width × height
        // without keeping its aspect ratio; decodeFile returns null for an unreadable file, and
        // then null is returned.
        Bitmap bitmap = BitmapFactory.decodeFile(filename);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Reads the theme number from the slant or straight layout class, and uses 0 for any other
     * type. The type is 1 for straight and 0 otherwise. A NumberStraightLayout with theme 3 gives
     * getPuzzleLayout(1, n, 3), where n is the path count. The loaded bitmaps are then added to
     * the new layout.
     */
    private void applyLayout(PuzzleLayout layout) {
        int defaultNumber = 0;
        if (layout instanceof NumberSlantLayout) {
            defaultNumber = ((NumberSlantLayout) layout).getTheme();
        } else if (layout instanceof NumberStraightLayout) {
            defaultNumber = ((NumberStraightLayout) layout).getTheme();
        }
        int type = 0;
        if (layout instanceof NumberStraightLayout) {
            type = 1;
        } else if (layout instanceof NumberSlantLayout) {
            type = 0;
        }
        PuzzleLayout newL = PuzzleUtils.getPuzzleLayout(type, listPath.size(), defaultNumber);
        mDataBinding.puzzleView.setPuzzleLayout(newL);
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    /**
     * Waits 1000 ms on a Handler made on the calling main thread, then renders puzzleView to a PNG
     * in the album on a background thread. On completion it dismisses the dialog, shows a toast,
     * re-enables the save icon and opens HomeActivity.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_pic_ing));
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        Bitmap bmp = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                        ImageUtils.save2Album(bmp, Bitmap.CompressFormat.PNG);
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_album);
                        mDataBinding.ivPuzzleSave.setEnabled(true);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Pieces are loaded at half the screen in each dimension; a 1080 × 2340 screen
                // gives 540 × 1170 targets.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                for (String filename : listPath) {
                    Bitmap bmp = getScaleBitmap(filename, w, h);
                    if (bmp != null) {
                        mBmpList.add(bmp);
                    }
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Posting to the view queues addPieces on the UI thread behind the view's pending
                // work.
                mDataBinding.puzzleView.post(() -> mDataBinding.puzzleView.addPieces(mBmpList));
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
        lp.y = 50;
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        TextView tvDialogTipCancel = view.findViewById(R.id.tvDialogTipCancel);
        TextView tvDialogTipRight = view.findViewById(R.id.tvDialogTipRight);
        tvDialogTipCancel.setOnClickListener(this);
        tvDialogTipRight.setOnClickListener(this);
    }

    /**
     * 页面初始化数据
     */
    @Override
    public void initData() {
        mDataBinding.rvPuzzleLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Each entry uses the layout returned by getPuzzleItemLayoutId. The listener drops the
        // theme argument because applyLayout reads the theme from the layout object itself.
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        puzzleLayoutAdapter.setListener((layout, theme) -> applyLayout(layout));
        mDataBinding.rvPuzzleLayout.setAdapter(puzzleLayoutAdapter);
        // The first layout is the straight type numbered defaultSel; its pieces arrive later, when
        // setPic finishes.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(1, listPath.size(), defaultSel);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    /**
     * 页面初始化view
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPuzzleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.tvPuzzleTitle.setText(title);
        mDataBinding.ivPuzzleSave.setOnClickListener(this);

        // The tip puzzleViewTip is shown only when the title matches the title_zy_split string.
        if (getString(R.string.title_zy_split).equals(title)) {
            mDataBinding.puzzleViewTip.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.puzzleViewTip.setVisibility(View.GONE);
        }
        setPic();
        tipDialog();
    }

    @Override
    public void onBackPressed() {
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
        if (id == R.id.ivPuzzleSave) {
            // The icon stays disabled until saveImg's completion callback enables it again, which
            // blocks repeated saves during the delay.
            mDataBinding.ivPuzzleSave.setEnabled(false);
            saveImg();
        } else if (id == R.id.tvDialogTipRight) {
            myTipDialog.dismiss();
            finish();
        } else if (id == R.id.tvDialogTipCancel) {
            myTipDialog.dismiss();
        }
    }

    /**
     * Item layout used for each entry of the layout chooser list.
     */
    public
    @LayoutRes
    int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_light;
    }
}
