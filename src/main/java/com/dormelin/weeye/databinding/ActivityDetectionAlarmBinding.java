/*
 * Holds typed references to the 37 child views of the activity_detection_alarm layout, plus its
 * LinearLayout root, so screen code reads fields instead of searching the tree. Both inflate
 * overloads end in bind. bind finds each view by id in a fixed order and either builds an instance
 * with every field set or throws, naming the first absent id. Because the constructor is private
 * and bind checks every result, an instance never holds a null view. The fields are final and
 * refer to the views inside the tree, so changes made through them show on screen.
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

public final class ActivityDetectionAlarmBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot. It is also the view bind searched, so every field below is
   * the root or one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six LinearLayouts bound from ids group1 through group6; nothing in this class gives them a
   * meaning beyond their layout type.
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

  /**
   * Five ImageViews whose names correspond to five of the RelativeLayouts below (motion, pir,
   * sound, sound light, timing patrol). The match is by name only; nothing here links a layout to
   * its arrow.
   */
  @NonNull
  public final ImageView ivArrowMotion;

  @NonNull
  public final ImageView ivArrowPir;

  @NonNull
  public final ImageView ivArrowSound;

  @NonNull
  public final ImageView ivArrowSoundLight;

  @NonNull
  public final ImageView ivArrowTimingPatrol;

  /**
   * Ten RelativeLayouts, fetched by bind in alphabetical order of id, so a missing one is reported
   * before any missing switch or text view.
   */
  @NonNull
  public final RelativeLayout layoutCryDetection;

  @NonNull
  public final RelativeLayout layoutHumanDetection;

  @NonNull
  public final RelativeLayout layoutMotionDetection;

  @NonNull
  public final RelativeLayout layoutMoveTrack;

  @NonNull
  public final RelativeLayout layoutPir;

  @NonNull
  public final RelativeLayout layoutReceiveAlarm;

  @NonNull
  public final RelativeLayout layoutRemoveProtectAlert;

  @NonNull
  public final RelativeLayout layoutSoundDetection;

  @NonNull
  public final RelativeLayout layoutSoundLight;

  @NonNull
  public final RelativeLayout layoutTimingPatrol;

  /**
   * The only field typed as plain View, so any view class under id settingTitles satisfies bind;
   * callers needing a specific type must cast it.
   */
  @NonNull
  public final View settingTitles;

  /**
   * Five SwitchButtons. The assignment from findViewById casts to that type, so another view class
   * under one of these ids makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitchButton switchAlarmPush;

  @NonNull
  public final SwitchButton switchCryDetection;

  @NonNull
  public final SwitchButton switchHumanDetection;

  @NonNull
  public final SwitchButton switchMoveTrack;

  @NonNull
  public final SwitchButton switchRemoveProtectAlert;

  /**
   * Six TextViews from ids tv1 to tv6, looked up in numeric order during bind.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Four named TextViews bound last; in a complete layout these are the final four lookups before
   * the constructor runs.
   */
  @NonNull
  public final TextView tvMotionDetection;

  @NonNull
  public final TextView tvPir;

  @NonNull
  public final TextView tvPirName;

  @NonNull
  public final TextView tvSoundDetection;

  /**
   * Argument order must match the call in bind, where all 37 views are passed by position. Many
   * share a type, so a swap still compiles and binds the wrong view to a field.
   */
  private ActivityDetectionAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout group1, @NonNull LinearLayout group2, @NonNull LinearLayout group3,
      @NonNull LinearLayout group4, @NonNull LinearLayout group5, @NonNull LinearLayout group6,
      @NonNull ImageView ivArrowMotion, @NonNull ImageView ivArrowPir,
      @NonNull ImageView ivArrowSound, @NonNull ImageView ivArrowSoundLight,
      @NonNull ImageView ivArrowTimingPatrol, @NonNull RelativeLayout layoutCryDetection,
      @NonNull RelativeLayout layoutHumanDetection, @NonNull RelativeLayout layoutMotionDetection,
      @NonNull RelativeLayout layoutMoveTrack, @NonNull RelativeLayout layoutPir,
      @NonNull RelativeLayout layoutReceiveAlarm, @NonNull RelativeLayout layoutRemoveProtectAlert,
      @NonNull RelativeLayout layoutSoundDetection, @NonNull RelativeLayout layoutSoundLight,
      @NonNull RelativeLayout layoutTimingPatrol, @NonNull View settingTitles,
      @NonNull SwitchButton switchAlarmPush, @NonNull SwitchButton switchCryDetection,
      @NonNull SwitchButton switchHumanDetection, @NonNull SwitchButton switchMoveTrack,
      @NonNull SwitchButton switchRemoveProtectAlert, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvMotionDetection, @NonNull TextView tvPir, @NonNull TextView tvPirName,
      @NonNull TextView tvSoundDetection) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.ivArrowMotion = ivArrowMotion;
    this.ivArrowPir = ivArrowPir;
    this.ivArrowSound = ivArrowSound;
    this.ivArrowSoundLight = ivArrowSoundLight;
    this.ivArrowTimingPatrol = ivArrowTimingPatrol;
    this.layoutCryDetection = layoutCryDetection;
    this.layoutHumanDetection = layoutHumanDetection;
    this.layoutMotionDetection = layoutMotionDetection;
    this.layoutMoveTrack = layoutMoveTrack;
    this.layoutPir = layoutPir;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.layoutRemoveProtectAlert = layoutRemoveProtectAlert;
    this.layoutSoundDetection = layoutSoundDetection;
    this.layoutSoundLight = layoutSoundLight;
    this.layoutTimingPatrol = layoutTimingPatrol;
    this.settingTitles = settingTitles;
    this.switchAlarmPush = switchAlarmPush;
    this.switchCryDetection = switchCryDetection;
    this.switchHumanDetection = switchHumanDetection;
    this.switchMoveTrack = switchMoveTrack;
    this.switchRemoveProtectAlert = switchRemoveProtectAlert;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvMotionDetection = tvMotionDetection;
    this.tvPir = tvPir;
    this.tvPirName = tvPirName;
    this.tvSoundDetection = tvSoundDetection;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type that ViewBinding declares, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, leaving the caller to place the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // casts to LinearLayout. When attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detection_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs up to 37 findViewById searches, each walking the subtree under rootView, so the cost
   * grows with the tree. Keeping the returned instance avoids repeating the walk.
   */
  @NonNull
  public static ActivityDetectionAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which fixes which id the error reports when
      // several are missing. With both group3 and tv2 absent, group1 and group2 succeed and the
      // message names group3.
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

      id = R.id.iv_arrow_motion;
      ImageView ivArrowMotion = rootView.findViewById(id);
      if (ivArrowMotion == null) {
        break missingId;
      }

      id = R.id.iv_arrow_pir;
      ImageView ivArrowPir = rootView.findViewById(id);
      if (ivArrowPir == null) {
        break missingId;
      }

      id = R.id.iv_arrow_sound;
      ImageView ivArrowSound = rootView.findViewById(id);
      if (ivArrowSound == null) {
        break missingId;
      }

      id = R.id.iv_arrow_sound_light;
      ImageView ivArrowSoundLight = rootView.findViewById(id);
      if (ivArrowSoundLight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_timing_patrol;
      ImageView ivArrowTimingPatrol = rootView.findViewById(id);
      if (ivArrowTimingPatrol == null) {
        break missingId;
      }

      id = R.id.layout_cry_detection;
      RelativeLayout layoutCryDetection = rootView.findViewById(id);
      if (layoutCryDetection == null) {
        break missingId;
      }

      id = R.id.layout_human_detection;
      RelativeLayout layoutHumanDetection = rootView.findViewById(id);
      if (layoutHumanDetection == null) {
        break missingId;
      }

      id = R.id.layout_motion_detection;
      RelativeLayout layoutMotionDetection = rootView.findViewById(id);
      if (layoutMotionDetection == null) {
        break missingId;
      }

      id = R.id.layout_move_track;
      RelativeLayout layoutMoveTrack = rootView.findViewById(id);
      if (layoutMoveTrack == null) {
        break missingId;
      }

      id = R.id.layout_pir;
      RelativeLayout layoutPir = rootView.findViewById(id);
      if (layoutPir == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm;
      RelativeLayout layoutReceiveAlarm = rootView.findViewById(id);
      if (layoutReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.layout_remove_protect_alert;
      RelativeLayout layoutRemoveProtectAlert = rootView.findViewById(id);
      if (layoutRemoveProtectAlert == null) {
        break missingId;
      }

      id = R.id.layout_sound_detection;
      RelativeLayout layoutSoundDetection = rootView.findViewById(id);
      if (layoutSoundDetection == null) {
        break missingId;
      }

      id = R.id.layout_sound_light;
      RelativeLayout layoutSoundLight = rootView.findViewById(id);
      if (layoutSoundLight == null) {
        break missingId;
      }

      id = R.id.layout_timing_patrol;
      RelativeLayout layoutTimingPatrol = rootView.findViewById(id);
      if (layoutTimingPatrol == null) {
        break missingId;
      }

      // The 22nd lookup; with a plain View target it can fail only when the id is absent, never on
      // type.
      id = R.id.settingTitles;
      View settingTitles = rootView.findViewById(id);
      if (settingTitles == null) {
        break missingId;
      }

      // Lookups 23 to 27 are the switches. If switch_move_track is absent, 25 views were already
      // found; they are discarded at the break and nothing is kept.
      id = R.id.switch_alarm_push;
      SwitchButton switchAlarmPush = rootView.findViewById(id);
      if (switchAlarmPush == null) {
        break missingId;
      }

      id = R.id.switch_cry_detection;
      SwitchButton switchCryDetection = rootView.findViewById(id);
      if (switchCryDetection == null) {
        break missingId;
      }

      id = R.id.switch_human_detection;
      SwitchButton switchHumanDetection = rootView.findViewById(id);
      if (switchHumanDetection == null) {
        break missingId;
      }

      id = R.id.switch_move_track;
      SwitchButton switchMoveTrack = rootView.findViewById(id);
      if (switchMoveTrack == null) {
        break missingId;
      }

      id = R.id.switch_remove_protect_alert;
      SwitchButton switchRemoveProtectAlert = rootView.findViewById(id);
      if (switchRemoveProtectAlert == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_motion_detection;
      TextView tvMotionDetection = rootView.findViewById(id);
      if (tvMotionDetection == null) {
        break missingId;
      }

      id = R.id.tv_pir;
      TextView tvPir = rootView.findViewById(id);
      if (tvPir == null) {
        break missingId;
      }

      id = R.id.tv_pir_name;
      TextView tvPirName = rootView.findViewById(id);
      if (tvPirName == null) {
        break missingId;
      }

      id = R.id.tv_sound_detection;
      TextView tvSoundDetection = rootView.findViewById(id);
      if (tvSoundDetection == null) {
        break missingId;
      }

      // Reaching here means all 37 lookups succeeded; the cast still requires the layout root to
      // be a LinearLayout.
      return new ActivityDetectionAlarmBinding((LinearLayout) rootView, group1, group2, group3,
          group4, group5, group6, ivArrowMotion, ivArrowPir, ivArrowSound, ivArrowSoundLight,
          ivArrowTimingPatrol, layoutCryDetection, layoutHumanDetection, layoutMotionDetection,
          layoutMoveTrack, layoutPir, layoutReceiveAlarm, layoutRemoveProtectAlert,
          layoutSoundDetection, layoutSoundLight, layoutTimingPatrol, settingTitles,
          switchAlarmPush, switchCryDetection, switchHumanDetection, switchMoveTrack,
          switchRemoveProtectAlert, tv1, tv2, tv3, tv4, tv5, tv6, tvMotionDetection, tvPir,
          tvPirName, tvSoundDetection);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable name of the form package:id/tv_pir for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
