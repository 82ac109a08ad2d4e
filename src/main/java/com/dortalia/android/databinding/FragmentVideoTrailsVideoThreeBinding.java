/*
 * Gives typed access to the twelve views of the fragment_video_trails_video_three layout and ways
 * to create or attach them. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload hands
 * this layout to ViewDataBinding.inflateInternal or bind. The data binding library then builds a
 * concrete subclass such as FragmentVideoTrailsVideoThreeBindingImpl, which passes the views it
 * found to the protected constructor here.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dortalia.android.R;

/**
 * Abstract, so instances come only from a subclass that supplies executeBindings and the other
 * ViewDataBinding hooks.
 */
public abstract class FragmentVideoTrailsVideoThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answerResultCorrect;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnNextLayout;

  @NonNull
  public final AppCompatTextView btnPlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView knowBox;

  @NonNull
  public final ImageView knowIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout panelNext;

  @NonNull
  public final ConstraintLayout panelPlay;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final PlayerView videoView;

  protected FragmentVideoTrailsVideoThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView answerResultCorrect, Button btnNext,
      LinearLayout btnNextLayout, AppCompatTextView btnPlay, ImageView imageView,
      ScrollView knowBox, ImageView knowIcon, LinearLayout linearLayout, ConstraintLayout panelNext,
      ConstraintLayout panelPlay, AppCompatTextView text, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerResultCorrect = answerResultCorrect;
    this.btnNext = btnNext;
    this.btnNextLayout = btnNextLayout;
    this.btnPlay = btnPlay;
    this.imageView = imageView;
    this.knowBox = knowBox;
    this.knowIcon = knowIcon;
    this.linearLayout = linearLayout;
    this.panelNext = panelNext;
    this.panelPlay = panelPlay;
    this.text = text;
    this.videoView = videoView;
  }

  /**
   * With attachToRoot false a non-null root only supplies layout parameters; with true the
   * inflated tree is also added to root.
   */
  @NonNull
  public static FragmentVideoTrailsVideoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTrailsVideoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is passed on to the binding for any instance binding
    // adapters it needs.
    return ViewDataBinding.<FragmentVideoTrailsVideoThreeBinding>inflateInternal(inflater, R.layout.fragment_video_trails_video_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTrailsVideoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTrailsVideoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoTrailsVideoThreeBinding>inflateInternal(inflater, R.layout.fragment_video_trails_video_three, null, false, component);
  }

  public static FragmentVideoTrailsVideoThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoTrailsVideoThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, so the library returns this
    // layout's binding type.
    return (FragmentVideoTrailsVideoThreeBinding)bind(component, view, R.layout.fragment_video_trails_video_three);
  }
}
