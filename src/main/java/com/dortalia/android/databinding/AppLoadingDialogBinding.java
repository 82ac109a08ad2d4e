/*
 * Provides the ways to get an AppLoadingDialogBinding. It exposes no views, only the binding typed
 * to this layout. Every inflate call ends in ViewDataBinding.inflateInternal with
 * R.layout.app_loading_dialog, and every bind call in ViewDataBinding.bind with that id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), read when called.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for app_loading_dialog. BaseActivity finds the spinner by id, so no view is exposed.
 */
public abstract class AppLoadingDialogBinding extends ViewDataBinding {
  protected AppLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root. With false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLoadingDialogBinding>inflateInternal(inflater, R.layout.app_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the dialog root carries no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppLoadingDialogBinding>inflateInternal(inflater, R.layout.app_loading_dialog, null, false, component);
  }

  public static AppLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppLoadingDialogBinding)bind(component, view, R.layout.app_loading_dialog);
  }
}
