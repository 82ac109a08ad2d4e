/*
 * Abstract binding for the dialog_photo layout that exposes a share text view, an image view, an
 * info layout, a toolbar and an app bar layout as public final fields. It declares no variables,
 * so callers use it only to reach these views. The inflate overloads create R.layout.dialog_photo
 * through ViewDataBinding, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dortalia.android.R;

public abstract class DialogPhotoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnShare;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarlayout;
    /**
     * Receives the five views already located; the local field count sets how many observables the
     * base class tracks.
     */
    protected DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnShare, ImageView imageView, LinearLayout layoutInfo, Toolbar toolbar
        , AppBarLayout toolbarlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.imageView = imageView;
        this.layoutInfo = layoutInfo;
        this.toolbar = toolbar;
        this.toolbarlayout = toolbarlayout;
    }
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
    }
    @NonNull
    public static DialogPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the returned binding to this type; a binding of another type throws
        // ClassCastException.
        return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
    }
}
