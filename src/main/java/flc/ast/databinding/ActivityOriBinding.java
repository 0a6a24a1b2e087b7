/*
 * Exposes the Ori layout's back and save icons, the SubsamplingScaleImageView and the title text
 * as final fields, each set once in the constructor.
 */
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
    public final ImageView ivOriBack;
    @NonNull
    public final ImageView ivOriSave;
    @NonNull
    public final SubsamplingScaleImageView mySubImgView;
    @NonNull
    public final TextView tvOriTitle;

    /**
     * Subclasses pass views by position, so swapping ivOriBack and ivOriSave here would still
     * compile but put each icon in the other's field.
     */
    protected ActivityOriBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOriBack
        , ImageView ivOriSave
        , SubsamplingScaleImageView mySubImgView
        , TextView tvOriTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOriBack = ivOriBack;
        this.ivOriSave = ivOriSave;
        this.mySubImgView = mySubImgView;
        this.tvOriTitle = tvOriTitle;
    }
}
