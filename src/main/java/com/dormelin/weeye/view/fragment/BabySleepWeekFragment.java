/*
 * Shows the label of a seven-day window that ends at current, and moves it a week back or forward
 * with the two arrow buttons. onViewCreated draws the starting window with getWeek(0). Each arrow
 * calls getWeek with -1 or 1, which shifts current, enables or disables the right arrow and
 * rewrites the label.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.fenrofen.base.base.BaseFragment;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Weekly sleep report: the seven days ending on the selected day, stepped a week at a time by the
 * two arrows.
 */
public class BabySleepWeekFragment extends BaseFragment {
    @BindView(R2.id.iv_data_left)
    ImageView iv_data_left;
    @BindView(R2.id.iv_data_right)
    ImageView iv_data_right;
    @BindView(R2.id.tv_data)
    TextView tv_data;
    @BindView(R2.id.bar_sleep)
    BarChart bar_sleep;
    @BindView(R2.id.bar_movement)
    BarChart bar_movement;
    @BindView(R2.id.bar_facedown)
    BarChart bar_facedown;
    @BindView(R2.id.tv_sleep_time_avg)
    TextView tv_sleep_time_avg;
    @BindView(R2.id.tv_movement_time_avg)
    TextView tv_movement_time_avg;
    @BindView(R2.id.tv_facedown_time_avg)
    TextView tv_facedown_time_avg;
    @BindView(R2.id.tv_baby_sleep_deep)
    TextView tv_baby_sleep_deep;
    @BindView(R2.id.tv_baby_sleep_light)
    TextView tv_baby_sleep_light;
    @BindView(R2.id.tv_baby_awake)
    TextView tv_baby_awake;
    @BindView(R2.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R2.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R2.id.ll_sleep)
    LinearLayout ll_sleep;
    @BindView(R2.id.ll_movement)
    LinearLayout ll_movement;
    @BindView(R2.id.tv_sleep_knowledge)
    TextView tv_sleep_knowledge;

    /**
     * Last day of the week shown, in milliseconds.
     */
    protected long current = System.currentTimeMillis();

    public static BabySleepWeekFragment newInstance() {
        return new BabySleepWeekFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_sleep_week, container, false);
        // Binds the @BindView fields to this view; they stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // An offset of 0 leaves current at now and only refreshes the arrow and the label; since
        // now plus a week is later than now, the right arrow starts disabled.
        getWeek(0);
    }

    public void getWeek(int week) {
        // A week is 604800000 ms, and the 1000L makes the product a long. Example: week -1 moves
        // current back by 604800000 ms, and current plus a week then equals the old now, so the
        // right arrow becomes enabled.
        this.current += 7 * 24 * 3600 * 1000L * week;
        // A week that would end after today cannot be stepped into.
        iv_data_right.setEnabled(this.current + 7 * 24 * 3600 * 1000L <= System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        // The window runs from six days before current through current, seven days inclusive; one
        // tap of the left arrow moves both ends back seven days.
        String s = simpleDateFormat.format(new Date(this.current - 6 * 24 * 3600 * 1000L)) + " ～ " + simpleDateFormat.format(new Date(this.current));
        tv_data.setText(s);
    }

    @OnClick({R2.id.iv_data_left, R2.id.iv_data_right})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Left steps one week back; right steps one week forward and can only be tapped while the
        // arrow is enabled.
        if (id == R.id.iv_data_left) {
            getWeek(-1);
        } else if (id == R.id.iv_data_right) {
            getWeek(1);
        }
    }
}
