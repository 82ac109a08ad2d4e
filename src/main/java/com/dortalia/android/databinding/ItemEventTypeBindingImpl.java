/*
 * Puts one EventType on a single checkbox. setEventType sets bit 0x1 and schedules a pass, and
 * that pass writes the type's name as the text and its id as the tag. Because the checkbox is the
 * root, mapBindings needs only one slot and no id table.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;

/**
 * The checkbox shows the type's name and carries its id as the view tag.
 */
public class ItemEventTypeBindingImpl extends ItemEventTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemEventTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root checkbox, which is found by its layout tag, so both lookup
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEventTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // Clears the layout marker. The checkbox's plain tag is later reused to hold the type's
        // id.
        this.cbFree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because the constructor calls this method, the first
                // pass writes the text and tag even before any type is set.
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
        // Any id other than BR.eventType returns false, and the value is ignored.
        if (BR.eventType == variableId) {
            setEventType((com.dortalia.android.model.EventType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventType(@Nullable com.dortalia.android.model.EventType EventType) {
        this.mEventType = EventType;
        synchronized(this) {
            // For example, a set made before the first pass turns flags of 0x2 into 0x3, and one
            // pass then handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventType);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For a null type these defaults stay in place: the id is 0 and the name is null. The
        // checkbox then gets no text and a tag of 0.
        com.dortalia.android.model.EventType eventType = mEventType;
        int eventTypeId = 0;
        java.lang.String eventTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only the reads are guarded, so a null type still reaches the write step below
                // with the defaults.
                if (eventType != null) {
                    // read eventType.id
                    eventTypeId = eventType.getId();
                    // read eventType.name
                    eventTypeName = eventType.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text and the tag are written in the same step, so both always come from the same
            // type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFree, eventTypeName);
            // Boxed to Integer.
            if(getBuildSdkInt() >= 4) {

                this.cbFree.setTag(eventTypeId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventType
        flag 1 (0x2L): null
    flag mapping end*/
}
