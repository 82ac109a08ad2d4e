/*
 * Exposes the views of activity_main_non_unity as final fields: a CameraX PreviewView, an
 * ImageView and two AppCompatTextView controls. It also provides static factories that inflate or
 * bind that layout. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * the base bind with R.layout.activity_main_non_unity. A generated subclass passes the views in
 * through the protected constructor, and each field is assigned once.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the activity_main_non_unity layout, with the camera preview, the character image and
 * two buttons. The layout declares no variables.
 */
public abstract class ActivityMainNonUnityBinding extends ViewDataBinding {
    /**
     * Although it is a text view, this field is typed as AppCompatTextView, and callers reach it
     * as a control.
     */
    @NonNull
    public final AppCompatTextView btnAnswerQuestion;
    @NonNull
    public final AppCompatTextView btnCamera;
    @NonNull
    public final ImageView image;
    /**
     * The androidx.camera.view PreviewView that shows the camera stream.
     */
    @NonNull
    public final PreviewView preview;
    /**
     * The views come in alphabetical order, already cast by the subclass. _localFieldCount is
     * passed on to the base class unchanged.
     */
    protected ActivityMainNonUnityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnAnswerQuestion, AppCompatTextView btnCamera, ImageView image, PreviewView preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnswerQuestion = btnAnswerQuestion;
        this.btnCamera = btnCamera;
        this.image = image;
        this.preview = preview;
    }
    @NonNull
    public static ActivityMainNonUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainNonUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root. When it is false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityMainNonUnityBinding>inflateInternal(inflater, R.layout.activity_main_non_unity, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainNonUnityBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component for the parentless inflate path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainNonUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false return a detached tree with no parent layout parameters.
        return ViewDataBinding.<ActivityMainNonUnityBinding>inflateInternal(inflater, R.layout.activity_main_non_unity, null, false, component);
    }
    @NonNull
    public static ActivityMainNonUnityBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainNonUnityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_main_non_unity layout.
        return (ActivityMainNonUnityBinding)bind(component, view, R.layout.activity_main_non_unity);
    }
}
