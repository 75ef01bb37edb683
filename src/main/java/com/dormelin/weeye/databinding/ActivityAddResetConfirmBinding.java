/*
 * Wraps the view tree of the activity_add_reset_confirm layout and exposes six of its child views
 * as typed final fields, one of them a nested ActivityAddChangemodeBarBinding. Both inflate
 * overloads end in bind. bind looks each child up by id under the root and builds the object only
 * once every lookup has succeeded, so no field is ever null. The root must be a RelativeLayout or
 * the cast in bind fails.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityAddResetConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final ImageView image;

  /**
   * Holds a nested binding rather than a raw View, built by passing the view found under
   * R.id.titleBar to that class's own bind.
   */
  @NonNull
  public final ActivityAddChangemodeBarBinding titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResetOnContent;

  @NonNull
  public final TextView tvResetOnTitle;

  private ActivityAddResetConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbConfirm, @NonNull ImageView image,
      @NonNull ActivityAddChangemodeBarBinding titleBar, @NonNull TextView tvNext,
      @NonNull TextView tvResetOnContent, @NonNull TextView tvResetOnTitle) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.image = image;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvResetOnContent = tvResetOnContent;
    this.tvResetOnTitle = tvResetOnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddResetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_reset_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddResetConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_next is looked up, so an exception from the nested bind escapes here and
      // the later views are never checked.
      ActivityAddChangemodeBarBinding binding_titleBar = ActivityAddChangemodeBarBinding.bind(titleBar);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_reset_on_content;
      TextView tvResetOnContent = rootView.findViewById(id);
      if (tvResetOnContent == null) {
        break missingId;
      }

      id = R.id.tv_reset_on_title;
      TextView tvResetOnTitle = rootView.findViewById(id);
      if (tvResetOnTitle == null) {
        break missingId;
      }

      return new ActivityAddResetConfirmBinding((RelativeLayout) rootView, cbConfirm, image,
          binding_titleBar, tvNext, tvResetOnContent, tvResetOnTitle);
    }
    // Reached only through a break, with id still holding the id that failed. For example, it is
    // R.id.image when cb_confirm was found but image was not. getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
