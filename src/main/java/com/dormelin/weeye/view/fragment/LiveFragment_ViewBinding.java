/*
 * Finds the controls of a LiveFragment in its layout and stores them in the fragment's fields,
 * then clears those same fields in unbind. The fields form groups: sensor displays, a preset list
 * with its text actions, and two pan-tilt control sets, a plain one and a preset one, each with
 * its own zoom and focus layouts. The fragment must not use the fields after unbind, when they are
 * null, and the binder can be unbound only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.dormelin.weeye.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from source or
    // names a view of another class, so the layout must hold every id below with the class given.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'circleProgressView'", CircleProgressView.class);
    // findRequiredView returns a plain View, so these three fields accept any kind of view in the
    // layout.
    target.layoutLightBrightness = Utils.findRequiredView(source, R.id.layout_light_brightness, "field 'layoutLightBrightness'");
    target.layoutTempHum = Utils.findRequiredView(source, R.id.layout_temp_humidity, "field 'layoutTempHum'");
    target.mScaleHumidityView = Utils.findRequiredViewAsType(source, R.id.scale_humidity_view, "field 'mScaleHumidityView'", ScaleHumidityView.class);
    target.mScaleTemperatureView = Utils.findRequiredViewAsType(source, R.id.scale_temperature_view, "field 'mScaleTemperatureView'", ScaleTemperatureView.class);
    target.rv_prefabrication = Utils.findRequiredViewAsType(source, R.id.rv_prefabrication, "field 'rv_prefabrication'", RecyclerView.class);
    target.tv_prefabrication_opt = Utils.findRequiredViewAsType(source, R.id.tv_prefabrication_opt, "field 'tv_prefabrication_opt'", TextView.class);
    target.tv_add_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_add_prefabrication, "field 'tv_add_prefabrication'", TextView.class);
    target.tv_cloud_control_back = Utils.findRequiredViewAsType(source, R.id.tv_cloud_control_back, "field 'tv_cloud_control_back'", TextView.class);
    target.tv_next_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_next_prefabrication, "field 'tv_next_prefabrication'", TextView.class);
    target.tv_tour = Utils.findRequiredViewAsType(source, R.id.tv_tour, "field 'tv_tour'", TextView.class);
    target.tv_watch_slot = Utils.findRequiredViewAsType(source, R.id.tv_watch_slot, "field 'tv_watch_slot'", TextView.class);
    target.rl_cloud_control = Utils.findRequiredView(source, R.id.rl_cloud_control, "field 'rl_cloud_control'");
    target.rl_cloud_control_back = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control_back, "field 'rl_cloud_control_back'", ImageView.class);
    target.rl_cloud_control_preset = Utils.findRequiredView(source, R.id.rl_cloud_control_preset, "field 'rl_cloud_control_preset'");
    // The plain fields and the _preset fields come in matching pairs bound to different ids, so
    // each panel keeps its own pad and its own zoom and focus layouts.
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    target.rv_cloud_preset = Utils.findRequiredViewAsType(source, R.id.rv_cloud_preset, "field 'rv_cloud_preset'", PTZRoundView.class);
    // mPtzCalibration is bound to the id tv_ptz_calibration, which does not match the field's
    // name.
    target.mPtzCalibration = Utils.findRequiredViewAsType(source, R.id.tv_ptz_calibration, "field 'mPtzCalibration'", TextView.class);
    target.expand_zoom_layout = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout, "field 'expand_zoom_layout'", ExpandableLayout.class);
    target.expand_focus_layout = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout, "field 'expand_focus_layout'", ExpandableLayout.class);
    target.expand_zoom_layout_preset = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout_preset, "field 'expand_zoom_layout_preset'", ExpandableLayout.class);
    target.expand_focus_layout_preset = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout_preset, "field 'expand_focus_layout_preset'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    // target is moved into a local and the field nulled first, so a second unbind throws instead
    // of clearing again.
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so a field added there needs a matching
    // line.
    target.circleProgressView = null;
    target.layoutLightBrightness = null;
    target.layoutTempHum = null;
    target.mScaleHumidityView = null;
    target.mScaleTemperatureView = null;
    target.rv_prefabrication = null;
    target.tv_prefabrication_opt = null;
    target.tv_add_prefabrication = null;
    target.tv_cloud_control_back = null;
    target.tv_next_prefabrication = null;
    target.tv_tour = null;
    target.tv_watch_slot = null;
    target.rl_cloud_control = null;
    target.rl_cloud_control_back = null;
    target.rl_cloud_control_preset = null;
    target.rv_cloud = null;
    target.rv_cloud_preset = null;
    target.mPtzCalibration = null;
    target.expand_zoom_layout = null;
    target.expand_focus_layout = null;
    target.expand_zoom_layout_preset = null;
    target.expand_focus_layout_preset = null;
  }
}
