/*
 * Creates or looks up the overlay_ar_loading binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, keyed by
 * R.layout.overlay_ar_loading. DataBindingUtil.getDefaultComponent() is supplied where no
 * component is passed. Which concrete subclass comes back is decided by the library's mapper from
 * the layout id.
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
 * Binding for the overlay_ar_loading layout, with the loading text and progress bar over the AR
 * view. The layout declares no variables.
 */
public abstract class OverlayArLoadingBinding extends ViewDataBinding {
    /**
     * The implementation passes 0 here, as it watches no observable fields.
     */
    protected OverlayArLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static OverlayArLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it or only
        // takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverlayArLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OverlayArLoadingBinding>inflateInternal(inflater, R.layout.overlay_ar_loading, root, attachToRoot, component);
    }
    @NonNull
    public static OverlayArLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverlayArLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view is left unattached and takes no container layout params.
        return ViewDataBinding.<OverlayArLoadingBinding>inflateInternal(inflater, R.layout.overlay_ar_loading, null, false, component);
    }
    @NonNull
    public static OverlayArLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OverlayArLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated overlay_ar_loading layout.
        return (OverlayArLoadingBinding)bind(component, view, R.layout.overlay_ar_loading);
    }
}
