package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicMosaicBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final MosaicPaintView f;
    @NonNull
    public final StkRecycleView g;
    @NonNull
    public final SeekBar h;
    @NonNull
    public final SeekBar i;

    // rlPicMosaicSave is read by no screen, so it keeps no field.
    protected ActivityPicMosaicBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageViewTouch
        , ImageView ivMosaicSave
        , ImageView ivPicMosaicBack
        , ImageView ivPicMosaicBrush
        , ImageView ivPicMosaicEraser
        , MosaicPaintView mosaicPaintView
        , StkRelativeLayout rlPicMosaicSave
        , StkRecycleView rvPicMosaicList
        , SeekBar sbBrush
        , SeekBar sbEraser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = imageViewTouch;
        this.b = ivMosaicSave;
        this.c = ivPicMosaicBack;
        this.d = ivPicMosaicBrush;
        this.e = ivPicMosaicEraser;
        this.f = mosaicPaintView;
        this.g = rvPicMosaicList;
        this.h = sbBrush;
        this.i = sbEraser;
    }
}
