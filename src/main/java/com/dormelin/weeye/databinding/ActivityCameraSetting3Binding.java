/*
 * Holds typed references to the views of the activity_camera_setting_3 layout, whose root is a
 * RelativeLayout, so a screen can use them without its own lookups. The two inflate methods build
 * the view tree from that layout and hand its root to bind. bind finds each required child by ID
 * and throws as soon as one is absent; otherwise it passes all of them to the private constructor.
 * Every field is final and set once, and getRoot returns the same root view that bind received.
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
 * Instances come only from bind, because the constructor is private; callers reach the views
 * through the public final fields and the root through getRoot.
 */
public final class ActivityCameraSetting3Binding implements ViewBinding {
  /**
   * Holds the same object as layoutActivityParent; kept as its own private field so getRoot can
   * return it with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final ImageView ivArrowReceiveAlarm;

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
  public final ImageView ivShareUiSwitchArrow;

  @NonNull
  public final ImageView ivSmallSubmit;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final ImageView ivWifi;

  /**
   * Not found by ID: bind casts the root view itself into this field, so this and getRoot() are
   * one and the same view.
   */
  @NonNull
  public final RelativeLayout layoutActivityParent;

  @NonNull
  public final RelativeLayout layoutDeviceInfo;

  /**
   * The only ConstraintLayout in this binding; bind fails with ClassCastException if the layout
   * gives this ID a different container type.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  @NonNull
  public final RelativeLayout layoutReceiveAlarm;

  @NonNull
  public final LinearLayout layoutReceiveAlarmPet;

  @NonNull
  public final RelativeLayout layoutShareHost;

  @NonNull
  public final LinearLayout layoutShareInfo;

  @NonNull
  public final RelativeLayout layoutShareSn;

  @NonNull
  public final RelativeLayout layoutShareUiSwitch;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final RelativeLayout rlExperience;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RoundProgressBar searchProgress;

  @NonNull
  public final NestedScrollView svSetting;

  @NonNull
  public final SwitchButton switchAlarmPush;

  @NonNull
  public final TextView textSharerTitle;

  @NonNull
  public final TextView textSnTitle;

  /**
   * Comes from R.id.tool_bar, a different resource from R.id.toolbar behind the next field, so the
   * two similarly named fields must not be used interchangeably.
   */
  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Comes from R.id.toolbar; both this ID and tool_bar must be present, since bind requires each
   * of them.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvDeviceNameInfo;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLeftSet;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvShareHost;

  @NonNull
  public final TextView tvShareSn;

  @NonNull
  public final TextView tvShareUiSwitchDes;

  @NonNull
  public final TextView tvShareUiSwitchTitle;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  /**
   * Only bind calls this, after every argument has passed its null check. Many parameters share a
   * type (there are many TextView and ImageView arguments), so a swap in bind's argument list
   * would still compile; the order there must match this list exactly.
   */
  private ActivityCameraSetting3Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnReset, @NonNull CardView cvDelete, @NonNull CardView cvReset,
      @NonNull ImageView ivArrowReceiveAlarm, @NonNull ImageView ivBack,
      @NonNull ImageView ivBattery, @NonNull ImageView ivCameraIcon, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivMulti, @NonNull ImageView ivShareUiSwitchArrow,
      @NonNull ImageView ivSmallSubmit, @NonNull ImageView ivSubmit,
      @NonNull ImageView ivSwitchList, @NonNull ImageView ivWifi,
      @NonNull RelativeLayout layoutActivityParent, @NonNull RelativeLayout layoutDeviceInfo,
      @NonNull ConstraintLayout layoutEmptyDevice, @NonNull RelativeLayout layoutReceiveAlarm,
      @NonNull LinearLayout layoutReceiveAlarmPet, @NonNull RelativeLayout layoutShareHost,
      @NonNull LinearLayout layoutShareInfo, @NonNull RelativeLayout layoutShareSn,
      @NonNull RelativeLayout layoutShareUiSwitch, @NonNull LinearLayout llBattery,
      @NonNull RelativeLayout rlAi, @NonNull RelativeLayout rlExperience,
      @NonNull RecyclerView rvMain, @NonNull RecyclerView rvTop,
      @NonNull RoundProgressBar searchProgress, @NonNull NestedScrollView svSetting,
      @NonNull SwitchButton switchAlarmPush, @NonNull TextView textSharerTitle,
      @NonNull TextView textSnTitle, @NonNull RelativeLayout toolBar,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvAi, @NonNull TextView tvDeviceNameInfo,
      @NonNull TextView tvExperience, @NonNull TextView tvLeftSet, @NonNull TextView tvRightText,
      @NonNull TextView tvShareHost, @NonNull TextView tvShareSn,
      @NonNull TextView tvShareUiSwitchDes, @NonNull TextView tvShareUiSwitchTitle,
      @NonNull TextView tvTimeZone, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReset = btnReset;
    this.cvDelete = cvDelete;
    this.cvReset = cvReset;
    this.ivArrowReceiveAlarm = ivArrowReceiveAlarm;
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivCameraIcon = ivCameraIcon;
    this.ivEmpty = ivEmpty;
    this.ivMulti = ivMulti;
    this.ivShareUiSwitchArrow = ivShareUiSwitchArrow;
    this.ivSmallSubmit = ivSmallSubmit;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.ivWifi = ivWifi;
    this.layoutActivityParent = layoutActivityParent;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.layoutReceiveAlarmPet = layoutReceiveAlarmPet;
    this.layoutShareHost = layoutShareHost;
    this.layoutShareInfo = layoutShareInfo;
    this.layoutShareSn = layoutShareSn;
    this.layoutShareUiSwitch = layoutShareUiSwitch;
    this.llBattery = llBattery;
    this.rlAi = rlAi;
    this.rlExperience = rlExperience;
    this.rvMain = rvMain;
    this.rvTop = rvTop;
    this.searchProgress = searchProgress;
    this.svSetting = svSetting;
    this.switchAlarmPush = switchAlarmPush;
    this.textSharerTitle = textSharerTitle;
    this.textSnTitle = textSnTitle;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.tvAi = tvAi;
    this.tvDeviceNameInfo = tvDeviceNameInfo;
    this.tvExperience = tvExperience;
    this.tvLeftSet = tvLeftSet;
    this.tvRightText = tvRightText;
    this.tvShareHost = tvShareHost;
    this.tvShareSn = tvShareSn;
    this.tvShareUiSwitchDes = tvShareUiSwitchDes;
    this.tvShareUiSwitchTitle = tvShareUiSwitchTitle;
    this.tvTimeZone = tvTimeZone;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get the
   * root's real type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSetting3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSetting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; when requested, attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_camera_setting_3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSetting3Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its ID in "id".
    int id;
    // The labeled block replaces deep nesting: every failed lookup breaks to the lines after the
    // block, which always throw, so reaching the return inside the block means all lookups
    // succeeded.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found. Lookups run in this fixed order, so when several views are absent only the first in
      // the sequence is reported; with both btn_reset and tv_wifi missing, the message names
      // btn_reset.
      id = R.id.btn_delete;
      // findChildViewById searches the root's descendants but not the root itself, and its return
      // type is inferred from the declared local. A view of another class under this ID therefore
      // fails with ClassCastException rather than a null.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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

      id = R.id.iv_arrow_receive_alarm;
      ImageView ivArrowReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowReceiveAlarm == null) {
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

      // The ID spelling must match the layout exactly; R.id.ivCameraIcon and R.id.iv_camera_icon
      // would be different resources, and this block mixes both naming styles.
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

      id = R.id.iv_share_ui_switch_arrow;
      ImageView ivShareUiSwitchArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShareUiSwitchArrow == null) {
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

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      // The root gets no lookup because findChildViewById skips the root view. If the root is not
      // a RelativeLayout, the cast throws ClassCastException here, after the earlier IDs were
      // found but before the remaining ones are checked.
      RelativeLayout layoutActivityParent = (RelativeLayout) rootView;

      id = R.id.layout_device_info;
      RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm;
      RelativeLayout layoutReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm_pet;
      LinearLayout layoutReceiveAlarmPet = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveAlarmPet == null) {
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

      id = R.id.layout_share_ui_switch;
      RelativeLayout layoutShareUiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareUiSwitch == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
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

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // RoundProgressBar comes from the base library; the view in the layout must be that class or
      // a subclass, or the assignment throws ClassCastException.
      id = R.id.search_progress;
      RoundProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      // svSetting is found like any other descendant, so views inside the scroll view are matched
      // by the same search from the root.
      id = R.id.sv_setting;
      NestedScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      id = R.id.switch_alarm_push;
      SwitchButton switchAlarmPush = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmPush == null) {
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

      id = R.id.tv_device_name_info;
      TextView tvDeviceNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_left_set;
      TextView tvLeftSet = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSet == null) {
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

      id = R.id.tv_share_ui_switch_des;
      TextView tvShareUiSwitchDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUiSwitchDes == null) {
        break missingId;
      }

      id = R.id.tv_share_ui_switch_title;
      TextView tvShareUiSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUiSwitchTitle == null) {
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

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // The cast repeats the one made for layoutActivityParent, so rootView and
      // layoutActivityParent end up holding the same object.
      return new ActivityCameraSetting3Binding((RelativeLayout) rootView, btnDelete, btnReset,
          cvDelete, cvReset, ivArrowReceiveAlarm, ivBack, ivBattery, ivCameraIcon, ivEmpty, ivMulti,
          ivShareUiSwitchArrow, ivSmallSubmit, ivSubmit, ivSwitchList, ivWifi, layoutActivityParent,
          layoutDeviceInfo, layoutEmptyDevice, layoutReceiveAlarm, layoutReceiveAlarmPet,
          layoutShareHost, layoutShareInfo, layoutShareSn, layoutShareUiSwitch, llBattery, rlAi,
          rlExperience, rvMain, rvTop, searchProgress, svSetting, switchAlarmPush, textSharerTitle,
          textSnTitle, toolBar, toolbar, tvAi, tvDeviceNameInfo, tvExperience, tvLeftSet,
          tvRightText, tvShareHost, tvShareSn, tvShareUiSwitchDes, tvShareUiSwitchTitle,
          tvTimeZone, tvTips, tvTitle, tvWifi);
    }
    // Only reached after a break. getResourceName turns the numeric ID into its full name, of the
    // form package:id/entry, so the message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need no try block; a layout that lacks any
    // required view fails when bind runs, not later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
