/*
 * Implements the venue detail binding. It first maps the inflated view tree into the view fields,
 * and then on each rebind it turns the current venue into text and visibility for the games,
 * trails, events and map sections. A long of dirty bits, guarded by synchronizing on this, records
 * what changed: setVenue sets bit 0x1 and invalidateAll sets bit 0x2, and either bit makes
 * executeBindings recompute every bound value. setVenue and setVariable request a rebind, and the
 * library later runs executeBindings, which takes and clears the bits before it reads mVenue, so a
 * change made during a pass schedules another pass.
 */
package com.dortalia.android.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortalia.android.BR;
import com.dortalia.android.R;
import com.dortalia.android.model.Venue;

public class FragmentVenueDetailBindingImpl extends FragmentVenueDetailBinding  {

    /**
     * Null because the layout includes no other layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 8 to 20 hold views that are only
     * referenced, while slots 0 to 7, absent here, are the root and the views with binding
     * expressions, which mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gamesIcon, 8);
        sViewsWithIds.put(R.id.gamesButton, 9);
        sViewsWithIds.put(R.id.trailsIcon, 10);
        sViewsWithIds.put(R.id.trailsText, 11);
        sViewsWithIds.put(R.id.trailsButton, 12);
        sViewsWithIds.put(R.id.eventsIcon, 13);
        sViewsWithIds.put(R.id.eventsTitle, 14);
        sViewsWithIds.put(R.id.eventsText, 15);
        sViewsWithIds.put(R.id.eventsButton, 16);
        sViewsWithIds.put(R.id.mapView, 17);
        sViewsWithIds.put(R.id.mapTitle, 18);
        sViewsWithIds.put(R.id.mapText, 19);
        sViewsWithIds.put(R.id.mapButton, 20);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Sizes the bindings array at 21, one slot each for slots 0 to 20; mapBindings fills it from
     * the tags and the id table before the private constructor casts each slot.
     */
    public FragmentVenueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parameter order of the base constructor, not the slot numbers:
     * eventsButton takes slot 16, eventsView takes slot 6, gamesView takes slot 1, and so on.
     */
    private FragmentVenueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException; the 0 means no observable fields are watched, which is why
        // onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the binding tags on the root and on the views that carry expressions, now that
        // mapping has located them.
        this.eventsView.setTag(null);
        this.gamesText.setTag(null);
        this.gamesTitle.setTag(null);
        this.gamesView.setTag(null);
        this.mapImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.trailsTitle.setTag(null);
        this.trailsView.setTag(null);
        // Registers this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so until a venue arrives the games,
        // trails and events sections are hidden, as they are for a null venue.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2 instead of ORing them; executeBindings treats this bit like a
     * venue change because both fall inside mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setVenue or invalidateAll until the next executeBindings clears the bits.
     */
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
     * Lets generic code set the venue by its BR id; other ids change nothing and return false, and
     * a non-Venue object under BR.venue makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.venue == variableId) {
            setVenue((com.dortalia.android.model.Venue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same venue again still sets bit 0x1 and forces a full pass;
     * notifyPropertyChanged informs listeners registered for BR.venue.
     */
    public void setVenue(@Nullable com.dortalia.android.model.Venue Venue) {
        this.mVenue = Venue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.venue);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no local field id can arrive and every call returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the bits in one locked step, so a setVenue that arrives during the pass
     * leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVenue is read once into a local, so every value in this pass comes from the same venue
        // object.
        Venue venue = mVenue;
        java.lang.String mapImageDescription = null;
        java.lang.String gamesTextString = null;
        java.lang.String gamesTitleString = null;
        java.lang.String trailsTitleString = null;
        boolean hasEvents = false;
        boolean venueShowEvents = false;
        int trailsViewVisibility = 0;
        int gamesViewVisibility = 0;
        int eventsViewVisibility = 0;

        // Either bit 0x1 or bit 0x2 recomputes every value; with a null venue the counts stay 0
        // and the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                int venueTrailCount = 0;
                java.lang.String venueName = null;
                int venueGameCount = 0;
                int venueEventsCount = 0;

                if (venue != null) {
                    venueTrailCount = venue.getTrail_count();
                    venueName = venue.getVenue_name();
                    venueGameCount = venue.getGame_count();
                    venueEventsCount = venue.getEvents_count();
                }

                // getQuantityString picks the plural form by the count and also formats the count
                // into it, which is why the count is passed twice; for trail_count 3 it picks the
                // form for 3 and inserts 3.
                trailsTitleString = trailsTitle.getResources().getQuantityString(R.plurals.trails_count, venueTrailCount, venueTrailCount);
                boolean hasTrails = venueTrailCount > 0;
                mapImageDescription = mapImage.getResources().getString(R.string.map_of, venueName);
                gamesTextString = String.format(gamesText.getResources().getString(R.string.games_text), venueName);
                gamesTitleString = gamesTitle.getResources().getQuantityString(R.plurals.games_count, venueGameCount, venueGameCount);
                boolean hasGames = venueGameCount > 0;
                hasEvents = venueEventsCount > 0;

                // Each local bit records which branch a count took; 0x20 means events_count is
                // above 0 and gates the show_events read just below.
                dirtyFlags |= hasTrails ? 0x80L : 0x40L;
                dirtyFlags |= hasGames ? 0x8L : 0x4L;
                dirtyFlags |= hasEvents ? 0x20L : 0x10L;

                // A section shows only for a count of at least 1: game_count 0 gives gamesView
                // GONE, which also frees its layout space, and game_count 2 gives VISIBLE.
                trailsViewVisibility = hasTrails ? View.VISIBLE : View.GONE;
                gamesViewVisibility = hasGames ? View.VISIBLE : View.GONE;
        }
        // show_events is only read when the venue has events
        if ((dirtyFlags & 0x20L) != 0 && venue != null) {
            venueShowEvents = venue.getVenue_show_events();
        }
        // Events show only when events_count is above 0 and show_events is true, so events_count 2
        // with show_events false and events_count 0 with show_events true both give GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasEvents) {
                venueShowEvents = false;
            }
            dirtyFlags |= venueShowEvents ? 0x200L : 0x100L;
            eventsViewVisibility = venueShowEvents ? View.VISIBLE : View.GONE;
        }
        // Every view update sits in this one block, so all of them are skipped together when
        // neither bit of 0x3 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.eventsView.setVisibility(eventsViewVisibility);
            TextViewBindingAdapter.setText(this.gamesText, gamesTextString);
            TextViewBindingAdapter.setText(this.gamesTitle, gamesTitleString);
            this.gamesView.setVisibility(gamesViewVisibility);
            TextViewBindingAdapter.setText(this.trailsTitle, trailsTitleString);
            this.trailsView.setVisibility(trailsViewVisibility);
            // The content description is set only when the build SDK level is at least 4; it
            // carries the venue name through the map_of string.
            if (getBuildSdkInt() >= 4) {
                this.mapImage.setContentDescription(mapImageDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
