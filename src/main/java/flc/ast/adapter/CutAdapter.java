/*
 * Binds MyCutBean items into a multi-type list. The constructor registers a StkSingleSpanProvider
 * and then a provider that inflates item_cut and fills each row from its bean. A row's look
 * depends only on the bean's select flag, so a caller that changes the flag must also refresh the
 * row to move the highlight.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.huim.qwe.R;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {
    public CutAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new CutItemProvider());
    }

    /**
     * Serves view type 1. convert picks the icon, the background and the text alpha from the
     * bean's selection state.
     */
    public class CutItemProvider extends BaseItemProvider<MyCutBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cut;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCutBean item) {
            helper.setText(R.id.tvCutItemName, item.getName());
            // A selected row shows the bean's selected icon and the selection background, with
            // text alpha B3 over 1F1F1F. The else branch resets all three parts with text alpha
            // 4D, so a recycled row keeps nothing of a previous selection.
            if (item.isSelect()) {
                helper.setImageResource(R.id.ivCutItemImg, item.getSelImg());
                helper.setBackgroundResource(R.id.llCutItem, R.drawable.shape_color_sel);
                helper.setTextColor(R.id.tvCutItemName, Color.parseColor("#B31F1F1F"));
            } else {
                helper.setImageResource(R.id.ivCutItemImg, item.getImg());
                helper.setBackgroundResource(R.id.llCutItem, 0);
                helper.setTextColor(R.id.tvCutItemName, Color.parseColor("#4D1F1F1F"));
            }
        }
    }

}
