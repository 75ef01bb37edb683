/*
 * Looks up every view the health fragment declares, casts each to its field's type and assigns it,
 * failing at once when an id is missing or its view has another type. Taps on the two arrow images
 * go through debouncing listeners to the fragment's onClick. unbind undoes this once by nulling
 * the fragment's fields and detaching those listeners, and it throws if called again.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dormelin.weeye.R;

public class BaseBabyHealthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and relies on that to reject a second call.
   */
  private BaseBabyHealthFragment target;

  /**
   * Arrow views are kept here so unbind can detach their listeners after the fragment's own fields
   * are cleared.
   */
  private View ivDataLeftView;

  private View ivDataRightView;

  /**
   * source is searched for each id; the quoted description names the field (and method) in the
   * error raised when a lookup or cast fails.
   */
  public BaseBabyHealthFragment_ViewBinding(final BaseBabyHealthFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_data_left, "field 'iv_data_left' and method 'onClick'");
    target.iv_data_left = Utils.castView(view, R.id.iv_data_left, "field 'iv_data_left'", ImageView.class);
    ivDataLeftView = view;
    // This listener stays in place only until the fragment's initView sets the fragment itself as
    // listener on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right arrow calls the same onClick, where the fragment tells the arrows apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_data_right, "field 'iv_data_right' and method 'onClick'");
    target.iv_data_right = Utils.castView(view, R.id.iv_data_right, "field 'iv_data_right'", ImageView.class);
    ivDataRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.iv_rate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'iv_rate'", ImageView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    // The chart must be the charting library's LineChart, since the fragment configures axes,
    // renderer and data on it as one.
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    target.tv_rate_avg = Utils.findRequiredViewAsType(source, R.id.tv_rate_avg, "field 'tv_rate_avg'", TextView.class);
    target.tv_rate_avg_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate_avg_rate, "field 'tv_rate_avg_rate'", TextView.class);
    target.tv_rate_range = Utils.findRequiredViewAsType(source, R.id.tv_rate_range, "field 'tv_rate_range'", TextView.class);
    target.tv_rate_range_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate_range_rate, "field 'tv_rate_range_rate'", TextView.class);
    target.baby_rate_avg = Utils.findRequiredViewAsType(source, R.id.baby_rate_avg, "field 'baby_rate_avg'", TextView.class);
    target.baby_rate_range = Utils.findRequiredViewAsType(source, R.id.baby_rate_range, "field 'baby_rate_range'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_tip_heart_rate = Utils.findRequiredViewAsType(source, R.id.tv_tip_heart_rate, "field 'tv_tip_heart_rate'", TextView.class);
  }

  /**
   * May run only once; after it, each of the fragment's bound fields is null.
   */
  @Override
  public void unbind() {
    BaseBabyHealthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_data_left = null;
    target.iv_data_right = null;
    target.tv_data = null;
    target.iv_rate = null;
    target.tv_rate = null;
    target.line_chart = null;
    target.seek_bar = null;
    target.tv_rate_avg = null;
    target.tv_rate_avg_rate = null;
    target.tv_rate_range = null;
    target.tv_rate_range_rate = null;
    target.baby_rate_avg = null;
    target.baby_rate_range = null;
    target.tv_nodata = null;
    target.ll_data = null;
    target.tv_time = null;
    target.tv_tip_heart_rate = null;

    // Detaching matters because each anonymous listener captures the fragment; after initView this
    // removes the fragment's own listener, which replaced the binding's.
    ivDataLeftView.setOnClickListener(null);
    ivDataLeftView = null;
    ivDataRightView.setOnClickListener(null);
    ivDataRightView = null;
  }
}
