/*
 * Binds the storage usage screen: a ScrollView root with storageText, storageInfoText, a progress
 * bar, scanStatus, an ImageView named scanImageButton, and four LinearLayout containers for
 * compressed, large, text and video files. Both inflate overloads inflate the layout and route its
 * root through bind. bind resolves the nine views by id in a fixed order and returns a binding
 * only if all are present, so none of the public fields is ever null. Every field is final, so the
 * binding keeps pointing at the views present when bind ran.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityStorageUsageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four LinearLayout fields are handed out as-is; this binding adds or removes nothing in
   * them.
   */
  @NonNull
  public final LinearLayout compressedFilesLayout;

  @NonNull
  public final LinearLayout largeFilesLayout;

  /**
   * Typed ImageView, so bind requires the view under scan_image_button to be an ImageView or a
   * subclass; any other class makes the assignment throw ClassCastException.
   */
  @NonNull
  public final ImageView scanImageButton;

  @NonNull
  public final TextView scanStatus;

  @NonNull
  public final TextView storageInfoText;

  @NonNull
  public final ProgressBar storageProgressBar;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final LinearLayout textFilesLayout;

  @NonNull
  public final LinearLayout videoFilesLayout;

  private ActivityStorageUsageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout compressedFilesLayout, @NonNull LinearLayout largeFilesLayout,
      @NonNull ImageView scanImageButton, @NonNull TextView scanStatus,
      @NonNull TextView storageInfoText, @NonNull ProgressBar storageProgressBar,
      @NonNull TextView storageText, @NonNull LinearLayout textFilesLayout,
      @NonNull LinearLayout videoFilesLayout) {
    this.rootView = rootView;
    this.compressedFilesLayout = compressedFilesLayout;
    this.largeFilesLayout = largeFilesLayout;
    this.scanImageButton = scanImageButton;
    this.scanStatus = scanStatus;
    this.storageInfoText = storageInfoText;
    this.storageProgressBar = storageProgressBar;
    this.storageText = storageText;
    this.textFilesLayout = textFilesLayout;
    this.videoFilesLayout = videoFilesLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the result is its own root, then added by
   * hand when attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static ActivityStorageUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storage_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageUsageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first view not
    // found in the order from compressed_files_layout to video_files_layout.
    missingId: {
      id = R.id.compressed_files_layout;
      LinearLayout compressedFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (compressedFilesLayout == null) {
        break missingId;
      }

      id = R.id.large_files_layout;
      LinearLayout largeFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeFilesLayout == null) {
        break missingId;
      }

      id = R.id.scan_image_button;
      ImageView scanImageButton = ViewBindings.findChildViewById(rootView, id);
      if (scanImageButton == null) {
        break missingId;
      }

      id = R.id.scan_status;
      TextView scanStatus = ViewBindings.findChildViewById(rootView, id);
      if (scanStatus == null) {
        break missingId;
      }

      id = R.id.storage_info_text;
      TextView storageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (storageInfoText == null) {
        break missingId;
      }

      id = R.id.storage_progress_bar;
      ProgressBar storageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (storageProgressBar == null) {
        break missingId;
      }

      id = R.id.storage_text;
      TextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      id = R.id.text_files_layout;
      LinearLayout textFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFilesLayout == null) {
        break missingId;
      }

      id = R.id.video_files_layout;
      LinearLayout videoFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFilesLayout == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityStorageUsageBinding((ScrollView) rootView, compressedFilesLayout,
          largeFilesLayout, scanImageButton, scanStatus, storageInfoText, storageProgressBar,
          storageText, textFilesLayout, videoFilesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a layout that has compressed_files_layout but lacks large_files_layout reports
    // large_files_layout, because compressed_files_layout is checked first and found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
