/*
 * Binds the five views of EatReportFragment's layout to its fields by id, failing at once if a
 * view is missing or has another type. unbind nulls those fields and the target.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dormelin.weeye.R;

public class EatReportFragment_ViewBinding implements Unbinder {
  private EatReportFragment target;

  public EatReportFragment_ViewBinding(EatReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.bar_chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'bar_chart'", BarChart.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_yesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tv_yesterday'", TextView.class);
  }

  @Override
  public void unbind() {
    EatReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot: a second call reaches the null check and
    // throws.
    this.target = null;

    target.bar_chart = null;
    target.seek_bar = null;
    target.tv_data = null;
    target.tv_today = null;
    target.tv_yesterday = null;
  }
}
