/*
 * Binds LightSettingActivity's views and click handlers to its layout. The constructor looks up
 * each required view in the source view and stores it in the activity's fields. Each of the five
 * clickable views gets a DebouncingOnClickListener that forwards to onViewClicked, and the binding
 * keeps its own reference to them so unbind can detach their listeners. unbind clears every
 * activity field and listener and may run only once per binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LightSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private LightSettingActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. layout_light_schedule and
   * layout_night_light are also activity fields; the other three are not.
   */
  private View view2336;

  private View view2335;

  private View view2099;

  private View view12154;

  private View view11247;

  public LightSettingActivity_ViewBinding(LightSettingActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LightSettingActivity_ViewBinding(final LightSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, using the quoted text to name the field or
    // method that needed it.
    target.layoutFlight = Utils.findRequiredView(source, R.id.layout_flight, "field 'layoutFlight'");
    target.layoutFlight3T = Utils.findRequiredView(source, R.id.layout_flight_3t, "field 'layoutFlight3T'");
    view = Utils.findRequiredView(source, R.id.layout_light_schedule, "field 'layout_light_schedule' and method 'onViewClicked'");
    target.layout_light_schedule = view;
    view2336 = view;
    // The debouncing listener drops clicks that come too soon after a previous one. Each handler
    // passes the clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLightAdjust = Utils.findRequiredView(source, R.id.layout_light_adjust, "field 'layoutLightAdjust'");
    view = Utils.findRequiredView(source, R.id.layout_night_light, "field 'layout_night_light' and method 'onViewClicked'");
    target.layout_night_light = view;
    view2335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBarBrightness = Utils.findRequiredViewAsType(source, R.id.seek_bar_brightness, "field 'seekBarBrightness'", SeekBar.class);
    target.tvBrightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tvBrightness'", TextView.class);
    target.tv_light_duration = Utils.findRequiredViewAsType(source, R.id.tv_light_duration, "field 'tv_light_duration'", TextView.class);
    // rl_motion, rl_schedule and layout_light_duration are bound for clicks only and are not
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.rl_motion, "method 'onViewClicked'");
    view2099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_schedule, "method 'onViewClicked'");
    view12154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_duration, "method 'onViewClicked'");
    view11247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightSettingActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFlight = null;
    target.layoutFlight3T = null;
    target.layout_light_schedule = null;
    target.layoutLightAdjust = null;
    target.layout_night_light = null;
    target.seekBarBrightness = null;
    target.tvBrightness = null;
    target.tv_light_duration = null;

    // Listeners are removed so these views stop holding references back to the activity.
    view2336.setOnClickListener(null);
    view2336 = null;
    view2335.setOnClickListener(null);
    view2335 = null;
    view2099.setOnClickListener(null);
    view2099 = null;
    view12154.setOnClickListener(null);
    view12154 = null;
    view11247.setOnClickListener(null);
    view11247 = null;

    super.unbind();
  }
}
