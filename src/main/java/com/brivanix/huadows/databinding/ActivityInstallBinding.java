/*
 * Gives typed access to the activity_install layout, whose RelativeLayout root must contain a
 * TextView with id command_text_view. inflate builds the tree and hands it to bind, which throws
 * if that text view is missing.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityInstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commandTextView;

  private ActivityInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commandTextView) {
    this.rootView = rootView;
    this.commandTextView = commandTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the root has no parent and no container-derived layout
   * params.
   */
  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called on parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.command_text_view;
      TextView commandTextView = ViewBindings.findChildViewById(rootView, id);
      if (commandTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityInstallBinding((RelativeLayout) rootView, commandTextView);
    }
    // Only one lookup can fail, so this always reports command_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
