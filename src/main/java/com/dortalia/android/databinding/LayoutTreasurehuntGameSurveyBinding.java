/*
 * Builds bindings for layout_treasurehunt_game_survey, which exposes no views of its own, so
 * callers reach the layout only through getRoot(). The short inflate and bind overloads add
 * DataBindingUtil's default component and defer to the deprecated ones, which pass the layout id
 * to ViewDataBinding.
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
 * Binding for the layout_treasurehunt_game_survey layout, with the survey and continue buttons,
 * wired by android:onClick. The layout declares no variables.
 */
public abstract class LayoutTreasurehuntGameSurveyBinding extends ViewDataBinding {
    /**
     * No view beyond the root is exposed, so the constructor only forwards to ViewDataBinding.
     */
    protected LayoutTreasurehuntGameSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutTreasurehuntGameSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component along.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTreasurehuntGameSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies the layout params; attachToRoot true also adds the view to
        // it.
        return ViewDataBinding.<LayoutTreasurehuntGameSurveyBinding>inflateInternal(inflater, R.layout.layout_treasurehunt_game_survey, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTreasurehuntGameSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTreasurehuntGameSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_* attributes are not applied until the caller adds
        // the view with params.
        return ViewDataBinding.<LayoutTreasurehuntGameSurveyBinding>inflateInternal(inflater, R.layout.layout_treasurehunt_game_survey, null, false, component);
    }
    @NonNull
    public static LayoutTreasurehuntGameSurveyBinding bind(@NonNull View view) {
        // Binds with the default component; the deprecated overload does the layout lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTreasurehuntGameSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_treasurehunt_game_survey layout.
        return (LayoutTreasurehuntGameSurveyBinding)bind(component, view, R.layout.layout_treasurehunt_game_survey);
    }
}
