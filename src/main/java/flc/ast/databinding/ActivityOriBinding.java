package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivityOriBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final SubsamplingScaleImageView c;
    @NonNull
    public final TextView d;

    protected ActivityOriBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOriBack
        , ImageView ivOriSave
        , SubsamplingScaleImageView mySubImgView
        , TextView tvOriTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = ivOriBack;
        this.b = ivOriSave;
        this.c = mySubImgView;
        this.d = tvOriTitle;
    }
}
