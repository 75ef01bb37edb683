/*
 * Looks up the schedule screen's views in the source view and assigns them to the activity: the
 * light switch, the start and end time texts and their layouts, and the save text. unbind clears
 * the same fields and then lets the base class unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class LightScheduleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LightScheduleActivity target;

  public LightScheduleActivity_ViewBinding(LightScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightScheduleActivity_ViewBinding(LightScheduleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has another class.
    target.sb_light = Utils.findRequiredViewAsType(source, R.id.sb_light, "field 'sb_light'", SwitchButton.class);
    target.text_start_time = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'text_start_time'", TextView.class);
    target.text_end_time = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'text_end_time'", TextView.class);
    // The two layouts are bound as plain View, with no cast.
    target.startLayout = Utils.findRequiredView(source, R.id.startLayout, "field 'startLayout'");
    target.endLayout = Utils.findRequiredView(source, R.id.endLayout, "field 'endLayout'");
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    LightScheduleActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_light = null;
    target.text_start_time = null;
    target.text_end_time = null;
    target.startLayout = null;
    target.endLayout = null;
    target.tv_save = null;

    // The base class unbinds after this class's fields are cleared.
    super.unbind();
  }
}
