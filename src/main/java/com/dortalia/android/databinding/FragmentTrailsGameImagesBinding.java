/*
 * Typed view holder for the trails game images layout: a close button, an expand button, the
 * content container and a ViewPager2. It declares no bindable variables. Static factories inflate
 * the layout or bind an existing view, and each returns the concrete binding the library creates
 * for that layout.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortalia.android.R;

public abstract class FragmentTrailsGameImagesBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped view tree, like the other three view fields.
     */
    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final AppCompatImageButton btnExpand;

    /**
     * The content container is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observable fields the parent tracks; the subclass passes
     * 0.
     */
    protected FragmentTrailsGameImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btnClose, AppCompatImageButton btnExpand,
            ConstraintLayout content, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnExpand = btnExpand;
        this.content = content;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentTrailsGameImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrailsGameImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_trails_game_images under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentTrailsGameImagesBinding>inflateInternal(inflater, R.layout.fragment_trails_game_images, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is not attached.
     */
    @NonNull
    public static FragmentTrailsGameImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrailsGameImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTrailsGameImagesBinding>inflateInternal(inflater, R.layout.fragment_trails_game_images, null, false, component);
    }
    /**
     * Binds a view that is already inflated; it must come from fragment_trails_game_images.
     */
    public static FragmentTrailsGameImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrailsGameImagesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view's layout is fragment_trails_game_images.
        return (FragmentTrailsGameImagesBinding)bind(component, view, R.layout.fragment_trails_game_images);
    }
}
