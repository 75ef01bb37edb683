package com.elvifen.module_add_device.view.lock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.AddDeviceGetWifiListActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.standin.ble.BleStandIn;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The lock screens as the lock tests open them: through ARouter, and with a lock user's details; a lock added through the app. */
public final class LockScreens {

    private LockScreens() {
    }

    /** ARouter opens screens from its own threads, through the application. */
    public static Intent nextStarted() {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return next;
    }

    /**
     * A lock (devTypeID 20) switched on and added through the app, as Job 32 adds one: picked from the operator's product
     * list, its guide, power-on and reset steps, found over Bluetooth and joined to the network it sees; the found-device
     * screen's Home ends the add flow. The account is signed in.
     */
    public static void addThroughApp(String sn) {
        AddCloud.bluetoothOn();
        BleStandIn.powerOn(sn, 20, 9, 2);
        ScanResult router = new ScanResult();
        router.SSID = "HomeNet";
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setScanResults(List.of(router));
        AddCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Locks\",\"detail\":[{\"deviceType\":20,"
                + "\"devices\":[{\"deviceName\":\"Smart lock\",\"deviceType\":20,\"model\":\"L32\"}]}]}");
        AddSeriesTypeByServerActivity picker = Robolectric.buildActivity(AddSeriesTypeByServerActivity.class).setup().get();
        RecyclerView models = picker.findViewById(R.id.rv_model);
        AddCloud.await(() -> models.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(models, "Smart lock");
        shadowOf(Looper.getMainLooper()).idle();
        LockAddGuideActivity guide = AddCloud.start(LockAddGuideActivity.class, shadowOf(picker).getNextStartedActivity());
        Views.tap(Views.find(guide.getWindow().getDecorView(), guide.getString(R.string.add_lock_remind)));
        Views.tap(guide.findViewById(R.id.tv_next));
        PowerOnActivity powerOn = AddCloud.start(PowerOnActivity.class, AddCloud.next(guide, PowerOnActivity.class));
        Views.tap(powerOn.findViewById(R.id.cb_confirm));
        Views.tap(powerOn.findViewById(R.id.tv_next));
        ResetDeviceActivity reset = AddCloud.start(ResetDeviceActivity.class, AddCloud.next(powerOn, ResetDeviceActivity.class));
        Views.tap(reset.findViewById(R.id.cb_confirm));
        Views.tap(reset.findViewById(R.id.tv_next));
        BleSearchDeviceActivity search = AddCloud.start(BleSearchDeviceActivity.class, AddCloud.next(reset, BleSearchDeviceActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(((RecyclerView) search.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add));
        AddDeviceGetWifiListActivity wifi = AddCloud.start(AddDeviceGetWifiListActivity.class, AddCloud.next(search, AddDeviceGetWifiListActivity.class));
        Views.click(wifi.findViewById(R.id.rv_wifi_list), "HomeNet");
        AddCloud.type(wifi.findViewById(R.id.pwd_et), "secret-20");
        AddCloud.await(() -> !Preference.getPreference().getToken().isEmpty());
        Views.tap(wifi.findViewById(R.id.tv_next));
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(wifi, SmartWiFiActivity.class));
        AddCloud.awaitStarted(progress);
        View found = AddCloud.foundRow(AddCloud.next(progress, SearchDeviceActivity.class), sn);
        Views.tap(found.getRootView().findViewById(R.id.pps_back_home));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen of lock user 7, given that user's details, laid out in its window. */
    static <T extends Activity> T openForUser(Class<T> screen, String detailJson) {
        Bundle extras = new Bundle();
        extras.putInt("id", 7);
        extras.putSerializable("LockUserDetail", new Gson().fromJson(detailJson, LockUserDetailBean.class));
        // the user's screen hands on its bundle, which names the lock
        extras.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
        T opened = Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup().get();
        // laid out in its window, as the phone shows it
        opened.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }
}
