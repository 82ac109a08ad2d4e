/*
 * Keeps a row's Event in step with its included event_details binding. setEvent sets bit 0x1, and
 * the next pass hands the event to the child binding and runs the child's own pending bindings in
 * that same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the child
 * as well. As a result, parent and child always rebind, report pending work and observe as one
 * unit.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;
import com.dortalia.android.R;

/**
 * Passes the event on to the included event_details binding; EventAdapter loads the image.
 */
public class ItemEventBindingImpl extends ItemEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // event_details is included directly in the root (slot 0) and takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The size of 3 matches the slot count passed to mapBindings, one entry per slot.
        sIncludes.setIncludes(0,
            new String[] {"event_details"},
            new int[] {1},
            new int[] {R.layout.event_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMain, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included binding and ivMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dortalia.android.databinding.EventDetailsBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Registers the child so that its rebind requests go through this binding instead of
        // running on their own schedule.
        setContainedBinding(this.eventDetails);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind. The child is invalidated too, so both bind the
                // event again on the next pass.
                mDirtyFlags = 0x2L;
        }
        eventDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the child has work, because the child's
        // views are part of this row.
        if (eventDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.event returns false, which tells the caller the value was not
        // taken.
        if (BR.event == variableId) {
            setEvent((com.dortalia.android.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dortalia.android.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit. For example, flags of 0x2 become 0x3, and
            // either bit makes the next pass bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        // Schedules a pass instead of binding now, so several sets made before the next frame lead
        // to a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventDetails.setLifecycleOwner(lifecycleOwner);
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
        com.dortalia.android.model.Event event = mEvent;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The 0x3 mask covers a new event (0x1) and a full rebind (0x2). With neither bit set,
            // the child keeps its current event. A null event is passed on unchanged.
            this.eventDetails.setEvent(event);
        }
        // This runs after the child's setEvent, so the child binds the new event in this same pass
        // rather than in a later frame.
        executeBindingsOn(eventDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
