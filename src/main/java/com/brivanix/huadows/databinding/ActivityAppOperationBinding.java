/*
 * Gives typed access to the activity_app_operation layout: its ScrollView root plus thirteen child
 * views, which are six buttons, six text views and one image view. An instance comes either from
 * inflate, which builds the view tree and passes it to bind, or from bind on a tree the caller
 * already has. bind looks up every child by id and throws at the first one missing, so an instance
 * exists only when all thirteen were found. The references are final and do not change after
 * construction.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityAppOperationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to ScrollView, so
   * the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button adbDisableButton;

  @NonNull
  public final Button adbUninstallButton;

  @NonNull
  public final TextView appDisabledStatus;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appIsSystem;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPackageName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Button enableAppButton;

  @NonNull
  public final Button launchButton;

  @NonNull
  public final Button permissionsButton;

  @NonNull
  public final TextView permissionsTextView;

  @NonNull
  public final Button uninstallButton;

  /**
   * Only stores the views; bind has already rejected any null lookup before this runs.
   */
  private ActivityAppOperationBinding(@NonNull ScrollView rootView, @NonNull Button adbDisableButton,
      @NonNull Button adbUninstallButton, @NonNull TextView appDisabledStatus,
      @NonNull ImageView appIcon, @NonNull TextView appIsSystem, @NonNull TextView appName,
      @NonNull TextView appPackageName, @NonNull TextView appVersion,
      @NonNull Button enableAppButton, @NonNull Button launchButton,
      @NonNull Button permissionsButton, @NonNull TextView permissionsTextView,
      @NonNull Button uninstallButton) {
    this.rootView = rootView;
    this.adbDisableButton = adbDisableButton;
    this.adbUninstallButton = adbUninstallButton;
    this.appDisabledStatus = appDisabledStatus;
    this.appIcon = appIcon;
    this.appIsSystem = appIsSystem;
    this.appName = appName;
    this.appPackageName = appPackageName;
    this.appVersion = appVersion;
    this.enableAppButton = enableAppButton;
    this.launchButton = launchButton;
    this.permissionsButton = permissionsButton;
    this.permissionsTextView = permissionsTextView;
    this.uninstallButton = uninstallButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root has no parent and gets no layout
   * params from one.
   */
  @NonNull
  public static ActivityAppOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. If attachToParent is true, the root is added
   * afterwards with addView, while parent still supplies the root's layout params during
   * inflation. Passing true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAppOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before it searches rootView's children, and a null result breaks
   * out of the labelled block. id therefore still holds the id that failed, and because the
   * lookups run in field order, only the first missing view is reported.
   */
  @NonNull
  public static ActivityAppOperationBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String local declared after the block share a name without conflict,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.adb_disable_button;
      Button adbDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (adbDisableButton == null) {
        break missingId;
      }

      id = R.id.adb_uninstall_button;
      Button adbUninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (adbUninstallButton == null) {
        break missingId;
      }

      id = R.id.app_disabled_status;
      TextView appDisabledStatus = ViewBindings.findChildViewById(rootView, id);
      if (appDisabledStatus == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_is_system;
      TextView appIsSystem = ViewBindings.findChildViewById(rootView, id);
      if (appIsSystem == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_package_name;
      TextView appPackageName = ViewBindings.findChildViewById(rootView, id);
      if (appPackageName == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.enable_app_button;
      Button enableAppButton = ViewBindings.findChildViewById(rootView, id);
      if (enableAppButton == null) {
        break missingId;
      }

      id = R.id.launch_button;
      Button launchButton = ViewBindings.findChildViewById(rootView, id);
      if (launchButton == null) {
        break missingId;
      }

      id = R.id.permissions_button;
      Button permissionsButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionsButton == null) {
        break missingId;
      }

      id = R.id.permissions_text_view;
      TextView permissionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsTextView == null) {
        break missingId;
      }

      id = R.id.uninstall_button;
      Button uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityAppOperationBinding((ScrollView) rootView, adbDisableButton,
          adbUninstallButton, appDisabledStatus, appIcon, appIsSystem, appName, appPackageName,
          appVersion, enableAppButton, launchButton, permissionsButton, permissionsTextView,
          uninstallButton);
    }
    // Example: if app_name is absent, the first five lookups succeed and the sixth breaks with id
    // set to R.id.app_name. getResourceName then returns a name of the form package:id/app_name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
