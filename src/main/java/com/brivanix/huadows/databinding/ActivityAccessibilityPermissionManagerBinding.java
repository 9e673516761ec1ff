/*
 * A typed view binding for the accessibility permission screen. It holds the root LinearLayout and
 * the list view that shows the services. inflate builds the layout and passes its root to bind.
 * bind finds the list by id and throws a NullPointerException with the resource name if the list
 * is absent.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityAccessibilityPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView accessibilityServiceList;

  private ActivityAccessibilityPermissionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView accessibilityServiceList) {
    this.rootView = rootView;
    this.accessibilityServiceList = accessibilityServiceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessibilityPermissionManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessibilityPermissionManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take the parent's layout params, while bind still
    // gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_accessibility_permission_manager, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessibilityPermissionManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labelled block and skips the return, so control reaches the error path
    // with the failing id.
    missingId: {
      id = R.id.accessibility_service_list;
      ListView accessibilityServiceList = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityServiceList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccessibilityPermissionManagerBinding((LinearLayout) rootView,
          accessibilityServiceList);
    }
    // getResourceName turns the stored id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
