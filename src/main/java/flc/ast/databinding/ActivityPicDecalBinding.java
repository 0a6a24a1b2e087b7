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
    public final ImageViewTouch a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final StickerView d;
    @NonNull
    public final StkRelativeLayout e;
    @NonNull
    public final StkRecycleView f;

    protected ActivityPicDecalBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageViewTouch
        , ImageView ivDecalSave
        , ImageView ivPicDecalBack
        , StickerView ivStickerView
        , StkRelativeLayout rlDecalSave
        , StkRecycleView rvDecalList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = imageViewTouch;
        this.b = ivDecalSave;
        this.c = ivPicDecalBack;
        this.d = ivStickerView;
        this.e = rlDecalSave;
        this.f = rvDecalList;
    }
}
