/*
 * Renders MyStickerBean items through a multi-provider adapter. The constructor registers a span
 * provider and StickerItemProvider, whose convert sets each cell's image from the bean's img id.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.huim.qwe.R;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Adapter for the sticker grid; each item shows its sticker image.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new StickerItemProvider());
    }

    public class StickerItemProvider extends BaseItemProvider<MyStickerBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyStickerBean item) {
            // getImg must be a drawable resource id, since setImageResource loads the picture by
            // id.
            helper.setImageResource(R.id.ivStickerItemImg, item.getImg());
        }
    }

}
