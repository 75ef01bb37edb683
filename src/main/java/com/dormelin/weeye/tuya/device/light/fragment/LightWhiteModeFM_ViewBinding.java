/*
 * Wires a LightWhiteModeFM to its layout. The constructor stores each view found by id in the
 * fragment's public fields, failing if one is missing or of the wrong type, and attaches a click
 * listener on img_switch that calls switchOpen. unbind clears those fields, detaches the listener
 * and throws if called twice.
 */
package com.dormelin.weeye.tuya.device.light.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class LightWhiteModeFM_ViewBinding implements Unbinder {
  private LightWhiteModeFM target;

  private View view7f0a0432;

  @UiThread
  public LightWhiteModeFM_ViewBinding(final LightWhiteModeFM target, View source) {
    this.target = target;

    target.brightnessSeekbar = Utils.findRequiredViewAsType(source, R.id.sb_brightness, "field 'brightnessSeekbar'", SeekBar.class);
    target.saturationSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_color_temperature, "field 'saturationSeekBar'", SeekBar.class);
    target.brightnessTv = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'brightnessTv'", TextView.class);
    target.satuartionTv = Utils.findRequiredViewAsType(source, R.id.tv_color_temperature, "field 'satuartionTv'", TextView.class);
    // The img_switch view serves both as the switchView field and as the click source, so it is
    // looked up once and kept here for unbind.
    view7f0a0432 = Utils.findRequiredView(source, R.id.img_switch, "field 'switchView' and method 'switchOpen'");
    target.switchView = view7f0a0432;
    // Debouncing drops a tap that arrives while a previous posted click is still pending, so a
    // quick double tap toggles the light once.
    view7f0a0432.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchOpen();
      }
    });
    target.brightnessLayout = Utils.findRequiredView(source, R.id.layout_brightness, "field 'brightnessLayout'");
    target.saturabilityLayout = Utils.findRequiredView(source, R.id.layout_color_temperature, "field 'saturabilityLayout'");
    target.lightStatusImg = Utils.findRequiredViewAsType(source, R.id.img_light_status, "field 'lightStatusImg'", ImageView.class);
    target.lightBgImg = Utils.findRequiredViewAsType(source, R.id.img_light_bg, "field 'lightBgImg'", ImageView.class);
    target.lightBackground = Utils.findRequiredViewAsType(source, R.id.bg, "field 'lightBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightWhiteModeFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above.
    this.target = null;

    target.brightnessSeekbar = null;
    target.saturationSeekBar = null;
    target.brightnessTv = null;
    target.satuartionTv = null;
    target.switchView = null;
    target.brightnessLayout = null;
    target.saturabilityLayout = null;
    target.lightStatusImg = null;
    target.lightBgImg = null;
    target.lightBackground = null;

    // Removing the listener releases the anonymous class's reference to the fragment.
    view7f0a0432.setOnClickListener(null);
    view7f0a0432 = null;
  }
}
