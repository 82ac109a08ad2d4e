/*
 * Binds a completion screen layout with seven view slots: the root LinearLayout plus six views
 * located by id. mapBindings walks the inflated tree once and uses sViewsWithIds to drop each id's
 * view into its slot. The private constructor hands those views to the superclass and keeps the
 * root. After construction one dirty bit is set and requestRebind schedules executeBindings, which
 * only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.dortalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * The layout has no variables; views are found by id and filled by the activity.
 */
public class ActivityTrailsGameCompleteBindingImpl extends ActivityTrailsGameCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root is slot 0; the six views with ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complete, 1);
        sViewsWithIds.put(R.id.distanceIcon, 2);
        sViewsWithIds.put(R.id.distanceText, 3);
        sViewsWithIds.put(R.id.pointsIcon, 4);
        sViewsWithIds.put(R.id.pointsText, 5);
        sViewsWithIds.put(R.id.btnNewActivity, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrailsGameCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: one root plus the six ids mapped above. Mapping a further id to
        // slot 7 needs this count raised to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTrailsGameCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. Slot
        // 6, btnNewActivity in the map, comes first, then slots 1 to 5 in turn.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits. This call leaves only bit 0 set and
        // queues the first pass.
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
        // Returns true for any variable id without storing anything. The layout has no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
