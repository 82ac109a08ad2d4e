/*
 * Fills the five text views of an item_activity row from an Activity model. setActivity stores the
 * model, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings
 * then takes and clears the bits under the lock. When either bit is set, it reads the model,
 * formats distance, points and time through string resources, and pushes all five texts in one
 * pass.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class ItemActivityBindingImpl extends ItemActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings finds all six views by their binding tags, the root at slot 0
        // and the text views at 1 to 5.
        sViewsWithIds = null;
    }

    public ItemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order, e.g. tvMeterWalked comes from
        // bindings[4].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.clItemAcitvities.setTag(null);
        this.tvActivityTitle.setTag(null);
        this.tvMeterWalked.setTag(null);
        this.tvPoints.setTag(null);
        this.tvTimeTaken.setTag(null);
        this.tvVenueName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings sets every
        // text even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id changes nothing and returns false. A value that is not an Activity throws
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.dortalia.android.model.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dortalia.android.model.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks on this binding about the change before the views are refreshed
        // on a later frame.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setActivity during this pass set a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meterWalkedText = null;
        int activityTime = 0;
        java.lang.String activityTitle = null;
        java.lang.String activityVenueName = null;
        int activityPoints = 0;
        java.lang.String minutesText = null;
        int activityTimeInt60 = 0;
        boolean activityTimeIsZero = false;
        int activityDistance = 0;
        com.dortalia.android.model.Activity activity = mActivity;
        java.lang.String timeTakenText = null;
        java.lang.String pointsText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults, so the row shows zero distance and points, the
                // incomplete text, and an empty title and venue.
                if (activity != null) {
                    // read activity.distance
                    activityDistance = activity.getDistance();
                    // read activity.venueName
                    activityVenueName = activity.getVenueName();
                    // read activity.points
                    activityPoints = activity.getPoints();
                    // read activity.title
                    activityTitle = activity.getTitle();
                    // read activity.time
                    activityTime = activity.getTime();
                }


                // Each number is the single argument to its format string, read from the target
                // view's resources and formatted with the default locale.
                meterWalkedText = java.lang.String.format(tvMeterWalked.getResources().getString(R.string.distance_format), activityDistance);
                pointsText = java.lang.String.format(tvPoints.getResources().getString(R.string.points_format), activityPoints);
                // read (activity.time == 0)
                activityTimeIsZero = activityTime == 0;
                // Chooses the time text: bit 0x8 when time is 0, bit 0x4 otherwise; only 0x4 is
                // read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(activityTimeIsZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // time / 60 truncates, e.g. 150 gives 2 and 59 gives 0; that 0 still formats as a number,
        // since only time exactly 0 shows incomplete.
        if ((dirtyFlags & 0x4L) != 0) {



                    // read activity.time / 60
                    activityTimeInt60 = ((activityTime) / (60));
                    minutesText = java.lang.String.format(tvTimeTaken.getResources().getString(R.string.time_format), activityTimeInt60);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read (activity.time == 0) ? @string/incomplete : formatted minutes
            timeTakenText = activityTimeIsZero ? tvTimeTaken.getResources().getString(R.string.incomplete) : minutesText;

            // The adapter's setText leaves a view untouched when its text contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTitle, activityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterWalked, meterWalkedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, pointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTaken, timeTakenText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenueName, activityVenueName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with 0 local fields no observable is registered, so no field change can
        // dirty this binding.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag 2 (0x4L): activity.time != 0, time text formatted from minutes
        flag 3 (0x8L): activity.time == 0, time text is @string/incomplete
    flag mapping end*/
}
