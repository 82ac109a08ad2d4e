/*
 * Binds activity_video_trails, where the root FrameLayout doubles as the exposed container field.
 * The public constructor maps one slot. The private constructor passes that root to the
 * superclass, tags it and marks bit 0 dirty. requestRebind queues executeBindings, which clears
 * the bit, and hasPendingBindings reads the bit under the same lock.
 */
package com.dortalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A view-only binding: it has one dirty bit and no expressions.
 */
public class ActivityVideoTrailsBindingImpl extends ActivityVideoTrailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root container is slot 0, found by its layout tag.
        sViewsWithIds = null;
    }

    public ActivityVideoTrailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTrailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Goes through the inherited container field, which super(...) has just assigned. This
        // clears the layout tag before setRootTag stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value, which the field initializer set after super(), with bit 0
        // alone. It then schedules the first pass.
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
