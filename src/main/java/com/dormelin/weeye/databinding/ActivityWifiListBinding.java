/*
 * Inflates the activity_wifi_list layout and binds 11 of its views, including a ListView and two
 * EditTexts, to public final fields under a RelativeLayout root. Either inflate overload builds
 * the tree and calls bind. bind checks each ID in a fixed order and passes them all to the private
 * constructor, so a returned object never holds a null field. A missing ID instead raises an
 * exception naming it, and nothing is shared between instances.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityWifiListBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout; readable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llWifiInfo;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final RelativeLayout rlWifiPwd;

  /**
   * Stored as plain View, so the lookup accepts any widget class carrying the toolbar ID.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvChangeWifi;

  @NonNull
  public final TextView tvNot5g;

  @NonNull
  public final TextView tvPwdChk;

  @NonNull
  public final EditText wifiNameEt;

  private ActivityWifiListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConnect,
      @NonNull ListView listview, @NonNull LinearLayout llWifiInfo, @NonNull EditText pwdEt,
      @NonNull RelativeLayout rlWifiName, @NonNull RelativeLayout rlWifiPwd, @NonNull View toolbar,
      @NonNull TextView tvChangeWifi, @NonNull TextView tvNot5g, @NonNull TextView tvPwdChk,
      @NonNull EditText wifiNameEt) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.listview = listview;
    this.llWifiInfo = llWifiInfo;
    this.pwdEt = pwdEt;
    this.rlWifiName = rlWifiName;
    this.rlWifiPwd = rlWifiPwd;
    this.toolbar = toolbar;
    this.tvChangeWifi = tvChangeWifi;
    this.tvNot5g = tvNot5g;
    this.tvPwdChk = tvPwdChk;
    this.wifiNameEt = wifiNameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only contributes layout parameters and the layout
    // root itself is passed to bind.
    View root = inflater.inflate(R.layout.activity_wifi_list, parent, false);
    // Precondition: parent must not be null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it holds the ID that failed when control leaves the
    // labeled block.
    int id;
    // Any null lookup breaks to the throw below. Checks run from btn_connect to wifi_name_et, so
    // only the first absent ID is reported.
    missingId: {
      id = R.id.btn_connect;
      TextView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_wifi_info;
      LinearLayout llWifiInfo = rootView.findViewById(id);
      if (llWifiInfo == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.rl_wifi_name;
      RelativeLayout rlWifiName = rootView.findViewById(id);
      if (rlWifiName == null) {
        break missingId;
      }

      id = R.id.rl_wifi_pwd;
      RelativeLayout rlWifiPwd = rootView.findViewById(id);
      if (rlWifiPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_wifi;
      TextView tvChangeWifi = rootView.findViewById(id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      id = R.id.tv_not_5g;
      TextView tvNot5g = rootView.findViewById(id);
      if (tvNot5g == null) {
        break missingId;
      }

      id = R.id.tv_pwd_chk;
      TextView tvPwdChk = rootView.findViewById(id);
      if (tvPwdChk == null) {
        break missingId;
      }

      id = R.id.wifi_name_et;
      EditText wifiNameEt = rootView.findViewById(id);
      if (wifiNameEt == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed. The cast additionally requires rootView to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityWifiListBinding((RelativeLayout) rootView, btnConnect, listview,
          llWifiInfo, pwdEt, rlWifiName, rlWifiPwd, toolbar, tvChangeWifi, tvNot5g, tvPwdChk,
          wifiNameEt);
    }
    // getResourceName maps the numeric ID to a name like package:id/pwd_et for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
