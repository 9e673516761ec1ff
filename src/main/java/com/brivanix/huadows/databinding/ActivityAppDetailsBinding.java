/*
 * A typed view binding for the app details screen. It holds a root ScrollView and twelve child
 * views: the icon, name, publisher and package texts, a download-count-and-size text, description
 * and changelog texts, a download button with its progress bar, a permissions container, a
 * screenshot pager and a fragment container. inflate creates the layout and passes its root to
 * bind. bind resolves each child by id, one by one, and builds the binding only when all twelve
 * are found. Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivanix.huadows.R;

public final class ActivityAppDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every child field is final and set once by the constructor, so a binding never points at a
   * different view after bind returns.
   */
  @NonNull
  public final ImageView appIconImageView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final TextView changelogTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadsAndSizeTextView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView packageNameTextView;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final TextView publisherTextView;

  @NonNull
  public final ViewPager2 screenshotsViewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityAppDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView appIconImageView, @NonNull TextView appNameTextView,
      @NonNull TextView changelogTextView, @NonNull TextView descriptionTextView,
      @NonNull Button downloadButton, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView downloadsAndSizeTextView, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView packageNameTextView, @NonNull LinearLayout permissionsLayout,
      @NonNull TextView publisherTextView, @NonNull ViewPager2 screenshotsViewPager) {
    this.rootView = rootView;
    this.appIconImageView = appIconImageView;
    this.appNameTextView = appNameTextView;
    this.changelogTextView = changelogTextView;
    this.descriptionTextView = descriptionTextView;
    this.downloadButton = downloadButton;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadsAndSizeTextView = downloadsAndSizeTextView;
    this.fragmentContainer = fragmentContainer;
    this.packageNameTextView = packageNameTextView;
    this.permissionsLayout = permissionsLayout;
    this.publisherTextView = publisherTextView;
    this.screenshotsViewPager = screenshotsViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies the parent's layout params without attaching. That way
    // bind receives the ScrollView root instead of the parent.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the earliest in this
    // sequence is reported. For example, if both the download button and the screenshot pager are
    // missing, the error names the button. A break skips the return below and goes to the error
    // path with id unchanged.
    missingId: {
      id = R.id.appIconImageView;
      ImageView appIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (appIconImageView == null) {
        break missingId;
      }

      id = R.id.appNameTextView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.changelogTextView;
      TextView changelogTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelogTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadsAndSizeTextView;
      TextView downloadsAndSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsAndSizeTextView == null) {
        break missingId;
      }

      // The resource id is fragment_container, while the field is named fragmentContainer; a
      // rename in the layout must update this id.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      TextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.publisherTextView;
      TextView publisherTextView = ViewBindings.findChildViewById(rootView, id);
      if (publisherTextView == null) {
        break missingId;
      }

      id = R.id.screenshotsViewPager;
      // ViewPager2 comes from the AndroidX library, so the layout must use that widget class at
      // this id for the lookup to return the expected type.
      ViewPager2 screenshotsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException after all twelve lookups have succeeded.
      return new ActivityAppDetailsBinding((ScrollView) rootView, appIconImageView, appNameTextView,
          changelogTextView, descriptionTextView, downloadButton, downloadProgressBar,
          downloadsAndSizeTextView, fragmentContainer, packageNameTextView, permissionsLayout,
          publisherTextView, screenshotsViewPager);
    }
    // getResourceName gives package:type/entry, for example
    // "com.brivanix.huadows:id/screenshotsViewPager", so the error points straight at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
