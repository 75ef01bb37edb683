/*
 * Lists the channels of an NVR that hold a device, and removes the checked ones from the NVR. The
 * NVR comes from the "cameraInfo" intent extra in initData, which onCreate runs before initView
 * builds the list. Each removal makes the channel the current camera in FenrofenUser and calls
 * removeIpcFromNvr. It then switches the current camera back to the NVR and refreshes the list,
 * from fresh device params when they can be fetched, or by dropping the checked rows when they
 * cannot.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.device.nvr.util.NvrDeviceUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.UnbindChildListAdapter;

import java.util.ArrayList;
import java.util.List;

public class JingleUnbindChannelActivity extends BaseActivity {

    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UnbindChildListAdapter adapter;

    /**
     * The NVR itself. deleteDevice changes FenrofenUser's current camera, and showDeleteDevice
     * sets it back to this object.
     */
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingle_unbind_channel);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    public void initData() {
        super.initData();

        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_jingle_unbind_device));
        // The delete button starts disabled and is enabled only while at least one row is checked.
        btn_delete.setEnabled(false);

        adapter = new UnbindChildListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setItemList(filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
        adapter.setItemClickListener(new UnbindChildListAdapter.ItemClickListener() {
            @Override
            public void onClick(int position, CameraInfo cameraInfo) {
                btn_delete.setEnabled(adapter.getCheckCount() > 0);
            }
        });
        adapter.notifyDataSetChanged();

        btn_delete.setOnClickListener(v -> {
            CommonUtils.showDlg(JingleUnbindChannelActivity.this, getString(R.string.alert_tips),
                    getString(R.string.alert_delete),
                    getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                        showLoading();
                        List<CameraInfo> checkDevice = adapter.getCheckDevice();
                        // Each checked channel starts its own removal, and each callback dismisses
                        // the loading view and restores the NVR as current camera.
                        for (CameraInfo info : checkDevice) {
                            deleteDevice(info);
                        }
                    },
                    getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
        });
    }

    private void deleteDevice(CameraInfo cameraInfo) {
        // removeIpcFromNvr takes no camera argument, so the channel to remove is set as the
        // current camera first.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        FenrofenUser.getInstance().removeIpcFromNvr(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                //记录删除通道
                SdkCacheUtil.getInstance().setDeleteChannelDevice(true);
                showDeleteDevice(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showDeleteDevice(false);
            }
        });
    }

    private void showDeleteDevice(boolean isSuccess) {
        dismissLoading();
        //恢复当前设备为 NVR 设备
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        if (isSuccess) {
            // A device-list refresh event is posted one second later through a Handler on this
            // thread.
            new Handler().postDelayed(() -> RxBus.getInstance().post(new RxEvent.RefreshDevices(true)), 1000);
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // On success the list is rebuilt from the freshly fetched params through
                    // dealChannelList, then filtered again.
                    List<CameraInfo> channelList = NvrDeviceUtil.INSTANCE.dealChannelList(JingleUnbindChannelActivity.this, deviceParams, cameraInfo);
                    adapter.setItemList(filterHasDeviceChannel(channelList));
                    adapter.notifyDataSetChanged();
                    btn_delete.setEnabled(false);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // The removal itself succeeded, so the checked channels leave the list here.
                    adapter.getItemList().removeIf(CameraInfo::isCheck);
                    adapter.notifyDataSetChanged();
                    btn_delete.setEnabled(false);
                }
            });
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Keeps channels whose channel id and status are both above 0; a null or empty source gives an
     * empty list. Example: entries with id 2 and status 1, and id 3 and status 0, keep only the
     * first.
     */
    private List<CameraInfo> filterHasDeviceChannel(List<CameraInfo> source) {
        List<CameraInfo> list = new ArrayList<>();
        if (source != null && source.size() > 0) {
            for (int i = 0; i < source.size(); i++) {
                CameraInfo cameraInfo = source.get(i);
                if (cameraInfo.getNvrChannelId() > 0 && cameraInfo.getNvrChannelStatus() > 0) {
                    list.add(cameraInfo);
                }
            }
        }
        return list;
    }
}
