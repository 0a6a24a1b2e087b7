/*
 * Holds the decal screen's views as final fields: an ImageViewTouch, a StickerView, the
 * StkRelativeLayout rlDecalSave, the save and back icons and the rvDecalList list. Each is set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicDecalBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivDecalSave;
    @NonNull
    public final ImageView ivPicDecalBack;
    @NonNull
    public final StickerView ivStickerView;
    @NonNull
    public final StkRelativeLayout rlDecalSave;
    @NonNull
    public final StkRecycleView rvDecalList;

    /**
     * Subclasses supply the views in this order; ivDecalSave and ivPicDecalBack are both
     * ImageView, so swapping them would compile and attach the icons to the wrong fields.
     */
    protected ActivityPicDecalBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageViewTouch
        , ImageView ivDecalSave
        , ImageView ivPicDecalBack
        , StickerView ivStickerView
        , StkRelativeLayout rlDecalSave
        , StkRecycleView rvDecalList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivDecalSave = ivDecalSave;
        this.ivPicDecalBack = ivPicDecalBack;
        this.ivStickerView = ivStickerView;
        this.rlDecalSave = rlDecalSave;
        this.rvDecalList = rvDecalList;
    }
}
