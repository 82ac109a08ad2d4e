/*
 * Holds typed references to the views of the venue map layout and offers static factories that
 * inflate that layout or wrap a view already inflated from it. The layout holds a map view, two
 * floating action buttons, a search view, and a chip group inside a horizontal scroll view. The
 * six view fields are final and set once by the constructor from views that were already found. No
 * bound variables are declared, so the binding only gives typed access to views. The overloads
 * without a component forward to the deprecated ones with the default binding component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.dortalia.android.R;

public abstract class FragmentVenueDetailsMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnStyle;

  @NonNull
  public final FloatingActionButton centerOnCurrentLocationBtn;

  @NonNull
  public final HorizontalScrollView filterView;

  @NonNull
  public final ChipGroup mapChipGroup;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SearchView searchView;

  /**
   * The two FloatingActionButton parameters share a type, so swapping them in a call would compile
   * but would wire each field to the other button.
   */
  protected FragmentVenueDetailsMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnStyle,
      FloatingActionButton centerOnCurrentLocationBtn, HorizontalScrollView filterView,
      ChipGroup mapChipGroup, MapView mapView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStyle = btnStyle;
    this.centerOnCurrentLocationBtn = centerOnCurrentLocationBtn;
    this.filterView = filterView;
    this.mapChipGroup = mapChipGroup;
    this.mapView = mapView;
    this.searchView = searchView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentVenueDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_venue_details_map and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentVenueDetailsMapBinding>inflateInternal(inflater, R.layout.fragment_venue_details_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentVenueDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVenueDetailsMapBinding>inflateInternal(inflater, R.layout.fragment_venue_details_map, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_venue_details_map instead of inflating
   * again.
   */
  @NonNull
  public static FragmentVenueDetailsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueDetailsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected bind with this layout id and casts the result to this type.
    return (FragmentVenueDetailsMapBinding)bind(component, view, R.layout.fragment_venue_details_map);
  }
}
