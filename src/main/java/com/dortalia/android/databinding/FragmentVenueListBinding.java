/*
 * Holds typed references to the venue list layout, a CustomRecyclerView and two text views, and
 * offers static factories that inflate fragment_venue_list or wrap a view already inflated from
 * it. The fields are final and set once by the constructor from views that were already found. No
 * bound variables are declared, so the binding only gives typed access to views. The overloads
 * without a component forward to the deprecated ones with the default binding component, and those
 * pass the layout id to the data binding library.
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
import com.dortalia.android.customview.CustomRecyclerView;

public abstract class FragmentVenueListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnReload;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final CustomRecyclerView rvVenue;

  /**
   * btnReload and emptyView share a type, so the argument order must match the field order, or
   * each field gets the other view.
   */
  protected FragmentVenueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnReload, AppCompatTextView emptyView, CustomRecyclerView rvVenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.emptyView = emptyView;
    this.rvVenue = rvVenue;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_venue_list and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentVenueListBinding>inflateInternal(inflater, R.layout.fragment_venue_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVenueListBinding>inflateInternal(inflater, R.layout.fragment_venue_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_venue_list, which avoids a second
   * inflation.
   */
  @NonNull
  public static FragmentVenueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with this layout id and casts the returned binding to
    // this type.
    return (FragmentVenueListBinding)bind(component, view, R.layout.fragment_venue_list);
  }
}
