/*
 * Describes a binding for the event_details layout that holds one Event as its bindable variable.
 * The subclass implements setEvent, which marks the binding dirty so the view texts are rewritten
 * on the next pass. getEvent just returns whatever was last stored. The static inflate and bind
 * overloads all pass R.layout.event_details to the library, which builds the concrete binding.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.Event;

/**
 * Binding for R.layout.event_details, the event summary shared by the list rows and the detail
 * screen.
 */
public abstract class EventDetailsBinding extends ViewDataBinding {
  @Bindable
  protected Event mEvent;

  /**
   * _localFieldCount is zero in EventDetailsBindingImpl, because Event is read as a plain object
   * and not observed.
   */
  protected EventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the event and schedule a rebind; null is allowed and clears the texts.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    // Returns the stored reference, not a copy; changes made to it show up only after the next
    // rebind is triggered.
    return mEvent;
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true; otherwise it only supplies layout
    // params.
    return ViewDataBinding.<EventDetailsBinding>inflateInternal(inflater, R.layout.event_details, root, attachToRoot, component);
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root.
    return ViewDataBinding.<EventDetailsBinding>inflateInternal(inflater, R.layout.event_details, null, false, component);
  }

  @NonNull
  public static EventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated event_details layout.
    return (EventDetailsBinding)bind(component, view, R.layout.event_details);
  }
}
