/*
 * Connects the device-info activity to its layout, with no click handling. The constructor looks
 * up each row, label and icon by resource id and writes it into a field of the activity. unbind
 * nulls every one of those fields and then hands over to the base binding. It works once per
 * binding: a second call finds target already null and throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Holds only the activity reference. No views are kept here, because none of them get listeners
 * that would need detaching.
 */
public class DeviceInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is null only after unbind, which is how a repeated unbind is
   * detected.
   */
  private DeviceInfoActivity target;

  /**
   * Searches the whole activity view tree through the window's decor view. The content view must
   * already be set when this runs.
   */
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target, View source) {
    // The base binding is constructed first with the same activity and root view, before any of
    // this screen's fields are filled.
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException if the id is missing under source, with the
    // quoted field name in the message. Any view this layout lacks therefore stops the screen at
    // bind time rather than leaving a null field.
    target.layoutWifiName = Utils.findRequiredView(source, R.id.layout_wifi_name, "field 'layoutWifiName'");
    target.rl_ip = Utils.findRequiredView(source, R.id.rl_ip, "field 'rl_ip'");
    target.rl_mac = Utils.findRequiredView(source, R.id.rl_mac, "field 'rl_mac'");
    target.rl_wifi_type = Utils.findRequiredView(source, R.id.rl_wifi_type, "field 'rl_wifi_type'");
    target.layoutSignalStrength = Utils.findRequiredView(source, R.id.layout_signal_strength, "field 'layoutSignalStrength'");
    // findRequiredViewAsType also checks the class and throws if, for example, tv_wifi_name is not
    // a TextView in the layout.
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.tvSignalStrength = Utils.findRequiredViewAsType(source, R.id.tv_signal_strength, "field 'tvSignalStrength'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tvTimeZone'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tv_platform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tv_platform'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_title_ip = Utils.findRequiredViewAsType(source, R.id.tv_title_ip, "field 'tv_title_ip'", TextView.class);
    target.tv_title_mac = Utils.findRequiredViewAsType(source, R.id.tv_title_mac, "field 'tv_title_mac'", TextView.class);
    target.tv_f = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'tv_f'", TextView.class);
    target.iv_arrow_wifi = Utils.findRequiredViewAsType(source, R.id.iv_arrow_wifi, "field 'iv_arrow_wifi'", ImageView.class);
    target.tv_wifi_name_title = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name_title, "field 'tv_wifi_name_title'", TextView.class);
    target.iv_arrow_wifi2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_wifi2, "field 'iv_arrow_wifi2'", ImageView.class);
    target.tv_wifi_name_title2 = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name_title2, "field 'tv_wifi_name_title2'", TextView.class);
    target.ivUpdateRedDot = Utils.findRequiredViewAsType(source, R.id.iv_update_red_dot, "field 'ivUpdateRedDot'", ImageView.class);
    target.layoutFirmwareVersion = Utils.findRequiredView(source, R.id.layout_firmware_version, "field 'layoutFirmwareVersion'");
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.layoutLocationManager = Utils.findRequiredView(source, R.id.layout_location_manager, "field 'layoutLocationManager'");
    // The SIM rows are looked up just like the Wi-Fi rows. Every id here must exist in the layout
    // even if the screen later hides some of these rows, because each lookup is required.
    target.tv_sim1 = Utils.findRequiredViewAsType(source, R.id.tv_sim1, "field 'tv_sim1'", TextView.class);
    target.tv_sim2 = Utils.findRequiredViewAsType(source, R.id.tv_sim2, "field 'tv_sim2'", TextView.class);
    target.tv_select_sim = Utils.findRequiredViewAsType(source, R.id.tv_select_sim, "field 'tv_select_sim'", TextView.class);
    target.layout_select_sim = Utils.findRequiredView(source, R.id.layout_select_sim, "field 'layout_select_sim'");
    target.layoutWifiName2 = Utils.findRequiredView(source, R.id.layout_wifi_name2, "field 'layoutWifiName2'");
    target.tvWifiName2 = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name2, "field 'tvWifiName2'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_single_sim = Utils.findRequiredViewAsType(source, R.id.tv_single_sim, "field 'tv_single_sim'", TextView.class);
    target.layout_sim1 = Utils.findRequiredView(source, R.id.layout_sim1, "field 'layout_sim1'");
    target.layout_sim2 = Utils.findRequiredView(source, R.id.layout_sim2, "field 'layout_sim2'");
    target.group_sim = Utils.findRequiredView(source, R.id.group_sim, "field 'group_sim'");
    target.ll_single_sim = Utils.findRequiredView(source, R.id.ll_single_sim, "field 'll_single_sim'");
    target.layout_location = Utils.findRequiredView(source, R.id.layout_location, "field 'layout_location'");
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.iv_sim_1_qus = Utils.findRequiredViewAsType(source, R.id.iv_sim_1_qus, "field 'iv_sim_1_qus'", ImageView.class);
    target.iv_sim_2_qus = Utils.findRequiredViewAsType(source, R.id.iv_sim_2_qus, "field 'iv_sim_2_qus'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceInfoActivity target = this.target;
    // A second unbind hits this check and throws, because target was nulled on the first call.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    // Clearing these fields releases the activity's references into the view tree. Activity code
    // that reads them after unbind sees null.
    target.layoutWifiName = null;
    target.rl_ip = null;
    target.rl_mac = null;
    target.rl_wifi_type = null;
    target.layoutSignalStrength = null;
    target.tvWifiName = null;
    target.tvSignalStrength = null;
    target.tvSn = null;
    target.tvIp = null;
    target.tvMac = null;
    target.tvTimeZone = null;
    target.tvDeviceName = null;
    target.tv_platform = null;
    target.tv_version = null;
    target.tv_title_ip = null;
    target.tv_title_mac = null;
    target.tv_f = null;
    target.iv_arrow_wifi = null;
    target.tv_wifi_name_title = null;
    target.iv_arrow_wifi2 = null;
    target.tv_wifi_name_title2 = null;
    target.ivUpdateRedDot = null;
    target.layoutFirmwareVersion = null;
    target.tvRoomName = null;
    target.layoutLocationManager = null;
    target.tv_sim1 = null;
    target.tv_sim2 = null;
    target.tv_select_sim = null;
    target.layout_select_sim = null;
    target.layoutWifiName2 = null;
    target.tvWifiName2 = null;
    target.tv_tip = null;
    target.tv_single_sim = null;
    target.layout_sim1 = null;
    target.layout_sim2 = null;
    target.group_sim = null;
    target.ll_single_sim = null;
    target.layout_location = null;
    target.tv_location_name = null;
    target.iv_sim_1_qus = null;
    target.iv_sim_2_qus = null;

    // The base binding is released last, after this class has dropped all of its own references.
    super.unbind();
  }
}
