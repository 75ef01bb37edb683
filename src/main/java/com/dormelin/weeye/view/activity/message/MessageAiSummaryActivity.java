/*
 * Shows one device's AI summary for a chosen day, with a month title, a horizontal strip of days
 * and grouped event thumbnails. onCreate reads the intent extras and builds views in initView,
 * then initData creates the AlarmMsgLoader. The day strip and arrow listeners only read that
 * loader when clicked, so this order is needed. An arrow click moves the month, redraws the title
 * and strip, asks the server which days have data and reloads the list. Picking a day in the strip
 * only reloads the list and moves the selection. Each loader result then decides, through
 * initAiSummary, whether the summary text, the empty notice or the authorization dialog shows.
 */
package com.dormelin.weeye.view.activity.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.GridSpacingItemDecoration;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IAiSummaryCalendarCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.AlertMsgDateAdapter;
import com.dormelin.weeye.view.fragment.AlarmMsgLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class MessageAiSummaryActivity extends BaseActivity {

    private ImageView ivLeft;
    private TextView tvDate;
    private ImageView ivRight;
    private TextView tvAiSummary;
    private TextView tvLine;
    private TextView tvKeyEvent;
    private RecyclerView recyclerViewDate;
    private RecyclerView recyclerViewMsg;
    private View layoutEmpty;
    private TextView tvEmpty;

    /**
     * Entry source sent with the page-entry event. It stays 1 when the intent has no extras or no
     * "from" key.
     */
    private int from = 1;


    private CameraInfo cameraInfo;
    /**
     * Optional yyyyMMdd day to open on. It is empty when absent, and then the page opens on today.
     */
    private String date;

    private Calendar currentCalendar;
    /**
     * These mirror the year, the zero-based month and the day of currentCalendar, and the arrow
     * handlers step them before writing them back.
     */
    private int currentYear, currentMonth, currentDay;
    /**
     * Today's date, taken once in initCalendar. It caps forward navigation at the current month.
     */
    private int endYear, endMonth, endDay;
    private AlertMsgDateAdapter adapterDate;
    private MessageAiSummaryAdapter adapterMsg;
    /**
     * Non-null while the authorization dialog opened here is showing, so repeated loads don't
     * stack a second one.
     */
    private Dialog aiSummarydialog;

    AlarmMsgLoader loader;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_ai_summary);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        initView();
        initData();
        // Needs cameraInfo from the extras, which initView has already read.
        EventRecorder.recordEntryAiSummaryPage(cameraInfo.getDeviceID(), from); // 进入 AI 摘要页面

    }

    @Override
    public void initView() {
        super.initView();

        // The extras are read first because initCalendar parses date and the adapters and
        // listeners below take cameraInfo.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            date = bundle.getString("date", "");
            from = bundle.getInt("from", 1);
        }

        if (null != title) {
            title.setText(getString(R.string.com_splendid_moment));
        }

        ivLeft = findViewById(R.id.ivLeft);
        tvDate = findViewById(R.id.tvDate);
        ivRight = findViewById(R.id.ivRight);
        tvAiSummary = findViewById(R.id.tvAiSummary);
        tvLine = findViewById(R.id.tvLine);
        tvKeyEvent = findViewById(R.id.tvKeyEvent);
        layoutEmpty = findViewById(R.id.layoutEmpty);
        tvEmpty = findViewById(R.id.tvEmpty);

        recyclerViewDate = findViewById(R.id.recyclerViewDate);

        initCalendar();
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewDate.setLayoutManager(llManager);
        // Picking a day replaces currentCalendar and reloads that day's list. The month title and
        // the per-day marks stay as they are, because the day stays in the same month.
        adapterDate = new AlertMsgDateAdapter(currentCalendar, this, calendar -> {
            currentCalendar = calendar;
            loader.setDate(currentCalendar.getTime());
            loader.getAiSummaryList();
            refreshDay();
            EventRecorder.recordAiSummaryCalendar(cameraInfo.getDeviceID()); // 选择日期

        });
        recyclerViewDate.setAdapter(adapterDate);
        refreshDay();
        setDateTitle(currentCalendar);

        recyclerViewMsg = findViewById(R.id.recyclerViewMsg);
        adapterMsg = new MessageAiSummaryAdapter(this);
        adapterMsg.setCameraInfo(cameraInfo);
        // Children are laid out two per row.
        GroupedGridLayoutManager ggLayoutManager = new GroupedGridLayoutManager(this, 2, adapterMsg);
        recyclerViewMsg.setLayoutManager(ggLayoutManager);
        recyclerViewMsg.addItemDecoration(new GridSpacingItemDecoration(4));
        recyclerViewMsg.setAdapter(adapterMsg);
        // The list starts empty until the loader created in initData returns.
        adapterMsg.setData(null);


    }




    @Override
    public void initData() {
        super.initData();
        createAlarmMsgLoader();

    }


    private void initCalendar() {
        currentCalendar = Calendar.getInstance();
        // Digits 0–3 are the year, 4–5 the month and 6–7 the day. The month is lowered by one
        // because Calendar months start at 0, so "03" becomes 2. Only NumberFormatException is
        // caught, and then the calendar keeps today.
        if (!StrUtil.isNull(date)) {
            try {
                int year = Integer.valueOf(date.substring(0, 4));
                int month = Integer.valueOf(date.substring(4, 6));
                int day = Integer.valueOf(date.substring(6, 8));
                currentCalendar.set(year, month - 1, day);
            } catch (NumberFormatException e) {
            }
        }
        currentYear = currentCalendar.get(Calendar.YEAR);
        currentMonth = currentCalendar.get(Calendar.MONTH);
        currentDay = currentCalendar.get(Calendar.DATE);

        Calendar calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DATE);

        // Steps back one month, wrapping month 0 to 11 of the previous year. It selects that
        // month's last day, so going back from month 0 lands on day 31 of month 11.
        ivLeft.setOnClickListener(v -> {
            if (currentMonth == 0) {
                currentMonth = 11;
                currentYear--;
            } else {
                currentMonth--;
            }

            // Taking the month's length keeps set() from rolling over; a day of 31 in a 30-day
            // month would spill into the next month.
            currentDay = getDayInMonth();


            // Moving back always leaves a later month to go to, so the normal right-arrow image is
            // restored.
            ivRight.setImageResource(R.mipmap.icon_ai_summary_arrow_right);

            currentCalendar.set(currentYear, currentMonth, currentDay);
            setDateTitle(currentCalendar);
            refreshDay();
            getAiSummaryCalendar();

            loader.setDate(currentCalendar.getTime());
            loader.getAiSummaryList();
            EventRecorder.recordAiSummaryCalendar(cameraInfo.getDeviceID()); // 选择日期

        });
        ivRight.setOnClickListener(v -> {

            // Forward navigation stops at today's month.
            if (currentYear == endYear && currentMonth == endMonth) {
                return;
            } else {
                if (currentMonth == 11) {
                    currentMonth = 0;
                    currentYear++;
                } else {
                    currentMonth++;
                }
                currentDay = getDayInMonth();
                // On reaching today's month the day becomes today rather than the month's last
                // day, so no future day is selected, and the right arrow takes its other image.
                if (currentYear == endYear && currentMonth == endMonth) {
                    ivRight.setImageResource(R.mipmap.icon_ai_summary_arrow_right_l);
                    currentDay = endDay;

                }
            }

            currentCalendar.set(currentYear, currentMonth, currentDay);
            setDateTitle(currentCalendar);
            refreshDay();
            getAiSummaryCalendar();

            loader.setDate(currentCalendar.getTime());
            loader.getAiSummaryList();
            EventRecorder.recordAiSummaryCalendar(cameraInfo.getDeviceID()); // 选择日期

        });

        getAiSummaryCalendar();

    }

    /**
     * Gives the number of days in the month of currentYear and currentMonth, where month 1 is
     * February. Years divisible by 4 have 29 days unless they are divisible by 100 and not by 400.
     * Months 0, 2, 4, 6, 7, 9 and 11 have 31 days and the rest have 30.
     */
    private int getDayInMonth() {
        int year = currentYear;
        int month = currentMonth;
        if (month == 1) {
            if (year % 4 == 0) {
                if (year % 100 == 0) {
                    if (year % 400 == 0)
                        return 29;
                    else
                        return 28;
                } else {
                    return 29;
                }
            } else {
                return 28;
            }
        } else if (month == 0 || month == 2 || month == 4 || month == 6 || month == 7 || month == 9 || month == 11) {
            return 31;
        } else {
            return 30;
        }
    }


    private void refreshDay() {
        // The strip position is the day of the month minus one, so day 15 selects and scrolls to
        // position 14.
        int day = currentCalendar.get(Calendar.DATE) - 1;

        adapterDate.setSelectPosition(day);
        adapterDate.notifyDataSetChanged();

        recyclerViewDate.smoothScrollToPosition(day);
    }

    private void setDateTitle(Calendar calendar) {
        // The pattern comes from a string resource, while the locale is fixed to Locale.CHINA
        // whatever the device setting.
        SimpleDateFormat df = new SimpleDateFormat(getString(R.string.com_format_ym), Locale.CHINA);
        String time = df.format(calendar.getTime());
        tvDate.setText(time);
    }


    /**
     * Asks for the days of the shown month (yyyyMM key) that have summary data; on error the
     * marks are cleared.
     */
    private void getAiSummaryCalendar() {
        // With no device no request is sent, and the day marks keep whatever they showed before.
        if (cameraInfo == null) return;

        SimpleDateFormat format = new SimpleDateFormat("yyyyMM", Locale.US);
        // Only the year and month go into the key, so one request covers every day of the shown
        // month.
        String formatDate = format.format(this.currentCalendar.getTime());
        FenrofenUser.getInstance().getAiSummaryCalendar(cameraInfo.getDeviceID(), formatDate, new IAiSummaryCalendarCallback() {
            @Override
            public void onSuccess(List<Integer> datellist) {
                // 当前月中有数据的日期
                adapterDate.updateHasMsgDays(datellist);
            }

            @Override
            public void onError(int errorCode, String s) {
                adapterDate.updateHasMsgDays(new ArrayList<>());
            }
        });
    }

    /**
     * Stores the loader in the field that the date listeners use and starts the first request for
     * the opening day. Without a device it returns null and leaves the field null. initData
     * ignores the returned value.
     */
    private AlarmMsgLoader createAlarmMsgLoader() {
        if (cameraInfo == null) {
            return null;
        }
        loader = new AlarmMsgLoader(cameraInfo.getEvt(), cameraInfo.getDeviceID(), cameraInfo.getNvrChannelId(), new AlarmMsgLoader.LoadListener() {
            @Override
            public void onSuccess(boolean isLoadMore, boolean isEnd, AlarmMsgLoader.RequestData requestData, List<DeviceAlarmMessage> dataList) {
                Logger.i("tag", "dataList--siae: " + dataList.size());
                for (DeviceAlarmMessage d : dataList) {
                    // Each message is flagged as coming from the server before the adapter groups
                    // it.
                    d.setFromServer(true);
                }
                adapterMsg.setData(dataList);
                // AISummary 相关处理
                initAiSummary();
            }

            @Override
            public void onError(boolean isLoadMore, AlarmMsgLoader.RequestData requestData, int errorCode, String s) {
                // An error empties the list and hides the three summary texts. The list view and
                // the empty layout keep the visibility they had.
                adapterMsg.setData(null);
                tvAiSummary.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
                tvKeyEvent.setVisibility(View.GONE);
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(MessageAiSummaryActivity.this, errorCode));
            }
        });
        loader.setCameraInfo(cameraInfo);
        loader.setDate(currentCalendar.getTime());
        loader.getAiSummaryList();


        return loader;
    }

    /**
     * Code 1 shows the summary text and the list. Any other result shows the empty layout instead.
     * That layout says "no summary" only for a past day whose code is 3; for today, a missing
     * summary or any other code it says the summary is being generated. Code 5 also opens the
     * authorization dialog.
     */
    private void initAiSummary() {

        // 正常展示 AI key_events
        if (null != loader.aiSummary && loader.aiSummary.getCode() == 1) {
            tvAiSummary.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
            tvKeyEvent.setVisibility(View.VISIBLE);
            recyclerViewMsg.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            tvAiSummary.setText(loader.aiSummary.getDesc());

        } else {
            tvAiSummary.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
            tvKeyEvent.setVisibility(View.GONE);
            recyclerViewMsg.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);

            if (TimeUtil.isToday(currentCalendar.getTime().getTime()) || loader.aiSummary == null || loader.aiSummary.getCode() != 3) {
                tvEmpty.setText(R.string.com_in_the_process_of_generation);
            } else {
                tvEmpty.setText(R.string.com_no_summary_today);
            }
        }



        // AI 摘要授权弹窗
        if (loader.aiSummary != null && loader.aiSummary.getCode() == 5 && aiSummarydialog == null) {

            // Confirming closes the dialog, clears the guard so a later code 5 can show it again,
            // shows loading and asks the server to turn the feature on. Event value 1 is recorded.
            aiSummarydialog = DialogUtils.showAiSummaryDialog(this, getString(R.string.com_ai_summary_authorization), getString(R.string.com_ai_summary_dialog_content), (dialog, strings) -> {
                dialog.dismiss();
                aiSummarydialog = null;
                showLoading();
                openAiSearch();
                EventRecorder.recordAiSummaryAuth(cameraInfo.getDeviceID(), 1);  // 开启 AI 摘要功能-开启上报

            }, new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, String... str) {
                    // Cancelling records event value 3 and leaves aiSummarydialog set.
                    EventRecorder.recordAiSummaryAuth(cameraInfo.getDeviceID(), 3);  // 开启 AI 摘要功能-取消上报
                }
            });

            // Event value 4 is recorded each time the dialog is shown.
            EventRecorder.recordAiSummaryAuth(cameraInfo.getDeviceID(), 4); // 开启 AI 摘要功能

        }


    }

    /**
     * 打开 AI 摘要功能
     */
    public void openAiSearch() {
        // Loading is dismissed on both paths before any toast. A false or missing "result" counts
        // as failure; an unparsable reply also counts as failure.
        FenrofenUser.getInstance().openAiSearch(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                Logger.e("tag", "result = " + s);
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(s);
                    boolean result = jsonObject.optBoolean("result", false);
                    if (result) {
                        showToast(getString(R.string.toast_operation_success));
                    } else {
                        showToast(getString(R.string.device_operation_failed));
                    }
                } catch (JSONException e) {
                    showToast(getString(R.string.device_operation_failed));
                }
            }

            @Override
            public void onError(int errorCode, String s) {
                dismissLoading();
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(MessageAiSummaryActivity.this, errorCode));
            }
        });
    }
}
