/*
 * Drives a pet-activity bar chart over a day, a week, a month or a year, selected by the type
 * passed to the constructor. onViewCreated calls initDate, which fixes the start instant
 * `current`. onResume calls getChartData, which turns that start into yyyyMMdd strings and calls
 * an empty loader hook for the type. result2list turns a JSON reply into bar entries, and
 * showCahrtView draws them and passes their average to setDataText. Every axis label, marker text
 * and date request is worked out from the same `type` and `current`, so both must be set before
 * the chart is configured or loaded.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.chart.MarkerView;
import com.dormelin.weeye.view.chart.RoundedTopGrayOutBarChartRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;

/**
 * configChart must run before setChartData, because setChartData casts the chart's renderer to the
 * rounded renderer that setChart installs.
 */
public class PetReportFragment extends BaseFragment {


    /**
     * Report ranges. Any other value of `type` matches no branch, so `current` stays 0, no request
     * is made, and the labels come out as empty strings.
     */
    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_YEAR = 3;


    /**
     * Filled by initDate from getCameraInfo.
     */
    public CameraInfo cameraInfo;
    /**
     * Midnight at the start of the shown range, in epoch milliseconds. Every bar index x counts
     * hours, days or months from this instant.
     */
    public long current;
    public int type;
    /**
     * Per-month "m" strings from the last year reply, stored by item index. Each call to
     * result2list resets all 12 slots to "".
     */
    public String[] mYear = new String[12];

    public PetReportFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates whatever layout id getLayoutResId returns, then binds the annotated views with
        // ButterKnife.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns 0 here. The view can only be inflated with a real layout id returned from this
     * method.
     */
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The range start must exist before initView and before any chart setup reads it.
        initDate();
        initView();
    }

    public void initView() {
    }

    /**
     * Sets `current` so that the range ends with the present day or month.
     */
    public void initDate() {
        cameraInfo = getCameraInfo();
        // Day: local midnight today.
        if (type == TYPE_DAY) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            current = c.getTimeInMillis();
        } else if (type == TYPE_WEEK) {
            // Week: midnight six days ago, which gives seven days ending today.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -6);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            current = c.getTimeInMillis();
        } else if (type == TYPE_MONTH) {
            // Month: go back one month, then forward one day. If today is the 15th, the range
            // starts on the 16th of the previous month.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -1);
            c.add(Calendar.DATE, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            current = c.getTimeInMillis();
        } else if (type == TYPE_YEAR) {
            // Year: go back one year, forward one month, then to day 1. That gives twelve whole
            // months that end with the current one.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -1);
            c.add(Calendar.MONTH, 1);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            current = c.getTimeInMillis();
        }
    }

    /**
     * Uses the camera held by FenrofenUser first. If there is none, it falls back to the "cameraInfo"
     * extra of the hosting activity's intent.
     */
    public CameraInfo getCameraInfo() {
        // Prefers the signed-in user's camera. Otherwise it reads the activity intent extras,
        // which must then be present.
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        return cameraInfo != null ? cameraInfo
                : (CameraInfo) getActivity().getIntent().getExtras()
                .getSerializable("cameraInfo");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the chart and the overview every time the fragment resumes, not only on the
        // first display.
        getChartData();
        getOverviewData();
    }

    /**
     * True while a chart gesture is running. The seek-bar listener checks it so that a drag on the
     * chart does not send the view back through moveViewToX.
     */
    public boolean isChartDraging = false;

    /**
     * Applies the shared chart style and the axes. For the month type it also links a seek bar to
     * the horizontal scroll position.
     */
    public void configChart(BarChart chart, SeekBar seekBar) {
        setChart(chart);
        setChartXAxis(chart);
        setChartYAxis(chart);

        if (type == TYPE_MONTH) {
            seekBar.setVisibility(View.VISIBLE);

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(current);
            // Number of days in the month that contains the range start, such as 31 or 28.
            int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The seek bar positions the left edge of a window about ten bars wide. With 31 days
            // its range is 0 to 21.
            seekBar.setMax(max - 10);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Ignores progress changes that onChartTranslate causes while the user drags
                    // the chart.
                    if (isChartDraging) return;
                    // The bar for day index n is centred at x = n, so its left edge is n - 0.5.
                    chart.moveViewToX(progress-0.5f);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // Set after the listener is attached, so the chart opens scrolled to its right end,
            // the most recent days.
            seekBar.setProgress(max - 10);

            chart.setOnChartGestureListener(new OnChartGestureListener() {
                @Override
                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    isChartDraging = true;
                }

                @Override
                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    isChartDraging = false;
                }

                @Override
                public void onChartLongPressed(MotionEvent me) {
                }

                @Override
                public void onChartDoubleTapped(MotionEvent me) {
                }

                @Override
                public void onChartSingleTapped(MotionEvent me) {
                }

                @Override
                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                }

                @Override
                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                }

                @Override
                public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    // Maps the right visible edge back to progress. With the highest visible x at
                    // 29.5: round(29.5 + 0.5 - 10) = 20.
                    seekBar.setProgress(Math.round(chart.getHighestVisibleX() + 0.5f - 10f));
                }
            });
        }
    }

    /**
     * Shared chart style: no borders, no description, no legend, and touch enabled so that bars
     * can be selected.
     */
    public void setChart(BarChart chart) {
        //数值不绘制在柱子上方
        chart.setDrawValueAboveBar(false);
        //隐藏表格线
        chart.setDrawBorders(false);
        //不能拖动
        chart.setDragEnabled(false);
        //不能缩放
        chart.setScaleEnabled(false);
        //隐藏表格描述内容
        chart.setDescription(null);
        //隐藏表格背景线
        chart.setDrawGridBackground(false);
        //可以触摸
        chart.setTouchEnabled(true);
        //隐藏左下角的label
        chart.getLegend().setEnabled(false);

        // Month view: 3x horizontal zoom with x-dragging only, and no fling, so the seek bar can
        // follow the exact offset.
        if (type == TYPE_MONTH) {
            //设置缩放
            chart.zoom(3f, 1f, 0, 0);
            //设置拉伸拖动
            chart.setDragXEnabled(true);
            //关闭拖动后的惯性滑动
            chart.setDragDecelerationEnabled(false);
        }

        //自定柱形图样式
        RoundedTopGrayOutBarChartRenderer renderer = new RoundedTopGrayOutBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        // Corner radius of 4 dp for the bar tops.
        renderer.setRadius(DisplayUtil.dpToPx(getContext(), 4));
        chart.setRenderer(renderer);

        //设置弹窗
        MarkerView markerView = new MarkerView(getContext(), R.layout.marker_pet_report);
        // The marker shows a bold time line above the subclass's data line.
        markerView.setCallBack((content, e, h) -> {
            String prefix = getTimeString(e.getX(), e.getY());
            String suffix = getDataString(e.getX(), e.getY());
            SpannableString span = new SpannableString(prefix + "\n" + suffix);
            // Bolds only the time part, characters 0 to prefix.length().
            span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置字体样式
            content.setText(span);
        });
        chart.setMarker(markerView);
        // The marker needs the chart reference to place itself.
        markerView.setChartView(chart);
    }

    /**
     * Turns a bar's x index into the label used in the marker.
     */
    public String getTimeString(float x, float y) {
        // Bars sit at whole-number x values. Rounding guards against small float drift.
        int xValue = Math.round(x);
        if (type == TYPE_DAY) {
            // Day: the hour of x with the date of `current`, for example x=9 gives "MM/dd 09:00".
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(current) + " " + String.format(Locale.CHINA, "%02d:00", xValue);
        } else if (type == TYPE_WEEK || type == TYPE_MONTH) {
            // Week and month: the date x days after the range start.
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(current);
            day.add(Calendar.DATE, xValue);
            return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(day.getTimeInMillis());
        } else if (type == TYPE_YEAR) {
            // Year: the first of the month x months after `current`.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM", Locale.getDefault());
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(current);
            c.add(Calendar.MONTH, xValue);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return sdf.format(c.getTimeInMillis());
        } else {
            return "";
        }
    }

    public String getDataString(float x, float y) {
        return "";
    }

    /**
     * The X range runs from -0.5 to n - 0.5, so each of the n bars is centred on a whole-number
     * label.
     */
    public void setChartXAxis(BarChart chart) {
        //底部的X坐标设置
        XAxis xAxis = chart.getXAxis();
        //坐标线条密度
        xAxis.setGranularity(1f);
        //设置位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(-0.5f);

        if (type == TYPE_DAY) {
            // Day: 24 hourly slots, 0 to 23, with exactly 7 evenly spaced labels forced.
            xAxis.setAxisMaximum(23.5f);
            xAxis.setLabelCount(7, true);
        } else if (type == TYPE_WEEK) {
            xAxis.setAxisMaximum(6.5f);
        } else if (type == TYPE_MONTH) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(current);
            int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Month: one slot per day of the month that contains `current`.
            xAxis.setAxisMaximum(max - 0.5f);
            xAxis.setLabelCount(10, false);
        } else if (type == TYPE_YEAR) {
            xAxis.setAxisMaximum(11.5f);
            xAxis.setLabelCount(12,false);
        }

        // These values are computed once per configuration and captured by the formatter below.
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
        String[] weekText = getResources().getStringArray(R.array.WeekText);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(current);
        // Sunday gives 0, Monday gives 1, and so on.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int s = Math.round(value);
                if (type == TYPE_DAY) {
                    return s + getString(R.string.com_hour);
                } else if (type == TYPE_WEEK) {
                    // Week: picks the name for the weekday s days after the start. The modulo
                    // wraps it, so the start weekday 5 with s=3 gives index 1.
                    return weekText[(dayOfWeek + s) % 7];
                } else if (type == TYPE_MONTH) {
                    // Month: shows the day of the month s days after the start.
                    Calendar day = Calendar.getInstance();
                    day.setTimeInMillis(current);
                    day.add(Calendar.DATE, s);
                    return sdf.format(day.getTimeInMillis());
                } else if (type == TYPE_YEAR) {
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(current);
                    // Year: simplifies to (startMonth + s) % 12 + 1. A range starting in April
                    // (MONTH=3) labels s=0 as 4 and s=9 as 1.
                    return String.valueOf((c.get(Calendar.MONTH) + 1 + s - 1) % 12 + 1);
                } else {
                    return "";
                }
            }
        });
        //设置轴线和文字样式
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        xAxis.setTextSize(11);
    }

    /**
     * Both axes start at 0 with whole-number steps and dashed grey grid lines.
     */
    public void setChartYAxis(BarChart chart) {
        //左侧的Y坐标设置
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0);
        //设置轴的颜色
        leftAxis.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        leftAxis.enableGridDashedLine(10, 10, 0);
        leftAxis.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        // The left axis keeps its line and grid but shows no labels.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        //右侧的Y坐标设置
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setGranularity(1f);
        rightAxis.setLabelCount(5, false);
        rightAxis.setAxisMinimum(0);
        //设置轴的颜色
        rightAxis.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        rightAxis.enableGridDashedLine(10, 10, 0);
        rightAxis.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        rightAxis.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        rightAxis.setTextSize(11);
        // The right axis shows whole-number labels.
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Integer.toString(Math.round(value));
            }
        });
    }

    /**
     * Replaces the chart data and clears any earlier selection.
     */
    public void setChartData(BarChart chart, ArrayList<BarEntry> data) {
        BarDataSet barDataSet = new BarDataSet(data, "");
        // This overload resolves colour resource ids through the context.
        barDataSet.setColors(new int[]{R.color.btm_txt_checked}, getContext());
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        // The library's own highlight overlay is made invisible. The renderer's highlighted label
        // marks the selected bar instead.
        barDataSet.setHighLightAlpha(0);
        BarData barData = new BarData(barDataSet);
        // Width of 0.4 of one x unit, leaving gaps between bars.
        barData.setBarWidth(0.4f);

        chart.setData(barData);

        // A selected bar passes its x index to the renderer. -1 clears the mark when nothing is
        // selected.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                chart.highlightValue(h);
                RoundedTopGrayOutBarChartRenderer renderer = (RoundedTopGrayOutBarChartRenderer) chart.getRenderer();
                // The cast requires setChart to have installed this renderer earlier.
                renderer.setHighlightedLabel((int) e.getX());
                chart.invalidate();
            }

            @Override
            public void onNothingSelected() {
                RoundedTopGrayOutBarChartRenderer renderer = (RoundedTopGrayOutBarChartRenderer) chart.getRenderer();
                renderer.setHighlightedLabel(-1);
                chart.invalidate();
            }
        });

        // Reset after loading new data, so a selection from earlier data does not remain.
        chart.highlightValue(null);
        RoundedTopGrayOutBarChartRenderer renderer = (RoundedTopGrayOutBarChartRenderer) chart.getRenderer();
        renderer.setHighlightedLabel(-1);
        chart.invalidate();
    }

    public void getChartData() {
        // Shows progress until showCahrtView stops it.
        startProgressDialog();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        if (type == TYPE_DAY) {
            String day = sdf.format(current);
            getDataDay(day);
        } else if (type == TYPE_WEEK) {
            String begin = sdf.format(current);
            // Week end: six days after the start. The product 518,400,000 still fits in an int.
            String end = sdf.format(current + 6 * 24 * 60 * 60 * 1000);
            getDataPeriod(begin, end);
        } else if (type == TYPE_MONTH) {
            String begin = sdf.format(current);

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(current);
            // Month end: one calendar month after the start, which is the day after today.
            c.add(Calendar.MONTH, 1);
            String end = sdf.format(c.getTimeInMillis());
            getDataPeriod(begin, end);
        } else if (type == TYPE_YEAR) {
            getDataYear();
        }
    }

    /**
     * Hooks with empty bodies here. getChartData chooses which loader gets called, and onResume
     * calls getOverviewData.
     */
    public void getOverviewData() {
    }


    public void getDataDay(String s) {

    }


    public void getDataPeriod(String begin, String end) {

    }


    public void getDataYear() {

    }

    /**
     * Parses a JSON array of objects with integer "v" (plus "m" for the year type). Each item's
     * array index becomes its bar's x.
     */
    public ArrayList<BarEntry> result2list(String result) {
        // Clears month strings left from an earlier reply.
        Arrays.fill(mYear,"");
        ArrayList<BarEntry> data = new ArrayList<>();
        try {
            if (type == TYPE_DAY) {
                BaseJSONArray array = new BaseJSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    int s = array.getJSONObject(i).optInt("s");
                    int v = array.getJSONObject(i).optInt("v");
                    // Zero or negative values make no bar, so x stays the item index and the empty
                    // slots are gaps.
                    if (v > 0) {
                        data.add(new BarEntry(i, v));
                    }
                }
            } else if (type == TYPE_WEEK) {
                BaseJSONArray array = new BaseJSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    int s = array.getJSONObject(i).optInt("s");
                    int v = array.getJSONObject(i).optInt("v");
                    if (v > 0) {
                        data.add(new BarEntry(i, v));
                    }
                }
            } else if (type == TYPE_MONTH) {
                BaseJSONArray array = new BaseJSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    int s = array.getJSONObject(i).optInt("s");
                    int v = array.getJSONObject(i).optInt("v");
                    if (v > 0) {
                        data.add(new BarEntry(i, v));
                    }
                }
            } else if (type == TYPE_YEAR) {
                BaseJSONArray array = new BaseJSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    int s = array.getJSONObject(i).optInt("s");
                    int v = array.getJSONObject(i).optInt("v");
                    String m = array.getJSONObject(i).optString("m");
                    // Only 12 slots exist, so a year reply is expected to hold at most 12 items.
                    mYear[i] = m;
                    if(v > 0){
                        data.add(new BarEntry(i,v));
                    }
                }
            }
        } catch (JSONException e) {
            // A parse error ends the parse. The entries added up to that point are still returned.
            e.printStackTrace();
        }
        // Never null. This may be empty.
        return data;
    }

    public void setDataText(int avg) {

    }

    /**
     * Stops the progress display, draws the data, and then reports the average.
     */
    public void showCahrtView(BarChart chart, ArrayList<BarEntry> data) {
        stopProgressDialog();
        setChartData(chart, data);
        // With no bars, setDataText is not called.
        if (!data.isEmpty()) {
            int sum = 0;
            for (BarEntry entry : data) {
                sum += Math.round(entry.getY());
            }
            // Integer average over bars with a value above zero. Values 3, 4 and 6 give 13 / 3 =
            // 4.
            int avg = sum / data.size();
            setDataText(avg);
        }
    }
}
