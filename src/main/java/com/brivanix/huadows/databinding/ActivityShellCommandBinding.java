/*
 * Binds the shell command screen: a LinearLayout root with a command input, a send button and an
 * output text view. inflate loads the layout and hands its root to bind, which looks up the three
 * child views by id and fails on the first one that is missing. The root is exposed twice, through
 * getRoot() and through shellCommandLayout, and both refer to the same object.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityShellCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commandInput;

  @NonNull
  public final TextView commandOutput;

  @NonNull
  public final Button sendButton;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout shellCommandLayout;

  private ActivityShellCommandBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commandInput, @NonNull TextView commandOutput, @NonNull Button sendButton,
      @NonNull LinearLayout shellCommandLayout) {
    this.rootView = rootView;
    this.commandInput = commandInput;
    this.commandOutput = commandOutput;
    this.sendButton = sendButton;
    this.shellCommandLayout = shellCommandLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShellCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the layout root, which bind then casts. If
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityShellCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shell_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShellCommandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order: input, then output, then send button. id is set before each, so
    // the exception names the first one absent.
    missingId: {
      id = R.id.command_input;
      EditText commandInput = ViewBindings.findChildViewById(rootView, id);
      if (commandInput == null) {
        break missingId;
      }

      id = R.id.command_output;
      TextView commandOutput = ViewBindings.findChildViewById(rootView, id);
      if (commandOutput == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, because findChildViewById searches
      // only below rootView and would not return the root. A root that is not a LinearLayout
      // throws ClassCastException here, before the constructor runs.
      LinearLayout shellCommandLayout = (LinearLayout) rootView;

      return new ActivityShellCommandBinding((LinearLayout) rootView, commandInput, commandOutput,
          sendButton, shellCommandLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
