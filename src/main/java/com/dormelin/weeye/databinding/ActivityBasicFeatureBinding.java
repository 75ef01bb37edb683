/*
 * Holds typed, non-null references to each view that bind requires from the activity_basic_feature
 * layout, so callers reach them as fields instead of repeated lookups. A caller either inflates
 * the layout through one of the two inflate overloads, both of which end in bind, or hands an
 * already inflated root straight to bind. bind looks up each id in a fixed order and throws at the
 * first one that is absent. Otherwise it passes every found view to the private constructor in one
 * call. After that the object is read-only: every field is final and getRoot returns the top
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Instances can only come from bind, because the constructor is private; bind is therefore the
 * single place where each reference is checked against null before it is stored.
 */
public final class ActivityBasicFeatureBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose top element is another type fails
   * there with a ClassCastException, not at some later use of this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. bind refuses to build an instance
   * when any of them is missing, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView arrowDayNight;

  @NonNull
  public final ImageView arrowDayNighta;

  @NonNull
  public final TextView dayNightValue;

  /**
   * Adding a view to the layout creates no field here by itself; the field, the constructor
   * parameter and the lookup in bind must change together, with the constructor call's argument
   * order kept matching.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LinearLayout group4;

  @NonNull
  public final LinearLayout group5;

  @NonNull
  public final LinearLayout group6;

  @NonNull
  public final LinearLayout group8;

  /**
   * Typed as RelativeLayout, so the layout must hold that class or a subclass under
   * layout_battery_lock and the other layout_ ids; a row switched to another container type makes
   * bind throw a ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout layoutBatteryLock;

  @NonNull
  public final RelativeLayout layoutDayNight;

  @NonNull
  public final RelativeLayout layoutHostMessage;

  @NonNull
  public final RelativeLayout layoutHumanFrame;

  @NonNull
  public final RelativeLayout layoutHumanTrack;

  @NonNull
  public final RelativeLayout layoutLed;

  @NonNull
  public final RelativeLayout layoutLightMotion;

  @NonNull
  public final RelativeLayout layoutLightSchedule;

  @NonNull
  public final RelativeLayout layoutLightSetting;

  @NonNull
  public final RelativeLayout layoutMechanicalBell;

  @NonNull
  public final RelativeLayout layoutMessageSetting;

  @NonNull
  public final RelativeLayout layoutNightLight;

  @NonNull
  public final RelativeLayout layoutPowerManager;

  @NonNull
  public final RelativeLayout layoutPtzCalibration;

  @NonNull
  public final RelativeLayout layoutRadioSignal;

  @NonNull
  public final RelativeLayout layoutRotate;

  @NonNull
  public final RelativeLayout layoutSleep;

  @NonNull
  public final RelativeLayout layoutSpeakerVolume;

  @NonNull
  public final RelativeLayout layoutTempType;

  @NonNull
  public final RelativeLayout layoutTimeSetting;

  @NonNull
  public final RelativeLayout layoutWatermark;

  @NonNull
  public final RelativeLayout layoutWirelessBell;

  @NonNull
  public final TextView lineSpeakerVolume;

  /**
   * Declared as plain View, so only View methods are available without a cast; bind accepts
   * whatever view class the layout places under settingTitles.
   */
  @NonNull
  public final View settingTitles;

  /**
   * bind assigns the found view straight to SwitchButton, so the layout must declare that class or
   * a subclass under this id and the other switch_ ids.
   */
  @NonNull
  public final SwitchButton switchHumanFrame;

  @NonNull
  public final SwitchButton switchHumanTrack;

  @NonNull
  public final SwitchButton switchLed;

  @NonNull
  public final SwitchButton switchMechanicalBell;

  @NonNull
  public final SwitchButton switchRotate;

  @NonNull
  public final SwitchButton switchTimeFormat;

  @NonNull
  public final SwitchButton switchWatermark;

  @NonNull
  public final TextView tempTypeData;

  @NonNull
  public final TextView tvHumanTrack;

  @NonNull
  public final TextView tvHumanTrackDes;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvWatermarkName;

  /**
   * The parameters arrive in field order. Swapping two of the same type, such as two TextViews, in
   * the call from bind would still compile but wire the wrong view to a field.
   */
  private ActivityBasicFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDayNight, @NonNull ImageView arrowDayNighta,
      @NonNull TextView dayNightValue, @NonNull LinearLayout group1, @NonNull LinearLayout group2,
      @NonNull LinearLayout group3, @NonNull LinearLayout group4, @NonNull LinearLayout group5,
      @NonNull LinearLayout group6, @NonNull LinearLayout group8,
      @NonNull RelativeLayout layoutBatteryLock, @NonNull RelativeLayout layoutDayNight,
      @NonNull RelativeLayout layoutHostMessage, @NonNull RelativeLayout layoutHumanFrame,
      @NonNull RelativeLayout layoutHumanTrack, @NonNull RelativeLayout layoutLed,
      @NonNull RelativeLayout layoutLightMotion, @NonNull RelativeLayout layoutLightSchedule,
      @NonNull RelativeLayout layoutLightSetting, @NonNull RelativeLayout layoutMechanicalBell,
      @NonNull RelativeLayout layoutMessageSetting, @NonNull RelativeLayout layoutNightLight,
      @NonNull RelativeLayout layoutPowerManager, @NonNull RelativeLayout layoutPtzCalibration,
      @NonNull RelativeLayout layoutRadioSignal, @NonNull RelativeLayout layoutRotate,
      @NonNull RelativeLayout layoutSleep, @NonNull RelativeLayout layoutSpeakerVolume,
      @NonNull RelativeLayout layoutTempType, @NonNull RelativeLayout layoutTimeSetting,
      @NonNull RelativeLayout layoutWatermark, @NonNull RelativeLayout layoutWirelessBell,
      @NonNull TextView lineSpeakerVolume, @NonNull View settingTitles,
      @NonNull SwitchButton switchHumanFrame, @NonNull SwitchButton switchHumanTrack,
      @NonNull SwitchButton switchLed, @NonNull SwitchButton switchMechanicalBell,
      @NonNull SwitchButton switchRotate, @NonNull SwitchButton switchTimeFormat,
      @NonNull SwitchButton switchWatermark, @NonNull TextView tempTypeData,
      @NonNull TextView tvHumanTrack, @NonNull TextView tvHumanTrackDes,
      @NonNull TextView tvModeName, @NonNull TextView tvWatermarkName) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // returned early otherwise.
    this.rootView = rootView;
    this.arrowDayNight = arrowDayNight;
    this.arrowDayNighta = arrowDayNighta;
    this.dayNightValue = dayNightValue;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.group8 = group8;
    this.layoutBatteryLock = layoutBatteryLock;
    this.layoutDayNight = layoutDayNight;
    this.layoutHostMessage = layoutHostMessage;
    this.layoutHumanFrame = layoutHumanFrame;
    this.layoutHumanTrack = layoutHumanTrack;
    this.layoutLed = layoutLed;
    this.layoutLightMotion = layoutLightMotion;
    this.layoutLightSchedule = layoutLightSchedule;
    this.layoutLightSetting = layoutLightSetting;
    this.layoutMechanicalBell = layoutMechanicalBell;
    this.layoutMessageSetting = layoutMessageSetting;
    this.layoutNightLight = layoutNightLight;
    this.layoutPowerManager = layoutPowerManager;
    this.layoutPtzCalibration = layoutPtzCalibration;
    this.layoutRadioSignal = layoutRadioSignal;
    this.layoutRotate = layoutRotate;
    this.layoutSleep = layoutSleep;
    this.layoutSpeakerVolume = layoutSpeakerVolume;
    this.layoutTempType = layoutTempType;
    this.layoutTimeSetting = layoutTimeSetting;
    this.layoutWatermark = layoutWatermark;
    this.layoutWirelessBell = layoutWirelessBell;
    this.lineSpeakerVolume = lineSpeakerVolume;
    this.settingTitles = settingTitles;
    this.switchHumanFrame = switchHumanFrame;
    this.switchHumanTrack = switchHumanTrack;
    this.switchLed = switchLed;
    this.switchMechanicalBell = switchMechanicalBell;
    this.switchRotate = switchRotate;
    this.switchTimeFormat = switchTimeFormat;
    this.switchWatermark = switchWatermark;
    this.tempTypeData = tempTypeData;
    this.tvHumanTrack = tvHumanTrack;
    this.tvHumanTrackDes = tvHumanTrackDes;
    this.tvModeName = tvModeName;
    this.tvWatermarkName = tvWatermarkName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's own layout
   * width and height attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityBasicFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static ActivityBasicFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Attaching is done separately
    // so that bind always receives this layout's own root; inflate asked to attach would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_basic_feature, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root has already been
      // added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by any means. findViewById searches the root itself and its
   * descendants, so a view at any depth counts, and if an id occurs more than once the first match
   * of that search is taken.
   */
  @NonNull
  public static ActivityBasicFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after any break id names exactly the view that was
    // not found; a successful pass never falls out of the block because it returns from inside it.
    missingId: {
      // Lookups run in the constructor's argument order. With both day_night_value and group3
      // missing, for example, the break at day_night_value comes first and only that name is
      // reported.
      id = R.id.arrow_day_night;
      ImageView arrowDayNight = rootView.findViewById(id);
      if (arrowDayNight == null) {
        break missingId;
      }

      id = R.id.arrow_day_nighta;
      ImageView arrowDayNighta = rootView.findViewById(id);
      if (arrowDayNighta == null) {
        break missingId;
      }

      id = R.id.day_night_value;
      TextView dayNightValue = rootView.findViewById(id);
      if (dayNightValue == null) {
        break missingId;
      }

      id = R.id.group1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      LinearLayout group4 = rootView.findViewById(id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group5;
      LinearLayout group5 = rootView.findViewById(id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group6;
      LinearLayout group6 = rootView.findViewById(id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.group8;
      LinearLayout group8 = rootView.findViewById(id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.layout_battery_lock;
      RelativeLayout layoutBatteryLock = rootView.findViewById(id);
      if (layoutBatteryLock == null) {
        break missingId;
      }

      id = R.id.layout_day_night;
      RelativeLayout layoutDayNight = rootView.findViewById(id);
      if (layoutDayNight == null) {
        break missingId;
      }

      id = R.id.layout_host_message;
      RelativeLayout layoutHostMessage = rootView.findViewById(id);
      if (layoutHostMessage == null) {
        break missingId;
      }

      id = R.id.layout_human_frame;
      RelativeLayout layoutHumanFrame = rootView.findViewById(id);
      if (layoutHumanFrame == null) {
        break missingId;
      }

      id = R.id.layout_human_track;
      RelativeLayout layoutHumanTrack = rootView.findViewById(id);
      if (layoutHumanTrack == null) {
        break missingId;
      }

      id = R.id.layout_led;
      RelativeLayout layoutLed = rootView.findViewById(id);
      if (layoutLed == null) {
        break missingId;
      }

      id = R.id.layout_light_motion;
      RelativeLayout layoutLightMotion = rootView.findViewById(id);
      if (layoutLightMotion == null) {
        break missingId;
      }

      id = R.id.layout_light_schedule;
      RelativeLayout layoutLightSchedule = rootView.findViewById(id);
      if (layoutLightSchedule == null) {
        break missingId;
      }

      id = R.id.layout_light_setting;
      RelativeLayout layoutLightSetting = rootView.findViewById(id);
      if (layoutLightSetting == null) {
        break missingId;
      }

      id = R.id.layout_mechanical_bell;
      RelativeLayout layoutMechanicalBell = rootView.findViewById(id);
      if (layoutMechanicalBell == null) {
        break missingId;
      }

      id = R.id.layout_message_setting;
      RelativeLayout layoutMessageSetting = rootView.findViewById(id);
      if (layoutMessageSetting == null) {
        break missingId;
      }

      id = R.id.layout_night_light;
      RelativeLayout layoutNightLight = rootView.findViewById(id);
      if (layoutNightLight == null) {
        break missingId;
      }

      id = R.id.layout_power_manager;
      RelativeLayout layoutPowerManager = rootView.findViewById(id);
      if (layoutPowerManager == null) {
        break missingId;
      }

      id = R.id.layout_ptz_calibration;
      RelativeLayout layoutPtzCalibration = rootView.findViewById(id);
      if (layoutPtzCalibration == null) {
        break missingId;
      }

      id = R.id.layout_radio_signal;
      RelativeLayout layoutRadioSignal = rootView.findViewById(id);
      if (layoutRadioSignal == null) {
        break missingId;
      }

      id = R.id.layout_rotate;
      RelativeLayout layoutRotate = rootView.findViewById(id);
      if (layoutRotate == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      RelativeLayout layoutSleep = rootView.findViewById(id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_speaker_volume;
      RelativeLayout layoutSpeakerVolume = rootView.findViewById(id);
      if (layoutSpeakerVolume == null) {
        break missingId;
      }

      id = R.id.layout_temp_type;
      RelativeLayout layoutTempType = rootView.findViewById(id);
      if (layoutTempType == null) {
        break missingId;
      }

      id = R.id.layout_time_setting;
      RelativeLayout layoutTimeSetting = rootView.findViewById(id);
      if (layoutTimeSetting == null) {
        break missingId;
      }

      id = R.id.layout_watermark;
      RelativeLayout layoutWatermark = rootView.findViewById(id);
      if (layoutWatermark == null) {
        break missingId;
      }

      id = R.id.layout_wireless_bell;
      RelativeLayout layoutWirelessBell = rootView.findViewById(id);
      if (layoutWirelessBell == null) {
        break missingId;
      }

      id = R.id.line_speaker_volume;
      TextView lineSpeakerVolume = rootView.findViewById(id);
      if (lineSpeakerVolume == null) {
        break missingId;
      }

      // Any view class under this id passes, since the variable is a plain View; only a null
      // result stops the build here.
      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      // Assigning to SwitchButton makes a cast happen at this call, so a view of an unrelated
      // class under this id throws ClassCastException here instead of breaking out of the block.
      id = R.id.switch_human_frame;
      SwitchButton switchHumanFrame = rootView.findViewById(id);
      if (switchHumanFrame == null) {
        break missingId;
      }

      id = R.id.switch_human_track;
      SwitchButton switchHumanTrack = rootView.findViewById(id);
      if (switchHumanTrack == null) {
        break missingId;
      }

      id = R.id.switch_led;
      SwitchButton switchLed = rootView.findViewById(id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.switch_mechanical_bell;
      SwitchButton switchMechanicalBell = rootView.findViewById(id);
      if (switchMechanicalBell == null) {
        break missingId;
      }

      id = R.id.switch_rotate;
      SwitchButton switchRotate = rootView.findViewById(id);
      if (switchRotate == null) {
        break missingId;
      }

      id = R.id.switch_time_format;
      SwitchButton switchTimeFormat = rootView.findViewById(id);
      if (switchTimeFormat == null) {
        break missingId;
      }

      id = R.id.switch_watermark;
      SwitchButton switchWatermark = rootView.findViewById(id);
      if (switchWatermark == null) {
        break missingId;
      }

      id = R.id.temp_type_data;
      TextView tempTypeData = rootView.findViewById(id);
      if (tempTypeData == null) {
        break missingId;
      }

      id = R.id.tv_human_track;
      TextView tvHumanTrack = rootView.findViewById(id);
      if (tvHumanTrack == null) {
        break missingId;
      }

      id = R.id.tv_human_track_des;
      TextView tvHumanTrackDes = rootView.findViewById(id);
      if (tvHumanTrackDes == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = rootView.findViewById(id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tv_watermark_name;
      TextView tvWatermarkName = rootView.findViewById(id);
      if (tvWatermarkName == null) {
        break missingId;
      }

      // Reached only after all 46 lookups succeeded. The cast of the root to LinearLayout also
      // comes last, so a root of the wrong type with a missing child reports the missing id first.
      return new ActivityBasicFeatureBinding((LinearLayout) rootView, arrowDayNight, arrowDayNighta,
          dayNightValue, group1, group2, group3, group4, group5, group6, group8, layoutBatteryLock,
          layoutDayNight, layoutHostMessage, layoutHumanFrame, layoutHumanTrack, layoutLed,
          layoutLightMotion, layoutLightSchedule, layoutLightSetting, layoutMechanicalBell,
          layoutMessageSetting, layoutNightLight, layoutPowerManager, layoutPtzCalibration,
          layoutRadioSignal, layoutRotate, layoutSleep, layoutSpeakerVolume, layoutTempType,
          layoutTimeSetting, layoutWatermark, layoutWirelessBell, lineSpeakerVolume, settingTitles,
          switchHumanFrame, switchHumanTrack, switchLed, switchMechanicalBell, switchRotate,
          switchTimeFormat, switchWatermark, tempTypeData, tvHumanTrack, tvHumanTrackDes,
          tvModeName, tvWatermarkName);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // identify the id. It runs only on failure, and if the id is unknown to the root's resources
    // it throws Resources.NotFoundException itself.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract; a caller that wants
    // to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
