/*
 * Wires a LightColourModelFM to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching public field of the fragment, failing if a view is missing or of the
 * wrong type. unbind clears those fields again.
 */
package com.dormelin.weeye.tuya.device.light.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.widget.LightHsvView;

public class LightColourModelFM_ViewBinding implements Unbinder {
  private LightColourModelFM target;

  @UiThread
  public LightColourModelFM_ViewBinding(LightColourModelFM target, View source) {
    this.target = target;

    target.saturabilitySeekBar = Utils.findRequiredViewAsType(source, R.id.sb_saturability, "field 'saturabilitySeekBar'", SeekBar.class);
    target.valueSeekbar = Utils.findRequiredViewAsType(source, R.id.sb_value, "field 'valueSeekbar'", SeekBar.class);
    target.saturabilityTv = Utils.findRequiredViewAsType(source, R.id.tv_saturability, "field 'saturabilityTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'valueTv'", TextView.class);
    target.hsvView = Utils.findRequiredViewAsType(source, R.id.hsv_view, "field 'hsvView'", LightHsvView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightColourModelFM target = this.target;
    // A second unbind is treated as an error rather than ignored, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saturabilitySeekBar = null;
    target.valueSeekbar = null;
    target.saturabilityTv = null;
    target.valueTv = null;
    target.hsvView = null;
  }
}
