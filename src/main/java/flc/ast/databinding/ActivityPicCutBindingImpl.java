/*
 * Data-binding implementation for a layout whose StkLinearLayout root holds a StkEvent1Container,
 * an ImageViewTouch, a CropImageView, a StkRecycleView and two ImageViews. Each ID in the static
 * table maps to a slot in the array that mapBindings builds, and the private constructor passes
 * those slots to the parent class. No variables or expressions are bound, so binding work reduces
 * to setting and clearing mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.poster.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicCutBindingImpl extends ActivityPicCutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This ID comes from com.stark.poster.R, while the others use the app's R class. The
        // lookup goes by the integer value, so it must match the ID that the inflated layout
        // actually carries.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(daotonghe.huim.qwe.R.id.imageViewTouch, 2);
        sViewsWithIds.put(daotonghe.huim.qwe.R.id.cropImgView, 3);
        sViewsWithIds.put(daotonghe.huim.qwe.R.id.rvPicCutRatioList, 4);
        sViewsWithIds.put(daotonghe.huim.qwe.R.id.ivPicCutBack, 5);
        sViewsWithIds.put(daotonghe.huim.qwe.R.id.ivCutSave, 6);
    }

    public ActivityPicCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the root at index 0 plus six mapped indexes. For example, bindings[3] is
        // the CropImageView and becomes the parent constructor's first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CropImageView) bindings[3]
            , (StkEvent1Container) bindings[1]
            , (ImageViewTouch) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (StkRecycleView) bindings[4]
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
