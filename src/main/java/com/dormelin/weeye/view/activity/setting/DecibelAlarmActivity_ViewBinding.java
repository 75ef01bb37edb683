/*
 * ButterKnife binding for DecibelAlarmActivity: the constructor finds the screen's views under a
 * root view and stores them in the activity's fields, and unbind clears them again. The base class
 * binding runs before these lookups and is released after these fields are cleared.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class DecibelAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DecibelAlarmActivity target;

  public DecibelAlarmActivity_ViewBinding(DecibelAlarmActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public DecibelAlarmActivity_ViewBinding(DecibelAlarmActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout; the typed
    // variant also fails when the view is not of the given class.
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switchSound'", SwitchButton.class);
    target.layoutSensitivity = Utils.findRequiredView(source, R.id.layout_sensitivity, "field 'layoutSensitivity'");
    target.layout_smart_detection = Utils.findRequiredView(source, R.id.layout_smart_detection, "field " +
            "'layout_smart_detection'");
    target.layoutAbnormalNoise = Utils.findRequiredView(source, R.id.layoutAbnormalNoise, "field 'layoutAbnormalNoise'");
    target.switchAbnormalNoise = Utils.findRequiredViewAsType(source, R.id.switchAbnormalNoise, "field 'switchAbnormalNoise'", SwitchButton.class);
    target.seek_bar_noise_sensitivity = Utils.findRequiredViewAsType(source, R.id.seek_bar_noise_sensitivity, "field 'seek_bar_noise_sensitivity'", SeekBar.class);
    target.layout_level_number_sensitivity = Utils.findRequiredViewAsType(source, R.id.layout_level_number_sensitivity, "field 'layout_level_number_sensitivity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DecibelAlarmActivity target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchSound = null;
    target.layoutSensitivity = null;
    target.layout_smart_detection = null;
    target.layoutAbnormalNoise = null;
    target.switchAbnormalNoise = null;
    target.seek_bar_noise_sensitivity = null;
    target.layout_level_number_sensitivity = null;


    super.unbind();
  }
}
