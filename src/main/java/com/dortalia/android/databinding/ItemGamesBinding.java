/*
 * Holds the VenueGamesModel shown in a games row and creates that row's binding from
 * R.layout.item_games. The concrete subclass keeps its own references to the row's views and
 * refills them from the model on each binding pass. Every inflate and bind overload resolves to
 * the same layout id.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.VenueGamesModel;

/**
 * Binding for R.layout.item_games driven by one VenueGamesModel. Its views are bound by slot and
 * have no ids, so there are no view fields.
 */
public abstract class ItemGamesBinding extends ViewDataBinding {
    @Bindable
    protected VenueGamesModel mGame;
    /**
     * Takes no view arguments. The subclass reads its views from its own bindings array.
     */
    protected ItemGamesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A new game takes effect on the next binding pass, not at once.
     */
    public abstract void setGame(@Nullable VenueGamesModel game);
    @Nullable
    public VenueGamesModel getGame() {
        return mGame;
    }
    @NonNull
    public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGamesBinding>inflateInternal(inflater, R.layout.item_games, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGamesBinding>inflateInternal(inflater, R.layout.item_games, null, false, component);
    }
    @NonNull
    public static ItemGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGamesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_games layout.
        return (ItemGamesBinding)bind(component, view, R.layout.item_games);
    }
}
