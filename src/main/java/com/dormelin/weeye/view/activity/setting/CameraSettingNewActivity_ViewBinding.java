/*
 * Binds CameraSettingNewActivity's view fields to views in its layout by id, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up each id under the source view
 * through Utils.findRequired*, which throws if a view is missing or of the wrong type. The share
 * UI switch layout and the device info layout also get debounced listeners that forward to
 * target.onViewClicked. unbind nulls every field, removes both listeners and then calls the base
 * unbind, and it throws if it is called a second time. The field names and types here have to
 * match the activity's fields.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class CameraSettingNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind; null marks that the bindings were already cleared.
   */
  private CameraSettingNewActivity target;

  /**
   * These views are kept here so unbind can remove their listeners after the target fields have
   * been nulled.
   */
  private View shareUiSwitchView;

  private View deviceInfoView;

  public CameraSettingNewActivity_ViewBinding(CameraSettingNewActivity target) {
    // The default source is the window's decor view, so the layout must be set before this
    // constructor runs or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CameraSettingNewActivity_ViewBinding(final CameraSettingNewActivity target, View source) {
    // The base binding binds its own fields first, before this class binds the activity's fields.
    super(target, source);

    this.target = target;

    target.tvShareHost = Utils.findRequiredViewAsType(source, R.id.tv_share_host, "field 'tvShareHost'", TextView.class);
    target.tvShareSn = Utils.findRequiredViewAsType(source, R.id.tv_share_sn, "field 'tvShareSn'", TextView.class);
    target.tvShareUiSwitchDes = Utils.findRequiredViewAsType(source, R.id.tv_share_ui_switch_des, "field 'tvShareUiSwitchDes'", TextView.class);
    View view;
    // The description string only appears in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_share_ui_switch, "field 'layoutShareUiSwitch' and method 'onViewClicked'");
    // castView checks that the view is a RelativeLayout; the untyped reference is what gets the
    // listener.
    target.layoutShareUiSwitch = Utils.castView(view, R.id.layout_share_ui_switch, "field 'layoutShareUiSwitch'", RelativeLayout.class);
    shareUiSwitchView = view;
    // The debouncing listener ignores further clicks until the main thread's next turn, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two alarm layouts are bound as plain View, so no type check is made.
    target.layout_receive_alarm = Utils.findRequiredView(source, R.id.layout_receive_alarm, "field 'layout_receive_alarm'");
    target.layout_receive_alarm_pet = Utils.findRequiredView(source, R.id.layout_receive_alarm_pet, "field 'layout_receive_alarm_pet'");
    view = Utils.findRequiredView(source, R.id.layout_device_info, "field 'layout_device_info' and method 'onViewClicked'");
    // layout_device_info is also a plain View and shares the same click handler as the share UI
    // switch.
    target.layout_device_info = view;
    deviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchAlarmPush = Utils.findRequiredViewAsType(source, R.id.switch_alarm_push, "field 'switchAlarmPush'", SwitchButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", TextView.class);
    target.cv_reset = Utils.findRequiredViewAsType(source, R.id.cv_reset, "field 'cv_reset'", CardView.class);
    target.cv_delete = Utils.findRequiredViewAsType(source, R.id.cv_delete, "field 'cv_delete'", CardView.class);
    target.rl_experience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rl_experience'", RelativeLayout.class);
    target.rl_ai = Utils.findRequiredViewAsType(source, R.id.rl_ai, "field 'rl_ai'", RelativeLayout.class);
    target.layoutEmptyDevice = Utils.findRequiredViewAsType(source, R.id.layoutEmptyDevice, "field 'layoutEmptyDevice'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.sv_setting = Utils.findRequiredViewAsType(source, R.id.sv_setting, "field 'sv_setting'", NestedScrollView.class);
    target.ivCameraIcon = Utils.findRequiredViewAsType(source, R.id.ivCameraIcon, "field 'ivCameraIcon'", ImageView.class);
    target.tv_device_name_info = Utils.findRequiredViewAsType(source, R.id.tv_device_name_info, "field 'tv_device_name_info'", TextView.class);
    target.tv_wifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tv_wifi'", TextView.class);
    target.tv_time_zone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tv_time_zone'", TextView.class);
    target.iv_battery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'iv_battery'", ImageView.class);
    target.ll_battery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'll_battery'", LinearLayout.class);
    target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
    target.rv_main = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RecyclerView.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraSettingNewActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above trips on any later call.
    this.target = null;

    target.tvShareHost = null;
    target.tvShareSn = null;
    target.tvShareUiSwitchDes = null;
    target.layoutShareUiSwitch = null;
    target.layout_receive_alarm = null;
    target.layout_receive_alarm_pet = null;
    target.layout_device_info = null;
    target.switchAlarmPush = null;
    target.btnDelete = null;
    target.btn_reset = null;
    target.cv_reset = null;
    target.cv_delete = null;
    target.rl_experience = null;
    target.rl_ai = null;
    target.layoutEmptyDevice = null;
    target.ivEmpty = null;
    target.sv_setting = null;
    target.ivCameraIcon = null;
    target.tv_device_name_info = null;
    target.tv_wifi = null;
    target.tv_time_zone = null;
    target.iv_battery = null;
    target.ll_battery = null;
    target.rv_top = null;
    target.rv_main = null;
    target.iv_wifi = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    shareUiSwitchView.setOnClickListener(null);
    shareUiSwitchView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
