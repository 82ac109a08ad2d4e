/*
 * Holds typed references to the event list screen, all set once by the constructor. They are the
 * drawer, which the concrete class passes as the layout's root, the empty-state text, the custom
 * recycler list and the filter drawer's own binding. inflate builds activity_event_list through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortalia.android.R;
import com.dortalia.android.customview.CustomRecyclerView;

/**
 * Binding for R.layout.activity_event_list; inEventFilter is the included filter drawer.
 */
public abstract class ActivityEventListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlEventList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LayoutEventFilterBinding inEventFilter;

  @NonNull
  public final CustomRecyclerView rvEvent;

  /**
   * inEventFilter arrives as a ready binding that mapBindings created for the include.
   */
  protected ActivityEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlEventList, TextView emptyView, LayoutEventFilterBinding inEventFilter,
      CustomRecyclerView rvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlEventList = dlEventList;
    this.emptyView = emptyView;
    this.inEventFilter = inEventFilter;
    this.rvEvent = rvEvent;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout attributes on the drawer's tag are not applied.
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, null, false, component);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root drawer of an activity_event_list layout for the cast to hold.
    return (ActivityEventListBinding)bind(component, view, R.layout.activity_event_list);
  }
}
