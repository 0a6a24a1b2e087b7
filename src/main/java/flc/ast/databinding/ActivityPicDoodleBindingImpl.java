/*
 * Data-binding implementation for a layout whose StkLinearLayout root holds an ImageViewTouch, a
 * DrawingView, two SeekBars, a StkRecycleView, a StkRelativeLayout and four ImageViews. The static
 * table gives each view ID a slot, mapBindings fills eleven slots, and the private constructor
 * casts the slots and passes them to the parent in the parent's parameter order. Binding state is
 * only mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import daotonghe.huim.qwe.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicDoodleBindingImpl extends ActivityPicDoodleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDoodleSave, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.myDrawingView, 3);
        sViewsWithIds.put(R.id.sbBrush, 4);
        sViewsWithIds.put(R.id.sbEraser, 5);
        sViewsWithIds.put(R.id.ivDoodleBrush, 6);
        sViewsWithIds.put(R.id.ivDoodleEraser, 7);
        sViewsWithIds.put(R.id.rvDoodleColorList, 8);
        sViewsWithIds.put(R.id.ivPicDoodleBack, 9);
        sViewsWithIds.put(R.id.ivDoodleSave, 10);
    }

    public ActivityPicDoodleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots are the root plus indexes 1 to 10. The super call uses its own order:
        // bindings[6] and bindings[7] come second and third, while bindings[3], the DrawingView,
        // comes sixth.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPicDoodleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (DrawingView) bindings[3]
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
        // Setting the flag to 1 before requestRebind keeps hasPendingBindings true until
        // executeBindings runs.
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
        // No variable is stored, and the method answers true for any id.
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
            // With nothing to bind, executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
