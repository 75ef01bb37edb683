/*
 * Connects the chime settings screen's layout to its activity: the constructor finds five display
 * views and stores them in the activity's fields, then attaches click listeners to seven rows. Six
 * of those rows all call the activity's shared onClick, so that handler has to tell them apart by
 * view id; the remove-device row calls onDeleteChime instead. unbind undoes all of this once,
 * clearing the activity's fields and every listener.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChimeSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity from construction until unbind, and doubles as the guard that lets
   * unbind run only once.
   */
  private ChimeSettingActivity target;

  private View view7f0b0151;

  private View view7f0b0155;

  private View view7f0b0148;

  private View view7f0b0136;

  private View view7f0b010f;

  private View view7f0b012d;

  private View view7f0b00e0;

  public ChimeSettingActivity_ViewBinding(ChimeSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ChimeSettingActivity_ViewBinding(final ChimeSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has the wrong type, so a layout change breaks binding at once rather than
    // leaving a null field.
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTextView'", TextView.class);
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'accountTextView'", TextView.class);
    target.deviceNameEditText = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'deviceNameEditText'", EditText.class);
    target.setDeviceNameImageView = Utils.findRequiredViewAsType(source, R.id.iv_set_device_name, "field 'setDeviceNameImageView'", ImageView.class);
    target.redDotImage = Utils.findRequiredViewAsType(source, R.id.iv_update_red_dot, "field 'redDotImage'", ImageView.class);
    view7f0b0151 = Utils.findRequiredView(source, R.id.rl_devivceHealth, "method 'onClick'");
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, which stops a double tap from opening a screen twice.
    view7f0b0151.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0b0155 = Utils.findRequiredView(source, R.id.rl_network, "method 'onClick'");
    view7f0b0155.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0b0148 = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    view7f0b0148.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0b0136 = Utils.findRequiredView(source, R.id.rl_audio, "method 'onClick'");
    view7f0b0136.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0b010f = Utils.findRequiredView(source, R.id.rl_sdManage, "method 'onClick'");
    view7f0b010f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0b012d = Utils.findRequiredView(source, R.id.rl_firmware, "method 'onClick'");
    view7f0b012d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Removing the device goes to its own handler rather than the shared onClick.
    view7f0b00e0 = Utils.findRequiredView(source, R.id.ll_remove_device, "method 'onDeleteChime'");
    view7f0b00e0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteChime(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChimeSettingActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTextView = null;
    target.accountTextView = null;
    target.deviceNameEditText = null;
    target.setDeviceNameImageView = null;
    target.redDotImage = null;

    // Listeners are removed as well as the references, so the views no longer hold anonymous
    // listeners that capture the activity.
    view7f0b0151.setOnClickListener(null);
    view7f0b0151 = null;
    view7f0b0155.setOnClickListener(null);
    view7f0b0155 = null;
    view7f0b0148.setOnClickListener(null);
    view7f0b0148 = null;
    view7f0b0136.setOnClickListener(null);
    view7f0b0136 = null;
    view7f0b010f.setOnClickListener(null);
    view7f0b010f = null;
    view7f0b012d.setOnClickListener(null);
    view7f0b012d = null;
    view7f0b00e0.setOnClickListener(null);
    view7f0b00e0 = null;

    // The base class clears its own bindings after this subclass has cleared its own.
    super.unbind();
  }
}
