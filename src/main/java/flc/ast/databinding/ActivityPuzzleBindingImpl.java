/*
 * Connects the puzzle screen's layout to typed view fields and tracks whether a rebind is pending.
 * A static table gives each of seven view ids a slot in the bindings array. The public constructor
 * maps the root with that table, and the private one hands the slots to the parent in a fixed
 * order. No variables are bound, so the dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.jigsaw.puzzle.PuzzleView;

import daotonghe.huim.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 7; slot 0 is kept for the root view, which the private
        // constructor reads from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPuzzleBack, 1);
        sViewsWithIds.put(R.id.tvPuzzleTitle, 2);
        sViewsWithIds.put(R.id.ivPuzzleSave, 3);
        sViewsWithIds.put(R.id.puzzleViewTip, 4);
        sViewsWithIds.put(R.id.puzzleView, 5);
        sViewsWithIds.put(R.id.rvPuzzleLayout, 6);
        sViewsWithIds.put(R.id.event1Container, 7);
    }

    public ActivityPuzzleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so each index must match
        // the table above; for example, puzzleView is slot 5.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (PuzzleView) bindings[5]
            , (TextView) bindings[4]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[2]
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
