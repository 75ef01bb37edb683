/*
 * Shows a device's battery, signal and recharge history as line charts, plus wake-time counters,
 * for either a 25-hour today view or a 7-day view. The fragment arguments pick the view (index),
 * the device (sn), and whether the recharge chart or the battery and signal charts are used
 * (type). initView reads them, sizes the bucket list through setData, and uses bits of the
 * camera's sti value to decide which panels appear and which loads start. initData pages through
 * the device history for data point 204 and sorts records into time buckets; on the last page
 * showChart averages each bucket and configures the charts through setChart, setChartXAxis,
 * setChartYAxis and setChartData, while getWakeAlert fills the four text counters from cached
 * device parameters.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.ArithUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BatteryManagerDpstiBean;
import com.fenrofen.sdk.bean.BatteryManagerInfoBean;
import com.fenrofen.sdk.bean.BatteryManagerItemInfoBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class BatteryManagerFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView; initView looks up every child view through it, so it
     * must be set before initView runs.
     */
    public View mFragmentView;

    /**
     * View selector from the "index" argument: 0 means the hourly today view with 25 buckets, any
     * other value the 7-day view with daily buckets.
     */
    private int current = 0;
    private LineChart lcv_battery;
    private LineChart lcv_wifi;
    private LinearLayout mLlBattery;
    private LinearLayout mLlWifi;
    private DeviceParams deviceParams;
    private LinearLayout mLlWt;
    private TextView mTvWt;
    private LinearLayout mLlPt;
    private TextView mTvPt;
    private LinearLayout mLlAc;
    private TextView mTvAc;
    private LinearLayout mLlMc;
    private TextView mTvMc;
    private String sn = "";
    /**
     * From the "type" argument: 1 selects the recharge chart and the W scale; any other value
     * selects the battery and signal charts with the percent scale.
     */
    private int type = 0;
    private CameraInfo cameraInfo;
    private TextView tv_wifi_title;
    /**
     * 1-based history page; initData increments it while pages come back full, and page 1 decides
     * whether an empty result hides the panels.
     */
    private int page = 1;
    private LinearLayout llRechange;
    private LineChart lcvRechange;
    /**
     * One list of history records per time bucket, indexed by the chart x value; setData sizes it
     * and every history page appends into it.
     */
    private List<List<BatteryManagerItemInfoBean>> timeList = new ArrayList<>();
    private LineChart mLcvBattery;
    private LineChart mLcvWifi;
    private LinearLayout mLlTime;
    private LinearLayout mLlTimes;

    /**
     * Packs the view index, device id and chart type into the arguments that initView reads back
     * under the same keys.
     */
    public static BatteryManagerFragment newInstance(int flag, String dId, int type) {
        BatteryManagerFragment fragment = new BatteryManagerFragment();
        Bundle args = new Bundle();
        args.putInt("index", flag);
        args.putString("sn", dId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.fragment_battery_manager, container, false);
        initView();
        return mFragmentView;
    }

    protected void initView() {
        lcv_battery = (LineChart) mFragmentView.findViewById(R.id.lcv_battery);
        lcv_wifi = (LineChart) mFragmentView.findViewById(R.id.lcv_wifi);
        mLlBattery = mFragmentView.findViewById(R.id.ll_battery);
        mLlWifi = mFragmentView.findViewById(R.id.ll_wifi);
        mLlTime = mFragmentView.findViewById(R.id.ll_time);

        mLlWt = mFragmentView.findViewById(R.id.ll_wt);
        mTvWt = mFragmentView.findViewById(R.id.tv_wt);
        mLlPt = mFragmentView.findViewById(R.id.ll_pt);
        mTvPt = mFragmentView.findViewById(R.id.tv_pt);
        mLlTimes = mFragmentView.findViewById(R.id.ll_times);
        mLlAc = mFragmentView.findViewById(R.id.ll_ac);
        mTvAc = mFragmentView.findViewById(R.id.tv_ac);
        mLlMc = mFragmentView.findViewById(R.id.ll_mc);
        mTvMc = mFragmentView.findViewById(R.id.tv_mc);
        tv_wifi_title = mFragmentView.findViewById(R.id.tv_wifi_title);
        llRechange = (LinearLayout) mFragmentView.findViewById(R.id.ll_rechange);
        lcvRechange = (LineChart) mFragmentView.findViewById(R.id.lcv_rechange);

        // getArguments() is dereferenced directly, so the fragment needs the arguments that
        // newInstance sets.
        current = getArguments().getInt("index");
        type = getArguments().getInt("type");
        sn = getArguments().getString("sn");
        // Paging restarts at 1 and the buckets are rebuilt before any load, because initData
        // appends into timeList and reads page.
        page = 1;
        setData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Without camera info no panel is made visible and no load starts; the 4G title change
        // below is skipped as well.
        if (cameraInfo == null) {
            return;
        }
        // sti acts as a bit set. Bit 8 enables the recharge chart when type is 1; otherwise bit 1
        // enables battery and signal, bit 2 the wake counters, and bit 4 hides the mc box.
        // Example: sti 3 with type 0 shows battery, signal and time panels and starts both loads,
        // while the same value with type 1 shows nothing because bit 8 is clear.
        int sti = cameraInfo.getSti();
        if (sti > 0) {
            if (type == 1) {
                if (8 == (sti & 8)) {
                    llRechange.setVisibility(View.VISIBLE);
                    initData();
                }
            } else {
                if (1 == (sti & 1)) {
                    mLlBattery.setVisibility(View.VISIBLE);
                    mLlWifi.setVisibility(View.VISIBLE);
                    initData();
                }
                if (2 == (sti & 2)) {
                    mLlTime.setVisibility(View.VISIBLE);
                    mLlTimes.setVisibility(View.VISIBLE);
                    getWakeAlert();
                }
                if (4 == (sti & 4)) {
                    mLlMc.setVisibility(View.GONE);
                    mLlAc.setBackgroundResource(R.drawable.ic_ac_long);
                }
            }

        }
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
            tv_wifi_title.setText(getString(R.string.device_setting_4g_signal_strength));
        }
    }

    private void setData() {
        timeList.clear();
        // 25 hourly buckets, 0 to 24, match the 25-hour window in initData and the x axis maximum
        // of 24; the 7 daily buckets match the 604800-second week window and the x axis maximum of
        // 6.
        if (current == 0) {
            for (int i = 0; i <= 24; i++) {
                List<BatteryManagerItemInfoBean> list = new ArrayList<>();
                timeList.add(i, list);
            }

        } else {
            for (int i = 0; i < 7; i++) {
                List<BatteryManagerItemInfoBean> list = new ArrayList<>();
                timeList.add(i, list);
            }

        }

    }

    protected void initData() {
        long start;
        long end;
        if (current == 0) {
            // Window in seconds from one hour before TimeUtil.getStartTime() up to now. Each page
            // request recomputes it, and the callback's bucket origin comes from the same value.
            start = TimeUtil.getStartTime() - 3600;
            end = System.currentTimeMillis() / 1000;
        } else {
            // 604800 seconds is 7 × 86400, so the week window is the seven days ending at
            // TimeUtil.getStartTime().
            end = TimeUtil.getStartTime();
            start = end - 604800;
        }
        BaseJSONObject object = new BaseJSONObject();
        BaseJSONArray array = new BaseJSONArray();
        // Only data point 204 is requested. The page size of 256 is the same number the callback
        // compares against to decide whether another page follows.
        array.put(0, 204);
        object.put("dps", array);
        object.put("deviceid", SdkUtils.formatSn(sn));
        object.put("start", start);
        object.put("end", end);
        object.put("page", page);
        object.put("size", 256);
        long finalStart = start;
        FenrofenIotManager.getInstance().getDeviceHistory(object, new IBaseModelCallback<BatteryManagerInfoBean>() {
            @Override
            public void onSuccess(BatteryManagerInfoBean batteryManagerInfoBean) {
                // On an empty first page the battery and signal panels are hidden; because the
                // list is non-null, the paging check below still calls showChart with the empty
                // buckets.
                if (batteryManagerInfoBean == null || batteryManagerInfoBean.get$204() == null || batteryManagerInfoBean.get$204().size() <= 0) {
                    if (page == 1) {
                        mLlBattery.setVisibility(View.GONE);
                        mLlWifi.setVisibility(View.GONE);
                    }
                } else {
                    for (BatteryManagerInfoBean._$204DTO dto : batteryManagerInfoBean.get$204()) {
                        if (current == 0) {
                            // Today view: the record's own t field from the parsed value picks the
                            // hour bucket. Example: finalStart 1000 and t 8300 give bucket 2,
                            // since 1000 + 7200 ≤ 8300 < 1000 + 10800. A record outside the 25
                            // hours matches no bucket and is dropped.
                            for (int i = 0; i <= 24; i++) {
                                BatteryManagerItemInfoBean itemInfoBean = GsonUtil.fromJson(dto.getValue(), BatteryManagerItemInfoBean.class);
                                if (finalStart + i * 3600 <= itemInfoBean.getT() && finalStart + (i + 1) * 3600 > itemInfoBean.getT()) {
                                    List<BatteryManagerItemInfoBean> list = timeList.get(i);
                                    list.add(itemInfoBean);
                                    timeList.set(i, list);
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < 7; i++) {
                                // Week view: the dto's t picks the day. A record 3 days and 5
                                // hours after finalStart lands in bucket 3, and anything outside
                                // the seven days is dropped.
                                if (finalStart + i * 24 * 3600 <= dto.getT() && finalStart + (i + 1) * 24 * 3600 > dto.getT()) {
                                    BatteryManagerItemInfoBean itemInfoBean = GsonUtil.fromJson(dto.getValue(), BatteryManagerItemInfoBean.class);
                                    List<BatteryManagerItemInfoBean> list = timeList.get(i);
                                    list.add(itemInfoBean);
                                    timeList.set(i, list);
                                    break;
                                }

                            }

                        }
                    }
                }
                // If the bean or its list is null, neither another page nor showChart follows from
                // this callback.
                if (batteryManagerInfoBean != null && batteryManagerInfoBean.get$204() != null) {
                    // a full page means more history may follow
                    if (batteryManagerInfoBean.get$204().size() == 256) {
                        // Buckets are not cleared between pages, so every page adds to the same
                        // timeList until a short page triggers the chart.
                        page++;
                        initData();
                    } else {
                        showChart();
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                // Draws whatever earlier pages already placed in the buckets, which is nothing if
                // the first request fails.
                Logger.i("TAG", "history failed---" + i + " " + s);
                showChart();
            }
        });
    }

    private void getWakeAlert() {
        // The cached parameters are dereferenced without a check, so they must be loaded before
        // the time panels are shown.
        deviceParams = getCachedDeviceParams();
        Logger.i("TAG", "wake---" + deviceParams.getWakeAlertTime());
        if (!TextUtils.isEmpty(deviceParams.getWakeAlertTime())) {
            // The wake-alert value is a JSON string holding per-weekday counters; current decides
            // whether one day or the whole week is shown.
            BatteryManagerDpstiBean bean = GsonUtil.fromJson(deviceParams.getWakeAlertTime(), BatteryManagerDpstiBean.class);
            if (current == 0) {
                setTodayData(bean);
            } else {
                setWeekData(bean);
            }
        } else {
            // With no stored value, both durations show the zero-hour text and both counts show 0.
            mTvWt.setText(TimeUtil.timeToHour(0, getContext()));
            mTvPt.setText(TimeUtil.timeToHour(0, getContext()));
            mTvAc.setText("0");
            mTvMc.setText("0");
        }
    }

    private void showChart() {
        ArrayList<Entry> batteryEntries = new ArrayList<>();
        ArrayList<Entry> wifiEntries = new ArrayList<>();
        ArrayList<Entry> chargeEntries = new ArrayList<>();
        // Each entry's x is the bucket index; empty buckets add no entry, so the line joins the
        // nearest filled buckets across gaps.
        for (int i = 0; i < timeList.size(); i++) {
            List<BatteryManagerItemInfoBean> records = timeList.get(i);
            int size = records.size();
            if (size > 0) {
                int bt = 0;
                int wifi = 0;
                int cr = 0;
                for (int j = 0; j < size; j++) {
                    bt = bt + records.get(j).getBt();
                    int w = records.get(j).getWifi();
                    cr = cr + records.get(j).getCr();
                    // cameraInfo is non-null here because initData is only started after
                    // initView's null check.
                    if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
                        //4G摄像机  wifi值范围0-32，需转换成0-100
                        w = w * 100 / 32;
                    }
                    wifi = wifi + w;
                }
                // Integer division truncates the averages: battery readings 85, 90 and 92 sum to
                // 267, and 267 / 3 gives 89.
                batteryEntries.add(new Entry(i, bt / size));
                wifiEntries.add(new Entry(i, wifi / size));
                // The charge average goes through ArithUtil.division on strings and is parsed back
                // to float, so unlike battery and signal it can keep a fractional part.
                String division = ArithUtil.division(cr + "", size + "", 0, 4);
                chargeEntries.add(new Entry(i, Float.parseFloat(division)));
            }
        }
        // The history callback can arrive after the fragment has left its activity; the chart
        // setup calls getResources, which needs an attached fragment.
        if (isAdded() && !isDetached()) {
            if (type == 1) {
                setChart(lcvRechange);
                setChartXAxis(lcvRechange);
                setChartYAxis(lcvRechange);
                // The flag picks the styling in setChartData: 3 for recharge, 1 for battery, 2 for
                // signal.
                setChartData(lcvRechange, chargeEntries, 3);
            } else {
                setChart(lcv_battery);
                setChartXAxis(lcv_battery);
                setChartYAxis(lcv_battery);
                setChartData(lcv_battery, batteryEntries, 1);
                setChart(lcv_wifi);
                setChartXAxis(lcv_wifi);
                setChartYAxis(lcv_wifi);
                setChartData(lcv_wifi, wifiEntries, 2);
            }
        }
    }

    protected void setChartData(LineChart lineChart, ArrayList<Entry> arrayList, int flag) {
        // An empty series gets one point at x -1, left of the x axis minimum of 0, so the data set
        // is never empty while nothing shows in the visible range.
        if (arrayList != null && arrayList.size() == 0) {
            arrayList.add(new Entry(-1, 0f));
        }
        // 一个LineDataSet就是一条线
        LineDataSet iLineDataSet = new LineDataSet(arrayList, "");
        iLineDataSet.setDrawValues(false);
        // Battery and recharge lines use the main colour; the signal line uses a fixed blue with a
        // filled area.
        if (flag == 1 || flag == 3) {
            iLineDataSet.setColor(getResources().getColor(R.color.color_main));
            iLineDataSet.setCircleColor(getResources().getColor(R.color.color_main));
            if (flag == 3) {
                iLineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_main_color_charts));
                iLineDataSet.setDrawFilled(true);
            }
        } else {
            iLineDataSet.setColor(Color.parseColor("#438AE6"));
            iLineDataSet.setCircleColor(Color.parseColor("#438AE6"));
            iLineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_charts));
            iLineDataSet.setDrawFilled(true);
        }
        // For flag 3 this fill replaces the one set a few lines above, so the recharge chart ends
        // up with bg_mix_line_charts_main.
        if (flag == 3) {
            iLineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_charts_main));
            iLineDataSet.setDrawFilled(true);
        }
        iLineDataSet.setLineWidth(1f);
        iLineDataSet.setCircleRadius(2f);
        iLineDataSet.setMode(LineDataSet.Mode.LINEAR);//这里是设置线模式为直线
        iLineDataSet.setHighlightEnabled(false);//隐藏高亮的线
        iLineDataSet.setDrawCircleHole(false);// 真假画空心圆

        ArrayList<ILineDataSet> mDataSets = new ArrayList<>();
        mDataSets.add(iLineDataSet);
        LineData lineData = new LineData(mDataSets);
        lineChart.setData(lineData);
        // Each call replaces the chart's data and replays a 500 ms horizontal animation.
        lineChart.animateX(500);
    }

    private void setChartYAxis(LineChart lineChart) {
        YAxis leftAxis = lineChart.getAxisLeft();//左边Y轴
        YAxis rightAxis = lineChart.getAxisRight();//右边Y轴
        // Only right-axis labels are shown; the formatter reads type each time a label is drawn.
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // With the forced 11 labels over 0 to 10, odd values are blanked, giving 0, 2W, 4W
                // and so on up to 10W. With 5 labels over 0 to 100, 25 and 75 are blanked, leaving
                // 0%, 50% and 100%.
                if (type == 1) {
                    int v = (int) value;
                    if (v == 0) {
                        return "0";
                    } else if (v % 2 > 0) {
                        return "";
                    }
                    return v + "W";
                } else {
                    if (value == 25 || value == 75) {
                        return "";
                    }
                    return (int) value + "%";
                }

            }
        });
        // Forced label counts put the labels exactly on the integers 0 to 10 or on the quarters of
        // 0 to 100, which the blanking rules above depend on.
        if (type == 1) {
            leftAxis.setLabelCount(11, true);
            rightAxis.setLabelCount(11, true);
        } else {
            leftAxis.setLabelCount(5, true);
            rightAxis.setLabelCount(5, true);
        }
        // The line data set plots against the left axis by default, so the hidden left axis's
        // range sets the vertical scale; both axes get the same range so the visible right labels
        // line up with the plot.
        lineChart.getAxisLeft().setEnabled(false);  //隐藏左边Y轴
        if (type == 1) {
            leftAxis.setAxisMaximum(10);
            leftAxis.setAxisMinimum(0);
            rightAxis.setAxisMaximum(10);
            rightAxis.setAxisMinimum(0);
        } else {
            leftAxis.setAxisMaximum(100);
            leftAxis.setAxisMinimum(0);
            rightAxis.setAxisMaximum(100);
            rightAxis.setAxisMinimum(0);
        }

    }

    private void setChartXAxis(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        // Week view: an x value from 0 to 6 becomes start + value × 86400 seconds and is formatted
        // by TimeUtil.toYR. The start is recomputed from the current time on every draw, so value
        // 2 is two days after that start.
        if (current == 1) {
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    long end = TimeUtil.getStartTime();
                    long start = end - 604800;
                    long getTime = start + ((int) value) * 86400;
                    return TimeUtil.toYR(getTime);
                }
            });
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的位置
        xAxis.setAxisMinimum(0);
        // The today view keeps the default numeric labels for bucket indexes 0 to 24; the label
        // count of 12 is not forced, so the library chooses the exact positions.
        if (current == 0) {
            xAxis.setAxisMaximum(24);
            xAxis.setLabelCount(12, false);
        } else {
            xAxis.setAxisMaximum(6);
            xAxis.setLabelCount(6, false);
        }
        xAxis.setGridColor(getResources().getColor(R.color.color_main_disable));
        xAxis.setTextColor(getResources().getColor(R.color.font_light));
    }

    /**
     * Turns off zoom, borders, the description and the grid background. The legend form is set
     * twice, and the final NONE is the one that takes effect.
     */
    private void setChart(LineChart lineChart) {
        lineChart.setDrawBorders(false);//不显示边界
        lineChart.setScaleEnabled(false);
        //边界线颜色
        lineChart.setBorderColor(getResources().getColor(R.color.color_main_disable));
        //隐藏右下角描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setDrawGridBackground(false);
        Legend lineChartLegend = lineChart.getLegend(); //设置比例图标示
        lineChartLegend.setForm(Legend.LegendForm.LINE);     //颜色说明的形式
        lineChartLegend.setTextSize(12f);
        lineChartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//图例位于底部
        lineChartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        lineChartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//这里可以设置图例是否垂直
        lineChartLegend.setForm(Legend.LegendForm.NONE);//这里可以设置图例的形状
    }

    /**
     * Reads the device parameters that FenrofenUser has cached; nothing is fetched here.
     */
    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Sums the four counters over all seven weekdays, and a day missing from the data adds
     * nothing. getData() is called without a check, so the parsed bean must contain it.
     */
    private void setWeekData(BatteryManagerDpstiBean batteryManagerDpstiBean) {
        int wt = 0;
        int pt = 0;
        int ac = 0;
        int mc = 0;
        if (batteryManagerDpstiBean.getData().getSun() != null) {
            BatteryManagerDpstiBean.DataDTO.SunDTO sun = batteryManagerDpstiBean.getData().getSun();
            if (sun != null) {
                wt = sun.getWt();
                pt = sun.getPt();
                ac = sun.getAc();
                mc = sun.getMc();
            }

        }
        if (batteryManagerDpstiBean.getData().getMon() != null) {
            BatteryManagerDpstiBean.DataDTO.MonDTO mon = batteryManagerDpstiBean.getData().getMon();
            if (mon != null) {
                wt = wt + mon.getWt();
                pt = pt + mon.getPt();
                ac = ac + mon.getAc();
                mc = mc + mon.getMc();
            }

        }
        if (batteryManagerDpstiBean.getData().getTue() != null) {
            BatteryManagerDpstiBean.DataDTO.TueDTO tue = batteryManagerDpstiBean.getData().getTue();
            if (tue != null) {
                wt = wt + tue.getWt();
                pt = pt + tue.getPt();
                ac = ac + tue.getAc();
                mc = mc + tue.getMc();
            }

        }
        if (batteryManagerDpstiBean.getData().getWed() != null) {
            BatteryManagerDpstiBean.DataDTO.WedDTO wed = batteryManagerDpstiBean.getData().getWed();
            if (wed != null) {
                wt = wt + wed.getWt();
                pt = pt + wed.getPt();
                ac = ac + wed.getAc();
                mc = mc + wed.getMc();
            }

        }
        if (batteryManagerDpstiBean.getData().getThu() != null) {
            BatteryManagerDpstiBean.DataDTO.ThuDTO thu = batteryManagerDpstiBean.getData().getThu();
            if (thu != null) {
                wt = wt + thu.getWt();
                pt = pt + thu.getPt();
                ac = ac + thu.getAc();
                mc = mc + thu.getMc();
            }

        }
        if (batteryManagerDpstiBean.getData().getFri() != null) {
            BatteryManagerDpstiBean.DataDTO.FriDTO fri = batteryManagerDpstiBean.getData().getFri();
            if (fri != null) {
                wt = wt + fri.getWt();
                pt = pt + fri.getPt();
                ac = ac + fri.getAc();
                mc = mc + fri.getMc();
            }

        }
        if (batteryManagerDpstiBean.getData().getSat() != null) {
            BatteryManagerDpstiBean.DataDTO.SatDTO sat = batteryManagerDpstiBean.getData().getSat();
            if (sat != null) {
                wt = wt + sat.getWt();
                pt = pt + sat.getPt();
                ac = ac + sat.getAc();
                mc = mc + sat.getMc();
            }

        }
        // The mc box shows ac + mc rather than mc alone: ac 3 and mc 2 display as 3 and 5. When
        // the sum is not positive, the box shows 0.
        mTvWt.setText(TimeUtil.timeToHour(wt, getContext()));
        mTvPt.setText(TimeUtil.timeToHour(pt, getContext()));
        mTvAc.setText(ac + "");
        if (ac + mc > 0) {
            mTvMc.setText((ac + mc + ""));
        } else {
            mTvMc.setText("0");
        }
    }

    private void setTodayData(BatteryManagerDpstiBean batteryManagerDpstiBean) {
        // A null bean leaves the four text views as they are.
        if (batteryManagerDpstiBean == null)
            return;
        // TimeUtil.getWeekDay values 0 to 6 map to Sunday through Saturday here; any other value
        // leaves all four counters at zero.
        int weekDay = TimeUtil.getWeekDay();
        int wt = 0;
        int pt = 0;
        int ac = 0;
        int mc = 0;
        if (weekDay == 0) {
            BatteryManagerDpstiBean.DataDTO.SunDTO sun = batteryManagerDpstiBean.getData().getSun();
            if (sun != null) {
                wt = sun.getWt();
                pt = sun.getPt();
                ac = sun.getAc();
                mc = sun.getMc();
            }
        } else if (weekDay == 1) {
            BatteryManagerDpstiBean.DataDTO.MonDTO mon = batteryManagerDpstiBean.getData().getMon();
            if (mon != null) {
                wt = mon.getWt();
                pt = mon.getPt();
                ac = mon.getAc();
                mc = mon.getMc();
            }
        } else if (weekDay == 2) {
            BatteryManagerDpstiBean.DataDTO.TueDTO tue = batteryManagerDpstiBean.getData().getTue();
            if (tue != null) {
                wt = tue.getWt();
                pt = tue.getPt();
                ac = tue.getAc();
                mc = tue.getMc();
            }
        } else if (weekDay == 3) {
            BatteryManagerDpstiBean.DataDTO.WedDTO wed = batteryManagerDpstiBean.getData().getWed();
            if (wed != null) {
                wt = wed.getWt();
                pt = wed.getPt();
                ac = wed.getAc();
                mc = wed.getMc();
            }
        } else if (weekDay == 4) {
            BatteryManagerDpstiBean.DataDTO.ThuDTO thu = batteryManagerDpstiBean.getData().getThu();
            if (thu != null) {
                wt = thu.getWt();
                pt = thu.getPt();
                ac = thu.getAc();
                mc = thu.getMc();
            }
        } else if (weekDay == 5) {
            BatteryManagerDpstiBean.DataDTO.FriDTO fri = batteryManagerDpstiBean.getData().getFri();
            if (fri != null) {
                wt = fri.getWt();
                pt = fri.getPt();
                ac = fri.getAc();
                mc = fri.getMc();
            }
        } else if (weekDay == 6) {
            BatteryManagerDpstiBean.DataDTO.SatDTO sat = batteryManagerDpstiBean.getData().getSat();
            if (sat != null) {
                wt = sat.getWt();
                pt = sat.getPt();
                ac = sat.getAc();
                mc = sat.getMc();
            }
        }
        mTvWt.setText(TimeUtil.timeToHour(wt, getContext()));
        mTvPt.setText(TimeUtil.timeToHour(pt, getContext()));
        mTvAc.setText(ac + "");
        // Same display rule as the week view: the mc box shows the combined ac + mc count, or 0
        // when that sum is not positive.
        if (ac + mc > 0) {
            mTvMc.setText((ac + mc + ""));
        } else {
            mTvMc.setText("0");
        }

    }
}
