/*
 * Gathers ten required views of the activity_password layout, including a ClearEditText, a
 * VerifyEditText and a TextInputLayout, into final fields under a LinearLayout root. Both inflate
 * overloads end in one that inflates without attaching, attaches by hand if asked, and calls bind.
 * bind looks up each id under the root in a fixed order. All ten must be present for a binding to
 * be created, and the first missing one is named in a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.view.widget.ClearEditText;
import com.fenrofen.base.view.widget.VerifyEditText;
import com.dormelin.weeye.R;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText clearEcPwd;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * Bound as the TextInputLayout container, not the edit field inside it.
   */
  @NonNull
  public final TextInputLayout layoutInputAccount;

  @NonNull
  public final TextView tipsNoReceive;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvSendVerification;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final VerifyEditText verifyEditText;

  /**
   * Private, so every instance comes from bind with all ten views already checked non-null.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText clearEcPwd, @NonNull ImageView ivBackArrow,
      @NonNull TextInputLayout layoutInputAccount, @NonNull TextView tipsNoReceive,
      @NonNull TextView tvAccount, @NonNull TextView tvBigTitle,
      @NonNull TextView tvSendVerification, @NonNull TextView tvSubmit,
      @NonNull TextView tvTimeLeft, @NonNull VerifyEditText verifyEditText) {
    this.rootView = rootView;
    this.clearEcPwd = clearEcPwd;
    this.ivBackArrow = ivBackArrow;
    this.layoutInputAccount = layoutInputAccount;
    this.tipsNoReceive = tipsNoReceive;
    this.tvAccount = tvAccount;
    this.tvBigTitle = tvBigTitle;
    this.tvSendVerification = tvSendVerification;
    this.tvSubmit = tvSubmit;
    this.tvTimeLeft = tvTimeLeft;
    this.verifyEditText = verifyEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_ec_pwd;
      // The generic findViewById result is cast here, so a view with this id but another class
      // throws ClassCastException instead of reaching the error path.
      ClearEditText clearEcPwd = rootView.findViewById(id);
      if (clearEcPwd == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = rootView.findViewById(id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layout_input_account;
      TextInputLayout layoutInputAccount = rootView.findViewById(id);
      if (layoutInputAccount == null) {
        break missingId;
      }

      id = R.id.tips_no_receive;
      TextView tipsNoReceive = rootView.findViewById(id);
      if (tipsNoReceive == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_verification;
      TextView tvSendVerification = rootView.findViewById(id);
      if (tvSendVerification == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      // Example: if only tv_time_left is missing, eight lookups succeed, id is left at
      // R.id.tv_time_left, and verify_edit_text is never checked.
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.verify_edit_text;
      VerifyEditText verifyEditText = rootView.findViewById(id);
      if (verifyEditText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPasswordBinding((LinearLayout) rootView, clearEcPwd, ivBackArrow,
          layoutInputAccount, tipsNoReceive, tvAccount, tvBigTitle, tvSendVerification, tvSubmit,
          tvTimeLeft, verifyEditText);
    }
    // Reached only by a break; getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
