/*
 * Shows a pet's eating counts for one device as a bar chart, with a summary line and
 * today/yesterday totals, on top of PetReportFragment. getDataDay, getDataPeriod and getDataYear
 * each clear the shared entry list, ask the SDK for JSON, convert it with result2list and redraw
 * the chart. type changes the label wording (a count for 0, a per-day average for 1 and 2, a
 * per-month average for 3), the axis height of an empty chart and the tooltip text.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import java.util.ArrayList;

import org.json.JSONException;

public class EatReportFragment extends PetReportFragment {

    @BindView(R.id.bar_chart)
    BarChart bar_chart;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_yesterday)
    TextView tv_yesterday;
    /**
     * Entries drawn in the chart. Every loader clears and refills this one list and passes it to
     * showCahrtView.
     */
    private ArrayList<BarEntry> list = new ArrayList<>();
    /** Counts loader requests; a callback only applies its result if it belongs to the latest one. */
    private int loadId;

    /**
     * The no-argument constructor lets the system recreate the fragment; type is then restored
     * from the arguments in onCreate.
     */
    public EatReportFragment() {
        super(TYPE_DAY);
    }

    public EatReportFragment(int type) {
        super(type);
    }

    /**
     * Stores type in the arguments as well as passing it to the constructor, so a fragment rebuilt
     * through the no-argument constructor still restores it.
     */
    public static EatReportFragment newInstance(int type) {
        EatReportFragment moveReportFragment = new EatReportFragment(type);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        moveReportFragment.setArguments(bundle);
        return moveReportFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pet_report_eat;
    }

    @Override
    public void initView() {
        super.initView();
        // Starts with a sum of 0, which shows the "- -" placeholder until data arrives.
        setDataText(0);
        configChart(bar_chart, seek_bar);
        showCahrtView(bar_chart, list);
    }

    @Override
    public void getDataDay(String day) {
        // Clearing before the request means a successful response fills an empty list, and an
        // error redraws an empty chart.
        list.clear();
        final int id = ++loadId;
        FenrofenUser.getInstance().getPetEatDay(cameraInfo.getDeviceID(), day, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Example: getDataDay followed by getDataPeriod gives ids 1 and 2. When the day
                // response arrives, loadId is 2, so the response is dropped and cannot mix day
                // bars into the period chart.
                if (id != loadId) return;
                list.addAll(result2list(s));
                showCahrtView(bar_chart, list);
            }

            @Override
            public void onError(int i, String s) {
                if (id != loadId) return;
                showCahrtView(bar_chart, list);
            }
        });
    }

    @Override
    public void getDataPeriod(String d1, String d2) {
        list.clear();
        final int id = ++loadId;
        FenrofenUser.getInstance().getPetEatPeriod(cameraInfo.getDeviceID(), d1, d2, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (id != loadId) return;
                list.addAll(result2list(s));
                showCahrtView(bar_chart, list);
            }

            @Override
            public void onError(int i, String s) {
                if (id != loadId) return;
                showCahrtView(bar_chart, list);
            }
        });
    }

    @Override
    public void getDataYear() {
        list.clear();
        final int id = ++loadId;
        FenrofenUser.getInstance().getPetEatYear(cameraInfo.getDeviceID(), this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (id != loadId) return;
                list.addAll(result2list(s));
                showCahrtView(bar_chart, list);
            }

            @Override
            public void onError(int i, String s) {
                if (id != loadId) return;
                showCahrtView(bar_chart, list);
            }
        });
    }

    @Override
    public void setChartData(BarChart barChart, ArrayList<BarEntry> values) {
        // With no data the axis top is fixed so that an empty chart still has a scale: 8 for type
        // 0, 20 for types 1 and 2, and 400 for type 3. Any other type leaves the axes as they
        // were.
        if (values.isEmpty()) {
            if (type == 0) {
                barChart.getAxisLeft().setAxisMaximum(8f);
                barChart.getAxisRight().setAxisMaximum(8f);
            } else if (type == 1 || type == 2) {
                barChart.getAxisLeft().setAxisMaximum(20f);
                barChart.getAxisRight().setAxisMaximum(20f);
            } else if (type == 3) {
                barChart.getAxisLeft().setAxisMaximum(400f);
                barChart.getAxisRight().setAxisMaximum(400f);
            }
        } else {
            // With data, the maximum is reset to automatic before the base class fills the chart.
            barChart.getAxisLeft().resetAxisMaximum();
            barChart.getAxisRight().resetAxisMaximum();
        }
        super.setChartData(barChart, values);
        // Checked after super has loaded the data, so getYMax reflects it. If the tallest bar is
        // below 4, say 2, both axes are raised to 4 so that small counts do not fill the whole
        // height.
        if (!values.isEmpty() && barChart.getYMax() < 4f) {
            barChart.getAxisLeft().setAxisMaximum(4f);
            barChart.getAxisRight().setAxisMaximum(4f);
        }
    }

    @Override
    public void getOverviewData() {
        // Fills the today and yesterday labels. A parse error only prints a stack trace, and
        // onError does nothing, so both labels keep their previous text.
        FenrofenUser.getInstance().getPetEatOverview(cameraInfo.getDeviceID(), this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    final BaseJSONObject object = new BaseJSONObject(s);
                    int todayTotal = object.optInt("todayTotal");
                    tv_today.setText(todayTotal + getString(R.string.com_times));
                    int yesterdayTotal = object.optInt("yesterdayTotal");
                    tv_yesterday.setText(yesterdayTotal + getString(R.string.com_times));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public String getDataString(float x, float y) {
        StringBuilder builder = new StringBuilder();
        // y is rounded to a whole count. For type 3 a second line adds mYear[(int) x], so x has to
        // be a valid index into mYear.
        builder.append(Math.round(y));
        builder.append(getString(R.string.com_times));
        if (type == 3) {
            builder.append("\n");
            builder.append(getString(R.string.com_day_about));
            builder.append(" ");
            builder.append(mYear[(int) x]);
            builder.append(" ");
            builder.append(getString(R.string.com_times));
        }
        return builder.toString();
    }

    @Override
    public void setDataText(int sum) {
        super.setDataText(sum);
        String upText = "";
        if (type == 0) {
            upText = getString(R.string.com_eat_count) + " ";
        } else if (type == 1 || type == 2) {
            upText = getString(R.string.com_eat_count_avg_day) + " ";
        } else if (type == 3) {
            upText = getString(R.string.com_eat_count_avg_month) + " ";
        }
        // A sum of zero or below shows "- -" and drops the unit. Example: type 0 with sum 5 gives
        // com_eat_count + " " + "5" + " " + com_times, with only the "5" enlarged.
        String midText = sum > 0 ? Integer.toString(sum) : "- -";
        String bottomText = sum > 0 ? " " + getString(R.string.com_times) : "";
        final String sumText = upText + midText + bottomText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sumText);
        // 36 with dip set to true sizes the number at 36 dp. The span starts at the end of upText
        // and covers midText only.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(36, true);
        spannableStringBuilder.setSpan(sizeSpan, upText.length(), upText.length() + midText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_data.setText(spannableStringBuilder);
    }
}
