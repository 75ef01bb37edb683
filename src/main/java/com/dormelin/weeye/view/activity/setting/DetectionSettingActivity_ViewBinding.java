/*
 * Connects the detection-settings activity to its layout. The constructor looks up each view by
 * resource id and stores it in a field of the activity. Seven views also get debounced click
 * listeners, and all of them forward to the activity's single onViewClicked handler. Those seven
 * views are kept in this binding's own fields so that unbind can detach their listeners later.
 * unbind clears the activity's fields, removes the listeners and then hands over to the base
 * binding. It works once per binding: a second call finds target already null and throws.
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
 * Uses the same target and source as its base binding and adds this screen's views on top of
 * whatever the base class binds.
 */
public class DetectionSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is null only after unbind, and unbind uses that null to detect a
   * second call.
   */
  private DetectionSettingActivity target;

  /**
   * These clickable views are held here, apart from the activity's fields, so that unbind can
   * remove their listeners after the activity's fields are nulled. The sound-and-light row has no
   * activity field at all, so rlSoundLightView is the only way back to it.
   */
  private View pirTestView;
  private View imgPirLeftView;
  private View imgPirRightView;
  private View alarmPlanView;
  private View roiView;
  private View smartDetectionView;
  private View rlSoundLightView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole view tree of the
   * activity. The content view must already be set when this runs, or the required lookups fail.
   */
  public DetectionSettingActivity_ViewBinding(DetectionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call back into it.
   */
  public DetectionSettingActivity_ViewBinding(final DetectionSettingActivity target, View source) {
    // The base binding is constructed first, with the same activity and root view, before any of
    // this screen's fields are filled.
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException if no view with this id exists under source.
    // The quoted description only feeds that exception message, so a renamed field still binds
    // correctly as long as the id matches.
    target.layoutPir = Utils.findRequiredView(source, R.id.layout_pir, "field 'layoutPir'");
    target.switchPir = Utils.findRequiredViewAsType(source, R.id.switch_pir, "field 'switchPir'", SwitchButton.class);
    target.layoutDoublePir = Utils.findRequiredView(source, R.id.layout_double_pir, "field 'layoutDoublePir'");
    // Each clickable view follows the same four steps: look it up once, assign it to the activity
    // field, keep a copy here for unbinding, and attach the listener. The description names both
    // the field and the handler so a missing id points at both.
    View view = Utils.findRequiredView(source, R.id.layout_pir_test, "field 'layout_pir_test' and method 'onViewClicked'");
    target.layout_pir_test = view;
    pirTestView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run on
    // the main thread. A fast double tap, even on two different rows of this screen, therefore
    // reaches onViewClicked only once. The handler must tell the views apart by p0's id, because
    // every listener here calls the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pir_left, "field 'imgPirLeft' and method 'onViewClicked'");
    // Lookup and cast are separate here so that the raw View can be kept for listener removal.
    // castView throws IllegalStateException naming the field if the found view is not an
    // ImageView.
    target.imgPirLeft = Utils.castView(view, R.id.img_pir_left, "field 'imgPirLeft'", ImageView.class);
    imgPirLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // findRequiredViewAsType does the lookup and the class check in one call. It fails the same
    // way as findRequiredView for a missing id, and as castView for a view of the wrong class.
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
    // The alarm-plan, ROI and smart-detection rows are bound the same way as the PIR test row: an
    // activity field, a copy kept here, and a debounced forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_alarm_plan, "field 'layoutAlarmPlan' and method 'onViewClicked'");
    target.layoutAlarmPlan = view;
    alarmPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_roi, "field 'layoutRoi' and method 'onViewClicked'");
    target.layoutRoi = view;
    roiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The layout id (ll_remove_protect_alert) and the field name differ. A change to the layout
    // must keep this id, not the field name, in step.
    target.layoutRemoveProtectAlert = Utils.findRequiredView(source, R.id.ll_remove_protect_alert, "field 'layoutRemoveProtectAlert'");
    view = Utils.findRequiredView(source, R.id.layout_smart_detection, "field 'layout_smart_detection' and method 'onViewClicked'");
    target.layout_smart_detection = view;
    smartDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // This row is only clickable; nothing in the activity receives the view. Without the copy in
    // rlSoundLightView, its listener could not be removed in unbind.
    view = Utils.findRequiredView(source, R.id.rl_sound_light, "method 'onViewClicked'");
    rlSoundLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied locally and the field is nulled before any clearing. A repeated unbind then
    // throws at the null check instead of clearing an activity that was already released.
    DetectionSettingActivity target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    // Nulling each field drops the activity's references into the view tree. Any activity code
    // that reads these fields after unbind sees null, so it must not run once the binding is
    // cleared.
    target.layoutPir = null;
    target.switchPir = null;
    target.layoutDoublePir = null;
    target.layout_pir_test = null;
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
    target.layout_smart_detection = null;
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

    // Each anonymous listener captures target. Removing them breaks the link from the views back
    // to the activity, and nulling the binding's copies lets the views themselves be released.
    pirTestView.setOnClickListener(null);
    pirTestView = null;
    imgPirLeftView.setOnClickListener(null);
    imgPirLeftView = null;
    imgPirRightView.setOnClickListener(null);
    imgPirRightView = null;
    alarmPlanView.setOnClickListener(null);
    alarmPlanView = null;
    roiView.setOnClickListener(null);
    roiView = null;
    smartDetectionView.setOnClickListener(null);
    smartDetectionView = null;
    rlSoundLightView.setOnClickListener(null);
    rlSoundLightView = null;

    // The base binding is released last, after all of this class's own references to the activity
    // and its views are gone.
    super.unbind();
  }
}
