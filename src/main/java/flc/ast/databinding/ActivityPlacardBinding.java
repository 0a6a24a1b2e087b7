/*
 * Holds the poster screen's back and save icons, the PosterView and the rvPlacardStyle
 * RecyclerView as final fields, set once in the constructor from ActivityPlacardBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.PosterView;

public abstract class ActivityPlacardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlacardBack;
    @NonNull
    public final ImageView ivPlacardSave;
    @NonNull
    public final PosterView posterView;
    @NonNull
    public final RecyclerView rvPlacardStyle;

    /**
     * ActivityPlacardBindingImpl passes binding slots 1 to 4 in this parameter order, so
     * reordering here without changing it there would put the back icon in ivPlacardSave.
     */
    protected ActivityPlacardBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlacardBack
        , ImageView ivPlacardSave
        , PosterView posterView
        , RecyclerView rvPlacardStyle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlacardBack = ivPlacardBack;
        this.ivPlacardSave = ivPlacardSave;
        this.posterView = posterView;
        this.rvPlacardStyle = rvPlacardStyle;
    }
}
