/*
 * Two Robolectric tests take a 4G camera through the app's add flow and then through its data-plan
 * screens. The first signs in, powers on a device, and walks the router, hotspot and progress
 * pages until the camera is added. It then gives the camera a trial plan and, after that, redeems
 * a code, checking what the settings entry for data management opens each time. The second
 * registers an online device and adds a 4G package. It then scans QR images fed in through a
 * gallery pick, first on the add page and then from the 4G help. The helpers `next` and `pick` tie
 * each screen's started intent to the following screen.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dormelin.soloader.DeviceStandIn;
import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.add.AddCamera4GHelpActivity;
import com.dormelin.weeye.view.activity.add.ApConnectActivity;
import com.dormelin.weeye.view.activity.add.PowerOnActivity;
import com.dormelin.weeye.view.activity.add.ResetDeviceActivity;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.dormelin.weeye.view.activity.add.ScanCodeResultShowActivity;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;
import com.dormelin.weeye.view.activity.add.SmartWiFiActivity;
import com.dormelin.weeye.view.activity.add.chime.ChimeScanCodeActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.HuntingService;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 82: a 4G camera added through the app (it joins through its hotspot and reports its SIM card) and holding
 * the operator's 4G plan opens its data plan from its settings: on a free trial the plans to buy, else its SIM card and
 * the plan's data, each value labelled. A 4G camera's code
 * scanned from the add flow's 4G help opens the 4G plans for its SIM card; a code of no device is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Job82SimCardTest {

    @Test
    public void dataPlanShowsTheSimCardAndItsData() throws Exception {
        // `System.nanoTime()` in the address means each run signs up with an address no earlier
        // run used.
        CloudTestSupport.startAppSignedIn("sim" + System.nanoTime() + "@example.com", "secret-9");
        // The chained assignment points both helpers at the cloud the sign-in just set up, so the
        // device the add flow registers is the one the settings hub later reads.
        SettingsStandIn.cloud = AddCloud.cloud = CloudTestSupport.cloud;
        // The serial ends in up to five digits of the clock, e.g. a nanoTime of 1234567 gives
        // 1234567 % 100000 = 34567 and "SN4G34567".
        String sn = "SN4G" + (System.nanoTime() % 100000);
        // The 7 here is the same value handed to `routerWifi` below.
        DeviceStandIn.powerOn(sn, 7);
        AddCloud.onWifi("HomeNet");

        // the router given, the camera's hotspot joined: the camera joins with the account's token
        RouterWiFiActivity router = AddCloud.routerWifi(7, 2);
        // The tap on connect waits until a token is stored, so the join described above has a
        // token to hand over.
        AddCloud.await(() -> !TextUtils.isEmpty(Preference.getPreference().getToken()));
        AddCloud.type(router.findViewById(R.id.pwd_et), "secret-82");
        Views.tap(router.findViewById(R.id.btn_connect));
        // Idling lets the tap's work run, so any dialog it raises is showing before the check
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog may or may not appear, so it is confirmed only when one is showing and the flow
        // goes on either way.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        }
        // `awaitStarted` waits for the router page to start its next screen, and `next` then takes
        // that intent for the hotspot page.
        AddCloud.awaitStarted(router);
        ApConnectActivity hotspot = AddCloud.start(ApConnectActivity.class, AddCloud.next(router, ApConnectActivity.class));
        // The phone's Wi-Fi info is set to an SSID built from the serial before `pps_next` is
        // tapped, so the hotspot page finds the phone on that network.
        WifiInfo onCamera = ShadowWifiInfo.newInstance();
        shadowOf(onCamera).setSSID("STRN_" + sn);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(onCamera);
        Views.tap(hotspot.findViewById(R.id.pps_next));
        AddCloud.awaitStarted(hotspot);
        SmartWiFiActivity progress = AddCloud.start(SmartWiFiActivity.class, AddCloud.next(hotspot, SmartWiFiActivity.class));
        AddCloud.awaitStarted(progress);
        // The `CameraInfo` handed to the search screen supplies the device ID that the trial and
        // the code redemption below act on.
        CameraInfo joined = (CameraInfo) AddCloud.next(progress, SearchDeviceActivity.class).getSerializableExtra("cameraInfo");
        // `devices().get(0)` takes the first listed device as this camera, which relies on the
        // account holding only the one just added.
        assertFalse("the camera reported its SIM card", TextUtils.isEmpty(AddCloud.devices().get(0).getSimID()));

        SettingsStandIn.cloud.cloud.getStore().addCatalogEntry("servicePackage", HuntingService.PLAN);
        // The trial uses package id "G4", which the activation code below names too.
        CloudTestSupport.trialPlan("G4", joined.getDeviceID());
        CameraSettingNewActivity hub = SettingsStandIn.hubOf(sn);
        // on its free trial the camera's data management opens the plan list, not the card of a plan to buy again
        CloudServicePlan3Activity trial = SettingsStandIn.entry(hub, R.string.com_traffic_manager, CloudServicePlan3Activity.class);
        // The wait is on the price text rather than on the adapter, so it passes only once plan
        // rows are bound and shown.
        SettingsStandIn.await(() -> Views.find(trial.findViewById(R.id.RecyclerViewPackage), "$9.99") != null);
        // `isShown` is false when the view or any of its parents is hidden, so the card counts as
        // absent even if only its container is gone.
        assertFalse(trial.findViewById(R.id.tv_card_num).isShown());

        // a code's plan (no trial) that runs longer: its card under the page's title, each value beside its label
        SettingsStandIn.cloud.cloud.getStore().addCatalogEntry("activationCode", "{\"code\":\"SIM-82\",\"packageId\":\"G4\",\"days\":60}");
        // A lambda cannot write to a captured local, so the callback flags success through this
        // holder, which also makes the write visible across threads.
        AtomicBoolean redeemed = new AtomicBoolean();
        // `onError` does nothing, so a failed redemption never sets the flag and the wait below
        // does not pass.
        FenrofenUser.getInstance().requestActive(0, "SIM-82", joined.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                redeemed.set(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        }, null);
        SettingsStandIn.await(redeemed::get);
        // The entry is opened again after the redemption, so the page loads the new plan rather
        // than reusing the trial page built earlier.
        CloudServicePlan3Activity plan = SettingsStandIn.entry(hub, R.string.com_traffic_manager, CloudServicePlan3Activity.class);
        TextView sim = plan.findViewById(R.id.tv_card_num);
        // The card number arrives after the page opens, so the wait needs both the view shown and
        // its text non-empty.
        SettingsStandIn.await(() -> sim.isShown() && sim.getText().length() > 0);
        assertEquals(AddCloud.devices().get(0).getSimID(), sim.getText().toString());
        Views.assertTitle(plan, plan.getString(R.string.service_4g_smart_care));
        // No data has been used yet, so left equals total: 1024MB minus 0MB is 1024MB.
        assertEquals("1024MB", labelled(plan, R.id.tv_total_data, R.string.com_4g_data_total));
        assertEquals("1024MB", labelled(plan, R.id.tv_residual_data, R.string.com_4g_data_left));
        assertEquals("0MB", labelled(plan, R.id.tv_used_data, R.string.com_4g_data_used));
        assertTrue(labelled(plan, R.id.tv_traffic_date, R.string.com_4g_data_validity).endsWith(plan.getString(R.string.device_cloud_expire)));
    }

    /** The value's text, once it shows on screen with its label beside it. */
    private static String labelled(Activity screen, int value, int label) {
        // `assertOnScreen` returns the view it checks, which is why its result can be cast and
        // read.
        TextView shown = (TextView) Views.assertOnScreen(screen.findViewById(value));
        // The label is searched only inside the value's direct parent, so it must sit in the same
        // container as the value, not elsewhere on the page.
        Views.assertOnScreen(Views.find((View) shown.getParent(), screen.getString(label)));
        return shown.getText().toString();
    }

    @Test
    public void fourGCodeScannedFromTheHelpOpensItsPlans() throws Exception {
        AddCloud.account();
        CloudTestSupport.routeFromApplication();
        // Adding 10000 to a remainder below 90000 gives five digits for a non-negative clock, e.g.
        // remainder 123 gives "SN4G10123", so `sn.substring(4)` is "10123" in the SIM ID below.
        String sn = "SN4G" + (10000 + System.nanoTime() % 90000);
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":7,\"model\":\"G82\",\"deviceName\":\"Gate\",\"simID\":\"89860082" + sn.substring(4) + "\"}");
        // the operator's 4G data plan, data alone, for one camera
        AddCloud.cloud.cloud.getStore().addCatalogEntry("servicePackage", "{\"id\":\"G4S\",\"packageName\":\"4G 1 GB\",\"packageType\":2,"
                + "\"cloudType\":0,\"aiType\":0,\"payType\":2,\"money\":\"4.99\",\"currencySymbol\":\"$\",\"mealType\":\"M\",\"mealQuantity\":1,"
                + "\"bindDeviceNum\":1,\"subscribe\":true}");
        // The same code string is scanned twice: once on the add page and once from the 4G help.
        String code = "004A" + sn + "20001";

        // as Job 27 reaches it: the camera's code scanned on the add page, its power-on, a red light: the 4G help
        AddSeriesTypeByServerActivity add = AddCloud.start(AddSeriesTypeByServerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSeriesTypeByServerActivity.class));
        Views.tap(add.ivSubmit);
        // `ivSubmit` starts the scan screen for a result, so its intent is taken from the
        // for-result queue.
        ScanAddDeviceActivity scan = AddCloud.start(ScanAddDeviceActivity.class, shadowOf(add).getNextStartedActivityForResult().intent);
        pick(scan, code);
        // `peekNextStartedActivity` does not take the intent off the queue, so `next` can still
        // read it.
        AddCloud.await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        ScanCodeResultShowActivity result = next(scan, ScanCodeResultShowActivity.class);
        Views.tap(result.findViewById(R.id.tv_set));
        PowerOnActivity powerOn = next(result, PowerOnActivity.class);
        Views.tap(powerOn.findViewById(R.id.cb_confirm));
        Views.tap(powerOn.findViewById(R.id.tv_next));
        ResetDeviceActivity reset = next(powerOn, ResetDeviceActivity.class);
        Views.tap(reset.findViewById(R.id.tv_next));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_red));
        AddCamera4GHelpActivity help = next(reset, AddCamera4GHelpActivity.class);

        // its scan: a code of no device shows the unsupported-code dialog, the camera's opens its 4G plans
        Views.tap(help.findViewById(R.id.tv_scan));
        ChimeScanCodeActivity chime = next(help, ChimeScanCodeActivity.class);
        ScanAddDeviceActivity rescan = next(chime, ScanAddDeviceActivity.class);
        pick(rescan, "004ANOSUCH82120001");
        // the dialog that says so (a loading dialog may show while the code is checked)
        String says = rescan.getString(R.string.device_no_support_code);
        // The dialog is looked up again afterwards because the waiting lambda cannot hand it out.
        AddCloud.await(() -> Views.dialog(says) != null);
        Dialog refused = Views.dialog(says);
        assertTrue(Views.click(refused.getWindow().getDecorView(), rescan.getString(R.string.com_cancel)));
        // Cancelling leaves the scan screen open, so the camera's own code can be picked on it
        // next.
        assertFalse(rescan.isFinishing());
        pick(rescan, code);
        AddCloud.await(() -> {
            // Idling inside each poll lets posted main-thread work run, or the started activity
            // would never appear.
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(rescan).peekNextStartedActivity() != null;
        });
        CloudServicePlanActivity plans = next(rescan, CloudServicePlanActivity.class);
        Views.assertTitle(plans, plans.getString(R.string.service_4g_smart_care));
        TextView price = plans.findViewById(R.id.tv_data_price);
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // `startsWith` matches the catalogue's "$" and "4.99" while allowing more text after
            // the price.
            return price.isShown() && price.getText().toString().startsWith("$4.99");
        });
    }

    /**
     * `AddCloud.next` takes the intent `from` started for `expected`, and `start` builds that
     * screen from it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        return AddCloud.start(expected, AddCloud.next(from, expected));
    }

    /** A picture of the code, picked from the gallery on the scan screen. */
    private static void pick(ScanAddDeviceActivity scan, String code) {
        // The camera permission is granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Bitmap bitmap = CodeUtils.createImage(code, 300, 300, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The URI ends in the code, so each code has its own registered stream under its own
        // address.
        Uri picture = Uri.parse("content://media/external/images/media/" + code);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        Views.tap(scan.findViewById(R.id.ivScanSelectPic));
        // Idling lets the tap start the picker, so its intent is on the queue before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        // Clearing the queue means a later `peekNextStartedActivity` sees only what the scan
        // screen starts after the pick.
        shadowOf(scan).clearNextStartedActivities();
        // The picker's result is delivered by hand with the registered URI, as if the user had
        // chosen that picture.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
    }
}
