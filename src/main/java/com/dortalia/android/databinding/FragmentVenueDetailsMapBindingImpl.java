/*
 * Concrete binding for the venue map layout: it fills a seven-slot array with the root and the six
 * views found by id, then hands those views to the base constructor. With no variables and no
 * expressions, the dirty bits only track whether the first pass is still pending, and
 * executeBindings just clears them.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.R;

public class FragmentVenueDetailsMapBindingImpl extends FragmentVenueDetailsMapBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6 are found by view id; slot 0 is the root ConstraintLayout, which mapBindings
     * takes as the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.btnStyle, 2);
        sViewsWithIds.put(R.id.centerOnCurrentLocationBtn, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.filterView, 5);
        sViewsWithIds.put(R.id.mapChipGroup, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Seven slots: the root plus the six views with ids.
     */
    public FragmentVenueDetailsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order: slots 2 and 3 hold the buttons, slot 5 the
     * scroll view, slot 6 the chip group, slot 1 the map and slot 4 the search view; a cast that
     * does not match the layout throws ClassCastException.
     */
    private FragmentVenueDetailsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[1]
            , (android.widget.SearchView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root for later lookup through DataBindingUtil.getBinding, then
        // schedules the first pass, which updates no view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1, which hasPendingBindings reports until executeBindings clears it.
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
     * The layout declares no variables, so nothing is stored and the method returns true for every
     * id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No observable fields are watched, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only takes and clears the dirty bits under the lock; no view is updated because the layout
     * holds no binding expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
