/*
 * Connects a settings activity to the views in its inflated layout and sends every row's tap to
 * one handler. The constructor looks up each view by resource id and stores it in a field of the
 * activity, using ButterKnife's Utils, which throws as soon as a required id is missing or has the
 * wrong type. Rows that accept taps get a DebouncingOnClickListener that calls
 * target.onViewClicked with the tapped view. A private copy of each tappable view is kept so that
 * unbind can detach those listeners after it has nulled the activity's fields. Construct after the
 * content view is set, and call unbind at most once, before the activity is discarded.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Holds the activity and the views it has listeners on, from the constructor until unbind; the
 * parent binding is set up before and torn down after this one.
 */
public class CameraSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, so a null value means this binding has already
   * been cleared.
   */
  private CameraSettingActivity target;

  /**
   * Each of these fields holds a view that has a click listener attached. They are kept apart from
   * the activity's own fields because unbind nulls those first and still needs the views to remove
   * the listeners; seven of them (device info through night light) have no field on the activity
   * at all, so this is their only reference.
   */
  private View layoutSdCardView;
  private View layoutCloudView;
  private View layoutEchoShowView;
  private View layoutChromeCastView;
  private View layoutInstallGuideView;
  private View layoutFaceDetectionView;
  private View layoutLocationManagerView;
  private View layoutBatteryManagerView;
  private View layoutOnvifSettingsView;
  private View layoutTemperatureUnitSettingView;
  private View layoutLinkageSettingView;
  private View layoutTimeSettingsView;
  private View layoutSettingImageView;
  private View layoutSoundSettingsView;
  private View layoutLightMotionView;
  private View layoutLightScheduleView;
  private View layoutLightSettingView;
  private View layoutHostMessageView;
  private View layoutMessageSettingView;
  private View layoutJingleRingView;
  private View layoutRingView;
  private View layoutSleepView;
  private View layoutAiView;
  private View layoutTrafficMamagerView;
  private View layoutPwdView;
  private View layoutAllowDiscoverView;
  private View layoutIotDeviceBindView;
  private View layoutLoopTaskView;
  private View layoutPowerProtectionView;
  private View layoutRelayManageView;
  private View layoutSafePwdView;
  private View layoutWorkModeView;
  private View layoutUserManageView;
  private View layoutLockSettingView;
  private View layoutFeedView;
  private View layoutShareView;
  private View layoutDeviceInfoView;
  private View layoutShareGoneView;
  private View layoutWatchSlotView;
  private View layoutDetectionAlarmView;
  private View layoutFirmwareVersionView;
  private View layoutLocationManagerGoneView;
  private View layoutNightLightView;

  /**
   * Binds against the activity's whole window, for use when the layout has been set on the
   * activity itself.
   */
  public CameraSettingActivity_ViewBinding(CameraSettingActivity target) {
    // The decor view is the root of the window, so every lookup below searches the full content;
    // if the content view has not been set yet, the first required lookup throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds using an explicit root view, so the same bindings can be made against any view tree that
   * contains every required id. Any single missing or mistyped id aborts construction, and no
   * binding object is returned.
   */
  public CameraSettingActivity_ViewBinding(final CameraSettingActivity target, View source) {
    // The parent binding runs first, so anything it sets up on the same activity already exists
    // before these lookups begin.
    super(target, source);

    // Kept so that unbind can reach the activity after the constructor has returned and can detect
    // a second call.
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in a single step; the quoted description
    // goes into the exception message when the id is absent or the view is not a TextView.
    target.tvShareHost = Utils.findRequiredViewAsType(source, R.id.tv_share_host, "field 'tvShareHost'", TextView.class);
    target.tvShareSn = Utils.findRequiredViewAsType(source, R.id.tv_share_sn, "field 'tvShareSn'", TextView.class);
    // A plain View lookup with no cast and no listener. The activity gets only a reference and
    // must act on this view itself.
    target.layoutTamperAlarm = Utils.findRequiredView(source, R.id.layout_tamper_alarm, "field 'layoutTamperAlarm'");
    // The description names both the field and the handler, so a missing id in the layout produces
    // a message that points at both uses.
    target.layoutSdCard = Utils.findRequiredView(source, R.id.layout_sd_card, "field 'layoutSdCard' and method 'onViewClicked'");
    // The copy lets unbind detach the listener even after target.layoutSdCard has been set to
    // null.
    layoutSdCardView = target.layoutSdCard;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // being handled. The flag it uses is shared by all debounced listeners, so two rows tapped in
    // quick succession can produce one call instead of two.
    target.layoutSdCard.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every row calls this same handler with the tapped view, so the handler has to tell rows
        // apart by the view's id. A new tappable row therefore needs a branch there as well as a
        // listener here.
        target.onViewClicked(view);
      }
    });
    // Here the lookup and the cast are split: findRequiredView fails on a missing id, and castView
    // then fails if the element in the layout is not a RelativeLayout. Changing the layout
    // element's type therefore breaks binding at startup, not at the first tap.
    target.layoutCloud = Utils.castView(Utils.findRequiredView(source, R.id.layout_cloud, "field 'layoutCloud' and method 'onViewClicked'"), R.id.layout_cloud, "field 'layoutCloud'", RelativeLayout.class);
    layoutCloudView = target.layoutCloud;
    target.layoutCloud.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The field keeps its underscore name as declared on the activity; the names here must match
    // the activity's fields exactly.
    target.layout_receive_alarm = Utils.findRequiredView(source, R.id.layout_receive_alarm, "field 'layout_receive_alarm'");
    // The switches are only located here and get no listener in this binding, so toggling them
    // does not reach onViewClicked.
    target.switchAlarmPush = Utils.findRequiredViewAsType(source, R.id.switch_alarm_push, "field 'switchAlarmPush'", SwitchButton.class);
    target.switchTamperAlarm = Utils.findRequiredViewAsType(source, R.id.switch_tamper_alarm, "field 'switchTamperAlarm'", SwitchButton.class);
    target.ivUpdateRedDot = Utils.findRequiredViewAsType(source, R.id.iv_update_red_dot, "field 'ivUpdateRedDot'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", TextView.class);
    target.cv_reset = Utils.findRequiredViewAsType(source, R.id.cv_reset, "field 'cv_reset'", CardView.class);
    target.cv_delete = Utils.findRequiredViewAsType(source, R.id.cv_delete, "field 'cv_delete'", CardView.class);
    // Same pattern as the sd-card row: an untyped lookup, a saved copy for unbind, then the shared
    // debounced handler.
    target.layoutEchoShow = Utils.findRequiredView(source, R.id.layout_echo_show, "field 'layoutEchoShow' and method 'onViewClicked'");
    layoutEchoShowView = target.layoutEchoShow;
    target.layoutEchoShow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutChromeCast = Utils.findRequiredView(source, R.id.layout_chrome_cast, "field 'layoutChromeCast' and method 'onViewClicked'");
    layoutChromeCastView = target.layoutChromeCast;
    target.layoutChromeCast.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutInstallGuide = Utils.findRequiredView(source, R.id.layout_install_guide, "field 'layoutInstallGuide' and method 'onViewClicked'");
    layoutInstallGuideView = target.layoutInstallGuide;
    target.layoutInstallGuide.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutFaceDetection = Utils.findRequiredView(source, R.id.layout_face_detection, "field 'layoutFaceDetection' and method 'onViewClicked'");
    layoutFaceDetectionView = target.layoutFaceDetection;
    target.layoutFaceDetection.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutLocationManager = Utils.findRequiredView(source, R.id.layout_location_manager, "field 'layoutLocationManager' and method 'onViewClicked'");
    layoutLocationManagerView = target.layoutLocationManager;
    target.layoutLocationManager.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutBatteryManager = Utils.findRequiredView(source, R.id.layout_battery_manager, "field 'layoutBatteryManager' and method 'onViewClicked'");
    layoutBatteryManagerView = target.layoutBatteryManager;
    target.layoutBatteryManager.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The encode-mode switch and its row are bound as separate fields, and neither gets a tap
    // listener here.
    target.switchEncodeMode = Utils.findRequiredViewAsType(source, R.id.switch_encode_mode, "field 'switchEncodeMode'", SwitchButton.class);
    target.layoutEncodeMode = Utils.findRequiredView(source, R.id.layout_encode_mode, "field 'layoutEncodeMode'");
    target.layoutOnvifSettings = Utils.findRequiredView(source, R.id.layout_onvif_settings, "field 'layoutOnvifSettings' and method 'onViewClicked'");
    layoutOnvifSettingsView = target.layoutOnvifSettings;
    target.layoutOnvifSettings.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound as a RelativeLayout only for reference; unlike the row below it, no listener is
    // attached.
    target.layoutLed = Utils.findRequiredViewAsType(source, R.id.layout_led, "field 'layoutLed'", RelativeLayout.class);
    // The first of a run of RelativeLayout rows that are both cast and made tappable; each one
    // repeats the find, cast, save and listen steps in that order.
    target.layoutTemperatureUnitSetting = Utils.castView(Utils.findRequiredView(source, R.id.layout_temperature_unit_setting, "field 'layoutTemperatureUnitSetting' and method 'onViewClicked'"), R.id.layout_temperature_unit_setting, "field 'layoutTemperatureUnitSetting'", RelativeLayout.class);
    layoutTemperatureUnitSettingView = target.layoutTemperatureUnitSetting;
    target.layoutTemperatureUnitSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutLinkageSetting = Utils.castView(Utils.findRequiredView(source, R.id.layout_linkage_setting, "field 'layoutLinkageSetting' and method 'onViewClicked'"), R.id.layout_linkage_setting, "field 'layoutLinkageSetting'", RelativeLayout.class);
    layoutLinkageSettingView = target.layoutLinkageSetting;
    target.layoutLinkageSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_time_settings = Utils.castView(Utils.findRequiredView(source, R.id.layout_time_settings, "field 'layout_time_settings' and method 'onViewClicked'"), R.id.layout_time_settings, "field 'layout_time_settings'", RelativeLayout.class);
    layoutTimeSettingsView = target.layout_time_settings;
    target.layout_time_settings.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_setting_image = Utils.castView(Utils.findRequiredView(source, R.id.layout_setting_image, "field 'layout_setting_image' and method 'onViewClicked'"), R.id.layout_setting_image, "field 'layout_setting_image'", RelativeLayout.class);
    layoutSettingImageView = target.layout_setting_image;
    target.layout_setting_image.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_sound_settings = Utils.castView(Utils.findRequiredView(source, R.id.layout_sound_settings, "field 'layout_sound_settings' and method 'onViewClicked'"), R.id.layout_sound_settings, "field 'layout_sound_settings'", RelativeLayout.class);
    layoutSoundSettingsView = target.layout_sound_settings;
    target.layout_sound_settings.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutLightMotion = Utils.castView(Utils.findRequiredView(source, R.id.layout_light_motion, "field 'layoutLightMotion' and method 'onViewClicked'"), R.id.layout_light_motion, "field 'layoutLightMotion'", RelativeLayout.class);
    layoutLightMotionView = target.layoutLightMotion;
    target.layoutLightMotion.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutLightSchedule = Utils.castView(Utils.findRequiredView(source, R.id.layout_light_schedule, "field 'layoutLightSchedule' and method 'onViewClicked'"), R.id.layout_light_schedule, "field 'layoutLightSchedule'", RelativeLayout.class);
    layoutLightScheduleView = target.layoutLightSchedule;
    target.layoutLightSchedule.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutLightSetting = Utils.castView(Utils.findRequiredView(source, R.id.layout_light_setting, "field 'layoutLightSetting' and method 'onViewClicked'"), R.id.layout_light_setting, "field 'layoutLightSetting'", RelativeLayout.class);
    layoutLightSettingView = target.layoutLightSetting;
    target.layoutLightSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutHostMessage = Utils.castView(Utils.findRequiredView(source, R.id.layout_host_message, "field 'layoutHostMessage' and method 'onViewClicked'"), R.id.layout_host_message, "field 'layoutHostMessage'", RelativeLayout.class);
    layoutHostMessageView = target.layoutHostMessage;
    target.layoutHostMessage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These two LinearLayout groups are plain references, so the activity can work on a block of
    // rows at once.
    target.group_base = Utils.findRequiredViewAsType(source, R.id.group_base, "field 'group_base'", LinearLayout.class);
    target.group_check = Utils.findRequiredViewAsType(source, R.id.group_check, "field 'group_check'", LinearLayout.class);
    target.layoutMessageSetting = Utils.castView(Utils.findRequiredView(source, R.id.layout_message_setting, "field 'layoutMessageSetting' and method 'onViewClicked'"), R.id.layout_message_setting, "field 'layoutMessageSetting'", RelativeLayout.class);
    layoutMessageSettingView = target.layoutMessageSetting;
    target.layoutMessageSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutJingleRing = Utils.castView(Utils.findRequiredView(source, R.id.layout_jingle_ring, "field 'layoutJingleRing' and method 'onViewClicked'"), R.id.layout_jingle_ring, "field 'layoutJingleRing'", RelativeLayout.class);
    layoutJingleRingView = target.layoutJingleRing;
    target.layoutJingleRing.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_ring = Utils.castView(Utils.findRequiredView(source, R.id.layout_ring, "field 'layout_ring' and method 'onViewClicked'"), R.id.layout_ring, "field 'layout_ring'", RelativeLayout.class);
    layoutRingView = target.layout_ring;
    target.layout_ring.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutSleep = Utils.castView(Utils.findRequiredView(source, R.id.layout_sleep, "field 'layoutSleep' and method 'onViewClicked'"), R.id.layout_sleep, "field 'layoutSleep'", RelativeLayout.class);
    layoutSleepView = target.layoutSleep;
    target.layoutSleep.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // From here to the ai row, each view is a plain typed reference; a type mismatch in the layout
    // throws from castView inside findRequiredViewAsType.
    target.rl_experience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rl_experience'", RelativeLayout.class);
    target.rl_ai = Utils.findRequiredViewAsType(source, R.id.rl_ai, "field 'rl_ai'", RelativeLayout.class);
    target.switchLed = Utils.findRequiredViewAsType(source, R.id.switch_led, "field 'switchLed'", SwitchButton.class);
    // The resource id here is camelCase rather than snake_case, so renaming it in the layout also
    // requires changing this reference.
    target.layoutEmptyDevice = Utils.findRequiredViewAsType(source, R.id.layoutEmptyDevice, "field 'layoutEmptyDevice'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.sv_setting = Utils.findRequiredViewAsType(source, R.id.sv_setting, "field 'sv_setting'", NestedScrollView.class);
    target.layoutHumanTrack = Utils.findRequiredViewAsType(source, R.id.layout_human_track, "field 'layoutHumanTrack'", RelativeLayout.class);
    target.layoutHumanFrame = Utils.findRequiredViewAsType(source, R.id.layout_human_frame, "field 'layoutHumanFrame'", RelativeLayout.class);
    target.switchHumanTrack = Utils.findRequiredViewAsType(source, R.id.switch_human_track, "field 'switchHumanTrack'", SwitchButton.class);
    target.switchHumanFrame = Utils.findRequiredViewAsType(source, R.id.switch_human_frame, "field 'switchHumanFrame'", SwitchButton.class);
    target.layoutPtzCalibration = Utils.findRequiredViewAsType(source, R.id.layout_ptz_calibration, "field 'layoutPtzCalibration'", RelativeLayout.class);
    // Tappable like the earlier rows, but the activity field uses an underscore name while the
    // saved copy uses layoutAiView.
    target.layout_ai = Utils.castView(Utils.findRequiredView(source, R.id.layout_ai, "field 'layout_ai' and method 'onViewClicked'"), R.id.layout_ai, "field 'layout_ai'", RelativeLayout.class);
    layoutAiView = target.layout_ai;
    target.layout_ai.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_custom = Utils.findRequiredViewAsType(source, R.id.layout_custom, "field 'layout_custom'", RelativeLayout.class);
    target.layout_traffic_mamager = Utils.castView(Utils.findRequiredView(source, R.id.layout_traffic_mamager, "field 'layout_traffic_mamager' and method 'onViewClicked'"), R.id.layout_traffic_mamager, "field 'layout_traffic_mamager'", RelativeLayout.class);
    layoutTrafficMamagerView = target.layout_traffic_mamager;
    target.layout_traffic_mamager.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_pwd = Utils.castView(Utils.findRequiredView(source, R.id.layout_pwd, "field 'layout_pwd' and method 'onViewClicked'"), R.id.layout_pwd, "field 'layout_pwd'", RelativeLayout.class);
    layoutPwdView = target.layout_pwd;
    target.layout_pwd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Untyped lookup, so the activity field is declared as a View; it still gets the shared tap
    // handler.
    target.layout_allow_discover = Utils.findRequiredView(source, R.id.layout_allow_discover, "field 'layout_allow_discover' and method 'onViewClicked'");
    layoutAllowDiscoverView = target.layout_allow_discover;
    target.layout_allow_discover.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The field name differs from the id it is bound to (cv_unbind_device); searching for the id
    // will not turn up the field name. No listener is attached.
    target.unbindV = Utils.findRequiredView(source, R.id.cv_unbind_device, "field 'unbindV'");
    // The id is layout_iot_device_bind but the activity field is deviceBindV, and the saved copy
    // below is layoutIotDeviceBindView; all three names refer to the same view.
    target.deviceBindV = Utils.findRequiredView(source, R.id.layout_iot_device_bind, "field 'deviceBindV' and method 'onViewClicked'");
    layoutIotDeviceBindView = target.deviceBindV;
    target.deviceBindV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Header views (icon, name, network, time zone, battery) are bound as plain references, with
    // no listener on any of them.
    target.ivCameraIcon = Utils.findRequiredViewAsType(source, R.id.ivCameraIcon, "field 'ivCameraIcon'", ImageView.class);
    target.tv_device_name_info = Utils.findRequiredViewAsType(source, R.id.tv_device_name_info, "field 'tv_device_name_info'", TextView.class);
    target.tv_wifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tv_wifi'", TextView.class);
    target.tv_time_zone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tv_time_zone'", TextView.class);
    target.iv_battery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'iv_battery'", ImageView.class);
    target.ll_battery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'll_battery'", LinearLayout.class);
    target.ll_top_group2 = Utils.findRequiredViewAsType(source, R.id.ll_top_group2, "field 'll_top_group2'", LinearLayout.class);
    target.layout_loop_task = Utils.castView(Utils.findRequiredView(source, R.id.layout_loop_task, "field 'layout_loop_task' and method 'onViewClicked'"), R.id.layout_loop_task, "field 'layout_loop_task'", RelativeLayout.class);
    layoutLoopTaskView = target.layout_loop_task;
    target.layout_loop_task.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_power_protection = Utils.castView(Utils.findRequiredView(source, R.id.layout_power_protection, "field 'layout_power_protection' and method 'onViewClicked'"), R.id.layout_power_protection, "field 'layout_power_protection'", RelativeLayout.class);
    layoutPowerProtectionView = target.layout_power_protection;
    target.layout_power_protection.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_all_alarm = Utils.findRequiredView(source, R.id.layout_all_alarm, "field 'layout_all_alarm'");
    target.switch_all_alarm = Utils.findRequiredViewAsType(source, R.id.switch_all_alarm, "field 'switch_all_alarm'", SwitchButton.class);
    // Only the RecyclerView itself is found here; no adapter or layout manager is set in this
    // binding.
    target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
    target.layoutRelayManage = Utils.castView(Utils.findRequiredView(source, R.id.layout_relay_manage, "field 'layoutRelayManage' and method 'onViewClicked'"), R.id.layout_relay_manage, "field 'layoutRelayManage'", RelativeLayout.class);
    layoutRelayManageView = target.layoutRelayManage;
    target.layoutRelayManage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutSafePwd = Utils.castView(Utils.findRequiredView(source, R.id.layout_safe_pwd, "field 'layoutSafePwd' and method 'onViewClicked'"), R.id.layout_safe_pwd, "field 'layoutSafePwd'", RelativeLayout.class);
    layoutSafePwdView = target.layoutSafePwd;
    target.layoutSafePwd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_work_mode = Utils.castView(Utils.findRequiredView(source, R.id.layout_work_mode, "field 'layout_work_mode' and method 'onViewClicked'"), R.id.layout_work_mode, "field 'layout_work_mode'", RelativeLayout.class);
    layoutWorkModeView = target.layout_work_mode;
    target.layout_work_mode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // layout_work_mode2 is a separate view from the tappable layout_work_mode above and gets no
    // listener.
    target.layout_work_mode2 = Utils.findRequiredViewAsType(source, R.id.layout_work_mode2, "field 'layout_work_mode2'", RelativeLayout.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.layout_real_time_live = Utils.findRequiredViewAsType(source, R.id.layout_real_time_live, "field 'layout_real_time_live'", RelativeLayout.class);
    target.switch_real_time_live = Utils.findRequiredViewAsType(source, R.id.switch_real_time_live, "field 'switch_real_time_live'", SwitchButton.class);
    // Both the live switch and its _gone variant must exist in the layout, because each is a
    // required lookup.
    target.switch_real_time_live_gone = Utils.findRequiredViewAsType(source, R.id.switch_real_time_live_gone, "field 'switch_real_time_live_gone'", SwitchButton.class);
    target.layout_user_manage = Utils.castView(Utils.findRequiredView(source, R.id.layout_user_manage, "field 'layout_user_manage' and method 'onViewClicked'"), R.id.layout_user_manage, "field 'layout_user_manage'", RelativeLayout.class);
    layoutUserManageView = target.layout_user_manage;
    target.layout_user_manage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_lock_setting = Utils.castView(Utils.findRequiredView(source, R.id.layout_lock_setting, "field 'layout_lock_setting' and method 'onViewClicked'"), R.id.layout_lock_setting, "field 'layout_lock_setting'", RelativeLayout.class);
    layoutLockSettingView = target.layout_lock_setting;
    target.layout_lock_setting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layout_feed = Utils.castView(Utils.findRequiredView(source, R.id.layout_feed, "field 'layout_feed' and method 'onViewClicked'"), R.id.layout_feed, "field 'layout_feed'", RelativeLayout.class);
    layoutFeedView = target.layout_feed;
    target.layout_feed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // An untyped lookup like the sd-card row; its copy is detached in unbind just before the
    // method-only rows.
    target.layoutShare = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    layoutShareView = target.layoutShare;
    target.layoutShare.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // A plain TextView reference with no listener; it is the last view stored on the activity.
    target.tvGoogleHome = Utils.findRequiredViewAsType(source, R.id.tv_google_home, "field 'tvGoogleHome'", TextView.class);
    // From here on, each view exists only to receive taps: the activity gets no field, and the
    // saved copy is the only reference. The description mentions only the method.
    View view = Utils.findRequiredView(source, R.id.layout_device_info, "method 'onViewClicked'");
    // Because the activity has no field for this view, unbind can reach it only through this copy.
    layoutDeviceInfoView = view;
    // The doClick parameter shadows the local variable of the same name, so the handler gets the
    // view that was tapped. The local cannot be captured anyway, because it is reassigned below;
    // turning these into lambdas would make the duplicate name a compile error.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The same local variable is reused for each method-only row; the private field taken right
    // after each lookup keeps every view reachable.
    view = Utils.findRequiredView(source, R.id.layout_share_gone, "method 'onViewClicked'");
    layoutShareGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_watch_slot, "method 'onViewClicked'");
    layoutWatchSlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_detection_alarm, "method 'onViewClicked'");
    layoutDetectionAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_firmware_version, "method 'onViewClicked'");
    layoutFirmwareVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_location_manager_gone, "method 'onViewClicked'");
    layoutLocationManagerGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The last tappable row; its copy is the last listener detached in unbind.
    view = Utils.findRequiredView(source, R.id.layout_night_light, "method 'onViewClicked'");
    layoutNightLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in three stages: the activity's view fields, then
   * the listeners, then the parent binding. It may run only once.
   */
  @Override
  public void unbind() {
    // A local copy is read first, so the field can be cleared before any other work and the
    // activity can still be reached below.
    CameraSettingActivity target = this.target;
    // A second call to unbind fails fast here, not on a null view further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else means that a call made during the rest of this
    // teardown also throws, instead of running twice.
    this.target = null;

    // Every field the constructor assigned on the activity is set to null. A field added to the
    // constructor also needs a line here, or the activity keeps a reference to a view from the
    // layout it no longer uses.
    target.tvShareHost = null;
    target.tvShareSn = null;
    target.layoutTamperAlarm = null;
    target.layoutSdCard = null;
    target.layoutCloud = null;
    target.layout_receive_alarm = null;
    target.switchAlarmPush = null;
    target.switchTamperAlarm = null;
    target.ivUpdateRedDot = null;
    target.btnDelete = null;
    target.btn_reset = null;
    target.cv_reset = null;
    target.cv_delete = null;
    target.layoutEchoShow = null;
    target.layoutChromeCast = null;
    target.layoutInstallGuide = null;
    target.layoutFaceDetection = null;
    target.layoutLocationManager = null;
    target.layoutBatteryManager = null;
    target.switchEncodeMode = null;
    target.layoutEncodeMode = null;
    target.layoutOnvifSettings = null;
    target.layoutLed = null;
    target.layoutTemperatureUnitSetting = null;
    target.layoutLinkageSetting = null;
    target.layout_time_settings = null;
    target.layout_setting_image = null;
    target.layout_sound_settings = null;
    target.layoutLightMotion = null;
    target.layoutLightSchedule = null;
    target.layoutLightSetting = null;
    target.layoutHostMessage = null;
    target.group_base = null;
    target.group_check = null;
    target.layoutMessageSetting = null;
    target.layoutJingleRing = null;
    target.layout_ring = null;
    target.layoutSleep = null;
    target.rl_experience = null;
    target.rl_ai = null;
    target.switchLed = null;
    target.layoutEmptyDevice = null;
    target.ivEmpty = null;
    target.sv_setting = null;
    target.layoutHumanTrack = null;
    target.layoutHumanFrame = null;
    target.switchHumanTrack = null;
    target.switchHumanFrame = null;
    target.layoutPtzCalibration = null;
    target.layout_ai = null;
    target.layout_custom = null;
    target.layout_traffic_mamager = null;
    target.layout_pwd = null;
    target.layout_allow_discover = null;
    target.unbindV = null;
    target.deviceBindV = null;
    target.ivCameraIcon = null;
    target.tv_device_name_info = null;
    target.tv_wifi = null;
    target.tv_time_zone = null;
    target.iv_battery = null;
    target.ll_battery = null;
    target.ll_top_group2 = null;
    target.layout_loop_task = null;
    target.layout_power_protection = null;
    target.layout_all_alarm = null;
    target.switch_all_alarm = null;
    target.rv_top = null;
    target.layoutRelayManage = null;
    target.layoutSafePwd = null;
    target.layout_work_mode = null;
    target.layout_work_mode2 = null;
    target.iv_wifi = null;
    target.layout_real_time_live = null;
    target.switch_real_time_live = null;
    target.switch_real_time_live_gone = null;
    target.layout_user_manage = null;
    target.layout_lock_setting = null;
    target.layout_feed = null;
    target.layoutShare = null;
    target.tvGoogleHome = null;

    // Each listener captures the activity, so removing it stops taps from reaching the activity
    // after unbind. Detaching comes before nulling the copy; reversing the two lines would throw
    // NullPointerException.
    layoutSdCardView.setOnClickListener(null);
    layoutSdCardView = null;
    layoutCloudView.setOnClickListener(null);
    layoutCloudView = null;
    layoutEchoShowView.setOnClickListener(null);
    layoutEchoShowView = null;
    layoutChromeCastView.setOnClickListener(null);
    layoutChromeCastView = null;
    layoutInstallGuideView.setOnClickListener(null);
    layoutInstallGuideView = null;
    layoutFaceDetectionView.setOnClickListener(null);
    layoutFaceDetectionView = null;
    layoutLocationManagerView.setOnClickListener(null);
    layoutLocationManagerView = null;
    layoutBatteryManagerView.setOnClickListener(null);
    layoutBatteryManagerView = null;
    layoutOnvifSettingsView.setOnClickListener(null);
    layoutOnvifSettingsView = null;
    layoutTemperatureUnitSettingView.setOnClickListener(null);
    layoutTemperatureUnitSettingView = null;
    layoutLinkageSettingView.setOnClickListener(null);
    layoutLinkageSettingView = null;
    layoutTimeSettingsView.setOnClickListener(null);
    layoutTimeSettingsView = null;
    layoutSettingImageView.setOnClickListener(null);
    layoutSettingImageView = null;
    layoutSoundSettingsView.setOnClickListener(null);
    layoutSoundSettingsView = null;
    layoutLightMotionView.setOnClickListener(null);
    layoutLightMotionView = null;
    layoutLightScheduleView.setOnClickListener(null);
    layoutLightScheduleView = null;
    layoutLightSettingView.setOnClickListener(null);
    layoutLightSettingView = null;
    layoutHostMessageView.setOnClickListener(null);
    layoutHostMessageView = null;
    layoutMessageSettingView.setOnClickListener(null);
    layoutMessageSettingView = null;
    layoutJingleRingView.setOnClickListener(null);
    layoutJingleRingView = null;
    layoutRingView.setOnClickListener(null);
    layoutRingView = null;
    layoutSleepView.setOnClickListener(null);
    layoutSleepView = null;
    layoutAiView.setOnClickListener(null);
    layoutAiView = null;
    layoutTrafficMamagerView.setOnClickListener(null);
    layoutTrafficMamagerView = null;
    layoutPwdView.setOnClickListener(null);
    layoutPwdView = null;
    layoutAllowDiscoverView.setOnClickListener(null);
    layoutAllowDiscoverView = null;
    layoutIotDeviceBindView.setOnClickListener(null);
    layoutIotDeviceBindView = null;
    layoutLoopTaskView.setOnClickListener(null);
    layoutLoopTaskView = null;
    layoutPowerProtectionView.setOnClickListener(null);
    layoutPowerProtectionView = null;
    layoutRelayManageView.setOnClickListener(null);
    layoutRelayManageView = null;
    layoutSafePwdView.setOnClickListener(null);
    layoutSafePwdView = null;
    layoutWorkModeView.setOnClickListener(null);
    layoutWorkModeView = null;
    layoutUserManageView.setOnClickListener(null);
    layoutUserManageView = null;
    layoutLockSettingView.setOnClickListener(null);
    layoutLockSettingView = null;
    layoutFeedView.setOnClickListener(null);
    layoutFeedView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    // The seven method-only rows are detached last; they are reachable only through these copies,
    // because the activity never had fields for them.
    layoutDeviceInfoView.setOnClickListener(null);
    layoutDeviceInfoView = null;
    layoutShareGoneView.setOnClickListener(null);
    layoutShareGoneView = null;
    layoutWatchSlotView.setOnClickListener(null);
    layoutWatchSlotView = null;
    layoutDetectionAlarmView.setOnClickListener(null);
    layoutDetectionAlarmView = null;
    layoutFirmwareVersionView.setOnClickListener(null);
    layoutFirmwareVersionView = null;
    layoutLocationManagerGoneView.setOnClickListener(null);
    layoutLocationManagerGoneView = null;
    layoutNightLightView.setOnClickListener(null);
    layoutNightLightView = null;

    // The parent binding is cleared last, after this subclass has released everything it added.
    super.unbind();
  }
}
