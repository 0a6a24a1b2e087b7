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
    public final CropImageView a;
    @NonNull
    public final StkEvent1Container b;
    @NonNull
    public final ImageViewTouch c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final StkRecycleView f;

    protected ActivityPicCutBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CropImageView cropImgView
        , StkEvent1Container event1Container
        , ImageViewTouch imageViewTouch
        , ImageView ivCutSave
        , ImageView ivPicCutBack
        , StkRecycleView rvPicCutRatioList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = cropImgView;
        this.b = event1Container;
        this.c = imageViewTouch;
        this.d = ivCutSave;
        this.e = ivPicCutBack;
        this.f = rvPicCutRatioList;
    }
}
