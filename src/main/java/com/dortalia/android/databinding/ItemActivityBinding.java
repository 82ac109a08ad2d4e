/*
 * Gives typed access to the root and five text views of the item_activity layout, and holds the
 * Activity model they display. ItemActivityBindingImpl implements setActivity, storing the model
 * in mActivity and scheduling a rebind; getActivity reads it back. The inflate and bind overloads
 * without a component add DataBindingUtil.getDefaultComponent() and hand this layout to the data
 * binding library, which builds a subclass such as ItemActivityBindingImpl.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.Activity;

public abstract class ItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemAcitvities;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvMeterWalked;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvVenueName;

  @Bindable
  protected Activity mActivity;

  protected ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemAcitvities, TextView tvActivityTitle, TextView tvMeterWalked,
      TextView tvPoints, TextView tvTimeTaken, TextView tvVenueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAcitvities = clItemAcitvities;
    this.tvActivityTitle = tvActivityTitle;
    this.tvMeterWalked = tvMeterWalked;
    this.tvPoints = tvPoints;
    this.tvTimeTaken = tvTimeTaken;
    this.tvVenueName = tvVenueName;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot false uses a non-null root only for layout parameters; true also adds the row to
   * it.
   */
  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, null, false, component);
  }

  public static ItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_activity.
    return (ItemActivityBinding)bind(component, view, R.layout.item_activity);
  }
}
