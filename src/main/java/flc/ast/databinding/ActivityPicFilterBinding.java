package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the filter screen: back and save buttons, the zoomable picture ivPicFilterImg, and the
 * filter list rvPicFilterRatioList.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilterSave;
    @NonNull
    public final ImageView ivPicFilterBack;
    @NonNull
    public final ImageViewTouch ivPicFilterImg;
    @NonNull
    public final StkRecycleView rvPicFilterRatioList;

    /**
     * Arguments are positional, so a change of order must be matched by every caller.
     */
    protected ActivityPicFilterBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFilterSave
        , ImageView ivPicFilterBack
        , ImageViewTouch ivPicFilterImg
        , StkRecycleView rvPicFilterRatioList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilterSave = ivFilterSave;
        this.ivPicFilterBack = ivPicFilterBack;
        this.ivPicFilterImg = ivPicFilterImg;
        this.rvPicFilterRatioList = rvPicFilterRatioList;
    }
}
