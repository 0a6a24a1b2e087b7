package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageViewTouch c;
    @NonNull
    public final StkRecycleView d;

    protected ActivityPicFilterBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFilterSave
        , ImageView ivPicFilterBack
        , ImageViewTouch ivPicFilterImg
        , StkRecycleView rvPicFilterRatioList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = ivFilterSave;
        this.b = ivPicFilterBack;
        this.c = ivPicFilterImg;
        this.d = rvPicFilterRatioList;
    }
}
