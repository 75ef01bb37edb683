/*
 * Holds typed references to the views of the activity_pir layout, so callers reach them without
 * repeated lookups. A caller either calls inflate, which builds the layout from
 * R.layout.activity_pir and passes its root to bind, or calls bind directly on a hierarchy that
 * already exists. bind looks up each required child by ID in a fixed order. It passes every result
 * to the private constructor, or throws naming the first absent ID. All fields are final and set
 * once, so the binding never queries the hierarchy again after bind returns.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Implements ViewBinding, whose contract is getRoot. All other access goes through the public
 * final fields, and bind has checked each of them for null before construction.
 */
public final class ActivityPirBinding implements ViewBinding {
  /**
   * The layout root given to bind. It is private and reachable only through getRoot, and it is
   * typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image views looked up by the IDs from arrow_roi through iv_plv_img. Each field's declared type
   * must match the view class used in the layout, because bind casts the findViewById result to it
   * on assignment.
   */
  @NonNull
  public final ImageView arrowRoi;

  @NonNull
  public final ImageView arrowSoundLight;

  @NonNull
  public final ImageView imgFlightIcon;

  @NonNull
  public final ImageView imgPirLeft;

  @NonNull
  public final ImageView imgPirRight;

  @NonNull
  public final ImageView ivPlvImg;

  /**
   * Section containers use a mix of LinearLayout and RelativeLayout types. If a container's class
   * changes in the layout XML, the matching field, constructor parameter and bind local must
   * change with it, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutAlarmFrequency;

  @NonNull
  public final LinearLayout layoutAlarmPlan;

  @NonNull
  public final LinearLayout layoutDoublePir;

  @NonNull
  public final LinearLayout layoutFlight3t;

  @NonNull
  public final LinearLayout layoutHuman;

  @NonNull
  public final RelativeLayout layoutHumanDay;

  @NonNull
  public final RelativeLayout layoutHumanDetection;

  @NonNull
  public final RelativeLayout layoutHumanNight;

  @NonNull
  public final LinearLayout layoutLevelNumber;

  @NonNull
  public final RelativeLayout layoutLinkedLighting;

  @NonNull
  public final LinearLayout layoutMultiLevelPir;

  @NonNull
  public final LinearLayout layoutPir;

  @NonNull
  public final RelativeLayout layoutRemoveProtectAlert;

  @NonNull
  public final RelativeLayout layoutRoi;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final LinearLayout layoutSoundLight;

  @NonNull
  public final LinearLayout llRemoveProtectAlert;

  /**
   * Two separate lists, looked up by the recyclerView and recycler_view_alarm_frequency IDs. This
   * class only exposes them and sets no adapter or layout manager, so the holder of the binding
   * must configure both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAlarmFrequency;

  @NonNull
  public final RelativeLayout rlSoundLight;

  /**
   * This class sets neither the slider's range nor its listener; both are left to the holder of
   * the binding.
   */
  @NonNull
  public final SeekBar seekBarPirLevel;

  /**
   * Seven SwitchButton toggles. The binding sets no checked state and no listener on any of them.
   */
  @NonNull
  public final SwitchButton switchHumanDay;

  @NonNull
  public final SwitchButton switchHumanDetection;

  @NonNull
  public final SwitchButton switchHumanNight;

  @NonNull
  public final SwitchButton switchLinkLight;

  @NonNull
  public final SwitchButton switchLinkSiren;

  @NonNull
  public final SwitchButton switchPir;

  @NonNull
  public final SwitchButton switchRemoveProtectAlert;

  /**
   * Declared as plain View, so any view class placed under top_view satisfies the lookup. Only
   * View methods are available without a further cast.
   */
  @NonNull
  public final View topView;

  /**
   * Five text views. bind only finds them and never sets their text.
   */
  @NonNull
  public final TextView tvContentPirDes;

  @NonNull
  public final TextView tvHumanDetection;

  @NonNull
  public final TextView tvMultiPirDes;

  @NonNull
  public final TextView tvPirTitle;

  @NonNull
  public final TextView tvSeekLevel;

  private ActivityPirBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRoi,
      @NonNull ImageView arrowSoundLight, @NonNull ImageView imgFlightIcon,
      @NonNull ImageView imgPirLeft, @NonNull ImageView imgPirRight, @NonNull ImageView ivPlvImg,
      @NonNull LinearLayout layoutAlarmFrequency, @NonNull LinearLayout layoutAlarmPlan,
      @NonNull LinearLayout layoutDoublePir, @NonNull LinearLayout layoutFlight3t,
      @NonNull LinearLayout layoutHuman, @NonNull RelativeLayout layoutHumanDay,
      @NonNull RelativeLayout layoutHumanDetection, @NonNull RelativeLayout layoutHumanNight,
      @NonNull LinearLayout layoutLevelNumber, @NonNull RelativeLayout layoutLinkedLighting,
      @NonNull LinearLayout layoutMultiLevelPir, @NonNull LinearLayout layoutPir,
      @NonNull RelativeLayout layoutRemoveProtectAlert, @NonNull RelativeLayout layoutRoi,
      @NonNull LinearLayout layoutSensitivity, @NonNull LinearLayout layoutSoundLight,
      @NonNull LinearLayout llRemoveProtectAlert, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAlarmFrequency, @NonNull RelativeLayout rlSoundLight,
      @NonNull SeekBar seekBarPirLevel, @NonNull SwitchButton switchHumanDay,
      @NonNull SwitchButton switchHumanDetection, @NonNull SwitchButton switchHumanNight,
      @NonNull SwitchButton switchLinkLight, @NonNull SwitchButton switchLinkSiren,
      @NonNull SwitchButton switchPir, @NonNull SwitchButton switchRemoveProtectAlert,
      @NonNull View topView, @NonNull TextView tvContentPirDes, @NonNull TextView tvHumanDetection,
      @NonNull TextView tvMultiPirDes, @NonNull TextView tvPirTitle, @NonNull TextView tvSeekLevel) {
    // Each assignment stores the reference itself, so the fields and the live hierarchy are the
    // same objects. Changes made through a field show on screen.
    this.rootView = rootView;
    this.arrowRoi = arrowRoi;
    this.arrowSoundLight = arrowSoundLight;
    this.imgFlightIcon = imgFlightIcon;
    this.imgPirLeft = imgPirLeft;
    this.imgPirRight = imgPirRight;
    this.ivPlvImg = ivPlvImg;
    this.layoutAlarmFrequency = layoutAlarmFrequency;
    this.layoutAlarmPlan = layoutAlarmPlan;
    this.layoutDoublePir = layoutDoublePir;
    this.layoutFlight3t = layoutFlight3t;
    this.layoutHuman = layoutHuman;
    this.layoutHumanDay = layoutHumanDay;
    this.layoutHumanDetection = layoutHumanDetection;
    this.layoutHumanNight = layoutHumanNight;
    this.layoutLevelNumber = layoutLevelNumber;
    this.layoutLinkedLighting = layoutLinkedLighting;
    this.layoutMultiLevelPir = layoutMultiLevelPir;
    this.layoutPir = layoutPir;
    this.layoutRemoveProtectAlert = layoutRemoveProtectAlert;
    this.layoutRoi = layoutRoi;
    this.layoutSensitivity = layoutSensitivity;
    this.layoutSoundLight = layoutSoundLight;
    this.llRemoveProtectAlert = llRemoveProtectAlert;
    this.recyclerView = recyclerView;
    this.recyclerViewAlarmFrequency = recyclerViewAlarmFrequency;
    this.rlSoundLight = rlSoundLight;
    this.seekBarPirLevel = seekBarPirLevel;
    this.switchHumanDay = switchHumanDay;
    this.switchHumanDetection = switchHumanDetection;
    this.switchHumanNight = switchHumanNight;
    this.switchLinkLight = switchLinkLight;
    this.switchLinkSiren = switchLinkSiren;
    this.switchPir = switchPir;
    this.switchRemoveProtectAlert = switchRemoveProtectAlert;
    this.topView = topView;
    this.tvContentPirDes = tvContentPirDes;
    this.tvHumanDetection = tvHumanDetection;
    this.tvMultiPirDes = tvMultiPirDes;
    this.tvPirTitle = tvPirTitle;
    this.tvSeekLevel = tvSeekLevel;
  }

  /**
   * Returns the same root that bind received. After inflate with attachToParent false, this view
   * is in no container until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no parent. The layout is built with a null parent, so the layout
   * parameters of the XML root are not resolved against any container.
   */
  @NonNull
  public static ActivityPirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Main inflate path. When a parent is given, the inflater uses it only to produce layout
   * parameters, and attaching is handled separately below.
   */
  @NonNull
  public static ActivityPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is always the layout
    // root and not the parent. bind depends on this, since it casts the root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_pir, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already added to the parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a RelativeLayout holding every required ID, not only one
   * built by inflate. Each findViewById call searches the root and its descendants and returns the
   * first match.
   */
  @NonNull
  public static ActivityPirBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // ID that failed. Example: if arrow_roi and arrow_sound_light resolve but img_flight_icon does
    // not, the break happens with id equal to R.id.img_flight_icon, and none of the later lookups
    // run.
    missingId: {
      id = R.id.arrow_roi;
      // The local's declared type decides the cast applied to the generic result of findViewById.
      // A view of another class under this ID fails here with ClassCastException instead of being
      // reported as missing.
      ImageView arrowRoi = rootView.findViewById(id);
      if (arrowRoi == null) {
        break missingId;
      }

      id = R.id.arrow_sound_light;
      ImageView arrowSoundLight = rootView.findViewById(id);
      if (arrowSoundLight == null) {
        break missingId;
      }

      id = R.id.img_flight_icon;
      ImageView imgFlightIcon = rootView.findViewById(id);
      if (imgFlightIcon == null) {
        break missingId;
      }

      id = R.id.img_pir_left;
      ImageView imgPirLeft = rootView.findViewById(id);
      if (imgPirLeft == null) {
        break missingId;
      }

      id = R.id.img_pir_right;
      ImageView imgPirRight = rootView.findViewById(id);
      if (imgPirRight == null) {
        break missingId;
      }

      id = R.id.iv_plv_img;
      ImageView ivPlvImg = rootView.findViewById(id);
      if (ivPlvImg == null) {
        break missingId;
      }

      id = R.id.layout_alarm_frequency;
      LinearLayout layoutAlarmFrequency = rootView.findViewById(id);
      if (layoutAlarmFrequency == null) {
        break missingId;
      }

      id = R.id.layout_alarm_plan;
      LinearLayout layoutAlarmPlan = rootView.findViewById(id);
      if (layoutAlarmPlan == null) {
        break missingId;
      }

      id = R.id.layout_double_pir;
      LinearLayout layoutDoublePir = rootView.findViewById(id);
      if (layoutDoublePir == null) {
        break missingId;
      }

      id = R.id.layout_flight_3t;
      LinearLayout layoutFlight3t = rootView.findViewById(id);
      if (layoutFlight3t == null) {
        break missingId;
      }

      id = R.id.layout_human;
      LinearLayout layoutHuman = rootView.findViewById(id);
      if (layoutHuman == null) {
        break missingId;
      }

      id = R.id.layout_human_day;
      RelativeLayout layoutHumanDay = rootView.findViewById(id);
      if (layoutHumanDay == null) {
        break missingId;
      }

      id = R.id.layout_human_detection;
      RelativeLayout layoutHumanDetection = rootView.findViewById(id);
      if (layoutHumanDetection == null) {
        break missingId;
      }

      id = R.id.layout_human_night;
      RelativeLayout layoutHumanNight = rootView.findViewById(id);
      if (layoutHumanNight == null) {
        break missingId;
      }

      id = R.id.layout_level_number;
      LinearLayout layoutLevelNumber = rootView.findViewById(id);
      if (layoutLevelNumber == null) {
        break missingId;
      }

      id = R.id.layout_linked_lighting;
      RelativeLayout layoutLinkedLighting = rootView.findViewById(id);
      if (layoutLinkedLighting == null) {
        break missingId;
      }

      id = R.id.layout_multi_level_pir;
      LinearLayout layoutMultiLevelPir = rootView.findViewById(id);
      if (layoutMultiLevelPir == null) {
        break missingId;
      }

      id = R.id.layout_pir;
      LinearLayout layoutPir = rootView.findViewById(id);
      if (layoutPir == null) {
        break missingId;
      }

      id = R.id.layout_remove_protect_alert;
      RelativeLayout layoutRemoveProtectAlert = rootView.findViewById(id);
      if (layoutRemoveProtectAlert == null) {
        break missingId;
      }

      id = R.id.layout_roi;
      RelativeLayout layoutRoi = rootView.findViewById(id);
      if (layoutRoi == null) {
        break missingId;
      }

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = rootView.findViewById(id);
      if (layoutSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_sound_light;
      LinearLayout layoutSoundLight = rootView.findViewById(id);
      if (layoutSoundLight == null) {
        break missingId;
      }

      id = R.id.ll_remove_protect_alert;
      LinearLayout llRemoveProtectAlert = rootView.findViewById(id);
      if (llRemoveProtectAlert == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is in camelCase. The R.id name must match the android:id in
      // the layout exactly, so renaming only one side makes this lookup return null and bind
      // throw.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_alarm_frequency;
      RecyclerView recyclerViewAlarmFrequency = rootView.findViewById(id);
      if (recyclerViewAlarmFrequency == null) {
        break missingId;
      }

      id = R.id.rl_sound_light;
      RelativeLayout rlSoundLight = rootView.findViewById(id);
      if (rlSoundLight == null) {
        break missingId;
      }

      id = R.id.seek_bar_pir_level;
      SeekBar seekBarPirLevel = rootView.findViewById(id);
      if (seekBarPirLevel == null) {
        break missingId;
      }

      id = R.id.switch_human_day;
      SwitchButton switchHumanDay = rootView.findViewById(id);
      if (switchHumanDay == null) {
        break missingId;
      }

      id = R.id.switch_human_detection;
      SwitchButton switchHumanDetection = rootView.findViewById(id);
      if (switchHumanDetection == null) {
        break missingId;
      }

      id = R.id.switch_human_night;
      SwitchButton switchHumanNight = rootView.findViewById(id);
      if (switchHumanNight == null) {
        break missingId;
      }

      id = R.id.switch_link_light;
      SwitchButton switchLinkLight = rootView.findViewById(id);
      if (switchLinkLight == null) {
        break missingId;
      }

      id = R.id.switch_link_siren;
      SwitchButton switchLinkSiren = rootView.findViewById(id);
      if (switchLinkSiren == null) {
        break missingId;
      }

      id = R.id.switch_pir;
      SwitchButton switchPir = rootView.findViewById(id);
      if (switchPir == null) {
        break missingId;
      }

      id = R.id.switch_remove_protect_alert;
      SwitchButton switchRemoveProtectAlert = rootView.findViewById(id);
      if (switchRemoveProtectAlert == null) {
        break missingId;
      }

      // Typed as View, so this check only tests for presence and never fails on the view's class.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content_pir_des;
      TextView tvContentPirDes = rootView.findViewById(id);
      if (tvContentPirDes == null) {
        break missingId;
      }

      id = R.id.tv_human_detection;
      TextView tvHumanDetection = rootView.findViewById(id);
      if (tvHumanDetection == null) {
        break missingId;
      }

      id = R.id.tv_multi_pir_des;
      TextView tvMultiPirDes = rootView.findViewById(id);
      if (tvMultiPirDes == null) {
        break missingId;
      }

      id = R.id.tv_pir_title;
      TextView tvPirTitle = rootView.findViewById(id);
      if (tvPirTitle == null) {
        break missingId;
      }

      id = R.id.tv_seek_level;
      TextView tvSeekLevel = rootView.findViewById(id);
      if (tvSeekLevel == null) {
        break missingId;
      }

      // This is the only place an instance is created, and it is reached only when every lookup
      // succeeded. The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPirBinding((RelativeLayout) rootView, arrowRoi, arrowSoundLight,
          imgFlightIcon, imgPirLeft, imgPirRight, ivPlvImg, layoutAlarmFrequency, layoutAlarmPlan,
          layoutDoublePir, layoutFlight3t, layoutHuman, layoutHumanDay, layoutHumanDetection,
          layoutHumanNight, layoutLevelNumber, layoutLinkedLighting, layoutMultiLevelPir, layoutPir,
          layoutRemoveProtectAlert, layoutRoi, layoutSensitivity, layoutSoundLight,
          llRemoveProtectAlert, recyclerView, recyclerViewAlarmFrequency, rlSoundLight,
          seekBarPirLevel, switchHumanDay, switchHumanDetection, switchHumanNight, switchLinkLight,
          switchLinkSiren, switchPir, switchRemoveProtectAlert, topView, tvContentPirDes,
          tvHumanDetection, tvMultiPirDes, tvPirTitle, tvSeekLevel);
    }
    // Turns the numeric ID into its resource name in the package:id/entry form, ending for example
    // in id/tv_seek_level, so the message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly bound instance. Only the first missing ID is
    // reported, even when several are absent, so after fixing it the next one can still fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
