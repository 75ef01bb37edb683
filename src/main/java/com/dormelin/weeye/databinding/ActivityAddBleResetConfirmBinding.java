/*
 * Binds the BLE reset-confirm layout: a RelativeLayout root with a check box, an image, four text
 * views and a title bar that is itself wrapped in an ActivityAddChangemodeBarBinding. The inflate
 * overloads lead into bind, which resolves ids in field order. It builds the nested title bar
 * binding from the titleBar view as soon as that view is found, then continues with the remaining
 * lookups. The first id not found ends the lookups and is reported through a NullPointerException.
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

public final class ActivityAddBleResetConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView resetHelp;

  /**
   * A nested binding rather than a view, so callers reach the title bar's children through this
   * object's fields.
   */
  @NonNull
  public final ActivityAddChangemodeBarBinding titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResetOnContent;

  @NonNull
  public final TextView tvResetOnTitle;

  private ActivityAddBleResetConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbConfirm, @NonNull ImageView image, @NonNull TextView resetHelp,
      @NonNull ActivityAddChangemodeBarBinding titleBar, @NonNull TextView tvNext,
      @NonNull TextView tvResetOnContent, @NonNull TextView tvResetOnTitle) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.image = image;
    this.resetHelp = resetHelp;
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
  public static ActivityAddBleResetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBleResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_ble_reset_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBleResetConfirmBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb_confirm;
      // A view of another class under cb_confirm fails with a ClassCastException here rather than
      // reaching the missing-id report.
      CheckBox cbConfirm = rootView.findViewById(id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reset_help;
      TextView resetHelp = rootView.findViewById(id);
      if (resetHelp == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View first, so a missing titleBar is reported through the same
      // missing-id path before the nested bind is attempted.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_next and the later ids are checked, so any exception it
      // throws surfaces ahead of those lookups and is not turned into this method's missing-id
      // message.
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

      // The binding_titleBar object is passed in, not the raw titleBar view; the cast needs a
      // RelativeLayout root.
      return new ActivityAddBleResetConfirmBinding((RelativeLayout) rootView, cbConfirm, image,
          resetHelp, binding_titleBar, tvNext, tvResetOnContent, tvResetOnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
