/*
 * Finds the eleven views of the trails game screen and keeps a SubTrail reference without showing
 * it in any view. The dirty bits follow the usual cycle: invalidateAll sets 0x2 and requests a
 * rebind. executeBindings only clears the bits, so a rebind changes nothing on screen.
 */
package com.dortalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class ActivityTrailsGameBindingImpl extends ActivityTrailsGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        // Slots 1 to 10 come from these ids. Slot 0 is the root ConstraintLayout, which
        // mapBindings finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.pointsText, 2);
        sViewsWithIds.put(R.id.pointsInfoButton, 3);
        sViewsWithIds.put(R.id.exploreButton, 4);
        sViewsWithIds.put(R.id.btnStyle, 5);
        sViewsWithIds.put(R.id.ivCurrentLocation, 6);
        sViewsWithIds.put(R.id.imagesContainerShadow, 7);
        sViewsWithIds.put(R.id.imagesContainer, 8);
        sViewsWithIds.put(R.id.imagesOverlayContainer, 9);
        sViewsWithIds.put(R.id.greyView, 10);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 11 slots hold the root plus the ten views mapped by id.
     */
    public ActivityTrailsGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects. A mismatched view type throws
     * ClassCastException here.
     */
    private ActivityTrailsGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's marker tag is cleared before setRootTag links this binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit is enough here, because executeBindings does the same work whatever is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true only until the first executeBindings call clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A SubTrail of the wrong type makes the cast throw ClassCastException instead of returning
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.subTrails == variableId) {
            setSubTrails((com.dortalia.android.model.SubTrail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubTrails(@Nullable com.dortalia.android.model.SubTrail SubTrails) {
        // No dirty bit is set and no notifyPropertyChanged call is made, so hasPendingBindings
        // does not change and observers of subTrails get no event.
        this.mSubTrails = SubTrails;
    }

    /**
     * No view reads a variable, so the pass only resets the bits that invalidateAll set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This always returns false because the binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): subTrails
        flag 1 (0x2L): null
    flag mapping end*/
}
