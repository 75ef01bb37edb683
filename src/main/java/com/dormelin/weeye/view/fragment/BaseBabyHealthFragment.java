/*
 * Shows one 24-hour window of monitor readings as a line chart of 5-minute steps from 09:00 to
 * 09:00, plus average and range text. Heart values are read when type is "hav" and breath values
 * when it is "bav". The chart and seek bar are set up once in initView; each onResume then pulls
 * the selected time from the host HealthMonitorActivity and calls getDay, which shifts it, writes
 * it back, updates the header and the right arrow, and calls getData. getData clears and refills
 * list from an asynchronous request, and both of its callbacks end in showDataView, which picks
 * between the chart and the empty-state text and closes the progress dialog. initDate must load
 * cameraInfo before any request, and onViewCreated runs it first.
 */
package com.dormelin.weeye.view.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyMonitorData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.activity.device.HealthMonitorActivity;
import com.dormelin.weeye.view.chart.LineChartRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 监测数据
 */

public class BaseBabyHealthFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R2.id.iv_data_left)
    ImageView iv_data_left;
    @BindView(R2.id.iv_data_right)
    ImageView iv_data_right;
    @BindView(R2.id.tv_data)
    TextView tv_data;

    @BindView(R2.id.iv_rate)
    ImageView iv_rate;
    @BindView(R2.id.tv_rate)
    TextView tv_rate;

    @BindView(R2.id.line_chart)
    LineChart line_chart;
    @BindView(R2.id.seek_bar)
    SeekBar seek_bar;

    @BindView(R2.id.tv_rate_avg)
    TextView tv_rate_avg;
    @BindView(R2.id.tv_rate_avg_rate)
    TextView tv_rate_avg_rate;
    @BindView(R2.id.tv_rate_range)
    TextView tv_rate_range;
    @BindView(R2.id.tv_rate_range_rate)
    TextView tv_rate_range_rate;

    @BindView(R2.id.baby_rate_avg)
    TextView baby_rate_avg;
    @BindView(R2.id.baby_rate_range)
    TextView baby_rate_range;

    @BindView(R2.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R2.id.ll_data)
    LinearLayout ll_data;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_tip_heart_rate)
    TextView  tv_tip_heart_rate;

    /**
     * Set by initDate; its device id keys every data request made in getData.
     */
    protected CameraInfo cameraInfo;
    /**
     * Selects the series getData extracts: "hav" reads the heart fields, "bav" the breath fields;
     * any other value adds no points, which leads to the empty state.
     */
    protected String type = "hav";
    /**
     * Epoch milliseconds of the day that ends the shown window; shared with the host activity
     * through getDay and onResume.
     */
    protected long current;
    /**
     * Maximum of both y axes, read only when initView configures the chart, so a different value
     * has to be in place before onViewCreated runs.
     */
    protected float y = 160;
    /**
     * Points for the current window, with x as the step index 0..288 and y as the reading; cleared
     * at the start of each getData and read by setData.
     */
    private ArrayList<Entry> list = new ArrayList<>();
    /**
     * Only raised to true, from a response that reports raw data; it decides whether the
     * before-09:00 notice replaces the normal empty text.
     */
    boolean hasRawData = false;
    /**
     * Original empty-state text, colors and pixel size, captured in initView so showDataView can
     * undo the before-09:00 styling.
     */
    private CharSequence noDataText;
    private ColorStateList noDataColors;
    private float noDataSize;
    public static BaseBabyHealthFragment newInstance() {
        return new BaseBabyHealthFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_base_health, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initDate();
        initView();
    }

    public void initDate() {
        cameraInfo = getCameraInfo();
    }

    /**
     * Prefers the camera held by the SDK user singleton; otherwise reads the serializable
     * "cameraInfo" extra from the hosting activity's intent.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo info = FenrofenUser.getInstance().getCameraInfo();
        if (info != null) {
            return info;
        } else {
            return (CameraInfo) getActivity().getIntent().getExtras().getSerializable("cameraInfo");
        }
    }

    public void initView() {
        if (CustomUiManager.isArenti()) {
            tv_tip_heart_rate.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_main));
        }
        tv_rate_avg_rate.setText(getString(R.string.com_times) + "/" + getString(R.string.com_minute));
        tv_rate_range_rate.setText(getString(R.string.com_times) + "/" + getString(R.string.com_minute));
        noDataText = tv_nodata.getText();
        noDataColors = tv_nodata.getTextColors();
        noDataSize = tv_nodata.getTextSize();
        // These replace the click listeners that the view binding installed moments earlier in
        // onCreateView, so arrow taps reach onClick directly, without debouncing.
        iv_data_left.setOnClickListener(this);
        iv_data_right.setOnClickListener(this);
        configChart(line_chart);
        // With the 3x horizontal zoom about 96 of the 288 steps are on screen, so progress 0..16
        // times 12 moves the left edge from 0 to 192, the last start that still fills the view.
        seek_bar.setMax(16);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging is off on the chart, so this is how the user pans; each seek step moves
                // 12 x steps, one hour.
                line_chart.moveViewToX(progress * 12);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void configChart(LineChart lineChart) {
        setChart(lineChart);
        setChartXAxis(lineChart);
        setChartYAxis(lineChart);
    }

    private void setChart(LineChart lineChart) {
        lineChart.setDrawBorders(false);
        // Drag and pinch are off, but touch stays on so a tap can select a point and fire the
        // listener below.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDescription(null);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(true);
        lineChart.getLegend().setEnabled(false);

        // Shows a third of the x range at once, starting from the left end.
        lineChart.zoom(3, 1, 0, 0);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                float y = entry.getY();
                // The reading is rounded for display, e.g. 118.6 shows as 119.
                tv_rate.setText(String.valueOf(Math.round(y)));

                // Each x step is 5 minutes, starting at 09:00
                int x = Math.round(entry.getX());
                // Example: x = 200 gives hour 200/12 + 9 = 25, shown as 01 after % 24, and minute
                // 200 % 12 * 5 = 40, so "01:40" followed by the minute string.
                int hour = x / 12 + 9;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d", hour % 24, x % 12 * 5) + getString(R.string.com_minute));
            }

            @Override
            public void onNothingSelected() {

            }
        });

        lineChart.setRenderer(new LineChartRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler()));
    }

    private void setChartXAxis(LineChart lineChart) {

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 288 steps of 5 minutes cover exactly 24 hours.
        xAxis.setAxisMaximum(12 * 24);
        xAxis.setAxisMinimum(0);
        // Forcing 25 labels over 0..288 puts one every 12 steps, at each hour; the formatter below
        // keeps every second one.
        xAxis.setLabelCount(25, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int v = Math.round(value);
                // Example: v = 24 gives (9 + 2) % 24 = 11, "11:00"; v = 288 gives (9 + 24) % 24,
                // "09:00"; v = 12 is left blank.
                if (v % 24 == 0)
                    return String.format(Locale.CHINA, "%02d:00", (9 + v / 12) % 24);
                return "";
            }
        });

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        xAxis.setTextSize(11f);
    }

    private void setChartYAxis(LineChart lineChart) {
        YAxis yAxisLeft = lineChart.getAxisLeft();
        YAxis yAxisRight = lineChart.getAxisRight();
        // Five forced labels span 0 to the maximum; with the default 160 they fall at 0, 40, 80,
        // 120 and 160.
        yAxisLeft.setLabelCount(5, true);
        yAxisRight.setLabelCount(5, true);
        float max = this.y;
        yAxisLeft.setAxisMaximum(max);
        yAxisLeft.setAxisMinimum(0f);
        yAxisRight.setAxisMaximum(max);
        yAxisRight.setAxisMinimum(0f);
        yAxisLeft.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        yAxisRight.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        yAxisLeft.enableGridDashedLine(10, 10, 0);
        yAxisRight.enableGridDashedLine(10, 10, 0);
        yAxisLeft.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        yAxisRight.setGridColor(getResources().getColor(R.color.color_baby_text_gray));

        // Left axis labels are blanked, so values appear only on the right axis while both keep
        // their lines and dashed grid.
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        yAxisLeft.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        yAxisLeft.setTextSize(11f);
        yAxisRight.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        yAxisRight.setTextSize(11f);
    }

    /**
     * Rebuilt from list on every call, so list must already hold the window's points when
     * showDataView calls this.
     */
    private void setData(LineChart lineChart) {
        LineDataSet lineDataSet = new LineDataSet(list, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_baby_blue));

        lineDataSet.setDrawCircleHole(false);

        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(1.5f);

        lineDataSet.setLineWidth(2f);
        lineDataSet.setColor(getResources().getColor(R.color.color_baby_blue));
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_chart_baby));
        lineDataSet.setDrawFilled(true);
        // Cubic curves join consecutive points, so indices skipped in getData are bridged by the
        // curve rather than shown as breaks.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
    }

    public void getData() {
        list.clear();
        // The request is keyed by current's date as yyyyMMdd, with a fixed US locale so the digits
        // stay ASCII; that is the same day getDay shows as the window's end.
        String s = new SimpleDateFormat("yyyyMMdd", Locale.US).format(current);
        // Both the success and the error callback end in showDataView, which closes the progress
        // dialog that getDay opened.
        FenrofenUser.getInstance().getMrdaMonitorData(cameraInfo.getDeviceID(), s, type, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String content) {
                // An empty body goes straight to showDataView with list still empty.
                if (!TextUtils.isEmpty(content)) {
                    BabyMonitorData babyHealth = GsonUtil.fromJson(content, BabyMonitorData.class);
                    if(babyHealth!=null){
                        if(babyHealth.getHasRawData()){
                            hasRawData=babyHealth.getHasRawData();
                        }
                    }
                    // Series are read only when at least one minute entry arrived; otherwise the
                    // average and range text are left as they were.
                    if (babyHealth != null && babyHealth.getMinuteData() != null && babyHealth.getMinuteData().size() > 0) {
                        List<BabyMonitorData.MinuteData> healthList = babyHealth.getMinuteData();
                        switch (type) {
                            case "hav":
                                tv_rate_avg.setText(String.valueOf(babyHealth.getAvgHeartRate()));
                                tv_rate_range.setText(babyHealth.getHeartRange());
                                for (BabyMonitorData.MinuteData health : healthList) {
                                    // Points outside the 0..288 axis or with a negative reading
                                    // are skipped, e.g. index 300 or a reading of -1 never reaches
                                    // the chart.
                                    if (health.getIndex() < 0 || health.getIndex() > 288 || health.getHav() < 0)
                                        continue;
                                    Entry entry = new Entry(health.getIndex(), health.getHav());
                                    list.add(entry);
                                }
                                break;
                            // Same filtering as the heart case, using the breath field and the
                            // breath average and range.
                            case "bav":
                                tv_rate_avg.setText(String.valueOf(babyHealth.getAvgBreathe()));
                                tv_rate_range.setText(babyHealth.getBreatheRange());
                                for (BabyMonitorData.MinuteData health : healthList) {
                                    if (health.getIndex() < 0 || health.getIndex() > 288 || health.getBav() < 0)
                                        continue;
                                    Entry entry = new Entry(health.getIndex(), health.getBav());
                                    list.add(entry);
                                }
                                break;
                        }
                    }
                }
                showDataView();
            }


            @Override
            public void onError(int errorCode, String error) {
                showDataView();
            }

        });
    }

    public void showDataView() {
        boolean hasData;
        // Restores the captured empty-state look first, so an earlier before-09:00 notice does not
        // carry over to another day; the size goes back in pixels because getTextSize returned
        // pixels.
        tv_nodata.setText(noDataText);
        tv_nodata.setTextColor(noDataColors);
        tv_nodata.setTextSize(TypedValue.COMPLEX_UNIT_PX, noDataSize);
        // Outside the early hours of today the list alone decides; before 09:00 with today
        // selected the window counts as empty even if points arrived.
        if (showToday()) {
            hasData = list.size() > 0;
        } else {
            hasData = false;
            if(hasRawData){
                // When raw data was reported, the empty text becomes the 09:00 update notice at
                // 16sp, setTextSize's default unit.
                tv_nodata.setText(getString(R.string.com_today_nine_update));
                tv_nodata.setTextColor(getResources().getColor(R.color.font_new_light));
                tv_nodata.setTextSize(16f);
            }
        }
        tv_nodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
        ll_data.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (hasData) {
            setData(line_chart);
            line_chart.invalidate();
            // Progress 8 pans to x 96 through the seek listener, and highlighting x 144, twelve
            // hours after 09:00 or 21:00, selects the nearest point so the selection listener
            // fills tv_rate and tv_time.
            seek_bar.setProgress(8);
            line_chart.highlightValue(12f * 12, 0);
        }
        stopProgressDialog();
    }

    /**
     * day is an offset in whole days: -1 steps back, 1 steps forward, 0 only refreshes the current
     * window.
     */
    public void getDay(int day) {
        startProgressDialog();
        // One day is 24 * 3600 * 1000 = 86,400,000 ms; the long literal keeps the product from
        // overflowing int.
        this.current += 24 * 3600 * 1000L * day;
        ((HealthMonitorActivity) getActivity()).current = current;
        // The forward arrow is disabled when one more day would pass the present moment, so the
        // right arrow cannot move current into the future.
        if (this.current + 24 * 3600 * 1000L > System.currentTimeMillis()) {
            iv_data_right.setEnabled(false);
        } else {
            iv_data_right.setEnabled(true);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        // The header covers the day before current from 09:00 to current's day at 09:00, matching
        // the chart's 09:00 origin.
        String s = simpleDateFormat.format(new Date(this.current - 24 * 3600 * 1000L)) + " 09:00 ～ " + simpleDateFormat.format(new Date(this.current)) + " 09:00";
        tv_data.setText(s);
        getData();
    }

    @OnClick({R2.id.iv_data_left, R2.id.iv_data_right})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_data_left) {
            getDay(-1);
        } else if (id == R.id.iv_data_right) {
            getDay(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.current = ((HealthMonitorActivity) getActivity()).current;
        getDay(0);
    }


    /**
     * True unless it is before 09:00 now and current falls on today's date; comparing era, year
     * and day of year makes that date test exact. Example: at 07:30 with today selected it returns
     * false; at 07:30 with yesterday selected, or at 10:00 with today, it returns true.
     */
    private boolean showToday() {
        Calendar state = Calendar.getInstance();
        Calendar sele = Calendar.getInstance();
        sele.setTimeInMillis(current);
        return state.get(Calendar.HOUR_OF_DAY) >= 9 ||
                state.get(Calendar.ERA) != sele.get(Calendar.ERA) ||
                state.get(Calendar.YEAR) != sele.get(Calendar.YEAR) ||
                state.get(Calendar.DAY_OF_YEAR) != sele.get(Calendar.DAY_OF_YEAR);
    }


}
