/*
 * Gives typed access to the eight views of the fragment_video_trails_video_two layout and ways to
 * create or attach them. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the ones that take one. Those hand this layout to
 * ViewDataBinding.inflateInternal or bind, and the data binding library builds a subclass such as
 * FragmentVideoTrailsVideoTwoBindingImpl that passes the found views to the protected constructor.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dortalia.android.R;

/**
 * Abstract, so instances come only from a subclass that supplies the ViewDataBinding hooks.
 */
public abstract class FragmentVideoTrailsVideoTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnNextLayout;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout panelNext;

  @NonNull
  public final ConstraintLayout panelPlay;

  @NonNull
  public final TextView text;

  @NonNull
  public final PlayerView videoView;

  protected FragmentVideoTrailsVideoTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, LinearLayout btnNextLayout, Button btnPlay,
      ImageView imageView, ConstraintLayout panelNext, ConstraintLayout panelPlay, TextView text,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNextLayout = btnNextLayout;
    this.btnPlay = btnPlay;
    this.imageView = imageView;
    this.panelNext = panelNext;
    this.panelPlay = panelPlay;
    this.text = text;
    this.videoView = videoView;
  }

  /**
   * With attachToRoot false a non-null root only supplies layout parameters; with true the tree is
   * also added to root.
   */
  @NonNull
  public static FragmentVideoTrailsVideoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTrailsVideoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTrailsVideoTwoBinding>inflateInternal(inflater, R.layout.fragment_video_trails_video_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTrailsVideoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTrailsVideoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters by one.
    return ViewDataBinding.<FragmentVideoTrailsVideoTwoBinding>inflateInternal(inflater, R.layout.fragment_video_trails_video_two, null, false, component);
  }

  public static FragmentVideoTrailsVideoTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoTrailsVideoTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentVideoTrailsVideoTwoBinding)bind(component, view, R.layout.fragment_video_trails_video_two);
  }
}
