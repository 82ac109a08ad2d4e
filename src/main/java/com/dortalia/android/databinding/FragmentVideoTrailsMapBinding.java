/*
 * Holds the six views of R.layout.fragment_video_trails_map, which are the map, a style button, a
 * current-location button and an info panel with distance and score text. It also provides the
 * static ways to obtain the binding. Every inflate and bind overload passes
 * R.layout.fragment_video_trails_map to a ViewDataBinding helper. The shorter ones use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the six views in one
 * fixed order, and FragmentVideoTrailsMapBindingImpl supplies them from the slots mapBindings
 * filled.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.dortalia.android.R;

/**
 * Binding for fragment_video_trails_map: the map, its two buttons and the info panel. It declares
 * no variables.
 */
public abstract class FragmentVideoTrailsMapBinding extends ViewDataBinding {
  /**
   * Set from slot 5 of the subclass's bindings array, found under R.id.btnStyle.
   */
  @NonNull
  public final FloatingActionButton btnStyle;

  /**
   * The info panel under R.id.infoView.
   */
  @NonNull
  public final ConstraintLayout infoView;

  /**
   * Although the name begins with iv, this is a FloatingActionButton, found under
   * R.id.ivCurrentLocation.
   */
  @NonNull
  public final FloatingActionButton ivCurrentLocation;

  /**
   * The map under R.id.mapView, set once.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The TextView under R.id.tvDistance.
   */
  @NonNull
  public final TextView tvDistance;

  /**
   * The TextView under R.id.tvScoreKeeper.
   */
  @NonNull
  public final TextView tvScoreKeeper;

  /**
   * The parameters are in field-name order (btnStyle, infoView, ivCurrentLocation, mapView,
   * tvDistance, tvScoreKeeper), and the subclass must pass views in exactly this order.
   */
  protected FragmentVideoTrailsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnStyle, ConstraintLayout infoView,
      FloatingActionButton ivCurrentLocation, MapView mapView, TextView tvDistance,
      TextView tvScoreKeeper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStyle = btnStyle;
    this.infoView = infoView;
    this.ivCurrentLocation = ivCurrentLocation;
    this.mapView = mapView;
    this.tvDistance = tvDistance;
    this.tvScoreKeeper = tvScoreKeeper;
  }

  @NonNull
  public static FragmentVideoTrailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTrailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentVideoTrailsMapBinding>inflateInternal(inflater, R.layout.fragment_video_trails_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTrailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTrailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root detached.
    return ViewDataBinding.<FragmentVideoTrailsMapBinding>inflateInternal(inflater, R.layout.fragment_video_trails_map, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FragmentVideoTrailsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoTrailsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_video_trails_map.
    return (FragmentVideoTrailsMapBinding)bind(component, view, R.layout.fragment_video_trails_map);
  }
}
