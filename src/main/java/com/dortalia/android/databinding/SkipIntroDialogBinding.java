/*
 * Base binding for skip_intro_dialog that exposes the two AppCompatTextViews as public final
 * fields, set once by the constructor from whatever subclass the data binding mapper builds. The
 * inflate overloads funnel into inflateInternal with R.layout.skip_intro_dialog, and the bind
 * overloads cast the result of ViewDataBinding.bind for that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for skip_intro_dialog: continue and why texts. The layout declares no variables.
 */
public abstract class SkipIntroDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvWhy;

  /**
   * The subclass passes the views it found by id; the fields are final, so they never change after
   * this.
   */
  protected SkipIntroDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAction, AppCompatTextView tvWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvWhy = tvWhy;
  }

  @NonNull
  public static SkipIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkipIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkipIntroDialogBinding>inflateInternal(inflater, R.layout.skip_intro_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SkipIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkipIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given a container's layout params.
    return ViewDataBinding.<SkipIntroDialogBinding>inflateInternal(inflater, R.layout.skip_intro_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated skip_intro_dialog layout for the cast below to hold.
   */
  public static SkipIntroDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkipIntroDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkipIntroDialogBinding)bind(component, view, R.layout.skip_intro_dialog);
  }
}
