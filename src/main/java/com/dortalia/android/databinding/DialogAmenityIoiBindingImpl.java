/*
 * Fills the amenity dialog from an AmenityIOIViewModel: it sets texts and shows or hides buttons,
 * time rows and the image pager according to what the model has. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * then takes and clears the flags under a lock, reads every value from the model once, and pushes
 * them to the views only when either bit is set. Views with binding expressions take slots 0 to 14
 * and id-only views take slots 15 to 21 of one shared bindings array.
 */
package com.dortalia.android.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;
import com.dortalia.android.model.IOIAmenityFiles;
import com.dortalia.android.ui.amenityioi.AmenityIOIViewModel;

import java.util.ArrayList;

public class DialogAmenityIoiBindingImpl extends DialogAmenityIoiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views have an id but no binding expression, so they sit after the fourteen
        // expression slots that the layout tags themselves.
        sViewsWithIds.put(R.id.toolbarlayout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.navigationButton, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.imageContainer, 19);
        sViewsWithIds.put(R.id.imageView, 20);
        sViewsWithIds.put(R.id.imageClose, 21);
    }

    public DialogAmenityIoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root, 1 to 14 from layout tags and 15 to 21 from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogAmenityIoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.dortalia.android.customview.CircleProgressBar) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // Clears the binding tags on the views in slots 0 to 14, the ones that executeBindings
        // writes to, once mapBindings has found them.
        this.accessInfoButton.setTag(null);
        this.container.setTag(null);
        this.facebookButton.setTag(null);
        this.instaButton.setTag(null);
        this.lineTimes1.setTag(null);
        this.lineTimes2.setTag(null);
        this.tabDots.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvTimes.setTag(null);
        this.tvTimesHeading.setTag(null);
        this.twitterButton.setTag(null);
        this.viewPager.setTag(null);
        this.voiceButton.setTag(null);
        this.websiteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything invalid" and is separate from the view-model bit 0x1,
                // so the 0x3 mask in executeBindings catches either cause.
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
        // Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AmenityIOIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AmenityIOIViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new model; notifyPropertyChanged tells observers of this binding that
        // BR.viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that a setViewModel arriving mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // instance even if the field is replaced meanwhile.
        AmenityIOIViewModel viewModel = mViewModel;
        Spanned viewModelDescription = null;
        java.lang.String viewModelHeadline = null;
        java.lang.String viewModelOpenTimes = null;
        java.lang.String viewModelWebsiteLabel = null;
        // These defaults are what a null model yields: all has* checks stay false, so each button
        // and time view gets GONE, lineTimes2 gets VISIBLE and the texts are set to null.
        int accessInfoVisibility = 0;
        int facebookVisibility = 0;
        int instaVisibility = 0;
        int twitterVisibility = 0;
        int websiteVisibility = 0;
        int voiceOverVisibility = 0;
        int openTimesVisibility = 0;
        int lineTimes2Visibility = 0;
        int dotsVisibility = 0;
        int viewPagerVisibility = 0;

        // 0x3 combines the view-model bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelHasOpenTimes = false;
            boolean viewModelHasAccessInformation = false;
            boolean viewModelHasTwitterUrl = false;
            boolean viewModelHasFacebookUrl = false;
            boolean viewModelHasInstagramUrl = false;
            boolean viewModelHasWebsiteUrl = false;
            boolean viewModelHasVoiceOver = false;
            ArrayList<IOIAmenityFiles> viewModelImagesFile = null;

            if (viewModel != null) {
                viewModelHasOpenTimes = viewModel.hasOpenTimes();
                viewModelHasAccessInformation = viewModel.hasAccessInformation();
                viewModelWebsiteLabel = viewModel.getWebsiteLabel();
                viewModelHasTwitterUrl = viewModel.hasTwitterUrl();
                viewModelImagesFile = viewModel.getImagesFile();
                viewModelHasFacebookUrl = viewModel.hasFacebookUrl();
                viewModelHasInstagramUrl = viewModel.hasInstagramUrl();
                viewModelDescription = viewModel.getDescription();
                viewModelOpenTimes = viewModel.getOpenTimes();
                viewModelHasWebsiteUrl = viewModel.hasWebsiteUrl();
                viewModelHasVoiceOver = viewModel.hasVoiceOver();
                viewModelHeadline = viewModel.getHeadline();
            }
            // mark the branch taken by each visibility condition
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasOpenTimes) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelHasAccessInformation ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelHasTwitterUrl ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelHasFacebookUrl ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelHasInstagramUrl ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelHasWebsiteUrl ? 0x8000L : 0x4000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelHasVoiceOver ? 0x20L : 0x10L;
            }

            // lineTimes2 is the inverse of the time views: with open times, tvTimes,
            // tvTimesHeading and lineTimes1 are VISIBLE and lineTimes2 is GONE, and without them
            // the reverse.
            lineTimes2Visibility = viewModelHasOpenTimes ? View.GONE : View.VISIBLE;
            openTimesVisibility = viewModelHasOpenTimes ? View.VISIBLE : View.GONE;
            accessInfoVisibility = viewModelHasAccessInformation ? View.VISIBLE : View.GONE;
            twitterVisibility = viewModelHasTwitterUrl ? View.VISIBLE : View.GONE;
            facebookVisibility = viewModelHasFacebookUrl ? View.VISIBLE : View.GONE;
            instaVisibility = viewModelHasInstagramUrl ? View.VISIBLE : View.GONE;
            websiteVisibility = viewModelHasWebsiteUrl ? View.VISIBLE : View.GONE;
            voiceOverVisibility = viewModelHasVoiceOver ? View.VISIBLE : View.GONE;

            // A null image list counts as size 0, so the pager and dots are hidden instead of
            // failing.
            int imagesFileSize = 0;
            if (viewModelImagesFile != null) {
                imagesFileSize = viewModelImagesFile.size();
            }
            // Example: 0 images hides both the pager and the dots; 1 image shows the pager only; 3
            // images show both, since the dots only make sense for paging.
            boolean hasSeveralImages = imagesFileSize > 1;
            boolean hasImages = imagesFileSize > 0;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSeveralImages ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasImages ? 0x800L : 0x400L;
            }
            dotsVisibility = hasSeveralImages ? View.VISIBLE : View.GONE;
            viewPagerVisibility = hasImages ? View.VISIBLE : View.GONE;
        }
        // The views are written only when the model changed or everything was invalidated, so a
        // pass with neither bit set leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.accessInfoButton.setVisibility(accessInfoVisibility);
            this.facebookButton.setVisibility(facebookVisibility);
            this.instaButton.setVisibility(instaVisibility);
            this.lineTimes1.setVisibility(openTimesVisibility);
            this.lineTimes2.setVisibility(lineTimes2Visibility);
            this.tabDots.setVisibility(dotsVisibility);
            // The description is a Spanned, so formatting spans from the model reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, viewModelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimes, viewModelOpenTimes);
            this.tvTimes.setVisibility(openTimesVisibility);
            this.tvTimesHeading.setVisibility(openTimesVisibility);
            this.twitterButton.setVisibility(twitterVisibility);
            this.viewPager.setVisibility(viewPagerVisibility);
            this.voiceButton.setVisibility(voiceOverVisibility);
            this.websiteButton.setVisibility(websiteVisibility);
            // The website button takes both its visibility and its label from the model, so the
            // label follows the model even when the button is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteButton, viewModelWebsiteLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
