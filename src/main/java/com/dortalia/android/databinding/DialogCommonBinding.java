/*
 * Declares the typed view references and five bindable string variables for a shared dialog layout
 * with a title, subtitle, image, body text and two buttons. Each variable has a protected field
 * read by a plain getter, while the abstract setter leaves how the value reaches the views to the
 * generated subclass. The static inflate and bind overloads all go to the data-binding library
 * with R.layout.dialog_common, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * These strings are written only through the abstract setters below; each stays null until it is
   * set, and its getter returns it unchanged.
   */
  @Bindable
  protected String mDialogTitle;

  @Bindable
  protected String mDialogSubTitle;

  @Bindable
  protected String mBodyText;

  @Bindable
  protected String mFirstButtonText;

  @Bindable
  protected String mSecondButtonText;

  /**
   * The view parameters must stay in the order in which the subclass passes them, or the wrong
   * view ends up in each field.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, ImageView image, TextView subtitle, TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.image = image;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations are expected to store the value and request a rebind so that the title view
   * shows it on the next binding pass.
   */
  public abstract void setDialogTitle(@Nullable String dialogTitle);

  @Nullable
  public String getDialogTitle() {
    return mDialogTitle;
  }

  public abstract void setDialogSubTitle(@Nullable String dialogSubTitle);

  @Nullable
  public String getDialogSubTitle() {
    return mDialogSubTitle;
  }

  public abstract void setBodyText(@Nullable String bodyText);

  @Nullable
  public String getBodyText() {
    return mBodyText;
  }

  public abstract void setFirstButtonText(@Nullable String firstButtonText);

  @Nullable
  public String getFirstButtonText() {
    return mFirstButtonText;
  }

  public abstract void setSecondButtonText(@Nullable String secondButtonText);

  @Nullable
  public String getSecondButtonText() {
    return mSecondButtonText;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_common, so the library returns
    // this binding type.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
