/*
 * Holds the mosaic screen's views as final fields: an ImageViewTouch, the MosaicPaintView, brush
 * and eraser icons with a SeekBar each, the save and back icons and the rvPicMosaicList list. All
 * are set once in the constructor.
 */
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
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivMosaicSave;
    @NonNull
    public final ImageView ivPicMosaicBack;
    @NonNull
    public final ImageView ivPicMosaicBrush;
    @NonNull
    public final ImageView ivPicMosaicEraser;
    @NonNull
    public final MosaicPaintView mosaicPaintView;
    @NonNull
    public final StkRecycleView rvPicMosaicList;
    @NonNull
    public final SeekBar sbBrush;
    @NonNull
    public final SeekBar sbEraser;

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
        // The parameter order must match what subclasses pass; four ImageViews in a row and two
        // SeekBars at the end compile in any order, so a swap would bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivMosaicSave = ivMosaicSave;
        this.ivPicMosaicBack = ivPicMosaicBack;
        this.ivPicMosaicBrush = ivPicMosaicBrush;
        this.ivPicMosaicEraser = ivPicMosaicEraser;
        this.mosaicPaintView = mosaicPaintView;
        // rvPicMosaicList is the parameter after rlPicMosaicSave, which sits between it and
        // mosaicPaintView without a field of its own.
        this.rvPicMosaicList = rvPicMosaicList;
        this.sbBrush = sbBrush;
        this.sbEraser = sbEraser;
    }
}
