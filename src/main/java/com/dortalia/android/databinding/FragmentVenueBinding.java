/*
 * Holds the tab strip and the ViewPager2 of R.layout.fragment_venue and gives the static ways to
 * inflate or bind that layout. Each overload hands R.layout.fragment_venue to a ViewDataBinding
 * helper. The short forms use DataBindingUtil.getDefaultComponent(). The two views are passed in
 * by a subclass constructor, which FragmentVenueBindingImpl calls with views it found by id.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortalia.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.fragment_venue: the Map/List tabs and their pager.
 */
public abstract class FragmentVenueBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes the view registered under R.id.tabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Set once in the constructor from the view under R.id.viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The order of the parameters, tabs then pager, must match the order of arguments in the
   * subclass's super call.
   */
  protected FragmentVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new root is added to root; otherwise root only shapes the
    // layout params.
    return ViewDataBinding.<FragmentVenueBinding>inflateInternal(inflater, R.layout.fragment_venue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentVenueBinding>inflateInternal(inflater, R.layout.fragment_venue, null, false, component);
  }

  @NonNull
  public static FragmentVenueBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVenueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_venue layout.
    return (FragmentVenueBinding)bind(component, view, R.layout.fragment_venue);
  }
}
