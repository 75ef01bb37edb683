/*
 * Holds typed references to the views of the dialog_input_msg layout under a LinearLayout root: an
 * EditText, title and description text views, and positive and negative text buttons, each with
 * its own RelativeLayout container. inflate builds the layout and passes the root to bind, which
 * finds all seven views by id in a fixed order. A binding is returned only when every lookup
 * succeeds; otherwise bind throws a NullPointerException whose message carries the resource name
 * of the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class DialogInputMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  /**
   * Each button's text view and its RelativeLayout container are separate fields bound from
   * separate ids, so each must exist in the layout on its own.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final RelativeLayout negativeButtonLayout;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RelativeLayout positiveButtonLayout;

  @NonNull
  public final TextView tvDialogDes;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private; only bind constructs instances, after all seven views are found.
   */
  private DialogInputMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull TextView negativeButton, @NonNull RelativeLayout negativeButtonLayout,
      @NonNull TextView positiveButton, @NonNull RelativeLayout positiveButtonLayout,
      @NonNull TextView tvDialogDes, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.negativeButton = negativeButton;
    this.negativeButtonLayout = negativeButtonLayout;
    this.positiveButton = positiveButton;
    this.positiveButtonLayout = positiveButtonLayout;
    this.tvDialogDes = tvDialogDes;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached, and its layout_ attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_input_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMsgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // A failure here leaves id as R.id.negativeButton, so the message names negativeButton even
      // though et_password was already found.
      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negativeButton_layout;
      RelativeLayout negativeButtonLayout = rootView.findViewById(id);
      if (negativeButtonLayout == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveButton_layout;
      RelativeLayout positiveButtonLayout = rootView.findViewById(id);
      if (positiveButtonLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_des;
      TextView tvDialogDes = rootView.findViewById(id);
      if (tvDialogDes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed and throws
      // ClassCastException for any other root type.
      return new DialogInputMsgBinding((LinearLayout) rootView, etPassword, negativeButton,
          negativeButtonLayout, positiveButton, positiveButtonLayout, tvDialogDes, tvDialogTitle);
    }
    // Only reached by a break out of the labelled block, with id set to the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
