/*
 * Concrete binding for item_trails that turns a SubTrail into the row's title, formatted distance
 * and time, an image, and three pairs of yes/no icons. setSubTrail and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the SubTrail once, and writes every view only if bit 0x1 or 0x2 was set. All flag
 * access is synchronized on this, while the views are written outside the lock.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class ItemTrailsBindingImpl extends ItemTrailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only topView and barrier are mapped by id; the other views take slots 1 to 10 and slot 0
        // is the root, 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTrailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTrailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by position: 12 is the barrier, 1 the image, 2 to 4 the title,
        // time and distance text, and 5 to 10 the bus, wheelchair and circular icon pairs.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.busIcon.setTag(null);
        this.busIconFalse.setTag(null);
        this.circularIcon.setTag(null);
        this.circularIconFalse.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAges.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.wheelChairIcon.setTag(null);
        this.wheelChairIconFalse.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings fills every view even if no SubTrail is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; both bits lead to the
                // same full rebind, so no update is lost.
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
        // Only BR.subTrail is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (BR.subTrail == variableId) {
            setSubTrail((com.dortalia.android.model.SubTrail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTrail(@Nullable com.dortalia.android.model.SubTrail SubTrail) {
        // The field is written before the flag is set, so executeBindings, which reads mSubTrail
        // after taking the flags, sees the new value.
        this.mSubTrail = SubTrail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that subTrail changed;
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.subTrail);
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
            // Copies and clears the flags in one locked step, so a set that arrives during this
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTrailTimeUnit = null;
        java.lang.String subTrailDistanceUnit = null;
        double subTrailDistance = 0.0;
        java.lang.String subTrailName = null;
        int subTrailWheelchairAccess = 0;
        int subTrailBus = 0;
        double subTrailTypicalTime = 0.0;
        int subTrailCircular = 0;
        java.lang.String subTrailFilepath = null;
        java.lang.String distanceText = null;
        java.lang.String timeText = null;
        int busIconVisibility = 0;
        int busIconFalseVisibility = 0;
        int circularIconVisibility = 0;
        int circularIconFalseVisibility = 0;
        int wheelChairIconVisibility = 0;
        int wheelChairIconFalseVisibility = 0;
        com.dortalia.android.model.SubTrail subTrail = mSubTrail;

        // Runs when the SubTrail changed (0x1) or everything was invalidated (0x2). With a null
        // SubTrail the locals keep their defaults: 0.0 distance and time, null units, name and
        // path, and 0 flags.
        if ((dirtyFlags & 0x3L) != 0) {
                if (subTrail != null) {
                    subTrailTimeUnit = subTrail.getTime_unit();
                    subTrailDistanceUnit = subTrail.getDistance_unit();
                    subTrailDistance = subTrail.getDistance();
                    subTrailName = subTrail.getName();
                    subTrailWheelchairAccess = subTrail.getWheelchair_access();
                    subTrailBus = subTrail.getBus();
                    subTrailTypicalTime = subTrail.getTypical_time();
                    subTrailCircular = subTrail.getCircular();
                    subTrailFilepath = subTrail.getFilepath();
                }

                // String.format uses the device's default locale, so decimal separators follow it;
                // the argument types must match the placeholders in trails_distance and
                // trails_time, or formatting throws at bind time.
                distanceText = java.lang.String.format(tvAges.getResources().getString(R.string.trails_distance), subTrailDistance, subTrailDistanceUnit);
                timeText = java.lang.String.format(tvTime.getResources().getString(R.string.trails_time), subTrailTypicalTime, subTrailTimeUnit);

                // Each pair is decided separately: 0 means no, above 0 means yes, and a negative
                // value makes both false, which hides both icons. Example: wheelchair_access 2
                // shows wheelChairIcon and hides wheelChairIconFalse, while a null SubTrail gives
                // 0 and shows only the False icons.
                boolean noWheelchairAccess = subTrailWheelchairAccess == 0;
                boolean hasWheelchairAccess = subTrailWheelchairAccess > 0;
                boolean noBus = subTrailBus == 0;
                boolean hasBus = subTrailBus > 0;
                boolean notCircular = subTrailCircular == 0;
                boolean isCircular = subTrailCircular > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(noWheelchairAccess) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasWheelchairAccess) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(noBus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notCircular) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isCircular) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
                wheelChairIconFalseVisibility = noWheelchairAccess ? View.VISIBLE : View.GONE;
                wheelChairIconVisibility = hasWheelchairAccess ? View.VISIBLE : View.GONE;
                busIconFalseVisibility = noBus ? View.VISIBLE : View.GONE;
                busIconVisibility = hasBus ? View.VISIBLE : View.GONE;
                circularIconFalseVisibility = notCircular ? View.VISIBLE : View.GONE;
                circularIconVisibility = isCircular ? View.VISIBLE : View.GONE;
        }
        // All ten views are written under one condition, so a change to any SubTrail field
        // refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.busIcon.setVisibility(busIconVisibility);
            this.busIconFalse.setVisibility(busIconFalseVisibility);
            this.circularIcon.setVisibility(circularIconVisibility);
            this.circularIconFalse.setVisibility(circularIconFalseVisibility);
            // The file path goes to the app's loadImageUrl adapter, and it is null when no
            // SubTrail is set.
            com.dortalia.android.utils.BindingAdapterKt.loadImageUrl(this.ivMain, subTrailFilepath);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a rebind
            // does not reset an identical label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAges, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subTrailName);
            this.wheelChairIcon.setVisibility(wheelChairIconVisibility);
            this.wheelChairIconFalse.setVisibility(wheelChairIconFalseVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTrail
        flag 1 (0x2L): null
    flag mapping end*/
}
