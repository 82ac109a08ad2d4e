/*
 * Builds the account screen's binding from an inflated view tree. mapBindings fills a ten-slot
 * array: the root in slot 0 and the views listed in sViewsWithIds in slots 1 to 9. The private
 * constructor passes them up to FragmentAccountBinding in the parent's argument order. The root is
 * kept there as main, not in a field of its own. A single dirty bit runs the rebind cycle,
 * although no data is bound to any view.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.R;

/**
 * Unlike the dialog bindings, keeps no private root field, because the parent already exposes the
 * root as main.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editButton, 1);
        sViewsWithIds.put(R.id.schoolsButton, 2);
        sViewsWithIds.put(R.id.createTrailButton, 3);
        sViewsWithIds.put(R.id.getInTouchButton, 4);
        sViewsWithIds.put(R.id.privacyPolicyButton, 5);
        sViewsWithIds.put(R.id.createAccountButton, 6);
        sViewsWithIds.put(R.id.logoutButton, 7);
        sViewsWithIds.put(R.id.deleteAccountButton, 8);
        sViewsWithIds.put(R.id.tvBuildNumber, 9);
    }

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 plus slots 1 to 9; a new id above needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is createAccount (6), createTrail (3), deleteAccount (8), edit (1), getInTouch
        // (4), logout (7), main (0), privacyPolicy (5), schools (2) and buildNumber (9). These
        // numbers must match sViewsWithIds, or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // main is bindings[0], the root, so this clears the root's mapping tag before setRootTag
        // ties the root to this binding.
        this.main.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x1, so hasPendingBindings is
        // true until the first pass.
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
            // Reports any id as set even though the layout declares no variables and nothing is
            // kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero watched fields means this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to data, so a pass only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
