/*
 * Gives typed access to the views of the activity_main_socket layout, so callers need no repeated
 * findViewById calls. The inflate overloads build the tree from that layout and hand its root to
 * bind, which can also be used alone on a tree inflated elsewhere. bind finds each required child
 * by id and passes them all to the private constructor. If any child is missing, it throws a
 * NullPointerException naming the first missing id, so an instance never holds a missing view. The
 * root must be a RelativeLayout; it is exposed through getRoot and also as parentLayout.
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

import com.dormelin.weeye.R;

public final class ActivityMainSocketBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as parentLayout; it is private and reached
   * through getRoot, which the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under the id of the same name in bind; none is null
   * once built, because bind throws before it reaches the constructor.
   */
  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView iconCountDown;

  @NonNull
  public final ImageView iconSwitch;

  @NonNull
  public final ImageView iconTiming;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final RelativeLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final LinearLayout layoutTiming;

  /**
   * Filled with the root view itself, cast to RelativeLayout, rather than with a child found by
   * id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textCountDown;

  @NonNull
  public final TextView textSwitch;

  @NonNull
  public final TextView textSwitchState;

  @NonNull
  public final TextView textTiming;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityMainSocketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView iconCountDown,
      @NonNull ImageView iconSwitch, @NonNull ImageView iconTiming, @NonNull ImageView imgSwitch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSetting,
      @NonNull LinearLayout layoutCountDown, @NonNull RelativeLayout layoutOffline,
      @NonNull LinearLayout layoutSwitch, @NonNull LinearLayout layoutTiming,
      @NonNull RelativeLayout parentLayout, @NonNull TextView textCountDown,
      @NonNull TextView textSwitch, @NonNull TextView textSwitchState, @NonNull TextView textTiming,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.iconCountDown = iconCountDown;
    this.iconSwitch = iconSwitch;
    this.iconTiming = iconTiming;
    this.imgSwitch = imgSwitch;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.layoutCountDown = layoutCountDown;
    this.layoutOffline = layoutOffline;
    this.layoutSwitch = layoutSwitch;
    this.layoutTiming = layoutTiming;
    this.parentLayout = parentLayout;
    this.textCountDown = textCountDown;
    this.textSwitch = textSwitch;
    this.textSwitchState = textSwitchState;
    this.textTiming = textTiming;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater ignores the root's layout_ attributes until the caller
   * adds the root to some container.
   */
  @NonNull
  public static ActivityMainSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params of the parent's type. Attaching
    // stays false because with attachToRoot true the inflater returns the parent, not the new root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_main_socket, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. If both actionbar and iv_back are
   * absent, only actionbar is reported.
   */
  @NonNull
  public static ActivityMainSocketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, and also matches the root itself
      // when the ids are equal.
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.icon_count_down;
      ImageView iconCountDown = rootView.findViewById(id);
      if (iconCountDown == null) {
        break missingId;
      }

      id = R.id.icon_switch;
      ImageView iconSwitch = rootView.findViewById(id);
      if (iconSwitch == null) {
        break missingId;
      }

      id = R.id.icon_timing;
      ImageView iconTiming = rootView.findViewById(id);
      if (iconTiming == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = rootView.findViewById(id);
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

      id = R.id.layout_count_down;
      LinearLayout layoutCountDown = rootView.findViewById(id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      RelativeLayout layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      LinearLayout layoutSwitch = rootView.findViewById(id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layout_timing;
      LinearLayout layoutTiming = rootView.findViewById(id);
      if (layoutTiming == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of another type fails here with a ClassCastException
      // rather than the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_count_down;
      TextView textCountDown = rootView.findViewById(id);
      if (textCountDown == null) {
        break missingId;
      }

      id = R.id.text_switch;
      TextView textSwitch = rootView.findViewById(id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.text_switch_state;
      TextView textSwitchState = rootView.findViewById(id);
      if (textSwitchState == null) {
        break missingId;
      }

      id = R.id.text_timing;
      TextView textTiming = rootView.findViewById(id);
      if (textTiming == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMainSocketBinding((RelativeLayout) rootView, actionbar, iconCountDown,
          iconSwitch, iconTiming, imgSwitch, ivBack, ivSetting, layoutCountDown, layoutOffline,
          layoutSwitch, layoutTiming, parentLayout, textCountDown, textSwitch, textSwitchState,
          textTiming, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
