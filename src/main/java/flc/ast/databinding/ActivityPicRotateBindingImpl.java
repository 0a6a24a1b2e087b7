/*
 * Data-binding implementation for a layout whose StkLinearLayout root holds an ImageViewTouch, a
 * RotateImageView, a SeekBar, three TextViews and two ImageViews. The static table maps eight view
 * IDs to slots 1 to 8, mapBindings fills a nine-slot array from the inflated tree, and the private
 * constructor casts the slots and passes them to the parent. With no variables, mDirtyFlags is the
 * only binding state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import daotonghe.huim.qwe.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPicRotateBindingImpl extends ActivityPicRotateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewTouch, 1);
        sViewsWithIds.put(R.id.myRotateView, 2);
        sViewsWithIds.put(R.id.sbRotate, 3);
        sViewsWithIds.put(R.id.tvPicRotate90, 4);
        sViewsWithIds.put(R.id.tvPicRotateHorizontal, 5);
        sViewsWithIds.put(R.id.tvPicRotateVertical, 6);
        sViewsWithIds.put(R.id.ivPicRotateBack, 7);
        sViewsWithIds.put(R.id.ivRotateSave, 8);
    }

    public ActivityPicRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root at 0 plus the eight mapped indexes. bindings[4] to
        // bindings[6] are the three TextViews, and they are passed last in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPicRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RotateImageView) bindings[2]
            , (SeekBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written inside synchronized(this), the same lock that hasPendingBindings and
     * executeBindings take, so the 64-bit flag is always read and written under one lock.
     */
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

    /**
     * The method accepts any id as set and keeps nothing.
     */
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
