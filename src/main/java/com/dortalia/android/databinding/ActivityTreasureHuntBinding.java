/*
 * Provides the ways to get an ActivityTreasureHuntBinding, typed as this abstract class. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_treasure_hunt. The bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() on each call.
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
 * Binding for the activity_treasure_hunt layout, with a single fragment container. The layout
 * declares no variables.
 */
public abstract class ActivityTreasureHuntBinding extends ViewDataBinding {
    /**
     * Takes no views, so subclasses keep the root themselves. The local field count says how many
     * observables a subclass may watch.
     */
    protected ActivityTreasureHuntBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityTreasureHuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreasureHuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTreasureHuntBinding>inflateInternal(inflater, R.layout.activity_treasure_hunt, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTreasureHuntBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false. The caller must add the
        // returned root to a hierarchy itself, for example through
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreasureHuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTreasureHuntBinding>inflateInternal(inflater, R.layout.activity_treasure_hunt, null, false, component);
    }
    @NonNull
    public static ActivityTreasureHuntBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreasureHuntBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_treasure_hunt layout.
        return (ActivityTreasureHuntBinding)bind(component, view, R.layout.activity_treasure_hunt);
    }
}
