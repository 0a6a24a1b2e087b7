/*
 * Shows MyMosaicBean items as image tiles in a multi-type list. A StkSingleSpanProvider is
 * registered first, then a provider that inflates item_mosaic, sets the bean's image and shows a
 * selection marker when the bean's select flag is set.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.huim.qwe.R;

import flc.ast.bean.MyMosaicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MosaicAdapter extends StkProviderMultiAdapter<MyMosaicBean> {
    public MosaicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new MosaicItemProvider());
    }

    public class MosaicItemProvider extends BaseItemProvider<MyMosaicBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mosaic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyMosaicBean item) {
            helper.setImageResource(R.id.ivMosaicItemImg, item.getImg());
            // Rows are recycled, so both branches set the marker's visibility. GONE also removes
            // the marker's layout space when the item is unselected.
            if (item.isSelect()) {
                helper.getView(R.id.tvMosaicItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvMosaicItemSel).setVisibility(View.GONE);
            }
        }
    }

}
