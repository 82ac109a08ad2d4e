/*
 * Exposes the included event details binding and the main image of an event row, and holds the
 * Event that the row shows. The setter is left to the concrete subclass, which stores the event in
 * mEvent and passes it on to eventDetails on the next pass. getEvent only returns the value last
 * set. All inflate and bind overloads resolve to R.layout.item_event.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.Event;

/**
 * Binding for R.layout.item_event driven by one Event; the image is loaded by EventAdapter.
 */
public abstract class ItemEventBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included event_details layout, not a plain view. It is bound
   * as part of this binding.
   */
  @NonNull
  public final EventDetailsBinding eventDetails;

  @NonNull
  public final AppCompatImageView ivMain;

  @Bindable
  protected Event mEvent;

  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventDetailsBinding eventDetails, AppCompatImageView ivMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetails = eventDetails;
    this.ivMain = ivMain;
  }

  /**
   * Setting the event marks the binding dirty and schedules a rebind; it does not update the views
   * at once.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
