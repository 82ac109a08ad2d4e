/*
 * Typed view holder for the trails game images overlay layout: a "more" button, the root
 * container, an inner panel, a RecyclerView held in tabLayout, and a text view. It has no bindable
 * variables. Static factories inflate the layout or bind an existing view, and each returns the
 * concrete binding for that layout.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalia.android.R;

public abstract class FragmentTrailsGameImagesOverlayBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped view tree, like the other four view fields.
     */
    @NonNull
    public final AppCompatButton btnMore;

    /**
     * The content container is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout panel;

    /**
     * Despite its name, this field holds a RecyclerView.
     */
    @NonNull
    public final RecyclerView tabLayout;

    @NonNull
    public final AppCompatTextView text;

    /**
     * _localFieldCount is the number of observable fields the parent tracks; the subclass passes
     * 0.
     */
    protected FragmentTrailsGameImagesOverlayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnMore, ConstraintLayout content,
            ConstraintLayout panel, RecyclerView tabLayout, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.content = content;
        this.panel = panel;
        this.tabLayout = tabLayout;
        this.text = text;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentTrailsGameImagesOverlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrailsGameImagesOverlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_trails_game_images_overlay under root, attaching it
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentTrailsGameImagesOverlayBinding>inflateInternal(inflater, R.layout.fragment_trails_game_images_overlay, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is not attached.
     */
    @NonNull
    public static FragmentTrailsGameImagesOverlayBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrailsGameImagesOverlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrailsGameImagesOverlayBinding>inflateInternal(inflater, R.layout.fragment_trails_game_images_overlay, null, false, component);
    }
    /**
     * Binds a view that is already inflated; it must come from
     * fragment_trails_game_images_overlay.
     */
    public static FragmentTrailsGameImagesOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrailsGameImagesOverlayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view's layout is fragment_trails_game_images_overlay.
        return (FragmentTrailsGameImagesOverlayBinding)bind(component, view, R.layout.fragment_trails_game_images_overlay);
    }
}
