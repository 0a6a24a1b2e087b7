/*
 * Shows MyPictureFilterBean items as named filter previews in a multi-type list. After a
 * StkSingleSpanProvider, a provider inflates item_picture_filter, tints the image with the bean's
 * color and shows a marker on the selected item.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.huim.qwe.R;

import flc.ast.bean.MyPictureFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {
    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new PictureFilterItemProvider());
    }

    public class PictureFilterItemProvider extends BaseItemProvider<MyPictureFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyPictureFilterBean item) {
            helper.setText(R.id.tvPictureFilterItemName, item.getName());
            ImageFilterView imageFilterView = helper.getView(R.id.ivPictureFilterItemImg);
            // The bean's color string goes through Color.parseColor, which throws
            // IllegalArgumentException for a string it can't parse. LIGHTEN keeps the lighter of
            // the tint and the image pixel in each channel.
            imageFilterView.setColorFilter(Color.parseColor(item.getColor()), PorterDuff.Mode.LIGHTEN);
            // Only the marker tells the two states apart, because both branches give the name the
            // same white. INVISIBLE keeps the marker's space, so the row's size doesn't change
            // with selection.
            if (item.isSelect()) {
                helper.getView(R.id.tvPictureFilterItemSel).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tvPictureFilterItemName, Color.parseColor("#FFFFFFFF"));
            } else {
                helper.getView(R.id.tvPictureFilterItemSel).setVisibility(View.INVISIBLE);
                helper.setTextColor(R.id.tvPictureFilterItemName, Color.parseColor("#FFFFFFFF"));
            }
        }
    }

}
