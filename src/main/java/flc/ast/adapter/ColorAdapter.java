/*
 * Renders MyColorBean items through a multi-provider adapter. The constructor registers a span
 * provider and ColorItemProvider, and convert paints each cell with the bean's colour string and
 * shows or hides the selection mark.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.huim.qwe.R;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Adapter for the pen colours; each item shows a swatch of its colour, marked when selected.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Color.parseColor accepts strings such as #FF0000 and throws IllegalArgumentException
            // on an unknown colour, so each bean must hold a value it can parse.
            helper.setBackgroundColor(R.id.ivColorItemImg, Color.parseColor(item.getColor()));
            if (item.isSelect()) {
                helper.getView(R.id.ivColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivColorItemSel).setVisibility(View.GONE);
            }
        }
    }

}
