/*
 * Holds typed references to a list layout with a RecyclerView and two text views, btnReload and
 * emptyView, and offers static factories that inflate fragment_venue_items_list or wrap a view
 * already inflated from it. The three view fields are final and set once by the constructor. No
 * bound variables are declared, so callers set whatever these views show. The overloads without a
 * component argument forward to the deprecated ones with the default binding component.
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

public abstract class FragmentVenueItemsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnReload;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final RecyclerView list;

  /**
   * btnReload and emptyView are both AppCompatTextView, so swapping the two arguments would
   * compile but would wire each field to the other view.
   */
  protected FragmentVenueItemsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnReload, AppCompatTextView emptyView,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.emptyView = emptyView;
    this.list = list;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentVenueItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentVenueItemsListBinding>inflateInternal(inflater, R.layout.fragment_venue_items_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentVenueItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVenueItemsListBinding>inflateInternal(inflater, R.layout.fragment_venue_items_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_venue_items_list instead of inflating
   * again.
   */
  @NonNull
  public static FragmentVenueItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with this layout id and casts the result to this
    // type.
    return (FragmentVenueItemsListBinding)bind(component, view, R.layout.fragment_venue_items_list);
  }
}
