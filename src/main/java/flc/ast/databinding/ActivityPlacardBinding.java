package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.PosterView;

public abstract class ActivityPlacardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final PosterView c;
    @NonNull
    public final RecyclerView d;

    protected ActivityPlacardBinding(DataBindingComponent component, View root, int localFieldCount,
                                     ImageView a, ImageView b, PosterView c, RecyclerView d) {
        super(component, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
