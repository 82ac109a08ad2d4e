/*
 * Holds references to the get-in-touch layout's four buttons and its panel, with static factories
 * that inflate the layout or bind an existing view to it. It declares no bindable variables, so an
 * instance only exposes these views. Any click handling must be wired by whoever holds the
 * binding.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

public abstract class FragmentGetInTouchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton contactsButton;

  @NonNull
  public final AppCompatButton feedbackButton;

  @NonNull
  public final AppCompatButton helpButton;

  @NonNull
  public final ConstraintLayout panel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected FragmentGetInTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, AppCompatButton contactsButton, AppCompatButton feedbackButton,
      AppCompatButton helpButton, ConstraintLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.contactsButton = contactsButton;
    this.feedbackButton = feedbackButton;
    this.helpButton = helpButton;
    this.panel = panel;
  }

  /**
   * Supplies the default DataBindingComponent and delegates to the component overload below.
   */
  @NonNull
  public static FragmentGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_get_in_touch into root, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentGetInTouchBinding>inflateInternal(inflater, R.layout.fragment_get_in_touch, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached and without parent layout parameters.
   */
  @NonNull
  public static FragmentGetInTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetInTouchBinding>inflateInternal(inflater, R.layout.fragment_get_in_touch, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_get_in_touch instead of inflating a new one.
   */
  @NonNull
  public static FragmentGetInTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetInTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout, so that the binding found for it has
    // this type.
    return (FragmentGetInTouchBinding)bind(component, view, R.layout.fragment_get_in_touch);
  }
}
