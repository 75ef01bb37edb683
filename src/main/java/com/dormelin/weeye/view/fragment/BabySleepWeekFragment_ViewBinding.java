/*
 * Connects the week sleep fragment's view fields to the views in an inflated layout and routes
 * taps on the two arrow images to the fragment's onClick. The constructor does every lookup up
 * front, so a missing view or one of the wrong type fails when binding rather than at first use.
 * unbind reverses the work once: it drops each field reference and both click listeners, and a
 * second call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dormelin.weeye.R;

public class BabySleepWeekFragment_ViewBinding implements Unbinder {
  /**
   * Held only while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BabySleepWeekFragment target;

  /**
   * Kept apart from target.iv_data_left so unbind can still remove this view's click listener
   * after the fragment's field has been nulled.
   */
  private View ivDataLeftView;

  private View ivDataRightView;

  /**
   * source must be the root of the inflated layout, since every id is searched under it. Each
   * quoted description names the field (and method) in the exception raised when an id is absent
   * or its view has another type.
   */
  public BabySleepWeekFragment_ViewBinding(final BabySleepWeekFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_data_left, "field 'iv_data_left' and method 'onClick'");
    target.iv_data_left = Utils.castView(view, R.id.iv_data_left, "field 'iv_data_left'", ImageView.class);
    ivDataLeftView = view;
    // The debouncing listener drops a tap that follows another before it has re-enabled itself, so
    // a fast double tap reaches target.onClick once, with the tapped view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right arrow follows the same pattern and calls the same target.onClick, so that method
    // must tell the two arrows apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_data_right, "field 'iv_data_right' and method 'onClick'");
    target.iv_data_right = Utils.castView(view, R.id.iv_data_right, "field 'iv_data_right'", ImageView.class);
    ivDataRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views take no listeners and need only a checked lookup and cast into the
    // matching field.
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.bar_sleep = Utils.findRequiredViewAsType(source, R.id.bar_sleep, "field 'bar_sleep'", BarChart.class);
    target.bar_movement = Utils.findRequiredViewAsType(source, R.id.bar_movement, "field 'bar_movement'", BarChart.class);
    target.bar_facedown = Utils.findRequiredViewAsType(source, R.id.bar_facedown, "field 'bar_facedown'", BarChart.class);
    target.tv_sleep_time_avg = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_avg, "field 'tv_sleep_time_avg'", TextView.class);
    target.tv_movement_time_avg = Utils.findRequiredViewAsType(source, R.id.tv_movement_time_avg, "field 'tv_movement_time_avg'", TextView.class);
    target.tv_facedown_time_avg = Utils.findRequiredViewAsType(source, R.id.tv_facedown_time_avg, "field 'tv_facedown_time_avg'", TextView.class);
    target.tv_baby_sleep_deep = Utils.findRequiredViewAsType(source, R.id.tv_baby_sleep_deep, "field 'tv_baby_sleep_deep'", TextView.class);
    target.tv_baby_sleep_light = Utils.findRequiredViewAsType(source, R.id.tv_baby_sleep_light, "field 'tv_baby_sleep_light'", TextView.class);
    target.tv_baby_awake = Utils.findRequiredViewAsType(source, R.id.tv_baby_awake, "field 'tv_baby_awake'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.ll_sleep = Utils.findRequiredViewAsType(source, R.id.ll_sleep, "field 'll_sleep'", LinearLayout.class);
    target.ll_movement = Utils.findRequiredViewAsType(source, R.id.ll_movement, "field 'll_movement'", LinearLayout.class);
    target.tv_sleep_knowledge = Utils.findRequiredViewAsType(source, R.id.tv_sleep_knowledge, "field 'tv_sleep_knowledge'", TextView.class);
  }

  /**
   * May run only once; afterwards every bound field of the fragment is null and must not be read.
   */
  @Override
  public void unbind() {
    BabySleepWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_data_left = null;
    target.iv_data_right = null;
    target.tv_data = null;
    target.bar_sleep = null;
    target.bar_movement = null;
    target.bar_facedown = null;
    target.tv_sleep_time_avg = null;
    target.tv_movement_time_avg = null;
    target.tv_facedown_time_avg = null;
    target.tv_baby_sleep_deep = null;
    target.tv_baby_sleep_light = null;
    target.tv_baby_awake = null;
    target.tv_nodata = null;
    target.ll_nodata = null;
    target.ll_sleep = null;
    target.ll_movement = null;
    target.tv_sleep_knowledge = null;

    // Listeners are removed through the saved views because each anonymous listener captures the
    // fragment as target and would keep it reachable from the view tree.
    ivDataLeftView.setOnClickListener(null);
    ivDataLeftView = null;
    ivDataRightView.setOnClickListener(null);
    ivDataRightView = null;
  }
}
