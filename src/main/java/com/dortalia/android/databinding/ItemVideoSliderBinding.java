/*
 * Holds the VideoView and ProgressBar of item_video_slider and builds bindings for that layout.
 * The plain inflate and bind overloads fill in DataBindingUtil's default component and defer to
 * the deprecated overloads, which pass R.layout.item_video_slider to ViewDataBinding. The concrete
 * subclass is what those calls construct, so this type only fixes the fields and the entry points.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for R.layout.item_video_slider: the video and its buffering spinner.
 */
public abstract class ItemVideoSliderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoSlider;

  /**
   * Both views arrive already located, and the final fields never change afterwards;
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ItemVideoSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, VideoView videoSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.videoSlider = videoSlider;
  }

  @NonNull
  public static ItemVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the new view, and attachToRoot decides
    // whether it is also added to root.
    return ViewDataBinding.<ItemVideoSliderBinding>inflateInternal(inflater, R.layout.item_video_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout_* attributes, so whoever adds this
    // view sets its params.
    return ViewDataBinding.<ItemVideoSliderBinding>inflateInternal(inflater, R.layout.item_video_slider, null, false, component);
  }

  @NonNull
  public static ItemVideoSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_video_slider layout.
    return (ItemVideoSliderBinding)bind(component, view, R.layout.item_video_slider);
  }
}
