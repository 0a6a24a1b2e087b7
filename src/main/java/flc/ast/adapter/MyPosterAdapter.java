/*
 * Lists PosterStyle preview images loaded from the poster_show assets and keeps a single-choice
 * selection in selectedPosition. convert reads that field and a click updates it.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.poster.PosterStyle;

import daotonghe.huim.qwe.R;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

public class MyPosterAdapter extends BaseQuickAdapter<PosterStyle, BaseViewHolder> {

    /**
     * Position of the highlighted row. It starts at 0, so the first item shows as selected before
     * any click.
     */
    public int selectedPosition = 0;

    public MyPosterAdapter(int layoutResId, @Nullable List<PosterStyle> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PosterStyle item) {
        String assetsPath = item.getShowImage();
        ImageView imageView = helper.getView(R.id.ivPlacardItemImg);
        Glide.with(imageView).load(AssetUtil.getFilePath("poster_show", assetsPath)).into(imageView);

        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setSelected(true);
            helper.setVisible(R.id.tvPlacardItemSel, true);
        } else {
            helper.itemView.setSelected(false);
            helper.setVisible(R.id.tvPlacardItemSel, false);
        }
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);

        // A click on the row that is already selected stops here. Otherwise both the old and the
        // new row are refreshed. RecyclerView rebinds them on a later layout pass, so convert
        // already sees the new selectedPosition. For example, with 0 selected, a click on 3
        // redraws rows 0 and 3 and marks 3.
        int lastPos = selectedPosition;
        if (lastPos == position) {
            return;
        }

        notifyItemChanged(lastPos);
        notifyItemChanged(position);
        selectedPosition = position;
    }
}
