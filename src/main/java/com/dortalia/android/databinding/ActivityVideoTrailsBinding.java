/*
 * Exposes the activity_video_trails root FrameLayout as container, and the subclass passes the
 * root view in for it. The inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.activity_video_trails. bind wraps a view already inflated from that layout. When no
 * component is given, the default component is read on each call.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for activity_video_trails: the container the stage fragments are added to. It declares no
 * variables.
 */
public abstract class ActivityVideoTrailsBinding extends ViewDataBinding {
  /**
   * This is the same view as getRoot(), because the Impl passes slot 0, the root, for it. It is
   * final and set once in the constructor.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityVideoTrailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityVideoTrailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTrailsBinding>inflateInternal(inflater, R.layout.activity_video_trails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTrailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTrailsBinding>inflateInternal(inflater, R.layout.activity_video_trails, null, false, component);
  }

  /**
   * Reuses an inflated view rather than creating one. The cast below is needed because
   * ViewDataBinding.bind returns the base type.
   */
  public static ActivityVideoTrailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTrailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoTrailsBinding)bind(component, view, R.layout.activity_video_trails);
  }
}
