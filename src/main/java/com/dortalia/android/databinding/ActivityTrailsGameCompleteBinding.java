/*
 * Exposes the six views of the activity_trails_game_complete layout as final fields: two icons and
 * four text views. There are no data variables. Every static inflate and bind method passes this
 * layout's resource id to the data binding library, which builds the binding and fills the fields
 * through the protected constructor. This class sets no text, so points and distance are written
 * through the fields.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * The fields are fixed at construction, and this class has no setters or bound expressions.
 */
public abstract class ActivityTrailsGameCompleteBinding extends ViewDataBinding {
  /**
   * btnNewActivity is an AppCompatTextView, and this class attaches no click handling to it.
   */
  @NonNull
  public final AppCompatTextView btnNewActivity;

  @NonNull
  public final AppCompatTextView complete;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final AppCompatTextView pointsText;

  /**
   * The subclass calls this constructor with views it has already looked up in the layout.
   */
  protected ActivityTrailsGameCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNewActivity, AppCompatTextView complete,
      ImageView distanceIcon, AppCompatTextView distanceText, ImageView pointsIcon,
      AppCompatTextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewActivity = btnNewActivity;
    this.complete = complete;
    this.distanceIcon = distanceIcon;
    this.distanceText = distanceText;
    this.pointsIcon = pointsIcon;
    this.pointsText = pointsText;
  }

  /**
   * attachToRoot works as it does in LayoutInflater: when it is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityTrailsGameCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrailsGameCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.activity_trails_game_complete.
    return ViewDataBinding.<ActivityTrailsGameCompleteBinding>inflateInternal(inflater, R.layout.activity_trails_game_complete, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityTrailsGameCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrailsGameCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrailsGameCompleteBinding>inflateInternal(inflater, R.layout.activity_trails_game_complete, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_trails_game_complete layout.
   */
  public static ActivityTrailsGameCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTrailsGameCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast because the library's bind returns the base type.
    return (ActivityTrailsGameCompleteBinding)bind(component, view, R.layout.activity_trails_game_complete);
  }
}
