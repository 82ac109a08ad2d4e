/*
 * Declares the trail-introduction binding: fifteen views of fragment_trail_intro plus the SubTrail
 * the page shows. The views include text views, a main image, an open-trail button and icon
 * buttons in pairs whose second name ends in False. A subclass finds the views, passes them to the
 * constructor and implements setSubTrail. Callers obtain an instance through the inflate or bind
 * factories, which all load fragment_trail_intro.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.SubTrail;

/**
 * Base binding for fragment_trail_intro, driven by one SubTrail.
 */
public abstract class FragmentTrailIntroBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout barrier, which is a layout helper rather than a drawn view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton busIcon;

  @NonNull
  public final ImageButton busIconFalse;

  @NonNull
  public final ImageButton circularIcon;

  @NonNull
  public final ImageButton circularIconFalse;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final AppCompatButton openTrail;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView tvAges;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvlocation;

  @NonNull
  public final ImageButton wheelChairIcon;

  @NonNull
  public final ImageButton wheelChairIconFalse;

  /**
   * Null until a subclass assigns it; marked bindable so its changes can be announced under its BR
   * id.
   */
  @Bindable
  protected SubTrail mSubTrail;

  /**
   * The parameters follow the field order exactly. Several share a type, such as the six
   * ImageButtons, so passing two of them in swapped order compiles but wires the wrong views.
   */
  protected FragmentTrailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton busIcon, ImageButton busIconFalse, ImageButton circularIcon,
      ImageButton circularIconFalse, AppCompatImageView ivMain, AppCompatButton openTrail,
      ConstraintLayout topView, AppCompatTextView tvAges, AppCompatTextView tvText,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvlocation,
      ImageButton wheelChairIcon, ImageButton wheelChairIconFalse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.busIcon = busIcon;
    this.busIconFalse = busIconFalse;
    this.circularIcon = circularIcon;
    this.circularIconFalse = circularIconFalse;
    this.ivMain = ivMain;
    this.openTrail = openTrail;
    this.topView = topView;
    this.tvAges = tvAges;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvlocation = tvlocation;
    this.wheelChairIcon = wheelChairIcon;
    this.wheelChairIconFalse = wheelChairIconFalse;
  }

  /**
   * Implemented by the subclass that renders the views; the argument may be null.
   */
  public abstract void setSubTrail(@Nullable SubTrail subTrail);

  /**
   * Returns the field as it stands, so it reflects only what a subclass has assigned.
   */
  @Nullable
  public SubTrail getSubTrail() {
    return mSubTrail;
  }

  @NonNull
  public static FragmentTrailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the parentless variant below, and the layout id fixes
    // which layout is loaded whatever the caller passes.
    return ViewDataBinding.<FragmentTrailIntroBinding>inflateInternal(inflater, R.layout.fragment_trail_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and unattached: the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentTrailIntroBinding>inflateInternal(inflater, R.layout.fragment_trail_intro, null, false, component);
  }

  public static FragmentTrailIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrailIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_trail_intro layout.
    return (FragmentTrailIntroBinding)bind(component, view, R.layout.fragment_trail_intro);
  }
}
