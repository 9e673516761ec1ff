/*
 * Binds a small layout whose LinearLayout root holds a title TextView and two buttons. The
 * three-argument inflate lets the group be inflated into an existing container, and bind can wrap
 * a root that is already in a hierarchy. Either way, all three children must be present or bind
 * throws before any binding is created.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ButtonGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonGroupTitle;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  private ButtonGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonGroupTitle, @NonNull Button firstButton,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    this.buttonGroupTitle = buttonGroupTitle;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies LayoutParams and the root is not added; with
   * true, it is added by addView and parent must not be null. Each call inflates a fresh copy, so
   * calling it repeatedly on one parent adds several groups, each with its own binding.
   */
  @NonNull
  public static ButtonGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order buttonGroupTitle, firstButton, secondButton; id is set before each,
    // so a break leaves it naming the first view absent.
    missingId: {
      id = R.id.buttonGroupTitle;
      TextView buttonGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupTitle == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Reached only when all three children are found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ButtonGroupLayoutBinding((LinearLayout) rootView, buttonGroupTitle, firstButton,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
