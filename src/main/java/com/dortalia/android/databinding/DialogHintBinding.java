/*
 * Abstract binding for the dialog_hint layout that exposes its toolbar, app bar layout and hint
 * text view as public final fields. The static inflate overloads inflate R.layout.dialog_hint
 * through ViewDataBinding, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dortalia.android.R;

public abstract class DialogHintBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarlayout;
    @NonNull
    public final AppCompatTextView tvQuestionHint;
    /**
     * Called by the implementation with the views already located; the local field count tells the
     * base class how many observables to track.
     */
    protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, AppBarLayout toolbarlayout, AppCompatTextView tvQuestionHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarlayout = toolbarlayout;
        this.tvQuestionHint = tvQuestionHint;
    }
    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, root, attachToRoot, component);
    }
    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, null, false, component);
    }
    @NonNull
    public static DialogHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHintBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view as this type; if a different binding type comes back, the
        // cast throws ClassCastException.
        return (DialogHintBinding)bind(component, view, R.layout.dialog_hint);
    }
}
