/*
 * Picks the binding class for a layout resource id, so that an inflated root gets its matching
 * binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import daotonghe.huim.qwe.R;

/**
 * The one place that says which binding each layout gets.
 */
public class DataBinderMapperImpl {

    /**
     * Returns a new binding on every call, each built with a null DataBindingComponent; root
     * should come from the same layout, because a binding such as ActivityPuzzleBindingImpl casts
     * its mapped views to fixed types.
     */
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(null, root);
            case R.layout.activity_ori:
                return new ActivityOriBindingImpl(null, root);
            case R.layout.activity_placard:
                return new ActivityPlacardBindingImpl(null, root);
            case R.layout.activity_pic_cut:
                return new ActivityPicCutBindingImpl(null, root);
            case R.layout.activity_pic_rotate:
                return new ActivityPicRotateBindingImpl(null, root);
            case R.layout.activity_pic_filter:
                return new ActivityPicFilterBindingImpl(null, root);
            case R.layout.activity_puzzle:
                return new ActivityPuzzleBindingImpl(null, root);
            case R.layout.activity_pic_decal:
                return new ActivityPicDecalBindingImpl(null, root);
            case R.layout.activity_pic_doodle:
                return new ActivityPicDoodleBindingImpl(null, root);
            case R.layout.activity_pic_mosaic:
                return new ActivityPicMosaicBindingImpl(null, root);
            // Any layout not listed above fails at once with its numeric id in the message, rather
            // than returning null.
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
