/*
 * Routes a scanned Bluetooth device to the pairing screen that fits it. The first matching branch
 * of a fixed chain picks the activity, fills a Bundle with the device, the Bluetooth distribution
 * type and usually a GetScanCodeDeviceStatus built from its serial number, then starts that
 * activity from the given context. The checks run in this order: base-station selection, gateway
 * (type 16), 4G camera, wired series, then Wi-Fi list or router Wi-Fi chosen by the device's
 * Bluetooth Wi-Fi mode. The class holds no state, and each call only reads the device and static
 * helpers.
 */
package com.elvifen.module_add_device.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvifen.module_add_device.view.AddCameraWiredSelectTypeActivity;
import com.elvifen.module_add_device.view.AddDeviceGetWifiListActivity;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.elvifen.module_add_device.view.SelectAddToBaseActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.base.common.Distribution;

public class AddDeviceUtils {

    /**
     * 根据蓝牙设备的类型进入对应的配网界面
     *
     * @param device
     * @param context
     */
    public static void enterBtActivity(FenrofenBleDevice device, Context context) {
        // Read once up front but only used by the wired-series test; the wired and Wi-Fi-list
        // branches fetch it again for setBundle.
        int deviceTypeSeriesId = FenrofenBleDeviceUtils.getdeviceTypeSeriesId(device);
        // First match wins: a device that supports a base goes to base selection when the phone
        // already has a BLE base or NVR, even if it is also a gateway or 4G camera.
        if (FenrofenBleDeviceUtils.isSupportBase(device) && CommonUtils.hasBleBaseOrNvr()) {
            // 能选择基站配网
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", device);
            // baseType 1 is the only extra besides the device itself; this screen gets no
            // GetScanCodeDeviceStatus.
            bundle.putInt("baseType", 1);
            Intent intent = new Intent();
            intent.setClass(context, SelectAddToBaseActivity.class);
            intent.putExtras(bundle);
            // No intent flags are set, so the context has to be one that can start an activity
            // without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
            context.startActivity(intent);
        } else if (FenrofenBleDeviceUtils.getDeviceType(device) == 16) {
            // 网关配网
            Bundle bundle = new Bundle();
            String sn = device.getSn();
            // The status carries only the serial number; the other text fields are empty, -1 fills
            // the numeric slot and 16 repeats the deviceTypeID extra.
            GetScanCodeDeviceStatus getScanCodeDeviceStatus = new GetScanCodeDeviceStatus(sn, "", "", "", "", "", -1, 16, "");
            bundle.putInt("deviceTypeID", 16);
            bundle.putInt("SCAN_CODE", 1);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus);
            Intent intent = new Intent();
            intent.setClass(context, BleSearchDeviceActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (DeviceType.is4GCamera(FenrofenBleDeviceUtils.getDeviceType(device))) {
            // 4G摄像机
            Bundle bundle = new Bundle();
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            String sn = device.getSn();
            // Every 4G camera type is reported as type 7 here, whatever its own type number is;
            // the device itself also goes along under "data".
            GetScanCodeDeviceStatus getScanCodeDeviceStatus = new GetScanCodeDeviceStatus(sn, "", "", "", "", "", -1, 7, "");
            bundle.putInt("deviceTypeID", 7);
            bundle.putInt("SCAN_CODE", 1);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            bundle.putBoolean("isapnInfo", false);
            bundle.putParcelable("data", device);
            bundle.putSerializable("SCAN_DEVICE_STATUS", getScanCodeDeviceStatus);
            Intent intent = new Intent();
            intent.setClass(context, SmartWiFiActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (DeviceSeriesTypeHelper.isNewWiredWifi() && deviceTypeSeriesId == 27 || deviceTypeSeriesId == 19) {
            // 有线设备，选择接线类型
            Bundle bundle = new Bundle();
            // Reached for series 19, or for series 27 only when isNewWiredWifi is true, because &&
            // binds tighter than ||. The value setBundle returns replaces the fresh Bundle, so the
            // later extras go into whatever it returns.
            bundle = DeviceSeriesTypeHelper.setBundle(FenrofenBleDeviceUtils.getdeviceTypeSeriesId(device), bundle);
            // Wired devices are always reported as type 2 in the status.
            bundle.putSerializable("SCAN_DEVICE_STATUS", new GetScanCodeDeviceStatus(device.getSn(), "", "", "", "", "", -1, 2, ""));
            bundle.putParcelable("data", device);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            Intent intent = new Intent();
            intent.setClass(context, AddCameraWiredSelectTypeActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else {
            // Any mode other than 1 takes the Wi-Fi-list path, so only an exact 1 reaches the
            // router screen.
            if (device.getBtWifiMode() != 1) {
                // 获取 Wi-Fi 列表配网
                Bundle bundle = new Bundle();
                bundle = DeviceSeriesTypeHelper.setBundle(FenrofenBleDeviceUtils.getdeviceTypeSeriesId(device), bundle);
                bundle.putParcelable("data", device);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                // Unlike the branches above, this status takes the device's own type from
                // FenrofenBleDeviceUtils.
                bundle.putSerializable("SCAN_DEVICE_STATUS", new GetScanCodeDeviceStatus(device.getSn(), "", "", "", "", "", -1, FenrofenBleDeviceUtils.getDeviceType(device), ""));
                Intent intent = new Intent();
                intent.setClass(context, AddDeviceGetWifiListActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }else {
                // 路由器 Wi-Fi 配网
                Bundle bundle = new Bundle();
                // The router screen skips DeviceSeriesTypeHelper.setBundle, so it gets no series
                // extras.
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                bundle.putParcelable("data", device);
                bundle.putSerializable("SCAN_DEVICE_STATUS", new GetScanCodeDeviceStatus(device.getSn(), "", "", "", "", "", -1, FenrofenBleDeviceUtils.getDeviceType(device), ""));
                Intent intent = new Intent();
                intent.setClass(context, RouterWiFiActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
