/*
 * Gives typed access to the activity_appmanage layout: a LinearLayout root, a list view, two
 * buttons and a SwipeRefreshLayout. inflate builds the tree from the layout and hands it to bind,
 * which resolves the four children by id in a fixed order and throws on the first one missing, so
 * no instance holds a null view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityAppmanageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView appListView;

  @NonNull
  public final Button showDisabledAppsButton;

  @NonNull
  public final Button showSystemAppsButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityAppmanageBinding(@NonNull LinearLayout rootView, @NonNull ListView appListView,
      @NonNull Button showDisabledAppsButton, @NonNull Button showSystemAppsButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appListView = appListView;
    this.showDisabledAppsButton = showDisabledAppsButton;
    this.showSystemAppsButton = showSystemAppsButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. A true attachToParent adds the root with addView
   * afterwards, and a null parent in that case throws a NullPointerException.
   */
  @NonNull
  public static ActivityAppmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppmanageBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.app_list_view;
      ListView appListView = ViewBindings.findChildViewById(rootView, id);
      if (appListView == null) {
        break missingId;
      }

      id = R.id.show_disabled_apps_button;
      Button showDisabledAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (showDisabledAppsButton == null) {
        break missingId;
      }

      id = R.id.show_system_apps_button;
      Button showSystemAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (showSystemAppsButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. Example: had show_system_apps_button been
      // absent, the third check would break and the message would carry that id's resource name.
      return new ActivityAppmanageBinding((LinearLayout) rootView, appListView,
          showDisabledAppsButton, showSystemAppsButton, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
