/*
 * Gives typed access to the search screen's views: a NestedScrollView root holding
 * searchTypeLabel, searchTypeSpinner, searchInputLabel, searchInput, the enableFuzzySearch
 * checkbox and searchButton. Both inflate overloads inflate the layout and end in bind. bind looks
 * up all six views by id and only then constructs the binding, so every public field is non-null
 * once an instance exists.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as the androidx NestedScrollView, not the platform ScrollView; getRoot returns it with
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox enableFuzzySearch;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchInputLabel;

  @NonNull
  public final TextView searchTypeLabel;

  @NonNull
  public final Spinner searchTypeSpinner;

  private ActivitySearchBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox enableFuzzySearch, @NonNull Button searchButton,
      @NonNull EditText searchInput, @NonNull TextView searchInputLabel,
      @NonNull TextView searchTypeLabel, @NonNull Spinner searchTypeSpinner) {
    this.rootView = rootView;
    this.enableFuzzySearch = enableFuzzySearch;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchInputLabel = searchInputLabel;
    this.searchTypeLabel = searchTypeLabel;
    this.searchTypeSpinner = searchTypeSpinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() into a view
   * hierarchy.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned view is the layout root that bind expects, and
   * attaching afterwards by addView keeps that true. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    // The first miss in this order, from enable_fuzzy_search to search_type_spinner, is the one
    // reported.
    missingId: {
      id = R.id.enable_fuzzy_search;
      // A view of a different class under this id fails with ClassCastException on assignment
      // rather than taking the null path.
      CheckBox enableFuzzySearch = ViewBindings.findChildViewById(rootView, id);
      if (enableFuzzySearch == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input_label;
      TextView searchInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLabel == null) {
        break missingId;
      }

      id = R.id.search_type_label;
      TextView searchTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeLabel == null) {
        break missingId;
      }

      id = R.id.search_type_spinner;
      Spinner searchTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeSpinner == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must be a NestedScrollView or this
      // cast throws ClassCastException.
      return new ActivitySearchBinding((NestedScrollView) rootView, enableFuzzySearch, searchButton,
          searchInput, searchInputLabel, searchTypeLabel, searchTypeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without search_type_spinner yields a message ending in that id's full
    // package:type/name resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
