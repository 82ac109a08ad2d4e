/*
 * Finds the parent_Title text view inside an inflated item_access_info_parent layout and keeps it
 * with the ConstraintLayout root. Both inflate overloads end in bind, which returns the binding or
 * throws if the view is absent.
 */
package com.dortalia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortalia.android.R;

public final class ItemAccessInfoParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView parentTitle;

  private ItemAccessInfoParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView parentTitle) {
    this.rootView = rootView;
    this.parentTitle = parentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessInfoParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessInfoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout parameters;
    // addView below attaches it only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_access_info_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessInfoParentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the NullPointerException, whose message carries
    // the resource name of the missing id.
    missingId: {
      id = R.id.parent_Title;
      TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentTitle == null) {
        break missingId;
      }

      return new ItemAccessInfoParentBinding((ConstraintLayout) rootView, parentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
