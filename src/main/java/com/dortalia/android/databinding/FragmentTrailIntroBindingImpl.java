/*
 * Binds one SubTrail model to the trail intro screen: title, intro text, start location, time,
 * distance, main image and three pairs of yes/no icons. setSubTrail stores the model, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under the object lock. When either bit is set, it reads the model once and
 * writes every value to the views. The constructor maps the inflated view tree into a 16-slot
 * array, hands the typed views to the parent and ends with invalidateAll, so the first pass binds
 * everything. mDirtyFlags is the state these methods share, and every read or write of it
 * synchronizes on this.
 */
package com.dortalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class FragmentTrailIntroBindingImpl extends FragmentTrailIntroBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 13, 14 and 15 come after the root at slot 0 and the expression-bound views at slots 1
     * to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.openTrail, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 16 entries, which must cover the highest
     * slot, 15.
     */
    public FragmentTrailIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The parent gets 0 local fields because no observable field is watched, which is why
     * onFieldChange returns false. Each cast picks a view by its slot, and the arguments must
     * follow the parent constructor's parameter order; a wrong slot gives a ClassCastException or
     * binds the wrong view.
     */
    private FragmentTrailIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            );
        // mapBindings found these views through their layout tags; once the slots are filled, each
        // tag is reset to null.
        this.busIcon.setTag(null);
        this.busIconFalse.setTag(null);
        this.circularIcon.setTag(null);
        this.circularIconFalse.setTag(null);
        this.ivMain.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAges.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvlocation.setTag(null);
        this.wheelChairIcon.setTag(null);
        this.wheelChairIconFalse.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from the view
        // later.
        setRootTag(root);
        // This runs last because the bind pass it schedules reads the view fields assigned above.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 instead of OR-ing it in. That is enough because executeBindings tests the 0x3
     * mask. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is pending. This layout has no included bindings whose state would
     * also need checking.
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
     * Only BR.subTrail is accepted; any other id returns false and the value is ignored. A
     * non-SubTrail object for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subTrail == variableId) {
            setSubTrail((com.dortalia.android.model.SubTrail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store the model, mark bit 0x1, notify observers of this binding, then request the
     * rebind. A null model is allowed and binds default values.
     */
    @Override
    public void setSubTrail(@Nullable com.dortalia.android.model.SubTrail subTrail) {
        this.mSubTrail = subTrail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTrail);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during the pass adds
        // a fresh bit that triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that every view in this pass reflects the same object.
        com.dortalia.android.model.SubTrail subTrail = mSubTrail;
        java.lang.String subTrailFilepath = null;
        java.lang.String subTrailName = null;
        java.lang.String subTrailGameIntroText = null;
        java.lang.String tvlocationText = null;
        java.lang.String tvTimeText = null;
        java.lang.String tvAgesText = null;
        int subTrailBusGreaterThan0ViewVISIBLEViewGONE = 0;
        int subTrailBusEqualsZeroViewVISIBLEViewGONE = 0;
        int subTrailCircularGreaterThan0ViewVISIBLEViewGONE = 0;
        int subTrailCircularEqualsZeroViewVISIBLEViewGONE = 0;
        int subTrailWheelchairAccessGreaterThan0ViewVISIBLEViewGONE = 0;
        int subTrailWheelchairAccessEqualsZeroViewVISIBLEViewGONE = 0;

        // 0x3 covers the subTrail bit (0x1) and the invalidateAll bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String subTrailGameStartLocationText = null;
            double subTrailDistance = 0;
            double subTrailTypicalTime = 0;
            java.lang.String subTrailTimeUnit = null;
            java.lang.String subTrailDistanceUnit = null;
            int subTrailWheelchairAccess = 0;
            int subTrailBus = 0;
            int subTrailCircular = 0;

            // With a null model, the strings stay null and the numbers stay 0.
            if (subTrail != null) {
                subTrailGameStartLocationText = subTrail.getGame_start_location_text();
                subTrailDistance = subTrail.getDistance();
                subTrailName = subTrail.getName();
                subTrailTypicalTime = subTrail.getTypical_time();
                subTrailFilepath = subTrail.getFilepath();
                subTrailTimeUnit = subTrail.getTime_unit();
                subTrailDistanceUnit = subTrail.getDistance_unit();
                subTrailWheelchairAccess = subTrail.getWheelchair_access();
                subTrailBus = subTrail.getBus();
                subTrailCircular = subTrail.getCircular();
                subTrailGameIntroText = subTrail.getGame_intro_text();
            }

            // Each text is built with String.format from a string resource, read through that
            // view's resources. With a null model, the format gets a null location, 0.0 for time
            // and distance, and null units.
            tvlocationText = java.lang.String.format(tvlocation.getResources().getString(R.string.start_this_trail_from), subTrailGameStartLocationText);
            tvTimeText = java.lang.String.format(tvTime.getResources().getString(R.string.trails_time), subTrailTypicalTime, subTrailTimeUnit);
            // tvAges receives the formatted distance and distance unit.
            tvAgesText = java.lang.String.format(tvAges.getResources().getString(R.string.trails_distance), subTrailDistance, subTrailDistanceUnit);

            // Each integer flag gets an ==0 test and a >0 test, so each icon pair normally shows
            // one icon. For example, wheelchair_access 2 shows wheelChairIcon and hides
            // wheelChairIconFalse, and 0 does the reverse. A negative value passes neither test,
            // so both icons of that pair are hidden.
            boolean subTrailWheelchairAccessEqualsZero = subTrailWheelchairAccess == 0;
            boolean subTrailWheelchairAccessGreaterThan0 = subTrailWheelchairAccess > 0;
            boolean subTrailBusEqualsZero = subTrailBus == 0;
            boolean subTrailBusGreaterThan0 = subTrailBus > 0;
            boolean subTrailCircularEqualsZero = subTrailCircular == 0;
            boolean subTrailCircularGreaterThan0 = subTrailCircular > 0;

            // These blocks set bits 2 to 13 only in the local dirtyFlags copy, recording which
            // side of each test was taken, as listed in the flag mapping; mDirtyFlags itself is
            // left unchanged.
            if ((dirtyFlags & 0x3L) != 0) {
                if (subTrailWheelchairAccessEqualsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subTrailWheelchairAccessGreaterThan0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subTrailBusEqualsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subTrailBusGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subTrailCircularEqualsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subTrailCircularGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // GONE hides the view and also removes its space from the ConstraintLayout.
            subTrailWheelchairAccessEqualsZeroViewVISIBLEViewGONE = (subTrailWheelchairAccessEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            subTrailWheelchairAccessGreaterThan0ViewVISIBLEViewGONE = (subTrailWheelchairAccessGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            subTrailBusEqualsZeroViewVISIBLEViewGONE = (subTrailBusEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            subTrailBusGreaterThan0ViewVISIBLEViewGONE = (subTrailBusGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            subTrailCircularEqualsZeroViewVISIBLEViewGONE = (subTrailCircularEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            subTrailCircularGreaterThan0ViewVISIBLEViewGONE = (subTrailCircularGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Every view is written in one block under the same mask, so a single setSubTrail call
        // refreshes the whole screen.
        if ((dirtyFlags & 0x3L) != 0) {
            this.busIcon.setVisibility(subTrailBusGreaterThan0ViewVISIBLEViewGONE);
            this.busIconFalse.setVisibility(subTrailBusEqualsZeroViewVISIBLEViewGONE);
            this.circularIcon.setVisibility(subTrailCircularGreaterThan0ViewVISIBLEViewGONE);
            this.circularIconFalse.setVisibility(subTrailCircularEqualsZeroViewVISIBLEViewGONE);
            // loadImageUrl is the app's binding adapter for ivMain; it receives the file path,
            // which is null when no model is set.
            com.dortalia.android.utils.BindingAdapterKt.loadImageUrl(this.ivMain, subTrailFilepath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAges, tvAgesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, subTrailGameIntroText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subTrailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvlocation, tvlocationText);
            this.wheelChairIcon.setVisibility(subTrailWheelchairAccessGreaterThan0ViewVISIBLEViewGONE);
            this.wheelChairIconFalse.setVisibility(subTrailWheelchairAccessEqualsZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTrail
        flag 1 (0x2L): null
        flag 2 (0x4L): subTrail.circular > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): subTrail.circular > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): subTrail.bus > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): subTrail.bus > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): subTrail.circular == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): subTrail.circular == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): subTrail.wheelchair_access > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): subTrail.wheelchair_access > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): subTrail.bus == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): subTrail.bus == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): subTrail.wheelchair_access == 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): subTrail.wheelchair_access == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
