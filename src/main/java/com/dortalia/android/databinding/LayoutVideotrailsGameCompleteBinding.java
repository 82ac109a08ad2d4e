/*
 * Holds six text views of layout_videotrails_game_complete, including btnNewActivity, provider and
 * subtitle, and builds bindings for that layout. The overloads without a component add
 * DataBindingUtil's default one, and all paths give R.layout.layout_videotrails_game_complete to
 * ViewDataBinding, casting the result to this type.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for layout_videotrails_game_complete. There is no variable, so the activity fills the
 * texts itself.
 */
public abstract class LayoutVideotrailsGameCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView btnNewActivity;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters come in the alphabetical order of the field names; all six are TextViews, so a swap
   * would compile and silently misassign views.
   */
  protected LayoutVideotrailsGameCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText, TextView btnNewActivity, TextView distanceText, TextView provider,
      TextView subtitle, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.btnNewActivity = btnNewActivity;
    this.distanceText = distanceText;
    this.provider = provider;
    this.subtitle = subtitle;
    this.timeText = timeText;
  }

  @NonNull
  public static LayoutVideotrailsGameCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideotrailsGameCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the new view; attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<LayoutVideotrailsGameCompleteBinding>inflateInternal(inflater, R.layout.layout_videotrails_game_complete, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideotrailsGameCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideotrailsGameCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the layout root's layout_* attributes are dropped, so the caller supplies
    // params when adding the view.
    return ViewDataBinding.<LayoutVideotrailsGameCompleteBinding>inflateInternal(inflater, R.layout.layout_videotrails_game_complete, null, false, component);
  }

  public static LayoutVideotrailsGameCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideotrailsGameCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_videotrails_game_complete
    // layout.
    return (LayoutVideotrailsGameCompleteBinding)bind(component, view, R.layout.layout_videotrails_game_complete);
  }
}
