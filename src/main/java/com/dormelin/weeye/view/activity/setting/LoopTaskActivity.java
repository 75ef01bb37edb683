/*
 * Shows the open and close durations of a loop task, lets the user pick either one with a shared
 * hour-and-minute wheel popup, and labels a bottom button from curEnable. The screen closes right
 * away when no cached device params exist. curType records which label (0 for open, 1 for close)
 * the next picker selection updates. The popup is built once and reused, so showTimePicker sets
 * curType before each show. The bottom button only shows a toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Locale;

/***
 * 循环任务
 *
 * **/
public class LoopTaskActivity extends BaseActivity {

    @BindView(R.id.tv_time_open)
    TextView openTv;

    @BindView(R.id.tv_time_close)
    TextView closeTv;

    /**
     * Read once in onCreate and used only to decide whether the screen may open.
     */
    private DeviceParams cachedDeviceParams;

    // true 任务开启    false 任务 未开启
    private boolean curEnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loop_task);

        // Finishing before initData and initView means no listeners or labels are set up when
        // there are no params.
        cachedDeviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (cachedDeviceParams == null) {
            finish();
            return;
        }

        initData();
        initView();
    }


    @Override
    public void initData() {
        // Always true here, so the bottom button shows the close label.
        curEnable = true;
    }

    @Override
    public void initView() {
        setTitle("循环任务");

        findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(0);
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(1);
            }
        });

        // Starting values: open shows 1 hour 1 minute, and close takes the hour-zero branch and
        // shows just "1" plus the minutes string.
        updateTime(0, 1, 1);
        updateTime(1, 0, 1);
        // 更新底部按钮改状态
        updateBottomBtn(curEnable);
    }


    // 点底部按钮
    @OnClick(R.id.btn_bottom)
    public void onBtnClick() {
        showToast(curEnable ? "开始关闭他" : "开启他-------未实现");
    }


    // 更新底部按钮
    private void updateBottomBtn(boolean enable) {
        Button button = findViewById(R.id.btn_bottom);
        if (enable) {
            button.setText(R.string.com_device_close);
        } else {
            button.setText(R.string.apply_it);
        }
    }


    /**
     * Chooses the label format: an hour of 0 shows only minutes (even 0 minutes), a minute of 0
     * shows only hours, and otherwise h=2, m=30 gives "2" + hour text + "30" + minute text; the
     * minutes-only case uses a different string resource from the combined case.
     */
    private void updateTime(int curType, int h, int m) {
        String text;
        if (h == 0) {
            text = m + getString(R.string.com_minutes);
        } else if (m == 0) {
            text = h + getString(R.string.com_hour);
        } else {
            text = h + getString(R.string.com_hour) + m + getString(R.string.com_minute);
        }

        if (curType == 0) {
            openTv.setText(text);
        } else {
            closeTv.setText(text);
        }
    }


    /**
     * Written by showTimePicker and read inside the selection callback, so a selection goes to
     * whichever label last opened the picker.
     */
    private int curType = 0;
    /**
     * Builds 24 entries that all point to the same 60-item list ("00" to "59"), giving one minute
     * list for each hour option of the first wheel.
     */
    private ArrayList<ArrayList<String>> createMinutes() {

        ArrayList<ArrayList<String>> minutesList = new ArrayList<>();
        ArrayList<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format(Locale.CHINA, "%02d", i));
        }

        for (int i = 0; i < 24; i++) {
            minutesList.add(minutes);
        }
        return minutesList;
    }


    private ArrayList<String> createHours() {
        ArrayList<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format(Locale.CHINA, "%02d", i));
        }
        return hours;
    }


    private TimeSetPop createTimePop() {
        ArrayList<String> hours = createHours();
        ArrayList<ArrayList<String>> minutes = createMinutes();
        TimeSetPop timeSetPop = new TimeSetPop(this);
        timeSetPop.setPicker(hours, minutes, true);
        // Only the first creation starts the wheels at 00:00; later shows reuse the popup with its
        // last position.
        timeSetPop.setSelectOptions(0, 0);
        timeSetPop.getWheelOptions().isNewCode = true;

        timeSetPop.setOnoptionsSelectListener((options1, options2) -> {

            // Example: options 7 and 5 give "07:05", shown as a toast with curType, and "07" and
            // "05" are parsed back to updateTime(curType, 7, 5).
            String time = hours.get(options1) + ":" + minutes.get(options1).get(options2);

            Toast.makeText(LoopTaskActivity.this, curType + "___" + time,
                    Toast.LENGTH_SHORT).show();
            updateTime(curType,
                    Integer.parseInt(hours.get(options1)),
                    Integer.parseInt(minutes.get(options1).get(options2)));
        });


        return timeSetPop;
    }


    private TimeSetPop timeSetPop;

    /**
     * Builds the popup on first use, then anchors it at the bottom of the decor view each time.
     */
    private void showTimePicker(int type) {
        if (timeSetPop == null) {
            timeSetPop = createTimePop();
        }
        curType = type;
        timeSetPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

}
