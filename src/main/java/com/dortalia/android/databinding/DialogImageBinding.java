/*
 * Abstract binding for the dialog_image layout that exposes its image view, toolbar and app bar
 * layout as public final fields. The inflate overloads create R.layout.dialog_image through
 * ViewDataBinding, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dortalia.android.R;

public abstract class DialogImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarlayout;
    /**
     * Receives views already located by the implementation; the local field count is the number of
     * observables the base class tracks.
     */
    protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, Toolbar toolbar, AppBarLayout toolbarlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.toolbarlayout = toolbarlayout;
    }
    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, component);
    }
    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, null, false, component);
    }
    @NonNull
    public static DialogImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the returned binding to this type; a binding of another type throws
        // ClassCastException.
        return (DialogImageBinding)bind(component, view, R.layout.dialog_image);
    }
}
