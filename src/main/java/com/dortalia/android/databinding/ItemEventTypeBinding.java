/*
 * Exposes the checkbox of an event type row and holds the EventType that the row shows. The setter
 * is left to the concrete subclass, which writes the type's name as the checkbox text and its id
 * as the tag. All inflate and bind overloads resolve to R.layout.item_event_type.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.EventType;

/**
 * Binding for R.layout.item_event_type: one checkbox per EventType, tagged with its id.
 */
public abstract class ItemEventTypeBinding extends ViewDataBinding {
  /**
   * The checkbox is the layout's root view, so the subclass finds it in slot 0.
   */
  @NonNull
  public final CheckBox cbFree;

  @Bindable
  protected EventType mEventType;

  protected ItemEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFree = cbFree;
  }

  /**
   * A new type takes effect on the next binding pass, not at once.
   */
  public abstract void setEventType(@Nullable EventType eventType);

  @Nullable
  public EventType getEventType() {
    return mEventType;
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventTypeBinding>inflateInternal(inflater, R.layout.item_event_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventTypeBinding>inflateInternal(inflater, R.layout.item_event_type, null, false, component);
  }

  @NonNull
  public static ItemEventTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventTypeBinding)bind(component, view, R.layout.item_event_type);
  }
}
