/*
 * Exposes the style button and the map view of R.layout.fragment_venue_map, and supplies static
 * inflate and bind entry points. All overloads reach a ViewDataBinding helper with
 * R.layout.fragment_venue_map; the short ones pass DataBindingUtil.getDefaultComponent(). The
 * fields are filled only through the protected constructor, which FragmentVenueMapBindingImpl
 * calls with views it finds by id.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Holds the views of R.layout.fragment_venue_map; the layout declares no variables.
 */
public abstract class FragmentVenueMapBinding extends ViewDataBinding {
  /**
   * The FloatingActionButton found under R.id.btnStyle, set once in the constructor.
   */
  @NonNull
  public final FloatingActionButton btnStyle;

  /**
   * The map view under R.id.mapView; it is final, so the same instance serves for the binding's
   * whole life.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The parameter order is button then map, which the subclass's super call must follow.
   */
  protected FragmentVenueMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnStyle, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStyle = btnStyle;
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentVenueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVenueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses whether the new root joins root; with false it comes back unattached.
    return ViewDataBinding.<FragmentVenueMapBinding>inflateInternal(inflater, R.layout.fragment_venue_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenueMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVenueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached.
    return ViewDataBinding.<FragmentVenueMapBinding>inflateInternal(inflater, R.layout.fragment_venue_map, null, false, component);
  }

  @NonNull
  public static FragmentVenueMapBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVenueMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_venue_map layout.
    return (FragmentVenueMapBinding)bind(component, view, R.layout.fragment_venue_map);
  }
}
