/*
 * Gives activity_level a binding type with no view fields, so callers get only the root and what
 * ViewDataBinding itself provides. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_level. bind works the same way through the base bind. The generated subclass
 * calls the protected constructor.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for activity_level. Its views call LevelActivity.onClick, so no view is exposed.
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {
  /**
   * Only the base state is set up, and _localFieldCount is passed on unchanged.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so that all inflate paths share one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree stays unattached.
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  public static ActivityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_level, because that layout id is what
    // the base bind is asked for.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
