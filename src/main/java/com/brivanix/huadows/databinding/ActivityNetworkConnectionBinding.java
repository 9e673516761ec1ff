/*
 * Ties the network connection screen's layout to typed view references: a ScrollView root holding
 * wifiPasswordLabel, wifiPasswordInput, connectButton, forgetButton, a GridLayout named keyboard,
 * and the buttons key0 to key9, keySpace, btnDelete and btnCapsLock. Callers get an instance from
 * either inflate overload, which inflates the layout and passes its root to bind, or by calling
 * bind on a view tree that already exists. bind looks up every view by id in a fixed order and
 * constructs the object only once all of them are found, so a binding that exists never holds a
 * null field. The fields are final and set once, so they keep pointing at the views that were
 * present when bind ran.
 */
package com.brivanix.huadows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivanix.huadows.R;

public final class ActivityNetworkConnectionBinding implements ViewBinding {
  /**
   * Kept private, unlike the public view fields; callers reach it only through getRoot, which
   * returns it typed as ScrollView rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCapsLock;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button forgetButton;

  @NonNull
  public final Button key0;

  @NonNull
  public final Button key1;

  @NonNull
  public final Button key2;

  @NonNull
  public final Button key3;

  @NonNull
  public final Button key4;

  @NonNull
  public final Button key5;

  @NonNull
  public final Button key6;

  @NonNull
  public final Button key7;

  @NonNull
  public final Button key8;

  @NonNull
  public final Button key9;

  @NonNull
  public final Button keySpace;

  /**
   * findChildViewById is generic, so if the view under this id is of another class, the assignment
   * in bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final GridLayout keyboard;

  @NonNull
  public final EditText wifiPasswordInput;

  @NonNull
  public final TextView wifiPasswordLabel;

  private ActivityNetworkConnectionBinding(@NonNull ScrollView rootView, @NonNull Button btnCapsLock,
      @NonNull Button btnDelete, @NonNull Button connectButton, @NonNull Button forgetButton,
      @NonNull Button key0, @NonNull Button key1, @NonNull Button key2, @NonNull Button key3,
      @NonNull Button key4, @NonNull Button key5, @NonNull Button key6, @NonNull Button key7,
      @NonNull Button key8, @NonNull Button key9, @NonNull Button keySpace,
      @NonNull GridLayout keyboard, @NonNull EditText wifiPasswordInput,
      @NonNull TextView wifiPasswordLabel) {
    this.rootView = rootView;
    this.btnCapsLock = btnCapsLock;
    this.btnDelete = btnDelete;
    this.connectButton = connectButton;
    this.forgetButton = forgetButton;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keySpace = keySpace;
    this.keyboard = keyboard;
    this.wifiPasswordInput = wifiPasswordInput;
    this.wifiPasswordLabel = wifiPasswordLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes have no container to build LayoutParams
   * from, and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so LayoutInflater returns the layout's own root
   * rather than parent, which is the view bind needs. parent is still passed so the root gets
   * LayoutParams from it, and attaching is then done by hand. When attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_network_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ScrollView with all 18 ids among its descendants. findChildViewById
   * searches only below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityNetworkConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and control breaks out of
    // the block, id still names that view. Lookups stop at the first miss: if both btn_delete and
    // key3 are absent, only btn_delete is reported.
    missingId: {
      id = R.id.btn_caps_lock;
      Button btnCapsLock = ViewBindings.findChildViewById(rootView, id);
      if (btnCapsLock == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.connect_button;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.forget_button;
      Button forgetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.key0;
      Button key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      Button key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      Button key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      Button key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      Button key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      Button key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      Button key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      Button key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      Button key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      Button key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_space;
      Button keySpace = ViewBindings.findChildViewById(rootView, id);
      if (keySpace == null) {
        break missingId;
      }

      id = R.id.keyboard;
      GridLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.wifi_password_input;
      EditText wifiPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordInput == null) {
        break missingId;
      }

      id = R.id.wifi_password_label;
      TextView wifiPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a ScrollView
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityNetworkConnectionBinding((ScrollView) rootView, btnCapsLock, btnDelete,
          connectButton, forgetButton, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9,
          keySpace, keyboard, wifiPasswordInput, wifiPasswordLabel);
    }
    // Reached only through a break. The message holds the full resource name, e.g.
    // "com.brivanix.huadows:id/btn_delete" when the delete button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
