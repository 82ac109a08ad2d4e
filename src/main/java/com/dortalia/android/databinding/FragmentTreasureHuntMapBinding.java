/*
 * Declares the treasure-hunt map binding: a MapView, score and distance texts, a floating style
 * button and a FrameLayout for overlays, with no data variables. Callers create it through the
 * inflate or bind factories, which all load fragment_treasure_hunt_map. The overloads without a
 * component fall back to the default binding component. The fields are final and set once, so each
 * view is fixed for the life of the binding.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.dortalia.android.R;

/**
 * Binding for the fragment_treasure_hunt_map layout: the map, score and distance texts, the
 * style button and a container for overlay fragments. The layout declares no variables.
 */
public abstract class FragmentTreasureHuntMapBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnStyle;
    /**
     * The Mapbox map view; this class only holds the reference and never calls its lifecycle
     * methods, so those stay with the caller.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvScoreKeeper;
    /**
     * Views arrive in field order. tvDistance and tvScoreKeeper share a type, so swapping them
     * compiles but wires each field to the other view.
     */
    protected FragmentTreasureHuntMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton btnStyle, MapView mapView, FrameLayout overlayContainer, TextView tvDistance, TextView tvScoreKeeper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStyle = btnStyle;
        this.mapView = mapView;
        this.overlayContainer = overlayContainer;
        this.tvDistance = tvDistance;
        this.tvScoreKeeper = tvScoreKeeper;
    }
    @NonNull
    public static FragmentTreasureHuntMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root, if given, only supplies layout params for the inflated
        // view.
        return ViewDataBinding.<FragmentTreasureHuntMapBinding>inflateInternal(inflater, R.layout.fragment_treasure_hunt_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTreasureHuntMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root that the caller must add to a container.
        return ViewDataBinding.<FragmentTreasureHuntMapBinding>inflateInternal(inflater, R.layout.fragment_treasure_hunt_map, null, false, component);
    }
    @NonNull
    public static FragmentTreasureHuntMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_treasure_hunt_map layout for the cast
        // to hold.
        return (FragmentTreasureHuntMapBinding)bind(component, view, R.layout.fragment_treasure_hunt_map);
    }
}
