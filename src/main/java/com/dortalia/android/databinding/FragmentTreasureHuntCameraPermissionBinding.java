/*
 * Declares the camera-permission binding for the treasure hunt, which exposes the btnOpenSetting
 * button and has no data variables. Its inflate and bind factories all load
 * fragment_treasure_hunt_camera_permission. The overloads without a component use the default
 * binding component, and the parentless inflate returns a root the caller must attach.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the fragment_treasure_hunt_camera_permission layout, with the camera rationale and
 * its button. The layout declares no variables.
 */
public abstract class FragmentTreasureHuntCameraPermissionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOpenSetting;
    /**
     * Stores the button found by the subclass; the field is final, so the button is fixed for the
     * life of the binding.
     */
    protected FragmentTreasureHuntCameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnOpenSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenSetting = btnOpenSetting;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only lends
     * layout params.
     */
    @NonNull
    public static FragmentTreasureHuntCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTreasureHuntCameraPermissionBinding>inflateInternal(inflater, R.layout.fragment_treasure_hunt_camera_permission, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTreasureHuntCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentTreasureHuntCameraPermissionBinding>inflateInternal(inflater, R.layout.fragment_treasure_hunt_camera_permission, null, false, component);
    }
    /**
     * Uses the default component; the two-argument form it calls carries the deprecation mark but
     * is the only lookup path.
     */
    @NonNull
    public static FragmentTreasureHuntCameraPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntCameraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_treasure_hunt_camera_permission layout.
        return (FragmentTreasureHuntCameraPermissionBinding)bind(component, view, R.layout.fragment_treasure_hunt_camera_permission);
    }
}
