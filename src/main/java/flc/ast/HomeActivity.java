/*
 * initView connects every child of the tool grid and the three-column picture list to this
 * activity. initData then fills that list from the Pictures folder, and onItemClickCallback
 * toggles a picture's selected flag. On a tool tap, onClickCallback collects the flagged paths in
 * list order and writes them into static fields of the target screen before starting it, so those
 * fields are always set before the start call.
 */
package flc.ast;

import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import daotonghe.huim.qwe.R;

import flc.ast.activity.OriActivity;
import flc.ast.activity.PicCutActivity;
import flc.ast.activity.PicDecalActivity;
import flc.ast.activity.PicDoodleActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicMosaicActivity;
import flc.ast.activity.PicRotateActivity;
import flc.ast.activity.PlacardActivity;
import flc.ast.activity.PuzzleActivity;
import flc.ast.adapter.SelPicAdapter;
import flc.ast.bean.MyPicBean;
import flc.ast.databinding.ActivityHomeBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Start screen: lists the pictures of the public Pictures folder, a tap selects or deselects one, and each
 * button hands the selected paths to its screen.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private SelPicAdapter selPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Every child of glHomeTools gets the listener, so a child whose id matches no case below
        // still runs the selection check and then does nothing.
        for (int i = 0; i < mDataBinding.glHomeTools.getChildCount(); i++) {
            mDataBinding.glHomeTools.getChildAt(i).setOnClickListener(this);
        }
        mDataBinding.rvHomePic.setLayoutManager(new GridLayoutManager(mContext, 3));
        selPicAdapter = new SelPicAdapter();
        mDataBinding.rvHomePic.setAdapter(selPicAdapter);
        selPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyPicBean> list = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, and that leaves the
        // list empty.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            // Files sort by their path names, so the grid shows pictures in name order, with upper
            // and lower case ranked apart.
            Arrays.sort(files);
            for (File file : files) {
                // Lowercasing first lets IMG_01.JPG match; the pattern needs at least one
                // character before the dot, so a file named just .png is skipped.
                if (file.getName().toLowerCase().matches(".+\\.(png|jpe?g|webp|bmp|gif)")) {
                    list.add(new MyPicBean(file.getPath(), false));
                }
            }
        }
        selPicAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        List<String> paths = new ArrayList<>();
        for (MyPicBean bean : selPicAdapter.getData()) {
            if (bean.isSelect()) {
                paths.add(bean.getPath());
            }
        }
        // Every tool needs at least one picture, and this check also keeps paths.get(0) below in
        // range.
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.select_pic_first);
            return;
        }
        switch (v.getId()) {
            case R.id.tvHomeJoinSide:
                // tvHomeJoinSide sets type to false and tvHomeJoinStack sets it to true; in both
                // cases the same paths list object is handed over.
                OriActivity.listPath = paths;
                OriActivity.type = false;
                startActivity(OriActivity.class);
                break;
            case R.id.tvHomeJoinStack:
                OriActivity.listPath = paths;
                OriActivity.type = true;
                startActivity(OriActivity.class);
                break;
            case R.id.tvHomePoster:
                // The poster screen takes at most the first four selected paths: with six selected
                // it gets indexes 0 to 3, with two it gets both.
                PlacardActivity.mPaths = paths.subList(0, Math.min(4, paths.size()));
                startActivity(PlacardActivity.class);
                break;
            case R.id.tvHomeStickers:
                // Single-picture tools use only the first selected path in list order; any further
                // selections are ignored.
                PicDecalActivity.imgPath = paths.get(0);
                startActivity(PicDecalActivity.class);
                break;
            case R.id.tvHomeDoodle:
                PicDoodleActivity.imgPath = paths.get(0);
                startActivity(PicDoodleActivity.class);
                break;
            case R.id.tvHomeMosaic:
                PicMosaicActivity.imgPath = paths.get(0);
                startActivity(PicMosaicActivity.class);
                break;
            case R.id.tvHomePuzzle:
                PuzzleActivity.listPath = paths;
                PuzzleActivity.title = getString(R.string.title_zy_split);
                startActivity(PuzzleActivity.class);
                break;
            case R.id.tvHomeCrop:
                PicCutActivity.imgPath = paths.get(0);
                startActivity(PicCutActivity.class);
                break;
            case R.id.tvHomeRotate:
                PicRotateActivity.imgPath = paths.get(0);
                startActivity(PicRotateActivity.class);
                break;
            case R.id.tvHomeFilter:
                PicFilterActivity.imgPath = paths.get(0);
                startActivity(PicFilterActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggling the flag and notifying only this position redraws one cell; onClickCallback
        // reads this same flag.
        MyPicBean bean = selPicAdapter.getItem(position);
        bean.setSelect(!bean.isSelect());
        selPicAdapter.notifyItemChanged(position);
    }
}
