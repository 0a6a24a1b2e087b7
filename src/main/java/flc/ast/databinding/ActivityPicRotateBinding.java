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
    public final ImageViewTouch a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final RotateImageView d;
    @NonNull
    public final SeekBar e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;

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
        this.a = imageViewTouch;
        this.b = ivPicRotateBack;
        this.c = ivRotateSave;
        this.d = myRotateView;
        this.e = sbRotate;
        this.f = tvPicRotate90;
        this.g = tvPicRotateHorizontal;
        this.h = tvPicRotateVertical;
    }
}
