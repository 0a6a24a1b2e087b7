/*
 * Lists MyPicBean picture paths as thumbnails in a multi-type list. A StkSingleSpanProvider is
 * registered first, then a provider that inflates item_sel_pic, loads the bean's path through
 * Glide and shows a check marker when the bean is selected.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.huim.qwe.R;

import flc.ast.bean.MyPicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPicAdapter extends StkProviderMultiAdapter<MyPicBean> {
    public SelPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(128));
        addItemProvider(new SelPicItemProvider());
    }

    public class SelPicItemProvider extends BaseItemProvider<MyPicBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyPicBean item) {
            // Glide is bound to the adapter's context. Loading into the recycled image view
            // replaces any earlier request on that view with this item's path.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelPicItemImg));
            // Visibility is set in both branches, so a recycled row drops a marker left from an
            // earlier item.
            if (item.isSelect()) {
                helper.getView(R.id.ivSelPicItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivSelPicItemSel).setVisibility(View.GONE);
            }
        }
    }

}
