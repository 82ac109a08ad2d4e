/*
 * Exposes the start button of R.layout.fragment_treasure_hunt_start as a typed field and offers
 * the static ways to get a binding for that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.fragment_treasure_hunt_start. The short overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component. A subclass such as
 * FragmentTreasureHuntStartBindingImpl finds the button and passes it up through the protected
 * constructor.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the fragment_treasure_hunt_start layout, whose only id is the start button. The
 * layout declares no variables.
 */
public abstract class FragmentTreasureHuntStartBinding extends ViewDataBinding {
    /**
     * Assigned once, in the constructor, from the view that a subclass found under
     * R.id.btnStartGame.
     */
    @NonNull
    public final Button btnStartGame;
    /**
     * _localFieldCount is the number of observable fields this binding watches;
     * FragmentTreasureHuntStartBindingImpl passes 0.
     */
    protected FragmentTreasureHuntStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnStartGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartGame = btnStartGame;
    }
    @NonNull
    public static FragmentTreasureHuntStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<FragmentTreasureHuntStartBinding>inflateInternal(inflater, R.layout.fragment_treasure_hunt_start, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTreasureHuntStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view comes back detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentTreasureHuntStartBinding>inflateInternal(inflater, R.layout.fragment_treasure_hunt_start, null, false, component);
    }
    @NonNull
    public static FragmentTreasureHuntStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureHuntStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated; the cast assumes view came from
        // fragment_treasure_hunt_start.
        return (FragmentTreasureHuntStartBinding)bind(component, view, R.layout.fragment_treasure_hunt_start);
    }
}
