package com.fenrofen.device.picdoorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.dormelin.soloader.DeviceStandIn;
import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.add.ApConnectActivity;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.dormelin.weeye.view.activity.add.SmartWiFiActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.base.common.Preference;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 112: a picture doorbell paired through the app opens its screen from the Home tab, showing the
 * battery level the doorbell reports as it goes online and, as it can be woken for a live view, the
 * call, whose live page connects to the doorbell and plays it; a voice effect is taken only while
 * connected, and hanging up ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class Job112PictureDoorbellTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void doorbellPairedThroughTheAppShowsItsBatteryAndItsCallPlaysAndHangsUp() throws Exception {
        AddCloud.account();
        CloudTestSupport.routeFromApplication();
        String sn = "SNPB" + (System.nanoTime() % 100000);
        // the picture doorbell is switched on and paired through its hotspot, as the add flow does
        DeviceStandIn.powerOn(sn, 15);
        AddCloud.onWifi("HomeNet");
        RouterWiFiActivity router = AddCloud.routerWifi(2, 2);
        AddCloud.await(() -> !TextUtils.isEmpty(Preference.getPreference().getToken()));
        ((TextView) router.findViewById(R.id.wifi_name_et)).setText("HomeNet");
        ((TextView) router.findViewById(R.id.pwd_et)).setText("secret-112");
        Views.tap(router.findViewById(R.id.btn_connect));
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        }
        AddCloud.awaitStarted(router);
        ApConnectActivity hotspot = AddCloud.start(ApConnectActivity.class, AddCloud.next(router, ApConnectActivity.class));
        WifiInfo onDevice = ShadowWifiInfo.newInstance();
        shadowOf(onDevice).setSSID("STRN_" + sn);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(onDevice);
        Views.tap(hotspot.findViewById(R.id.pps_next));
        AddCloud.awaitStarted(hotspot);
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(hotspot, SmartWiFiActivity.class));
        AddCloud.awaitStarted(progress);
        AddCloud.next(progress, SearchDeviceActivity.class);

        // on the Home tab, its screen shows the battery the doorbell reported, with no charge warning
        MainActivity home = HomeTab.open();
        Intent opened = HomeTab.tap(HomeTab.onlineRow(home, sn, sn).findViewById(com.dormelin.weeye.R.id.layout_pic_door_bell));
        assertEquals(PicDoorBellMainActivity.class.getName(), opened.getComponent().getClassName());
        PicDoorBellMainActivity bell = Robolectric.buildActivity(PicDoorBellMainActivity.class, opened).setup().get();
        CloudTestSupport.await(() -> "100%".contentEquals(bell.getBoundViewBinding().tvBatteryPercent.getText()));
        assertFalse(bell.getBoundViewBinding().tvChargeWarning.isShown());
        Views.assertTitle(bell, sn);

        // the doorbell can be woken for a live view, so its page offers the call: the live page
        // connects to the doorbell and plays it; a voice effect is taken only while connected, and
        // hanging up ends the call
        CloudTestSupport.await(() -> bell.getBoundViewBinding().cardPreview.isShown());
        Views.tap(bell.getBoundViewBinding().cardPreview);
        Intent call = shadowOf(bell).getNextStartedActivity();
        assertEquals(PicDoorBellPreviewActivity.class.getName(), call.getComponent().getClassName());
        PicDoorBellPreviewActivity live = Robolectric.buildActivity(PicDoorBellPreviewActivity.class, call).setup().get();
        for (int i = 0; i < 300 && live.getViewModel().getSurfaceView().getFrame() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, (int) live.getViewModel().getVideoState().getValue());
        assertEquals(true, live.getViewModel().setSoundTouch(2));

        Views.tap(live.getBoundViewBinding().ivHangup);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, (int) live.getViewModel().getVideoState().getValue());
        assertFalse(live.getViewModel().setSoundTouch(1));
        Views.assertTitleAndBack(bell, sn);
    }
}
