/*
 * ButterKnife binding for DetectionAlarmActivity: it copies the screen's views from a root view
 * into the activity's fields and routes clicks on five views to the activity's onViewClicked.
 * Those five clickable views are also kept in this object's own fields so unbind can remove their
 * listeners after clearing the activity's fields. The base class binding is set up before these
 * lookups and released after them. The layout must contain each id looked up here, because every
 * lookup is of the required kind and throws when the view is absent.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class DetectionAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private DetectionAlarmActivity target;

  /**
   * Clickable views kept here only so unbind can detach their listeners; the last three have no
   * matching activity field.
   */
  private View motionDetectionView;
  private View pirView;
  private View timingPatrolView;
  private View soundLightView;
  private View tempHumidityAlarmView;

  public DetectionAlarmActivity_ViewBinding(DetectionAlarmActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it and call its onViewClicked.
   */
  public DetectionAlarmActivity_ViewBinding(final DetectionAlarmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One local is reused for each clickable view: it goes into the activity field where one
    // exists, into this object's field for unbind, and gets a debouncing listener.
    view = Utils.findRequiredView(source, R.id.layout_motion_detection, "field 'layoutMotionDetection' and method 'onViewClicked'");
    target.layoutMotionDetection = view;
    motionDetectionView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can tell the rows apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pir, "field 'layoutPir' and method 'onViewClicked'");
    target.layoutPir = view;
    pirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without any listener; click handling for them, if any, is left to the activity.
    target.group1 = Utils.findRequiredView(source, R.id.group1, "field 'group1'");
    target.layoutCryDetection = Utils.findRequiredView(source, R.id.layout_cry_detection, "field 'layoutCryDetection'");
    target.layoutPetAlarmAlertDetection = Utils.findRequiredView(source, R.id.layout_pet_alarm_alert, "field 'layoutPetAlarmAlertDetection'");
    target.layoutPetMeowAlertDetection = Utils.findRequiredView(source, R.id.layout_pet_meow_alert, "field 'layoutPetMeowAlertDetection'");

    // Pet food alarm group: the row, its start and end time rows, and the tip view.
    target.layoutPetFoodAlarm = Utils.findRequiredView(source, R.id.layout_pet_food_alarm, "field 'layoutPetFoodAlarm'");
    target.layoutFoodAlarmStart = Utils.findRequiredView(source, R.id.layout_food_alarm_start, "field 'layoutFoodAlarmStart'");
    target.layoutFoodAlarmEnd = Utils.findRequiredView(source, R.id.layout_food_alarm_end, "field 'layoutFoodAlarmEnd'");
    target.tvFoodAlarmTip = Utils.findRequiredView(source, R.id.tv_pet_food_alarm_tip, "field 'tvFoodAlarmTip'");

    // Pet eat alarm row and its time row.
    target.layoutPetEatAlarm = Utils.findRequiredView(source, R.id.layout_pet_eat_alarm, "field 'layoutPetEatAlarm'");
    target.layoutEatAlarmTime = Utils.findRequiredView(source, R.id.layout_eat_alarm_time, "field 'layoutEatAlarmTime'");

    // Typed lookups also check the view's class, so these ids must be TextView or SwitchButton
    // views in the layout.
    target.tvMotionDetection = Utils.findRequiredViewAsType(source, R.id.tv_motion_detection, "field 'tvMotionDetection'", TextView.class);
    target.tvPir = Utils.findRequiredViewAsType(source, R.id.tv_pir, "field 'tvPir'", TextView.class);
    target.tvPirName = Utils.findRequiredViewAsType(source, R.id.tv_pir_name, "field 'tvPirName'", TextView.class);
    target.switchHumanDetection = Utils.findRequiredViewAsType(source, R.id.switch_human_detection, "field 'switchHumanDetection'", SwitchButton.class);
    target.switchCryDetection = Utils.findRequiredViewAsType(source, R.id.switch_cry_detection, "field 'switchCryDetection'", SwitchButton.class);
    target.switchRemoveProtectAlert = Utils.findRequiredViewAsType(source, R.id.switch_remove_protect_alert, "field 'switchRemoveProtectAlert'", SwitchButton.class);
    target.switchPetAlarmAlert = Utils.findRequiredViewAsType(source, R.id.switch_pet_alarm_alert, "field 'switchPetAlarmAlert'", SwitchButton.class);
    target.switchPetMeowAlert = Utils.findRequiredViewAsType(source, R.id.switch_pet_meow_alert, "field 'switchPetMeowAlert'", SwitchButton.class);

    target.switchPetFoodAlarm = Utils.findRequiredViewAsType(source, R.id.switch_pet_food_alarm, "field 'switchPetFoodAlarm'", SwitchButton.class);
    target.switchPetEatAlarm = Utils.findRequiredViewAsType(source, R.id.switch_pet_eat_alarm, "field 'switchPetEatAlarm'", SwitchButton.class);

    target.tvFoodAlarmStart = Utils.findRequiredViewAsType(source, R.id.tv_food_alarm_start, "field 'tvFoodAlarmStart'", TextView.class);
    target.tvFoodAlarmEnd = Utils.findRequiredViewAsType(source, R.id.tv_food_alarm_end, "field 'tvFoodAlarmEnd'", TextView.class);
    target.tvEatAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_eat_alarm_time, "field 'tvEatAlarmTime'", TextView.class);

    target.layoutSoundLight = Utils.findRequiredView(source, R.id.layout_sound_light, "field 'layoutSoundLight'");
    // The temperature and humidity row is bound as a LinearLayout, so the layout must declare it
    // as one; its click target is the separate rl_temperature_humidity_alarm view bound further
    // down.
    target.layoutTempHumidityAlarm = Utils.findRequiredViewAsType(source, R.id.layout_temperature_humidity_alarm, "" +
            "field 'layoutTempHumidityAlarm'", LinearLayout.class);
    target.tvTemperatureHumidityAlarm = Utils.findRequiredViewAsType(source, R.id.tv_temperature_humidity_alarm, "" +
            "field 'tvTemperatureHumidityAlarm'", TextView.class);
    target.layoutSleepAlarm = Utils.findRequiredView(source, R.id.layout_sleep_alarm, "field 'layoutSleepAlarm'");
    target.layoutCoverDetection = Utils.findRequiredView(source, R.id.layout_cover_detection, "field 'layoutCoverDetection'");
    target.switchCoverDetection = Utils.findRequiredViewAsType(source, R.id.switch_cover_detection, "field 'switchCoverDetection'", SwitchButton.class);
    target.layoutDownDetection = Utils.findRequiredView(source, R.id.layout_down_detection, "field 'layoutDownDetection'");
    target.switchDownDetection = Utils.findRequiredViewAsType(source, R.id.switch_down_detection, "field 'switchDownDetection'", SwitchButton.class);
    // Decibel section with the same kind of fields as the decibel screen, but found by the ids
    // layout_abnormal_noise and switch_abnormal_noise rather than layoutAbnormalNoise and
    // switchAbnormalNoise.
    target.layoutDecibel = Utils.findRequiredView(source, R.id.layout_decibel, "field 'layoutDecibel'");
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switchSound'", SwitchButton.class);
    target.layoutSensitivity = Utils.findRequiredView(source, R.id.layout_sensitivity, "field 'layoutSensitivity'");
    target.layoutAbnormalNoise = Utils.findRequiredView(source, R.id.layout_abnormal_noise, "field 'layoutAbnormalNoise'");
    target.switchAbnormalNoise = Utils.findRequiredViewAsType(source, R.id.switch_abnormal_noise, "field 'switchAbnormalNoise'", SwitchButton.class);
    target.seek_bar_noise_sensitivity = Utils.findRequiredViewAsType(source, R.id.seek_bar_noise_sensitivity, "field 'seek_bar_noise_sensitivity'", SeekBar.class);
    target.layout_level_number_sensitivity = Utils.findRequiredViewAsType(source, R.id.layout_level_number_sensitivity, "field 'layout_level_number_sensitivity'", LinearLayout.class);
    // Alarm push rows and switches, both general and pet.
    target.layout_receive_alarm = Utils.findRequiredView(source, R.id.layout_receive_alarm, "field 'layout_receive_alarm'");
    target.layout_receive_alarm_pet = Utils.findRequiredView(source, R.id.layout_receive_alarm_pet, "field 'layout_receive_alarm_pet'");
    target.switch_alarm_push = Utils.findRequiredViewAsType(source, R.id.switch_alarm_push, "field 'switch_alarm_push'", SwitchButton.class);
    target.layout_pet_alarm = Utils.findRequiredView(source, R.id.layout_pet_alarm, "field 'layout_pet_alarm'");
    target.switch_pet_alarm = Utils.findRequiredViewAsType(source, R.id.switch_pet_alarm, "field 'switch_pet_alarm'", SwitchButton.class);
    // These three views are bound only for clicks; the activity has no field for them, so this
    // object's fields hold the references unbind needs.
    view = Utils.findRequiredView(source, R.id.layout_timing_patrol, "method 'onViewClicked'");
    timingPatrolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sound_light, "method 'onViewClicked'");
    soundLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_temperature_humidity_alarm, "method 'onViewClicked'");
    tempHumidityAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing twice.
    DetectionAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so it no longer points into the view tree after unbind.
    target.layoutMotionDetection = null;
    target.layoutPir = null;
    target.group1 = null;
    target.layoutCryDetection = null;
    target.layoutPetAlarmAlertDetection = null;
    target.layoutPetMeowAlertDetection = null;

    target.layoutPetFoodAlarm = null;
    target.layoutFoodAlarmStart = null;
    target.layoutFoodAlarmEnd = null;
    target.tvFoodAlarmTip = null;

    target.layoutPetEatAlarm = null;
    target.layoutEatAlarmTime = null;

    target.tvMotionDetection = null;
    target.tvPir = null;
    target.tvPirName = null;
    target.switchHumanDetection = null;
    target.switchCryDetection = null;
    target.switchRemoveProtectAlert = null;
    target.switchPetAlarmAlert = null;
    target.switchPetMeowAlert = null;

    target.switchPetFoodAlarm = null;
    target.switchPetEatAlarm = null;

    target.tvFoodAlarmStart = null;
    target.tvFoodAlarmEnd = null;
    target.tvEatAlarmTime = null;

    target.layoutSoundLight = null;
    target.layoutTempHumidityAlarm = null;
    target.tvTemperatureHumidityAlarm = null;
    target.layoutSleepAlarm = null;
    target.layoutCoverDetection = null;
    target.switchCoverDetection = null;
    target.layoutDownDetection = null;
    target.switchDownDetection = null;
    target.layoutDecibel = null;
    target.switchSound = null;
    target.layoutSensitivity = null;

    target.layoutAbnormalNoise = null;
    target.switchAbnormalNoise = null;
    target.seek_bar_noise_sensitivity = null;
    target.layout_level_number_sensitivity = null;

    target.layout_receive_alarm = null;
    target.layout_receive_alarm_pet = null;

    target.switch_alarm_push = null;
    target.layout_pet_alarm = null;
    target.switch_pet_alarm = null;

    // Listeners are detached after the activity fields are cleared; the five views are non-null
    // here because their required lookups would have thrown during construction.
    motionDetectionView.setOnClickListener(null);
    motionDetectionView = null;
    pirView.setOnClickListener(null);
    pirView = null;
    timingPatrolView.setOnClickListener(null);
    timingPatrolView = null;
    soundLightView.setOnClickListener(null);
    soundLightView = null;
    tempHumidityAlarmView.setOnClickListener(null);
    tempHumidityAlarmView = null;

    // Base class bindings are released last, after this class's own.
    super.unbind();
  }
}
