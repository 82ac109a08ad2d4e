/*
 * Exposes the area field, school field and save button of activity_link_account as final fields,
 * with static factories that inflate or bind that layout. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_link_account. The views
 * are set once, through the protected constructor that the generated subclass calls.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for activity_link_account: the area and school pickers and the save button.
 */
public abstract class ActivityLinkAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final Button saveButton;

  /**
   * The subclass passes the views in this order after casting them from its mapped array.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityLinkAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etArea, EditText etSchool, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.etSchool = etSchool;
    this.saveButton = saveButton;
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills the gap, so every inflate path ends in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree joins root. When it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLinkAccountBinding>inflateInternal(inflater, R.layout.activity_link_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with no parent, so it is returned detached.
    return ViewDataBinding.<ActivityLinkAccountBinding>inflateInternal(inflater, R.layout.activity_link_account, null, false, component);
  }

  public static ActivityLinkAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_link_account.
    return (ActivityLinkAccountBinding)bind(component, view, R.layout.activity_link_account);
  }
}
