/*
 * Binds the views of a weekly life-report layout into the fields of a LifeReportWeekFragment,
 * including four bar charts and three summary sections. Five views, the two arrows and the three
 * "more" links, send taps to the fragment's onClick, and the binding keeps those five views so it
 * can detach the listeners later. unbind releases everything once, and a second call throws
 * IllegalStateException.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dormelin.weeye.R;

public class LifeReportWeekFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private LifeReportWeekFragment target;

    /**
     * Untyped copies of the five click targets, used only by unbind to remove their listeners
     * after the fragment's fields are nulled.
     */
    private View ivDataLeftView;
    private View ivDataRightView;
    private View tvSleepMoreView;
    private View tvHeartrateMoreView;
    private View tvBreatheMoreView;

    /**
     * Every id must resolve under source to a view of the requested type, or construction throws
     * before the fragment is fully bound.
     */
    public LifeReportWeekFragment_ViewBinding(final LifeReportWeekFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_data_left, "field 'iv_data_left' and method 'onClick'");
        target.iv_data_left = Utils.castView(view, R.id.iv_data_left, "field 'iv_data_left'", ImageView.class);
        ivDataLeftView = view;
        // Debounced, so repeated taps that arrive before clicks are re-enabled reach onClick once;
        // the tapped view is passed so onClick can branch on its id.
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
        // Unlike the day binding, tv_data here is display-only and gets no listener.
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.bc_status = Utils.findRequiredViewAsType(source, R.id.bc_status, "field 'bc_status'", BarChart.class);
        target.bc_sleep = Utils.findRequiredViewAsType(source, R.id.bc_sleep, "field 'bc_sleep'", BarChart.class);
        target.bc_heartrate = Utils.findRequiredViewAsType(source, R.id.bc_heartrate, "field 'bc_heartrate'", BarChart.class);
        target.bc_breathe = Utils.findRequiredViewAsType(source, R.id.bc_breathe, "field 'bc_breathe'", BarChart.class);
        target.tv_sleep_tip = Utils.findRequiredViewAsType(source, R.id.tv_sleep_tip, "field 'tv_sleep_tip'", TextView.class);
        target.tv_heartrate_tip = Utils.findRequiredViewAsType(source, R.id.tv_heartrate_tip, "field 'tv_heartrate_tip'", TextView.class);
        target.tv_breathe_tip = Utils.findRequiredViewAsType(source, R.id.tv_breathe_tip, "field 'tv_breathe_tip'", TextView.class);
        // The three section containers are bound as plain View with no cast, so the fragment
        // fields must accept View.
        target.layout_sleep = Utils.findRequiredView(source, R.id.layout_sleep, "field 'layout_sleep'");
        target.layout_heartrate = Utils.findRequiredView(source, R.id.layout_heartrate, "field 'layout_heartrate'");
        target.layout_breathe = Utils.findRequiredView(source, R.id.layout_breathe, "field 'layout_breathe'");
        // The three "more" links all go to the same onClick, which has to use the view id to tell
        // sleep, heart rate and breathing apart.
        view = Utils.findRequiredView(source, R.id.tv_sleep_more, "field 'tv_sleep_more' and method 'onClick'");
        target.tv_sleep_more = Utils.castView(view, R.id.tv_sleep_more, "field 'tv_sleep_more'", TextView.class);
        tvSleepMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_heartrate_more, "field 'tv_heartrate_more' and method 'onClick'");
        target.tv_heartrate_more = Utils.castView(view, R.id.tv_heartrate_more, "field 'tv_heartrate_more'", TextView.class);
        tvHeartrateMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_breathe_more, "field 'tv_breathe_more' and method 'onClick'");
        target.tv_breathe_more = Utils.castView(view, R.id.tv_breathe_more, "field 'tv_breathe_more'", TextView.class);
        tvBreatheMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared first, so a second call sees null and throws.
        LifeReportWeekFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Exactly the sixteen fields assigned in the constructor are nulled; the two lists must
        // stay in step.
        target.iv_data_left = null;
        target.iv_data_right = null;
        target.tv_data = null;
        target.bc_status = null;
        target.bc_sleep = null;
        target.bc_heartrate = null;
        target.bc_breathe = null;
        target.tv_sleep_tip = null;
        target.tv_heartrate_tip = null;
        target.tv_breathe_tip = null;
        target.layout_sleep = null;
        target.layout_heartrate = null;
        target.layout_breathe = null;
        target.tv_sleep_more = null;
        target.tv_heartrate_more = null;
        target.tv_breathe_more = null;

        // Listeners go before the references, since each listener holds the fragment and would
        // otherwise keep it reachable through the view.
        ivDataLeftView.setOnClickListener(null);
        ivDataLeftView = null;
        ivDataRightView.setOnClickListener(null);
        ivDataRightView = null;
        tvSleepMoreView.setOnClickListener(null);
        tvSleepMoreView = null;
        tvHeartrateMoreView.setOnClickListener(null);
        tvHeartrateMoreView = null;
        tvBreatheMoreView.setOnClickListener(null);
        tvBreatheMoreView = null;
    }
}
