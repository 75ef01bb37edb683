/*
 * Binds item_account, a RelativeLayout root with a delete ImageView, an input TextView and a
 * divider TextView, to typed fields. inflate builds the tree and passes it to bind. bind finds the
 * three children in order and constructs the binding only if all are present; otherwise it throws
 * an exception naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountNumDelete;

  @NonNull
  public final TextView accountNumInput;

  /**
   * Typed TextView, so the view with id divide_line must be a TextView or subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final TextView divideLine;

  private ItemAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountNumDelete, @NonNull TextView accountNumInput,
      @NonNull TextView divideLine) {
    this.rootView = rootView;
    this.accountNumDelete = accountNumDelete;
    this.accountNumInput = accountNumInput;
    this.divideLine = divideLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account, parent, false);
    // Added by hand so bind still receives the inflated RelativeLayout, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // Checks accountNum_delete, then accountNum_input, then divide_line. A null at any step breaks
    // out with id still holding that step's resource id.
    missingId: {
      id = R.id.accountNum_delete;
      ImageView accountNumDelete = rootView.findViewById(id);
      if (accountNumDelete == null) {
        break missingId;
      }

      id = R.id.accountNum_input;
      TextView accountNumInput = rootView.findViewById(id);
      if (accountNumInput == null) {
        break missingId;
      }

      id = R.id.divide_line;
      TextView divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemAccountBinding((RelativeLayout) rootView, accountNumDelete, accountNumInput,
          divideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
