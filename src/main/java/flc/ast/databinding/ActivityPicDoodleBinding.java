/*
 * Holds the doodle screen's views as final fields: an ImageViewTouch, the DrawingView, brush and
 * eraser icons with a SeekBar each, the save and back icons, a relative layout and the colour
 * list. All are set once in the constructor.
 */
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
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivDoodleBrush;
    @NonNull
    public final ImageView ivDoodleEraser;
    @NonNull
    public final ImageView ivDoodleSave;
    @NonNull
    public final ImageView ivPicDoodleBack;
    @NonNull
    public final DrawingView myDrawingView;
    @NonNull
    public final StkRelativeLayout rlDoodleSave;
    @NonNull
    public final StkRecycleView rvDoodleColorList;
    /**
     * sbBrush and sbEraser are separate SeekBars, one for each of the two tools.
     */
    @NonNull
    public final SeekBar sbBrush;
    @NonNull
    public final SeekBar sbEraser;

    /**
     * Ten views arrive by position, with four ImageViews and two SeekBars side by side, so a
     * swapped argument in a subclass compiles and quietly binds the wrong view.
     */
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
        this.imageViewTouch = imageViewTouch;
        this.ivDoodleBrush = ivDoodleBrush;
        this.ivDoodleEraser = ivDoodleEraser;
        this.ivDoodleSave = ivDoodleSave;
        this.ivPicDoodleBack = ivPicDoodleBack;
        this.myDrawingView = myDrawingView;
        this.rlDoodleSave = rlDoodleSave;
        this.rvDoodleColorList = rvDoodleColorList;
        this.sbBrush = sbBrush;
        this.sbEraser = sbEraser;
    }
}
