/*
 * Holds the RecyclerView rvEventType and the text view tvApply of layout_event_filter and builds
 * bindings for that layout. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.layout_event_filter, the short overloads first adding DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortalia.android.R;

/**
 * Binding for R.layout.layout_event_filter, the event-type drawer of the event list.
 */
public abstract class LayoutEventFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEventType;

  @NonNull
  public final AppCompatTextView tvApply;

  /**
   * The views are set once here and the fields are final, so a binding always points at the views
   * of the tree it was created for.
   */
  protected LayoutEventFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEventType, AppCompatTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEventType = rvEventType;
    this.tvApply = tvApply;
  }

  @NonNull
  public static LayoutEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; either way root, if given, supplies the
    // view's layout params.
    return ViewDataBinding.<LayoutEventFilterBinding>inflateInternal(inflater, R.layout.layout_event_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the layout root's layout_* attributes are not applied until the view
    // is added with params.
    return ViewDataBinding.<LayoutEventFilterBinding>inflateInternal(inflater, R.layout.layout_event_filter, null, false, component);
  }

  @NonNull
  public static LayoutEventFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of an inflated layout_event_filter layout; the result is
    // then cast.
    return (LayoutEventFilterBinding)bind(component, view, R.layout.layout_event_filter);
  }
}
