/*
 * Declares the view references and two bindable variables, the last-question flag and the result
 * fragment, for the game result layout, plus static factories that inflate or bind it. Callers
 * obtain an instance from inflate or bind, then call setIsLast and setFrag. The implementing
 * subclass turns those values into the next-question label and click forwarding.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.R;
import com.dortalia.android.ui.game.common.GameResultFragment;

public abstract class FragmentGameResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answerResultCorrect;

  @NonNull
  public final AppCompatTextView answerResultInCorrect;

  @NonNull
  public final AppCompatTextView answerText;

  @NonNull
  public final ScrollView knowBox;

  @NonNull
  public final ImageView knowIcon;

  @NonNull
  public final AppCompatTextView knowText;

  @NonNull
  public final AppCompatTextView tvAnswerDescription;

  @NonNull
  public final AppCompatTextView tvNextQuestion;

  /**
   * Boxed, so it may be null. The implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Fragment that receives taps on tvNextQuestion. It is null until setFrag is called.
   */
  @Bindable
  protected GameResultFragment mFrag;

  /**
   * The view arguments arrive already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected FragmentGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView answerResultCorrect, AppCompatTextView answerResultInCorrect,
      AppCompatTextView answerText, ScrollView knowBox, ImageView knowIcon,
      AppCompatTextView knowText, AppCompatTextView tvAnswerDescription,
      AppCompatTextView tvNextQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerResultCorrect = answerResultCorrect;
    this.answerResultInCorrect = answerResultInCorrect;
    this.answerText = answerText;
    this.knowBox = knowBox;
    this.knowIcon = knowIcon;
    this.knowText = knowText;
    this.tvAnswerDescription = tvAnswerDescription;
    this.tvNextQuestion = tvNextQuestion;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the label changes on
   * the next binding pass, not immediately.
   */
  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  /**
   * Like setIsLast, this defers its effect. The fragment is read again when a click arrives.
   */
  public abstract void setFrag(@Nullable GameResultFragment frag);

  @Nullable
  public GameResultFragment getFrag() {
    return mFrag;
  }

  /**
   * Supplies the default DataBindingComponent and delegates to the component overload below.
   */
  @NonNull
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_game_result into root, attaching the view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGameResultBinding>inflateInternal(inflater, R.layout.fragment_game_result, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached and without parent layout parameters.
   */
  @NonNull
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameResultBinding>inflateInternal(inflater, R.layout.fragment_game_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_game_result instead of inflating a new one.
   */
  @NonNull
  public static FragmentGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout, so that the binding found for it has
    // this type.
    return (FragmentGameResultBinding)bind(component, view, R.layout.fragment_game_result);
  }
}
