/*
 * A typed view binding for the announcement detail screen. It holds the root ScrollView with the
 * title text, content text and image. inflate builds the layout and passes its root to bind. bind
 * looks up the three children by id in a fixed order and stops at the first one missing, so only
 * that view is named in the NullPointerException it throws.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView announcementContent;

  @NonNull
  public final ImageView announcementImage;

  @NonNull
  public final TextView announcementTitle;

  private ActivityAnnouncementDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView announcementContent, @NonNull ImageView announcementImage,
      @NonNull TextView announcementTitle) {
    this.rootView = rootView;
    this.announcementContent = announcementContent;
    this.announcementImage = announcementImage;
    this.announcementTitle = announcementTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so bind
    // always receives the ScrollView root.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id holding the lookup that failed.
    missingId: {
      id = R.id.announcementContent;
      TextView announcementContent = ViewBindings.findChildViewById(rootView, id);
      if (announcementContent == null) {
        break missingId;
      }

      id = R.id.announcementImage;
      ImageView announcementImage = ViewBindings.findChildViewById(rootView, id);
      if (announcementImage == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new ActivityAnnouncementDetailBinding((ScrollView) rootView, announcementContent,
          announcementImage, announcementTitle);
    }
    // The resource name, for example "com.brivanix.huadows:id/announcementImage", identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
