/*
 * setEvent stores the event, sets bit 0x1, notifies BR.event listeners and schedules a pass.
 * invalidateAll sets bit 0x2 instead and also invalidates the nested event_details binding.
 * executeBindings takes and clears the flags under the lock, and when either bit is set it reads
 * the description and hands the event to the child. It ends by running the child's own pending
 * pass, so parent and child update together.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;
import com.dortalia.android.R;

/**
 * Passes the event to the included event_details and shows its description. The booking text is
 * set by EventDetailActivity.
 */
public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // event_details sits in the tagged column (slot 1) and takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"event_details"},
            new int[] {3},
            new int[] {R.layout.event_details});
        // tvBooking has no expression, so it is only found by id, into slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBooking, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 scroll root, 1 column, 2 description text, 3 included binding, 4 booking
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dortalia.android.databinding.EventDetailsBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Makes the child's rebind requests go through this binding, so both run in one pass.
        setContainedBinding(this.eventDetails);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because its pass runs inside this one.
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
        // Pending work in the child counts as pending here.
        if (eventDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            // null is accepted; a value of another type throws ClassCastException.
            setEvent((com.dortalia.android.model.Event) variable);
        }
        else {
            // false tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dortalia.android.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Event is not watched as an observable, so a change inside it shows only after setEvent
        // is called again.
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
        java.lang.String eventEventDescription = null;

        // 0x3 covers both bits: after setEvent, 0x1 & 0x3 = 0x1, and after invalidateAll, 0x2 &
        // 0x3 = 0x2. Both are nonzero, so either path refreshes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null event leaves the description null and passes null to the child.
                if (event != null) {
                    // read event.eventDescription
                    eventEventDescription = event.getEventDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.eventDetails.setEvent(event);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventEventDescription);
        }
        // Runs the child's pending pass now, after it has received the event.
        executeBindingsOn(eventDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
