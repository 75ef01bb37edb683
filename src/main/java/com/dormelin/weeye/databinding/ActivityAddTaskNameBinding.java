/*
 * Gives typed access to the add-task-name layout's text field and delete icon, with the root
 * LinearLayout also exposed as main. bind finds the two children by ID in order and throws
 * NullPointerException naming the first one missing. inflate builds the layout and delegates to
 * bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityAddTaskNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDeviceName;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout main;

  private ActivityAddTaskNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDeviceName, @NonNull ImageView imgDelete, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.edtDeviceName = edtDeviceName;
    this.imgDelete = imgDelete;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.activity_add_task_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text field is looked up first, so if both views are absent, only this ID is reported.
      id = R.id.edt_device_name;
      EditText edtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (edtDeviceName == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // main is the root itself rather than a child, so it needs no lookup and cannot be reported
      // missing; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAddTaskNameBinding((LinearLayout) rootView, edtDeviceName, imgDelete,
          main);
    }
    // id still holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
