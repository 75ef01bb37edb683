/*
 * Holds typed references to the views of the activity_camera_setting_2 layout, so callers reach
 * each view through a field instead of repeated id lookups. An instance comes either from inflate,
 * which inflates the layout and hands its root to bind, or from bind directly when the view tree
 * already exists. bind looks up every id in a fixed order under the root, stops at the first one
 * that is absent and throws a NullPointerException naming it, and otherwise passes all the found
 * views to the private constructor. The fields are final and set once, so a binding always
 * describes the one tree it was built from, and getRoot hands back that tree's root for the caller
 * to place on screen.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Implements ViewBinding with a RelativeLayout root, and the covariant getRoot lets callers use
 * the root as a RelativeLayout without a cast.
 */
public final class ActivityCameraSetting2Binding implements ViewBinding {
  /**
   * The inflated or bound root, kept private and exposed only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and filled from a lookup that bind has already checked for
   * null, so each is non-null from construction on and never changes. The declared class of each
   * field must match the view under its id, either exactly or as a superclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView batteryManagerLine;

  /**
   * btnDelete, btnReset and btnUnbindDevice are typed as TextView, so only TextView methods are
   * reachable through them even if the element under the id is a subclass such as Button.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnUnbindDevice;

  /**
   * The four cv fields are CardViews. Changing one to another class means changing the field type,
   * the constructor parameter and the local in bind together, because all three must agree.
   */
  @NonNull
  public final CardView cvCustom;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final CardView cvUnbindDevice;

  /**
   * detectionAlarmLine, batteryManagerLine, locationManagerLine and watchSlotLine are plain
   * TextViews, and bind treats them exactly like the text labels.
   */
  @NonNull
  public final TextView detectionAlarmLine;

  /**
   * group1 to group3 and the group fields after them are all LinearLayouts. Their ids differ in
   * form, such as group1 against group_base, but each field is still tied to exactly one id in
   * bind.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LinearLayout groupBase;

  @NonNull
  public final LinearLayout groupCheck;

  @NonNull
  public final LinearLayout groupHuman;

  @NonNull
  public final LinearLayout groupIot;

  @NonNull
  public final LinearLayout groupLight;

  @NonNull
  public final LinearLayout groupRing;

  /**
   * The ImageView fields from here to ivWifi are looked up in this same order in bind, and all of
   * them are found before any layout_ lookup runs.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMulti;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSmallSubmit;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final ImageView ivUpdateRedDot;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final ImageView ivWifi;

  /**
   * This field is never searched for by id. bind fills it with the root view itself, so it is the
   * same object as rootView and as the value getRoot returns, and changing its visibility or
   * children changes the root.
   */
  @NonNull
  public final RelativeLayout layoutActivityParent;

  @NonNull
  public final RelativeLayout layoutAi;

  @NonNull
  public final RelativeLayout layoutAllAlarm;

  @NonNull
  public final RelativeLayout layoutAllowDiscover;

  @NonNull
  public final RelativeLayout layoutBatteryManager;

  @NonNull
  public final RelativeLayout layoutChromeCast;

  @NonNull
  public final RelativeLayout layoutCloud;

  @NonNull
  public final RelativeLayout layoutCustom;

  @NonNull
  public final RelativeLayout layoutDetectionAlarm;

  @NonNull
  public final RelativeLayout layoutDeviceInfo;

  @NonNull
  public final RelativeLayout layoutEchoShow;

  /**
   * Declared as ConstraintLayout, unlike the RelativeLayout rows around it. Code that walks the
   * layout fields by pattern must not assume RelativeLayout here.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  /**
   * A LinearLayout, as is layoutShareInfo, though most layout fields are RelativeLayouts. A helper
   * written for RelativeLayout does not accept these two fields.
   */
  @NonNull
  public final LinearLayout layoutEncodeMode;

  @NonNull
  public final RelativeLayout layoutFaceDetection;

  @NonNull
  public final RelativeLayout layoutFeed;

  @NonNull
  public final RelativeLayout layoutFirmwareVersion;

  @NonNull
  public final RelativeLayout layoutHomekit;

  @NonNull
  public final RelativeLayout layoutHostMessage;

  @NonNull
  public final RelativeLayout layoutHumanFrame;

  @NonNull
  public final RelativeLayout layoutHumanTrack;

  @NonNull
  public final RelativeLayout layoutInstallGuide;

  @NonNull
  public final RelativeLayout layoutIotDeviceBind;

  @NonNull
  public final RelativeLayout layoutJingleRing;

  @NonNull
  public final RelativeLayout layoutLed;

  @NonNull
  public final RelativeLayout layoutLightMotion;

  @NonNull
  public final RelativeLayout layoutLightSchedule;

  @NonNull
  public final RelativeLayout layoutLightSetting;

  @NonNull
  public final RelativeLayout layoutLinkageSetting;

  @NonNull
  public final RelativeLayout layoutLocationManager;

  @NonNull
  public final RelativeLayout layoutLoopTask;

  @NonNull
  public final RelativeLayout layoutMessageSetting;

  @NonNull
  public final RelativeLayout layoutNightLight;

  @NonNull
  public final RelativeLayout layoutOnvifSettings;

  @NonNull
  public final RelativeLayout layoutPowerProtection;

  @NonNull
  public final RelativeLayout layoutPtzCalibration;

  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final RelativeLayout layoutReceiveAlarm;

  @NonNull
  public final RelativeLayout layoutRelayManage;

  @NonNull
  public final RelativeLayout layoutRing;

  @NonNull
  public final RelativeLayout layoutSafePwd;

  @NonNull
  public final RelativeLayout layoutSdCard;

  @NonNull
  public final RelativeLayout layoutSettingImage;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutShareHost;

  @NonNull
  public final LinearLayout layoutShareInfo;

  @NonNull
  public final RelativeLayout layoutShareSn;

  @NonNull
  public final RelativeLayout layoutSleep;

  @NonNull
  public final RelativeLayout layoutSoundSettings;

  @NonNull
  public final RelativeLayout layoutTamperAlarm;

  @NonNull
  public final RelativeLayout layoutTemperatureUnitSetting;

  @NonNull
  public final RelativeLayout layoutTimeSettings;

  @NonNull
  public final RelativeLayout layoutTrafficMamager;

  @NonNull
  public final RelativeLayout layoutWatchSlot;

  @NonNull
  public final RelativeLayout layoutWorkMode;

  /**
   * llBattery and llTopGroup2 use the ll prefix but have the same LinearLayout type as the group
   * fields. The prefix does not change how bind treats them.
   */
  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llTopGroup2;

  @NonNull
  public final TextView locationManagerLine;

  /**
   * Bound from rl_ai, a different id from the layout_ai behind layoutAi. A view carries one id, so
   * these two fields always hold different views, and both are required.
   */
  @NonNull
  public final RelativeLayout rlAi;

  /**
   * Bound from rl_experience with the same null check as every other row. tvExperience is a
   * separate required view, found much later in bind.
   */
  @NonNull
  public final RelativeLayout rlExperience;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager. Code using the
   * binding must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvTop;

  /**
   * Typed with the imported RoundProgressBar. bind does not touch its progress, so its starting
   * state is whatever the layout declares.
   */
  @NonNull
  public final RoundProgressBar searchProgress;

  /**
   * A NestedScrollView takes a single direct child. Rows placed inside it are still reached
   * through their own fields here, not through svSetting's children.
   */
  @NonNull
  public final NestedScrollView svSetting;

  /**
   * This field and the other switch fields are typed with the imported SwitchButton, except the
   * one declared with a fully qualified class further down.
   */
  @NonNull
  public final SwitchButton switchAlarmPush;

  @NonNull
  public final SwitchButton switchAllAlarm;

  @NonNull
  public final SwitchButton switchEncodeMode;

  /**
   * A TextView despite the switch prefix. It has no checked state, so code that loops over the
   * switch fields must leave it out.
   */
  @NonNull
  public final TextView switchFaceRecognitionLine;

  /**
   * Same simple class name as the other switches but a different class. A listener or helper
   * written for the imported SwitchButton does not accept this field without its own overload.
   */
  @NonNull
  public final com.fenrofen.base.view.widget.SwitchButton switchHomekit;

  @NonNull
  public final SwitchButton switchHumanFrame;

  @NonNull
  public final SwitchButton switchHumanTrack;

  @NonNull
  public final SwitchButton switchLed;

  @NonNull
  public final SwitchButton switchTamperAlarm;

  @NonNull
  public final TextView textSharerTitle;

  @NonNull
  public final TextView textSnTitle;

  /**
   * toolBar and toolbar are separate fields bound from the separate ids tool_bar and toolbar. Both
   * are required, and because the names differ only in letter case, code must pick the field by
   * its id.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvBatteryManager;

  @NonNull
  public final TextView tvDetectionAlarm;

  @NonNull
  public final TextView tvDeviceNameInfo;

  @NonNull
  public final TextView tvEchoShow;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGoogleHome;

  @NonNull
  public final TextView tvHumanTrack;

  @NonNull
  public final TextView tvHumanTrackDes;

  @NonNull
  public final TextView tvLeftSet;

  @NonNull
  public final TextView tvLocationManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnvif;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvShareHost;

  @NonNull
  public final TextView tvShareSn;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchSlot;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWorkMode;

  @NonNull
  public final TextView updateDeviceText;

  /**
   * The last field, and the last lookup in bind. When several ids are absent, this one is reported
   * only if every other id is present.
   */
  @NonNull
  public final TextView watchSlotLine;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check. Parameters follow field order, and many share a type, so two swapped arguments
   * of the same type would compile and silently bind the wrong views.
   */
  private ActivityCameraSetting2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryManagerLine, @NonNull TextView btnDelete,
      @NonNull TextView btnReset, @NonNull TextView btnUnbindDevice, @NonNull CardView cvCustom,
      @NonNull CardView cvDelete, @NonNull CardView cvReset, @NonNull CardView cvUnbindDevice,
      @NonNull TextView detectionAlarmLine, @NonNull LinearLayout group1,
      @NonNull LinearLayout group2, @NonNull LinearLayout group3, @NonNull LinearLayout groupBase,
      @NonNull LinearLayout groupCheck, @NonNull LinearLayout groupHuman,
      @NonNull LinearLayout groupIot, @NonNull LinearLayout groupLight,
      @NonNull LinearLayout groupRing, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivBattery, @NonNull ImageView ivCameraIcon, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivMulti, @NonNull ImageView ivPwd, @NonNull ImageView ivSmallSubmit,
      @NonNull ImageView ivSubmit, @NonNull ImageView ivSwitchList,
      @NonNull ImageView ivUpdateRedDot, @NonNull ImageView ivVersion, @NonNull ImageView ivWifi,
      @NonNull RelativeLayout layoutActivityParent, @NonNull RelativeLayout layoutAi,
      @NonNull RelativeLayout layoutAllAlarm, @NonNull RelativeLayout layoutAllowDiscover,
      @NonNull RelativeLayout layoutBatteryManager, @NonNull RelativeLayout layoutChromeCast,
      @NonNull RelativeLayout layoutCloud, @NonNull RelativeLayout layoutCustom,
      @NonNull RelativeLayout layoutDetectionAlarm, @NonNull RelativeLayout layoutDeviceInfo,
      @NonNull RelativeLayout layoutEchoShow, @NonNull ConstraintLayout layoutEmptyDevice,
      @NonNull LinearLayout layoutEncodeMode, @NonNull RelativeLayout layoutFaceDetection,
      @NonNull RelativeLayout layoutFeed, @NonNull RelativeLayout layoutFirmwareVersion,
      @NonNull RelativeLayout layoutHomekit, @NonNull RelativeLayout layoutHostMessage,
      @NonNull RelativeLayout layoutHumanFrame, @NonNull RelativeLayout layoutHumanTrack,
      @NonNull RelativeLayout layoutInstallGuide, @NonNull RelativeLayout layoutIotDeviceBind,
      @NonNull RelativeLayout layoutJingleRing, @NonNull RelativeLayout layoutLed,
      @NonNull RelativeLayout layoutLightMotion, @NonNull RelativeLayout layoutLightSchedule,
      @NonNull RelativeLayout layoutLightSetting, @NonNull RelativeLayout layoutLinkageSetting,
      @NonNull RelativeLayout layoutLocationManager, @NonNull RelativeLayout layoutLoopTask,
      @NonNull RelativeLayout layoutMessageSetting, @NonNull RelativeLayout layoutNightLight,
      @NonNull RelativeLayout layoutOnvifSettings, @NonNull RelativeLayout layoutPowerProtection,
      @NonNull RelativeLayout layoutPtzCalibration, @NonNull RelativeLayout layoutPwd,
      @NonNull RelativeLayout layoutReceiveAlarm, @NonNull RelativeLayout layoutRelayManage,
      @NonNull RelativeLayout layoutRing, @NonNull RelativeLayout layoutSafePwd,
      @NonNull RelativeLayout layoutSdCard, @NonNull RelativeLayout layoutSettingImage,
      @NonNull RelativeLayout layoutShare, @NonNull RelativeLayout layoutShareHost,
      @NonNull LinearLayout layoutShareInfo, @NonNull RelativeLayout layoutShareSn,
      @NonNull RelativeLayout layoutSleep, @NonNull RelativeLayout layoutSoundSettings,
      @NonNull RelativeLayout layoutTamperAlarm,
      @NonNull RelativeLayout layoutTemperatureUnitSetting,
      @NonNull RelativeLayout layoutTimeSettings, @NonNull RelativeLayout layoutTrafficMamager,
      @NonNull RelativeLayout layoutWatchSlot, @NonNull RelativeLayout layoutWorkMode,
      @NonNull LinearLayout llBattery, @NonNull LinearLayout llTopGroup2,
      @NonNull TextView locationManagerLine, @NonNull RelativeLayout rlAi,
      @NonNull RelativeLayout rlExperience, @NonNull RecyclerView rvTop,
      @NonNull RoundProgressBar searchProgress, @NonNull NestedScrollView svSetting,
      @NonNull SwitchButton switchAlarmPush, @NonNull SwitchButton switchAllAlarm,
      @NonNull SwitchButton switchEncodeMode, @NonNull TextView switchFaceRecognitionLine,
      @NonNull com.fenrofen.base.view.widget.SwitchButton switchHomekit,
      @NonNull SwitchButton switchHumanFrame,
      @NonNull SwitchButton switchHumanTrack, @NonNull SwitchButton switchLed,
      @NonNull SwitchButton switchTamperAlarm, @NonNull TextView textSharerTitle,
      @NonNull TextView textSnTitle, @NonNull RelativeLayout toolBar, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAi, @NonNull TextView tvBatteryManager,
      @NonNull TextView tvDetectionAlarm, @NonNull TextView tvDeviceNameInfo,
      @NonNull TextView tvEchoShow, @NonNull TextView tvExperience,
      @NonNull TextView tvGoogleHome, @NonNull TextView tvHumanTrack,
      @NonNull TextView tvHumanTrackDes, @NonNull TextView tvLeftSet,
      @NonNull TextView tvLocationManager, @NonNull TextView tvName, @NonNull TextView tvOnvif,
      @NonNull TextView tvRightText, @NonNull TextView tvShareHost, @NonNull TextView tvShareSn,
      @NonNull TextView tvTimeZone, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchSlot, @NonNull TextView tvWifi, @NonNull TextView tvWorkMode,
      @NonNull TextView updateDeviceText, @NonNull TextView watchSlotLine) {
    // The root is stored first, and getRoot reads only this field.
    this.rootView = rootView;
    // Each assignment copies one argument into its same-named field without checking it. The
    // non-null guarantee comes entirely from bind.
    this.batteryManagerLine = batteryManagerLine;
    this.btnDelete = btnDelete;
    this.btnReset = btnReset;
    this.btnUnbindDevice = btnUnbindDevice;
    this.cvCustom = cvCustom;
    this.cvDelete = cvDelete;
    this.cvReset = cvReset;
    this.cvUnbindDevice = cvUnbindDevice;
    this.detectionAlarmLine = detectionAlarmLine;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.groupBase = groupBase;
    this.groupCheck = groupCheck;
    this.groupHuman = groupHuman;
    this.groupIot = groupIot;
    this.groupLight = groupLight;
    this.groupRing = groupRing;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivCameraIcon = ivCameraIcon;
    this.ivEmpty = ivEmpty;
    this.ivMulti = ivMulti;
    this.ivPwd = ivPwd;
    this.ivSmallSubmit = ivSmallSubmit;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.ivUpdateRedDot = ivUpdateRedDot;
    this.ivVersion = ivVersion;
    this.ivWifi = ivWifi;
    // Receives the root a second time through bind, so layoutActivityParent and rootView end up
    // holding the same reference.
    this.layoutActivityParent = layoutActivityParent;
    this.layoutAi = layoutAi;
    this.layoutAllAlarm = layoutAllAlarm;
    this.layoutAllowDiscover = layoutAllowDiscover;
    this.layoutBatteryManager = layoutBatteryManager;
    this.layoutChromeCast = layoutChromeCast;
    this.layoutCloud = layoutCloud;
    this.layoutCustom = layoutCustom;
    this.layoutDetectionAlarm = layoutDetectionAlarm;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutEchoShow = layoutEchoShow;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.layoutEncodeMode = layoutEncodeMode;
    this.layoutFaceDetection = layoutFaceDetection;
    this.layoutFeed = layoutFeed;
    this.layoutFirmwareVersion = layoutFirmwareVersion;
    this.layoutHomekit = layoutHomekit;
    this.layoutHostMessage = layoutHostMessage;
    this.layoutHumanFrame = layoutHumanFrame;
    this.layoutHumanTrack = layoutHumanTrack;
    this.layoutInstallGuide = layoutInstallGuide;
    this.layoutIotDeviceBind = layoutIotDeviceBind;
    this.layoutJingleRing = layoutJingleRing;
    this.layoutLed = layoutLed;
    this.layoutLightMotion = layoutLightMotion;
    this.layoutLightSchedule = layoutLightSchedule;
    this.layoutLightSetting = layoutLightSetting;
    this.layoutLinkageSetting = layoutLinkageSetting;
    this.layoutLocationManager = layoutLocationManager;
    this.layoutLoopTask = layoutLoopTask;
    this.layoutMessageSetting = layoutMessageSetting;
    this.layoutNightLight = layoutNightLight;
    this.layoutOnvifSettings = layoutOnvifSettings;
    this.layoutPowerProtection = layoutPowerProtection;
    this.layoutPtzCalibration = layoutPtzCalibration;
    this.layoutPwd = layoutPwd;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.layoutRelayManage = layoutRelayManage;
    this.layoutRing = layoutRing;
    this.layoutSafePwd = layoutSafePwd;
    this.layoutSdCard = layoutSdCard;
    this.layoutSettingImage = layoutSettingImage;
    this.layoutShare = layoutShare;
    this.layoutShareHost = layoutShareHost;
    this.layoutShareInfo = layoutShareInfo;
    this.layoutShareSn = layoutShareSn;
    this.layoutSleep = layoutSleep;
    this.layoutSoundSettings = layoutSoundSettings;
    this.layoutTamperAlarm = layoutTamperAlarm;
    this.layoutTemperatureUnitSetting = layoutTemperatureUnitSetting;
    this.layoutTimeSettings = layoutTimeSettings;
    this.layoutTrafficMamager = layoutTrafficMamager;
    this.layoutWatchSlot = layoutWatchSlot;
    this.layoutWorkMode = layoutWorkMode;
    this.llBattery = llBattery;
    this.llTopGroup2 = llTopGroup2;
    this.locationManagerLine = locationManagerLine;
    this.rlAi = rlAi;
    this.rlExperience = rlExperience;
    this.rvTop = rvTop;
    this.searchProgress = searchProgress;
    this.svSetting = svSetting;
    this.switchAlarmPush = switchAlarmPush;
    this.switchAllAlarm = switchAllAlarm;
    this.switchEncodeMode = switchEncodeMode;
    this.switchFaceRecognitionLine = switchFaceRecognitionLine;
    // The field and the parameter both use the fully qualified widget-package class. Changing one
    // without the other stops the class from compiling.
    this.switchHomekit = switchHomekit;
    this.switchHumanFrame = switchHumanFrame;
    this.switchHumanTrack = switchHumanTrack;
    this.switchLed = switchLed;
    this.switchTamperAlarm = switchTamperAlarm;
    this.textSharerTitle = textSharerTitle;
    this.textSnTitle = textSnTitle;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.tvAi = tvAi;
    this.tvBatteryManager = tvBatteryManager;
    this.tvDetectionAlarm = tvDetectionAlarm;
    this.tvDeviceNameInfo = tvDeviceNameInfo;
    this.tvEchoShow = tvEchoShow;
    this.tvExperience = tvExperience;
    this.tvGoogleHome = tvGoogleHome;
    this.tvHumanTrack = tvHumanTrack;
    this.tvHumanTrackDes = tvHumanTrackDes;
    this.tvLeftSet = tvLeftSet;
    this.tvLocationManager = tvLocationManager;
    this.tvName = tvName;
    this.tvOnvif = tvOnvif;
    this.tvRightText = tvRightText;
    this.tvShareHost = tvShareHost;
    this.tvShareSn = tvShareSn;
    this.tvTimeZone = tvTimeZone;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWatchSlot = tvWatchSlot;
    this.tvWifi = tvWifi;
    this.tvWorkMode = tvWorkMode;
    this.updateDeviceText = updateDeviceText;
    // The assignments end here. Adding a view means adding a field, a constructor parameter, an
    // assignment, a lookup block in bind and an argument in its constructor call, all in matching
    // positions.
    this.watchSlotLine = watchSlotLine;
  }

  /**
   * Returns the stored root without a lookup, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container, and its own
   * layout_width and layout_height are not applied. Use the three-argument form when a container
   * is known.
   */
  @NonNull
  public static ActivityCameraSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false keeps the three-argument path valid, because addView is
    // skipped whenever attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. That way inflate
   * returns the layout's own root rather than the parent, and bind needs that root to cast to
   * RelativeLayout.
   */
  @NonNull
  public static ActivityCameraSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies LayoutParams for the new root even though the root is not
    // attached yet. With parent null, none are made.
    View root = inflater.inflate(R.layout.activity_camera_setting_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added before bind runs. If a required id is absent, the exception is thrown
      // after the root is already a child of parent.
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, because it searches only below that
    // root.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. rootView must be a RelativeLayout and must hold every
   * listed id below it, each on a view of the matching class. A missing id ends in
   * NullPointerException, and a wrong class ends in ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityCameraSetting2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // This labeled block works like an early exit: any break missingId skips the constructor call
    // and jumps to the error code after the block. The label and the later String local share a
    // name legally, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // The order of these blocks fixes which id the error names. For example, if btn_delete and
      // tv_title are both absent, the break after btn_delete fires first, tv_title is never
      // searched, and the message names btn_delete.
      id = R.id.battery_manager_line;
      // findChildViewById is generic, so the declared type of the local decides the cast, and the
      // search covers the children of rootView. A view of the wrong class throws here instead of
      // reaching the null check.
      TextView batteryManagerLine = ViewBindings.findChildViewById(rootView, id);
      if (batteryManagerLine == null) {
        break missingId;
      }

      // Declared as TextView, so a Button under btn_delete also passes, because Button extends
      // TextView.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_unbind_device;
      TextView btnUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindDevice == null) {
        break missingId;
      }

      // CardView lookups accept a CardView or any subclass of it. A plain FrameLayout under
      // cv_custom fails the cast even though CardView extends FrameLayout.
      id = R.id.cv_custom;
      CardView cvCustom = ViewBindings.findChildViewById(rootView, id);
      if (cvCustom == null) {
        break missingId;
      }

      id = R.id.cv_delete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.cv_reset;
      CardView cvReset = ViewBindings.findChildViewById(rootView, id);
      if (cvReset == null) {
        break missingId;
      }

      id = R.id.cv_unbind_device;
      CardView cvUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvUnbindDevice == null) {
        break missingId;
      }

      id = R.id.detection_alarm_line;
      TextView detectionAlarmLine = ViewBindings.findChildViewById(rootView, id);
      if (detectionAlarmLine == null) {
        break missingId;
      }

      // Every block has the same three steps: set id, look the view up, and break on null. A new
      // view must follow this form so that the error still names the right id.
      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_base;
      LinearLayout groupBase = ViewBindings.findChildViewById(rootView, id);
      if (groupBase == null) {
        break missingId;
      }

      id = R.id.group_check;
      LinearLayout groupCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupCheck == null) {
        break missingId;
      }

      id = R.id.group_human;
      LinearLayout groupHuman = ViewBindings.findChildViewById(rootView, id);
      if (groupHuman == null) {
        break missingId;
      }

      id = R.id.group_iot;
      LinearLayout groupIot = ViewBindings.findChildViewById(rootView, id);
      if (groupIot == null) {
        break missingId;
      }

      id = R.id.group_light;
      LinearLayout groupLight = ViewBindings.findChildViewById(rootView, id);
      if (groupLight == null) {
        break missingId;
      }

      id = R.id.group_ring;
      LinearLayout groupRing = ViewBindings.findChildViewById(rootView, id);
      if (groupRing == null) {
        break missingId;
      }

      // ImageButton extends ImageView, so either element type satisfies the ImageView lookups from
      // here to iv_wifi.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      // This id is written in camelCase, as are ivEmpty, layoutEmptyDevice and tvTips, while most
      // ids use underscores. The constant is used exactly as spelled, so renaming the id in the
      // layout means editing this line too.
      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_multi;
      ImageView ivMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivMulti == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_small_submit;
      ImageView ivSmallSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallSubmit == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_switch_list;
      ImageView ivSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchList == null) {
        break missingId;
      }

      id = R.id.iv_update_red_dot;
      ImageView ivUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      // The root itself is cast here instead of being searched for. If rootView is not a
      // RelativeLayout, this throws ClassCastException, even though every lookup above has already
      // succeeded.
      RelativeLayout layoutActivityParent = (RelativeLayout) rootView;

      // layout_ai and the later rl_ai are separate required ids. Removing either one from the
      // layout makes bind throw, even if the other is present.
      id = R.id.layout_ai;
      RelativeLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
        break missingId;
      }

      id = R.id.layout_all_alarm;
      RelativeLayout layoutAllAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllAlarm == null) {
        break missingId;
      }

      id = R.id.layout_allow_discover;
      RelativeLayout layoutAllowDiscover = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowDiscover == null) {
        break missingId;
      }

      id = R.id.layout_battery_manager;
      RelativeLayout layoutBatteryManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryManager == null) {
        break missingId;
      }

      id = R.id.layout_chrome_cast;
      RelativeLayout layoutChromeCast = ViewBindings.findChildViewById(rootView, id);
      if (layoutChromeCast == null) {
        break missingId;
      }

      id = R.id.layout_cloud;
      RelativeLayout layoutCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloud == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      RelativeLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layout_detection_alarm;
      RelativeLayout layoutDetectionAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectionAlarm == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_echo_show;
      RelativeLayout layoutEchoShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutEchoShow == null) {
        break missingId;
      }

      // A view of another class under layoutEmptyDevice fails at this assignment with
      // ClassCastException, not with the missing-view error below.
      id = R.id.layoutEmptyDevice;
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      // Uses LinearLayout, as layout_share_info does, while the other layout_ lookups near it use
      // RelativeLayout. The element under this id must be a LinearLayout or a subclass of it.
      id = R.id.layout_encode_mode;
      LinearLayout layoutEncodeMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEncodeMode == null) {
        break missingId;
      }

      id = R.id.layout_face_detection;
      RelativeLayout layoutFaceDetection = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceDetection == null) {
        break missingId;
      }

      id = R.id.layout_feed;
      RelativeLayout layoutFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeed == null) {
        break missingId;
      }

      id = R.id.layout_firmware_version;
      RelativeLayout layoutFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.layout_homekit;
      RelativeLayout layoutHomekit = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomekit == null) {
        break missingId;
      }

      id = R.id.layout_host_message;
      RelativeLayout layoutHostMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostMessage == null) {
        break missingId;
      }

      id = R.id.layout_human_frame;
      RelativeLayout layoutHumanFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumanFrame == null) {
        break missingId;
      }

      id = R.id.layout_human_track;
      RelativeLayout layoutHumanTrack = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumanTrack == null) {
        break missingId;
      }

      id = R.id.layout_install_guide;
      RelativeLayout layoutInstallGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallGuide == null) {
        break missingId;
      }

      id = R.id.layout_iot_device_bind;
      RelativeLayout layoutIotDeviceBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutIotDeviceBind == null) {
        break missingId;
      }

      id = R.id.layout_jingle_ring;
      RelativeLayout layoutJingleRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutJingleRing == null) {
        break missingId;
      }

      id = R.id.layout_led;
      RelativeLayout layoutLed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLed == null) {
        break missingId;
      }

      id = R.id.layout_light_motion;
      RelativeLayout layoutLightMotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightMotion == null) {
        break missingId;
      }

      id = R.id.layout_light_schedule;
      RelativeLayout layoutLightSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightSchedule == null) {
        break missingId;
      }

      id = R.id.layout_light_setting;
      RelativeLayout layoutLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightSetting == null) {
        break missingId;
      }

      id = R.id.layout_linkage_setting;
      RelativeLayout layoutLinkageSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkageSetting == null) {
        break missingId;
      }

      id = R.id.layout_location_manager;
      RelativeLayout layoutLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationManager == null) {
        break missingId;
      }

      id = R.id.layout_loop_task;
      RelativeLayout layoutLoopTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoopTask == null) {
        break missingId;
      }

      id = R.id.layout_message_setting;
      RelativeLayout layoutMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageSetting == null) {
        break missingId;
      }

      id = R.id.layout_night_light;
      RelativeLayout layoutNightLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutNightLight == null) {
        break missingId;
      }

      id = R.id.layout_onvif_settings;
      RelativeLayout layoutOnvifSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnvifSettings == null) {
        break missingId;
      }

      id = R.id.layout_power_protection;
      RelativeLayout layoutPowerProtection = ViewBindings.findChildViewById(rootView, id);
      if (layoutPowerProtection == null) {
        break missingId;
      }

      id = R.id.layout_ptz_calibration;
      RelativeLayout layoutPtzCalibration = ViewBindings.findChildViewById(rootView, id);
      if (layoutPtzCalibration == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      RelativeLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm;
      RelativeLayout layoutReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.layout_relay_manage;
      RelativeLayout layoutRelayManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelayManage == null) {
        break missingId;
      }

      id = R.id.layout_ring;
      RelativeLayout layoutRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRing == null) {
        break missingId;
      }

      id = R.id.layout_safe_pwd;
      RelativeLayout layoutSafePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafePwd == null) {
        break missingId;
      }

      id = R.id.layout_sd_card;
      RelativeLayout layoutSdCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdCard == null) {
        break missingId;
      }

      id = R.id.layout_setting_image;
      RelativeLayout layoutSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingImage == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_share_host;
      RelativeLayout layoutShareHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareHost == null) {
        break missingId;
      }

      id = R.id.layout_share_info;
      LinearLayout layoutShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareInfo == null) {
        break missingId;
      }

      id = R.id.layout_share_sn;
      RelativeLayout layoutShareSn = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareSn == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      RelativeLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_sound_settings;
      RelativeLayout layoutSoundSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundSettings == null) {
        break missingId;
      }

      id = R.id.layout_tamper_alarm;
      RelativeLayout layoutTamperAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTamperAlarm == null) {
        break missingId;
      }

      id = R.id.layout_temperature_unit_setting;
      RelativeLayout layoutTemperatureUnitSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperatureUnitSetting == null) {
        break missingId;
      }

      id = R.id.layout_time_settings;
      RelativeLayout layoutTimeSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSettings == null) {
        break missingId;
      }

      id = R.id.layout_traffic_mamager;
      RelativeLayout layoutTrafficMamager = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrafficMamager == null) {
        break missingId;
      }

      id = R.id.layout_watch_slot;
      RelativeLayout layoutWatchSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchSlot == null) {
        break missingId;
      }

      id = R.id.layout_work_mode;
      RelativeLayout layoutWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkMode == null) {
        break missingId;
      }

      // ll_battery and ll_top_group2 are checked like every other id, so hiding these rows still
      // requires them to be present in the tree.
      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_top_group2;
      LinearLayout llTopGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (llTopGroup2 == null) {
        break missingId;
      }

      id = R.id.location_manager_line;
      TextView locationManagerLine = ViewBindings.findChildViewById(rootView, id);
      if (locationManagerLine == null) {
        break missingId;
      }

      id = R.id.rl_ai;
      RelativeLayout rlAi = ViewBindings.findChildViewById(rootView, id);
      if (rlAi == null) {
        break missingId;
      }

      id = R.id.rl_experience;
      RelativeLayout rlExperience = ViewBindings.findChildViewById(rootView, id);
      if (rlExperience == null) {
        break missingId;
      }

      // rv_top is only found here, and no adapter or layout manager is attached during bind.
      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // The view under this id must be the imported RoundProgressBar or a subclass of it. A
      // platform ProgressBar would fail the cast.
      id = R.id.search_progress;
      RoundProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      // NestedScrollView does not extend ScrollView, so a plain ScrollView under sv_setting fails
      // this cast.
      id = R.id.sv_setting;
      NestedScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      // bind neither reads nor sets the checked state of any switch. Each one keeps what the
      // layout declares until other code changes it.
      id = R.id.switch_alarm_push;
      SwitchButton switchAlarmPush = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmPush == null) {
        break missingId;
      }

      id = R.id.switch_all_alarm;
      SwitchButton switchAllAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchAllAlarm == null) {
        break missingId;
      }

      id = R.id.switch_encode_mode;
      SwitchButton switchEncodeMode = ViewBindings.findChildViewById(rootView, id);
      if (switchEncodeMode == null) {
        break missingId;
      }

      // This id resolves to a TextView, so its block does not share the SwitchButton type of the
      // lookups around it.
      id = R.id.switch_face_recognition_line;
      TextView switchFaceRecognitionLine = ViewBindings.findChildViewById(rootView, id);
      if (switchFaceRecognitionLine == null) {
        break missingId;
      }

      id = R.id.switch_homekit;
      // This lookup uses com.fenrofen.base.view.widget.SwitchButton, a different class from the
      // imported com.fenrofen.base.view.SwitchButton used by every other switch. The element with id
      // switch_homekit must be of that exact type, or the assignment throws ClassCastException.
      com.fenrofen.base.view.widget.SwitchButton switchHomekit = ViewBindings.findChildViewById(rootView, id);
      if (switchHomekit == null) {
        break missingId;
      }

      id = R.id.switch_human_frame;
      SwitchButton switchHumanFrame = ViewBindings.findChildViewById(rootView, id);
      if (switchHumanFrame == null) {
        break missingId;
      }

      id = R.id.switch_human_track;
      SwitchButton switchHumanTrack = ViewBindings.findChildViewById(rootView, id);
      if (switchHumanTrack == null) {
        break missingId;
      }

      id = R.id.switch_led;
      SwitchButton switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.switch_tamper_alarm;
      SwitchButton switchTamperAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchTamperAlarm == null) {
        break missingId;
      }

      // text_sharer_title and text_sn_title use the text_ prefix rather than tv_, but they are
      // looked up and checked the same way.
      id = R.id.text_sharer_title;
      TextView textSharerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSharerTitle == null) {
        break missingId;
      }

      id = R.id.text_sn_title;
      TextView textSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSnTitle == null) {
        break missingId;
      }

      // tool_bar and toolbar are two ids that differ only by the underscore. Each block checks its
      // own id, so both views must be present.
      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_battery_manager;
      TextView tvBatteryManager = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryManager == null) {
        break missingId;
      }

      id = R.id.tv_detection_alarm;
      TextView tvDetectionAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionAlarm == null) {
        break missingId;
      }

      id = R.id.tv_device_name_info;
      TextView tvDeviceNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_echo_show;
      TextView tvEchoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEchoShow == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_google_home;
      TextView tvGoogleHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleHome == null) {
        break missingId;
      }

      id = R.id.tv_human_track;
      TextView tvHumanTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanTrack == null) {
        break missingId;
      }

      id = R.id.tv_human_track_des;
      TextView tvHumanTrackDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanTrackDes == null) {
        break missingId;
      }

      id = R.id.tv_left_set;
      TextView tvLeftSet = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSet == null) {
        break missingId;
      }

      id = R.id.tv_location_manager;
      TextView tvLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationManager == null) {
        break missingId;
      }

      // tv_name and tv_title are separate required TextViews, and each has its own block and its
      // own break.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onvif;
      TextView tvOnvif = ViewBindings.findChildViewById(rootView, id);
      if (tvOnvif == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_share_host;
      TextView tvShareHost = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHost == null) {
        break missingId;
      }

      id = R.id.tv_share_sn;
      TextView tvShareSn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSn == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_slot;
      TextView tvWatchSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchSlot == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // Only tv_work_mode, update_device_text and watch_slot_line remain after this point, so an
      // absent id here is reported only when everything above it was found.
      id = R.id.tv_work_mode;
      TextView tvWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMode == null) {
        break missingId;
      }

      id = R.id.update_device_text;
      TextView updateDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceText == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means every id above was found with
      // the right class.
      id = R.id.watch_slot_line;
      TextView watchSlotLine = ViewBindings.findChildViewById(rootView, id);
      if (watchSlotLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is cast again
      // here, and that cast cannot fail, because the same cast for layoutActivityParent has
      // already passed.
      return new ActivityCameraSetting2Binding((RelativeLayout) rootView, batteryManagerLine,
          btnDelete, btnReset, btnUnbindDevice, cvCustom, cvDelete, cvReset, cvUnbindDevice,
          detectionAlarmLine, group1, group2, group3, groupBase, groupCheck, groupHuman, groupIot,
          groupLight, groupRing, ivArrow, ivBack, ivBattery, ivCameraIcon, ivEmpty, ivMulti, ivPwd,
          ivSmallSubmit, ivSubmit, ivSwitchList, ivUpdateRedDot, ivVersion, ivWifi,
          layoutActivityParent, layoutAi, layoutAllAlarm, layoutAllowDiscover, layoutBatteryManager,
          layoutChromeCast, layoutCloud, layoutCustom, layoutDetectionAlarm, layoutDeviceInfo,
          layoutEchoShow, layoutEmptyDevice, layoutEncodeMode, layoutFaceDetection, layoutFeed,
          layoutFirmwareVersion, layoutHomekit, layoutHostMessage, layoutHumanFrame,
          layoutHumanTrack, layoutInstallGuide, layoutIotDeviceBind, layoutJingleRing, layoutLed,
          layoutLightMotion, layoutLightSchedule, layoutLightSetting, layoutLinkageSetting,
          layoutLocationManager, layoutLoopTask, layoutMessageSetting, layoutNightLight,
          layoutOnvifSettings, layoutPowerProtection, layoutPtzCalibration, layoutPwd,
          layoutReceiveAlarm, layoutRelayManage, layoutRing, layoutSafePwd, layoutSdCard,
          layoutSettingImage, layoutShare, layoutShareHost, layoutShareInfo, layoutShareSn,
          layoutSleep, layoutSoundSettings, layoutTamperAlarm, layoutTemperatureUnitSetting,
          layoutTimeSettings, layoutTrafficMamager, layoutWatchSlot, layoutWorkMode, llBattery,
          llTopGroup2, locationManagerLine, rlAi, rlExperience, rvTop, searchProgress, svSetting,
          switchAlarmPush, switchAllAlarm, switchEncodeMode, switchFaceRecognitionLine,
          switchHomekit, switchHumanFrame, switchHumanTrack, switchLed, switchTamperAlarm,
          textSharerTitle, textSnTitle, toolBar, toolbar, tvAi, tvBatteryManager, tvDetectionAlarm,
          tvDeviceNameInfo, tvEchoShow, tvExperience, tvGoogleHome, tvHumanTrack, tvHumanTrackDes,
          tvLeftSet, tvLocationManager, tvName, tvOnvif, tvRightText, tvShareHost, tvShareSn,
          tvTimeZone, tvTips, tvTitle, tvWatchSlot, tvWifi, tvWorkMode, updateDeviceText,
          watchSlotLine);
    }
    // Reached only through a break. id still holds the constant that failed, and getResourceName
    // turns it into the package:type/entry form, ending in id/btn_delete when btn_delete was the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null keeps every field non-null. bind
    // never returns a partial binding, so callers that can work without some view must catch the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
