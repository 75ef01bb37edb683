/*
 * Binds the activity_main_light screen, whose root must be a RelativeLayout, by finding each named
 * child once and keeping it in a public final field. Both inflate overloads hand the inflated root
 * to bind. bind looks the ids up in a fixed order and stops at the first one that returns null,
 * naming it in a NullPointerException. The root is stored twice, as rootView and as parentLayout,
 * and no child is held as a nested binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityMainLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iconColour;

  @NonNull
  public final ImageView iconScene;

  @NonNull
  public final ImageView iconTiming;

  @NonNull
  public final ImageView iconWhite;

  @NonNull
  public final ImageView imgLightStatus;

  @NonNull
  public final LinearLayout imgSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutColour;

  @NonNull
  public final RelativeLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutScene;

  @NonNull
  public final LinearLayout layoutTiming;

  @NonNull
  public final LinearLayout layoutWhite;

  /**
   * Not looked up: bind stores the root here, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textSwitchState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every looked-up child has passed its null
   * check.
   */
  private ActivityMainLightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout fl, @NonNull ImageView iconColour, @NonNull ImageView iconScene,
      @NonNull ImageView iconTiming, @NonNull ImageView iconWhite, @NonNull ImageView imgLightStatus,
      @NonNull LinearLayout imgSwitch, @NonNull ImageView ivBack, @NonNull ImageView ivSetting,
      @NonNull LinearLayout layoutColour, @NonNull RelativeLayout layoutOffline,
      @NonNull LinearLayout layoutScene, @NonNull LinearLayout layoutTiming,
      @NonNull LinearLayout layoutWhite, @NonNull RelativeLayout parentLayout,
      @NonNull TextView textSwitchState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bottomLayout = bottomLayout;
    this.fl = fl;
    this.iconColour = iconColour;
    this.iconScene = iconScene;
    this.iconTiming = iconTiming;
    this.iconWhite = iconWhite;
    this.imgLightStatus = imgLightStatus;
    this.imgSwitch = imgSwitch;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.layoutColour = layoutColour;
    this.layoutOffline = layoutOffline;
    this.layoutScene = layoutScene;
    this.layoutTiming = layoutTiming;
    this.layoutWhite = layoutWhite;
    this.parentLayout = parentLayout;
    this.textSwitchState = textSwitchState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params. attachToRoot false keeps the returned view as
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_main_light, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before bind runs,
      // so a missing child still leaves it attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLightBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id first, so after a break id names the lookup that failed. The label
    // gives all checks one shared error path.
    missingId: {
      id = R.id.actionbar;
      // The typed assignment casts findViewById's result, so a view with this id but another class
      // throws ClassCastException rather than reaching the null check.
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Order decides what is reported: if both fl and layout_white were absent, the search stops
      // at fl and only that id appears in the message.
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.icon_colour;
      ImageView iconColour = rootView.findViewById(id);
      if (iconColour == null) {
        break missingId;
      }

      id = R.id.icon_scene;
      ImageView iconScene = rootView.findViewById(id);
      if (iconScene == null) {
        break missingId;
      }

      id = R.id.icon_timing;
      ImageView iconTiming = rootView.findViewById(id);
      if (iconTiming == null) {
        break missingId;
      }

      id = R.id.icon_white;
      ImageView iconWhite = rootView.findViewById(id);
      if (iconWhite == null) {
        break missingId;
      }

      id = R.id.img_light_status;
      ImageView imgLightStatus = rootView.findViewById(id);
      if (imgLightStatus == null) {
        break missingId;
      }

      id = R.id.img_switch;
      LinearLayout imgSwitch = rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_colour;
      LinearLayout layoutColour = rootView.findViewById(id);
      if (layoutColour == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      RelativeLayout layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layout_scene;
      LinearLayout layoutScene = rootView.findViewById(id);
      if (layoutScene == null) {
        break missingId;
      }

      id = R.id.layout_timing;
      LinearLayout layoutTiming = rootView.findViewById(id);
      if (layoutTiming == null) {
        break missingId;
      }

      id = R.id.layout_white;
      LinearLayout layoutWhite = rootView.findViewById(id);
      if (layoutWhite == null) {
        break missingId;
      }

      // The root is used directly with no null check; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_switch_state;
      TextView textSwitchState = rootView.findViewById(id);
      if (textSwitchState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all checks pass; rootView and parentLayout receive the same object.
      return new ActivityMainLightBinding((RelativeLayout) rootView, actionbar, bottomLayout, fl,
          iconColour, iconScene, iconTiming, iconWhite, imgLightStatus, imgSwitch, ivBack, ivSetting,
          layoutColour, layoutOffline, layoutScene, layoutTiming, layoutWhite, parentLayout,
          textSwitchState, tvTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_title view produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned; the views found so far are discarded with the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
