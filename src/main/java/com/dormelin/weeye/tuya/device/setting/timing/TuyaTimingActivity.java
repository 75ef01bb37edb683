/*
 * Lists the scheduled timers of the current home device and lets the user add a timer or switch an
 * edit mode. Each time the screen resumes it fetches the device's timers under the task name
 * "default_task_name". The screen then shows either the list with its divider lines or an empty
 * layout, depending on whether any timer came back. Adding opens the timer editor with no timer,
 * which makes it create a new one. The device is read from the shared TuyaDeviceHelper.homeDevice,
 * which must be set before this screen opens.
 */
package com.dormelin.weeye.tuya.device.setting.timing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseNoActionBarActivity;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.ItemDecorationPowerful;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.adapter.TimingMainAdapter;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;

import java.util.ArrayList;

public class TuyaTimingActivity extends BaseNoActionBarActivity {

    private DeviceBean deviceBean;
    @BindView(R.id.layout_empty)
    View emptyLayout;
    @BindView(R.id.iv_back)
    ImageView ivback;
    @BindView(R.id.time_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_des)
    TextView tvDes;

    /**
     * Created in initRecyclerView during onCreate; getTimers and onClick both use it, so they rely
     * on onCreate having run first.
     */
    private TimingMainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuya_main_timing);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TimingMainAdapter(this);
        // Adds a divider between rows that is half a dp thick, converted to pixels for this
        // screen's density.
        recyclerView.addItemDecoration(new ItemDecorationPowerful(1, Color.parseColor("#EDEDED"), DisplayUtil.dpToPx(this, 0.5f)));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list after the user returns from
        // the editor, which saves timers on the server before it finishes.
        getTimers();
    }

    /**
     * 获取设备定时
     */
    private void getTimers() {
        // Re-read on every fetch, so the device id follows whatever device the shared helper holds
        // at that moment.
        deviceBean = TuyaDeviceHelper.homeDevice.getDeviceBean();
        TuyaHomeSdk.getTimerManagerInstance().getTimerWithTask("default_task_name", deviceBean.getDevId(), new IGetTimerWithTaskCallback() {
            @Override
            public void onSuccess(TimerTask timerTask) {
                ArrayList<Timer> timers = timerTask.getTimerList();
                // A null list and an empty list both go to handleEmpty, so an empty RecyclerView
                // is never shown.
                if (timers != null && timers.size() > 0) {
                    adapter.setTimers(timerTask.getTimerList());
                    recyclerView.setVisibility(View.VISIBLE);
                    tvDes.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    findViewById(R.id.rv_line_top).setVisibility(View.VISIBLE);
                    findViewById(R.id.rv_line_bottom).setVisibility(View.VISIBLE);
                } else {
                    handleEmpty();
                }
            }

            @Override
            public void onError(String code, String error) {
                // Only the error text is shown; the current list and view visibility stay as they
                // were.
                showToast(error);
            }
        });
    }

    @OnClick({R.id.iv_add, R.id.tv_edit, R.id.iv_back, R.id.tv_finish})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_add) {
            // Passing null makes the editor start a new timer instead of editing an existing one.
            TuyaTimingSetActivity.start(this, null);

        } else if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.tv_edit) {
            // The adapter owns the edit flag. The label and the add button are updated from its
            // new state after the toggle, so adding is hidden while editing.
            adapter.changeEdit();
            if (adapter.isEdit()) {
                tvEdit.setText(R.string.com_done);
                ivAdd.setVisibility(View.GONE);
            } else {
                tvEdit.setText(R.string.com_edit);
                ivAdd.setVisibility(View.VISIBLE);
            }

        }
    }



    /**
     * Hides the list, its description and both divider lines and shows the empty layout, the
     * reverse of the non-empty branch in getTimers.
     */
    public void handleEmpty() {
        tvDes.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.rv_line_top).setVisibility(View.GONE);
        findViewById(R.id.rv_line_bottom).setVisibility(View.GONE);
    }
}
