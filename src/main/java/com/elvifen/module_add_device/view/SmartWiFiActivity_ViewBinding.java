/*
 * Binds SmartWiFiActivity's register text, sound button and two plain views by id, and routes
 * debounced taps on the sound button to the activity's onSoundClick. Only that button has a
 * listener, so it alone is kept here for unbind to detach after the activity's fields are nulled.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class SmartWiFiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SmartWiFiActivity target;
  private View view_iv_play_sound;

  @UiThread
  public SmartWiFiActivity_ViewBinding(SmartWiFiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartWiFiActivity_ViewBinding(final SmartWiFiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvDeviceRegister = Utils.findRequiredViewAsType(source, R.id.tv_device_register, "field 'tvDeviceRegister'", TextView.class);
    // The id iv_play_sound maps to the field ivPlaySound; a missing id or a non-ImageView throws
    // IllegalStateException quoting this description.
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'ivPlaySound' and method 'onSoundClick'");
    target.ivPlaySound = Utils.castView(view, R.id.iv_play_sound, "field 'ivPlaySound'", ImageView.class);
    view_iv_play_sound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundClick(p0);
      }
    });
    // view_1 and view_2 are stored as plain Views, so no type check applies.
    target.v_1 = Utils.findRequiredView(source, R.id.view_1, "field 'v_1'");
    target.v_2 = Utils.findRequiredView(source, R.id.view_2, "field 'v_2'");
  }

  @Override
  public void unbind() {
    SmartWiFiActivity target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceRegister = null;
    target.ivPlaySound = null;
    target.v_1 = null;
    target.v_2 = null;

    view_iv_play_sound.setOnClickListener(null);
    view_iv_play_sound = null;

    super.unbind();
  }
}
