/*
 * Holds the crop screen's views as final fields: a CropImageView, an ImageViewTouch, an event
 * container, the save and back icons and the ratio list. All are assigned once in the constructor
 * for the screen to read.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicCutBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivCutSave;
    @NonNull
    public final ImageView ivPicCutBack;
    @NonNull
    public final StkRecycleView rvPicCutRatioList;

    /**
     * Parameters follow the field order; because ivCutSave and ivPicCutBack share a type, a mix-up
     * in a subclass's call by position would compile and swap them.
     */
    protected ActivityPicCutBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CropImageView cropImgView
        , StkEvent1Container event1Container
        , ImageViewTouch imageViewTouch
        , ImageView ivCutSave
        , ImageView ivPicCutBack
        , StkRecycleView rvPicCutRatioList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.event1Container = event1Container;
        this.imageViewTouch = imageViewTouch;
        this.ivCutSave = ivCutSave;
        this.ivPicCutBack = ivPicCutBack;
        this.rvPicCutRatioList = rvPicCutRatioList;
    }
}
