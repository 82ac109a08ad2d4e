/*
 * Gives a typed handle on the dialog_try_again layout without any view fields. Callers create one
 * through inflate, or wrap an existing root with bind. Every overload passes
 * R.layout.dialog_try_again to the library, which builds DialogTryAgainBindingImpl through the
 * protected constructor.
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
 * Binding for the dialog_try_again layout, with a message and a try-again button, both found by the
 * caller with findViewById. The layout declares no variables.
 */
public abstract class DialogTryAgainBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, because the binding keeps no views by id; _localFieldCount is zero
     * from DialogTryAgainBindingImpl.
     */
    protected DialogTryAgainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogTryAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTryAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to the created binding; root is used as the parent only
        // when attachToRoot is true, otherwise it just shapes the layout params.
        return ViewDataBinding.<DialogTryAgainBinding>inflateInternal(inflater, R.layout.dialog_try_again, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller attaches the returned root where it belongs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTryAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogTryAgainBinding>inflateInternal(inflater, R.layout.dialog_try_again, null, false, component);
    }
    @NonNull
    public static DialogTryAgainBinding bind(@NonNull View view) {
        // Wraps views that were inflated earlier, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTryAgainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_try_again layout.
        return (DialogTryAgainBinding)bind(component, view, R.layout.dialog_try_again);
    }
}
