/*
 * Shows one device's daily sleep and vital-sign report: a sleep timeline, sleep-stage totals drawn
 * as a ring and bars, and heart-rate and breathing-rate line charts, for a window from 09:00 of
 * the previous day to 09:00 of the selected date. The selected date is held in current as a
 * local-midnight timestamp. onResume, the arrow buttons and a new date picked in the calendar
 * dialog all go through getDay, which refreshes the header and calls getData. getData resets the
 * report fields, requests the overview for that date and parses the response into the same fields
 * in its callback; updateView then copies those fields to the views. A separate per-month request
 * fills a set of dates that the calendar dialog marks with dots.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.widget.CalendarDialogNew;
import com.fenrofen.base.view.widget.ColorRingView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyMonitorData;
import com.fenrofen.sdk.bean.BabyOverviewData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.StringCompressUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.baby.add.BabyAddGenderActivity;
import com.dormelin.weeye.view.chart.LineChartRenderer;
import com.dormelin.weeye.view.chart.MarkerView;
import com.dormelin.weeye.view.chart.sleepview.SleepBlock;
import com.dormelin.weeye.view.chart.sleepview.SleepView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fields below are shared state between the request callback and the views: getData resets and
 * fills them, and updateView only reads them; the bound view fields are valid only after
 * ButterKnife.bind in onCreateView.
 */
public class LifeReportDayFragment extends BaseFragment  implements View.OnClickListener {

    @BindView(R.id.iv_data_left)
    ImageView iv_data_left;
    @BindView(R.id.iv_data_right)
    ImageView iv_data_right;
    @BindView(R.id.tv_data)
    TextView tv_data;

    @BindView(R.id.tv_time_awake)
    TextView tv_time_awake;

    @BindView(R.id.tv_time_sleep_deep)
    TextView tv_time_sleep_deep;

    @BindView(R.id.tv_time_sleep_light)
    TextView tv_time_sleep_light;

    @BindView(R.id.tv_total_sleep)
    TextView tv_total_sleep;

    @BindView(R.id.tv_total_cry)
    TextView tv_total_cry;

    @BindView(R.id.tv_total_down)
    TextView tv_total_down;

    @BindView(R.id.tv_total_move)
    TextView tv_total_move;

    @BindView(R.id.tv_tag_sleep_light)
    TextView tv_tag_sleep_light;

    @BindView(R.id.tv_tag_sleep_deep)
    TextView tv_tag_sleep_deep;

    @BindView(R.id.tv_percent_sleep_light)
    TextView tv_percent_sleep_light;

    @BindView(R.id.tv_percent_sleep_deep)
    TextView tv_percent_sleep_deep;

    @BindView(12607)
    public SleepView sleepView;
    @BindView(12143)
    public ColorRingView ring_view;
    @BindView(11708)
    LinearProgressIndicator lpi_awake;
    @BindView(11710)
    LinearProgressIndicator lpi_sleep_light;
    @BindView(11709)
    LinearProgressIndicator lpi_sleep_deep;
    @BindView(R.id.sb_sleep)
    SeekBar sb_sleep;

    @BindView(R.id.tv_heartrate_min)
    TextView tv_heartrate_min;
    @BindView(R.id.tv_heartrate_avg)
    TextView tv_heartrate_avg;

    @BindView(R.id.tv_heartrate_max)
    TextView tv_heartrate_max;

    @BindView(R.id.lc_heartrate)
    LineChart lc_heartrate;
    @BindView(R.id.sb_heartrate)
    SeekBar sb_heartrate;
    @BindView(R.id.tv_heartrate_more)
    TextView tv_heartrate_more;
    @BindView(R.id.layout_heartrate)
    View layout_heartrate;

    @BindView(R.id.tv_breathe_min)
    TextView tv_breathe_min;
    @BindView(R.id.tv_breathe_avg)
    TextView tv_breathe_avg;
    @BindView(R.id.tv_breathe_max)
    TextView tv_breathe_max;

    @BindView(R.id.lc_breathe)
    LineChart lc_breathe;
    @BindView(R.id.sb_breathe)
    SeekBar sb_breathe;
    @BindView(R.id.tv_breathe_more)
    TextView tv_breathe_more;
    @BindView(R.id.layout_breathe)
    View layout_breathe;

    @BindView(R.id.tv_select_time)
    TextView tv_select_time;

    @BindView(R.id.tv_sleep_time)
    TextView tv_sleep_time;

    @BindView(R.id.tv_breathe_tip)
    TextView tv_breathe_tip;
    @BindView(R.id.tv_heartrate_tip)
    TextView tv_heartrate_tip;

    @BindView(R.id.layout_sleep)
    View layout_sleep;

    /**
     * Resolution of the sleep seek bar; updateView derives its progress from the first block
     * start, and the listener passes progress together with this maximum to
     * sleepView.setScrollProgress.
     */
    private static final int sleepSeekBarMax = 200;

    private Dialog babyInfoDialog;

    private CalendarDialogNew mCalendarDialog;

    /**
     * Percent texts are shown with a trailing % and the tag codes go to setTagView; getData does
     * not reset these four, so they keep their last values until a response replaces them.
     */
    private String deepSleepPercent;
    private String lightSleepPercent;

    private int deepSleepTag;
    private int lightSleepTag;

    /**
     * Stage durations come from getDataNum, so they are never negative, and getTimeStringBuilder
     * treats them as minutes.
     */
    private int deepSleep = 0;
    private int lightSleep = 0;
    private int awake = 0;

    /**
     * updateView shows "- -" for a negative total or counter; getData resets all four to 0 before
     * each request.
     */
    private int sleepTotal = 0;

    private int cryCount = 0;
    private int downSleepCount = 0;
    private int bodyMoveCount = 0;

    /**
     * Summary texts start as the "- -" placeholder because getDataString maps null to it.
     */
    private String heartrateMin = getDataString(null);
    private String heartrateAvg = getDataString(null);
    private String heartrateMax = getDataString(null);

    private String breatheMin = getDataString(null);
    private String breatheAvg = getDataString(null);
    private String breatheMax = getDataString(null);

    /**
     * Sleep timeline as groups of consecutive sleep blocks; a new group starts wherever the
     * timeline contains a run of a non-sleep character.
     */
    private List<List<SleepBlock>> blockList = new ArrayList<>();

    /**
     * Chart points whose x is a slot index from 0 to 288, read by the marker and axis formatters
     * as 5-minute steps from 09:00; both lists receive a point for the same accepted samples, so
     * they always have the same x values.
     */
    private ArrayList<Entry> heartrateList = new ArrayList<>();
    private ArrayList<Entry> breatheList = new ArrayList<>();

    /**
     * Set only when showToday() is false; when a chart list is empty it chooses the updated-time
     * text over the no-data text.
     */
    private boolean hasRawData = false;

    private boolean isNoBabayTag = false;//true 未输入婴儿信息

    /**
     * Age-dependent tip texts; getData never clears them, and updateView writes them to the views
     * only while isNoBabayTag is false.
     */
    private String heartrateTip = "";
    private String breatheTip = "";

    /**
     * Dates with data from getBabyMonitorCalendar, collected across every month requested, with
     * duplicates removed by the set; passed to the calendar dialog as dot markers.
     */
    private HashSet<String> hashSet = new HashSet<>();

    public static LifeReportDayFragment newInstance() {
        return new LifeReportDayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_report_day, container, false);
        // Binding must happen before the view is returned, because onViewCreated and every later
        // method use the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initDate must run first: initView formats current and getBabyMonitorCalendar reads
        // cameraInfo.
        initDate();
        initView();
    }

    /**
     * Sets current to today's local midnight in milliseconds; each later day move is a whole-day
     * offset from this value.
     */
    private void initDate() {
        cameraInfo = getCameraInfo();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        current = calendar.getTime().getTime();
    }

    /**
     * Uses the camera held by FenrofenUser and falls back to the serializable "cameraInfo" extra
     * of the host activity's intent only when that returns null.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo dataInfo = FenrofenUser.getInstance().getCameraInfo();
        if (dataInfo != null) {
            return dataInfo;
        }
        return (CameraInfo) getActivity().getIntent().getExtras().getSerializable("cameraInfo");
    }

    /**
     * Selected date in epoch milliseconds, set to local midnight by initDate; the report window
     * ends at 09:00 on this date.
     */
    protected long current;

    protected CameraInfo cameraInfo;

    /**
     * Shows the placeholder values once, then wires the charts, seek bars, sleep view and click
     * listeners and requests the calendar dots for the current month; the report itself is first
     * loaded by onResume.
     */
    protected void initView() {
        updateView();

        //心率曲线
        configChart(lc_heartrate);
        // The chart is zoomed 3x over an x range of 288, so about 96 slots are visible; progress
        // times 12 moves the left edge, so progress 16 puts it at 192 and the view then ends at
        // 288.
        sb_heartrate.setMax(16);
        sb_heartrate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lc_heartrate.moveViewToX(progress * 12);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //呼吸率曲线
        configChart(lc_breathe);
        // Same 16-step scrolling as the heart-rate chart, each step moving 12 slots.
        sb_breathe.setMax(16);
        sb_breathe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lc_breathe.moveViewToX(progress * 12);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //睡眠曲线
        sleepView.setDragEnabled(false);
        // Selecting a block shows its duration and clock range; updateView returns this to the
        // total by calling updateSelectView(null).
        sleepView.setOnSelectListener(new SleepView.OnSelectListener() {
            @Override
            public void onSelect(SleepBlock block) {
                updateSelectView(block);
            }
        });

        //睡眠SeekBar
        sb_sleep.setMax(sleepSeekBarMax);
        // Drag is off on the sleep view, so this seek bar is its only scroll control; progress is
        // passed with its maximum so the view can scale it.
        sb_sleep.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sleepView.setScrollProgress(progress, sleepSeekBarMax);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // All five views route to onClick, which branches on the view id.
        iv_data_left.setOnClickListener(this);
        iv_data_right.setOnClickListener(this);
        tv_heartrate_more.setOnClickListener(this);
        tv_breathe_more.setOnClickListener(this);
        tv_data.setOnClickListener(this);
        // Requests dot dates for the month containing the selected day, keyed as yyyyMM.
        String string = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(current);
        getBabyMonitorCalendar(string);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the selected day on every resume; offset 0 keeps current and only refreshes.
        getDay(0);

    }

    /**
     * 获取围绕哪一天数据总览
     */
    public void getData() {
        // Durations, counters, summaries and lists are reset before the request, so an error or an
        // empty response shows zeros and placeholders rather than the previous day's figures.
        deepSleep = 0;
        lightSleep = 0;
        awake = 0;

        sleepTotal = 0;

        cryCount = 0;
        downSleepCount = 0;
        bodyMoveCount = 0;

        hasRawData = false;

        heartrateMin = getDataString(null);
        heartrateAvg = getDataString(null);
        heartrateMax = getDataString(null);

        breatheMin = getDataString(null);
        breatheAvg = getDataString(null);
        breatheMax = getDataString(null);

        // The request key is the selected date as yyyyMMdd, formatted with the US locale.
        String dateString = new SimpleDateFormat("yyyyMMdd", Locale.US).format(current);

        blockList.clear();

        heartrateList.clear();
        breatheList.clear();

        //获取数据
        FenrofenUser.getInstance().getMrdaOverviewData(cameraInfo.getDeviceID(), dateString, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // An empty body, or JSON that parses to null, skips all parsing but still reaches
                // showDataView, so the reset values are shown and the progress dialog closes.
                if (!TextUtils.isEmpty(data)) {
                    BabyOverviewData overviewData = GsonUtil.fromJson(data, BabyOverviewData.class);
                    if (overviewData != null) {
                        // getDataNum keeps only the first run of digits in each text, so a text
                        // without digits becomes 0.
                        deepSleep = getDataNum(overviewData.getDeepSleep());
                        lightSleep = getDataNum(overviewData.getLightSleep());
                        awake = getDataNum(overviewData.getAwake());

                        deepSleepPercent = overviewData.getDeepSleepPercent();
                        lightSleepPercent = overviewData.getLightSleepPercent();

                        deepSleepTag = overviewData.getDeepTag();
                        lightSleepTag = overviewData.getLightTag();

                        // The timeline is gzip-compressed text with one character per minute from
                        // 09:00, as updateSelectView reads the offsets, and it is cut into runs of
                        // equal characters. Example: "11220011" gives runs 1[0,2), 2[2,4), 0[4,6)
                        // and 1[6,8); the '0' run closes the first group, so blockList becomes
                        // [[1(0–2), 2(2–4)], [1(6–8)]].
                        if (!TextUtils.isEmpty(overviewData.getSleepTimeLine())) {
                            String timeLine = "";
                            try {
                                timeLine = StringCompressUtils.gunzip(overviewData.getSleepTimeLine());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            ArrayList<SleepBlock> list = new ArrayList<>();
                            // An empty string here, for example after a failed gunzip that leaves
                            // timeLine as "", yields no blocks.
                            char src1 = timeLine.isEmpty() ? '0' : timeLine.charAt(0);
                            int count = 1;
                            // When the character changes at index i, the run of count equal
                            // characters that just ended covers [i - count, i). Only sleep runs
                            // become blocks; a non-sleep run adds the current group if it holds
                            // any blocks and starts a new one.
                            for (int i = 1; i < timeLine.length(); i++) {
                                if (timeLine.charAt(i) == src1) {
                                    count++;
                                } else {
                                    if (isSleepData(src1)) {
                                        list.add(new SleepBlock(src1, i - count, i));
                                    } else {
                                        if (!list.isEmpty()) {
                                            blockList.add(list);
                                        }
                                        list = new ArrayList<>();
                                    }
                                    src1 = timeLine.charAt(i);
                                    count = 1;
                                }
                            }

                            // 添加最后一个字符段
                            if (isSleepData(src1)) {
                                // The loop only closes a run when the character changes, so the
                                // final run is closed here against the string length.
                                list.add(new SleepBlock(src1, timeLine.length() - count, timeLine.length()));
                            }
                            // Adds the last group; a trailing non-sleep run leaves it empty, and
                            // it is then dropped.
                            if (!list.isEmpty()) {
                                blockList.add(list);
                            }
                        }

                        sleepTotal = overviewData.getSleepTotal();
                        cryCount = overviewData.getCryCount();
                        downSleepCount = overviewData.getDownSleepCount();
                        bodyMoveCount = overviewData.getBodyMoveCount();

                        isNoBabayTag = overviewData.isNoBabayTag();

                        // showToday is false only when the selected day is today and the local
                        // hour is before 09:00; in that case chart points and min/avg/max are
                        // skipped and only the raw-data flag is read.
                        if (showToday()) {
                            if (!TextUtils.isEmpty(overviewData.getAvgDataList())) {
                                String avgDataList = overviewData.getAvgDataList();
                                List<BabyMonitorData.MinuteData> list = GsonUtil.fromJson(avgDataList, new TypeToken<List<BabyMonitorData.MinuteData>>() {
                                });
                                for (BabyMonitorData.MinuteData info : list) {
                                    // A sample is kept only when its index is 0–288 and its heart
                                    // value is non-negative; the breathing value is added under
                                    // the same check, so both lists get identical x values.
                                    if (info.getIndex() >= 0 && info.getIndex() <= 288 && info.getHav() >= 0) {
                                        heartrateList.add(new Entry(info.getIndex(), info.getHav()));
                                        breatheList.add(new Entry(info.getIndex(), info.getBav()));
                                    }
                                }
                            }

                            heartrateMin = getDataString(overviewData.getHeartMin());
                            heartrateAvg = getDataString(overviewData.getAvgHeartRate());
                            heartrateMax = getDataString(overviewData.getHeartMax());
                            breatheMin = getDataString(overviewData.getBreatheMin());
                            breatheAvg = getDataString(overviewData.getAvgBreathe());
                            breatheMax = getDataString(overviewData.getBreatheMax());
                        } else {
                            hasRawData = overviewData.isHasRawData();
                        }

                        isNoBabayTag = overviewData.isNoBabayTag();
                        if (!isNoBabayTag) {
                            // Age types 0 to 7 each choose a pair of tip strings, filled with a
                            // "min～max" range built from the tag bounds; any other value leaves
                            // the previous tips in place.
                            switch (overviewData.getAgeType()) {
                                case 0:
                                    heartrateTip = String.format(getString(R.string.com_newborn_heart_rate_desc), overviewData.getHeartTagMin() + "～" + overviewData.getHeartTagMax());
                                    breatheTip = String.format(getString(R.string.com_newborn_respiratory_rate_desc), overviewData.getBreatheTagMin() + "～" + overviewData.getBreatheTagMax());
                                    break;
                                case 1:
                                    heartrateTip = String.format(getString(R.string.com_infant_heart_rate_desc), overviewData.getHeartTagMin() + "～" + overviewData.getHeartTagMax());
                                    breatheTip = String.format(getString(R.string.com_infant_respiratory_rate_desc), overviewData.getBreatheTagMin() + "～" + overviewData.getBreatheTagMax());
                                    break;
                                case 2:
                                    heartrateTip = String.format(getString(R.string.com_toddler_heart_rate_desc), overviewData.getHeartTagMin() + "～" + overviewData.getHeartTagMax());
                                    breatheTip = String.format(getString(R.string.com_toddler_respiratory_rate_desc), overviewData.getBreatheTagMin() + "～" + overviewData.getBreatheTagMax());
                                    break;
                                case 3:
                                    heartrateTip = String.format(getString(R.string.com_preschooler_heart_rate_desc), overviewData.getHeartTagMin() + "～" + overviewData.getHeartTagMax());
                                    breatheTip = String.format(getString(R.string.com_preschooler_respiratory_rate_desc), overviewData.getBreatheTagMin() + "～" + overviewData.getBreatheTagMax());
                                    break;
                                case 4:
                                    heartrateTip = String.format(getString(R.string.com_school_age_heart_rate_desc), overviewData.getHeartTagMin() + "～" + overviewData.getHeartTagMax());
                                    breatheTip = String.format(getString(R.string.com_school_age_respiratory_rate_desc), overviewData.getBreatheTagMin() + "～" + overviewData.getBreatheTagMax());
                                    break;
                                case 5:
                                    heartrateTip = String.format(getString(R.string.com_teenager_heart_rate_desc), overviewData.getHeartTagMin() + "～" + overviewData.getHeartTagMax());
                                    breatheTip = String.format(getString(R.string.com_teenager_respiratory_rate_desc), overviewData.getBreatheTagMin() + "～" + overviewData.getBreatheTagMax());
                                    break;
                                case 6:
                                    heartrateTip = String.format(getString(R.string.com_adult_heart_rate_desc), overviewData.getHeartTagMin() + "～" + overviewData.getHeartTagMax());
                                    breatheTip = String.format(getString(R.string.com_adult_respiratory_rate_desc), overviewData.getBreatheTagMin() + "～" + overviewData.getBreatheTagMax());
                                    break;
                                case 7:
                                    heartrateTip = String.format(getString(R.string.com_elderly_heart_rate_desc), overviewData.getHeartTagMin() + "～" + overviewData.getHeartTagMax());
                                    breatheTip = String.format(getString(R.string.com_elderly_respiratory_rate_desc), overviewData.getBreatheTagMin() + "～" + overviewData.getBreatheTagMax());
                                    break;
                            }
                        }

                    }
                }
                // Runs on every success path, so the views refresh and the progress dialog closes
                // even when nothing was parsed.
                showDataView();
            }

            @Override
            public void onError(int ercode, String erres) {
                // On error the reset values from getData are shown.
                showDataView();
            }
        });
    }

    /**
     * Called from both request callbacks; closes the progress dialog that getDay opened.
     */
    public void showDataView() {
        updateView();
        stopProgressDialog();
    }

    private void updateView() {
        // Negative values show "- -"; because getData resets these fields to 0, a failed load
        // shows 0min and zero counts instead.
        if (sleepTotal >= 0) {
            tv_total_sleep.setText(getTimeStringBuilder(sleepTotal));
        } else {
            tv_total_sleep.setText("- -");
        }
        if (cryCount >= 0) {
            tv_total_cry.setText(String.format(getString(R.string.com_time3), cryCount));
        } else {
            tv_total_cry.setText("- -");
        }
        if (downSleepCount >= 0) {
            tv_total_down.setText(String.format(getString(R.string.com_time3), downSleepCount));
        } else {
            tv_total_down.setText("- -");
        }
        if (bodyMoveCount >= 0) {
            tv_total_move.setText(String.format(getString(R.string.com_time3), bodyMoveCount));
        } else {
            tv_total_move.setText("- -");
        }
        // Resets the selected-block text to the total before the block list is replaced.
        updateSelectView(null);
        sleepView.setBlockList(blockList);
        // Maps the first block start onto the 0–200 bar with 960 as the full span, using integer
        // math: a start of 480 gives 480 * 200 / 960 = 100.
        if (blockList == null || blockList.isEmpty() || blockList.get(0).isEmpty()) {
            sb_sleep.setProgress(0);
        } else {
            sb_sleep.setProgress(blockList.get(0).get(0).getStart() * sleepSeekBarMax / 960);
        }

        //睡眠质量
        if (deepSleep > 0 || lightSleep > 0) {
            tv_time_awake.setText(getTimeStringBuilder(awake));
            tv_time_sleep_light.setText(getTimeStringBuilder(lightSleep));
            tv_time_sleep_deep.setText(getTimeStringBuilder(deepSleep));

            tv_percent_sleep_light.setText(lightSleepPercent + "%");
            tv_percent_sleep_deep.setText(deepSleepPercent + "%");

            // Ring fractions of deep against light sleep: deep 120 and light 360 give 0.25 and
            // 0.75.
            float[] data = {deepSleep * 1.0f / (deepSleep + lightSleep), lightSleep * 1.0f / (deepSleep + lightSleep)};
            int[] colors = {getResources().getColor(R.color.color_baby_blue_dark), getResources().getColor(R.color.color_baby_blue_light)};
            ring_view.setData(data, colors);

            // All three bars use deep + light as their maximum, so the awake bar shows awake time
            // relative to total sleep and is full when awake equals or exceeds it.
            lpi_awake.setMax(deepSleep + lightSleep);
            lpi_awake.setProgress(awake);

            lpi_sleep_light.setMax(deepSleep + lightSleep);
            lpi_sleep_light.setProgress(lightSleep);

            lpi_sleep_deep.setMax(deepSleep + lightSleep);
            lpi_sleep_deep.setProgress(deepSleep);

            setTagView(tv_tag_sleep_light, lightSleepTag);
            setTagView(tv_tag_sleep_deep, deepSleepTag);

            layout_sleep.setVisibility(View.VISIBLE);
        } else {
            layout_sleep.setVisibility(View.GONE);
        }

        //心率数据
        tv_heartrate_min.setText(heartrateMin);
        tv_heartrate_avg.setText(heartrateAvg);
        tv_heartrate_max.setText(heartrateMax);

        //呼吸率数据
        tv_breathe_min.setText(breatheMin);
        tv_breathe_avg.setText(breatheAvg);
        tv_breathe_max.setText(breatheMax);

        // A null right drawable marks a "more" label as having no data; onClick ignores taps while
        // it is null, and only the branches below that have chart points restore the down arrow.
        // Both detail panels are closed on every refresh.
        tv_heartrate_more.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv_breathe_more.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        layout_heartrate.setVisibility(View.GONE);
        layout_breathe.setVisibility(View.GONE);
        //心率图表
        if (heartrateList != null && !heartrateList.isEmpty()) {
            setData(lc_heartrate, heartrateList);

            // Starts the seek bar at the first point's slot: x 150 gives 150 * 16 / 192 = 12,
            // which the listener, if the progress changes, turns into moveViewToX(144).
            sb_heartrate.setProgress(Math.round(heartrateList.get(0).getX()) * 16 / 192);
            tv_heartrate_more.setText(getString(R.string.com_more_interpretation));
            tv_heartrate_more.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.drawable.ic_baby_arrow_down),
                    null);
        } else {
            // hasRawData chooses between the two empty-state texts.
            if (hasRawData) {
                tv_heartrate_more.setText(getString(R.string.com_baby_updated_time));
            } else {
                tv_heartrate_more.setText(getString(R.string.com_no_data));
            }
            tv_heartrate_more.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        //呼吸率图表
        if (breatheList != null && !breatheList.isEmpty()) {
            // Same steps as the heart-rate branch, applied to breathing data.
            setData(lc_breathe, breatheList);

            sb_breathe.setProgress(Math.round(breatheList.get(0).getX()) * 16 / 192);
            tv_breathe_more.setText(getString(R.string.com_more_interpretation));
            tv_breathe_more.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.drawable.ic_baby_arrow_down),
                    null);
        } else {
            if (hasRawData) {
                tv_breathe_more.setText(getString(R.string.com_baby_updated_time));
            } else {
                tv_breathe_more.setText(getString(R.string.com_no_data));
            }
            tv_breathe_more.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        //心率呼吸率描述
        if (!isNoBabayTag) {
            tv_heartrate_tip.setText(heartrateTip);
            tv_breathe_tip.setText(breatheTip);
        }

    }

    /**
     * Moves current by whole days, then updates the arrow and header before loading. The right
     * arrow is disabled once the next day would begin after now: at today's midnight, current plus
     * 24h is tomorrow's midnight, which is later than now, so the arrow is off.
     */
    public void getDay(int offset) {
        startProgressDialog();
        // The product is int arithmetic and fits only for offsets up to 24 days either way;
        // callers pass -1, 0 or 1.
        current = current + offset * 24 * 60 * 60 * 1000;

        if (current + 24 * 60 * 60 * 1000 > System.currentTimeMillis()) {
            iv_data_right.setEnabled(false);
        } else {
            iv_data_right.setEnabled(true);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        // The header shows the report window from 09:00 of the previous day to 09:00 of the
        // selected day, each date formatted as MM/dd.
        String date = simpleDateFormat.format(current - 24 * 60 * 60 * 1000) + " 09:00 ～ " + simpleDateFormat.format(current) + " 09:00";
        tv_data.setText(date);

        getData();
    }

    /**
     * 当天零点后第 time 小时的时间戳（秒）
     */
    public int getHour(int time) {
        // Seconds since the epoch: getHour(9) = current / 1000 + 32400, which is 09:00 of the
        // selected day while current is a midnight.
        return (int) (current / 1000) + time * 60 * 60;
    }

    /**
     * time 相对当天零点的秒数
     */
    public float getTime(int time) {
        // Negative for times before the selected midnight; a time 3600 s after it returns 3600.0.
        return time - current / 1000f;
    }

    @Override
    @OnClick({R.id.iv_data_left, R.id.iv_data_right, R.id.tv_data, R.id.tv_heartrate_more, R.id.tv_breathe_more})
    public void onClick(View v) {
        // super.onClick runs for every click; the branches below act only on the five report ids.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.iv_data_left) {
            getDay(-1);

        } else if (i == R.id.iv_data_right) {
            getDay(1);

        } else if (i == R.id.tv_data) {
            onSelectDateClick();

        } else if (i == R.id.tv_heartrate_more) {
            // The right compound drawable is the has-data flag set by updateView, so taps on an
            // empty label do nothing.
            if (tv_heartrate_more.getCompoundDrawables()[2] == null) {
                // 无数据
                return;
            }
            if (isNoBabayTag) {
                showBabyInfoDialog();
                return;
            }
            // Toggles the detail panel and switches the label and arrow to match; updateView
            // closes it again on each refresh.
            if (layout_heartrate.getVisibility() == View.GONE) {
                tv_heartrate_more.setText(getString(R.string.com_close_interpretation));
                tv_heartrate_more.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getResources().getDrawable(R.drawable.ic_baby_arrow_up),
                        null);
                layout_heartrate.setVisibility(View.VISIBLE);
            } else {
                tv_heartrate_more.setText(getString(R.string.com_more_interpretation));
                tv_heartrate_more.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getResources().getDrawable(R.drawable.ic_baby_arrow_down),
                        null);
                layout_heartrate.setVisibility(View.GONE);
            }
        } else if (i == R.id.tv_breathe_more) {

            // Same gate and toggle as for heart rate.
            if (tv_breathe_more.getCompoundDrawables()[2] == null) {
                // 无数据
                return;
            }
            if (isNoBabayTag) {
                showBabyInfoDialog();
                return;
            }
            if (layout_breathe.getVisibility() == View.GONE) {
                tv_breathe_more.setText(getString(R.string.com_close_interpretation));
                tv_breathe_more.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getResources().getDrawable(R.drawable.ic_baby_arrow_up),
                        null);
                layout_breathe.setVisibility(View.VISIBLE);
            } else {
                tv_breathe_more.setText(getString(R.string.com_more_interpretation));
                tv_breathe_more.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getResources().getDrawable(R.drawable.ic_baby_arrow_down),
                        null);
                layout_breathe.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the dialog once and reuses it, so whether it offers the input action depends on
     * cameraInfo.isMaster() when it is first created.
     */
    private void showBabyInfoDialog() {

        if (babyInfoDialog == null) {
            // Owners get a button that opens BabyAddGenderActivity for a result with request code
            // 10001; other users only get an acknowledgement.
            if (cameraInfo.isMaster()) {
                babyInfoDialog = DialogUtils.showBabyDialog2(
                        getContext(),
                        getString(R.string.privacy_policy_kind_tips),
                        getString(R.string.com_go_to_input_baby_info),
                        getString(R.string.com_go_to_input),
                        (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), BabyAddGenderActivity.class);
                            startActivityForResult(intent, 10001);
                        },
                        getString(R.string.com_cancel),
                        (dialog, which) -> dialog.dismiss(),
                        false);
            } else {
                babyInfoDialog = DialogUtils.showBabyDialog2(
                        getContext(),
                        getString(R.string.privacy_policy_kind_tips),
                        getString(R.string.com_add_baby_prompt),
                        getString(R.string.com_ok),
                        null,
                        null,
                        null,
                        false);
            }
        }

        // Keeps the cached dialog from being shown a second time while it is already visible.
        if (!babyInfoDialog.isShowing()) {
            babyInfoDialog.show();
        }
    }

    /**
     * Builds typeStr + hours + minutes with the numbers at 36sp and the rest at 14sp, using five
     * adjacent ranges: 0–start1, start1–end1, end1–start2, start2–end2 and end2 to the end. A
     * negative time is treated as 0.
     */
    private SpannableString getTimeSpannableString(int type, int time) {
        int hint1 = 0;
        int hint2 = 0;

        String typeStr = getSleepTypeString(type);
        if (time < 0) {
            time = 0;
        }
        int hour = time / 60;
        int minutes = time % 60;

        String hourString;
        String minutesString;

        int start1 = 0;
        int end1 = 0;
        int start2 = 0;
        int end2 = 0;

        // A zero duration still shows both units, using the singular hour and minute strings.
        if (hour <= 0 && minutes <= 0) {
            hourString = String.format(getString(R.string.cloud_service_hour), hour);
            minutesString = String.format(getString(R.string.cloud_service_minute2), minutes);
            hint1 = hourString.indexOf(hour) + 1 + typeStr.length();
            start1 = hint1;
            hint2 = hourString.indexOf(hour) + 1 + Integer.toString(hour).length() + typeStr.length();
            end1 = hint2;
            hint1 = (hourString.length() + minutesString.indexOf(minutes) + 1 + typeStr.length());
            start2 = hint1;
            hint2 = minutesString.indexOf(minutes) + 1 + Integer.toString(minutes).length() + hourString.length() + typeStr.length();
            end2 = hint2;

            //总时时间
        } else {
            // A unit that is zero is left out; its 36sp range gets the same start and end, so it
            // covers nothing.
            hourString = "";
            minutesString = "";
            start1 = end1 = hourString.indexOf(hour) + typeStr.length();
            if (hour > 0) {
                if (hour == 1) {
                    hourString = String.format(getString(R.string.cloud_service_hour), hour);
                } else {
                    hourString = String.format(getString(R.string.cloud_service_hours), hour);
                }
                hint1 = hourString.indexOf(hour) + 1 + typeStr.length();
                start1 = hint1;
                hint2 = hourString.indexOf(hour) + 1 + Integer.toString(hour).length() + typeStr.length();
                end1 = hint2;
            }
            start2 = end2 = (hourString.length() + minutesString.indexOf(minutes) + typeStr.length());
            if (minutes > 0) {
                if (minutes == 1) {
                    minutesString = String.format(getString(R.string.cloud_service_minute2), minutes);
                } else {
                    minutesString = String.format(getString(R.string.cloud_service_minutes2), minutes);
                }
                // The minute digits are found by their decimal text: with typeStr of length 4,
                // hourString of length 8 and the digits at index 0 of minutesString, start2 = 12
                // and end2 = 12 plus the digit count.
                hint1 = (hourString.length() + minutesString.indexOf(String.format("%d", minutes)) + typeStr.length());
                start2 = hint1;
                hint2 = (minutesString.indexOf(String.format("%d", minutes)) + Integer.toString(minutes).length() + hourString.length() + typeStr.length());
                end2 = hint2;
            }
        }

        // The offsets above assume exactly this concatenation order.
        SpannableString spanString = new SpannableString(typeStr + hourString + minutesString);
        spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), 0, start1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 36)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), end1, start2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 36)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), end2, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Minutes to compact text: 135 gives 2h15min, 120 gives 2h, 45 gives 45min and 0 gives 0min.
     */
    public StringBuilder getTimeStringBuilder(int time) {
        StringBuilder builder = new StringBuilder();
        int h = time / 60;
        int m = time % 60;
        if (h > 0) {
            builder.append(h);
            builder.append("h");
            if (m > 0) {
                builder.append(m);
                builder.append("min");
            }
        } else {
            builder.append(m);
            builder.append("min");
        }
        return builder;
    }

    public void setTagView(TextView view, int tag) {
        // Codes 0, 1 and 2 use orange, blue and red backgrounds; any other value leaves the view
        // unchanged.
        switch (tag) {
            case 0:// 低
                view.setText(getString(R.string.com_little_low));
                view.setBackgroundResource(R.drawable.bg_btn_baby_orange_radius2);
                break;
            case 1:// 正常
                view.setText(getString(R.string.com_normal));
                view.setBackgroundResource(R.drawable.bg_btn_baby_blue_radius2);
                break;
            case 2:// 高
                view.setText(getString(R.string.com_little_high));
                view.setBackgroundResource(R.drawable.bg_btn_baby_red_radius2);
                break;
        }
    }

    /**
     * Prefix for getTimeSpannableString; -1 is the total shown when no block is selected, and any
     * code other than -1, 1, 2 or 4 gives an empty prefix.
     */
    public String getSleepTypeString(int type) {
        String string = "";
        switch (type) {
            case -1:
                string = getString(R.string.com_total_duration);
                break;
            case 1:
                string = getString(R.string.device_setting_deep_sleep);
                break;
            case 2:
                string = getString(R.string.device_setting_light_sleep);
                break;
            case 4:
                string = getString(R.string.device_setting_awake);
                break;
        }
        return string;
    }

    /**
     * Null and empty both become the "- -" placeholder, which is why the summary fields can use it
     * as their initial value.
     */
    private String getDataString(String data) {
        return TextUtils.isEmpty(data) ? "- -" : data;
    }

    /**
     * Returns the first run of digits as an int: "45min" gives 45 and text without digits gives 0;
     * a digit run beyond the int range makes parseInt throw NumberFormatException.
     */
    private int getDataNum(String string) {
        if (!TextUtils.isEmpty(string)) {
            Pattern p = Pattern.compile("\\d+"); // 正则表达式,这里是匹配数字
            Matcher m = p.matcher(string);
            if (m.find()) {
                return Integer.parseInt(m.group());
            }
        }
        return 0;
    }

    /**
     * Opens a calendar preselected on the selected date, allowing dates from the start of 1900 up
     * to one day after now, with the collected data dates shown as dots.
     */
    public void onSelectDateClick() {

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 1);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endCalendar.getTimeInMillis() + 24 * 3600 * 1000);
        try {
            // Only one dialog is kept: any previous one is dismissed before a new one replaces
            // mCalendarDialog.
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            Calendar positiveCalendar = Calendar.getInstance();
            positiveCalendar.setTimeInMillis(current);
            mCalendarDialog = new CalendarDialogNew(getContext(), false, new CalendarDialogNew.CalendarDayInterface() {
                @Override
                public void onConfirm(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Picking the date already shown just closes the dialog; otherwise the picked
                    // time becomes current and getDay(0) reloads without shifting it.
                    if (calendar.getTimeInMillis() == current) {
                        mCalendarDialog.dismiss();
                        return;
                    }
                    current = calendar.getTimeInMillis();
                    getDay(0);
                }

                @Override
                public void onMonthChanged(Calendar calendar, List<String> list) {
                    // Each month change requests that month's dates; the results are merged into
                    // hashSet and reach the dialog through setDotList.
                    mCalendarDialog.setCanceledOnTouchOutside(true);
                    String currentMonth = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(calendar.getTime());
                    getBabyMonitorCalendar(currentMonth);
                }

            });
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(
                    startCalendar,
                    endCalendar,
                    positiveCalendar.get(Calendar.YEAR),
                    positiveCalendar.get(Calendar.MONTH) + 1,
                    positiveCalendar.get(Calendar.DAY_OF_MONTH),
                    new ArrayList<>(hashSet));
            // Places the dialog at the top, sized to its content, with a transparent background
            // and a from-top animation.
            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.fromTopDialogAnim);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            mCalendarDialog.show();
        } catch (Exception e) {
            // A failure while building or showing the dialog is only printed, and the dialog may
            // then not appear.
            System.err.println(e.getMessage());
        }
    }

    private void getBabyMonitorCalendar(String time) {
        // Asks for the dates with data in the month given as yyyyMM; failures are ignored, so the
        // dots stay as they were.
        FenrofenUser.getInstance().getBabyMonitorCalendar(cameraInfo.getDeviceID(), time, this, new IBaseModelCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                // addAll drops dates that are already present, so repeated requests for the same
                // month add nothing new.
                hashSet.addAll(list);
                // 日历弹窗可能尚未创建
                if (mCalendarDialog != null) {
                    mCalendarDialog.setDotList(new ArrayList<>(hashSet));
                }
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    /**
     * Applies the chart-wide settings, then the X and Y axes; called once per chart from initView,
     * before any data is set.
     */
    private void configChart(final LineChart lineChart) {
        setChart(lineChart);
        setChartXAxis(lineChart);
        setChartYAxis(lineChart);
    }

    private void setChart(final LineChart chart) {
        chart.setDrawBorders(false);
        // Drag and scale are off, so horizontal movement comes only from the seek bars; touch
        // stays on so a tap highlights a point and shows the marker.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        //设置描述
        chart.setDescription(null);
        //是否绘制背景颜色
        chart.setDrawGridBackground(false);
        //设置是否可触摸
        chart.setTouchEnabled(true);

        chart.getLegend().setEnabled(false);

        //横向放大3倍
        chart.zoom(3f, 1f, 0f, 0f);

        chart.setRenderer(new LineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MarkerView mv = new MarkerView(getContext(), R.layout.marker_lift_report);
        // The marker converts the slot index to a clock time from 09:00 in 5-minute steps: x 100
        // gives (100 / 12 + 9) % 24 = 17 and (100 % 12) * 5 = 20, so 17:20, followed by the
        // rounded value and BPM or RPM, chosen by which chart owns the marker.
        mv.setCallBack((markerView, e, highlight) -> {
            int x = Math.round(e.getX());
            float second = (x % 12) * 5;
            String minstr = String.format(Locale.CHINA, "%02d:%02d", (x / 12 + 9) % 24, (int) second) + "\n";
            int y = Math.round(e.getY());
            String ystr = String.valueOf(y);
            String unit = "";
            if (chart.equals(lc_heartrate)) {
                unit = "BPM";
            } else if (chart.equals(lc_breathe)) {
                unit = "RPM";
            }

            SpannableString spanString = new SpannableString(minstr + ystr + unit);
            // Time at 12sp, value at 18sp and unit at 10sp; the offsets follow the concatenation
            // order.
            spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 12)), 0, minstr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 18)), minstr.length(), minstr.length() + ystr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 10)), minstr.length() + ystr.length(), minstr.length() + ystr.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            markerView.setText(spanString);
        });
        // set the marker to the chart
        chart.setMarker(mv);
        // assign the marker to the chart
        mv.setChartView(chart);
    }

    private void setChartXAxis(final LineChart chart) {
        final XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The X range is fixed at 0–288 slots whatever the data; 25 forced labels fall every 12
        // slots, and only multiples of 24 get text, so x 24 shows 11:00 and x 288 wraps to 09:00.
        xAxis.setAxisMaximum(288f);
        xAxis.setAxisMinimum(0);
        xAxis.setLabelCount(25, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int x = Math.round(value);
                if (x % 24 == 0) {
                    int second = 0;
                    return String.format(Locale.CHINA, "%02d:%02d", (x / 12 + 9) % 24, second);
                }
                return "";
            }
        });
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        xAxis.setTextSize(11);
    }

    private void setChartYAxis(final LineChart chart) {
        //分别为左右两侧添加Y轴
        YAxis axisLeft = chart.getAxisLeft();
        YAxis axisRight = chart.getAxisRight();
        // Both Y axes start at 0 with five labels and dashed grid lines; the left axis formats its
        // labels as empty strings, so only the right axis shows values.
        axisLeft.setLabelCount(5, true);
        axisRight.setLabelCount(5, true);
        axisLeft.setAxisMinimum(0);
        axisRight.setAxisMinimum(0);
        axisLeft.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        axisRight.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        axisLeft.enableGridDashedLine(10f, 10f, 0f);
        axisRight.enableGridDashedLine(10f, 10f, 0f);
        axisLeft.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        axisRight.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        axisLeft.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        axisLeft.setTextSize(11);
        axisRight.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        axisRight.setTextSize(11);

    }

    /**
     * Replaces any earlier chart data with a single filled cubic line built from values;
     * invalidate then redraws the chart.
     */
    private void setData(LineChart chart, ArrayList<Entry> values) {

        //创建设置数据对象
        LineDataSet set1;
        set1 = new LineDataSet(values, "");

        //在这里设置线
        set1.setDrawValues(false);//是否在拐点处显示数据
        set1.setDrawCircles(true);//是否在拐点处显示圆圈
        set1.setCircleRadius(1f);//拐点处显示的圆圈的半径
        set1.setCircleColor(getResources().getColor(R.color.color_baby_blue));//设置拐点圆圈颜色
        set1.setDrawCircleHole(false);

        set1.setDrawVerticalHighlightIndicator(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighlightLineWidth(1.5f);

        set1.setLineWidth(2f);//设置线的宽度
        set1.setColor(getResources().getColor(R.color.color_baby_blue));
        set1.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_chart_baby));
        set1.setDrawFilled(true);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        chart.setData(data);
        chart.invalidate();

    }

    /**
     * Returns false only when the selected date is today and the local hour is before 9; any other
     * day, or today from 09:00 on, returns true.
     */
    private boolean showToday() {
        Calendar cal = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        return cal.get(Calendar.HOUR_OF_DAY) >= 9 || cal.get(Calendar.ERA) != calendar.get(Calendar.ERA) || cal.get(Calendar.YEAR) != calendar.get(Calendar.YEAR) || cal.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Block offsets are minutes from 09:00: s 30 and e 135 show 09:30～11:15 with a 105-minute
     * duration, and e 960 wraps to 01:00.
     */
    private void updateSelectView(SleepBlock block) {
        if (block != null) {
            int type = block.getType();
            int s = block.getStart();
            int e = block.getEnd();
            tv_sleep_time.setText(getTimeSpannableString(type, e - s));
            tv_select_time.setText(String.format(Locale.CHINA, "%02d:%02d～%02d:%02d", (s / 60 + 9) % 24, s % 60, (e / 60 + 9) % 24, e % 60));
            tv_select_time.setVisibility(View.VISIBLE);
        } else {
            tv_sleep_time.setText(getTimeSpannableString(-1, sleepTotal));
            tv_select_time.setVisibility(View.GONE);
        }
    }

    /**
     * Only the characters '1', '2' and '4' become timeline blocks; any other character ends the
     * current group in getData.
     */
    private boolean isSleepData(char src) {
        switch (src) {
            case '1':
            case '2':
            case '4':
                return true;
            default:
                return false;
        }
    }
}
