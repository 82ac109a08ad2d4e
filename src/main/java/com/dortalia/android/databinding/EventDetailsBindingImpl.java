/*
 * Fills the five text views of an event summary from one Event. setEvent or invalidateAll sets a
 * dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the lock,
 * reads all five values from the event and writes them with TextViewBindingAdapter.setText. The
 * bound views are found by binding tags instead of ids, so both sIncludes and sViewsWithIds are
 * null. The six-slot array holds the root LinearLayout in slot 0 and the text views in slots 1 to
 * 5.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;

/**
 * Writes the event's name, place, date, time and charge into five untagged text views in slots 1
 * to 5.
 */
public class EventDetailsBindingImpl extends EventDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public EventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 plus the five tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the mapping tag that located the view, once it is stored in
        // its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding bit; together with the event bit 0x1 it makes up
                // the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.event is recognised; any other id leaves the binding untouched and returns
        // false.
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
        // The event is stored before the flag is set under the lock, so a pass that sees the flag
        // also sees this event.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the event property changed; the view update
        // comes from the rebind request that follows.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setEvent during the
            // pass sets 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The event is read once into a local so all five texts come from the same object even if
        // setEvent runs meanwhile.
        com.dortalia.android.model.Event event = mEvent;
        java.lang.String eventEventName = null;
        java.lang.String eventEventLocationWithinPark = null;
        java.lang.String eventFormattedDate = null;
        java.lang.String eventFormattedTime = null;
        java.lang.String eventCharge = null;

        // Either bit passes the test. After setEvent, flags are 0x1 and 0x1 & 0x3 = 0x1; after
        // invalidateAll, flags are 0x2 and 0x2 & 0x3 = 0x2. Both lead to all five texts being read
        // and written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null event leaves every text null.
                if (event != null) {
                    // read event.eventName
                    eventEventName = event.getEventName();
                    // read event.eventLocationWithinPark
                    eventEventLocationWithinPark = event.getEventLocationWithinPark();
                    // read event.formattedDate
                    eventFormattedDate = event.getFormattedDate();
                    // read event.formattedTime
                    eventFormattedTime = event.getFormattedTime();
                    // read event.charge
                    eventCharge = event.getCharge();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The slots follow the layout order: name, place, date, time and charge go to slots 1
            // to 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventEventLocationWithinPark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eventFormattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eventCharge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
