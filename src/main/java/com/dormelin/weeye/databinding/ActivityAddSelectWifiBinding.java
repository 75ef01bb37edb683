/*
 * Holds typed references to eleven child views of the activity_add_select_wifi layout plus its
 * RelativeLayout root. inflate creates the tree detached, optionally adds it to a parent, and
 * hands it to bind. bind resolves the views in a fixed order and throws on the first one that is
 * absent. Instances are created only through bind, so every public field is set once and is
 * non-null. toolbar is kept as a plain View with no nested binding.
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

import com.fenrofen.base.view.widget.ClearEditText;
import com.dormelin.weeye.R;

public final class ActivityAddSelectWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icHiddenPsw;

  @NonNull
  public final ImageView icPsw;

  @NonNull
  public final ImageView icWifi;

  @NonNull
  public final LinearLayout llWifiInfo;

  /**
   * ClearEditText comes from com.fenrofen.base.view.widget, and bind requires the view under
   * pwd_et to be that class or a subclass.
   */
  @NonNull
  public final ClearEditText pwdEt;

  @NonNull
  public final RelativeLayout rlPsw;

  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final View toolbar;

  /**
   * Typed as ImageView whatever its name suggests. bind assigns the view under R.id.tv_change_wifi
   * to this type, so a view of another class there makes the assignment throw ClassCastException.
   */
  @NonNull
  public final ImageView tvChangeWifi;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText wifiNameEt;

  private ActivityAddSelectWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icHiddenPsw, @NonNull ImageView icPsw, @NonNull ImageView icWifi,
      @NonNull LinearLayout llWifiInfo, @NonNull ClearEditText pwdEt,
      @NonNull RelativeLayout rlPsw, @NonNull RelativeLayout rlWifiName, @NonNull View toolbar,
      @NonNull ImageView tvChangeWifi, @NonNull TextView tvNext, @NonNull EditText wifiNameEt) {
    this.rootView = rootView;
    this.icHiddenPsw = icHiddenPsw;
    this.icPsw = icPsw;
    this.icWifi = icWifi;
    this.llWifiInfo = llWifiInfo;
    this.pwdEt = pwdEt;
    this.rlPsw = rlPsw;
    this.rlWifiName = rlWifiName;
    this.toolbar = toolbar;
    this.tvChangeWifi = tvChangeWifi;
    this.tvNext = tvNext;
    this.wifiNameEt = wifiNameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the return value is the inflated root rather than the parent,
    // which is what bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_add_select_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSelectWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ic_hidden_psw;
      // Lookups run in this order, which matches the constructor's parameter order. findViewById
      // also checks rootView itself and returns the first match if an id occurs more than once in
      // the tree.
      ImageView icHiddenPsw = rootView.findViewById(id);
      if (icHiddenPsw == null) {
        break missingId;
      }

      id = R.id.ic_psw;
      ImageView icPsw = rootView.findViewById(id);
      if (icPsw == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      ImageView icWifi = rootView.findViewById(id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.ll_wifi_info;
      LinearLayout llWifiInfo = rootView.findViewById(id);
      if (llWifiInfo == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      ClearEditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.rl_psw;
      RelativeLayout rlPsw = rootView.findViewById(id);
      if (rlPsw == null) {
        break missingId;
      }

      id = R.id.rl_wifi_name;
      RelativeLayout rlWifiName = rootView.findViewById(id);
      if (rlWifiName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_wifi;
      ImageView tvChangeWifi = rootView.findViewById(id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.wifi_name_et;
      EditText wifiNameEt = rootView.findViewById(id);
      if (wifiNameEt == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityAddSelectWifiBinding((RelativeLayout) rootView, icHiddenPsw, icPsw, icWifi,
          llWifiInfo, pwdEt, rlPsw, rlWifiName, toolbar, tvChangeWifi, tvNext, wifiNameEt);
    }
    // Example: if the first ten views exist but wifi_name_et does not, id is R.id.wifi_name_et and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
