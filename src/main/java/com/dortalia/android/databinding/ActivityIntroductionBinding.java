/*
 * Exposes the introduction screen's pager, tab layout and next image as final fields, and offers
 * static factories that inflate or bind R.layout.activity_introduction. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload.
 * Those overloads call ViewDataBinding.inflateInternal or the base bind. A generated subclass
 * supplies the views it found through the protected constructor.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortalia.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_introduction: the page pager, its tab dots and the next button.
 */
public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views come in already looked up and cast by the subclass. _localFieldCount is the number
   * of observed fields, and it is passed on unchanged.
   */
  protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, TabLayout tablayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that every inflate path meets in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, null, false, component);
  }

  public static ActivityIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_introduction, because the base bind is
    // asked for that layout id.
    return (ActivityIntroductionBinding)bind(component, view, R.layout.activity_introduction);
  }
}
