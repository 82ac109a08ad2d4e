/*
 * Gives typed access to the ViewPager, set once by the constructor. inflate builds
 * activity_image_slider through ViewDataBinding.inflateInternal and binds it in one step. bind
 * attaches to a view already inflated from it, and the forms without a component pass
 * DataBindingUtil's default component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortalia.android.R;

/**
 * Binding for R.layout.activity_image_slider, whose root is the pager itself.
 */
public abstract class ActivityImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpMain;

  protected ActivityImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSliderBinding>inflateInternal(inflater, R.layout.activity_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout attributes on the pager's tag are not applied.
    return ViewDataBinding.<ActivityImageSliderBinding>inflateInternal(inflater, R.layout.activity_image_slider, null, false, component);
  }

  @NonNull
  public static ActivityImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root pager of an activity_image_slider layout for the cast to hold.
    return (ActivityImageSliderBinding)bind(component, view, R.layout.activity_image_slider);
  }
}
