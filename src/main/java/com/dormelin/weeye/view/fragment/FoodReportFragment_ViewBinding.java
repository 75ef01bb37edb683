/*
 * Connects `FoodReportFragment`'s six view fields to the views with matching ids under a given
 * root view, and later clears them again. The constructor does the lookups. `unbind` nulls every
 * field and may only run once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dormelin.weeye.R;

public class FoodReportFragment_ViewBinding implements Unbinder {
    private FoodReportFragment target;

    public FoodReportFragment_ViewBinding(FoodReportFragment target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws if the id is absent or the view is not of the given
        // type; the quoted field name appears in that message.
        target.bar_chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'bar_chart'", BarChart.class);
        target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    }

    @Override
    public void unbind() {
        FoodReportFragment target = this.target;
        // `target` is nulled before the fields are cleared, so a second `unbind` call is detected
        // here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are unbound.
        target.bar_chart = null;
        target.seek_bar = null;
        target.tv_data = null;
        target.tv_week = null;
        target.tv_month = null;
        target.tv_year = null;
    }
}
