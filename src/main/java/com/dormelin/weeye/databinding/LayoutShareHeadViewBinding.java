/*
 * Holds direct references to the six views of the share header layout, whose root is a
 * LinearLayout. Both inflate methods inflate the layout and hand the root to bind. bind looks up
 * each child by id and builds the binding only when all are present; otherwise it throws with the
 * missing id's resource name. getRoot returns the same root that was bound.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * A view binding class for the layout {@code res/layout/layout_share_head_view.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutShareHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNicknameDetail;

  @NonNull
  public final ImageView ivSettingAliasOk;

  @NonNull
  public final RelativeLayout layoutNickname;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserAccount;

  private LayoutShareHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNicknameDetail, @NonNull ImageView ivSettingAliasOk,
      @NonNull RelativeLayout layoutNickname, @NonNull TextView tvAccount,
      @NonNull TextView tvNickname, @NonNull TextView tvUserAccount) {
    this.rootView = rootView;
    this.etNicknameDetail = etNicknameDetail;
    this.ivSettingAliasOk = ivSettingAliasOk;
    this.layoutNickname = layoutNickname;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
    this.tvUserAccount = tvUserAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, so the returned view is
    // always the layout root. With attachToParent true, a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw with id still holding the id that was last tried.
    missingId: {
      id = R.id.et_nickname_detail;
      EditText etNicknameDetail = rootView.findViewById(id);
      if (etNicknameDetail == null) {
        break missingId;
      }

      id = R.id.iv_setting_alias_ok;
      ImageView ivSettingAliasOk = rootView.findViewById(id);
      if (ivSettingAliasOk == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      RelativeLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = rootView.findViewById(id);
      if (tvUserAccount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutShareHeadViewBinding((LinearLayout) rootView, etNicknameDetail,
          ivSettingAliasOk, layoutNickname, tvAccount, tvNickname, tvUserAccount);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
