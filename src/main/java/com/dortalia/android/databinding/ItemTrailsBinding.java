/*
 * Declares the data-binding class for the item_trails layout: it holds twelve view references and
 * a bindable SubTrail that the concrete subclass turns into text, an image and icon visibility.
 * Three icons come in pairs, one plain and one with a False suffix, and the subclass shows at most
 * one icon of each pair. Callers create the binding with inflate or attach it to an existing view
 * with bind, then call setSubTrail. getSubTrail returns whatever was last set, which may be null.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.SubTrail;

@SuppressWarnings("unused")
public abstract class ItemTrailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView busIcon;

  @NonNull
  public final ImageView busIconFalse;

  @NonNull
  public final ImageView circularIcon;

  @NonNull
  public final ImageView circularIconFalse;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final AppCompatTextView tvAges;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ImageView wheelChairIcon;

  @NonNull
  public final ImageView wheelChairIconFalse;

  @Bindable
  protected SubTrail mSubTrail;

  /**
   * Fields are assigned by position, with topView before tvAges, so the subclass must pass its
   * view slots in exactly this order; swapping two arguments of the same type would still compile
   * but bind the wrong views.
   */
  protected ItemTrailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView busIcon, ImageView busIconFalse, ImageView circularIcon,
      ImageView circularIconFalse, AppCompatImageView ivMain, ConstraintLayout topView,
      AppCompatTextView tvAges, AppCompatTextView tvTime, AppCompatTextView tvTitle,
      ImageView wheelChairIcon, ImageView wheelChairIconFalse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.busIcon = busIcon;
    this.busIconFalse = busIconFalse;
    this.circularIcon = circularIcon;
    this.circularIconFalse = circularIconFalse;
    this.ivMain = ivMain;
    this.topView = topView;
    this.tvAges = tvAges;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wheelChairIcon = wheelChairIcon;
    this.wheelChairIconFalse = wheelChairIconFalse;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setSubTrail(@Nullable SubTrail subTrail);

  @Nullable
  public SubTrail getSubTrail() {
    // Returns null until setSubTrail is first called, and again after setSubTrail(null).
    return mSubTrail;
  }

  @NonNull
  public static ItemTrailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrailsBinding>inflateInternal(inflater, R.layout.item_trails, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrailsBinding>inflateInternal(inflater, R.layout.item_trails, null, false, component);
  }

  public static ItemTrailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrailsBinding)bind(component, view, R.layout.item_trails);
  }
}
