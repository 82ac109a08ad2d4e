/*
 * Binds a Venue into a venue row. setVenue sets bit 0x1 and schedules a pass, and that pass writes
 * the venue name and two plural count texts, one for games and one for trails. The four views
 * found only by id are passed up to the parent's fields, and nothing here writes to them.
 * invalidateAll sets bit 0x2, so the constructor's first pass runs even before a venue is set.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;
import com.dortalia.android.R;

/**
 * Fills the venue name and the game and trail counts. The image and the distance are set by
 * VenueAdapter.
 */
public class ItemVenueBindingImpl extends ItemVenueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 carry expressions and are found by tag; these follow them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMain, 4);
        sViewsWithIds.put(R.id.gamesIcon, 5);
        sViewsWithIds.put(R.id.trailsIcon, 6);
        sViewsWithIds.put(R.id.tvDistanceDetails, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVenueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the three text views found by tag, and the four views found only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVenueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, slot 5
        // comes first and slot 4 second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three text views in slots 1 to 3 are cleared of the marker that mapBindings used to
        // find them.
        this.tvGamesDetails.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTrailsDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit, which makes the first pass fill the texts even with no
                // venue set.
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
        // Any id other than BR.venue returns false, and the value is ignored.
        if (BR.venue == variableId) {
            setVenue((com.dortalia.android.model.Venue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVenue(@Nullable com.dortalia.android.model.Venue Venue) {
        this.mVenue = Venue;
        synchronized(this) {
            // For example, flags of 0x2 become 0x3, and one pass then serves both.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null venue: a null name and counts of 0.
        com.dortalia.android.model.Venue venue = mVenue;
        java.lang.String venueVenueName = null;
        int venueGameCount = 0;
        int venueTrailCount = 0;
        java.lang.String tvGamesDetailsString = null;
        java.lang.String tvTrailsDetailsString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null venue is still bound. The counts stay 0, so the plural strings are
                // formatted for 0 and the title is cleared.
                if (venue != null) {
                    // read venue.venue_name
                    venueVenueName = venue.getVenue_name();
                    // read venue.game_count
                    venueGameCount = venue.getGame_count();
                    // read venue.trail_count
                    venueTrailCount = venue.getTrail_count();
                }

                // The count is used twice: once to pick the plural form and once as the format
                // argument. In English, for example, 1 picks the one form and 3 picks the other
                // form, and each text shows its number.
                tvGamesDetailsString = tvGamesDetails.getResources().getQuantityString(R.plurals.games_count, venueGameCount, venueGameCount);
                tvTrailsDetailsString = tvTrailsDetails.getResources().getQuantityString(R.plurals.trails_count, venueTrailCount, venueTrailCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written in one step under the same mask, so the title and both
            // counts always come from the same venue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamesDetails, tvGamesDetailsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, venueVenueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailsDetails, tvTrailsDetailsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): venue
        flag 1 (0x2L): null
    flag mapping end*/
}
