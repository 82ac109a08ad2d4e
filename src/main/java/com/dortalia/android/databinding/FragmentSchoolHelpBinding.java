/*
 * Declares the school-help binding, which exposes only the back button and holds no data
 * variables. All inflate and bind factories load the fragment_school_help layout, and the
 * overloads without a component use the default binding component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for fragment_school_help: the help text and its back button.
 */
public abstract class FragmentSchoolHelpBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  /**
   * Receives the back button already found in the layout; the subclass passes 0 local fields
   * because nothing here is observed.
   */
  protected FragmentSchoolHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  @NonNull
  public static FragmentSchoolHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<FragmentSchoolHelpBinding>inflateInternal(inflater, R.layout.fragment_school_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSchoolHelpBinding>inflateInternal(inflater, R.layout.fragment_school_help, null, false, component);
  }

  public static FragmentSchoolHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_school_help layout for the cast to this type to
    // hold.
    return (FragmentSchoolHelpBinding)bind(component, view, R.layout.fragment_school_help);
  }
}
