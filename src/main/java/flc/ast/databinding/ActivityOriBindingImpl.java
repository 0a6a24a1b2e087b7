/*
 * Data-binding implementation for a layout whose StkLinearLayout root holds a
 * SubsamplingScaleImageView, a TextView and two ImageViews. The static table gives each view ID an
 * index, mapBindings fills an array of that size from the inflated tree, and the private
 * constructor hands the indexed views to the parent class. The layout binds no variables or
 * expressions, so the only state is mDirtyFlags: invalidateAll raises it, executeBindings clears
 * it and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import daotonghe.huim.qwe.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityOriBindingImpl extends ActivityOriBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mySubImgView, 1);
        sViewsWithIds.put(R.id.ivOriBack, 2);
        sViewsWithIds.put(R.id.tvOriTitle, 3);
        sViewsWithIds.put(R.id.ivOriSave, 4);
    }

    public ActivityOriBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: index 0 is the root and indexes 1 to 4 come from sViewsWithIds.
        // The parent constructor takes them in its own parameter order, not by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOriBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (SubsamplingScaleImageView) bindings[1]
            , (TextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
