/*
 * Holds the reset-password dialog's email field and its send and cancel buttons as final fields,
 * and offers static ways to obtain such a binding. The inflate overloads build the views from
 * R.layout.dialog_reset_password, while bind wraps views that already exist. Every overload ends
 * in the ViewDataBinding entry points with that layout id. The library then builds
 * DialogResetPasswordBindingImpl, which fills the fields through the protected constructor.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;

/**
 * Binding for the dialog_reset_password layout, with an email field and send and cancel
 * buttons. The layout declares no variables.
 */
public abstract class DialogResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText etEmail;
    /**
     * _localFieldCount is the number of observable fields the binding watches;
     * DialogResetPasswordBindingImpl passes zero.
     */
    protected DialogResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel, Button btnSend, EditText etEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.etEmail = etEmail;
    }
    @NonNull
    public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, root, attachToRoot, component);
    }
    @NonNull
    public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container until
        // the caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, null, false, component);
    }
    @NonNull
    public static DialogResetPasswordBinding bind(@NonNull View view) {
        // The view should be the root of an already inflated dialog_reset_password layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, which is why the cast to this type holds.
        return (DialogResetPasswordBinding)bind(component, view, R.layout.dialog_reset_password);
    }
}
