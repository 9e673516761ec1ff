/*
 * A typed view binding for one accessibility-service row. It holds the root LinearLayout together
 * with the description text, icon, name text and switch. Both inflate methods build the views and
 * pass the root to bind, which finds each child by id. If a child is missing, bind throws a
 * NullPointerException naming the first one it could not find.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class AccessibilityServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final Switch serviceSwitch;

  private AccessibilityServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceDescription, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceName, @NonNull Switch serviceSwitch) {
    this.rootView = rootView;
    this.serviceDescription = serviceDescription;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.serviceSwitch = serviceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessibilityServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessibilityServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand. The parent still supplies layout params,
    // and bind receives the row root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.accessibility_service_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessibilityServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labelled block and skips the return, going to the error path with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_switch;
      Switch serviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AccessibilityServiceItemBinding((LinearLayout) rootView, serviceDescription,
          serviceIcon, serviceName, serviceSwitch);
    }
    // Gives the full resource name, e.g. "com.brivanix.huadows:id/service_switch", for the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
