/*
 * Declares the data-binding class for the item_venue layout: seven view references (an image, four
 * text views and two icons) plus a bindable Venue that is read through getVenue and set through
 * the abstract setVenue. The inflate overloads build the views from item_venue, adding them to a
 * parent only when asked, and the bind overloads wrap a view that already exists. Each shorter
 * overload passes DataBindingUtil's default component on to a longer one.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.Venue;

public abstract class ItemVenueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gamesIcon;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final ImageView trailsIcon;

  @NonNull
  public final AppCompatTextView tvDistanceDetails;

  @NonNull
  public final AppCompatTextView tvGamesDetails;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTrailsDetails;

  @Bindable
  protected Venue mVenue;

  /**
   * Fields are assigned by position, so the subclass must pass the views in exactly this order;
   * the four AppCompatTextView arguments would still compile if swapped, but they would bind the
   * wrong views.
   */
  protected ItemVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gamesIcon, AppCompatImageView ivMain, ImageView trailsIcon,
      AppCompatTextView tvDistanceDetails, AppCompatTextView tvGamesDetails,
      AppCompatTextView tvTitle, AppCompatTextView tvTrailsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamesIcon = gamesIcon;
    this.ivMain = ivMain;
    this.trailsIcon = trailsIcon;
    this.tvDistanceDetails = tvDistanceDetails;
    this.tvGamesDetails = tvGamesDetails;
    this.tvTitle = tvTitle;
    this.tvTrailsDetails = tvTrailsDetails;
  }

  /**
   * The subclass decides how a new Venue reaches the views; getVenue returns whatever was last
   * stored, which is null by default.
   */
  public abstract void setVenue(@Nullable Venue venue);

  @Nullable
  public Venue getVenue() {
    return mVenue;
  }

  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemVenueBinding>inflateInternal(inflater, R.layout.item_venue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVenueBinding>inflateInternal(inflater, R.layout.item_venue, null, false, component);
  }

  public static ItemVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVenueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVenueBinding)bind(component, view, R.layout.item_venue);
  }
}
