/*
 * Holds typed references to the views of the R.layout.activity_net_info layout, so callers reach
 * them as fields instead of looking up ids. Both inflate overloads end in bind, which looks up
 * twenty required ids under the root in a fixed order and hands the views it finds to the private
 * constructor. A missing id stops binding with a NullPointerException that names the id, so a
 * binding with only some views filled is never returned. After binding, the object and the layout
 * share the same view instances, and getRoot gives back the view to place on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Every public field is final and set once by the constructor, but the views themselves stay
 * mutable, so a change made through a field shows in the displayed layout.
 */
public final class ActivityNetInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the narrower LinearLayout type; bind casts the
   * incoming view to LinearLayout, so binding a tree whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWifiSetting;

  @NonNull
  public final RelativeLayout layoutWifiSetting;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llMini6c;

  @NonNull
  public final LinearLayout llMini6c4g;

  @NonNull
  public final LinearLayout llMini6c4gCurrent;

  @NonNull
  public final LinearLayout llMini6cWifi;

  @NonNull
  public final LinearLayout llMini6cWifiCurrent;

  @NonNull
  public final RecyclerView recyclerMode;

  /**
   * Held as a plain View, so callers must cast it to reach subclass methods; bind only checks that
   * a view with this id exists.
   */
  @NonNull
  public final View settingTitles;

  @NonNull
  public final SwitchButton switchForce4g;

  @NonNull
  public final TextView tvCommonWifiLevel;

  @NonNull
  public final TextView tvCommonWifiName;

  @NonNull
  public final TextView tvMimi6cWifiName;

  @NonNull
  public final TextView tvMini6c4gFlow;

  @NonNull
  public final TextView tvMini6c4gLevel;

  @NonNull
  public final TextView tvMini6c4gOperator;

  @NonNull
  public final TextView tvMini6c4gPhone;

  @NonNull
  public final TextView tvMini6cWifiLevel;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityNetInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWifiSetting,
      @NonNull RelativeLayout layoutWifiSetting, @NonNull LinearLayout llCommon,
      @NonNull LinearLayout llMini6c, @NonNull LinearLayout llMini6c4g,
      @NonNull LinearLayout llMini6c4gCurrent, @NonNull LinearLayout llMini6cWifi,
      @NonNull LinearLayout llMini6cWifiCurrent, @NonNull RecyclerView recyclerMode,
      @NonNull View settingTitles, @NonNull SwitchButton switchForce4g,
      @NonNull TextView tvCommonWifiLevel, @NonNull TextView tvCommonWifiName,
      @NonNull TextView tvMimi6cWifiName, @NonNull TextView tvMini6c4gFlow,
      @NonNull TextView tvMini6c4gLevel, @NonNull TextView tvMini6c4gOperator,
      @NonNull TextView tvMini6c4gPhone, @NonNull TextView tvMini6cWifiLevel,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivWifiSetting = ivWifiSetting;
    this.layoutWifiSetting = layoutWifiSetting;
    this.llCommon = llCommon;
    this.llMini6c = llMini6c;
    this.llMini6c4g = llMini6c4g;
    this.llMini6c4gCurrent = llMini6c4gCurrent;
    this.llMini6cWifi = llMini6cWifi;
    this.llMini6cWifiCurrent = llMini6cWifiCurrent;
    this.recyclerMode = recyclerMode;
    this.settingTitles = settingTitles;
    this.switchForce4g = switchForce4g;
    this.tvCommonWifiLevel = tvCommonWifiLevel;
    this.tvCommonWifiName = tvCommonWifiName;
    this.tvMimi6cWifiName = tvMimi6cWifiName;
    this.tvMini6c4gFlow = tvMini6c4gFlow;
    this.tvMini6c4gLevel = tvMini6c4gLevel;
    this.tvMini6c4gOperator = tvMini6c4gOperator;
    this.tvMini6c4gPhone = tvMini6c4gPhone;
    this.tvMini6cWifiLevel = tvMini6cWifiLevel;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Returns the same instance on every call; all fields point into this view's subtree, so this is
   * the view to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no parent-derived layout params for the root, and the root
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityNetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it.
   */
  @NonNull
  public static ActivityNetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false lets the inflater build layout params from the parent
    // while still returning the layout's own root instead of the parent; bind needs that root as
    // its starting view.
    View root = inflater.inflate(R.layout.activity_net_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one built by inflate. Lookups
   * run in field order and the first missing id ends the search: if ll_common is absent, id still
   * holds R.id.ll_common when the block is left, and the later ids are never looked up.
   */
  @NonNull
  public static ActivityNetInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_wifi_setting;
      // findViewById also matches rootView itself and returns the first match of a depth-first
      // search, so if an id appears twice the earlier view is bound.
      ImageView ivWifiSetting = rootView.findViewById(id);
      if (ivWifiSetting == null) {
        break missingId;
      }

      id = R.id.layout_wifi_setting;
      RelativeLayout layoutWifiSetting = rootView.findViewById(id);
      if (layoutWifiSetting == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = rootView.findViewById(id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.ll_mini6c;
      LinearLayout llMini6c = rootView.findViewById(id);
      if (llMini6c == null) {
        break missingId;
      }

      id = R.id.ll_mini6c_4g;
      LinearLayout llMini6c4g = rootView.findViewById(id);
      if (llMini6c4g == null) {
        break missingId;
      }

      id = R.id.ll_mini6c_4g_current;
      LinearLayout llMini6c4gCurrent = rootView.findViewById(id);
      if (llMini6c4gCurrent == null) {
        break missingId;
      }

      id = R.id.ll_mini6c_wifi;
      LinearLayout llMini6cWifi = rootView.findViewById(id);
      if (llMini6cWifi == null) {
        break missingId;
      }

      id = R.id.ll_mini6c_wifi_current;
      LinearLayout llMini6cWifiCurrent = rootView.findViewById(id);
      if (llMini6cWifiCurrent == null) {
        break missingId;
      }

      id = R.id.recycler_mode;
      RecyclerView recyclerMode = rootView.findViewById(id);
      if (recyclerMode == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.switch_force_4g;
      // The lookup result is cast to SwitchButton on assignment, so a view with this id of another
      // type throws ClassCastException here.
      SwitchButton switchForce4g = rootView.findViewById(id);
      if (switchForce4g == null) {
        break missingId;
      }

      id = R.id.tv_common_wifi_level;
      TextView tvCommonWifiLevel = rootView.findViewById(id);
      if (tvCommonWifiLevel == null) {
        break missingId;
      }

      id = R.id.tv_common_wifi_name;
      TextView tvCommonWifiName = rootView.findViewById(id);
      if (tvCommonWifiName == null) {
        break missingId;
      }

      id = R.id.tv_mimi6c_wifi_name;
      TextView tvMimi6cWifiName = rootView.findViewById(id);
      if (tvMimi6cWifiName == null) {
        break missingId;
      }

      id = R.id.tv_mini6c_4g_flow;
      TextView tvMini6c4gFlow = rootView.findViewById(id);
      if (tvMini6c4gFlow == null) {
        break missingId;
      }

      id = R.id.tv_mini6c_4g_level;
      TextView tvMini6c4gLevel = rootView.findViewById(id);
      if (tvMini6c4gLevel == null) {
        break missingId;
      }

      id = R.id.tv_mini6c_4g_operator;
      TextView tvMini6c4gOperator = rootView.findViewById(id);
      if (tvMini6c4gOperator == null) {
        break missingId;
      }

      id = R.id.tv_mini6c_4g_phone;
      TextView tvMini6c4gPhone = rootView.findViewById(id);
      if (tvMini6c4gPhone == null) {
        break missingId;
      }

      id = R.id.tv_mini6c_wifi_level;
      TextView tvMini6cWifiLevel = rootView.findViewById(id);
      if (tvMini6cWifiLevel == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast of rootView is the one step here
      // that can still fail.
      return new ActivityNetInfoBinding((LinearLayout) rootView, ivWifiSetting, layoutWifiSetting,
          llCommon, llMini6c, llMini6c4g, llMini6c4gCurrent, llMini6cWifi, llMini6cWifiCurrent,
          recyclerMode, settingTitles, switchForce4g, tvCommonWifiLevel, tvCommonWifiName,
          tvMimi6cWifiName, tvMini6c4gFlow, tvMini6c4gLevel, tvMini6c4gOperator, tvMini6c4gPhone,
          tvMini6cWifiLevel, tvWifiName);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, for
    // example com.dormelin.weeye:id/ll_common, so the message names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
