/*
 * Holds typed references to the views of the venue detail layout and the venue shown in it, and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * layout has four sections, games, trails, events and map, and each has a container, a title, a
 * text, an image and a button, all kept in final fields that the constructor sets once. Callers
 * pass a venue to setVenue, which the subclass implements, and getVenue reads it back. The inflate
 * and bind overloads without a component argument forward to the deprecated ones with the default
 * binding component, and those pass the layout id to the data binding library.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.Venue;

public abstract class FragmentVenueDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton eventsButton;

  @NonNull
  public final AppCompatImageView eventsIcon;

  @NonNull
  public final AppCompatTextView eventsText;

  @NonNull
  public final AppCompatTextView eventsTitle;

  @NonNull
  public final ConstraintLayout eventsView;

  @NonNull
  public final AppCompatButton gamesButton;

  @NonNull
  public final AppCompatImageView gamesIcon;

  @NonNull
  public final AppCompatTextView gamesText;

  @NonNull
  public final AppCompatTextView gamesTitle;

  @NonNull
  public final ConstraintLayout gamesView;

  @NonNull
  public final AppCompatButton mapButton;

  @NonNull
  public final AppCompatImageView mapImage;

  @NonNull
  public final AppCompatTextView mapText;

  @NonNull
  public final AppCompatTextView mapTitle;

  @NonNull
  public final ConstraintLayout mapView;

  @NonNull
  public final AppCompatButton trailsButton;

  @NonNull
  public final AppCompatImageView trailsIcon;

  @NonNull
  public final AppCompatTextView trailsText;

  @NonNull
  public final AppCompatTextView trailsTitle;

  @NonNull
  public final ConstraintLayout trailsView;

  @Bindable
  protected Venue mVenue;

  /**
   * Receives views that the subclass has already found in the inflated layout; _localFieldCount is
   * the number of observable fields being watched, and the subclass passes 0. Several parameters
   * share a type, so swapping two AppCompatTextView arguments would still compile but would wire
   * the fields to the wrong views.
   */
  protected FragmentVenueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton eventsButton, AppCompatImageView eventsIcon, AppCompatTextView eventsText,
      AppCompatTextView eventsTitle, ConstraintLayout eventsView, AppCompatButton gamesButton,
      AppCompatImageView gamesIcon, AppCompatTextView gamesText, AppCompatTextView gamesTitle,
      ConstraintLayout gamesView, AppCompatButton mapButton, AppCompatImageView mapImage,
      AppCompatTextView mapText, AppCompatTextView mapTitle, ConstraintLayout mapView,
      AppCompatButton trailsButton, AppCompatImageView trailsIcon, AppCompatTextView trailsText,
      AppCompatTextView trailsTitle, ConstraintLayout trailsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsButton = eventsButton;
    this.eventsIcon = eventsIcon;
    this.eventsText = eventsText;
    this.eventsTitle = eventsTitle;
    this.eventsView = eventsView;
    this.gamesButton = gamesButton;
    this.gamesIcon = gamesIcon;
    this.gamesText = gamesText;
    this.gamesTitle = gamesTitle;
    this.gamesView = gamesView;
    this.mapButton = mapButton;
    this.mapImage = mapImage;
    this.mapText = mapText;
    this.mapTitle = mapTitle;
    this.mapView = mapView;
    this.trailsButton = trailsButton;
    this.trailsIcon = trailsIcon;
    this.trailsText = trailsText;
    this.trailsTitle = trailsTitle;
    this.trailsView = trailsView;
  }

  /**
   * The subclass stores the venue, sets a dirty bit and schedules a rebind; null is accepted and
   * binds as if every count were zero.
   */
  public abstract void setVenue(@Nullable Venue venue);

  /**
   * Returns the value last given to setVenue, or null before any call; reading it does not trigger
   * a rebind.
   */
  @Nullable
  public Venue getVenue() {
    return mVenue;
  }

  /**
   * Inflates under root with the app-wide default binding component; with attachToRoot false, root
   * only supplies layout parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentVenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_venue_detail and builds the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentVenueDetailBinding>inflateInternal(inflater, R.layout.fragment_venue_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static FragmentVenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVenueDetailBinding>inflateInternal(inflater, R.layout.fragment_venue_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_venue_detail instead of inflating the
   * layout again.
   */
  @NonNull
  public static FragmentVenueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVenueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout id and casts the result to
    // this type.
    return (FragmentVenueDetailBinding)bind(component, view, R.layout.fragment_venue_detail);
  }
}
