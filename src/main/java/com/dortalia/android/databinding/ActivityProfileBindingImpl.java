/*
 * Binds a User to the profile form. setUser stores the user, sets dirty bit 0 and schedules a
 * pass; executeBindings then reads the user's four fields once, passes each through AppUtils and
 * writes the results into the EditTexts. invalidateAll sets bit 1, so the first pass after
 * construction fills the fields even before any user is set. Both bits fall under the same mask
 * 0x3, so any change rewrites all four fields together. mDirtyFlags is read and cleared under the
 * object's lock, and mUser is copied to a local so a single pass works on one user.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;

/**
 * Fills the profile fields from the user: email and postcode as stored, the birth year from the
 * stored epoch seconds, and the gender as its localised label.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four fields are found by their binding tags in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order: email 1, gender 4, postcode 2, year 3. All four are
        // EditTexts, so swapping two indexes raises no cast error; it just puts values in the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Each field's binding tag is cleared once the view is mapped, and the root's tag is
        // cleared the same way just below.
        this.etEmail.setTag(null);
        this.etGender.setTag(null);
        this.etPostcode.setTag(null);
        this.etYear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1, which replaces the all-ones start value so that the first pass writes all
        // four fields with whatever user is set at that time, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: after construction the flags are 0x2. setUser ORs in 0x1, giving
                // 0x3. A later invalidateAll resets them to 0x2, which still passes the 0x3 test,
                // so dropping bit 0 loses nothing.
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
        // Only BR.user is accepted. Any other id returns false and leaves mUser unchanged, and a
        // non-User value fails the cast with ClassCastException.
        if (BR.user == variableId) {
            setUser((com.dortalia.android.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dortalia.android.model.User User) {
        // There is no equality check, so setting the same user again still marks the binding dirty
        // and triggers a pass.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.user first; the next line then schedules the pass
        // that updates the views.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the User is not observed field by field. A change made inside the
        // same User object reaches the views only through another setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = null;
        java.lang.String userPostcode = null;
        java.lang.String userDateOfBirth = null;
        java.lang.String userGender = null;
        java.lang.String appUtilsGetValueUserEmail = null;
        java.lang.String appUtilsGetValueUserPostcode = null;
        java.lang.String appUtilsConvertLongDateToYearStringUserDateOfBirth = null;
        java.lang.String appUtilsGetLocalisedGenderUserGenderContext = null;
        // Read once so that all four values come from one User, even if setUser runs while the
        // pass is in progress.
        com.dortalia.android.model.User user = mUser;

        // 0x3 covers bit 0 (user) and bit 1 (invalidateAll), and either bit recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every value null; getValue turns those into "".
                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.postcode
                    userPostcode = user.getPostcode();
                    // read user.dateOfBirth
                    userDateOfBirth = user.getDateOfBirth();
                    // read user.gender
                    userGender = user.getGender();
                }


                // read AppUtils.getValue(user.email)
                appUtilsGetValueUserEmail = com.dortalia.android.utils.AppUtils.getValue(userEmail);
                // read AppUtils.getValue(user.postcode)
                appUtilsGetValueUserPostcode = com.dortalia.android.utils.AppUtils.getValue(userPostcode);
                // read AppUtils.convertLongDateToYearString(AppUtils.getValue(user.dateOfBirth))
                appUtilsConvertLongDateToYearStringUserDateOfBirth = com.dortalia.android.utils.AppUtils.convertLongDateToYearString(com.dortalia.android.utils.AppUtils.getValue(userDateOfBirth));
                // read AppUtils.getLocalisedGender(user.gender, context)
                appUtilsGetLocalisedGenderUserGenderContext = com.dortalia.android.utils.AppUtils.getLocalisedGender(userGender, getRoot().getContext());
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not reset a field whose content is the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, appUtilsGetValueUserEmail);
            // The gender label is looked up with the root view's context, which is read during the
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGender, appUtilsGetLocalisedGenderUserGenderContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostcode, appUtilsGetValueUserPostcode);
            // etYear receives the converted value, not the raw dateOfBirth string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYear, appUtilsConvertLongDateToYearStringUserDateOfBirth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
