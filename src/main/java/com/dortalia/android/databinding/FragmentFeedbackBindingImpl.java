/*
 * Keeps the three feedback inputs and the send button in step with the name, contact and feedback
 * LiveData of a FeedbackViewModel, in both directions. Text typed into an input reaches the
 * matching LiveData through one of three InverseBindingListener fields, which text watchers call.
 * Changes to the model or to an observed LiveData set bits in mDirtyFlags through
 * setFeedbackViewModel or onFieldChange. After requestRebind, executeBindings reads and clears
 * those bits under the instance lock and updates the views those bits cover. The send button is
 * enabled when all three values are non-empty.
 */
package com.dortalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The labels are found by id; slot 0 holds the root and slots 1 to 4 hold the name, contact,
    // feedback and send-button views.
    sViewsWithIds.put(R.id.nameLabel, 5);
    sViewsWithIds.put(R.id.contactLabel, 6);
    sViewsWithIds.put(R.id.feedbackLabel, 7);
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener contactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of feedbackViewModel.contact.getValue()
      //         is feedbackViewModel.contact.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contact);
      // feedbackViewModel != null
      boolean feedbackViewModelJavaLangObjectNull = false;
      // feedbackViewModel.contact
      androidx.lifecycle.MutableLiveData<java.lang.String> feedbackViewModelContact1 = null;
      // feedbackViewModel.contact != null
      boolean feedbackViewModelContactJavaLangObjectNull = false;
      // feedbackViewModel
      com.dortalia.android.ui.user.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;

      feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
      if (feedbackViewModelJavaLangObjectNull) {

        feedbackViewModelContact1 = feedbackViewModel.getContact();

        feedbackViewModelContactJavaLangObjectNull = (feedbackViewModelContact1) != (null);
        if (feedbackViewModelContactJavaLangObjectNull) {

          // setValue notifies the LiveData's observers, which include this binding through local
          // field 2 while it is registered there.
          feedbackViewModelContact1.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for the feedback input and the feedback LiveData.
   */
  private androidx.databinding.InverseBindingListener feedbackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of feedbackViewModel.feedback.getValue()
      //         is feedbackViewModel.feedback.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedback);
      // feedbackViewModel.feedback != null
      boolean feedbackViewModelFeedbackJavaLangObjectNull = false;
      // feedbackViewModel != null
      boolean feedbackViewModelJavaLangObjectNull = false;
      // feedbackViewModel
      com.dortalia.android.ui.user.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
      // feedbackViewModel.feedback
      androidx.lifecycle.MutableLiveData<java.lang.String> feedbackViewModelFeedback1 = null;

      feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
      if (feedbackViewModelJavaLangObjectNull) {

        feedbackViewModelFeedback1 = feedbackViewModel.getFeedback();

        feedbackViewModelFeedbackJavaLangObjectNull = (feedbackViewModelFeedback1) != (null);
        if (feedbackViewModelFeedbackJavaLangObjectNull) {

          feedbackViewModelFeedback1.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for the name input and the name LiveData; together the three listeners form the
   * write path from the screen into the model.
   */
  private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of feedbackViewModel.name.getValue()
      //         is feedbackViewModel.name.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
      // feedbackViewModel.name != null
      boolean feedbackViewModelNameJavaLangObjectNull = false;
      // feedbackViewModel
      com.dortalia.android.ui.user.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
      // feedbackViewModel.name
      androidx.lifecycle.MutableLiveData<java.lang.String> feedbackViewModelName = null;
      // feedbackViewModel != null
      boolean feedbackViewModelJavaLangObjectNull = false;

      feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
      if (feedbackViewModelJavaLangObjectNull) {

        feedbackViewModelName = feedbackViewModel.getName();

        feedbackViewModelNameJavaLangObjectNull = (feedbackViewModelName) != (null);
        if (feedbackViewModelNameJavaLangObjectNull) {

          feedbackViewModelName.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: root at 0, the four bound views at 1 to 4 and the three labels at 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves local field ids 0, 1 and 2 for the name, feedback and contact LiveData,
    // matching the cases in onFieldChange and the ids given to updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.ScrollView) bindings[0]
        );
    this.contact.setTag(null);
    this.feedback.setTag(null);
    this.name.setTag(null);
    this.sendButton.setTag(null);
    this.svContainer.setTag(null);
    setRootTag(root);
    // Starts from the initial-binding bit, so the first executeBindings computes every value and
    // installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the initial-binding bit, and every mask tested on a stored bit in executeBindings
      // includes it, so a full invalidation refreshes each view and re-installs the watchers.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set, including the initial 0x10, means executeBindings has not run since the
      // last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, meaning the variable is not in this layout.
    if (BR.feedbackViewModel == variableId) {
      // If the id matches but the value is of another type, the cast throws ClassCastException.
      setFeedbackViewModel((com.dortalia.android.ui.user.FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedbackViewModel(@Nullable com.dortalia.android.ui.user.FeedbackViewModel FeedbackViewModel) {
    this.mFeedbackViewModel = FeedbackViewModel;
    synchronized(this) {
      // Bit 0x8 stands for the model itself; each text and button mask in executeBindings includes
      // it, so a new model refreshes all three inputs and the button.
      mDirtyFlags |= 0x8L;
    }
    // Observers of this binding learn of the new model, and requestRebind schedules
    // executeBindings rather than running the update here.
    notifyPropertyChanged(BR.feedbackViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when an observed LiveData changes; the local field id chooses which bit to set, and
    // true asks for a rebind. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFeedbackViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeFeedbackViewModelFeedback((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeFeedbackViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedbackViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> FeedbackViewModelName, int fieldId) {
    // A LiveData change arrives with field id BR._all, and any other id is ignored. The same rule
    // holds in the two handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackViewModelFeedback(androidx.lifecycle.MutableLiveData<java.lang.String> FeedbackViewModelFeedback, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> FeedbackViewModelContact, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives while this method runs
    // sets fresh bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> feedbackViewModelName = null;
    java.lang.String feedbackViewModelNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> feedbackViewModelFeedback = null;
    java.lang.String feedbackViewModelFeedbackGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> feedbackViewModelContact = null;
    java.lang.String feedbackViewModelContactGetValue = null;
    boolean feedbackViewModelNameNotEmpty = false;
    boolean feedbackViewModelContactNotEmpty = false;
    boolean feedbackViewModelFeedbackNotEmpty = false;
    boolean sendButtonEnabled = false;
    com.dortalia.android.ui.user.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;

    // 0x1f covers any stored change: a LiveData, the model or the initial bind. The name is read
    // on each of these passes because the button depends on it. Example: name "Ann" has length 3 >
    // 0, so derived bit 0x40 is set; a null model or null value counts as length 0 and sets 0x20.
    if ((dirtyFlags & 0x1fL) != 0) {

        if (feedbackViewModel != null) {
          // read feedbackViewModel.name
          feedbackViewModelName = feedbackViewModel.getName();
        }
        // Points local field 0 at the current LiveData; a new model moves observation to its
        // LiveData, and null drops the registration.
        updateLiveDataRegistration(0, feedbackViewModelName);

        if (feedbackViewModelName != null) {
          // read feedbackViewModel.name.getValue()
          feedbackViewModelNameGetValue = feedbackViewModelName.getValue();
        }
        // read (feedbackViewModel.name.getValue()).length() > 0
        feedbackViewModelNameNotEmpty = ((feedbackViewModelNameGetValue) != (null) ? feedbackViewModelNameGetValue.length() : 0) > 0;
        if (feedbackViewModelNameNotEmpty) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
    }
    // Feedback text is read for its input when the feedback, the model or the initial bit changed
    // (0x1a).
    if ((dirtyFlags & 0x1aL) != 0) {

        if (feedbackViewModel != null) {
          // read feedbackViewModel.feedback
          feedbackViewModelFeedback = feedbackViewModel.getFeedback();
        }
        updateLiveDataRegistration(1, feedbackViewModelFeedback);

        if (feedbackViewModelFeedback != null) {
          // read feedbackViewModel.feedback.getValue()
          feedbackViewModelFeedbackGetValue = feedbackViewModelFeedback.getValue();
        }
    }
    // Same for contact, with mask 0x1c.
    if ((dirtyFlags & 0x1cL) != 0) {

        if (feedbackViewModel != null) {
          // read feedbackViewModel.contact
          feedbackViewModelContact = feedbackViewModel.getContact();
        }
        updateLiveDataRegistration(2, feedbackViewModelContact);

        if (feedbackViewModelContact != null) {
          // read feedbackViewModel.contact.getValue()
          feedbackViewModelContactGetValue = feedbackViewModelContact.getValue();
        }
    }
    // the contact is only checked when the name is not empty
    if ((dirtyFlags & 0x40L) != 0) {

        // Reads contact again because, when only the name or the feedback changed, the 0x1c block
        // above was skipped and no contact value was read yet.
        if (feedbackViewModel != null) {
          // read feedbackViewModel.contact
          feedbackViewModelContact = feedbackViewModel.getContact();
        }
        updateLiveDataRegistration(2, feedbackViewModelContact);

        if (feedbackViewModelContact != null) {
          // read feedbackViewModel.contact.getValue()
          feedbackViewModelContactGetValue = feedbackViewModelContact.getValue();
        }
        // read (feedbackViewModel.contact.getValue()).length() > 0
        feedbackViewModelContactNotEmpty = ((feedbackViewModelContactGetValue) != (null) ? feedbackViewModelContactGetValue.length() : 0) > 0;
    }
    if ((dirtyFlags & 0x1fL) != 0) {

        // Contact counts as non-empty only if the name does too, which also covers a skipped 0x40
        // block whose flag kept its false default; the result sets derived bit 0x100 or 0x80.
        feedbackViewModelContactNotEmpty = feedbackViewModelNameNotEmpty ? feedbackViewModelContactNotEmpty : false;
        if (feedbackViewModelContactNotEmpty) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
    }
    // the feedback is only checked when name and contact are not empty
    if ((dirtyFlags & 0x100L) != 0) {

        // Reached with name and contact both non-empty; reads feedback again for the same reason
        // contact was re-read above.
        if (feedbackViewModel != null) {
          // read feedbackViewModel.feedback
          feedbackViewModelFeedback = feedbackViewModel.getFeedback();
        }
        updateLiveDataRegistration(1, feedbackViewModelFeedback);

        if (feedbackViewModelFeedback != null) {
          // read feedbackViewModel.feedback.getValue()
          feedbackViewModelFeedbackGetValue = feedbackViewModelFeedback.getValue();
        }
        // read (feedbackViewModel.feedback.getValue()).length() > 0
        feedbackViewModelFeedbackNotEmpty = ((feedbackViewModelFeedbackGetValue) != (null) ? feedbackViewModelFeedbackGetValue.length() : 0) > 0;
    }
    // Example: name "Ann", contact "", feedback "hi" sets 0x40, then 0x80 and not 0x100, so
    // feedback is never tested, stays false, and the button is disabled.
    if ((dirtyFlags & 0x1fL) != 0) {

        // name, contact and feedback all not empty
        sendButtonEnabled = feedbackViewModelContactNotEmpty ? feedbackViewModelFeedbackNotEmpty : false;
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // TextViewBindingAdapter.setText skips the view when the new text matches what it already
      // shows, so writing back a value the user just typed does not disturb the input.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact, feedbackViewModelContactGetValue);
    }
    // Watchers are attached on the initial bind (bit 0x10) and survive a model swap, since each
    // listener reads mFeedbackViewModel when it fires.
    if ((dirtyFlags & 0x10L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedback, feedbackViewModelFeedbackGetValue);
    }
    // 0x19 covers the name, the model or the initial bind.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, feedbackViewModelNameGetValue);
    }
    if ((dirtyFlags & 0x1fL) != 0) {

      // Any stored change re-evaluates the button, so an edit to one input can enable or disable
      // it.
      this.sendButton.setEnabled(sendButtonEnabled);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feedbackViewModel.name
      flag 1 (0x2L): feedbackViewModel.feedback
      flag 2 (0x4L): feedbackViewModel.contact
      flag 3 (0x8L): feedbackViewModel
      flag 4 (0x10L): initial binding
      flag 5 (0x20L): name is empty
      flag 6 (0x40L): name is not empty
      flag 7 (0x80L): name or contact is empty
      flag 8 (0x100L): name and contact are not empty
    flag mapping end*/
}
