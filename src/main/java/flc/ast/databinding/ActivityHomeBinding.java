/*
 * Exposes the home layout's tool grid and picture list as final fields for HomeActivity, which
 * walks the children of glHomeTools and attaches an adapter to rvHomePic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout glHomeTools;
    @NonNull
    public final StkRecycleView rvHomePic;

    /**
     * Subclasses pass the views in this parameter order; both fields are set once here and never
     * change.
     */
    protected ActivityHomeBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GridLayout glHomeTools
        , StkRecycleView rvHomePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glHomeTools = glHomeTools;
        this.rvHomePic = rvHomePic;
    }
}
