package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicDoodleBinding extends ViewDataBinding {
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
    public final DrawingView f;
    @NonNull
    public final StkRelativeLayout g;
    @NonNull
    public final StkRecycleView h;
    @NonNull
    public final SeekBar i;
    @NonNull
    public final SeekBar j;

    protected ActivityPicDoodleBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageViewTouch
        , ImageView ivDoodleBrush
        , ImageView ivDoodleEraser
        , ImageView ivDoodleSave
        , ImageView ivPicDoodleBack
        , DrawingView myDrawingView
        , StkRelativeLayout rlDoodleSave
        , StkRecycleView rvDoodleColorList
        , SeekBar sbBrush
        , SeekBar sbEraser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = imageViewTouch;
        this.b = ivDoodleBrush;
        this.c = ivDoodleEraser;
        this.d = ivDoodleSave;
        this.e = ivPicDoodleBack;
        this.f = myDrawingView;
        this.g = rlDoodleSave;
        this.h = rvDoodleColorList;
        this.i = sbBrush;
        this.j = sbEraser;
    }
}
