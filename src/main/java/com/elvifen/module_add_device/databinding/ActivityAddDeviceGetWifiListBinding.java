/*
 * Binds the Wi-Fi list layout to typed view fields: inflate creates the layout and passes its root
 * to bind, which looks up every required child by id, wraps the tool bar view in its own binding,
 * and builds the object only when all lookups succeed. Callers keep the instance and read its
 * public final fields instead of calling findViewById; getRoot returns the top ConstraintLayout to
 * hand to setContentView or a parent. Any missing id ends binding at once with a
 * NullPointerException naming that id.
 */
package com.elvifen.module_add_device.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ClearEditText;

public final class ActivityAddDeviceGetWifiListBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearching;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout llNoWifiList;

  @NonNull
  public final LinearLayout llSearching;

  @NonNull
  public final LinearLayout llWifiList;

  @NonNull
  public final LinearLayout llWifiName;

  /**
   * Typed as the base module's ClearEditText, so the view at pwd_et must be that class or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText pwdEt;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout rlWifiName;

  @NonNull
  public final RecyclerView rvWifiList;

  /**
   * Not a view but a nested binding built from the view found at tool_bar; the action-bar children
   * are reached through its own fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final ImageView tvChangeWifi;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ImageView tvPwdChk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final EditText wifiNameEt;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityAddDeviceGetWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearching, @NonNull LinearLayout layoutNext,
      @NonNull LinearLayout llNoWifiList, @NonNull LinearLayout llSearching,
      @NonNull LinearLayout llWifiList, @NonNull LinearLayout llWifiName,
      @NonNull ClearEditText pwdEt, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout rlWifiName, @NonNull RecyclerView rvWifiList,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAdd, @NonNull TextView tvAlert,
      @NonNull ImageView tvChangeWifi, @NonNull TextView tvFailMsg, @NonNull TextView tvNext,
      @NonNull ImageView tvPwdChk, @NonNull TextView tvTip, @NonNull TextView tvTopTitle,
      @NonNull EditText wifiNameEt) {
    this.rootView = rootView;
    this.ivSearching = ivSearching;
    this.layoutNext = layoutNext;
    this.llNoWifiList = llNoWifiList;
    this.llSearching = llSearching;
    this.llWifiList = llWifiList;
    this.llWifiName = llWifiName;
    this.pwdEt = pwdEt;
    this.rlSearch = rlSearch;
    this.rlWifiName = rlWifiName;
    this.rvWifiList = rvWifiList;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvAlert = tvAlert;
    this.tvChangeWifi = tvChangeWifi;
    this.tvFailMsg = tvFailMsg;
    this.tvNext = tvNext;
    this.tvPwdChk = tvPwdChk;
    this.tvTip = tvTip;
    this.tvTopTitle = tvTopTitle;
    this.wifiNameEt = wifiNameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); with no parent, the root's own layout_ attributes
   * are not applied, which suits setContentView.
   */
  @NonNull
  public static ActivityAddDeviceGetWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceGetWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent serves only for layout params;
    // attaching with true would make inflate return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_add_device_get_wifi_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere; rootView must be this layout's ConstraintLayout root
   * holding all the ids below.
   */
  @NonNull
  public static ActivityAddDeviceGetWifiListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error code after it, and only a full pass
    // reaches the return inside.
    missingId: {
      id = R.id.iv_searching;
      ImageView ivSearching = ViewBindings.findChildViewById(rootView, id);
      if (ivSearching == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.ll_no_wifi_list;
      LinearLayout llNoWifiList = ViewBindings.findChildViewById(rootView, id);
      if (llNoWifiList == null) {
        break missingId;
      }

      id = R.id.ll_searching;
      LinearLayout llSearching = ViewBindings.findChildViewById(rootView, id);
      if (llSearching == null) {
        break missingId;
      }

      id = R.id.ll_wifi_list;
      LinearLayout llWifiList = ViewBindings.findChildViewById(rootView, id);
      if (llWifiList == null) {
        break missingId;
      }

      id = R.id.ll_wifi_name;
      LinearLayout llWifiName = ViewBindings.findChildViewById(rootView, id);
      if (llWifiName == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      ClearEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_wifi_name;
      LinearLayout rlWifiName = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiName == null) {
        break missingId;
      }

      id = R.id.rv_wifi_list;
      RecyclerView rvWifiList = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View and then wrapped by ActivityActionbarBinding.bind, which produces
      // the typed toolBar field.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_change_wifi;
      ImageView tvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pwd_chk;
      ImageView tvPwdChk = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdChk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.wifi_name_et;
      EditText wifiNameEt = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameEt == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even after every child was found.
      return new ActivityAddDeviceGetWifiListBinding((ConstraintLayout) rootView, ivSearching,
          layoutNext, llNoWifiList, llSearching, llWifiList, llWifiName, pwdEt, rlSearch, rlWifiName,
          rvWifiList, binding_toolBar, tvAdd, tvAlert, tvChangeWifi, tvFailMsg, tvNext, tvPwdChk,
          tvTip, tvTopTitle, wifiNameEt);
    }
    // Example: if tv_tip is absent, every earlier lookup succeeds, the break leaves id as
    // R.id.tv_tip, getResourceName gives a name of the package:id/tv_tip form, and the message
    // ends with it; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
