/*
 * Abstract binding for the dialog_location_trigger layout that exposes two buttons, an image,
 * three text views and a bindable Venue. The implementation supplies setVenue, which turns the
 * venue's name into the title and body text. The inflate and bind overloads create or wrap the
 * layout through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.Venue;

public abstract class DialogLocationTriggerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView imageText;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    /**
     * Holds the current venue, which may be null; the implementation writes it, and getVenue reads
     * it.
     */
    @Bindable
    protected Venue mVenue;
    /**
     * The implementation passes views from its bindings array in this parameter order.
     */
    protected DialogLocationTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNo, Button btnYes, ImageView image, TextView imageText, TextView text
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.image = image;
        this.imageText = imageText;
        this.text = text;
        this.title = title;
    }
    /**
     * Implementations store the venue and mark it for the next binding pass.
     */
    public abstract void setVenue(@Nullable Venue venue);
    @Nullable
    public Venue getVenue() {
        return mVenue;
    }
    @NonNull
    public static DialogLocationTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLocationTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLocationTriggerBinding>inflateInternal(inflater, R.layout.dialog_location_trigger, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLocationTriggerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLocationTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogLocationTriggerBinding>inflateInternal(inflater, R.layout.dialog_location_trigger, null, false, component);
    }
    @NonNull
    public static DialogLocationTriggerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLocationTriggerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the returned binding to this type; a binding of another type throws
        // ClassCastException.
        return (DialogLocationTriggerBinding)bind(component, view, R.layout.dialog_location_trigger);
    }
}
