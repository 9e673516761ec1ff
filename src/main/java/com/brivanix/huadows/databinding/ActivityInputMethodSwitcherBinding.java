/*
 * Gives typed access to the activity_input_method_switcher layout: a LinearLayout root containing
 * a list view and a switch button. inflate creates the tree and passes it to bind, which resolves
 * the list first and then the button. bind throws when either is absent, so a returned binding
 * always has both.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityInputMethodSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView inputMethodListView;

  @NonNull
  public final Button switchButton;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private ActivityInputMethodSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull ListView inputMethodListView, @NonNull Button switchButton) {
    this.rootView = rootView;
    this.inputMethodListView = inputMethodListView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputMethodSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. A true attachToParent attaches through addView on parent, which
   * must then be non-null.
   */
  @NonNull
  public static ActivityInputMethodSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_method_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputMethodSwitcherBinding bind(@NonNull View rootView) {
    // Example: with inputMethodListView present but switchButton absent, the second check breaks
    // with id equal to R.id.switchButton, and the exception names it.
    int id;
    missingId: {
      id = R.id.inputMethodListView;
      ListView inputMethodListView = ViewBindings.findChildViewById(rootView, id);
      if (inputMethodListView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      Button switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityInputMethodSwitcherBinding((LinearLayout) rootView, inputMethodListView,
          switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
