/*
 * Collects the login screen's views into public fields, and unlike the LinearLayout-rooted
 * bindings, its root is a ScrollView. inflate builds the tree from R.layout.activity_login and
 * passes it to bind. bind runs twenty-one ID lookups and one direct cast of the root, then returns
 * a filled instance or throws a NullPointerException naming the first ID it found missing. The
 * scrollView field and getRoot give back the same ScrollView object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.view.wheelview.ClearAutoCompleteEditText;
import com.dormelin.weeye.R;

/**
 * The constructor is private, so bind is the only way to get an instance and each of the
 * twenty-two public fields is non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnChangeServer;

  @NonNull
  public final CheckBox cbxRememberPwd;

  @NonNull
  public final CheckBox chkPwd;

  /**
   * The type comes from the fenrofen base library; bind casts the lookup result to it, so a plain
   * EditText under this ID throws ClassCastException.
   */
  @NonNull
  public final ClearAutoCompleteEditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSkype;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWechart;

  /**
   * A Material Components TextInputLayout; bind requires one under R.id.layout_account and one
   * under R.id.layout_pwd.
   */
  @NonNull
  public final TextInputLayout layoutAccount;

  @NonNull
  public final TextInputLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutRegion;

  /**
   * Found by ID below the root rather than taken from it, so it is a separate view from rootView
   * unless the root itself carries that ID.
   */
  @NonNull
  public final LinearLayout layoutRootView;

  /**
   * Holds the same object as rootView, so scrollView and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRememberPwd;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnChangeServer,
      @NonNull CheckBox cbxRememberPwd, @NonNull CheckBox chkPwd,
      @NonNull ClearAutoCompleteEditText etAccount, @NonNull EditText etPassword,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivIcon, @NonNull ImageView ivSkype,
      @NonNull ImageView ivTwitter, @NonNull ImageView ivWechart,
      @NonNull TextInputLayout layoutAccount, @NonNull TextInputLayout layoutPwd,
      @NonNull LinearLayout layoutRegion, @NonNull LinearLayout layoutRootView,
      @NonNull ScrollView scrollView, @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvOr, @NonNull TextView tvRegion, @NonNull TextView tvRegionCode,
      @NonNull TextView tvRegister, @NonNull TextView tvRememberPwd) {
    this.rootView = rootView;
    this.btnChangeServer = btnChangeServer;
    this.cbxRememberPwd = cbxRememberPwd;
    this.chkPwd = chkPwd;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivFacebook = ivFacebook;
    this.ivIcon = ivIcon;
    this.ivSkype = ivSkype;
    this.ivTwitter = ivTwitter;
    this.ivWechart = ivWechart;
    this.layoutAccount = layoutAccount;
    this.layoutPwd = layoutPwd;
    this.layoutRegion = layoutRegion;
    this.layoutRootView = layoutRootView;
    this.scrollView = scrollView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvRegion = tvRegion;
    this.tvRegionCode = tvRegionCode;
    this.tvRegister = tvRegister;
    this.tvRememberPwd = tvRememberPwd;
  }

  /**
   * Returns a ScrollView rather than a LinearLayout, so callers that assume a LinearLayout root as
   * in the other bindings must not cast it that way.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated tree gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below does the attaching, so
    // attachToParent set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // Lookups run in field order and stop at the first null. For example, if tv_or is missing, the
    // fourteen lookups before the root cast and tv_forget_password and tv_login all succeed, id
    // holds the ID of tv_or, and tv_region through tv_remember_pwd are never checked.
    missingId: {
      id = R.id.btn_change_server;
      // findViewById searches the root and all its descendants, so each view may be nested
      // anywhere inside the ScrollView's content.
      TextView btnChangeServer = rootView.findViewById(id);
      if (btnChangeServer == null) {
        break missingId;
      }

      id = R.id.cbx_remember_pwd;
      CheckBox cbxRememberPwd = rootView.findViewById(id);
      if (cbxRememberPwd == null) {
        break missingId;
      }

      id = R.id.chk_pwd;
      CheckBox chkPwd = rootView.findViewById(id);
      if (chkPwd == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearAutoCompleteEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_skype;
      ImageView ivSkype = rootView.findViewById(id);
      if (ivSkype == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_wechart;
      ImageView ivWechart = rootView.findViewById(id);
      if (ivWechart == null) {
        break missingId;
      }

      id = R.id.layout_account;
      TextInputLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      TextInputLayout layoutPwd = rootView.findViewById(id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_region;
      LinearLayout layoutRegion = rootView.findViewById(id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      LinearLayout layoutRootView = rootView.findViewById(id);
      if (layoutRootView == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups and leaves id unchanged. A root that is not a
      // ScrollView throws ClassCastException here, after fourteen lookups succeed but before the
      // last seven run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = rootView.findViewById(id);
      if (tvRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_remember_pwd;
      TextView tvRememberPwd = rootView.findViewById(id);
      if (tvRememberPwd == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once inside scrollView, so both fields
      // point to the same object.
      return new ActivityLoginBinding((ScrollView) rootView, btnChangeServer, cbxRememberPwd,
          chkPwd, etAccount, etPassword, ivFacebook, ivIcon, ivSkype, ivTwitter, ivWechart,
          layoutAccount, layoutPwd, layoutRegion, layoutRootView, scrollView, tvForgetPassword,
          tvLogin, tvOr, tvRegion, tvRegionCode, tvRegister, tvRememberPwd);
    }
    // Reached only through a break. getResourceName gives the message a readable ID name and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
