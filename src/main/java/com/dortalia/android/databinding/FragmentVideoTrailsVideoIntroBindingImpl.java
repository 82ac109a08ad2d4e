/*
 * Completes the video-intro binding. mapBindings collects the root and nine views into a ten-slot
 * array, and the constructor passes the nine views to the parent by slot number in the parent's
 * parameter order, then keeps the root. mDirtyFlags holds one bit under synchronized(this):
 * invalidateAll sets it during construction, hasPendingBindings reports it and executeBindings
 * clears it. No variables are declared, so a pass updates nothing and the fragment drives the
 * views directly.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.R;

/**
 * Nothing in this layout is bound to data, so a binding pass only clears the dirty flags.
 */
public class FragmentVideoTrailsVideoIntroBindingImpl extends FragmentVideoTrailsVideoIntroBinding {

    /**
     * No included layouts are present.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the views found by id take slots 1 to 9.
        sViewsWithIds.put(R.id.panelNext, 1);
        // The remaining views take slots 2 to 9 in the order registered here, and the constructor
        // relies on these numbers.
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.btnNextLayout, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(R.id.panelPlay, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.btnPlay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoTrailsVideoIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 10, one more than the highest slot (9), and slot 0 is kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVideoTrailsVideoIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view type: slots 4 and 9 are Button, 3 is LinearLayout,
        // 7 is ImageView, 1 and 5 are ConstraintLayout, 8 and 6 are TextView, and 2 is PlayerView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        // The root in slot 0 must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the pass it requests sees all nine fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with the single flag 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; the flag is 0x1 after construction and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set and the value is dropped, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock so that an invalidateAll arriving mid-pass is kept,
            // and there are no expressions to apply.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
