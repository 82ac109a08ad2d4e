/*
 * Exposes six views of the dialog_access_info layout as final fields: the close button, the
 * ConstraintLayout container, the RecyclerView, the notes text, the toolbar and its AppBarLayout.
 * A subclass constructor passes them in parameter order, close first, and each is assigned exactly
 * once. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_access_info. bind casts the result of ViewDataBinding.bind on an already
 * inflated view. Overloads without a component read DataBindingUtil.getDefaultComponent() at call
 * time.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalia.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the dialog_access_info layout: toolbar, access list, notes and close button.
 */
public abstract class DialogAccessInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView expandableRecycleView;

  @NonNull
  public final TextView notes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarlayout;

  /**
   * The parameters are positional, so subclasses must pass the views in exactly this sequence,
   * close first and toolbarlayout last.
   */
  protected DialogAccessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton close, ConstraintLayout container, RecyclerView expandableRecycleView,
      TextView notes, Toolbar toolbar, AppBarLayout toolbarlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.expandableRecycleView = expandableRecycleView;
    this.notes = notes;
    this.toolbar = toolbar;
    this.toolbarlayout = toolbarlayout;
  }

  @NonNull
  public static DialogAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccessInfoBinding>inflateInternal(inflater, R.layout.dialog_access_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccessInfoBinding>inflateInternal(inflater, R.layout.dialog_access_info, null, false, component);
  }

  @NonNull
  public static DialogAccessInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_access_info view. The layout id passed below decides which
    // layout the view must come from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAccessInfoBinding)bind(component, view, R.layout.dialog_access_info);
  }
}
