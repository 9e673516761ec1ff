/*
 * Gives typed access to the activity_feature_box layout: a ConstraintLayout root with a GridLayout
 * button container and a title text view. inflate turns the layout into views and passes them to
 * bind. bind finds both children by id, container first, and throws naming the first one missing.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityFeatureBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout buttonContainer;

  /**
   * Looked up only after buttonContainer is found, so when both views are missing the error names
   * button_container.
   */
  @NonNull
  public final TextView titleText;

  private ActivityFeatureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout buttonContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater. addView runs only for a true attachToParent, and it
   * throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityFeatureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feature_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureBoxBinding bind(@NonNull View rootView) {
    // id holds whichever id was being searched when the break fires, and that value supplies the
    // resource name in the exception.
    int id;
    missingId: {
      id = R.id.button_container;
      GridLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityFeatureBoxBinding((ConstraintLayout) rootView, buttonContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
