/*
 * Holds the answer, time and distance text views of layout_treasurehunt_game_complete and builds
 * bindings for that layout. The short inflate and bind overloads add DataBindingUtil's default
 * component and defer to the deprecated ones, which pass the layout id to ViewDataBinding. The
 * concrete subclass locates the three views and hands them to the constructor here.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the layout_treasurehunt_game_complete layout, with the score, time and distance
 * texts. The layout declares no variables.
 */
public abstract class LayoutTreasurehuntGameCompleteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView answerText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView timeText;
    /**
     * All three parameters share one type, so swapped arguments would compile; callers must pass
     * them in answer, distance, time order.
     */
    protected LayoutTreasurehuntGameCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView answerText, AppCompatTextView distanceText, AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.distanceText = distanceText;
        this.timeText = timeText;
    }
    @NonNull
    public static LayoutTreasurehuntGameCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTreasurehuntGameCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the inflated view gets root's layout params; attachToRoot true also
        // adds it to root.
        return ViewDataBinding.<LayoutTreasurehuntGameCompleteBinding>inflateInternal(inflater, R.layout.layout_treasurehunt_game_complete, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTreasurehuntGameCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTreasurehuntGameCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the layout root's layout_* attributes are dropped, so the caller sets params
        // when adding the view.
        return ViewDataBinding.<LayoutTreasurehuntGameCompleteBinding>inflateInternal(inflater, R.layout.layout_treasurehunt_game_complete, null, false, component);
    }
    @NonNull
    public static LayoutTreasurehuntGameCompleteBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTreasurehuntGameCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_treasurehunt_game_complete layout.
        return (LayoutTreasurehuntGameCompleteBinding)bind(component, view, R.layout.layout_treasurehunt_game_complete);
    }
}
