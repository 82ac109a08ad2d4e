/*
 * Gives typed access to the nine views of the video trails screen, and creates the binding either
 * by inflating R.layout.fragment_video_trails_video_one or by attaching to a tree already inflated
 * from it. Every inflate and bind overload ends in the library's inflateInternal or bind with this
 * same layout id. The concrete subclass the library picks then fills the final fields from the
 * views it finds. Nothing is bound to data, so callers work with the views directly through these
 * fields.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dortalia.android.R;

/**
 * Binding for R.layout.fragment_video_trails_video_one: the player, the play panel with
 * title, image and text, and the Next button. The layout declares no variables.
 */
public abstract class FragmentVideoTrailsVideoOneBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor, from the views the subclass
     * finds in the inflated layout.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final LinearLayout btnNextLayout;
    @NonNull
    public final Button btnPlay;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout panelNext;
    @NonNull
    public final ConstraintLayout panelPlay;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final PlayerView videoView;
    /**
     * _localFieldCount is the number of observed fields. The subclass passes 0 because nothing in
     * this layout is observable.
     */
    protected FragmentVideoTrailsVideoOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext, LinearLayout btnNextLayout, Button btnPlay, ImageView imageView, ConstraintLayout panelNext, ConstraintLayout panelPlay, TextView text, TextView title, PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnNextLayout = btnNextLayout;
        this.btnPlay = btnPlay;
        this.imageView = imageView;
        this.panelNext = panelNext;
        this.panelPlay = panelPlay;
        this.text = text;
        this.title = title;
        this.videoView = videoView;
    }
    @NonNull
    public static FragmentVideoTrailsVideoOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoTrailsVideoOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoTrailsVideoOneBinding>inflateInternal(inflater, R.layout.fragment_video_trails_video_one, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoTrailsVideoOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoTrailsVideoOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoTrailsVideoOneBinding>inflateInternal(inflater, R.layout.fragment_video_trails_video_one, null, false, component);
    }
    @NonNull
    public static FragmentVideoTrailsVideoOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoTrailsVideoOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoTrailsVideoOneBinding)bind(component, view, R.layout.fragment_video_trails_video_one);
    }
}
