/*
 * Shows one week, Sunday through Saturday, of a baby's monitoring report as four bar charts:
 * status event counts, sleep stages, heart-rate range and breathing range. The shown week is kept
 * in current as the epoch time of its Sunday midnight. getWeek shifts it, updates the title and
 * arrows, and calls getData, which clears the per-day buffers, requests that week from
 * FenrofenUser and fills the buffers in the callback. Both the success and the error path end in
 * showDataView, which pushes the buffers into the charts through setData, collapses the
 * interpretation panels and closes the progress dialog that getWeek opened. The charts are
 * configured once in initView, and their tap markers read the same per-day arrays, so a marker
 * always reflects the week loaded last.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyOverviewData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.baby.add.BabyAddGenderActivity;
import com.dormelin.weeye.view.chart.GrayOutBarChartRenderer;
import com.dormelin.weeye.view.chart.MarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * 宝宝概览 - 一周 Fragment
 */
public class LifeReportWeekFragment extends BaseFragment implements View.OnClickListener {
    /**
     * ButterKnife binds all of these views in onCreateView; none of them can be used before that
     * call.
     */
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.iv_data_left)
    ImageView iv_data_left;
    @BindView(R.id.iv_data_right)
    ImageView iv_data_right;
    /**
     * The four charts share one setup in configChart. Later code tells them apart by comparing a
     * chart with these fields, both in the marker callback and in setData.
     */
    @BindView(R.id.bc_status)
    BarChart bc_status;
    @BindView(R.id.bc_sleep)
    BarChart bc_sleep;
    @BindView(R.id.bc_heartrate)
    BarChart bc_heartrate;
    @BindView(R.id.bc_breathe)
    BarChart bc_breathe;
    /**
     * Each "more" button expands or collapses the matching layout_* panel, which holds the tip
     * text view for that chart.
     */
    @BindView(R.id.tv_sleep_more)
    TextView tv_sleep_more;
    @BindView(R.id.tv_heartrate_more)
    TextView tv_heartrate_more;
    @BindView(R.id.tv_breathe_more)
    TextView tv_breathe_more;
    @BindView(R.id.layout_sleep)
    View layout_sleep;
    @BindView(R.id.layout_heartrate)
    View layout_heartrate;
    @BindView(R.id.layout_breathe)
    View layout_breathe;
    @BindView(R.id.tv_sleep_tip)
    TextView tv_sleep_tip;
    @BindView(R.id.tv_heartrate_tip)
    TextView tv_heartrate_tip;
    @BindView(R.id.tv_breathe_tip)
    TextView tv_breathe_tip;

    /**
     * Resolved once in initDate. Its device ID keys every week request, and its isMaster value
     * decides which variant of the baby info dialog is built.
     */
    protected CameraInfo cameraInfo;
    /**
     * Epoch milliseconds of local midnight on the Sunday that starts the shown week. dayStart
     * offsets from it, so every axis label, request range and marker date follows this value.
     */
    protected long current;
    /**
     * Color resource IDs for the stacked parts, in stack order: crying, face-down, body movement.
     * This matches the three values that getData puts into each status entry.
     */
    private int[] statusColors = {R.color.color_baby_purple, R.color.color_baby_blue_2, R.color.color_baby_yellow};
    /**
     * The stack order is deep, light, awake, which is the same order as the values in each sleep
     * entry.
     */
    private int[] sleepColors = {R.color.color_baby_blue_dark, R.color.color_baby_blue_light, R.color.color_baby_yellow_2};
    /**
     * The first stack part is the minimum. It is drawn transparent, so the visible bar spans only
     * from the minimum up to the maximum.
     */
    private int[] heartColors = {R.color.transparent, R.color.color_baby_purple_light};
    private int[] breatheColors = {R.color.transparent, R.color.color_baby_purple_light};
    /**
     * Chart entries for the shown week. A day with no measurement gets no entry, which leaves a
     * gap at its x position.
     */
    private ArrayList<BarEntry> statusList = new ArrayList<>();
    private ArrayList<BarEntry> sleepList = new ArrayList<>();
    private ArrayList<BarEntry> heartrateList = new ArrayList<>();
    private ArrayList<BarEntry> breatheList = new ArrayList<>();
    /**
     * Per-day values indexed by day of the week, with Sunday as 0, read by the sleep, heart and
     * breathe markers. The sleep arrays hold minutes; the averages are kept as the strings
     * received.
     */
    private int[] awakeArr = new int[7];
    private int[] lightArr = new int[7];
    private int[] deepArr = new int[7];
    private String[] heartArr = new String[7];
    private String[] breatheArr = new String[7];
    private Dialog babyInfoDialog;
    /**
     * Set from indicatorResults. While it is true, the "more" buttons open babyInfoDialog instead
     * of the panels, and the tip views are not written.
     */
    private boolean isNoBabayTag = false;
    /**
     * Tip texts built in getData and applied to the tip views in updateView.
     */
    private String sleepTip = "";
    private String heartrateTip = "";
    private String breatheTip = "";

    public static LifeReportWeekFragment newInstance() {
        return new LifeReportWeekFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_life_report_week, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initDate must run before initView and before onResume, because the chart formatters and
        // getWeek both read current.
        initDate();
        initView();
    }

    /**
     * With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves back to the
     * Sunday of the current week, or stays on today if it is Sunday. Zeroing the time fields then
     * lands on that day's midnight.
     */
    private void initDate() {
        cameraInfo = getCameraInfo();

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        current = calendar.getTime().getTime();
    }

    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null)
            return cameraInfo;
        // Used only when FenrofenUser has no CameraInfo. The activity's intent extras must then carry
        // it under "cameraInfo".
        return (CameraInfo) getActivity().getIntent().getExtras().getSerializable("cameraInfo");
    }

    /**
     * Arrow clicks are routed to onClick. Each chart gets its renderer, marker and axes here once;
     * its data arrives later through setData.
     */
    protected void initView() {
        iv_data_left.setOnClickListener(this);
        iv_data_right.setOnClickListener(this);

        configChart(bc_status);
        configChart(bc_sleep);
        configChart(bc_heartrate);
        configChart(bc_breathe);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getWeek(0) keeps current unchanged and reloads that week. Coming back to the fragment,
        // for example from the baby info screen, therefore refreshes the week shown last rather
        // than jumping to the present week.
        getWeek(0);
    }

    private void configChart(BarChart bc) {
        setChart(bc);
        setChartXAxis(bc);
        setChartYAxis(bc);
    }

    private void setChart(BarChart bc) {
        bc.setDrawValueAboveBar(false);          //是否在柱形图上面显示数值
        bc.setDrawBorders(false);                //是否显示边框
        bc.setDragEnabled(false);               //是否可以拖动
        bc.setScaleEnabled(false);              //是否可以缩放
        bc.setDescription(null);                 //描述

        bc.setDrawGridBackground(false);         //是否显示表格颜色
        bc.setTouchEnabled(true);
        bc.getLegend().setEnabled(false);

        // setData and the selection listener cast each chart's renderer to this type, so this
        // renderer must stay installed on all four charts.
        bc.setRenderer(new GrayOutBarChartRenderer(bc, bc.getAnimator(), bc.getViewPortHandler()));

        // Each chart gets its own marker. The callback builds the marker text from the tapped
        // entry and from the chart that entry belongs to.
        MarkerView mv = new MarkerView(getContext(), R.layout.marker_lift_report);
        mv.setCallBack((markerView, entry, h) -> {
            // x is the entry's day index, from 0 to 6. It is rounded because an entry's x is a
            // float, and it indexes the per-day arrays.
            int x = Math.round(entry.getX());
            StringBuilder sb = new StringBuilder();
            // Adds whole calendar days to the week's Sunday. For example, x = 3 gives the date
            // three days after that Sunday.
            sb.append(new SimpleDateFormat("MM.dd", Locale.getDefault()).format(dayStart(x)));
            sb.append("\n");

            // The stack values come in the order getData built them for this chart.
            float[] valsArr = ((BarEntry) entry).getYVals();
            // A status count of zero or less is shown as "- -" instead of a number.
            if (bc.equals(bc_status)) {
                sb.append(getString(R.string.com_cry));
                sb.append("：");
                int cry = (int) valsArr[0];
                if (cry > 0) {
                    sb.append(cry);
                    sb.append(getString(R.string.com_times));
                } else {
                    sb.append("- -");
                }
                sb.append("\n");

                sb.append(getString(R.string.device_setting_face_down));
                sb.append("：");
                int sleep = (int) valsArr[1];
                if (sleep > 0) {
                    sb.append(sleep);
                    sb.append(getString(R.string.com_times));
                } else {
                    sb.append("- -");
                }
                sb.append("\n");

                sb.append(getString(R.string.device_baby_body_move));
                sb.append("：");
                int moving = (int) valsArr[2];
                if (moving > 0) {
                    sb.append(moving);
                    sb.append(getString(R.string.com_times));
                } else {
                    sb.append("- -");
                }
            } else if (bc.equals(bc_sleep)) {
                // The sleep lines read the minute arrays rather than the stacked values, because
                // the stacked values were divided into hours for bar height.
                sb.append(getString(R.string.device_setting_awake));
                sb.append("：");
                sb.append(getTimeString(awakeArr[x]));
                sb.append("\n");

                sb.append(getString(R.string.device_setting_light_sleep));
                sb.append("：");
                sb.append(getTimeString(lightArr[x]));
                sb.append("\n");

                sb.append(getString(R.string.device_setting_deep_sleep));
                sb.append("：");
                sb.append(getTimeString(deepArr[x]));
            } else if (bc.equals(bc_heartrate)) {
                // Heart bars store [min, max − min], so the maximum is rebuilt by adding the two
                // parts; for example, [100, 40] gives 140. The average comes from heartArr exactly
                // as the server sent it.
                sb.append(getString(R.string.com_heartrate_min));
                sb.append("：");
                sb.append((int) valsArr[0]);
                sb.append(getString(R.string.com_times_minute));
                sb.append("\n");

                sb.append(getString(R.string.device_baby_average_heart_rate));
                sb.append("：");
                sb.append(heartArr[x]);
                sb.append(getString(R.string.com_times_minute));
                sb.append("\n");

                sb.append(getString(R.string.com_heartrate_max));
                sb.append("：");
                sb.append((int) (valsArr[0] + valsArr[1]));
                sb.append(getString(R.string.com_times_minute));
            } else if (bc.equals(bc_breathe)) {
                // Same layout as the heart branch, but the average is read from breatheArr.
                sb.append(getString(R.string.com_breathe_min));
                sb.append("：");
                sb.append((int) valsArr[0]);
                sb.append(getString(R.string.com_times_minute));
                sb.append("\n");

                sb.append(getString(R.string.com_breathe_avg));
                sb.append("：");
                sb.append(breatheArr[x]);
                sb.append(getString(R.string.com_times_minute));
                sb.append("\n");

                sb.append(getString(R.string.com_breathe_max));
                sb.append("：");
                sb.append((int) (valsArr[0] + valsArr[1]));
                sb.append(getString(R.string.com_times_minute));
            }
            markerView.setText(sb);
        });
        bc.setMarker(mv);
        mv.setChartView(bc);
    }

    private void setChartXAxis(BarChart bc) {
        XAxis x = bc.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A range of −0.5 to 6.5 centres the seven day slots, 0 through 6, with half a slot of
        // margin on each side.
        x.setAxisMaximum(6.5f);
        x.setAxisMinimum(-0.5f);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
        x.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each label is the date of day i of the shown week, so the labels follow current
                // after every getWeek call.
                int i = Math.round(value);
                String date = sdf.format(dayStart(i));
                return date;
            }
        });
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);
        x.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        x.setTextSize(11f);
    }

    /**
     * Adds calendar days with Calendar rather than a fixed 24 hours, so the result stays at local
     * midnight across daylight-saving changes. Negative values go back in time; for example, −7
     * gives the previous Sunday.
     */
    private long dayStart(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    private void setChartYAxis(BarChart bc) {
        YAxis left = bc.getAxisLeft();
        // Forces five labels onto evenly spaced grid lines from 0 up to the maximum that setData
        // chooses.
        left.setLabelCount(5, true);
        left.setAxisMinimum(0f);    //设置Y轴的最小值
        left.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));

        //设置网格
        left.enableGridDashedLine(10f, 10f, 0f);
        left.setGridColor(getResources().getColor(R.color.color_baby_text_gray));

        //关闭Y轴刻度
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        YAxis right = bc.getAxisRight();
        right.setLabelCount(5, true);
        right.setAxisMinimum(0f);    //设置Y轴的最小值
        right.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));

        //设置网格
        right.enableGridDashedLine(10f, 10f, 0f);
        right.setGridColor(getResources().getColor(R.color.color_baby_text_gray));

        // Only the right axis shows values. The left axis keeps its line and grid but has blank
        // labels.
        right.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        right.setTextSize(11f);
    }

    /**
     * Rebuilds the chart's data from list on each load and resets its selection. With no entries,
     * the axis maximum is fixed per chart (32 counts, 16 hours of sleep, 160 and 32 per minute),
     * so an empty week still shows a scaled grid. With entries, both axes return to automatic
     * scaling.
     */
    private void setData(BarChart chart, int[] colors, ArrayList<BarEntry> list) {
        //设置默认Y轴
        if (list.isEmpty()) {
            if (chart.equals(bc_status)) {
                chart.getAxisLeft().setAxisMaximum(32f);    //设置Y轴的最大值
                chart.getAxisRight().setAxisMaximum(32f);    //设置Y轴的最大值
            } else if (chart.equals(bc_sleep)) {
                chart.getAxisLeft().setAxisMaximum(16f);
                chart.getAxisRight().setAxisMaximum(16f);
            } else if (chart.equals(bc_heartrate)) {
                chart.getAxisLeft().setAxisMaximum(160f);
                chart.getAxisRight().setAxisMaximum(160f);
            } else if (chart.equals(bc_breathe)) {
                chart.getAxisLeft().setAxisMaximum(32f);
                chart.getAxisRight().setAxisMaximum(32f);
            }
        } else {
            chart.getAxisLeft().resetAxisMaximum();
            chart.getAxisRight().resetAxisMaximum();
        }

        //把数据显示出来
        BarDataSet set;
        set = new BarDataSet(list, "");   //输入数据
        // The colors are resource IDs resolved against the context and applied to the stack parts
        // in order.
        set.setColors(colors, getContext());

        //设置是否在柱形图上面显示数值
        set.setDrawValues(false);
        // Highlighting stays enabled so that a tap selects an entry and shows the marker. An alpha
        // of 0 hides the highlight overlay itself.
        set.setHighlightEnabled(true);
        set.setHighLightAlpha(0);

        BarData mBarData = new BarData(set);
        // Each bar is 0.4 of one day slot wide.
        mBarData.setBarWidth(0.4f);
        chart.setData(mBarData);

        // The listener is replaced on every load. It captures chart, so the tapped chart is the
        // one that gets highlighted.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // First clears the highlight and highlighted label on all four charts, so only one
                // marker exists on the whole screen. It then highlights the tapped chart at e's x
                // and redraws all four charts.
                bc_status.highlightValue(null);
                bc_sleep.highlightValue(null);
                bc_heartrate.highlightValue(null);
                bc_breathe.highlightValue(null);

                ((GrayOutBarChartRenderer) bc_status.getRenderer()).setHighlightedLabel(-1);
                ((GrayOutBarChartRenderer) bc_sleep.getRenderer()).setHighlightedLabel(-1);
                ((GrayOutBarChartRenderer) bc_heartrate.getRenderer()).setHighlightedLabel(-1);
                ((GrayOutBarChartRenderer) bc_breathe.getRenderer()).setHighlightedLabel(-1);

                chart.highlightValue(h);
                ((GrayOutBarChartRenderer) chart.getRenderer()).setHighlightedLabel((int) e.getX());

                bc_status.invalidate();
                bc_sleep.invalidate();
                bc_heartrate.invalidate();
                bc_breathe.invalidate();
            }

            @Override
            public void onNothingSelected() {
                ((GrayOutBarChartRenderer)chart.getRenderer()).setHighlightedLabel(-1);
                // Clears only this chart's label; any other chart's selection was already cleared
                // when this chart was selected.
                chart.invalidate();
            }
        });

        //设置选中状态
        chart.highlightValue(null);
        ((GrayOutBarChartRenderer) chart.getRenderer()).setHighlightedLabel(-1);
        // New data starts with nothing selected, so a marker from the previous week does not stay
        // on screen.
        chart.invalidate();
    }

    /**
     * Clears all buffers before the request, so an empty or failed reply leaves the week blank
     * instead of showing the previous week. The request covers current through the Saturday six
     * days later, each formatted as yyyyMMdd.
     */
    public void getData() {
        statusList.clear();
        sleepList.clear();
        heartrateList.clear();
        breatheList.clear();
        Arrays.fill(awakeArr, 0);
        Arrays.fill(lightArr, 0);
        Arrays.fill(deepArr, 0);
        // The averages default to "0" for days that have no record.
        Arrays.fill(heartArr, "0");
        Arrays.fill(breatheArr, "0");

        //startTime
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String start = sdf.format(current);
        String end = sdf.format(dayStart(6));

        FenrofenUser.getInstance().getMrdaOverviewWeekData(cameraInfo.getDeviceID(), start, end, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty result skips parsing but still reaches showDataView.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        BaseJSONObject resultObject = new BaseJSONObject(result);
                        // A missing "result" array yields null and is treated as having no
                        // records.
                        List<BabyOverviewData> list = resultObject.optBaseJSONArray("result") == null ? null : GsonUtil.fromJson(resultObject.optBaseJSONArray("result").toString(), new TypeToken<List<BabyOverviewData>>() {
                        });

                        if (list != null && !list.isEmpty()) {
                            // Position i in the reply is used as day i of the week, both as the
                            // bar's x and as the array index. The reply must therefore list its
                            // days in order from Sunday and hold at most seven.
                            for (int i = 0; i < list.size(); i++) {
                                // A null record leaves that day empty, with the default values.
                                if (list.get(i) == null) continue;

                                int cryCount = list.get(i).getCryCount();
                                int sleepCount = list.get(i).getDownSleepCount();
                                int bodyMoveCount = list.get(i).getBodyMoveCount();
                                // An entry is added only when some count is positive, so a day
                                // where every count is zero draws no bar.
                                if (cryCount > 0 || sleepCount > 0 || bodyMoveCount > 0) {
                                    statusList.add(new BarEntry(i, new float[]{cryCount, sleepCount, bodyMoveCount}));
                                }

                                // The sleep values are strings that getDataNum parses as minutes,
                                // while the bars use hours. For example, 90 minutes of deep sleep
                                // gives a stack part of 1.5.
                                int awakeNum = getDataNum(list.get(i).getAwake());
                                int lightSleepNum = getDataNum(list.get(i).getLightSleep());
                                int deepSleepNum = getDataNum(list.get(i).getDeepSleep());
                                if (awakeNum > 0 || lightSleepNum > 0 || deepSleepNum > 0) {
                                    sleepList.add(new BarEntry(i, new float[]{deepSleepNum / 60f, lightSleepNum / 60f, awakeNum / 60f}));
                                }

                                int heartrateMin = getDataNum(list.get(i).getHeartMin());
                                int heartrateMax = getDataNum(list.get(i).getHeartMax());
                                // A day whose heart maximum is 0 or unparsable gets no bar. A
                                // minimum of 100 and a maximum of 140 stack as [100, 40].
                                if (heartrateMax > 0) {
                                    heartrateList.add(new BarEntry(i, new float[]{heartrateMin, heartrateMax - heartrateMin}));
                                }

                                int breatheMin = getDataNum(list.get(i).getBreatheMin());
                                int breatheMax = getDataNum(list.get(i).getBreatheMax());
                                if (breatheMax > 0) {
                                    breatheList.add(new BarEntry(i, new float[]{breatheMin, breatheMax - breatheMin}));
                                }

                                // The per-day arrays are filled whether or not an entry was added,
                                // so the marker text and the bars come from the same record.
                                awakeArr[i] = getDataNum(list.get(i).getAwake());
                                lightArr[i] = getDataNum(list.get(i).getLightSleep());
                                deepArr[i] = getDataNum(list.get(i).getDeepSleep());
                                heartArr[i] = list.get(i).getAvgHeartRate();
                                breatheArr[i] = list.get(i).getAvgBreathe();
                            }
                        }

                        // indicatorResults supplies the reference ranges, the averages for the
                        // tips and the no-baby flag. When it is absent, isNoBabayTag and the tips
                        // are left as they were.
                        BabyOverviewData indicatorData = resultObject.optBaseJSONObject("indicatorResults") == null ? null : GsonUtil.fromJson(resultObject.optBaseJSONObject("indicatorResults").toString(), BabyOverviewData.class);
                        if (indicatorData != null) {
                            isNoBabayTag = indicatorData.isNoBabayTag();
                            if (!isNoBabayTag) {
                                // The sleep range and average are minute values turned into text
                                // by getTimeString. The heart and breathe ranges are used as
                                // given, and a missing average is shown as "- -" by getDataString.
                                String range_sleep = getTimeString(indicatorData.getSleepTagMin()) + "～" + getTimeString(indicatorData.getSleepTagMax());
                                sleepTip = String.format(getString(R.string.com_sleep_duration_general), range_sleep, getTimeString(getDataNum(indicatorData.getAvgSleep())));

                                String range_heart = indicatorData.getHeartTagMin() + "～" + indicatorData.getHeartTagMax();
                                heartrateTip = String.format(getString(R.string.com_sleep_heart_rate_desc), range_heart, getDataString(indicatorData.getAvgHeartRate()));

                                String range_breathe = indicatorData.getBreatheTagMin() + "～" + indicatorData.getBreatheTagMax();
                                breatheTip = String.format(getString(R.string.com_sleep_respiratory_rate_desc), range_breathe, getDataString(indicatorData.getAvgBreathe()));
                            }
                        }
                    } catch (JSONException e) {
                        // A parse error keeps whatever entries were added before it, and the code
                        // still falls through to showDataView.
                        e.printStackTrace();
                    }
                }

                // Both this path and onError run showDataView, which closes the progress dialog
                // that getWeek opened.
                showDataView();
            }

            @Override
            public void onError(int errorCode, String error) {
                showDataView();
            }
        });
    }

    /**
     * Updates the charts first, then dismisses the progress dialog started in getWeek.
     */
    public void showDataView() {
        updateView();
        stopProgressDialog();
    }

    private void updateView() {
        setData(bc_status, statusColors, statusList);
        setData(bc_sleep, sleepColors, sleepList);
        setData(bc_heartrate, heartColors, heartrateList);
        setData(bc_breathe, breatheColors, breatheList);

        // Each reload collapses the panel and resets the "more" button to its collapsed text and
        // down arrow. The button is shown only when that chart has entries.
        layout_sleep.setVisibility(View.GONE);
        tv_sleep_more.setVisibility(View.GONE);
        if (sleepList != null && !sleepList.isEmpty()) {
            tv_sleep_more.setText(getString(R.string.com_more_interpretation));
            tv_sleep_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_down), null);
            tv_sleep_more.setVisibility(View.VISIBLE);
        }

        layout_heartrate.setVisibility(View.GONE);
        tv_heartrate_more.setVisibility(View.GONE);
        if (heartrateList != null && !heartrateList.isEmpty()) {
            tv_heartrate_more.setText(getString(R.string.com_more_interpretation));
            tv_heartrate_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_down), null);
            tv_heartrate_more.setVisibility(View.VISIBLE);
        }

        layout_breathe.setVisibility(View.GONE);
        tv_breathe_more.setVisibility(View.GONE);
        if (breatheList != null && !breatheList.isEmpty()) {
            tv_breathe_more.setText(getString(R.string.com_more_interpretation));
            tv_breathe_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_down), null);
            tv_breathe_more.setVisibility(View.VISIBLE);
        }

        // The tips are written only when the flag is false; otherwise the tip views keep their
        // previous text.
        if (!isNoBabayTag) {
            tv_sleep_tip.setText(sleepTip);
            tv_heartrate_tip.setText(heartrateTip);
            tv_breathe_tip.setText(breatheTip);
        }
    }

    /**
     * i is a week offset: −1 for the previous week, 1 for the next week and 0 to reload. This
     * opens the progress dialog that showDataView later closes.
     */
    public void getWeek(int i) {
        startProgressDialog();

        current = dayStart(i * 7);
        // "Next" is disabled once the following Sunday is later than now, so navigation stops at
        // the week that contains today.
        if (dayStart(7) > System.currentTimeMillis()) {
            iv_data_right.setEnabled(false);
        } else {
            iv_data_right.setEnabled(true);
        }

        long lastDay = dayStart(6);
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(current);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(lastDay);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
        // The year is added only when the week crosses a year boundary, for example from late
        // December into early January.
        if (calendarStart.get(Calendar.YEAR) != calendarEnd.get(Calendar.YEAR))
            sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        tv_data.setText(sdf.format(new Date(current)) + " ～ " + sdf.format(new Date(lastDay)));

        getData();
    }

    @OnClick({R.id.iv_data_left, R.id.iv_data_right, R.id.tv_sleep_more, R.id.tv_heartrate_more, R.id.tv_breathe_more})
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        // Each arrow moves one week through getWeek.
        if (id == R.id.iv_data_left) {
            getWeek(-1);
        } else if (id == R.id.iv_data_right) {
            getWeek(1);
        } else if (id == R.id.tv_sleep_more) {
            // When the flag is set, no panel opens and the dialog asks for baby info instead.
            // Otherwise the button toggles the panel, swapping its text between more and close and
            // its arrow between down and up.
            if (isNoBabayTag) {
                //show tips
                showBabyInfoDialog();

            } else if (layout_sleep.getVisibility() == View.GONE) {
                tv_sleep_more.setText(getString(R.string.com_close_interpretation));
                tv_sleep_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_up), null);
                layout_sleep.setVisibility(View.VISIBLE);

            } else {
                tv_sleep_more.setText(getString(R.string.com_more_interpretation));
                tv_sleep_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_down), null);
                layout_sleep.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_heartrate_more) {
            // Same toggle as the sleep button, applied to the heart-rate panel.
            if (isNoBabayTag) {
                //show tips
                showBabyInfoDialog();

            } else if (layout_heartrate.getVisibility() == View.GONE) {
                tv_heartrate_more.setText(getString(R.string.com_close_interpretation));
                tv_heartrate_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_up), null);
                layout_heartrate.setVisibility(View.VISIBLE);

            } else {
                tv_heartrate_more.setText(getString(R.string.com_more_interpretation));
                tv_heartrate_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_down), null);
                layout_heartrate.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_breathe_more) {
            // Same toggle as the sleep button, applied to the breathing panel.
            if (isNoBabayTag) {
                //show tips
                showBabyInfoDialog();

            } else {
                if (layout_breathe.getVisibility() == View.GONE) {
                    tv_breathe_more.setText(getString(R.string.com_close_interpretation));
                    tv_breathe_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_up), null);
                    layout_breathe.setVisibility(View.VISIBLE);
                } else {
                    tv_breathe_more.setText(getString(R.string.com_more_interpretation));
                    tv_breathe_more.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baby_arrow_down), null);
                    layout_breathe.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The dialog is built on first use and then reused, so its variant follows isMaster at that
     * moment. A master gets the choice to open BabyAddGenderActivity with request code 10001;
     * anyone else gets a prompt with only an OK button. On return, onResume reloads the week.
     */
    private void showBabyInfoDialog() {
        if (babyInfoDialog == null) {
            if (cameraInfo.isMaster()) {
                babyInfoDialog = DialogUtils.showBabyDialog2(getContext(), getString(R.string.privacy_policy_kind_tips), getString(R.string.com_go_to_input_baby_info),
                        getString(R.string.com_go_to_input), (dialog, which) -> {
                            dialog.dismiss();

                            Intent intent = new Intent(getActivity(), BabyAddGenderActivity.class);
                            startActivityForResult(intent, 10001);
                        }, getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, false);
            } else {
                babyInfoDialog = DialogUtils.showBabyDialog2(getContext(), getString(R.string.privacy_policy_kind_tips), getString(R.string.com_add_baby_prompt),
                        getString(R.string.com_ok), null, null, null, false);
            }
        }

        // Shows the dialog only when it is not already visible, so repeated taps do not show it
        // again.
        if (!babyInfoDialog.isShowing()) {
            babyInfoDialog.show();
        }
    }

    /**
     * Turns minutes into localized hour and minute parts, using the singular form for 1. For
     * example, 125 gives 2 hours followed by 5 minutes, and 60 gives just 1 hour. Zero or a
     * negative value gives the 0-minute text, so the field is never blank.
     */
    private String getTimeString(int num) {
        if (num < 0) {
            num = 0;
        }

        int h = num / 60;
        int m = num % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0 || m > 0) {
            if (h > 0) {
                if (h == 1)
                    sb.append(String.format(getString(R.string.cloud_service_hour), h));
                else
                    sb.append(String.format(getString(R.string.cloud_service_hours), h));
            }
            if (m > 0) {
                if (m == 1)
                    sb.append(String.format(getString(R.string.cloud_service_minute2), m));
                else
                    sb.append(String.format(getString(R.string.cloud_service_minutes2), m));
            }
        } else {
            sb.append(String.format(getString(R.string.cloud_service_minute2), m));
        }
        return sb.toString();
    }

    /**
     * Returns the first run of digits as an int, or 0 for null, empty or digit-free input. "95bpm"
     * gives 95, "7.5" gives 7 and "-3" gives 3. A digit run beyond int range makes parseInt throw
     * NumberFormatException.
     */
    private int getDataNum(String data) {
        int result = 0;
        if (!TextUtils.isEmpty(data)) {
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(data);
            if (m.find()) {
                result = Integer.parseInt(m.group());
            }
        }
        return result;
    }

    /**
     * Missing values show as the same "- -" placeholder that the status marker uses.
     */
    private String getDataString(String data) {
        if (TextUtils.isEmpty(data)) {
            return "- -";
        }

        return data;
    }
}
