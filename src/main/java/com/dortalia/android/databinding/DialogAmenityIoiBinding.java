/*
 * Declares the typed view references and the view-model variable for the amenity dialog layout,
 * and leaves how the variable reaches the views to the subclass through abstract setViewModel.
 * Every static inflate and bind overload ends in the data-binding library with
 * R.layout.dialog_amenity_ioi. The library builds the concrete subclass, which passes the mapped
 * views into the protected constructor, where each is assigned once to a final field. The
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dortalia.android.R;
import com.dortalia.android.customview.CircleProgressBar;
import com.dortalia.android.ui.amenityioi.AmenityIOIViewModel;

/**
 * Callers reach the dialog's views through these public final fields instead of looking them up by
 * id.
 */
public abstract class DialogAmenityIoiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton accessInfoButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton facebookButton;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton instaButton;

  @NonNull
  public final View lineTimes1;

  @NonNull
  public final View lineTimes2;

  @NonNull
  public final AppCompatButton navigationButton;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarlayout;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeadline;

  @NonNull
  public final AppCompatTextView tvTimes;

  @NonNull
  public final AppCompatTextView tvTimesHeading;

  @NonNull
  public final AppCompatButton twitterButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatButton voiceButton;

  @NonNull
  public final AppCompatButton websiteButton;

  /**
   * Holds the view model applied by the subclass; it is null until setViewModel is called, and
   * getViewModel returns it as stored.
   */
  @Bindable
  protected AmenityIOIViewModel mViewModel;

  /**
   * The subclass passes views by position in exactly this order, so adding, removing or reordering
   * a parameter must be matched in its cast list or views land in the wrong fields.
   */
  protected DialogAmenityIoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton accessInfoButton, ConstraintLayout container, AppCompatButton facebookButton,
      ImageButton imageClose, ConstraintLayout imageContainer, ImageView imageView,
      AppCompatButton instaButton, View lineTimes1, View lineTimes2, AppCompatButton navigationButton,
      CircleProgressBar progressBar, TabLayout tabDots, Toolbar toolbar,
      AppBarLayout toolbarlayout, AppCompatTextView tvDescription, AppCompatTextView tvHeadline,
      AppCompatTextView tvTimes, AppCompatTextView tvTimesHeading, AppCompatButton twitterButton,
      ViewPager2 viewPager, AppCompatButton voiceButton, AppCompatButton websiteButton) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessInfoButton = accessInfoButton;
    this.container = container;
    this.facebookButton = facebookButton;
    this.imageClose = imageClose;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.instaButton = instaButton;
    this.lineTimes1 = lineTimes1;
    this.lineTimes2 = lineTimes2;
    this.navigationButton = navigationButton;
    this.progressBar = progressBar;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
    this.toolbarlayout = toolbarlayout;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
    this.tvTimes = tvTimes;
    this.tvTimesHeading = tvTimesHeading;
    this.twitterButton = twitterButton;
    this.viewPager = viewPager;
    this.voiceButton = voiceButton;
    this.websiteButton = websiteButton;
  }

  /**
   * Implementations are expected to store the model, mark it dirty and request a rebind so that
   * the views update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable AmenityIOIViewModel viewModel);

  @Nullable
  public AmenityIOIViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAmenityIoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmenityIoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding the library returns, so it must match the
    // layout that these fields were mapped from.
    return ViewDataBinding.<DialogAmenityIoiBinding>inflateInternal(inflater, R.layout.dialog_amenity_ioi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAmenityIoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmenityIoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a parent
    // and stays detached.
    return ViewDataBinding.<DialogAmenityIoiBinding>inflateInternal(inflater, R.layout.dialog_amenity_ioi, null, false, component);
  }

  public static DialogAmenityIoiBinding bind(@NonNull View view) {
    // Used for a view that is already inflated from this layout, such as one a dialog created
    // itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAmenityIoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for dialog_amenity_ioi.
    return (DialogAmenityIoiBinding)bind(component, view, R.layout.dialog_amenity_ioi);
  }
}
