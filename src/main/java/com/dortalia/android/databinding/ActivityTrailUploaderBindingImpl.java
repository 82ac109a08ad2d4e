/*
 * Binds the trail upload form in two directions: fields of an UploadDetails object go into the
 * layout's views, and edits in six text fields go back into that object. A long of dirty bits
 * records pending work. Bit 0x1 marks a new UploadDetails and bit 0x2 a full refresh; it starts
 * with every bit set. setUploadDetails and invalidateAll set bits and request a rebind. The
 * library later calls executeBindings, which takes and clears the bits under the object's lock,
 * reads the model and updates the views. The six InverseBindingListener fields are attached as
 * text watchers only on a full pass.
 */
package com.dortalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortalia.android.BR;
import com.dortalia.android.R;
import com.dortalia.android.ui.trailuploader.UploadDetails;

public class ActivityTrailUploaderBindingImpl extends ActivityTrailUploaderBinding {

    /**
     * There are no included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This map fills slots 9 to 20 of the bindings array by view id. mapBindings finds the
        // root and bound views in slots 0 to 8 through their tags, and the constructor then clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnTest, 9);
        sViewsWithIds.put(R.id.venueLabel, 10);
        sViewsWithIds.put(R.id.btnSelect, 11);
        sViewsWithIds.put(R.id.nameLabel, 12);
        sViewsWithIds.put(R.id.descriptionLabel, 13);
        sViewsWithIds.put(R.id.startLabel, 14);
        sViewsWithIds.put(R.id.finishLabel, 15);
        sViewsWithIds.put(R.id.distanceLabel, 16);
        sViewsWithIds.put(R.id.timeLabel, 17);
        sViewsWithIds.put(R.id.distanceUnits, 18);
        sViewsWithIds.put(R.id.timeUnits, 19);
        sViewsWithIds.put(R.id.btnCreate, 20);
    }
    // listeners
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadDetails.trailDescription
            //         is uploadDetails.setTrailDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // uploadDetails
            UploadDetails uploadDetails = mUploadDetails;
            // uploadDetails != null
            boolean uploadDetailsJavaLangObjectNull = false;

            uploadDetailsJavaLangObjectNull = (uploadDetails) != (null);
            if (uploadDetailsJavaLangObjectNull) {

                uploadDetails.setTrailDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * distance is stored as the text the user typed, with no number parsing, so typing 12.5 calls
     * setTrailDistance with the string "12.5".
     */
    private InverseBindingListener distanceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadDetails.trailDistance
            //         is uploadDetails.setTrailDistance((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(distance);
            // localize variables for thread safety
            // uploadDetails != null
            boolean uploadDetailsJavaLangObjectNull = false;
            // uploadDetails
            com.dortalia.android.ui.trailuploader.UploadDetails uploadDetails = mUploadDetails;

            uploadDetailsJavaLangObjectNull = (uploadDetails) != (null);
            if (uploadDetailsJavaLangObjectNull) {

                uploadDetails.setTrailDistance(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * finish, name, start and time below follow the same pattern. Each pairs one EditText with one
     * UploadDetails setter, and reads mUploadDetails at the moment of the change, so the edit goes
     * to whichever object is set then.
     */
    private InverseBindingListener finishandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadDetails.trailFinish
            //         is uploadDetails.setTrailFinish((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(finish);
            // localize variables for thread safety
            // uploadDetails != null
            boolean uploadDetailsJavaLangObjectNull = false;
            // uploadDetails
            com.dortalia.android.ui.trailuploader.UploadDetails uploadDetails = mUploadDetails;

            uploadDetailsJavaLangObjectNull = (uploadDetails) != (null);
            if (uploadDetailsJavaLangObjectNull) {

                uploadDetails.setTrailFinish(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadDetails.trailName
            //         is uploadDetails.setTrailName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // uploadDetails
            UploadDetails uploadDetails = mUploadDetails;
            // uploadDetails != null
            boolean uploadDetailsJavaLangObjectNull = false;

            uploadDetailsJavaLangObjectNull = (uploadDetails) != (null);
            if (uploadDetailsJavaLangObjectNull) {

                uploadDetails.setTrailName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener startandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadDetails.trailStart
            //         is uploadDetails.setTrailStart((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(start);
            // localize variables for thread safety
            // uploadDetails
            UploadDetails uploadDetails = mUploadDetails;
            // uploadDetails != null
            boolean uploadDetailsJavaLangObjectNull = false;

            uploadDetailsJavaLangObjectNull = (uploadDetails) != (null);
            if (uploadDetailsJavaLangObjectNull) {

                uploadDetails.setTrailStart(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Like distance, the time is passed to setTrailTime as typed, without parsing.
     */
    private InverseBindingListener timeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadDetails.trailTime
            //         is uploadDetails.setTrailTime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(time);
            // localize variables for thread safety
            // uploadDetails
            UploadDetails uploadDetails = mUploadDetails;
            // uploadDetails != null
            boolean uploadDetailsJavaLangObjectNull = false;

            uploadDetailsJavaLangObjectNull = (uploadDetails) != (null);
            if (uploadDetailsJavaLangObjectNull) {

                uploadDetails.setTrailTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and returns 21 slots: 0 is the root ScrollView, 1 to
     * 8 are the bound views, and 9 to 20 are the ids in sViewsWithIds.
     */
    public ActivityTrailUploaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects. A layout whose view types differ
     * from these casts makes this constructor throw ClassCastException.
     */
    private ActivityTrailUploaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // This clears the tags mapBindings used to find the bound views, so those views no longer
        // carry the binding markers.
        this.description.setTag(null);
        this.distance.setTag(null);
        this.finish.setTag(null);
        this.name.setTag(null);
        this.svContainer.setTag(null);
        this.selection.setTag(null);
        this.start.setTag(null);
        this.time.setTag(null);
        this.venue.setTag(null);
        // setRootTag links this binding to the root view, which lets DataBindingUtil.getBinding
        // find it later.
        setRootTag(root);
        // This schedules the first full pass, which fills the views and attaches the text
        // watchers. Until that pass runs, the views show the layout's own contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned rather than ORed because 0x2 alone already triggers every step,
        // since the 0x3 test in executeBindings matches it. For example, with 0x1 pending,
        // invalidateAll leaves 0x2, and the next pass both rewrites the texts and reattaches the
        // watchers.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This returns true whenever any bit is set, that is between a change and the executeBindings
     * call that clears it.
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
     * Generic code sets variables through this method by BR id. A variable of the wrong type makes
     * the cast throw ClassCastException rather than return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so callers know the variable was not taken.
        if (BR.uploadDetails == variableId) {
            setUploadDetails((com.dortalia.android.ui.trailuploader.UploadDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x1 is set under the lock. That order means the pass that
     * clears the bit also reads the new object.
     */
    public void setUploadDetails(@Nullable com.dortalia.android.ui.trailuploader.UploadDetails UploadDetails) {
        this.mUploadDetails = UploadDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's uploadDetails property are told of the new value, and then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.uploadDetails);
        super.requestRebind();
    }

    /**
     * The bits are copied and cleared under the lock. Changes that arrive during the pass set
     * fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uploadDetails
        com.dortalia.android.ui.trailuploader.UploadDetails uploadDetails = mUploadDetails;
        // uploadDetails.trailFinish
        java.lang.String uploadDetailsTrailFinish = null;
        // uploadDetails.venue.name
        java.lang.String uploadDetailsVenueName = null;
        // uploadDetails.trailStart
        java.lang.String uploadDetailsTrailStart = null;
        // uploadDetails.trailTime
        java.lang.String uploadDetailsTrailTime = null;
        // uploadDetails.trailDescription
        java.lang.String uploadDetailsTrailDescription = null;
        // uploadDetails.selectedImages
        java.util.Map<java.lang.Long,android.net.Uri> uploadDetailsSelectedImages = null;
        // uploadDetails.selectedImages.size()
        int uploadDetailsSelectedImagesSize = 0;
        // uploadDetails.venue
        com.dortalia.android.model.AuthorisedVenue uploadDetailsVenue = null;
        // uploadDetails.trailDistance
        java.lang.String uploadDetailsTrailDistance = null;
        // uploadDetails.trailName
        java.lang.String uploadDetailsTrailName = null;
        // formatted selection count text
        java.lang.String selectionCount = null;
        // selection.resources.getString(R.string.selection_count)
        java.lang.String selectionResourcesGetStringSelectionCount = null;

        // Either bit causes the model to be read again. With no UploadDetails, every string stays
        // null and the image count stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (uploadDetails != null) {
                    // read uploadDetails.trailFinish
                    uploadDetailsTrailFinish = uploadDetails.getTrailFinish();
                    // read uploadDetails.trailStart
                    uploadDetailsTrailStart = uploadDetails.getTrailStart();
                    // read uploadDetails.trailTime
                    uploadDetailsTrailTime = uploadDetails.getTrailTime();
                    // read uploadDetails.venue
                    uploadDetailsVenue = uploadDetails.getVenue();
                    // read uploadDetails.trailDescription
                    uploadDetailsTrailDescription = uploadDetails.getTrailDescription();
                    // read uploadDetails.trailDistance
                    uploadDetailsTrailDistance = uploadDetails.getTrailDistance();
                    // read uploadDetails.selectedImages
                    uploadDetailsSelectedImages = uploadDetails.getSelectedImages();
                    // read uploadDetails.trailName
                    uploadDetailsTrailName = uploadDetails.getTrailName();
                }

                // A null image map counts as 0 selected images.
                if (uploadDetailsSelectedImages != null) {
                    // read uploadDetails.selectedImages.size()
                    uploadDetailsSelectedImagesSize = uploadDetailsSelectedImages.size();
                }
                // A null venue leaves the venue text null, which empties the field.
                if (uploadDetailsVenue != null) {
                    // read uploadDetails.venue.name
                    uploadDetailsVenueName = uploadDetailsVenue.getName();
                }

                // read selection.resources.getString(R.string.selection_count)
                selectionResourcesGetStringSelectionCount = selection.getResources().getString(R.string.selection_count);
                // The selection_count resource is looked up on each pass and formatted with the
                // image count as its argument: 3 for three selected images, and 0 when no
                // UploadDetails is set.
                selectionCount = java.lang.String.format(selectionResourcesGetStringSelectionCount, uploadDetailsSelectedImagesSize);

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches.
            // Writing back a value that came from the field therefore does not start another
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, uploadDetailsTrailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, uploadDetailsTrailDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finish, uploadDetailsTrailFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, uploadDetailsTrailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selection, selectionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, uploadDetailsTrailStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, uploadDetailsTrailTime);
            // selection and venue are only written here and get no watcher below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, uploadDetailsVenueName);
        }
        // Watchers are attached only on a full pass (bit 0x2), at construction or after
        // invalidateAll; a pass from setUploadDetails alone (0x1) keeps the existing ones. On the
        // first pass the texts are set before the watchers exist, so those first setText calls
        // never reach the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passing null for the before, on and after callbacks installs only the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.distance, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, distanceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.finish, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, finishandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.time, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeandroidTextAttrChanged);
        }
    }

    /**
     * This always returns false because no fields are observed. Changes made inside UploadDetails
     * reach the views only through setUploadDetails or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): uploadDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
