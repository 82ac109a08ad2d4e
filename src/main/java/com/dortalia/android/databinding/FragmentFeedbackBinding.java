/*
 * Exposes the views of the fragment_feedback layout: three text inputs with their labels, a send
 * button and the scrolling container. It also holds the FeedbackViewModel that the layout's
 * expressions read. Instances come from the inflate overloads, which fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given, or from bind on an already
 * inflated view tree. The model enters through the abstract setFeedbackViewModel, which the
 * concrete subclass implements to store it and schedule a rebind. getFeedbackViewModel returns
 * whatever was last stored.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.ui.user.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contact;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final ScrollView svContainer;

  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contact, TextView contactLabel, EditText feedback, TextView feedbackLabel,
      EditText name, TextView nameLabel, AppCompatButton sendButton, ScrollView svContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.contactLabel = contactLabel;
    this.feedback = feedback;
    this.feedbackLabel = feedbackLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.sendButton = sendButton;
    this.svContainer = svContainer;
  }

  /**
   * Implementations store the model and request a rebind; with null, typed text has no LiveData to
   * go to and is dropped.
   */
  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
