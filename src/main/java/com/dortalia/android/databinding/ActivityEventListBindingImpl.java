/*
 * Builds the event list binding from one mapBindings pass over four slots and keeps the included
 * filter binding in step with the screen. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to inEventFilter, so the filter is refreshed, reported and lifecycle-bound along
 * with the screen. The single dirty bit only records that an outer pass is due.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.R;

/**
 * No expressions; a pass only runs the included filter drawer's own pending bindings.
 */
public class ActivityEventListBindingImpl extends ActivityEventListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout_event_filter is included directly in the root drawer (slot 0) and takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_event_filter"},
            new int[] {1},
            new int[] {R.layout.layout_event_filter});
        // rvEvent and emptyView have ids but no expressions, so they are only found, into slots 2
        // and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvEvent, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    public ActivityEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root drawer, 1 filter binding, 2 list, 3 empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.dortalia.android.databinding.LayoutEventFilterBinding) bindings[1]
            , (com.dortalia.android.customview.CustomRecyclerView) bindings[2]
            );
        // The root is the drawer itself, so its tag is cleared through the dlEventList field.
        this.dlEventList.setTag(null);
        // Routes the filter binding's rebind requests through this binding.
        setContainedBinding(this.inEventFilter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too lets the next outer pass refresh it.
        inEventFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the filter counts as pending here.
        if (inEventFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared, so nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The filter binding shares this owner, so its lifecycle-aware observing follows the
        // screen.
        inEventFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(inEventFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
