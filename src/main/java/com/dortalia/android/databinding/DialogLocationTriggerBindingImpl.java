/*
 * Binds a nullable Venue into the dialog_location_trigger layout by formatting its name into two
 * string resources, one for the title and one for the body text. setVenue stores the venue and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reacts to either bit by rebuilding
 * both strings and setting both views. The buttons, image and image text are only located and
 * never bound.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;
import com.dortalia.android.R;
import com.dortalia.android.model.Venue;

public class DialogLocationTriggerBindingImpl extends DialogLocationTriggerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are found by id: image text in slot 3, image in 4, yes button
        // in 5 and no button in 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageText, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.btnYes, 5);
        sViewsWithIds.put(R.id.btnNo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLocationTriggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 the title, 2 the body text and 3 to 6 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLocationTriggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the two text views that carry expressions.
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; mask 0x3 in executeBindings covers it, so both texts are
                // rebuilt on the next pass.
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
        // A value that is not a Venue throws ClassCastException.
        if (BR.venue == variableId) {
            setVenue((com.dortalia.android.model.Venue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVenue(@Nullable Venue Venue) {
        this.mVenue = Venue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.venue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setVenue call during this pass sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalia.android.model.Venue venue = mVenue;
        java.lang.String venueVenueName = null;
        java.lang.String stringFormatTextResourcesGetStringLocationQuestionVenueGetVenueName = null;
        java.lang.String stringFormatTitleResourcesGetStringQuestionVenueGetVenueName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null venue the name stays null and is still passed as the format
                // argument.
                if (venue != null) {
                    // read venue.venue_name
                    venueVenueName = venue.getVenue_name();
                }


                // read String.format(text.getResources().getString(R.string.location_question), venueVenueName)
                stringFormatTextResourcesGetStringLocationQuestionVenueGetVenueName = java.lang.String.format(text.getResources().getString(R.string.location_question), venueVenueName);
                // read String.format(title.getResources().getString(R.string.question), venueVenueName)
                stringFormatTitleResourcesGetStringQuestionVenueGetVenueName = java.lang.String.format(title.getResources().getString(R.string.question), venueVenueName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set together, so title and body always come from the same venue
            // snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, stringFormatTextResourcesGetStringLocationQuestionVenueGetVenueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringFormatTitleResourcesGetStringQuestionVenueGetVenueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): venue
        flag 1 (0x2L): null
    flag mapping end*/
}
