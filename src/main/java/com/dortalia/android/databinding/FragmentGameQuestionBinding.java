/*
 * Declares the view references and bindable variables for the game question layout, plus static
 * factories that inflate or bind it. Callers obtain an instance through inflate or bind, then
 * supply the fragment and the question through setFrag and setQuestion. The implementing subclass
 * turns those values into view updates and click forwarding.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.ui.game.common.GameQuestionFragment;
import com.dortalia.android.ui.game.common.IQuestionable;

public abstract class FragmentGameQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnExpand;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat llContainerQuestion;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionHint;

  /**
   * Set only through setFrag. getFrag returns whatever was last stored, which may be null.
   */
  @Bindable
  protected GameQuestionFragment mFrag;

  /**
   * Source of the question title shown in tvQuestion. It is null until setQuestion is called.
   */
  @Bindable
  protected IQuestionable mQuestion;

  /**
   * The view arguments arrive already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected FragmentGameQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnExpand, ConstraintLayout clMain, ImageView imageView,
      LinearLayoutCompat llContainerQuestion, AppCompatTextView tvQuestion,
      AppCompatTextView tvQuestionHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.clMain = clMain;
    this.imageView = imageView;
    this.llContainerQuestion = llContainerQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionHint = tvQuestionHint;
  }

  /**
   * Implementations store the value, record a dirty bit and request a rebind rather than touching
   * views directly.
   */
  public abstract void setFrag(@Nullable GameQuestionFragment frag);

  @Nullable
  public GameQuestionFragment getFrag() {
    return mFrag;
  }

  public abstract void setQuestion(@Nullable IQuestionable question);

  @Nullable
  public IQuestionable getQuestion() {
    return mQuestion;
  }

  /**
   * Supplies the default DataBindingComponent and delegates to the component overload below.
   */
  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_game_question into root, attaching the view only when
    // attachToRoot is true. It returns the binding created for that view.
    return ViewDataBinding.<FragmentGameQuestionBinding>inflateInternal(inflater, R.layout.fragment_game_question, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached and without parent layout parameters.
   */
  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameQuestionBinding>inflateInternal(inflater, R.layout.fragment_game_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_game_question instead of inflating a new one.
   */
  @NonNull
  public static FragmentGameQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, so that the binding found for
    // it has this type.
    return (FragmentGameQuestionBinding)bind(component, view, R.layout.fragment_game_question);
  }
}
