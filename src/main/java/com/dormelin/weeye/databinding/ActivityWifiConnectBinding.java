/*
 * Wraps an inflated R.layout.activity_wifi_connect tree in an object whose fields point at five of
 * its views, so callers reach them without repeated lookups. Either inflate overload builds the
 * tree and hands its root to bind. bind resolves each ID under that root and then constructs the
 * instance, or throws if an ID is absent. getRoot returns the same LinearLayout that bind
 * received.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Holds the LinearLayout root of R.layout.activity_wifi_connect and the child views listed below. Each
 * field is non-null once bind returns.
 */
public final class ActivityWifiConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ImageView tvPwdChk;

  @NonNull
  public final TextView tvRouter;

  @NonNull
  public final EditText wifiNameEt;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityWifiConnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnect,
      @NonNull EditText pwdEt,
      @NonNull ImageView tvPwdChk,
      @NonNull TextView tvRouter,
      @NonNull EditText wifiNameEt) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.pwdEt = pwdEt;
    this.tvPwdChk = tvPwdChk;
    this.tvRouter = tvRouter;
    this.wifiNameEt = wifiNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent is used
    // only to build layout params, and the inflater then returns the layout's own root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_wifi_connect, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one that is not in rootView's tree.
   */
  @NonNull
  public static ActivityWifiConnectBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_connect;
      // View.findViewById also matches rootView itself. When IDs are duplicated it returns the
      // first match in the tree's search order.
      Button btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.tv_pwd_chk;
      ImageView tvPwdChk = rootView.findViewById(id);
      if (tvPwdChk == null) {
        break missingId;
      }

      id = R.id.tv_router;
      TextView tvRouter = rootView.findViewById(id);
      if (tvRouter == null) {
        break missingId;
      }

      id = R.id.wifi_name_et;
      EditText wifiNameEt = rootView.findViewById(id);
      if (wifiNameEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is handed some other layout's root.
      return new ActivityWifiConnectBinding((LinearLayout) rootView, btnConnect, pwdEt, tvPwdChk, tvRouter, wifiNameEt);
    }
    // Example: if btn_connect, pwd_et and tv_pwd_chk exist but tv_router does not, id still holds
    // R.id.tv_router here. The message then ends with its full resource name, of the form
    // package:id/tv_router.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
