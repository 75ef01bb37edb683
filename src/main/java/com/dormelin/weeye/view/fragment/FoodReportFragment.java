/*
 * Shows a pet's food-delivery report for one device as a bar chart, a highlighted figure and three
 * totals, with the period set by the inherited `type`: 0 is a single day, 1 and 2 are multi-day
 * periods, and 3 is a year. `getDataDay`, `getDataPeriod` and `getDataYear` all follow one
 * pattern. Each clears the shared `list`, asks `FenrofenUser` for data, and on reply appends the
 * parsed entries and redraws. `loadId` lets only the newest request touch the chart.
 * `setChartYAxis` and `setChartData` choose gram or kilogram labels and the empty-chart scale for
 * the current type, while `getOverviewData` fills the week, month and year totals separately.
 */
package com.dormelin.weeye.view.fragment;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

public class FoodReportFragment extends PetReportFragment {
    @BindView(R.id.bar_chart)
    BarChart bar_chart;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.tv_data)
    TextView tv_data;


    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_year)
    TextView tv_year;

    /**
     * Chart entries shared by all three loaders: each loader empties it before its request and
     * only its own current callback appends to it, so it never mixes two periods.
     */
    private ArrayList<BarEntry> list = new ArrayList<>();
    /** Counts loader requests; a callback only applies its result if it belongs to the latest one. */
    private int loadId;

    public static FoodReportFragment newInstance(int type) {
        return new FoodReportFragment(type);
    }

    public FoodReportFragment(int type) {
        super(type);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pet_report_food;
    }

    @Override
    public void initView() {
        super.initView();
        // Zero makes `setDataText` show the "- -" placeholder with no unit until a real value is
        // set.
        setDataText(0);
        configChart(bar_chart, seek_bar);
        // Draws the still-empty list so the chart appears before any request has answered.
        showCahrtView(bar_chart, list);
    }

    /**
     * 获取日期某一天的数据
     *
     * @param day 日期
     */
    @Override
    public void getDataDay(String day) {
        // Clearing before the request means the error branch below redraws an empty chart rather
        // than the previous period's bars.
        list.clear();
        // Pre-increment gives every request a new id. If day A gets id 1 and day B is then asked
        // for with id 2, A's late reply sees 1 != 2 and is dropped, so it cannot overwrite B's
        // chart.
        final int id = ++loadId;
        FenrofenUser.getInstance().getPetFoodDeliveryDay(cameraInfo.getDeviceID(), day, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (id != loadId) return;
                list.addAll(result2list(result));
                showCahrtView(bar_chart, list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (id != loadId) return;
                // `list` was cleared when this request began and nothing else appends to it, so
                // this draws an empty chart.
                showCahrtView(bar_chart, list);
            }
        });
    }

    /**
     * 获取一个时间段的数据
     *
     * @param startDay 开始日期
     * @param endDay   结束日期
     */
    @Override
    public void getDataPeriod(String startDay, String endDay) {
        // Same clear, tag and redraw steps as `getDataDay`, but for the range from `startDay` to
        // `endDay`.
        list.clear();
        final int id = ++loadId;
        FenrofenUser.getInstance().getPetFoodDeliveryPeriod(cameraInfo.getDeviceID(), startDay, endDay, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (id != loadId) return;
                list.addAll(result2list(result));
                showCahrtView(bar_chart, list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (id != loadId) return;
                showCahrtView(bar_chart, list);
            }
        });
    }

    /**
     * 获取最近一年的数据
     */
    @Override
    public void getDataYear() {
        // Same pattern again; the year request takes only the device ID.
        list.clear();
        final int id = ++loadId;
        FenrofenUser.getInstance().getPetFoodDeliveryYear(cameraInfo.getDeviceID(), this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (id != loadId) return;
                list.addAll(result2list(result));
                showCahrtView(bar_chart, list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (id != loadId) return;
                showCahrtView(bar_chart, list);
            }
        });
    }

    @Override
    public void setChartYAxis(final BarChart chart) {
        super.setChartYAxis(chart);
        // Year values arrive in grams and are shown as kilograms with one decimal, e.g. 2500
        // becomes "2.5Kg"; `Locale.CHINA` keeps '.' as the decimal point.
        if (type == 3) {//一年，单位改为Kg
            chart.getAxisRight().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.CHINA, "%.1fKg", value / 1000);
                }
            });

        } else {//日周月为g为单位
            chart.getAxisRight().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Values are rounded to whole grams, e.g. 12.6 becomes "13g".
                    return Math.round(value) + "g";
                }
            });
        }
    }

    @Override
    public void setChartData(BarChart chart, ArrayList<BarEntry> list) {
        // An empty chart gets a fixed top per type so its axes still have a scale: 40 for type 0,
        // 400 for types 1 and 2, and 40000 for type 3, which the year formatter shows as "40.0Kg".
        // Any other type keeps its current maximum.
        if (list.isEmpty()) {
            if (type == 0) {
                chart.getAxisLeft().setAxisMaximum(40);
                chart.getAxisRight().setAxisMaximum(40);
            } else if (type == 1 || type == 2) {
                chart.getAxisLeft().setAxisMaximum(400);
                chart.getAxisRight().setAxisMaximum(400);
            } else if ((type == 3)) {
                chart.getAxisLeft().setAxisMaximum(40000);
                chart.getAxisRight().setAxisMaximum(40000);
            }
        } else {
            // Resetting is needed because a maximum fixed by an earlier empty chart would
            // otherwise clip real data; the axes go back to fitting the bars.
            chart.getAxisLeft().resetAxisMaximum();
            chart.getAxisRight().resetAxisMaximum();
        }
        // Axis limits are set before the base class receives the data.
        super.setChartData(chart, list);
    }

    @Override
    public void getOverviewData() {
        // Unlike the chart loaders, this request has no `loadId` check, and on error the three
        // totals keep their current text.
        FenrofenUser.getInstance().getPetFoodDeliveryOverview(cameraInfo.getDeviceID(), this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseJSONObject object = new BaseJSONObject(result);
                    int weekTotal = object.optInt("weekTotal");
                    // The weekly total stays in whole grams, while month and year are converted to
                    // kilograms below.
                    tv_week.setText(getTotalString(weekTotal + "g"));

                    int monthTotal = object.optInt("monthTotal");
                    // Float division keeps the fraction, e.g. 1234 gives "1.2Kg"; integer division
                    // by 1000 would give "1.0Kg".
                    tv_month.setText(getTotalString(String.format(Locale.CHINA, "%.1fKg", monthTotal / 1000f)));

                    int yearTotal = object.optInt("yearTotal");
                    tv_year.setText(getTotalString(String.format(Locale.CHINA, "%.1fKg", yearTotal / 1000f)));
                } catch (JSONException e) {
                    // A parse failure is only logged, and the totals keep their previous text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 获取总量的String
     */
    private SpannableStringBuilder getTotalString(String total) {
        // Only the prefix, not the space or the total, is shrunk to 12 dp (the `true` makes the
        // size dip), so the number keeps the view's own text size.
        String about = getString(R.string.com_about);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(about + " " + total);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, about.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public String getDataString(float x, float y) {
        // Builds the text for the point at (x, y), with y in grams.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.com_about)).append(" ");
        // For the year chart a second line is added, reading `mYear` at index x truncated to an
        // int and appending "g".
        if (type == 3) {//一年的数据，x是月份
            stringBuilder.append(String.format(Locale.CHINA, "%.1fKg", y / 1000)).append("\n")
                    .append(getString(R.string.com_day_about)).append(" ").append(mYear[(int) x]).append("g");

        } else {
            // Other types show just the rounded grams.
            stringBuilder.append(Math.round(y)).append("g");
        }
        return stringBuilder.toString();
    }

    /**
     * 设置数据显示
     */
    @Override
    public void setDataText(int i) {
        super.setDataText(i);
        // Label by type: type 0 uses the "today" text, types 1 and 2 a per-day average and type 3
        // a per-month average; any other type gets no label.
        String label = "";
        if (type == 0) {
            label = getString(R.string.com_food_delivery_today_about) + " ";
        } else if (type == 1 || type == 2) {
            label = getString(R.string.com_food_delivery_avg_day) + " ";
        } else if (type == 3) {
            label = getString(R.string.com_food_delivery_avg_month) + " ";
        }

        String data = "";
        // A value of 0 or below shows "- -" with no unit. For example, type 0 with i = 25 gives
        // the label followed by "25 g".
        if (i > 0) {
            data = Integer.toString(i);
        } else {
            data = "- -";
        }

        String unit = "";
        if (i > 0) {
            unit = " g";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label + data + unit);
        // Only the number itself is set to 36 dp: the span starts after the label and covers
        // exactly `data`, so neither the label nor " g" is enlarged.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(36, true), label.length(), label.length() + data.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_data.setText(spannableStringBuilder);
    }
}
