/*
 * Binds the views of a daily life-report layout into the fields of a LifeReportDayFragment and
 * sends taps on five of them to its onClick. The constructor looks up each id under the source
 * view, and Utils throws if an id is missing or its view has the wrong type. It keeps the five
 * clickable views in its own fields so unbind can detach their listeners. unbind is meant to run
 * once after the constructor: it nulls every fragment field set here, removes the five listeners
 * and clears its own references, and a second call throws IllegalStateException.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenrofen.base.view.widget.ColorRingView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.chart.sleepview.SleepView;

public class LifeReportDayFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the binding as already released and guards
     * against a second unbind.
     */
    private LifeReportDayFragment target;

    /**
     * Untyped references to the views that got click listeners; unbind clears the fragment's typed
     * fields first and then uses these to remove the listeners.
     */
    private View ivDataLeftView;
    private View ivDataRightView;
    private View tvDataView;
    private View tvHeartrateMoreView;
    private View tvBreatheMoreView;

    /**
     * source is the root of the inflated layout, and every id looked up below must exist somewhere
     * under it. The description strings are used only in the exception text that names the missing
     * field or method.
     */
    public LifeReportDayFragment_ViewBinding(final LifeReportDayFragment target, View source) {
        this.target = target;

        View view;
        // Each clickable view takes three steps: find it untyped, cast it into the fragment field,
        // then keep the untyped reference and attach a listener.
        view = Utils.findRequiredView(source, R.id.iv_data_left, "field 'iv_data_left' and method 'onClick'");
        target.iv_data_left = Utils.castView(view, R.id.iv_data_left, "field 'iv_data_left'", ImageView.class);
        ivDataLeftView = view;
        // DebouncingOnClickListener drops clicks that arrive before clicks are re-enabled on the
        // main thread, so a fast double tap reaches onClick once. It passes the tapped view, so
        // the fragment's single onClick must tell the five sources apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_data_right, "field 'iv_data_right' and method 'onClick'");
        target.iv_data_right = Utils.castView(view, R.id.iv_data_right, "field 'iv_data_right'", ImageView.class);
        ivDataRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Here tv_data is both a text field and a click target, unlike the week binding, which
        // binds it without a listener.
        view = Utils.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onClick'");
        target.tv_data = Utils.castView(view, R.id.tv_data, "field 'tv_data'", TextView.class);
        tvDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are found and cast in one call; they get no listener, so the binding
        // keeps no extra reference to them.
        target.tv_total_sleep = Utils.findRequiredViewAsType(source, R.id.tv_total_sleep, "field 'tv_total_sleep'", TextView.class);
        target.tv_total_cry = Utils.findRequiredViewAsType(source, R.id.tv_total_cry, "field 'tv_total_cry'", TextView.class);
        target.tv_total_down = Utils.findRequiredViewAsType(source, R.id.tv_total_down, "field 'tv_total_down'", TextView.class);
        target.tv_total_move = Utils.findRequiredViewAsType(source, R.id.tv_total_move, "field 'tv_total_move'", TextView.class);
        target.tv_sleep_time = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'tv_sleep_time'", TextView.class);
        target.tv_select_time = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
        target.sleepView = Utils.findRequiredViewAsType(source, R.id.sleep_view, "field 'sleepView'", SleepView.class);
        target.sb_sleep = Utils.findRequiredViewAsType(source, R.id.sb_sleep, "field 'sb_sleep'", SeekBar.class);
        // No target type is given for layout_sleep, so the fragment field receives a plain View
        // and must be declared as View or a supertype of it.
        target.layout_sleep = Utils.findRequiredView(source, R.id.layout_sleep, "field 'layout_sleep'");
        target.ring_view = Utils.findRequiredViewAsType(source, R.id.ring_view, "field 'ring_view'", ColorRingView.class);
        target.tv_time_awake = Utils.findRequiredViewAsType(source, R.id.tv_time_awake, "field 'tv_time_awake'", TextView.class);
        target.lpi_awake = Utils.findRequiredViewAsType(source, R.id.lpi_awake, "field 'lpi_awake'", LinearProgressIndicator.class);
        target.tv_time_sleep_light = Utils.findRequiredViewAsType(source, R.id.tv_time_sleep_light, "field 'tv_time_sleep_light'", TextView.class);
        target.lpi_sleep_light = Utils.findRequiredViewAsType(source, R.id.lpi_sleep_light, "field 'lpi_sleep_light'", LinearProgressIndicator.class);
        target.tv_time_sleep_deep = Utils.findRequiredViewAsType(source, R.id.tv_time_sleep_deep, "field 'tv_time_sleep_deep'", TextView.class);
        target.lpi_sleep_deep = Utils.findRequiredViewAsType(source, R.id.lpi_sleep_deep, "field 'lpi_sleep_deep'", LinearProgressIndicator.class);
        target.tv_percent_sleep_light = Utils.findRequiredViewAsType(source, R.id.tv_percent_sleep_light, "field 'tv_percent_sleep_light'", TextView.class);
        target.tv_tag_sleep_light = Utils.findRequiredViewAsType(source, R.id.tv_tag_sleep_light, "field 'tv_tag_sleep_light'", TextView.class);
        target.tv_percent_sleep_deep = Utils.findRequiredViewAsType(source, R.id.tv_percent_sleep_deep, "field 'tv_percent_sleep_deep'", TextView.class);
        target.tv_tag_sleep_deep = Utils.findRequiredViewAsType(source, R.id.tv_tag_sleep_deep, "field 'tv_tag_sleep_deep'", TextView.class);
        target.layout_heartrate = Utils.findRequiredView(source, R.id.layout_heartrate, "field 'layout_heartrate'");
        target.tv_heartrate_min = Utils.findRequiredViewAsType(source, R.id.tv_heartrate_min, "field 'tv_heartrate_min'", TextView.class);
        target.tv_heartrate_avg = Utils.findRequiredViewAsType(source, R.id.tv_heartrate_avg, "field 'tv_heartrate_avg'", TextView.class);
        target.tv_heartrate_max = Utils.findRequiredViewAsType(source, R.id.tv_heartrate_max, "field 'tv_heartrate_max'", TextView.class);
        // Fourth click target. Each lookup stands alone, so the order of these blocks has no
        // effect on the result.
        view = Utils.findRequiredView(source, R.id.tv_heartrate_more, "field 'tv_heartrate_more' and method 'onClick'");
        target.tv_heartrate_more = Utils.castView(view, R.id.tv_heartrate_more, "field 'tv_heartrate_more'", TextView.class);
        tvHeartrateMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_heartrate_tip = Utils.findRequiredViewAsType(source, R.id.tv_heartrate_tip, "field 'tv_heartrate_tip'", TextView.class);
        target.layout_breathe = Utils.findRequiredView(source, R.id.layout_breathe, "field 'layout_breathe'");
        target.tv_breathe_min = Utils.findRequiredViewAsType(source, R.id.tv_breathe_min, "field 'tv_breathe_min'", TextView.class);
        target.tv_breathe_avg = Utils.findRequiredViewAsType(source, R.id.tv_breathe_avg, "field 'tv_breathe_avg'", TextView.class);
        target.tv_breathe_max = Utils.findRequiredViewAsType(source, R.id.tv_breathe_max, "field 'tv_breathe_max'", TextView.class);
        // Fifth and last click target; unbind detaches exactly these five listeners.
        view = Utils.findRequiredView(source, R.id.tv_breathe_more, "field 'tv_breathe_more' and method 'onClick'");
        target.tv_breathe_more = Utils.castView(view, R.id.tv_breathe_more, "field 'tv_breathe_more'", TextView.class);
        tvBreatheMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_breathe_tip = Utils.findRequiredViewAsType(source, R.id.tv_breathe_tip, "field 'tv_breathe_tip'", TextView.class);
        // The charts and seek bars are cast to exact library and platform types. If the layout
        // declares a different widget class, castView throws instead of storing a mismatched
        // object.
        target.lc_heartrate = Utils.findRequiredViewAsType(source, R.id.lc_heartrate, "field 'lc_heartrate'", LineChart.class);
        target.sb_heartrate = Utils.findRequiredViewAsType(source, R.id.sb_heartrate, "field 'sb_heartrate'", SeekBar.class);
        target.lc_breathe = Utils.findRequiredViewAsType(source, R.id.lc_breathe, "field 'lc_breathe'", LineChart.class);
        target.sb_breathe = Utils.findRequiredViewAsType(source, R.id.sb_breathe, "field 'sb_breathe'", SeekBar.class);
    }

    /**
     * The fragment must not read any bound field after this call, because all of them become null.
     */
    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a repeat call fails
        // the null check and throws instead of running twice.
        LifeReportDayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors the constructor's assignments field for field; a view added there must
        // also be nulled here or it will outlive the binding.
        target.iv_data_left = null;
        target.iv_data_right = null;
        target.tv_data = null;
        target.tv_total_sleep = null;
        target.tv_total_cry = null;
        target.tv_total_down = null;
        target.tv_total_move = null;
        target.tv_sleep_time = null;
        target.tv_select_time = null;
        target.sleepView = null;
        target.sb_sleep = null;
        target.layout_sleep = null;
        target.ring_view = null;
        target.tv_time_awake = null;
        target.lpi_awake = null;
        target.tv_time_sleep_light = null;
        target.lpi_sleep_light = null;
        target.tv_time_sleep_deep = null;
        target.lpi_sleep_deep = null;
        target.tv_percent_sleep_light = null;
        target.tv_tag_sleep_light = null;
        target.tv_percent_sleep_deep = null;
        target.tv_tag_sleep_deep = null;
        target.layout_heartrate = null;
        target.tv_heartrate_min = null;
        target.tv_heartrate_avg = null;
        target.tv_heartrate_max = null;
        target.tv_heartrate_more = null;
        target.tv_heartrate_tip = null;
        target.layout_breathe = null;
        target.tv_breathe_min = null;
        target.tv_breathe_avg = null;
        target.tv_breathe_max = null;
        target.tv_breathe_more = null;
        target.tv_breathe_tip = null;
        target.lc_heartrate = null;
        target.sb_heartrate = null;
        target.lc_breathe = null;
        target.sb_breathe = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the fragment and would keep it reachable for as long as the view lives.
        ivDataLeftView.setOnClickListener(null);
        ivDataLeftView = null;
        ivDataRightView.setOnClickListener(null);
        ivDataRightView = null;
        tvDataView.setOnClickListener(null);
        tvDataView = null;
        tvHeartrateMoreView.setOnClickListener(null);
        tvHeartrateMoreView = null;
        tvBreatheMoreView.setOnClickListener(null);
        tvBreatheMoreView = null;
    }
}
