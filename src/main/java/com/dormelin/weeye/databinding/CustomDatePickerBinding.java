/*
 * Binds the custom_date_picker layout: a root LinearLayout containing one DatePicker. inflate
 * builds the tree and hands it to bind, which finds the DatePicker by ID and constructs the
 * binding only if it exists.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by bind; never the root itself, since findChildViewById skips the root.
   */
  @NonNull
  public final DatePicker datePicker;

  private CustomDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned; addView then attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // A missing required child ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new CustomDatePickerBinding((LinearLayout) rootView, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
