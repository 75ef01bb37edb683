/*
 * Gives typed, non-null references to the views of the activity_camera_setting layout, so callers
 * do not repeat findViewById and casts. The path always ends in bind: either inflate builds the
 * view tree and passes its root on, or a caller hands bind a root that is already inflated. bind
 * looks up each required id in a fixed order and casts it to its declared widget type. It builds
 * the instance through the private constructor only when every lookup succeeds, and otherwise
 * throws naming the first absent id. The object holds only these final references, and getRoot
 * returns the root RelativeLayout for callers to display or attach.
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

import com.fenrofen.base.view.widget.RoundRectLayout;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Each field is assigned once, in the constructor, and never looked up again. Views added to or
 * swapped into the tree after bind are not reflected here, while changes made through these
 * references (text, visibility, listeners) act on the live views.
 */
public final class ActivityCameraSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelete;

  /**
   * This is the androidx CardView from the imports. It is a different class from the CardView type
   * used for layoutEditDeviceName, although both share the simple name.
   */
  @NonNull
  public final CardView cvDeviceInfo;

  @NonNull
  public final TextView detectionAlarmLine;

  /**
   * This is the only EditText in the binding, so it is the one field here whose text the user can
   * edit directly.
   */
  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LinearLayout groupBellPhone;

  @NonNull
  public final ImageView ivEditDeviceName;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSetDeviceName;

  @NonNull
  public final ImageView ivUpdateRedDot;

  @NonNull
  public final RelativeLayout layoutAdvancedFeatures;

  @NonNull
  public final RelativeLayout layoutAi;

  @NonNull
  public final RelativeLayout layoutBaseFeatures;

  @NonNull
  public final RelativeLayout layoutBatteryManager;

  @NonNull
  public final RelativeLayout layoutBellPhone;

  @NonNull
  public final RelativeLayout layoutChromeCast;

  @NonNull
  public final RelativeLayout layoutCloud;

  @NonNull
  public final RelativeLayout layoutDetectionAlarm;

  @NonNull
  public final RelativeLayout layoutDeviceInfo;

  @NonNull
  public final RelativeLayout layoutEchoShow;

  /**
   * The type is written fully qualified because the simple name CardView is already taken by the
   * androidx import. A cast to the wrong one of the two would compile but fail at run time in
   * bind.
   */
  @NonNull
  public final com.bigman.wmzx.customcardview.library.CardView layoutEditDeviceName;

  @NonNull
  public final RelativeLayout layoutFaceDetection;

  @NonNull
  public final RelativeLayout layoutFirmwareVersion;

  @NonNull
  public final RelativeLayout layoutHomekit;

  @NonNull
  public final RelativeLayout layoutInstallGuide;

  @NonNull
  public final RelativeLayout layoutNightLight;

  @NonNull
  public final RelativeLayout layoutPowerSaving;

  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final RelativeLayout layoutReceiveAlarm;

  @NonNull
  public final RelativeLayout layoutSdCard;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutShareHost;

  @NonNull
  public final LinearLayout layoutShareInfo;

  @NonNull
  public final RelativeLayout layoutShareSn;

  @NonNull
  public final RelativeLayout layoutTamperAlarm;

  /**
   * The field name mirrors the layout id layout_traffic_mamager as spelled. bind looks that id up
   * directly, so renaming the field alone leaves the lookup unchanged, while renaming the id in
   * the layout needs the R.id reference in bind to follow.
   */
  @NonNull
  public final RelativeLayout layoutTrafficMamager;

  /**
   * Held as a plain View because bind does not cast it. The layout may use any widget type for
   * this id, and callers that need a specific type must cast it themselves.
   */
  @NonNull
  public final View settingTitles;

  /**
   * SwitchButton comes from the com.fenrofen.base widget package, as do switchHomekit and
   * switchTamperAlarm. A view with one of these ids that is not a SwitchButton makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton switchAlarmPush;

  /**
   * Bound as a TextView, not a SwitchButton, so only TextView methods are available on it despite
   * the name.
   */
  @NonNull
  public final TextView switchFaceRecognitionLine;

  @NonNull
  public final SwitchButton switchHomekit;

  @NonNull
  public final SwitchButton switchTamperAlarm;

  @NonNull
  public final TextView textSharerTitle;

  @NonNull
  public final TextView textSnTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDetectionAlarm;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameDes;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyNickname;

  @NonNull
  public final TextView tvNicknameDes;

  @NonNull
  public final TextView tvShareHost;

  @NonNull
  public final TextView tvShareSn;

  @NonNull
  public final TextView updateDeviceText;

  /**
   * RoundRectLayout comes from the com.fenrofen.base widget package. This id is the last one bind
   * checks.
   */
  @NonNull
  public final RoundRectLayout userInformationLayout;

  private ActivityCameraSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
      @NonNull CardView cvDeviceInfo, @NonNull TextView detectionAlarmLine,
      @NonNull EditText etDeviceName, @NonNull LinearLayout group1, @NonNull LinearLayout group2,
      @NonNull LinearLayout group3, @NonNull LinearLayout groupBellPhone,
      @NonNull ImageView ivEditDeviceName, @NonNull ImageView ivPwd, @NonNull ImageView ivSetDeviceName,
      @NonNull ImageView ivUpdateRedDot, @NonNull RelativeLayout layoutAdvancedFeatures,
      @NonNull RelativeLayout layoutAi, @NonNull RelativeLayout layoutBaseFeatures,
      @NonNull RelativeLayout layoutBatteryManager, @NonNull RelativeLayout layoutBellPhone,
      @NonNull RelativeLayout layoutChromeCast, @NonNull RelativeLayout layoutCloud,
      @NonNull RelativeLayout layoutDetectionAlarm, @NonNull RelativeLayout layoutDeviceInfo,
      @NonNull RelativeLayout layoutEchoShow, @NonNull com.bigman.wmzx.customcardview.library.CardView layoutEditDeviceName,
      @NonNull RelativeLayout layoutFaceDetection, @NonNull RelativeLayout layoutFirmwareVersion,
      @NonNull RelativeLayout layoutHomekit, @NonNull RelativeLayout layoutInstallGuide,
      @NonNull RelativeLayout layoutNightLight, @NonNull RelativeLayout layoutPowerSaving,
      @NonNull RelativeLayout layoutPwd, @NonNull RelativeLayout layoutReceiveAlarm,
      @NonNull RelativeLayout layoutSdCard, @NonNull RelativeLayout layoutShare,
      @NonNull RelativeLayout layoutShareHost, @NonNull LinearLayout layoutShareInfo,
      @NonNull RelativeLayout layoutShareSn, @NonNull RelativeLayout layoutTamperAlarm,
      @NonNull RelativeLayout layoutTrafficMamager, @NonNull View settingTitles,
      @NonNull SwitchButton switchAlarmPush, @NonNull TextView switchFaceRecognitionLine,
      @NonNull SwitchButton switchHomekit, @NonNull SwitchButton switchTamperAlarm,
      @NonNull TextView textSharerTitle, @NonNull TextView textSnTitle, @NonNull TextView tvAccount,
      @NonNull TextView tvDetectionAlarm, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameDes, @NonNull TextView tvMyAccount, @NonNull TextView tvMyNickname,
      @NonNull TextView tvNicknameDes, @NonNull TextView tvShareHost, @NonNull TextView tvShareSn,
      @NonNull TextView updateDeviceText, @NonNull RoundRectLayout userInformationLayout) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cvDeviceInfo = cvDeviceInfo;
    this.detectionAlarmLine = detectionAlarmLine;
    this.etDeviceName = etDeviceName;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.groupBellPhone = groupBellPhone;
    this.ivEditDeviceName = ivEditDeviceName;
    this.ivPwd = ivPwd;
    this.ivSetDeviceName = ivSetDeviceName;
    this.ivUpdateRedDot = ivUpdateRedDot;
    this.layoutAdvancedFeatures = layoutAdvancedFeatures;
    this.layoutAi = layoutAi;
    this.layoutBaseFeatures = layoutBaseFeatures;
    this.layoutBatteryManager = layoutBatteryManager;
    this.layoutBellPhone = layoutBellPhone;
    this.layoutChromeCast = layoutChromeCast;
    this.layoutCloud = layoutCloud;
    this.layoutDetectionAlarm = layoutDetectionAlarm;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutEchoShow = layoutEchoShow;
    this.layoutEditDeviceName = layoutEditDeviceName;
    this.layoutFaceDetection = layoutFaceDetection;
    this.layoutFirmwareVersion = layoutFirmwareVersion;
    this.layoutHomekit = layoutHomekit;
    this.layoutInstallGuide = layoutInstallGuide;
    this.layoutNightLight = layoutNightLight;
    this.layoutPowerSaving = layoutPowerSaving;
    this.layoutPwd = layoutPwd;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.layoutSdCard = layoutSdCard;
    this.layoutShare = layoutShare;
    this.layoutShareHost = layoutShareHost;
    this.layoutShareInfo = layoutShareInfo;
    this.layoutShareSn = layoutShareSn;
    this.layoutTamperAlarm = layoutTamperAlarm;
    this.layoutTrafficMamager = layoutTrafficMamager;
    this.settingTitles = settingTitles;
    this.switchAlarmPush = switchAlarmPush;
    this.switchFaceRecognitionLine = switchFaceRecognitionLine;
    this.switchHomekit = switchHomekit;
    this.switchTamperAlarm = switchTamperAlarm;
    this.textSharerTitle = textSharerTitle;
    this.textSnTitle = textSnTitle;
    this.tvAccount = tvAccount;
    this.tvDetectionAlarm = tvDetectionAlarm;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameDes = tvDeviceNameDes;
    this.tvMyAccount = tvMyAccount;
    this.tvMyNickname = tvMyNickname;
    this.tvNicknameDes = tvNicknameDes;
    this.tvShareHost = tvShareHost;
    this.tvShareSn = tvShareSn;
    this.updateDeviceText = updateDeviceText;
    this.userInformationLayout = userInformationLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build LayoutParams from, and the root's
   * layout_ attributes from the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   * With attachToParent false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater still generates the root's LayoutParams
    // from parent, and it returns the layout root rather than parent, which is the view bind must
    // receive. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_camera_setting, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If a required view is missing, the root is already added to
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, and every id below must resolve somewhere in its
   * subtree to a view of the cast type. A type mismatch surfaces as ClassCastException, while an
   * absent id surfaces as the NullPointerException at the end.
   */
  @NonNull
  public static ActivityCameraSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Worked case: if every lookup up to tv_share_host succeeds but tv_share_sn is absent, id
    // holds R.id.tv_share_sn when the break runs. The later lookups are skipped, and the message
    // names tv_share_sn.
    missingId: {
      // Lookups run in the same order as the fields are declared. When several ids are missing,
      // this order decides which one is reported.
      id = R.id.btn_delete;
      // findViewById checks rootView and its descendants. If the layout repeats an id, the first
      // match found in the tree is the one that gets bound.
      TextView btnDelete = (TextView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cv_device_info;
      CardView cvDeviceInfo = (CardView) rootView.findViewById(id);
      if (cvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.detection_alarm_line;
      TextView detectionAlarmLine = (TextView) rootView.findViewById(id);
      if (detectionAlarmLine == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = (EditText) rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.group1;
      LinearLayout group1 = (LinearLayout) rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = (LinearLayout) rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = (LinearLayout) rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_bell_phone;
      LinearLayout groupBellPhone = (LinearLayout) rootView.findViewById(id);
      if (groupBellPhone == null) {
        break missingId;
      }

      id = R.id.iv_edit_device_name;
      ImageView ivEditDeviceName = (ImageView) rootView.findViewById(id);
      if (ivEditDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = (ImageView) rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_set_device_name;
      ImageView ivSetDeviceName = (ImageView) rootView.findViewById(id);
      if (ivSetDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_update_red_dot;
      ImageView ivUpdateRedDot = (ImageView) rootView.findViewById(id);
      if (ivUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.layout_advanced_features;
      RelativeLayout layoutAdvancedFeatures = (RelativeLayout) rootView.findViewById(id);
      if (layoutAdvancedFeatures == null) {
        break missingId;
      }

      id = R.id.layout_ai;
      RelativeLayout layoutAi = (RelativeLayout) rootView.findViewById(id);
      if (layoutAi == null) {
        break missingId;
      }

      id = R.id.layout_base_features;
      RelativeLayout layoutBaseFeatures = (RelativeLayout) rootView.findViewById(id);
      if (layoutBaseFeatures == null) {
        break missingId;
      }

      id = R.id.layout_battery_manager;
      RelativeLayout layoutBatteryManager = (RelativeLayout) rootView.findViewById(id);
      if (layoutBatteryManager == null) {
        break missingId;
      }

      id = R.id.layout_bell_phone;
      RelativeLayout layoutBellPhone = (RelativeLayout) rootView.findViewById(id);
      if (layoutBellPhone == null) {
        break missingId;
      }

      id = R.id.layout_chrome_cast;
      RelativeLayout layoutChromeCast = (RelativeLayout) rootView.findViewById(id);
      if (layoutChromeCast == null) {
        break missingId;
      }

      id = R.id.layout_cloud;
      RelativeLayout layoutCloud = (RelativeLayout) rootView.findViewById(id);
      if (layoutCloud == null) {
        break missingId;
      }

      id = R.id.layout_detection_alarm;
      RelativeLayout layoutDetectionAlarm = (RelativeLayout) rootView.findViewById(id);
      if (layoutDetectionAlarm == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      RelativeLayout layoutDeviceInfo = (RelativeLayout) rootView.findViewById(id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_echo_show;
      RelativeLayout layoutEchoShow = (RelativeLayout) rootView.findViewById(id);
      if (layoutEchoShow == null) {
        break missingId;
      }

      id = R.id.layout_edit_device_name;
      // The cast uses the fully qualified library CardView, not the imported androidx one,
      // matching the field's type.
      com.bigman.wmzx.customcardview.library.CardView layoutEditDeviceName = (com.bigman.wmzx.customcardview.library.CardView) rootView.findViewById(id);
      if (layoutEditDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_face_detection;
      RelativeLayout layoutFaceDetection = (RelativeLayout) rootView.findViewById(id);
      if (layoutFaceDetection == null) {
        break missingId;
      }

      id = R.id.layout_firmware_version;
      RelativeLayout layoutFirmwareVersion = (RelativeLayout) rootView.findViewById(id);
      if (layoutFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.layout_homekit;
      RelativeLayout layoutHomekit = (RelativeLayout) rootView.findViewById(id);
      if (layoutHomekit == null) {
        break missingId;
      }

      id = R.id.layout_install_guide;
      RelativeLayout layoutInstallGuide = (RelativeLayout) rootView.findViewById(id);
      if (layoutInstallGuide == null) {
        break missingId;
      }

      id = R.id.layout_night_light;
      RelativeLayout layoutNightLight = (RelativeLayout) rootView.findViewById(id);
      if (layoutNightLight == null) {
        break missingId;
      }

      id = R.id.layout_power_saving;
      RelativeLayout layoutPowerSaving = (RelativeLayout) rootView.findViewById(id);
      if (layoutPowerSaving == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      RelativeLayout layoutPwd = (RelativeLayout) rootView.findViewById(id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm;
      RelativeLayout layoutReceiveAlarm = (RelativeLayout) rootView.findViewById(id);
      if (layoutReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.layout_sd_card;
      RelativeLayout layoutSdCard = (RelativeLayout) rootView.findViewById(id);
      if (layoutSdCard == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = (RelativeLayout) rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_share_host;
      RelativeLayout layoutShareHost = (RelativeLayout) rootView.findViewById(id);
      if (layoutShareHost == null) {
        break missingId;
      }

      id = R.id.layout_share_info;
      LinearLayout layoutShareInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutShareInfo == null) {
        break missingId;
      }

      id = R.id.layout_share_sn;
      RelativeLayout layoutShareSn = (RelativeLayout) rootView.findViewById(id);
      if (layoutShareSn == null) {
        break missingId;
      }

      id = R.id.layout_tamper_alarm;
      RelativeLayout layoutTamperAlarm = (RelativeLayout) rootView.findViewById(id);
      if (layoutTamperAlarm == null) {
        break missingId;
      }

      id = R.id.layout_traffic_mamager;
      RelativeLayout layoutTrafficMamager = (RelativeLayout) rootView.findViewById(id);
      if (layoutTrafficMamager == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      // No cast here, so any view type carrying this id passes the check.
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.switch_alarm_push;
      SwitchButton switchAlarmPush = (SwitchButton) rootView.findViewById(id);
      if (switchAlarmPush == null) {
        break missingId;
      }

      id = R.id.switch_face_recognition_line;
      // Cast to TextView, so a SwitchButton or other non-TextView with this id would throw
      // ClassCastException here.
      TextView switchFaceRecognitionLine = (TextView) rootView.findViewById(id);
      if (switchFaceRecognitionLine == null) {
        break missingId;
      }

      id = R.id.switch_homekit;
      SwitchButton switchHomekit = (SwitchButton) rootView.findViewById(id);
      if (switchHomekit == null) {
        break missingId;
      }

      id = R.id.switch_tamper_alarm;
      SwitchButton switchTamperAlarm = (SwitchButton) rootView.findViewById(id);
      if (switchTamperAlarm == null) {
        break missingId;
      }

      id = R.id.text_sharer_title;
      TextView textSharerTitle = (TextView) rootView.findViewById(id);
      if (textSharerTitle == null) {
        break missingId;
      }

      id = R.id.text_sn_title;
      TextView textSnTitle = (TextView) rootView.findViewById(id);
      if (textSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_detection_alarm;
      TextView tvDetectionAlarm = (TextView) rootView.findViewById(id);
      if (tvDetectionAlarm == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_des;
      TextView tvDeviceNameDes = (TextView) rootView.findViewById(id);
      if (tvDeviceNameDes == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = (TextView) rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_nickname;
      TextView tvMyNickname = (TextView) rootView.findViewById(id);
      if (tvMyNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_des;
      TextView tvNicknameDes = (TextView) rootView.findViewById(id);
      if (tvNicknameDes == null) {
        break missingId;
      }

      id = R.id.tv_share_host;
      TextView tvShareHost = (TextView) rootView.findViewById(id);
      if (tvShareHost == null) {
        break missingId;
      }

      id = R.id.tv_share_sn;
      TextView tvShareSn = (TextView) rootView.findViewById(id);
      if (tvShareSn == null) {
        break missingId;
      }

      id = R.id.update_device_text;
      TextView updateDeviceText = (TextView) rootView.findViewById(id);
      if (updateDeviceText == null) {
        break missingId;
      }

      id = R.id.user_information_layout;
      // This is the last check. Reaching the return below means all lookups found their views.
      RoundRectLayout userInformationLayout = (RoundRectLayout) rootView.findViewById(id);
      if (userInformationLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A root that is not a
      // RelativeLayout therefore throws ClassCastException even when every child view is present.
      return new ActivityCameraSettingBinding((RelativeLayout) rootView, btnDelete, cvDeviceInfo,
          detectionAlarmLine, etDeviceName, group1, group2, group3, groupBellPhone, ivEditDeviceName,
          ivPwd, ivSetDeviceName, ivUpdateRedDot, layoutAdvancedFeatures, layoutAi,
          layoutBaseFeatures, layoutBatteryManager, layoutBellPhone, layoutChromeCast, layoutCloud,
          layoutDetectionAlarm, layoutDeviceInfo, layoutEchoShow, layoutEditDeviceName,
          layoutFaceDetection, layoutFirmwareVersion, layoutHomekit, layoutInstallGuide,
          layoutNightLight, layoutPowerSaving, layoutPwd, layoutReceiveAlarm, layoutSdCard,
          layoutShare, layoutShareHost, layoutShareInfo, layoutShareSn, layoutTamperAlarm,
          layoutTrafficMamager, settingTitles, switchAlarmPush, switchFaceRecognitionLine,
          switchHomekit, switchTamperAlarm, textSharerTitle, textSnTitle, tvAccount, tvDetectionAlarm,
          tvDeviceName, tvDeviceNameDes, tvMyAccount, tvMyNickname, tvNicknameDes, tvShareHost,
          tvShareSn, updateDeviceText, userInformationLayout);
    }
    // Reached only through a break, with id still set to the failing lookup. getResourceName turns
    // it into the package:type/entry form, for example an entry of tv_share_sn under type id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a checked exception, so callers are not
    // forced to handle it, and it propagates out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
