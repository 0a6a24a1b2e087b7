/*
 * Data-binding implementation for a layout whose StkLinearLayout root holds an ImageViewTouch, a
 * MosaicPaintView, two SeekBars, a StkRecycleView, a StkRelativeLayout and four ImageViews. Each
 * view ID in the static table gets a slot in the array that mapBindings builds, and the private
 * constructor passes the cast slots to the parent class. No variables are bound, so rebinding only
 * changes mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import daotonghe.huim.qwe.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicMosaicBindingImpl extends ActivityPicMosaicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPicMosaicSave, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.mosaicPaintView, 3);
        sViewsWithIds.put(R.id.sbBrush, 4);
        sViewsWithIds.put(R.id.sbEraser, 5);
        sViewsWithIds.put(R.id.ivPicMosaicBrush, 6);
        sViewsWithIds.put(R.id.ivPicMosaicEraser, 7);
        sViewsWithIds.put(R.id.rvPicMosaicList, 8);
        sViewsWithIds.put(R.id.ivPicMosaicBack, 9);
        sViewsWithIds.put(R.id.ivMosaicSave, 10);
    }

    public ActivityPicMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is index 0 for the root plus the ten mapped indexes. A new ID added to the
        // table needs both a higher count and a matching super argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPicMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: bindings[10] is second and
        // bindings[9] is third. Each cast must match the layout's real view type.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (MosaicPaintView) bindings[3]
            , (StkRelativeLayout) bindings[1]
            , (StkRecycleView) bindings[8]
            , (SeekBar) bindings[4]
            , (SeekBar) bindings[5]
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

    /**
     * No observable field is tracked, so this method never requests a rebind.
     */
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
