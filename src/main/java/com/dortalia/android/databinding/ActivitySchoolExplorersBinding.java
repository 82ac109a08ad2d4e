/*
 * Declares the explorers hub screen's binding: four Buttons and a FrameLayout container, kept as
 * final fields set once by the constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with activity_school_explorers, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass on DataBindingUtil's default
 * component. No variable is declared, so the binding only gives typed access to the views.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for activity_school_explorers: four hub buttons and the help fragment container.
 */
public abstract class ActivitySchoolExplorersBinding extends ViewDataBinding {
  @NonNull
  public final Button activityButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button leagueTableButton;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Parameters come in alphabetical field order; the subclass decides which mapped slot supplies
   * each one.
   */
  protected ActivitySchoolExplorersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activityButton, Button helpButton, Button leagueTableButton, Button linkButton,
      FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityButton = activityButton;
    this.helpButton = helpButton;
    this.leagueTableButton = leagueTableButton;
    this.linkButton = linkButton;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivitySchoolExplorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolExplorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivitySchoolExplorersBinding>inflateInternal(inflater, R.layout.activity_school_explorers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolExplorersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolExplorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySchoolExplorersBinding>inflateInternal(inflater, R.layout.activity_school_explorers, null, false, component);
  }

  public static ActivitySchoolExplorersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolExplorersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_school_explorers.
    return (ActivitySchoolExplorersBinding)bind(component, view, R.layout.activity_school_explorers);
  }
}
