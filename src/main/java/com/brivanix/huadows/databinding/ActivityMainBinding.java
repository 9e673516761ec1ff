/*
 * Gives typed access to the activity_main layout: a RelativeLayout root with an indicator
 * LinearLayout and a ViewPager2. inflate builds the views and passes them to bind, which looks up
 * the indicator before the pager. bind throws with the resource name of the first one not found,
 * so a returned binding never holds a null view.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivanix.huadows.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The root is added with addView only when
   * attachToParent is true, so a null parent combined with true throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so a break leaves id pointing at the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, indicatorLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
