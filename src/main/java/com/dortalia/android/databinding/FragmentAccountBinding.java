/*
 * Exposes the account screen's buttons, the build-number text and the root panel as final view
 * fields. The inflate and bind overloads all pass R.layout.fragment_account to the library, which
 * creates FragmentAccountBindingImpl. That class hands the views to the protected constructor,
 * which fills the ten fields. The fields are set once at construction, so callers attach listeners
 * to them after inflating and never reassign them.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for fragment_account: the account buttons, the build number and the root panel.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final Button createTrailButton;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button getInTouchButton;

  @NonNull
  public final Button logoutButton;

  /**
   * The root LinearLayout of the layout, the same view the binding returns from getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button schoolsButton;

  /**
   * A plain TextView for the build number; nothing in the binding writes to it, so the caller sets
   * its text.
   */
  @NonNull
  public final TextView tvBuildNumber;

  /**
   * The parameters come in name order, not layout order, which is why FragmentAccountBindingImpl
   * passes its slots in mixed order. _localFieldCount is zero there.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccountButton, Button createTrailButton, Button deleteAccountButton,
      Button editButton, Button getInTouchButton, Button logoutButton, LinearLayout main,
      Button privacyPolicyButton, Button schoolsButton, TextView tvBuildNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.createTrailButton = createTrailButton;
    this.deleteAccountButton = deleteAccountButton;
    this.editButton = editButton;
    this.getInTouchButton = getInTouchButton;
    this.logoutButton = logoutButton;
    this.main = main;
    this.privacyPolicyButton = privacyPolicyButton;
    this.schoolsButton = schoolsButton;
    this.tvBuildNumber = tvBuildNumber;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params of the new root.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated fragment_account layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks FragmentAccountBindingImpl, so the cast to this type holds.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
