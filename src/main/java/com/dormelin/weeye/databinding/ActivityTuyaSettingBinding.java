/*
 * Gives typed, non-null references to the views of the activity_tuya_setting layout: the device
 * name text and its row, a version row, a remove-device row, the push row and its switch, a
 * time-manage row and the toolbar. Both inflate overloads pass the new tree's root to bind. Bind
 * checks eight ids in order and builds the holder only when all are found; otherwise it throws,
 * naming the first missing one. The root is stored twice, as rootView and as parentLayout, so both
 * fields refer to one object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityTuyaSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout deviceNameLayout;

  @NonNull
  public final LinearLayout deviceVersionLayout;

  @NonNull
  public final LinearLayout llRemoveDevice;

  /**
   * The same object as rootView; bind sets both from the one root reference.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout pushMsgLayout;

  @NonNull
  public final SwitchButton switchPush;

  @NonNull
  public final LinearLayout timeManageLayout;

  @NonNull
  public final View toolbar;

  private ActivityTuyaSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull LinearLayout deviceNameLayout,
      @NonNull LinearLayout deviceVersionLayout, @NonNull LinearLayout llRemoveDevice,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout pushMsgLayout,
      @NonNull SwitchButton switchPush, @NonNull LinearLayout timeManageLayout,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceVersionLayout = deviceVersionLayout;
    this.llRemoveDevice = llRemoveDevice;
    this.parentLayout = parentLayout;
    this.pushMsgLayout = pushMsgLayout;
    this.switchPush = switchPush;
    this.timeManageLayout = timeManageLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout parameters go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root that bind needs. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tuya_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error after a break names the one that failed.
    int id;
    missingId: {
      id = R.id.device_name;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_layout;
      LinearLayout deviceNameLayout = (LinearLayout) rootView.findViewById(id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.device_version_layout;
      LinearLayout deviceVersionLayout = (LinearLayout) rootView.findViewById(id);
      if (deviceVersionLayout == null) {
        break missingId;
      }

      id = R.id.ll_remove_device;
      LinearLayout llRemoveDevice = (LinearLayout) rootView.findViewById(id);
      if (llRemoveDevice == null) {
        break missingId;
      }

      // The root view itself is the parent layout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // The parentLayout step above has no id and no null check. If the root is not a
      // LinearLayout, that cast throws ClassCastException before any later lookup.
      id = R.id.push_msg_layout;
      LinearLayout pushMsgLayout = (LinearLayout) rootView.findViewById(id);
      if (pushMsgLayout == null) {
        break missingId;
      }

      id = R.id.switch_push;
      SwitchButton switchPush = (SwitchButton) rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.time_manage_layout;
      LinearLayout timeManageLayout = (LinearLayout) rootView.findViewById(id);
      if (timeManageLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTuyaSettingBinding(parentLayout, deviceName, deviceNameLayout,
          deviceVersionLayout, llRemoveDevice, parentLayout, pushMsgLayout, switchPush,
          timeManageLayout, toolbar);
    }
    // Only the first absent id in lookup order is named: with switch_push and toolbar both
    // missing, the message names switch_push.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
