/*
 * Connects LightEditActivity's @BindView fields and its @OnClick handler to the views of a layout.
 * The constructor looks up each id under the source view, casts it to the field's type and stores
 * it, and for every id in the @OnClick list it attaches a DebouncingOnClickListener that forwards
 * to target.onClick. Views that get a listener are also kept in fields of their own so unbind can
 * detach them. unbind clears every field it set, removes the listeners and calls the superclass
 * unbind last; it may run only once, since a second call throws.
 */
package com.dormelin.weeye.tuya.device.light;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.light.view.ColorSeekbarView;

public class LightEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LightEditActivity target;

  /**
   * Each view field like this holds one view that was given a click listener, kept only so unbind
   * can remove that listener.
   */
  private View view7f0a0422;

  private View view7f0a00f9;

  private View view7f0a0063;

  private View view7f0a04cc;

  private View view7f0a0551;

  private View view7f0a0552;

  private View view7f0a00e3;

  private View view7f0a0567;

  private View view7f0a0569;

  private View view7f0a006e;

  private View view7f0a060b;

  public LightEditActivity_ViewBinding(LightEditActivity target) {
    // With only the activity, the window's decor view is the search root, so any view in the
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LightEditActivity_ViewBinding(final LightEditActivity target, View source) {
    // The superclass binds its own fields first, before this class binds LightEditActivity's.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is not under source; the description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'backImg' and method 'onClick'");
    // castView checks that the found view has the field's type before assigning it.
    target.backImg = Utils.castView(view, R.id.rl_back, "field 'backImg'", ImageView.class);
    view7f0a0422 = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable
    // step has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.rl_tv_title, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'settingImg' and method 'onClick'");
    target.settingImg = Utils.castView(view, R.id.iv_setting, "field 'settingImg'", ImageView.class);
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sceneName = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'sceneName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mode_colorful, "field 'colorfulModeView' and method 'onClick'");
    // colorfulModeView is declared as a plain View, so no cast is needed here, and the same holds
    // for tempertureModeView.
    target.colorfulModeView = view;
    view7f0a04cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_temperture, "field 'tempertureModeView' and method 'onClick'");
    target.tempertureModeView = view;
    view7f0a0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.colorfulSeekbar = Utils.findRequiredViewAsType(source, R.id.colorbar_colorful, "field 'colorfulSeekbar'", ColorSeekbarView.class);
    target.temperatureSeekbar = Utils.findRequiredViewAsType(source, R.id.colorbar_temperature, "field 'temperatureSeekbar'", ColorSeekbarView.class);
    target.saturabilityView = Utils.findRequiredView(source, R.id.layout_saturability, "field 'saturabilityView'");
    target.brightnessView = Utils.findRequiredView(source, R.id.layout_brightness, "field 'brightnessView'");
    target.valueView = Utils.findRequiredView(source, R.id.layout_value, "field 'valueView'");
    target.brightnessTv = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'brightnessTv'", TextView.class);
    target.brightnessSeekbar = Utils.findRequiredViewAsType(source, R.id.sb_brightness, "field 'brightnessSeekbar'", SeekBar.class);
    target.saturabilityTv = Utils.findRequiredViewAsType(source, R.id.tv_saturability, "field 'saturabilityTv'", TextView.class);
    target.saturabilitySeekBar = Utils.findRequiredViewAsType(source, R.id.sb_saturability, "field 'saturabilitySeekBar'", SeekBar.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'valueTv'", TextView.class);
    target.valueSeekbar = Utils.findRequiredViewAsType(source, R.id.sb_value, "field 'valueSeekbar'", SeekBar.class);
    target.changeTypeTv = Utils.findRequiredViewAsType(source, R.id.change_type, "field 'changeTypeTv'", TextView.class);
    target.changeSpeedSeekbar = Utils.findRequiredViewAsType(source, R.id.sb_change_speed, "field 'changeSpeedSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClick'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    view7f0a0552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.modifyLayout = Utils.findRequiredView(source, R.id.layout_modify, "field 'modifyLayout'");
    // change_img has no field in the activity; this view field is its only reference, used for the
    // listener and its removal.
    view = Utils.findRequiredView(source, R.id.change_img, "method 'onClick'");
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    view7f0a0569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scene_name, "method 'onClick'");
    view7f0a0567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    view7f0a0063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_color_change, "method 'onClick'");
    view7f0a006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_commit, "method 'onClick'");
    view7f0a060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightEditActivity target = this.target;
    // Guards against a second unbind after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the object reads as unbound from this point on.
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.settingImg = null;
    target.sceneName = null;
    target.recyclerView = null;
    target.colorfulModeView = null;
    target.tempertureModeView = null;
    target.colorfulSeekbar = null;
    target.temperatureSeekbar = null;
    target.saturabilityView = null;
    target.brightnessView = null;
    target.valueView = null;
    target.brightnessTv = null;
    target.brightnessSeekbar = null;
    target.saturabilityTv = null;
    target.saturabilitySeekBar = null;
    target.valueTv = null;
    target.valueSeekbar = null;
    target.changeTypeTv = null;
    target.changeSpeedSeekbar = null;
    target.headImg = null;
    target.modifyLayout = null;

    // Removing each listener drops the views' reference back to the activity through the
    // forwarding listener.
    view7f0a0422.setOnClickListener(null);
    view7f0a0422 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a04cc.setOnClickListener(null);
    view7f0a04cc = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
    view7f0a0552.setOnClickListener(null);
    view7f0a0552 = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
    view7f0a0569.setOnClickListener(null);
    view7f0a0569 = null;
    view7f0a0567.setOnClickListener(null);
    view7f0a0567 = null;
    view7f0a0063.setOnClickListener(null);
    view7f0a0063 = null;
    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;
    view7f0a060b.setOnClickListener(null);
    view7f0a060b = null;

    // The superclass clears its own bindings after this class has finished.
    super.unbind();
  }
}
