/*
 * Holds the included event_details binding, the booking text and the current Event, which only the
 * concrete class's setEvent writes; getEvent returns null until then. inflate builds
 * activity_event_detail and binds it through ViewDataBinding.inflateInternal, and bind attaches to
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.Event;

/**
 * Binding for R.layout.activity_event_detail driven by one Event.
 */
public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final EventDetailsBinding eventDetails;

  @NonNull
  public final AppCompatTextView tvBooking;

  @Bindable
  protected Event mEvent;

  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventDetailsBinding eventDetails, AppCompatTextView tvBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetails = eventDetails;
    this.tvBooking = tvBooking;
  }

  /**
   * Implementations store event in mEvent, notify BR.event and schedule a rebind.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout attributes on the layout's root tag are not applied.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_event_detail layout for the cast to hold.
    return (ActivityEventDetailBinding)bind(component, view, R.layout.activity_event_detail);
  }
}
