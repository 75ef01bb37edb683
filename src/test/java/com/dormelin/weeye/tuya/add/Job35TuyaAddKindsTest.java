package com.dormelin.weeye.tuya.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.ArentPairLoadingActivity;
import com.dormelin.weeye.tuya.add.view.PairSuccessActivity;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.add.LightDistributionActivity;
import com.dormelin.weeye.view.activity.add.PowerOnActivity;
import com.dormelin.weeye.view.activity.add.ResetDeviceActivity;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.dormelin.weeye.view.activity.add.SearchDeviceFailedActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.family.FamilyCloud;
import com.tuya.smart.home.sdk.TuyaHomeStore;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 35: the alternate home's add button opens the smart-device add page, which lists the kinds
 * of the operator's product catalog and the first kind's devices. A bulb (catalog code 3, paired over the smart-home cloud) goes through power-on,
 * reset and the router's Wi-Fi to the smart-home cloud's quick pairing; the bulb that is in pairing
 * mode joins the smart-home cloud's home, is shown as paired, and "done" opens the alternate main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the add page's kinds and devices, the pairing and success pages under their bars
public class Job35TuyaAddKindsTest {

    /** The operator's catalog: the cloud keeps it for all the tests of this JVM. */
    private static boolean catalogued;

    /** As a new process: the double-tap guard keeps its last tap across the tests of this JVM. */
    @Before
    public void freshProcess() {
        PetsStandIn.nextTap();
    }

    @After
    public void tearDown() {
        FamilyCloud.stop();
        // a fresh smart-home cloud for the next test: a device one test left in pairing mode is paired by the next
        TuyaHomeStore.get().clear();
    }

    /** The view shows below the screen's bar, not under it. */
    private static void assertBelowBar(Activity screen, View view) {
        int[] bar = new int[2];
        int[] at = new int[2];
        View toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getLocationInWindow(bar);
        Views.assertOnScreen(view).getLocationInWindow(at);
        assertTrue("under the bar", at[1] >= bar[1] + toolbar.getHeight());
    }

    @Test
    public void catalogBulbPairsAndShowsOnTheHome() throws Exception {
        PairSuccessActivity paired = pairBulb();
        Views.assertTitle(paired, paired.getString(R.string.device_home_title));
        Views.assertOnScreen(Views.find(paired.getWindow().getDecorView(), "Desk bulb"));
        assertEquals("bulb-35", TuyaHomeStore.get().homes().get(0).getDeviceList().get(0).getDevId());
        assertBelowBar(paired, Views.find(paired.getWindow().getDecorView(), paired.getString(R.string.add_pair_success_des)));
        assertTrue(Views.click(paired.getWindow().getDecorView(), paired.getString(R.string.com_done)));
        next(paired, ArentiMainActivity.class);
    }

    /** The pencil beside the paired bulb on the success page renames it there and in the smart-home cloud's home. */
    @Test
    public void pencilOnTheSuccessPageRenamesTheBulbForTheHome() throws Exception {
        PairSuccessActivity paired = pairBulb();
        RecyclerView list = paired.findViewById(R.id.recyclerView);
        Views.tap(list.getChildAt(0).findViewById(R.id.edit_deviceName));
        Dialog rename = Views.dialog(paired.getString(R.string.device_edit_deivce_name));
        AddCloud.type(Views.first(rename.getWindow().getDecorView(), EditText.class), "Reading lamp");
        Views.tap(rename.findViewById(com.fenrofen.base.R.id.positiveButton));
        AddCloud.await(() -> Views.find(paired.getWindow().getDecorView(), "Reading lamp") != null);
        assertEquals("Reading lamp", TuyaHomeStore.get().homes().get(0).getDeviceList().get(0).getName());
        assertTrue(Views.click(paired.getWindow().getDecorView(), paired.getString(R.string.com_done)));
        next(paired, ArentiMainActivity.class);
    }

    /** From the alternate home's add button through the catalog's bulb to the pairing's success page. */
    private static PairSuccessActivity pairBulb() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("tuyaadd" + System.nanoTime() + "@example.com");
        if (!catalogued) {
            FamilyCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Lighting\",\"detail\":[{\"deviceSubName\":\"Bulbs\",\"deviceType\":3,"
                    + "\"devices\":[{\"deviceName\":\"Smart bulb\",\"deviceType\":3,\"route\":[{\"currentMode\":0,\"routeDetail\":[{\"pageType\":1}]}]}]}]}");
            FamilyCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Electrical\",\"detail\":[{\"deviceType\":2,"
                    + "\"devices\":[{\"deviceName\":\"Smart plug\",\"deviceType\":2}]}]}");
            catalogued = true;
        }
        AddCloud.onWifi("HomeNet");
        // the bulb is powered and in pairing mode
        TuyaHomeStore.get().offerDevice(new DeviceBean("bulb-35", "Desk bulb", "dj", new HashMap<>()));

        // the alternate home's add button, then "Add device" in its menu
        ArentiMainActivity main = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Views.tap(main.findViewById(R.id.img_add));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Views.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                main.getString(R.string.add_device)));
        ArentiAddDeviceActivity add = next(main, ArentiAddDeviceActivity.class);
        RecyclerView kinds = add.findViewById(R.id.recyclerView_product);
        RecyclerView devices = add.findViewById(R.id.recyclerView_kind);
        FamilyCloud.await(() -> kinds.getAdapter().getItemCount() == 2);
        assertEquals(1, devices.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // a kind is a row of its own, tapped by its label
        View kind = kinds.getChildAt(0);
        assertBelowBar(add, kind);
        assertTrue(kind.getHeight() > 0 && kind.getHeight() < kinds.getHeight());
        assertTrue(Views.click(kinds, "Electrical"));
        assertEquals(2, TuyaDeviceHelper.deviceType);
        assertTrue(Views.click(kinds, "Lighting"));
        assertEquals(3, TuyaDeviceHelper.deviceType);
        shadowOf(Looper.getMainLooper()).idle();
        View group = devices.getChildAt(0);
        assertEquals("Bulbs", ((TextView) group.findViewById(R.id.head_textview)).getText().toString());
        assertBelowBar(add, group.findViewById(R.id.head_textview));
        RecyclerView grid = group.findViewById(R.id.recycler_item);
        View bulb = grid.getChildAt(0);
        assertEquals("Smart bulb", ((TextView) bulb.findViewById(R.id.text_product)).getText().toString());
        Views.tap(bulb.findViewById(R.id.layout_item));
        Intent toPowerOn = shadowOf(add).getNextStartedActivity();
        assertEquals(5, toPowerOn.getIntExtra("DistributionType", 0));
        assertEquals("Smart bulb", TuyaDeviceHelper.kindDevice.getDeviceName());
        assertSame(com.dormelin.weeye.tuya.add.view.BasePairActivity.ConnectMode.WIFI_EZ, TuyaDeviceHelper.connectMode);
        PowerOnActivity powerOn = AddCloud.start(PowerOnActivity.class, toPowerOn);
        confirmAndNext(powerOn);
        ResetDeviceActivity reset = next(powerOn, ResetDeviceActivity.class);
        confirmAndNext(reset);
        RouterWiFiActivity router = next(reset, RouterWiFiActivity.class);
        AddCloud.type(router.findViewById(R.id.wifi_name_et), "HomeNet");
        AddCloud.type(router.findViewById(R.id.pwd_et), "secret-35");
        Views.tap(router.findViewById(R.id.btn_connect));
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        ArentPairLoadingActivity pairing = next(next(router, LightDistributionActivity.class), ArentPairLoadingActivity.class);
        // the pairing page shows its steps under its bar, beside the progress ring
        assertBelowBar(pairing, Views.find(pairing.getWindow().getDecorView(), pairing.getString(R.string.com_add_device_tip1)));
        // once paired, the bar fills in steps 100 ms apart before the success page opens
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(pairing).peekNextStartedActivity() != null;
        });
        return next(pairing, PairSuccessActivity.class);
    }

    @Test
    public void deviceOfAKindTheAppDoesNotTakeIsRemovedAndTheAddFails() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("tuyaforeign" + System.nanoTime() + "@example.com");
        // the device in pairing mode is a kind the app does not take (a Tuya camera); the Wi-Fi pairing
        // carries no kind, so the smart-home cloud binds it and the app's own check turns it away
        TuyaHomeStore.get().offerDevice(new DeviceBean("cam-35", "Porch camera", "sp", new HashMap<>()));
        com.fenrofen.sdk.FenrofenUser.getInstance().setWifiData(new com.fenrofen.sdk.bean.WifiData("HomeNet", "secret-35"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArentPairLoadingActivity.class);
        intent.putExtra(ArentPairLoadingActivity.PAIR_MODE, com.dormelin.weeye.tuya.add.view.BasePairActivity.ConnectMode.WIFI_EZ.ordinal());
        ArentPairLoadingActivity pairing = AddCloud.start(ArentPairLoadingActivity.class, intent);
        AddCloud.await(() -> shadowOf(pairing).peekNextStartedActivity() != null);
        Intent failed = shadowOf(pairing).getNextStartedActivity();
        assertEquals(SearchDeviceFailedActivity.class.getName(), failed.getComponent().getClassName());
        assertTrue(failed.getBooleanExtra("isTuyaDevice", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TuyaHomeStore.get().device("cam-35"));
    }

    private static void confirmAndNext(Activity step) {
        Views.tap(step.findViewById(R.id.cb_confirm));
        Views.tap(step.findViewById(R.id.tv_next));
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        return AddCloud.start(expected, AddCloud.next(from, expected));
    }
}
