/*
 * Creates or looks up the overlay_ar_with_reset binding: inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, both with
 * R.layout.overlay_ar_with_reset. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The deprecated ones pass the caller's component straight
 * on, and the library's mapper builds the concrete subclass.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the overlay_ar_with_reset layout, with the reload button over the AR view. The layout
 * declares no variables.
 */
public abstract class OverlayArWithResetBinding extends ViewDataBinding {
    /**
     * Takes the count of observable fields to watch, which the implementation sets to 0.
     */
    protected OverlayArWithResetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static OverlayArWithResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverlayArWithResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OverlayArWithResetBinding>inflateInternal(inflater, R.layout.overlay_ar_with_reset, root, attachToRoot, component);
    }
    @NonNull
    public static OverlayArWithResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload, which inflates without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverlayArWithResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OverlayArWithResetBinding>inflateInternal(inflater, R.layout.overlay_ar_with_reset, null, false, component);
    }
    @NonNull
    public static OverlayArWithResetBinding bind(@NonNull View view) {
        // The default component is filled in here, as with the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverlayArWithResetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated overlay_ar_with_reset layout.
        return (OverlayArWithResetBinding)bind(component, view, R.layout.overlay_ar_with_reset);
    }
}
