/*
 * Exposes the views of the fragment_game_intro layout, four text views, three image views and a
 * button, together with the VenueGamesModel held for that layout. Instances come from the inflate
 * overloads, which pass DataBindingUtil.getDefaultComponent() when no component is given, or from
 * bind on a view tree already inflated from this layout. The model is stored through the abstract
 * setGame and read back with getGame. How it reaches the views is left to the subclass that
 * implements setGame.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.VenueGamesModel;

public abstract class FragmentGameIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ageIcon;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final AppCompatButton playButton;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final AppCompatTextView tvAges;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvlocation;

  @Bindable
  protected VenueGamesModel mGame;

  /**
   * Each view field is assigned once here from the views the subclass found; the subclass must
   * pass them in this parameter order.
   */
  protected FragmentGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ageIcon, AppCompatImageView ivMain, AppCompatButton playButton, ImageView timeIcon,
      AppCompatTextView tvAges, AppCompatTextView tvText, AppCompatTextView tvTime,
      AppCompatTextView tvlocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageIcon = ageIcon;
    this.ivMain = ivMain;
    this.playButton = playButton;
    this.timeIcon = timeIcon;
    this.tvAges = tvAges;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvlocation = tvlocation;
  }

  /**
   * Implementations decide how the model is stored and when the views are refreshed.
   */
  public abstract void setGame(@Nullable VenueGamesModel game);

  @Nullable
  public VenueGamesModel getGame() {
    return mGame;
  }

  @NonNull
  public static FragmentGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_game_intro; root supplies layout parameters and receives
    // the inflated view only when attachToRoot is true.
    return ViewDataBinding.<FragmentGameIntroBinding>inflateInternal(inflater, R.layout.fragment_game_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentGameIntroBinding>inflateInternal(inflater, R.layout.fragment_game_intro, null, false, component);
  }

  public static FragmentGameIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must come from fragment_game_intro for the cast to hold.
    return (FragmentGameIntroBinding)bind(component, view, R.layout.fragment_game_intro);
  }
}
