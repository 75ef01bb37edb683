/*
 * Binds PirActivity's views into its fields by resource id and attaches click handling. The
 * constructor lets the base binding run first, stores the target, and then looks up each view.
 * Five clickable views, including rl_sound_light, are wired to the target's single onViewClicked
 * method through debouncing listeners. unbind undoes all of this in reverse: it clears the
 * target's view fields, detaches the five listeners, and then lets the base binding clear its own
 * state. unbind may run only once per binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * One instance exists per bound activity. It holds what is needed to undo the binding later.
 */
public class PirActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This field stays non-null until unbind runs. unbind uses null to detect a second call.
   */
  private PirActivity target;

  /**
   * This reference and the four like it are kept only so unbind can remove each click listener.
   * Views that are bound without a listener need no such reference.
   */
  private View imgPirLeftView;

  private View imgPirRightView;

  private View layoutAlarmPlanView;

  private View layoutRoiView;

  private View rlSoundLightView;

  /**
   * Uses the window's decor view as the search root, so any view in the whole window can be found.
   */
  public PirActivity_ViewBinding(PirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PirActivity_ViewBinding(final PirActivity target, View source) {
    // The base class binds its own fields first, before any of this activity's fields are set.
    super(target, source);

    this.target = target;

    // findRequiredView fails with an exception if the id is not in the layout. The quoted text
    // names the field, so the error message points to it.
    target.layoutPir = Utils.findRequiredView(source, R.id.layout_pir, "field 'layoutPir'");
    target.switchPir = Utils.findRequiredViewAsType(source, R.id.switch_pir, "field 'switchPir'", SwitchButton.class);
    target.layoutDoublePir = Utils.findRequiredView(source, R.id.layout_double_pir, "field 'layoutDoublePir'");
    // This local is reused for each clickable view, so it is overwritten after every listener is
    // attached.
    View view;
    // The description names both the field and the method, so a missing view is reported for both
    // of its uses.
    view = Utils.findRequiredView(source, R.id.img_pir_left, "field 'imgPirLeft' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with the field name if
    // it is not.
    target.imgPirLeft = Utils.castView(view, R.id.img_pir_left, "field 'imgPirLeft'", ImageView.class);
    imgPirLeftView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that come in rapid succession, so
    // one tap cannot trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one handler shared by all five views can tell
        // which one fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pir_right, "field 'imgPirRight' and method 'onViewClicked'");
    target.imgPirRight = Utils.castView(view, R.id.img_pir_right, "field 'imgPirRight'", ImageView.class);
    imgPirRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the typed cast in one step. It fails if either
    // the view or the type is wrong.
    target.recyclerViewAlarmFrequency = Utils.findRequiredViewAsType(source, R.id.recycler_view_alarm_frequency, "field 'recyclerViewAlarmFrequency'", RecyclerView.class);
    target.switchHumanDetection = Utils.findRequiredViewAsType(source, R.id.switch_human_detection, "field 'switchHumanDetection'", SwitchButton.class);
    target.switchHumanDay = Utils.findRequiredViewAsType(source, R.id.switch_human_day, "field 'switchHumanDay'", SwitchButton.class);
    target.switchHumanNight = Utils.findRequiredViewAsType(source, R.id.switch_human_night, "field 'switchHumanNight'", SwitchButton.class);
    target.switch_pet_alarm = Utils.findRequiredViewAsType(source, R.id.switch_pet_alarm, "field 'switch_pet_alarm'", SwitchButton.class);
    target.layoutSensitivity = Utils.findRequiredView(source, R.id.layout_sensitivity, "field 'layoutSensitivity'");
    target.ll_sensitivity = Utils.findRequiredView(source, R.id.ll_sensitivity, "field 'll_sensitivity'");
    target.layoutHuman = Utils.findRequiredView(source, R.id.layout_human, "field 'layoutHuman'");
    target.layoutHumanDetection = Utils.findRequiredView(source, R.id.layout_human_detection, "field 'layoutHumanDetection'");
    target.layoutHumanDay = Utils.findRequiredView(source, R.id.layout_human_day, "field 'layoutHumanDay'");
    target.layoutHumanNight = Utils.findRequiredView(source, R.id.layout_human_night, "field 'layoutHumanNight'");
    // layoutAlarmPlan is stored as a plain View without any cast. Its only special behaviour is
    // the click forwarding below.
    view = Utils.findRequiredView(source, R.id.layout_alarm_plan, "field 'layoutAlarmPlan' and method 'onViewClicked'");
    target.layoutAlarmPlan = view;
    layoutAlarmPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_roi, "field 'layoutRoi' and method 'onViewClicked'");
    target.layoutRoi = view;
    layoutRoiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings like this one attach no listener and keep no extra reference, so unbind
    // only has to null the field.
    target.layout_record_time = Utils.findRequiredView(source, R.id.layout_record_time, "field 'layout_record_time'");
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    target.layout_record_time2 = Utils.findRequiredView(source, R.id.layout_record_time2, "field 'layout_record_time2'");
    target.tv_record_time2 = Utils.findRequiredViewAsType(source, R.id.tv_record_time2, "field 'tv_record_time2'", TextView.class);
    target.layout_alarm_frequency1 = Utils.findRequiredView(source, R.id.layout_alarm_frequency1, "field 'layout_alarm_frequency1'");
    target.tv_alarm_frequency = Utils.findRequiredViewAsType(source, R.id.tv_alarm_frequency, "field 'tv_alarm_frequency'", TextView.class);
    target.layout_alarm_frequency2 = Utils.findRequiredView(source, R.id.layout_alarm_frequency2, "field 'layout_alarm_frequency2'");
    target.tv_alarm_frequency2 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_frequency2, "field 'tv_alarm_frequency2'", TextView.class);
    target.tv_roi_name = Utils.findRequiredViewAsType(source, R.id.tv_roi_name, "field 'tv_roi_name'", TextView.class);
    target.tv_roi_2 = Utils.findRequiredViewAsType(source, R.id.tv_roi_2, "field 'tv_roi_2'", TextView.class);
    target.layoutSoundLight = Utils.findRequiredView(source, R.id.layout_sound_light, "field 'layoutSoundLight'");
    target.ll_level = Utils.findRequiredView(source, R.id.ll_level, "field 'll_level'");
    target.layoutFlight3t = Utils.findRequiredView(source, R.id.layout_flight_3t, "field 'layoutFlight3t'");
    target.layoutLinkedLighting = Utils.findRequiredView(source, R.id.layout_linked_lighting, "field 'layoutLinkedLighting'");
    target.switchLinkLight = Utils.findRequiredViewAsType(source, R.id.switch_link_light, "field 'switchLinkLight'", SwitchButton.class);
    target.switchLinkSiren = Utils.findRequiredViewAsType(source, R.id.switch_link_siren, "field 'switchLinkSiren'", SwitchButton.class);
    target.layoutMultiLevelPir = Utils.findRequiredView(source, R.id.layout_multi_level_pir, "field 'layoutMultiLevelPir'");
    target.layout_pet_alarm = Utils.findRequiredView(source, R.id.layout_pet_alarm, "field 'layout_pet_alarm'");
    target.ll_pet_alarm = Utils.findRequiredView(source, R.id.ll_pet_alarm, "field 'll_pet_alarm'");
    target.layout_people_detection = Utils.findRequiredView(source, R.id.layout_people_detection, "field 'layout_people_detection'");
    target.seekBarPirLevel = Utils.findRequiredViewAsType(source, R.id.seek_bar_pir_level, "field 'seekBarPirLevel'", SeekBar.class);
    target.seek_bar_pir_sensitivity = Utils.findRequiredViewAsType(source, R.id.seek_bar_pir_sensitivity, "field 'seek_bar_pir_sensitivity'", SeekBar.class);
    target.layout_level_number = Utils.findRequiredViewAsType(source, R.id.layout_level_number, "field 'layout_level_number'", LinearLayout.class);
    target.layout_level_number_sensitivity = Utils.findRequiredViewAsType(source, R.id.layout_level_number_sensitivity, "field 'layout_level_number_sensitivity'", LinearLayout.class);
    target.ivPlvImg = Utils.findRequiredViewAsType(source, R.id.iv_plv_img, "field 'ivPlvImg'", ImageView.class);
    target.tvMultiPirDes = Utils.findRequiredViewAsType(source, R.id.tv_multi_pir_des, "field 'tvMultiPirDes'", TextView.class);
    target.tvSeekLevel = Utils.findRequiredViewAsType(source, R.id.tv_seek_level, "field 'tvSeekLevel'", TextView.class);
    target.layoutRemoveProtectAlert = Utils.findRequiredView(source, R.id.ll_remove_protect_alert, "field 'layoutRemoveProtectAlert'");
    target.switchRemoveProtectAlert = Utils.findRequiredViewAsType(source, R.id.switch_remove_protect_alert, "field 'switchRemoveProtectAlert'", SwitchButton.class);
    target.switch_pir_auto = Utils.findRequiredViewAsType(source, R.id.switch_pir_auto, "field 'switch_pir_auto'", SwitchButton.class);
    target.ll_camera_mode = Utils.findRequiredViewAsType(source, R.id.ll_camera_mode, "field 'll_camera_mode'", LinearLayout.class);
    target.group_custom = Utils.findRequiredViewAsType(source, R.id.group_custom, "field 'group_custom'", LinearLayout.class);
    target.ll_pir_auto = Utils.findRequiredViewAsType(source, R.id.ll_pir_auto, "field 'll_pir_auto'", LinearLayout.class);
    target.tv_custom_tip = Utils.findRequiredViewAsType(source, R.id.tv_custom_tip, "field 'tv_custom_tip'", TextView.class);
    target.tv_detection_title = Utils.findRequiredViewAsType(source, R.id.tv_detection_title, "field 'tv_detection_title'", TextView.class);
    target.tv_day_detection_title = Utils.findRequiredViewAsType(source, R.id.tv_day_detection_title, "field 'tv_day_detection_title'", TextView.class);
    target.tv_night_detection_title = Utils.findRequiredViewAsType(source, R.id.tv_night_detection_title, "field 'tv_night_detection_title'", TextView.class);
    target.tv_detection_sensitivity_title = Utils.findRequiredViewAsType(source, R.id.tv_detection_sensitivity_title, "field 'tv_detection_sensitivity_title'", TextView.class);
    target.tv_setting_alarm_plan_title = Utils.findRequiredViewAsType(source, R.id.tv_setting_alarm_plan_title, "field 'tv_setting_alarm_plan_title'", TextView.class);
    target.tv_alarm_feq_title = Utils.findRequiredViewAsType(source, R.id.tv_alarm_feq_title, "field 'tv_alarm_feq_title'", TextView.class);
    // This description names only the method, because the activity has no field for this view. The
    // view is reachable only through rlSoundLightView.
    view = Utils.findRequiredView(source, R.id.rl_sound_light, "method 'onViewClicked'");
    rlSoundLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every view reference, so the activity no longer holds onto its views or their
   * listeners.
   */
  @Override
  public void unbind() {
    PirActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding is reported instead
    // of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before any field is touched, and the local copy is used for
    // the rest of the method.
    this.target = null;

    // Each field set in the constructor is nulled here, including the five fields that also have
    // click listeners.
    target.layoutPir = null;
    target.switchPir = null;
    target.layoutDoublePir = null;
    target.imgPirLeft = null;
    target.imgPirRight = null;
    target.recyclerViewAlarmFrequency = null;
    target.switchHumanDetection = null;
    target.switchHumanDay = null;
    target.switchHumanNight = null;
    target.switch_pet_alarm = null;
    target.layoutSensitivity = null;
    target.ll_sensitivity = null;
    target.layoutHuman = null;
    target.layoutHumanDetection = null;
    target.layoutHumanDay = null;
    target.layoutHumanNight = null;
    target.layoutAlarmPlan = null;
    target.layoutRoi = null;
    target.layout_record_time = null;
    target.tv_record_time = null;
    target.layout_record_time2 = null;
    target.tv_record_time2 = null;
    target.layout_alarm_frequency1 = null;
    target.tv_alarm_frequency = null;
    target.layout_alarm_frequency2 = null;
    target.tv_alarm_frequency2 = null;
    target.tv_roi_name = null;
    target.tv_roi_2 = null;
    target.layoutSoundLight = null;
    target.ll_level = null;
    target.layoutFlight3t = null;
    target.layoutLinkedLighting = null;
    target.switchLinkLight = null;
    target.switchLinkSiren = null;
    target.layoutMultiLevelPir = null;
    target.layout_pet_alarm = null;
    target.ll_pet_alarm = null;
    target.layout_people_detection = null;
    target.seekBarPirLevel = null;
    target.seek_bar_pir_sensitivity = null;
    target.layout_level_number = null;
    target.layout_level_number_sensitivity = null;
    target.ivPlvImg = null;
    target.tvMultiPirDes = null;
    target.tvSeekLevel = null;
    target.layoutRemoveProtectAlert = null;
    target.switchRemoveProtectAlert = null;
    target.switch_pir_auto = null;
    target.ll_camera_mode = null;
    target.group_custom = null;
    target.ll_pir_auto = null;
    target.tv_custom_tip = null;
    target.tv_detection_title = null;
    target.tv_day_detection_title = null;
    target.tv_night_detection_title = null;
    target.tv_detection_sensitivity_title = null;
    target.tv_setting_alarm_plan_title = null;
    target.tv_alarm_feq_title = null;

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped. Otherwise the views would keep the activity reachable.
    imgPirLeftView.setOnClickListener(null);
    imgPirLeftView = null;
    imgPirRightView.setOnClickListener(null);
    imgPirRightView = null;
    layoutAlarmPlanView.setOnClickListener(null);
    layoutAlarmPlanView = null;
    layoutRoiView.setOnClickListener(null);
    layoutRoiView = null;
    rlSoundLightView.setOnClickListener(null);
    rlSoundLightView = null;

    // The base binding is cleared last, which reverses the constructor, where it was bound first.
    super.unbind();
  }
}
