/*
 * Builds a fixed table of series and their device types into two lists kept index for index, so
 * position i of seriesList pairs with entry i of deviceLists. The left list picks a series and
 * swaps the two-column grid on the right to that series' devices; the first series is shown on
 * open. A device tap copies the incoming extras, adds the series, the type id and the pairing mode
 * from DeviceSeriesTypeHelper, and starts the next screen for a result. The scan icon instead
 * starts a scan screen with the camera type and QR mode.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.add.SelectBellTypeActivity;
import com.dormelin.weeye.view.adapter.SeriesTypeAdapter;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.viewholder.DeviceTypeViewHolder;
import com.elvifen.module_add_device.view.lock.LockAddGuideActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.base.entity.entity.DeviceTypeInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import com.fenrofen.base.common.Distribution;

/**
 * The kind of device to add: the series on the left, the devices of the chosen series on the
 * right. A device opens its power-on guide with the pairing mode it starts with; the scan icon
 * adds by the code on the device instead.
 */
public class AddSeriesTypeActivity extends BaseActivity {

    private RecyclerView rvSeries;
    private RecyclerView rvDeviceType;
    private SeriesTypeAdapter seriesTypeAdapter;
    private DeviceTypeAdapter deviceTypeAdapter;
    private final List<SeriesTypeInfo> seriesList = new ArrayList<>();
    private final List<List<DeviceTypeInfo>> deviceLists = new ArrayList<>();
    private SeriesTypeInfo currentSeries;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_series_type_1);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // initData runs first because initView ends with selectSeries(0), which reads both lists.
        initData();
        initView();
    }

    @Override
    public void initData() {
        seriesList.clear();
        deviceLists.clear();
        // The order of these calls is the order of the left list. Each device call carries the
        // type id later used to pick the next screen and the pairing mode.
        addSeries(DeviceSeriesTypeHelper.SERIES_CAMERA, getString(R.string.add_series_camera),
                device(2, R.string.add_device_type_camera, R.mipmap.add_power_on_ipc),
                device(104, R.string.add_device_type_poe_camera, R.mipmap.add_wire_poe_power_on),
                device(103, R.string.add_device_type_pet_camera, R.mipmap.add_power_on_pet_camera),
                device(101, R.string.add_device_type_baby_camera, R.mipmap.add_power_on_baby),
                device(105, R.string.add_device_type_bulb_camera, R.drawable.add_power_on_bulb_camera),
                device(8, R.string.add_device_type_flight_camera, R.mipmap.add_power_on_flight_camera));
        addSeries(DeviceSeriesTypeHelper.SERIES_BATTERY_CAMERA, getString(R.string.add_series_battery_camera),
                device(5, R.string.add_device_type_battery_camera, R.mipmap.add_wake_battery));
        addSeries(DeviceSeriesTypeHelper.SERIES_4G_CAMERA, getString(R.string.add_series_4g_camera),
                device(7, R.string.add_device_type_4g_camera, R.mipmap.add_wake_4g_camera));
        addSeries(DeviceSeriesTypeHelper.SERIES_DOORBELL, getString(R.string.add_series_doorbell),
                device(4, R.string.add_device_type_doorbell, R.mipmap.add_power_on_doorbell),
                device(9, R.string.add_device_type_chime, R.mipmap.add_power_on_chime),
                device(12, R.string.device_add_jing4, R.mipmap.ic_power_on_jingle4));
        addSeries(DeviceSeriesTypeHelper.SERIES_NVR, getString(R.string.add_series_nvr),
                device(1, R.string.add_device_type_nvr, R.mipmap.add_power_on_nvr),
                device(17, R.string.add_device_type_base, R.mipmap.add_base_power_on));
        addSeries(DeviceSeriesTypeHelper.SERIES_LOCK, getString(R.string.add_series_lock),
                device(20, R.string.add_device_type_lock, R.mipmap.add_power_on_lock));
        addSeries(DeviceSeriesTypeHelper.SERIES_HUNTING_CAMERA, getString(R.string.add_series_hunting_camera),
                device(16, R.string.add_device_type_hunting_camera, R.mipmap.img_hunt_add_image));
    }

    /**
     * The name string is resolved at build time, so the table holds text for names while images
     * stay as resource ids.
     */
    private DeviceTypeInfo device(int type, int nameId, int imageId) {
        DeviceTypeInfo info = new DeviceTypeInfo();
        info.setType(type);
        info.setDeviceName(getString(nameId));
        info.setDeviceImageId(imageId);
        return info;
    }

    /**
     * The series and its device list are appended in one step, which keeps the two lists aligned.
     */
    private void addSeries(int id, String name, DeviceTypeInfo... devices) {
        SeriesTypeInfo info = new SeriesTypeInfo();
        info.setSeriesId(id);
        info.setSeriesName(name);
        seriesList.add(info);
        List<DeviceTypeInfo> list = new ArrayList<>();
        for (DeviceTypeInfo d : devices) {
            list.add(d);
        }
        deviceLists.add(list);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_device));
        EventRecorder.recordEnterSelectDeviceToAdd();
        // The title bar's submit icon is reused as the scan button.
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.mipmap.ic_add_scan);
        ivSubmit.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                goScan();
            }
        });

        rvSeries = findViewById(R.id.rv_series);
        rvDeviceType = findViewById(R.id.rv_device_type);
        seriesTypeAdapter = new SeriesTypeAdapter(this, R.layout.item_series_type);
        // The adapter gets seriesList itself, already filled by initData.
        seriesTypeAdapter.setNewData(seriesList);
        seriesTypeAdapter.setOnItemClickListener((adapter, view, position) -> selectSeries(position));
        rvSeries.setLayoutManager(new LinearLayoutManager(this));
        rvSeries.setAdapter(seriesTypeAdapter);

        deviceTypeAdapter = new DeviceTypeAdapter();
        deviceTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                goAddDevice(deviceTypeAdapter.getItem(position));
            }
        });
        rvDeviceType.setLayoutManager(new GridLayoutManager(this, 2));
        rvDeviceType.setAdapter(deviceTypeAdapter);
        // Opens on the camera series, the first one added.
        selectSeries(0);
    }

    /**
     * The same position indexes both lists; currentSeries is what later picks and scans carry
     * forward.
     */
    private void selectSeries(int position) {
        currentSeries = seriesList.get(position);
        deviceTypeAdapter.setNewData(deviceLists.get(position));
        Logger.i(TAG, "series " + currentSeries.getSeriesId());
    }

    private void goAddDevice(DeviceTypeInfo deviceTypeInfo) {
        // This is a copy, so the picker's own extras stay unchanged for the next pick.
        Bundle next = new Bundle(bundle);
        next.putSerializable("seriesTypeID", currentSeries);
        // The series goes forward both as the serialized object and as its plain id under
        // "local_seriesId".
        next.putInt("local_seriesId", currentSeries.getSeriesId());
        next.putInt("deviceTypeID", deviceTypeInfo.getType());
        // Example: tapping the battery camera puts 5 under deviceTypeID, and the mode that
        // DeviceSeriesTypeHelper gives for 5 under DistributionType.
        next.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(deviceTypeInfo.getType()));
        // SCAN_CODE is 0 on this path; goScan does not set it.
        next.putInt("SCAN_CODE", 0);
        EventRecorder.recordActionSelectDeviceToAdd(deviceTypeInfo.getType());
        Intent intent = new Intent();
        // Type 4 is the doorbell entry and type 20 the lock entry of the table above. Every other
        // type, such as 104 for the PoE camera, goes straight to PowerOnActivity.
        if (deviceTypeInfo.getType() == 4) {
            // The doorbell model is chosen first.
            intent.setClass(this, SelectBellTypeActivity.class);
        } else if (deviceTypeInfo.getType() == 20) {
            // The lock's install video comes before its power-on guide.
            intent.setClass(this, LockAddGuideActivity.class);
        } else {
            intent.setClass(this, PowerOnActivity.class);
        }
        intent.putExtras(next);
        // The request code is not checked on return, so any OK result from this screen's children
        // ends the picker.
        startActivityForResult(intent, 58);
    }

    /**
     * Uses the series last tapped on the left and type 2, the plain camera entry, with QR mode; no
     * pairing mode is looked up here.
     */
    private void goScan() {
        Bundle next = new Bundle(bundle);
        next.putSerializable("seriesTypeID", currentSeries);
        next.putInt("deviceTypeID", 2);
        next.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
        Intent intent = new Intent();
        // When CustomUiManager.isFenrofen() is true ScanAndBleAddDeviceActivity opens, otherwise
        // ScanAddDeviceActivity; both get the same extras and request code.
        if (CustomUiManager.isFenrofen()) {
            intent.setClass(this, ScanAndBleAddDeviceActivity.class);
        } else {
            intent.setClass(this, ScanAddDeviceActivity.class);
        }
        intent.putExtras(next);
        startActivityForResult(intent, 58);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished add flow closes the picker too and hands its result on.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * The devices of the chosen series, each with its picture and name.
     */
    private class DeviceTypeAdapter extends BaseQuickAdapter<DeviceTypeInfo, DeviceTypeViewHolder> {

        DeviceTypeAdapter() {
            super(R.layout.item_device_type);
        }

        @Override
        protected void convert(DeviceTypeViewHolder helper, DeviceTypeInfo item) {
            // The image is set from the stored resource id and the name from the text resolved in
            // device().
            helper.device_img.setImageResource(item.getDeviceImageId());
            helper.nameText.setText(item.getDeviceName());
        }
    }
}
