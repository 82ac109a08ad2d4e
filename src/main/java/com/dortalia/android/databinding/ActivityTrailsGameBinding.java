/*
 * Exposes the views of the activity_trails_game layout as final fields, among them a Mapbox
 * MapView, floating action buttons and image containers. It also holds a SubTrail variable for the
 * layout. Every static inflate and bind method passes this layout's resource id to the data
 * binding library. The library builds ActivityTrailsGameBindingImpl, which fills the fields
 * through the protected constructor. The accessors only store and return the SubTrail.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.dortalia.android.R;
import com.dortalia.android.model.SubTrail;

/**
 * Each view field is assigned once by the constructor and never changes.
 */
public abstract class ActivityTrailsGameBinding extends ViewDataBinding {
  /**
   * btnStyle and ivCurrentLocation get no listeners here; the holder of the binding attaches them.
   */
  @NonNull
  public final FloatingActionButton btnStyle;

  /**
   * container is the root of the layout and slot 0 of the Impl's view array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton exploreButton;

  @NonNull
  public final View greyView;

  @NonNull
  public final ConstraintLayout imagesContainer;

  @NonNull
  public final View imagesContainerShadow;

  @NonNull
  public final ConstraintLayout imagesOverlayContainer;

  @NonNull
  public final FloatingActionButton ivCurrentLocation;

  /**
   * MapView expects its lifecycle calls from the host, and this class makes none of them.
   */
  @NonNull
  public final MapView mapView;

  /**
   * This class attaches no click handling to pointsInfoButton and does not set the text of
   * pointsText.
   */
  @NonNull
  public final ImageButton pointsInfoButton;

  @NonNull
  public final TextView pointsText;

  /**
   * Stored for the layout's use. Its setter only assigns it and does not refresh any view.
   */
  @Bindable
  protected SubTrail mSubTrails;

  /**
   * The subclass calls this constructor with views it has already looked up. The Impl passes 0
   * observable fields.
   */
  protected ActivityTrailsGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnStyle, ConstraintLayout container, AppCompatButton exploreButton,
      View greyView, ConstraintLayout imagesContainer, View imagesContainerShadow,
      ConstraintLayout imagesOverlayContainer, FloatingActionButton ivCurrentLocation, MapView mapView,
      ImageButton pointsInfoButton, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStyle = btnStyle;
    this.container = container;
    this.exploreButton = exploreButton;
    this.greyView = greyView;
    this.imagesContainer = imagesContainer;
    this.imagesContainerShadow = imagesContainerShadow;
    this.imagesOverlayContainer = imagesOverlayContainer;
    this.ivCurrentLocation = ivCurrentLocation;
    this.mapView = mapView;
    this.pointsInfoButton = pointsInfoButton;
    this.pointsText = pointsText;
  }

  /**
   * ActivityTrailsGameBindingImpl implements this setter by assigning the field and nothing more.
   */
  public abstract void setSubTrails(@Nullable SubTrail subTrails);

  @Nullable
  public SubTrail getSubTrails() {
    return mSubTrails;
  }

  /**
   * attachToRoot works as it does in LayoutInflater: when it is true the view is added to root,
   * and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTrailsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrailsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.activity_trails_game.
    return ViewDataBinding.<ActivityTrailsGameBinding>inflateInternal(inflater, R.layout.activity_trails_game, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityTrailsGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrailsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrailsGameBinding>inflateInternal(inflater, R.layout.activity_trails_game, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_trails_game layout, since the lookup is keyed
   * by that layout id.
   */
  public static ActivityTrailsGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTrailsGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the library's bind returns the base type.
    return (ActivityTrailsGameBinding)bind(component, view, R.layout.activity_trails_game);
  }
}
