/*
 * Wraps the basic dialog layout's title, text and button as final fields. The inflate overloads
 * create the views and bind wraps views that already exist. Every overload hands
 * R.layout.fragment_basic_dialog to the library, which builds FragmentBasicDialogBindingImpl. That
 * class fills the fields through the protected constructor. Nothing in the binding writes to these
 * views, so the caller sets their text and click handling.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the fragment_basic_dialog layout, with a title, a text and one button. The
 * layout declares no variables.
 */
public abstract class FragmentBasicDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    /**
     * Takes the views in name order (button, text, title), not layout order; _localFieldCount is
     * zero from the subclass.
     */
    protected FragmentBasicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, TextView text, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.text = text;
        this.title = title;
    }
    @NonNull
    public static FragmentBasicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBasicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the caller adds the
        // returned view.
        return ViewDataBinding.<FragmentBasicDialogBinding>inflateInternal(inflater, R.layout.fragment_basic_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBasicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBasicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentBasicDialogBinding>inflateInternal(inflater, R.layout.fragment_basic_dialog, null, false, component);
    }
    @NonNull
    public static FragmentBasicDialogBinding bind(@NonNull View view) {
        // Wraps an existing root of a fragment_basic_dialog layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBasicDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, which is why the cast to this type
        // holds.
        return (FragmentBasicDialogBinding)bind(component, view, R.layout.fragment_basic_dialog);
    }
}
