/*
 * Typed view holder for the trails game image layout, with an image view, a progress bar and a
 * bindable TrailsPoint variable. Static factories inflate the layout or bind an existing view and
 * return the concrete binding. Callers get the binding from a factory, then call setTrailsPoint,
 * whose behaviour the subclass defines.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.TrailsPoint;

public abstract class FragmentTrailsGameImageBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped view tree.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected TrailsPoint mTrailsPoint;

    /**
     * _localFieldCount tells the parent how many observable fields to track; the subclass passes
     * 0.
     */
    protected FragmentTrailsGameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public abstract void setTrailsPoint(@Nullable TrailsPoint trailsPoint);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public TrailsPoint getTrailsPoint() {
        return mTrailsPoint;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentTrailsGameImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrailsGameImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_trails_game_image under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentTrailsGameImageBinding>inflateInternal(inflater, R.layout.fragment_trails_game_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is not attached.
     */
    @NonNull
    public static FragmentTrailsGameImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrailsGameImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTrailsGameImageBinding>inflateInternal(inflater, R.layout.fragment_trails_game_image, null, false, component);
    }
    /**
     * Binds a view that is already inflated; it must come from fragment_trails_game_image.
     */
    public static FragmentTrailsGameImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrailsGameImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view's layout is fragment_trails_game_image.
        return (FragmentTrailsGameImageBinding)bind(component, view, R.layout.fragment_trails_game_image);
    }
}
