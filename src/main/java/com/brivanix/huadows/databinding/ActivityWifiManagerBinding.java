/*
 * Binds the Wi-Fi manager screen: a ScrollView root holding a Switch, a ListView and a
 * test-connection button. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the three views by their camel-case ids in order and builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityWifiManagerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button testConnectionBtn;

  @NonNull
  public final ListView wifiListView;

  /**
   * The platform android.widget.Switch; bind requires the view under wifiSwitch to be this class
   * or a subclass, and any other class fails the assignment with ClassCastException.
   */
  @NonNull
  public final Switch wifiSwitch;

  private ActivityWifiManagerBinding(@NonNull ScrollView rootView,
      @NonNull Button testConnectionBtn, @NonNull ListView wifiListView,
      @NonNull Switch wifiSwitch) {
    this.rootView = rootView;
    this.testConnectionBtn = testConnectionBtn;
    this.wifiListView = wifiListView;
    this.wifiSwitch = wifiSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is returned for bind; when attachToParent
   * is true the root is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view; the order
    // is testConnectionBtn, wifiListView, then wifiSwitch.
    missingId: {
      id = R.id.testConnectionBtn;
      Button testConnectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (testConnectionBtn == null) {
        break missingId;
      }

      id = R.id.wifiListView;
      ListView wifiListView = ViewBindings.findChildViewById(rootView, id);
      if (wifiListView == null) {
        break missingId;
      }

      id = R.id.wifiSwitch;
      Switch wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, and it throws ClassCastException if
      // the root is not a ScrollView.
      return new ActivityWifiManagerBinding((ScrollView) rootView, testConnectionBtn, wifiListView,
          wifiSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
