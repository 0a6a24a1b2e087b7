/*
 * Holds the rotate screen's views as final fields: an ImageViewTouch, the RotateImageView, the
 * sbRotate SeekBar, three TextViews named for 90 degrees, horizontal and vertical, and the back
 * and save icons. All are set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicRotateBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivPicRotateBack;
    @NonNull
    public final ImageView ivRotateSave;
    @NonNull
    public final RotateImageView myRotateView;
    @NonNull
    public final SeekBar sbRotate;
    @NonNull
    public final TextView tvPicRotate90;
    @NonNull
    public final TextView tvPicRotateHorizontal;
    @NonNull
    public final TextView tvPicRotateVertical;

    /**
     * Subclasses pass views by position; the three TextViews are adjacent and of the same type, so
     * swapping tvPicRotateHorizontal and tvPicRotateVertical there would compile and swap their
     * fields.
     */
    protected ActivityPicRotateBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageViewTouch
        , ImageView ivPicRotateBack
        , ImageView ivRotateSave
        , RotateImageView myRotateView
        , SeekBar sbRotate
        , TextView tvPicRotate90
        , TextView tvPicRotateHorizontal
        , TextView tvPicRotateVertical
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivPicRotateBack = ivPicRotateBack;
        this.ivRotateSave = ivRotateSave;
        this.myRotateView = myRotateView;
        this.sbRotate = sbRotate;
        this.tvPicRotate90 = tvPicRotate90;
        this.tvPicRotateHorizontal = tvPicRotateHorizontal;
        this.tvPicRotateVertical = tvPicRotateVertical;
    }
}
