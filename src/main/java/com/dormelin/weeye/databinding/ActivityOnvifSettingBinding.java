/*
 * Gives callers typed, final references to ten views of the activity_onvif_setting layout. inflate
 * builds the tree and hands its root to bind, and callers that already hold an inflated root can
 * call bind directly. bind resolves each id under that root in a fixed order. It either constructs
 * the binding or throws naming the first absent id, so an instance never holds a null view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityOnvifSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowPwd;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final TextView ivSendPwd;

  @NonNull
  public final LinearLayout layoutOnvifInfo;

  @NonNull
  public final TextView psw;

  @NonNull
  public final SwitchButton switchOnvif;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvUrl;

  private ActivityOnvifSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowPwd,
      @NonNull EditText edtPwd, @NonNull TextView ivSendPwd, @NonNull LinearLayout layoutOnvifInfo,
      @NonNull TextView psw, @NonNull SwitchButton switchOnvif, @NonNull View toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvDeviceName, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.cbShowPwd = cbShowPwd;
    this.edtPwd = edtPwd;
    this.ivSendPwd = ivSendPwd;
    this.layoutOnvifInfo = layoutOnvifInfo;
    this.psw = psw;
    this.switchOnvif = switchOnvif;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDeviceName = tvDeviceName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnvifSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnvifSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root itself for bind; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_onvif_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnvifSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still holding the id that failed.
    missingId: {
      id = R.id.cb_show_pwd;
      // findViewById's generic result is cast at this assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the error path.
      CheckBox cbShowPwd = rootView.findViewById(id);
      if (cbShowPwd == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.iv_send_pwd;
      TextView ivSendPwd = rootView.findViewById(id);
      // Lookups stop at the first null: if cb_show_pwd and edt_pwd are found but iv_send_pwd is
      // not, id is left at R.id.iv_send_pwd and the seven later ids are never checked.
      if (ivSendPwd == null) {
        break missingId;
      }

      id = R.id.layout_onvif_info;
      LinearLayout layoutOnvifInfo = rootView.findViewById(id);
      if (layoutOnvifInfo == null) {
        break missingId;
      }

      id = R.id.psw;
      TextView psw = rootView.findViewById(id);
      if (psw == null) {
        break missingId;
      }

      id = R.id.switch_onvif;
      SwitchButton switchOnvif = rootView.findViewById(id);
      if (switchOnvif == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all ten views were found.
      return new ActivityOnvifSettingBinding((LinearLayout) rootView, cbShowPwd, edtPwd, ivSendPwd,
          layoutOnvifInfo, psw, switchOnvif, toolbar, tvAddress, tvDeviceName, tvUrl);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
