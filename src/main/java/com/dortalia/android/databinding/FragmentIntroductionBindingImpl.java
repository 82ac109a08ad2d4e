/*
 * Renders one introduction page from an IntroductionModel: the title and description texts, the
 * visibility of the title and main image, and the sub-image loaded from the model.
 * setIntroductionModel stores the model, sets flag 0x1 and asks for a rebind; invalidateAll sets
 * flag 0x2 instead. executeBindings takes and clears both flags under the instance lock. It then
 * recomputes every value and writes all five view updates whenever either flag was set.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;

/**
 * Fills one introduction page from its model: title, description, main image visibility and the
 * optional sub-image.
 */
public class FragmentIntroductionBindingImpl extends FragmentIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view is found by its binding tag: the root, then slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each collected view has its binding tag cleared once it is held in a field.
        this.imageMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass writes the views even if no model has been set; with a
        // null model both texts are set to null.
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
        // Only the introductionModel id is accepted; any other id returns false and leaves the
        // binding unchanged. A value of another type throws ClassCastException at the cast.
        if (BR.introductionModel == variableId) {
            setIntroductionModel((com.dortalia.android.model.IntroductionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroductionModel(@Nullable com.dortalia.android.model.IntroductionModel IntroductionModel) {
        // The model is stored outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged tells property listeners before the rebind is requested.
        this.mIntroductionModel = IntroductionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.introductionModel);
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
        java.lang.String introductionModelTitle = null;
        java.lang.String introductionModelDescription = null;
        int appUtilsIsTitleVisibleIntroIntroductionModel = 0;
        int appUtilsIsImageVisibleIntroIntroductionModel = 0;
        com.dortalia.android.model.IntroductionModel introductionModel = mIntroductionModel;

        // Mask 0x3 covers both flags, so setting the model (0x1) or invalidating (0x2) each
        // recompute everything. After a pass clears the flags to 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // The AppUtils helpers take a non-null model; the fragment always sets one.
                // read AppUtils.isTitleVisibleIntro(introductionModel)
                appUtilsIsTitleVisibleIntroIntroductionModel = com.dortalia.android.utils.AppUtils.isTitleVisibleIntro(introductionModel);
                // read AppUtils.isImageVisibleIntro(introductionModel)
                appUtilsIsImageVisibleIntroIntroductionModel = com.dortalia.android.utils.AppUtils.isImageVisibleIntro(introductionModel);
                // A null model leaves title and description null, but the visibility helpers above
                // and the image loader below are still called with it.
                if (introductionModel != null) {
                    // read introductionModel.title
                    introductionModelTitle = introductionModel.getTitle();
                    // read introductionModel.description
                    introductionModelDescription = introductionModel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This block runs under the same mask as the reads, so the visibility defaults of 0
            // are never written; each visibility comes from its helper.
            this.imageMain.setVisibility(appUtilsIsImageVisibleIntroIntroductionModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, introductionModelTitle);
            this.mboundView2.setVisibility(appUtilsIsTitleVisibleIntroIntroductionModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, introductionModelDescription);
            // mboundView4 is passed the whole model, null included, rather than a single field.
            com.dortalia.android.utils.BindingAdapterKt.loadBackgroundImage(this.mboundView4, introductionModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introductionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
