/*
 * Wraps the layout_option layout, whose only view is the AppCompatRadioButton tvAnswer, and builds
 * bindings for it. Since the root is the button, getRoot() and tvAnswer refer to the same view.
 * The overloads without a component fill in DataBindingUtil's default one, and all paths hand
 * R.layout.layout_option to ViewDataBinding.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the layout_option layout, whose root is the answer button itself. The layout
 * declares no variables.
 */
public abstract class LayoutOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton tvAnswer;
    /**
     * _localFieldCount is passed through; the subclass gives 0 as the layout observes nothing.
     */
    protected LayoutOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
    }
    @NonNull
    public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; the deprecated overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the button's layout_* attributes be applied; attachToRoot true
        // also adds it to that parent.
        return ViewDataBinding.<LayoutOptionBinding>inflateInternal(inflater, R.layout.layout_option, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller sets the layout params before adding the view.
        return ViewDataBinding.<LayoutOptionBinding>inflateInternal(inflater, R.layout.layout_option, null, false, component);
    }
    @NonNull
    public static LayoutOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_option layout.
        return (LayoutOptionBinding)bind(component, view, R.layout.layout_option);
    }
}
