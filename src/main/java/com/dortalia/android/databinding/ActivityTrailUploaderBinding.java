/*
 * Exposes the views of the activity_trail_uploader layout as final fields and holds the
 * UploadDetails object that the layout shows and edits. Every static inflate and bind method
 * passes this layout's resource id to the data binding library. The library builds
 * ActivityTrailUploaderBindingImpl, which fills the fields through the protected constructor.
 * ActivityTrailUploaderBindingImpl implements setUploadDetails by storing the object and
 * scheduling a rebind.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.ui.trailuploader.UploadDetails;

/**
 * The abstract type holds the view fields and the factory methods, while the binding logic lives
 * in ActivityTrailUploaderBindingImpl. Each field is assigned once in the constructor and never
 * changes after that.
 */
public abstract class ActivityTrailUploaderBinding extends ViewDataBinding {
  /**
   * This class attaches no click handling to btnCreate, btnSelect or btnTest, so the caller wires
   * their listeners after inflating.
   */
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnTest;

  /**
   * In the Impl, description, distance, finish, name, start and time are bound two ways to the
   * UploadDetails property with the matching trail name.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final EditText distance;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceUnits;

  @NonNull
  public final EditText finish;

  @NonNull
  public final TextView finishLabel;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameLabel;

  /**
   * The binding writes the formatted count of selected images into selection; it is never copied
   * back.
   */
  @NonNull
  public final TextView selection;

  @NonNull
  public final EditText start;

  @NonNull
  public final TextView startLabel;

  /**
   * svContainer is the root of the layout and slot 0 of the Impl's view array.
   */
  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final EditText time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeUnits;

  /**
   * venue is filled one way from the venue's name; typed text is not copied back into
   * UploadDetails.
   */
  @NonNull
  public final AppCompatEditText venue;

  @NonNull
  public final TextView venueLabel;

  /**
   * This field is read by getUploadDetails, the inverse listeners and executeBindings. It stays
   * null until setUploadDetails is called, and while it is null the bound fields are written with
   * null text.
   */
  @Bindable
  protected UploadDetails mUploadDetails;

  /**
   * The subclass calls this constructor with views it has already looked up. The third argument is
   * the number of observable fields tracked, and the Impl passes 0.
   */
  protected ActivityTrailUploaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, Button btnSelect, Button btnTest, EditText description, TextView descriptionLabel,
      EditText distance, TextView distanceLabel, TextView distanceUnits, EditText finish,
      TextView finishLabel, EditText name, TextView nameLabel, TextView selection, EditText start,
      TextView startLabel, ScrollView svContainer, EditText time, TextView timeLabel,
      TextView timeUnits, AppCompatEditText venue, TextView venueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnSelect = btnSelect;
    this.btnTest = btnTest;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.distance = distance;
    this.distanceLabel = distanceLabel;
    this.distanceUnits = distanceUnits;
    this.finish = finish;
    this.finishLabel = finishLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.selection = selection;
    this.start = start;
    this.startLabel = startLabel;
    this.svContainer = svContainer;
    this.time = time;
    this.timeLabel = timeLabel;
    this.timeUnits = timeUnits;
    this.venue = venue;
    this.venueLabel = venueLabel;
  }

  public abstract void setUploadDetails(@Nullable UploadDetails uploadDetails);

  @Nullable
  public UploadDetails getUploadDetails() {
    return mUploadDetails;
  }

  /**
   * attachToRoot works as it does in LayoutInflater: when it is true the new view is added to
   * root, and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTrailUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrailUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and two-argument inflate overloads end in inflateInternal, keyed by
    // R.layout.activity_trail_uploader.
    return ViewDataBinding.<ActivityTrailUploaderBinding>inflateInternal(inflater, R.layout.activity_trail_uploader, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must attach getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityTrailUploaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrailUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrailUploaderBinding>inflateInternal(inflater, R.layout.activity_trail_uploader, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_trail_uploader layout, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityTrailUploaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTrailUploaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityTrailUploaderBinding)bind(component, view, R.layout.activity_trail_uploader);
  }
}
