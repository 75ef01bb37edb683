/*
 * Wires every view that ControlLiveFragment reads from its inflated layout into that fragment's
 * fields, and clears them again on teardown. The constructor looks up each id under the given root
 * view and assigns the result straight into the fragment, so those fields must be visible to this
 * class in the same package and the layout must contain every id listed. unbind() is the only
 * other entry point: it drops the stored fragment reference first, then nulls the same set of
 * fields, so it succeeds once and a second call throws. No listeners are attached here, so
 * teardown has nothing to detach.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Implements ButterKnife's Unbinder so whoever holds this object can release the bindings through
 * unbind().
 */
public class ControlLiveFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set in the constructor and set to null by unbind(), which treats
     * null as its already-cleared marker.
     */
    private ControlLiveFragment target;

    /**
     * source is the root view to search. Every lookup here is required, so if any id is missing
     * from source's hierarchy, or a found view is not of the requested class, ButterKnife throws
     * and the fragment is left with only the fields assigned before that point.
     */
    public ControlLiveFragment_ViewBinding(ControlLiveFragment target, View source) {
        this.target = target;

        // The quoted description appears only in the exception message when the lookup fails; it
        // names the field, not the view id.
        target.rl_live_control = Utils.findRequiredViewAsType(source, R.id.rl_live_control, "field 'rl_live_control'", RelativeLayout.class);
        // Bound as a plain View with no type check, so any view class at this id is accepted, and
        // the field's declared type must accept a plain View.
        target.rl_cloud_control = Utils.findRequiredView(source, R.id.rl_cloud_control, "field 'rl_cloud_control'");
        // Two PTZRoundView instances are bound, from ids rv_cloud and rv_cloud_preset; they are
        // distinct views held in separate fields.
        target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
        target.rl_cloud_control_preset = Utils.findRequiredView(source, R.id.rl_cloud_control_preset, "field 'rl_cloud_control_preset'");
        target.rv_cloud_preset = Utils.findRequiredViewAsType(source, R.id.rv_cloud_preset, "field 'rv_cloud_preset'", PTZRoundView.class);
        target.rv_prefabrication = Utils.findRequiredViewAsType(source, R.id.rv_prefabrication, "field 'rv_prefabrication'", RecyclerView.class);
        target.tv_preset_back = Utils.findRequiredViewAsType(source, R.id.tv_preset_back, "field 'tv_preset_back'", TextView.class);
        target.tv_ptz_back = Utils.findRequiredViewAsType(source, R.id.tv_ptz_back, "field 'tv_ptz_back'", TextView.class);
        target.tv_weather_back = Utils.findRequiredViewAsType(source, R.id.tv_weather_back, "field 'tv_weather_back'", TextView.class);
        target.tv_map_back = Utils.findRequiredViewAsType(source, R.id.tv_map_back, "field 'tv_map_back'", TextView.class);
        target.tv_cloud_control_back = Utils.findRequiredViewAsType(source, R.id.tv_cloud_control_back, "field 'tv_cloud_control_back'", TextView.class);
        target.tv_prefabrication_opt = Utils.findRequiredViewAsType(source, R.id.tv_prefabrication_opt, "field 'tv_prefabrication_opt'", TextView.class);
        target.tv_watch_slot = Utils.findRequiredViewAsType(source, R.id.tv_watch_slot, "field 'tv_watch_slot'", TextView.class);
        target.tv_tour = Utils.findRequiredViewAsType(source, R.id.tv_tour, "field 'tv_tour'", TextView.class);
        target.tv_next_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_next_prefabrication, "field 'tv_next_prefabrication'", TextView.class);
        target.tv_add_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_add_prefabrication, "field 'tv_add_prefabrication'", TextView.class);
        // layout_map, ll_map and rl_no_service_map are each a separate required lookup, so all
        // three ids must exist in the layout.
        target.layout_map = Utils.findRequiredViewAsType(source, R.id.layout_map, "field 'layout_map'", LinearLayout.class);
        target.ll_map = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'll_map'", LinearLayout.class);
        target.rl_no_service_map = Utils.findRequiredViewAsType(source, R.id.rl_no_service_map, "field 'rl_no_service_map'", RelativeLayout.class);
        target.tv_no_location = Utils.findRequiredViewAsType(source, R.id.tv_no_location, "field 'tv_no_location'", TextView.class);
        target.iv_sign_add = Utils.findRequiredViewAsType(source, R.id.iv_sign_add, "field 'iv_sign_add'", ImageView.class);
        target.iv_sign_location = Utils.findRequiredViewAsType(source, R.id.iv_sign_location, "field 'iv_sign_location'", ImageView.class);
        // tv_go_setting2, tv_go_setting3 and tv_go_setting are three distinct ids bound to three
        // fields; each lookup is independent, so their order here does not matter.
        target.tv_go_setting2 = Utils.findRequiredViewAsType(source, R.id.tv_go_setting2, "field 'tv_go_setting2'", TextView.class);
        target.tv_go_setting3 = Utils.findRequiredViewAsType(source, R.id.tv_go_setting3, "field 'tv_go_setting3'", TextView.class);
        target.tv_go_setting = Utils.findRequiredViewAsType(source, R.id.tv_go_setting, "field 'tv_go_setting'", TextView.class);
        target.cl_weather = Utils.findRequiredView(source, R.id.cl_weather, "field 'cl_weather'");
        target.rv_weather = Utils.findRequiredViewAsType(source, R.id.rv_weather, "field 'rv_weather'", RecyclerView.class);
        target.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
        target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
        target.tv_weather_temp = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'tv_weather_temp'", TextView.class);
        target.tv_weather_hum = Utils.findRequiredViewAsType(source, R.id.tv_weather_hum, "field 'tv_weather_hum'", TextView.class);
        target.tv_no_weather_service = Utils.findRequiredViewAsType(source, R.id.tv_no_weather_service, "field 'tv_no_weather_service'", TextView.class);
        target.tv_get_more = Utils.findRequiredViewAsType(source, R.id.tv_get_more, "field 'tv_get_more'", TextView.class);
        target.tv_no_lat_lon = Utils.findRequiredViewAsType(source, R.id.tv_no_lat_lon, "field 'tv_no_lat_lon'", TextView.class);
        target.fl_map_content = Utils.findRequiredViewAsType(source, R.id.fl_map_content, "field 'fl_map_content'", FrameLayout.class);
        // out_map, out_weather, ll_weather and cl_weather are also bound as plain View, without
        // the type check their neighbours get.
        target.out_map = Utils.findRequiredView(source, R.id.out_map, "field 'out_map'");
        target.layout_weather = Utils.findRequiredViewAsType(source, R.id.layout_weather, "field 'layout_weather'", LinearLayout.class);
        target.out_weather = Utils.findRequiredView(source, R.id.out_weather, "field 'out_weather'");
        target.ll_weather = Utils.findRequiredView(source, R.id.ll_weather, "field 'll_weather'");
        // From here field names stop matching ids: layoutLightBrightness comes from
        // layout_light_brightness, mScaleTemperatureView from scale_thermometer and
        // mPtzCalibration from tv_ptz_calibration. Renaming a field or an id means editing both
        // the lookup and the description string.
        target.layoutLightBrightness = Utils.findRequiredView(source, R.id.layout_light_brightness, "field 'layoutLightBrightness'");
        target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'circleProgressView'", CircleProgressView.class);
        target.layoutTempHum = Utils.findRequiredView(source, R.id.layout_tempHum, "field 'layoutTempHum'");
        target.mScaleTemperatureView = Utils.findRequiredViewAsType(source, R.id.scale_thermometer, "field 'mScaleTemperatureView'", ScaleTemperatureView.class);
        target.mScaleHumidityView = Utils.findRequiredViewAsType(source, R.id.scale_humidity, "field 'mScaleHumidityView'", ScaleHumidityView.class);
        target.mPtzCalibration = Utils.findRequiredViewAsType(source, R.id.tv_ptz_calibration, "field 'mPtzCalibration'", TextView.class);
        // The four ExpandableLayout fields come from four separate ids, two plain and two with the
        // _preset suffix.
        target.expand_zoom_layout = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout, "field 'expand_zoom_layout'", ExpandableLayout.class);
        target.expand_focus_layout = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout, "field 'expand_focus_layout'", ExpandableLayout.class);
        target.expand_zoom_layout_preset = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout_preset, "field 'expand_zoom_layout_preset'", ExpandableLayout.class);
        target.expand_focus_layout_preset = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout_preset, "field 'expand_focus_layout_preset'", ExpandableLayout.class);
    }

    /**
     * Clears the bindings set by the constructor; call it at most once per binding.
     */
    @Override
    public void unbind() {
        ControlLiveFragment target = this.target;
        // The reference is copied to a local and the field reset before any view field is touched,
        // so a second call fails here without touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor set, in the same order, so the fragment stops
        // holding the views; adding a lookup to the constructor needs a matching line here.
        target.rl_live_control = null;
        target.rl_cloud_control = null;
        target.rv_cloud = null;
        target.rl_cloud_control_preset = null;
        target.rv_cloud_preset = null;
        target.rv_prefabrication = null;
        target.tv_preset_back = null;
        target.tv_ptz_back = null;
        target.tv_weather_back = null;
        target.tv_map_back = null;
        target.tv_cloud_control_back = null;
        target.tv_prefabrication_opt = null;
        target.tv_watch_slot = null;
        target.tv_tour = null;
        target.tv_next_prefabrication = null;
        target.tv_add_prefabrication = null;
        target.layout_map = null;
        target.ll_map = null;
        target.rl_no_service_map = null;
        target.tv_no_location = null;
        target.iv_sign_add = null;
        target.iv_sign_location = null;
        target.tv_go_setting2 = null;
        target.tv_go_setting3 = null;
        target.tv_go_setting = null;
        target.cl_weather = null;
        target.rv_weather = null;
        target.iv_weather = null;
        target.tv_weather = null;
        target.tv_weather_temp = null;
        target.tv_weather_hum = null;
        target.tv_no_weather_service = null;
        target.tv_get_more = null;
        target.tv_no_lat_lon = null;
        target.fl_map_content = null;
        target.out_map = null;
        target.layout_weather = null;
        target.out_weather = null;
        target.ll_weather = null;
        target.layoutLightBrightness = null;
        target.circleProgressView = null;
        target.layoutTempHum = null;
        target.mScaleTemperatureView = null;
        target.mScaleHumidityView = null;
        target.mPtzCalibration = null;
        target.expand_zoom_layout = null;
        target.expand_focus_layout = null;
        target.expand_zoom_layout_preset = null;
        target.expand_focus_layout_preset = null;
    }
}
