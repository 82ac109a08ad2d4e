/*
 * Declares the league table screen's binding: a RadioGroup, a TextView, a reload Button and a
 * RecyclerView, held as final fields set once in the constructor. The inflate overloads reach
 * ViewDataBinding.inflateInternal with activity_school_league_table, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component. No
 * variable is declared, so code fills the list and text through these references.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalia.android.R;

/**
 * Binding for activity_school_league_table: ranking mode radios, status text, reload and list.
 */
public abstract class ActivitySchoolLeagueTableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReload;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvPointsList;

  /**
   * Parameters are in alphabetical field order, and the subclass maps its slots onto them.
   */
  protected ActivitySchoolLeagueTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReload, TextView emptyView, RadioGroup radioGroup, RecyclerView rvPointsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.emptyView = emptyView;
    this.radioGroup = radioGroup;
    this.rvPointsList = rvPointsList;
  }

  @NonNull
  public static ActivitySchoolLeagueTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolLeagueTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySchoolLeagueTableBinding>inflateInternal(inflater, R.layout.activity_school_league_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolLeagueTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolLeagueTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied.
    return ViewDataBinding.<ActivitySchoolLeagueTableBinding>inflateInternal(inflater, R.layout.activity_school_league_table, null, false, component);
  }

  public static ActivitySchoolLeagueTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolLeagueTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_school_league_table.
    return (ActivitySchoolLeagueTableBinding)bind(component, view, R.layout.activity_school_league_table);
  }
}
