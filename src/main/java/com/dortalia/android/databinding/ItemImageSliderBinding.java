/*
 * Gives typed access to the single image of a slider item and creates the binding from
 * R.layout.item_image_slider. No variables are declared, so callers set the image themselves
 * through ivImageSlider. Every inflate and bind overload ends at the same layout id.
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

import com.dortalia.android.R;

/**
 * Binding for R.layout.item_image_slider, a single slider image.
 */
public abstract class ItemImageSliderBinding extends ViewDataBinding {
  /**
   * The image is the layout's root view, so the subclass finds it in slot 0.
   */
  @NonNull
  public final ImageView ivImageSlider;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0.
   */
  protected ItemImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSlider = ivImageSlider;
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageSliderBinding>inflateInternal(inflater, R.layout.item_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageSliderBinding>inflateInternal(inflater, R.layout.item_image_slider, null, false, component);
  }

  @NonNull
  public static ItemImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageSliderBinding)bind(component, view, R.layout.item_image_slider);
  }
}
