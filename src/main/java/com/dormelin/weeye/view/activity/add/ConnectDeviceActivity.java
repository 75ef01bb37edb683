/*
 * Searches the local network for wired cameras, runs each one found through a status check, and
 * lists those whose add status is 3; tapping one passes its config IP and serial on to the wired
 * setup page. initData reads the launch extras into bundle, then initSearchDeviceParams builds the
 * scanner whose listener fills totalList, and startSearchDevice must come after it because it uses
 * that scanner. totalList is the same list instance the adapter holds, so a row appears when the
 * code appends to it and calls notifyDataSetChanged. If a search ends with nothing listed, a
 * dialog offers a rescan; a successful result from the setup page is passed to this page's caller
 * and closes it.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IDeviceStatusCallback;
import com.fenrofen.sdk.listener.CameraSearchListener;
import com.fenrofen.sdk.utils.MangerCameraScanUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.SearchWiredDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 连接设备  搜索设备页面
 */

public class ConnectDeviceActivity extends BaseActivity {

    /**
     * Holds the launch extras; the item click writes two keys into this same bundle, so the setup
     * page gets every original extra plus the chosen device's IP and serial.
     */
    public Bundle bundle;

    private RelativeLayout mRlSearch;
    private TextView tvScanTitle;
    private LinearLayout layoutScanAddNvr;
    private ImageView mIvSearch;
    private RecyclerView mRvDevice;
    /**
     * Replaced on each rescan by initSearchDeviceParams, and stopped both when a device is picked
     * and in finish().
     */
    private MangerCameraScanUtils mangerCameraScan;
    private SearchWiredDeviceAdapter searchWiredDeviceAdapter;
    /**
     * Read from the extras with default 2 and sent with every status check; only the value 11
     * keeps the NVR scan entry visible.
     */
    private int deviceTypeID;


    /**
     * One-element list reused for every detection: it is cleared and refilled so each status check
     * covers only the camera just found.
     */
    private ArrayList<CameraInfo> cameraStatusInfos = new ArrayList<>();
    private final int HANDLER_MSG_ADD = 0x100;
    private final int HANDLER_MSG_FINISH = 0x101;

    private ArrayList<String> myFirstSnList = new ArrayList<>();
    private ArrayList<CameraInfo> myDeviceList = new ArrayList<>();
    /**
     * Only grows; duplicates are kept out by serial number through isExists.
     */
    private List<CameraInfo> totalList = new ArrayList<>();
    private int distributionType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_connect_device);

        // initView must run first because initData hides views that initView looks up.
        initView();
        initData(savedInstanceState);
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        setTitle(getString(R.string.com_connect_camera));

        mRlSearch = findViewById(R.id.rl_search);
        mIvSearch = findViewById(R.id.iv_search);
        mRvDevice = findViewById(R.id.rv_device);

        tvScanTitle = findViewById(R.id.tvScanTitle);
        layoutScanAddNvr = findViewById(R.id.layoutScanAddNvr);

        Glide.with(this).load(R.drawable.add_device_connect_search_device).into(mIvSearch);

        mRvDevice.setLayoutManager(new LinearLayoutManager(this));
        // Passing totalList itself (not a copy) is what lets the search callbacks update the list
        // shown.
        searchWiredDeviceAdapter = new SearchWiredDeviceAdapter(totalList, R.layout.item_search_wired_square_camera);
        mRvDevice.setAdapter(searchWiredDeviceAdapter);

        searchWiredDeviceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();

                // position indexes totalList directly, which matches the rows because the adapter
                // shows that same list.
                bundle.putString("CameraInfoConfigIp", totalList.get(position).getWireConfigIp());
                bundle.putString("SCAN_CODE_UUID", totalList.get(position).getSnNum());
                intent.setClass(ConnectDeviceActivity.this, AddWiredActivity.class);
                intent.putExtras(bundle);
                // 0x60 is the request code matched in onActivityResult.
                startActivityForResult(intent, 0x60);
                // Stops the search so no more rows are added while the setup page is open.
                if (mangerCameraScan != null) {
                    mangerCameraScan.finish();
                }
            }
        });

        layoutScanAddNvr.setOnClickListener(v -> {

        });
    }

    @Override
    public void initData(Bundle saveBundle) {
        Bundle extras = getIntent().getExtras();
        bundle = extras;

        if (bundle != null) {
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            // When the extras are null this check is skipped, so the NVR title and entry stay
            // visible.
            if (11 != deviceTypeID) {
                // nvr需要隐藏显示
                tvScanTitle.setVisibility(View.GONE);
                layoutScanAddNvr.setVisibility(View.GONE);
            }
        }

        // Must precede startSearchDevice, which calls methods on the scanner created here.
        initSearchDeviceParams();
        startSearchDevice();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * 开始搜索设备 只要局域网内搜索不停止，会连续返回
     */
    public void startSearchDevice() {
        // 传入多一个需要搜索设备的模式
        mangerCameraScan.startSearchDevice(false, -1, 130000, 0x60);
    }

    public void initSearchDeviceParams() {
        // Each call builds a new scanner and listener, but totalList is kept, so devices found by
        // an earlier search stay listed.
        mangerCameraScan = new MangerCameraScanUtils(null, null, 0, new CameraSearchListener() {
            @Override
            public void onRefreshProgress(int progress) {

            }

            @Override
            public void onCameraSearchDetected(final CameraInfo cameraInfo) {
                // Null results and non-wired devices are dropped before any status check.
                if (cameraInfo != null && cameraInfo.isWireDevice()) {
                    if (cameraStatusInfos == null) {
                        cameraStatusInfos = new ArrayList<>();
                    }
                    cameraStatusInfos.clear();
                    cameraStatusInfos.add(cameraInfo);
                    FenrofenUser.getInstance().checkDeviceStatus(cameraStatusInfos, deviceTypeID, new IDeviceStatusCallback() {
                        @Override
                        public void onSuccess(ArrayList<CameraInfo> deviceStatusInfos) {
                            for (int i = 0; i < deviceStatusInfos.size(); i++) {
                                CameraInfo cameraInfo = deviceStatusInfos.get(i);
                                // isExists also copies the new add status onto an entry already
                                // listed, so a known serial is never added twice, whatever its
                                // status.
                                if (!isExists(cameraInfo)) {
                                    int addStatus = cameraInfo.getAddStatus();
                                    // Devices with any other status are not stored, so they are
                                    // checked again if the scan reports them again.
                                    if (addStatus == 3) {
                                        // Only the first listed device swaps the search animation
                                        // for the list; later ones skip this.
                                        if (mRvDevice.getVisibility() == View.GONE) {
                                            mRlSearch.setVisibility(View.GONE);
                                            mRvDevice.setVisibility(View.VISIBLE);
                                        }
                                        totalList.add(cameraInfo);
                                        searchWiredDeviceAdapter.notifyDataSetChanged();
                                    }

                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }

            }

            @Override
            public void onCameraSearchFinished() {
                // The dialog appears only when nothing is listed; if devices were found, the end
                // of the search leaves the list as it is.
                if (totalList == null || totalList.size() <= 0) {
                    CommonUtils.showDlg(ConnectDeviceActivity.this,
                            ConnectDeviceActivity.this.getString(R.string.alert_tips),
                            ConnectDeviceActivity.this.getString(R.string.alert_search_bluetooth_unfound),
                            ConnectDeviceActivity.this.getString(R.string.alert_search_bluetooth_rescan),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Rebuilds the scanner before restarting, since
                                    // startSearchDevice reuses whatever mangerCameraScan holds.
                                    initSearchDeviceParams();
                                    startSearchDevice();
                                    dialog.dismiss();

                                }
                            },
                            ConnectDeviceActivity.this.getString(R.string.com_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, false);
                }
            }
        }, false);
    }


    /**
     * Linear scan comparing serial numbers; on a match it updates the stored add status before
     * returning true, so calling it changes state. Example: a listed serial now reported with
     * status 1 stays in the list with status 1.
     */
    private boolean isExists(CameraInfo cameraInfo) {
        for (int i = 0; i < totalList.size(); i++) {
            if (cameraInfo.getSnNum().equals(totalList.get(i).getSnNum())) {
                totalList.get(i).setAddStatus(cameraInfo.getAddStatus());
                return true;
            }
        }
        return false;
    }


    @Override
    public void finish() {
        super.finish();
        // Stops the search whenever the page closes, by any path.
        if (mangerCameraScan != null) {
            mangerCameraScan.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches act the same: RESULT_OK forwards data to this page's caller and closes the
        // page, and any other result keeps it open.
        switch (requestCode) {
            case 0x60:
                // 配置有线设备
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }
}
