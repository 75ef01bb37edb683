/*
 * Turns the activity_nvr_main_setting layout into one object that holds typed, final references to
 * its RelativeLayout root and many of its children, so callers reach each view through a field
 * instead of repeated id lookups. Control enters through either inflate overload, which inflates
 * the layout and passes the root to bind; bind can also be called directly on a view that is
 * already inflated. bind looks up each child id in a fixed order and stops at the first one that
 * is absent. Only when every lookup succeeds does it call the private constructor. The tool bar is
 * wrapped in its own nested binding object rather than kept as a plain view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Callers cannot build instances directly because the constructor is private, so every instance
 * passes through bind's checks first; getRoot satisfies the ViewBinding contract by returning the
 * layout's outermost view.
 */
public final class ActivityNvrMainSettingBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to RelativeLayout; the same object is also
   * stored in layoutActivityParent, so both references point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LinearLayout group4;

  @NonNull
  public final LinearLayout groupPwd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivUpdateRedDot;

  @NonNull
  public final ImageView ivWifi;

  /**
   * Unlike the other fields this is never found by id: bind assigns the root view itself here, so
   * layoutActivityParent and getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout layoutActivityParent;

  @NonNull
  public final RelativeLayout layoutAllAlarm;

  @NonNull
  public final RelativeLayout layoutAntiJamming;

  /**
   * Typed as CardView rather than RelativeLayout, so it exposes card-specific calls; the
   * layoutReset field below is typed the same way.
   */
  @NonNull
  public final CardView layoutDelete;

  @NonNull
  public final RelativeLayout layoutDeviceInfo;

  @NonNull
  public final RelativeLayout layoutDeviceQrcode;

  @NonNull
  public final RelativeLayout layoutFirmwareVersion;

  @NonNull
  public final RelativeLayout layoutLed;

  @NonNull
  public final RelativeLayout layoutLocationManager;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final RelativeLayout layoutReceiveAlarm;

  @NonNull
  public final CardView layoutReset;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutShareHost;

  @NonNull
  public final LinearLayout layoutShareInfo;

  @NonNull
  public final RelativeLayout layoutShareSn;

  @NonNull
  public final RelativeLayout layoutSoundSet;

  @NonNull
  public final RelativeLayout layoutStorageManagement;

  @NonNull
  public final RelativeLayout layoutSwitchWifi;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final TextView locationManagerLine;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager, so the caller
   * must configure the list before it shows any items.
   */
  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView soundSetLine;

  @NonNull
  public final ScrollView svSetting;

  /**
   * SwitchButton is a custom view class from the base library; the four switch fields share this
   * type and differ only in the id used to find them.
   */
  @NonNull
  public final SwitchButton switchAlarmPush;

  @NonNull
  public final SwitchButton switchAllAlarm;

  @NonNull
  public final SwitchButton switchAntiJamming;

  @NonNull
  public final SwitchButton switchLed;

  @NonNull
  public final TextView switchWifiLine;

  @NonNull
  public final TextView textSharerTitle;

  @NonNull
  public final TextView textSnTitle;

  /**
   * Holds a nested binding object, not a view; the tool bar's own children are reached through
   * this object's fields, and its root view through toolBar.getRoot().
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDeviceNameInfo;

  @NonNull
  public final TextView tvLocationManager;

  @NonNull
  public final TextView tvShareHost;

  @NonNull
  public final TextView tvShareSn;

  @NonNull
  public final TextView tvSoundSet;

  @NonNull
  public final TextView tvSwitchWifi;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView updateDeviceText;

  /**
   * Only bind calls this, and only after it has checked that every argument is non-null, so the
   * NonNull annotations on the fields hold for every instance.
   */
  private ActivityNvrMainSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnReset, @NonNull LinearLayout group1, @NonNull LinearLayout group2,
      @NonNull LinearLayout group3, @NonNull LinearLayout group4, @NonNull LinearLayout groupPwd,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2, @NonNull ImageView ivBattery,
      @NonNull ImageView ivCameraIcon, @NonNull ImageView ivUpdateRedDot, @NonNull ImageView ivWifi,
      @NonNull RelativeLayout layoutActivityParent, @NonNull RelativeLayout layoutAllAlarm,
      @NonNull RelativeLayout layoutAntiJamming, @NonNull CardView layoutDelete,
      @NonNull RelativeLayout layoutDeviceInfo, @NonNull RelativeLayout layoutDeviceQrcode,
      @NonNull RelativeLayout layoutFirmwareVersion, @NonNull RelativeLayout layoutLed,
      @NonNull RelativeLayout layoutLocationManager, @NonNull LinearLayout layoutParent,
      @NonNull RelativeLayout layoutPwd, @NonNull RelativeLayout layoutReceiveAlarm,
      @NonNull CardView layoutReset, @NonNull RelativeLayout layoutShare,
      @NonNull RelativeLayout layoutShareHost, @NonNull LinearLayout layoutShareInfo,
      @NonNull RelativeLayout layoutShareSn, @NonNull RelativeLayout layoutSoundSet,
      @NonNull RelativeLayout layoutStorageManagement, @NonNull RelativeLayout layoutSwitchWifi,
      @NonNull LinearLayout llBattery, @NonNull TextView locationManagerLine,
      @NonNull RecyclerView rvTop, @NonNull TextView soundSetLine, @NonNull ScrollView svSetting,
      @NonNull SwitchButton switchAlarmPush, @NonNull SwitchButton switchAllAlarm,
      @NonNull SwitchButton switchAntiJamming, @NonNull SwitchButton switchLed,
      @NonNull TextView switchWifiLine, @NonNull TextView textSharerTitle,
      @NonNull TextView textSnTitle, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDeviceNameInfo, @NonNull TextView tvLocationManager,
      @NonNull TextView tvShareHost, @NonNull TextView tvShareSn, @NonNull TextView tvSoundSet,
      @NonNull TextView tvSwitchWifi, @NonNull TextView tvTimeZone, @NonNull TextView tvWifi,
      @NonNull TextView updateDeviceText) {
    // Arguments are matched by position, and many share a type such as TextView or RelativeLayout;
    // swapping two arguments of the same type in bind's call would still compile but would wire
    // the wrong views to these fields.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReset = btnReset;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.groupPwd = groupPwd;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivBattery = ivBattery;
    this.ivCameraIcon = ivCameraIcon;
    this.ivUpdateRedDot = ivUpdateRedDot;
    this.ivWifi = ivWifi;
    this.layoutActivityParent = layoutActivityParent;
    this.layoutAllAlarm = layoutAllAlarm;
    this.layoutAntiJamming = layoutAntiJamming;
    this.layoutDelete = layoutDelete;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutDeviceQrcode = layoutDeviceQrcode;
    this.layoutFirmwareVersion = layoutFirmwareVersion;
    this.layoutLed = layoutLed;
    this.layoutLocationManager = layoutLocationManager;
    this.layoutParent = layoutParent;
    this.layoutPwd = layoutPwd;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.layoutReset = layoutReset;
    this.layoutShare = layoutShare;
    this.layoutShareHost = layoutShareHost;
    this.layoutShareInfo = layoutShareInfo;
    this.layoutShareSn = layoutShareSn;
    this.layoutSoundSet = layoutSoundSet;
    this.layoutStorageManagement = layoutStorageManagement;
    this.layoutSwitchWifi = layoutSwitchWifi;
    this.llBattery = llBattery;
    this.locationManagerLine = locationManagerLine;
    this.rvTop = rvTop;
    this.soundSetLine = soundSetLine;
    this.svSetting = svSetting;
    this.switchAlarmPush = switchAlarmPush;
    this.switchAllAlarm = switchAllAlarm;
    this.switchAntiJamming = switchAntiJamming;
    this.switchLed = switchLed;
    this.switchWifiLine = switchWifiLine;
    this.textSharerTitle = textSharerTitle;
    this.textSnTitle = textSnTitle;
    this.toolBar = toolBar;
    this.tvDeviceNameInfo = tvDeviceNameInfo;
    this.tvLocationManager = tvLocationManager;
    this.tvShareHost = tvShareHost;
    this.tvShareSn = tvShareSn;
    this.tvSoundSet = tvSoundSet;
    this.tvSwitchWifi = tvSwitchWifi;
    this.tvTimeZone = tvTimeZone;
    this.tvWifi = tvWifi;
    this.updateDeviceText = updateDeviceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same RelativeLayout that bind received, with no lookup or extra
    // work.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater has
   * no container for the root's layout params, so they take effect only once the caller adds the
   * root to a view tree, for example by setting it as the content view.
   */
  @NonNull
  public static ActivityNvrMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is asked for, because then
    // inflate returns the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_nvr_main_setting, parent, false);
    // When attachToParent is true, parent must not be null, or this call throws a
    // NullPointerException before bind runs; when it is false, parent is used only to build the
    // root's layout params.
    if (attachToParent) {
      // Attaching before bind does not change any lookup, because bind searches only beneath the
      // root it is handed.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws, rather than returning a partial binding, when any required id is absent under
   * rootView, so a caller never receives an object with a null field.
   */
  @NonNull
  public static ActivityNvrMainSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed check skip the return and fall through to the throw
    // below. Because id is set again just before every lookup, on a break it holds exactly the id
    // that was just searched. When several views are absent, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById has a generic return type, so one call serves every field type. If a
      // view with this id exists but has a different class, the assignment throws a
      // ClassCastException here rather than taking the missing-view path.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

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

      id = R.id.group4;
      LinearLayout group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      LinearLayout groupPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupPwd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_update_red_dot;
      ImageView ivUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view itself; if rootView is not a
      // RelativeLayout, a ClassCastException is thrown here and the lookups that follow never run.
      RelativeLayout layoutActivityParent = (RelativeLayout) rootView;

      id = R.id.layoutAllAlarm;
      RelativeLayout layoutAllAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllAlarm == null) {
        break missingId;
      }

      id = R.id.layout_anti_jamming;
      RelativeLayout layoutAntiJamming = ViewBindings.findChildViewById(rootView, id);
      if (layoutAntiJamming == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      // The target is a CardView, so the view behind this id must be a CardView or a subclass of
      // it, or the assignment throws a ClassCastException.
      CardView layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_device_qrcode;
      RelativeLayout layoutDeviceQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceQrcode == null) {
        break missingId;
      }

      id = R.id.layout_firmware_version;
      RelativeLayout layoutFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.layout_led;
      RelativeLayout layoutLed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLed == null) {
        break missingId;
      }

      id = R.id.layout_location_manager;
      RelativeLayout layoutLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationManager == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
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

      id = R.id.layoutReset;
      CardView layoutReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutReset == null) {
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

      id = R.id.layout_sound_set;
      RelativeLayout layoutSoundSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundSet == null) {
        break missingId;
      }

      id = R.id.layout_storage_management;
      RelativeLayout layoutStorageManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorageManagement == null) {
        break missingId;
      }

      id = R.id.layout_switch_wifi;
      RelativeLayout layoutSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchWifi == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.location_manager_line;
      TextView locationManagerLine = ViewBindings.findChildViewById(rootView, id);
      if (locationManagerLine == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.sound_set_line;
      TextView soundSetLine = ViewBindings.findChildViewById(rootView, id);
      if (soundSetLine == null) {
        break missingId;
      }

      id = R.id.sv_setting;
      ScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      id = R.id.switch_alarm_push;
      SwitchButton switchAlarmPush = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmPush == null) {
        break missingId;
      }

      id = R.id.switchAllAlarm;
      SwitchButton switchAllAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchAllAlarm == null) {
        break missingId;
      }

      id = R.id.switch_anti_jamming;
      SwitchButton switchAntiJamming = ViewBindings.findChildViewById(rootView, id);
      if (switchAntiJamming == null) {
        break missingId;
      }

      id = R.id.switch_led;
      SwitchButton switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.switch_wifi_line;
      TextView switchWifiLine = ViewBindings.findChildViewById(rootView, id);
      if (switchWifiLine == null) {
        break missingId;
      }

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

      id = R.id.tool_bar;
      // Found as a plain View because it is then passed to another binding's bind, not stored as a
      // widget.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Anything that ActivityActionbarBinding.bind throws propagates from here unchanged, since
      // it occurs outside the break path and is not turned into this method's missing-view
      // message.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_device_name_info;
      TextView tvDeviceNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_manager;
      TextView tvLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationManager == null) {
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

      id = R.id.tv_sound_set;
      TextView tvSoundSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundSet == null) {
        break missingId;
      }

      id = R.id.tv_switch_wifi;
      TextView tvSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchWifi == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.update_device_text;
      TextView updateDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceText == null) {
        break missingId;
      }

      // All locals have been found and are non-null at this point; rootView is cast to
      // RelativeLayout again for the root field, which can succeed because the same cast already
      // ran when layoutActivityParent was assigned.
      return new ActivityNvrMainSettingBinding((RelativeLayout) rootView, btnDelete, btnReset,
          group1, group2, group3, group4, groupPwd, ivArrow, ivArrow2, ivBattery, ivCameraIcon,
          ivUpdateRedDot, ivWifi, layoutActivityParent, layoutAllAlarm, layoutAntiJamming,
          layoutDelete, layoutDeviceInfo, layoutDeviceQrcode, layoutFirmwareVersion, layoutLed,
          layoutLocationManager, layoutParent, layoutPwd, layoutReceiveAlarm, layoutReset,
          layoutShare, layoutShareHost, layoutShareInfo, layoutShareSn, layoutSoundSet,
          layoutStorageManagement, layoutSwitchWifi, llBattery, locationManagerLine, rvTop,
          soundSetLine, svSetting, switchAlarmPush, switchAllAlarm, switchAntiJamming, switchLed,
          switchWifiLine, textSharerTitle, textSnTitle, binding_toolBar, tvDeviceNameInfo,
          tvLocationManager, tvShareHost, tvShareSn, tvSoundSet, tvSwitchWifi, tvTimeZone, tvWifi,
          updateDeviceText);
    }
    // Converts the failing integer id into its resource name through the root's Resources, so the
    // message names the id as declared rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view; callers that catch it get the message built
    // from the resource name above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
