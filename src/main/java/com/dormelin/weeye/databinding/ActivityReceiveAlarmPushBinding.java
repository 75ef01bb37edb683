/*
 * Wraps the views of one inflated screen so callers reach its children through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind resolves every required child and the nested toolbar, then
 * passes them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Six RelativeLayout rows, six SwitchButton toggles, a container layout and the toolbar
 * binding are exposed, and each is fixed once built. A missing child makes bind throw rather than
 * return a partly filled object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityReceiveAlarmPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final RelativeLayout layoutEat;

  @NonNull
  public final RelativeLayout layoutNoEat;

  @NonNull
  public final RelativeLayout layoutOutFood;

  @NonNull
  public final RelativeLayout layoutPet;

  @NonNull
  public final RelativeLayout layoutReceiveAlarm;

  @NonNull
  public final RelativeLayout layoutSoundAlarm;

  @NonNull
  public final SwitchButton switchAlarmPush;

  @NonNull
  public final SwitchButton switchEat;

  @NonNull
  public final SwitchButton switchNoEat;

  @NonNull
  public final SwitchButton switchOutFood;

  @NonNull
  public final SwitchButton switchPet;

  @NonNull
  public final SwitchButton switchSoundAlarm;

  /**
   * Holds the toolbar's own binding rather than a raw view. It is built by
   * ActivityActionbarBinding.bind on the view found at tool_bar, so the toolbar's children are
   * reached through that object.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityReceiveAlarmPushBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChild, @NonNull RelativeLayout layoutEat,
      @NonNull RelativeLayout layoutNoEat, @NonNull RelativeLayout layoutOutFood,
      @NonNull RelativeLayout layoutPet, @NonNull RelativeLayout layoutReceiveAlarm,
      @NonNull RelativeLayout layoutSoundAlarm, @NonNull SwitchButton switchAlarmPush,
      @NonNull SwitchButton switchEat, @NonNull SwitchButton switchNoEat,
      @NonNull SwitchButton switchOutFood, @NonNull SwitchButton switchPet,
      @NonNull SwitchButton switchSoundAlarm, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.layoutChild = layoutChild;
    this.layoutEat = layoutEat;
    this.layoutNoEat = layoutNoEat;
    this.layoutOutFood = layoutOutFood;
    this.layoutPet = layoutPet;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.layoutSoundAlarm = layoutSoundAlarm;
    this.switchAlarmPush = switchAlarmPush;
    this.switchEat = switchEat;
    this.switchNoEat = switchNoEat;
    this.switchOutFood = switchOutFood;
    this.switchPet = switchPet;
    this.switchSoundAlarm = switchSoundAlarm;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveAlarmPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAlarmPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. With attachToRoot true, inflate would return the parent, and bind would
    // then search the wrong root; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_receive_alarm_push, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAlarmPushBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layout_child;
      // A null result means no view with this id exists under rootView, and the break leaves id
      // set for the error message. For example, if layout_eat is absent, layout_child passes, id
      // becomes R.id.layout_eat, and the break skips the return, so the message ends with that
      // id's resource name.
      LinearLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layout_eat;
      RelativeLayout layoutEat = ViewBindings.findChildViewById(rootView, id);
      if (layoutEat == null) {
        break missingId;
      }

      id = R.id.layout_no_eat;
      RelativeLayout layoutNoEat = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoEat == null) {
        break missingId;
      }

      id = R.id.layout_out_food;
      RelativeLayout layoutOutFood = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutFood == null) {
        break missingId;
      }

      id = R.id.layout_pet;
      RelativeLayout layoutPet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPet == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm;
      RelativeLayout layoutReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.layout_sound_alarm;
      RelativeLayout layoutSoundAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundAlarm == null) {
        break missingId;
      }

      id = R.id.switch_alarm_push;
      SwitchButton switchAlarmPush = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmPush == null) {
        break missingId;
      }

      id = R.id.switch_eat;
      SwitchButton switchEat = ViewBindings.findChildViewById(rootView, id);
      if (switchEat == null) {
        break missingId;
      }

      id = R.id.switch_no_eat;
      SwitchButton switchNoEat = ViewBindings.findChildViewById(rootView, id);
      if (switchNoEat == null) {
        break missingId;
      }

      id = R.id.switch_out_food;
      SwitchButton switchOutFood = ViewBindings.findChildViewById(rootView, id);
      if (switchOutFood == null) {
        break missingId;
      }

      id = R.id.switch_pet;
      SwitchButton switchPet = ViewBindings.findChildViewById(rootView, id);
      if (switchPet == null) {
        break missingId;
      }

      id = R.id.switch_sound_alarm;
      SwitchButton switchSoundAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundAlarm == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // comes first and no instance is created.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here, even after every child was found.
      return new ActivityReceiveAlarmPushBinding((LinearLayout) rootView, layoutChild, layoutEat,
          layoutNoEat, layoutOutFood, layoutPet, layoutReceiveAlarm, layoutSoundAlarm,
          switchAlarmPush, switchEat, switchNoEat, switchOutFood, switchPet, switchSoundAlarm,
          binding_toolBar);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
