/*
 * Declares the introduction-page binding: it exposes the main image view and holds the
 * IntroductionModel that a subclass renders. Callers get an instance through the inflate or bind
 * factories, all of which load the fragment_introduction layout and fall back to the default
 * binding component. The caller then hands over the model through setIntroductionModel.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.model.IntroductionModel;

/**
 * Binding for fragment_introduction: one introduction page, filled from its model.
 */
public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMain;

  /**
   * Marked bindable, so the model has a BR id that notifyPropertyChanged can announce. It stays
   * null until setIntroductionModel runs.
   */
  @Bindable
  protected IntroductionModel mIntroductionModel;

  /**
   * Takes the view already found in the layout; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMain = imageMain;
  }

  public abstract void setIntroductionModel(@Nullable IntroductionModel introductionModel);

  @Nullable
  public IntroductionModel getIntroductionModel() {
    return mIntroductionModel;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, so it gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_introduction layout, since the result is
   * cast to this type.
   */
  public static FragmentIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroductionBinding)bind(component, view, R.layout.fragment_introduction);
  }
}
