/*
 * Binds the update screen: a LinearLayout root containing a progress bar, an update button and
 * three text views for update info, update status and version info. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the five views by id in order and constructs
 * the binding only after all are found. A missing view ends binding with a NullPointerException
 * naming it, so callers never receive a partly filled binding.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which returns the same LinearLayout object on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateInfo;

  @NonNull
  public final TextView updateStatus;

  @NonNull
  public final TextView versionInfo;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull Button updateButton, @NonNull TextView updateInfo, @NonNull TextView updateStatus,
      @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.updateButton = updateButton;
    this.updateInfo = updateInfo;
    this.updateStatus = updateStatus;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so the inflater returns the layout root that bind requires;
   * attaching happens afterwards with addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, and id is set just before each one, so it always names the
    // view that caused the break.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      id = R.id.update_status;
      TextView updateStatus = ViewBindings.findChildViewById(rootView, id);
      if (updateStatus == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Only reached when all five views exist; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityUpdateBinding((LinearLayout) rootView, progressBar, updateButton,
          updateInfo, updateStatus, versionInfo);
    }
    // E.g. a layout without version_info gives "Missing required view with ID:
    // com.brivanix.huadows:id/version_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
