/*
 * View binding for item_trail_image_tab: it inflates the layout, finds seven required child views
 * by id and keeps them, along with the root ConstraintLayout, in final fields. inflate always
 * builds the views detached and only then adds them to the parent if asked. Both paths end in
 * bind, which checks every view before the object is constructed. Nothing is bound from data here;
 * callers set the views' state themselves.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortalia.android.R;
import com.dortalia.android.customview.CircleProgressBar;

public final class ItemTrailImageTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar audioProgressBar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final View tabDotNotSelected;

  @NonNull
  public final View tabDotSelected;

  @NonNull
  public final Guideline verticalGuideLine;

  private ItemTrailImageTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar audioProgressBar, @NonNull ConstraintLayout content,
      @NonNull View leftLine, @NonNull View rightLine, @NonNull View tabDotNotSelected,
      @NonNull View tabDotSelected, @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.audioProgressBar = audioProgressBar;
    this.content = content;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tabDotNotSelected = tabDotNotSelected;
    this.tabDotSelected = tabDotSelected;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailImageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailImageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent type
    // without attaching, and attaching is done by hand below. When attachToParent is true the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_trail_image_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailImageTabBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found, which the error message then reports.
    int id;
    // Each lookup searches the root's descendants in a fixed order; the first null leaves this
    // labeled block and skips the constructor call.
    missingId: {
      id = R.id.audioProgressBar;
      CircleProgressBar audioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressBar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tabDotNotSelected;
      View tabDotNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (tabDotNotSelected == null) {
        break missingId;
      }

      id = R.id.tabDotSelected;
      View tabDotSelected = ViewBindings.findChildViewById(rootView, id);
      if (tabDotSelected == null) {
        break missingId;
      }

      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTrailImageTabBinding((ConstraintLayout) rootView, audioProgressBar, content,
          leftLine, rightLine, tabDotNotSelected, tabDotSelected, verticalGuideLine);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // such as leftLine, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
