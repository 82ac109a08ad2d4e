/*
 * Exposes the views of activity_login_email as final fields: a sign-in Button, two EditText fields
 * for email and password, and two TextViews. It also provides static factories that inflate or
 * bind that layout. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or the
 * base bind with R.layout.activity_login_email. The protected constructor sets each view once and
 * receives them from the generated subclass.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the activity_login_email layout: email and password fields, sign-in and
 * forgot-password views and a back link. The layout declares no variables.
 */
public abstract class ActivityLoginEmailBinding extends ViewDataBinding {
    /**
     * This is set to the Button the subclass finds in its mapped slot 5.
     */
    @NonNull
    public final Button btnSignIn;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvForgotPassword;
    /**
     * The parameters come in alphabetical order, not slot order, so the subclass has to cast each
     * slot to the matching type before calling this.
     */
    protected ActivityLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSignIn, EditText etEmail, EditText etPassword, TextView tvBack, TextView tvForgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tvBack = tvBack;
        this.tvForgotPassword = tvForgotPassword;
    }
    @NonNull
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree joins root. Otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<ActivityLoginEmailBinding>inflateInternal(inflater, R.layout.activity_login_email, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the result is detached and has no parent layout parameters.
        return ViewDataBinding.<ActivityLoginEmailBinding>inflateInternal(inflater, R.layout.activity_login_email, null, false, component);
    }
    @NonNull
    public static ActivityLoginEmailBinding bind(@NonNull View view) {
        // Uses the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from activity_login_email, which is the layout id
        // passed to the base bind.
        return (ActivityLoginEmailBinding)bind(component, view, R.layout.activity_login_email);
    }
}
