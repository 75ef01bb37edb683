/*
 * Connects the activity_chimesetting_main layout to typed Java references: inflate builds the view
 * tree from that layout and passes its root to bind, which looks up twenty views by id under that
 * root and hands them to the private constructor. The resulting object keeps the root
 * RelativeLayout plus one public final field per looked-up view, so callers reach each widget
 * without their own findViewById calls. Each inflate or bind call produces a fresh, independent
 * set of references. If any of the twenty ids is absent, bind throws instead of returning an
 * object with null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Every field is final and set only in the private constructor, which only bind calls after each
 * lookup succeeded, so a caller holding an instance can use any field without a null check.
 */
public final class ActivityChimesettingMainBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as ViewBinding requires; its static type is
   * RelativeLayout because bind casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowNickname;

  @NonNull
  public final CardView cvDeviceInfo;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivSetDeviceName;

  @NonNull
  public final ImageView ivUpdateRedDot;

  @NonNull
  public final LinearLayout layoutActionList;

  /**
   * Declared as plain View rather than a layout subclass, so bind accepts any widget type that
   * carries the layout_top_view id in this layout.
   */
  @NonNull
  public final View layoutTopView;

  @NonNull
  public final LinearLayout llRemoveDevice;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlDevivceHealth;

  @NonNull
  public final RelativeLayout rlFirmware;

  @NonNull
  public final RelativeLayout rlNetwork;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlSdManage;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusArrow;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNicknameDes;

  @NonNull
  public final TextView updateDeviceText;

  private ActivityChimesettingMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowNickname, @NonNull CardView cvDeviceInfo,
      @NonNull EditText etDeviceName, @NonNull ImageView ivSetDeviceName,
      @NonNull ImageView ivUpdateRedDot, @NonNull LinearLayout layoutActionList,
      @NonNull View layoutTopView, @NonNull LinearLayout llRemoveDevice, @NonNull TextView nickName,
      @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlDevivceHealth,
      @NonNull RelativeLayout rlFirmware, @NonNull RelativeLayout rlNetwork,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlSdManage,
      @NonNull TextView status, @NonNull ImageView statusArrow, @NonNull TextView tvAccount,
      @NonNull TextView tvNicknameDes, @NonNull TextView updateDeviceText) {
    this.rootView = rootView;
    this.arrowNickname = arrowNickname;
    this.cvDeviceInfo = cvDeviceInfo;
    this.etDeviceName = etDeviceName;
    this.ivSetDeviceName = ivSetDeviceName;
    this.ivUpdateRedDot = ivUpdateRedDot;
    this.layoutActionList = layoutActionList;
    this.layoutTopView = layoutTopView;
    this.llRemoveDevice = llRemoveDevice;
    this.nickName = nickName;
    this.rlAudio = rlAudio;
    this.rlDevivceHealth = rlDevivceHealth;
    this.rlFirmware = rlFirmware;
    this.rlNetwork = rlNetwork;
    this.rlNickname = rlNickname;
    this.rlSdManage = rlSdManage;
    this.status = status;
    this.statusArrow = statusArrow;
    this.tvAccount = tvAccount;
    this.tvNicknameDes = tvNicknameDes;
    this.updateDeviceText = updateDeviceText;
  }

  /**
   * Returns the same object bind received, so attaching it with setContentView or addView displays
   * the very views the public fields point at.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityChimesettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: LayoutInflater then returns
    // the layout's own root rather than the parent, which bind needs, while the parent still
    // supplies layout params; attaching happens on the next step instead.
    View root = inflater.inflate(R.layout.activity_chimesetting_main, parent, false);
    // A true flag requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, because of the cast on return, and searches rootView
   * and its descendants with findViewById.
   */
  @NonNull
  public static ActivityChimesettingMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported:
      // with both status and tv_account missing, the block is left at status and the message names
      // that id.
      id = R.id.arrow_nickname;
      ImageView arrowNickname = rootView.findViewById(id);
      if (arrowNickname == null) {
        break missingId;
      }

      id = R.id.cv_device_info;
      CardView cvDeviceInfo = rootView.findViewById(id);
      if (cvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_set_device_name;
      ImageView ivSetDeviceName = rootView.findViewById(id);
      if (ivSetDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_update_red_dot;
      ImageView ivUpdateRedDot = rootView.findViewById(id);
      if (ivUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.layout_action_list;
      LinearLayout layoutActionList = rootView.findViewById(id);
      if (layoutActionList == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      View layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.ll_remove_device;
      LinearLayout llRemoveDevice = rootView.findViewById(id);
      if (llRemoveDevice == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_devivceHealth;
      RelativeLayout rlDevivceHealth = rootView.findViewById(id);
      if (rlDevivceHealth == null) {
        break missingId;
      }

      id = R.id.rl_firmware;
      RelativeLayout rlFirmware = rootView.findViewById(id);
      if (rlFirmware == null) {
        break missingId;
      }

      id = R.id.rl_network;
      RelativeLayout rlNetwork = rootView.findViewById(id);
      if (rlNetwork == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_sdManage;
      RelativeLayout rlSdManage = rootView.findViewById(id);
      if (rlSdManage == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_arrow;
      ImageView statusArrow = rootView.findViewById(id);
      if (statusArrow == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname_des;
      TextView tvNicknameDes = rootView.findViewById(id);
      if (tvNicknameDes == null) {
        break missingId;
      }

      id = R.id.update_device_text;
      TextView updateDeviceText = rootView.findViewById(id);
      if (updateDeviceText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityChimesettingMainBinding((RelativeLayout) rootView, arrowNickname,
          cvDeviceInfo, etDeviceName, ivSetDeviceName, ivUpdateRedDot, layoutActionList,
          layoutTopView, llRemoveDevice, nickName, rlAudio, rlDevivceHealth, rlFirmware, rlNetwork,
          rlNickname, rlSdManage, status, statusArrow, tvAccount, tvNicknameDes,
          updateDeviceText);
    }
    // Turns the numeric id kept from the failed step into its full resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
