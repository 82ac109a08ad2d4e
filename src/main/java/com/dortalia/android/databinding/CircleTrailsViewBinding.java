/*
 * Exposes one TextView of the circle_trails_view layout, tvPriority, which the subclass
 * constructor sets once. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.circle_trails_view. The bind overloads cast the result of ViewDataBinding.bind on an
 * existing view. Forms without a component pass DataBindingUtil.getDefaultComponent() as read at
 * call time.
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
 * Binding for circle_trails_view, the round marker drawn into a map icon. It declares no variables.
 */
public abstract class CircleTrailsViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id tv_priority. Being final, it is the same view for the
   * life of the binding.
   */
  @NonNull
  public final TextView tvPriority;

  protected CircleTrailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPriority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriority = tvPriority;
  }

  @NonNull
  public static CircleTrailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTrailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleTrailsViewBinding>inflateInternal(inflater, R.layout.circle_trails_view, root, attachToRoot, component);
  }

  @NonNull
  public static CircleTrailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTrailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleTrailsViewBinding>inflateInternal(inflater, R.layout.circle_trails_view, null, false, component);
  }

  public static CircleTrailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleTrailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleTrailsViewBinding)bind(component, view, R.layout.circle_trails_view);
  }
}
