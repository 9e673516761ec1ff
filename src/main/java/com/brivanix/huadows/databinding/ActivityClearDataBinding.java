/*
 * Gives typed access to the activity_clear_data layout: a RelativeLayout root holding a cancel
 * image button, a prompt text view and a confirm image button. inflate builds the tree and calls
 * bind, which looks up the three children in that order and throws at the first one missing, so
 * every public field is non-null.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityClearDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final TextView clearDataPrompt;

  @NonNull
  public final ImageButton confirmButton;

  /**
   * Fields are assigned once here. Only bind calls this constructor, and it does so after every
   * lookup has returned non-null.
   */
  private ActivityClearDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull TextView clearDataPrompt,
      @NonNull ImageButton confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearDataPrompt = clearDataPrompt;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. Attachment happens only through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityClearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clear_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearDataBinding bind(@NonNull View rootView) {
    // Example: if cancel_button exists but clear_data_prompt does not, the second check breaks
    // with id equal to R.id.clear_data_prompt. confirm_button is never looked up.
    int id;
    missingId: {
      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_data_prompt;
      TextView clearDataPrompt = ViewBindings.findChildViewById(rootView, id);
      if (clearDataPrompt == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityClearDataBinding((RelativeLayout) rootView, cancelButton, clearDataPrompt,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
