/*
 * Instances come from the static factories. inflate builds activity_activites_list and binds it in
 * one step through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from
 * that layout. The protected constructor receives views the concrete binding looked up by id, and
 * the public fields keep them for callers. The overloads without a component all pass
 * DataBindingUtil's default component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalia.android.R;

/**
 * Binding for activity_activites_list: points total, status text, reload and the activity list.
 */
public abstract class ActivityActivitesListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReload;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvTrailsList;

  @NonNull
  public final TextView tvPoints;

  /**
   * _localFieldCount sizes the set of watched observables; ActivityActivitesListBindingImpl passes
   * 0.
   */
  protected ActivityActivitesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReload, TextView emptyView, RecyclerView rvTrailsList, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.emptyView = emptyView;
    this.rvTrailsList = rvTrailsList;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static ActivityActivitesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivitesListBinding>inflateInternal(inflater, R.layout.activity_activites_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivitesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout attributes on the layout's root tag are not applied.
    return ViewDataBinding.<ActivityActivitesListBinding>inflateInternal(inflater, R.layout.activity_activites_list, null, false, component);
  }

  public static ActivityActivitesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivitesListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_activites_list layout for the cast to hold.
    return (ActivityActivitesListBinding)bind(component, view, R.layout.activity_activites_list);
  }
}
