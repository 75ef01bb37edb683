/*
 * Lists devices that have historical cloud storage messages and opens a device's message screen
 * when a row is tapped. initView shows the empty view first, sets up the list and adapter, then
 * starts the fetch. Only a successful, non-empty result swaps the empty view for the list and
 * loads the data into the adapter.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.callback.IHistoryMessageDeviceCallback;
import com.dormelin.weeye.R;

import java.util.List;

public class HistoryDeviceActivity extends BaseActivity {
    private HistoryDeviceAdapter adapter;
    private RecyclerView recyclerView;
    private View layoutEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_device);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // title comes from the base activity and is checked for null before the heading is set.
        if (title != null) {
            title.setText(R.string.com_historical_cloud_storage_messages);
        }
        recyclerView = findViewById(R.id.recyclerView);
        layoutEmptyView = findViewById(R.id.layoutEmptyView);
        recyclerView.setVisibility(View.GONE);
        layoutEmptyView.setVisibility(View.VISIBLE);

        // Starts with no data; rows appear only once a fetch supplies them.
        adapter = new HistoryDeviceAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CameraInfo>() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<CameraInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                        Intent intent = new Intent(HistoryDeviceActivity.this, MessageDeviceActivity.class);
                        Bundle bundle = new Bundle();
                        // The row is read from the adapter's own data at the tapped position, so
                        // it matches the list last passed to setNewData.
                        CameraInfo cameraInfo = adapter.getData().get(position);
                        // The status object is built locally from the camera's id and name, with
                        // evt fixed at 1, rather than fetched.
                        DeviceMessageStatus deviceMessageStatus = new DeviceMessageStatus();
                        deviceMessageStatus.setDeviceID(Long.valueOf(cameraInfo.getDeviceID()));
                        deviceMessageStatus.setDeviceName(cameraInfo.getDeviceName());
                        deviceMessageStatus.setEvt(1);
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putSerializable("msgInfo", deviceMessageStatus);
                        // Besides the camera and status objects, history_msg set to true is passed
                        // so the launched screen knows it was opened from this history list.
                        bundle.putBoolean("history_msg", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        getHistoryMessageDevice();
    }

    private void getHistoryMessageDevice() {
        FenrofenUser.getInstance().getHistoryMessageDevice(new IHistoryMessageDeviceCallback() {
            @Override
            public void onSuccess(List<CameraInfo> cameraInfoList) {
                // A null or empty list, like a failure, leaves the initial empty view showing.
                if (cameraInfoList != null && !cameraInfoList.isEmpty()) {
                    layoutEmptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setNewData(cameraInfoList);
                }
            }

            // Failure does nothing, so the screen stays on the empty view it started with.
            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }
}
