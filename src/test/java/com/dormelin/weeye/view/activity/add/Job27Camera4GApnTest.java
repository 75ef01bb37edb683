package com.dormelin.weeye.view.activity.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.dormelin.tools.Views;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.ApnInfoActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.elvifen.module_add_device.view.ScanSearchDeviceFailedActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 21 and 27: the code of a 4G camera, scanned from the add page, leads to the 4G power-on and
 * the question of what its light shows; a red light opens the help, where the camera gets its APN
 * (an empty one is refused) and the join progress starts. A camera that never comes on line ends,
 * when the wait has run out, on the failure screen, whose "back to main page" opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: each step's buttons, the light question, the APN fields
public class Job27Camera4GApnTest {

    @Test
    public void scanned4GCodeLeadsToTheApnAndAFailedJoinEndsOnTheFailureScreen() throws Exception {
        AddCloud.account();
        CloudTestSupport.routeFromApplication();
        String sn = "SN4G" + (10000 + System.nanoTime() % 90000);
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":7,\"model\":\"G27\",\"deviceName\":\"Barn\"}");
        Uri picture = picture("004A" + sn + "20001");

        // the add page's scan button, as the main screen's "+" opens the add page
        AddSeriesTypeByServerActivity add = AddCloud.start(AddSeriesTypeByServerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSeriesTypeByServerActivity.class));
        Views.tap(add.ivSubmit);
        ScanAddDeviceActivity scan = AddCloud.start(ScanAddDeviceActivity.class, shadowOf(add).getNextStartedActivityForResult().intent);
        Views.tap(scan.findViewById(R.id.ivScanSelectPic));
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).clearNextStartedActivities();
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        AddCloud.await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        ScanCodeResultShowActivity result = next(scan, ScanCodeResultShowActivity.class);
        assertEquals(7, result.getIntent().getIntExtra("deviceTypeID", 0));
        Views.assertTitle(result, result.getString(R.string.com_connect_camera));
        Views.tap(result.findViewById(com.dormelin.weeye.R.id.tv_set));
        PowerOnActivity powerOn = next(result, PowerOnActivity.class);
        assertEquals(powerOn.getString(com.dormelin.weeye.R.string.add_4G_camera), powerOn.title.getText().toString());
        Views.tap(powerOn.findViewById(com.dormelin.weeye.R.id.cb_confirm));
        Views.tap(powerOn.findViewById(com.dormelin.weeye.R.id.tv_next));
        ResetDeviceActivity reset = next(powerOn, ResetDeviceActivity.class);
        Views.tap(reset.findViewById(com.dormelin.weeye.R.id.tv_next));
        Dialog light = ShadowDialog.getLatestDialog();
        assertTrue(light.isShowing());
        Views.tap(light.findViewById(com.dormelin.weeye.R.id.rl_red));
        AddCamera4GHelpActivity help = next(reset, AddCamera4GHelpActivity.class);
        Views.assertTitle(help, help.getString(R.string.com_account_move_see));

        // the APN row shows its label and opens the APN screen
        assertTrue(Views.click(help.getWindow().getDecorView(), help.getString(R.string.add_4g_device_apn_info)));
        Intent toApn = AddCloud.next(help, ApnInfoActivity.class);
        ApnInfoActivity apn = AddCloud.start(ApnInfoActivity.class, toApn);
        Views.assertTitle(apn, apn.getString(R.string.add_4g_device_apn_info));
        Views.tap(apn.findViewById(R.id.tv_ok));
        assertEquals(apn.getString(R.string.add_apn_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(apn).getNextStartedActivity());
        assertFalse(apn.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AddCloud.type(apn.findViewById(R.id.et_apn), " internet ");
        AddCloud.type(apn.findViewById(R.id.et_username), "user");
        Views.tap(apn.findViewById(R.id.tv_ok));
        Intent toJoin = AddCloud.next(apn, SmartWiFiActivity.class);
        assertEquals("internet", toJoin.getStringExtra("apn"));
        assertEquals("user", toJoin.getStringExtra("apn_username"));
        assertTrue(apn.isFinishing());
        shadowOf(help).receiveResult(toApn, Activity.RESULT_OK, null);
        assertTrue(help.isFinishing());

        // the camera never comes on line: the wait runs out on the failure screen
        SmartWiFiActivity join = AddCloud.start(SmartWiFiActivity.class, toJoin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SmartWiFiActivity.MAX_TIME + 1));
        AddCloud.await(() -> shadowOf(join).peekNextStartedActivity() != null);
        ScanSearchDeviceFailedActivity failed = next(join, ScanSearchDeviceFailedActivity.class);
        // job 28's failure help: its title and the 4G camera's hints show
        assertTrue(Views.find(failed.getWindow().getDecorView(), failed.getString(R.string.com_add_failed)) != null);
        assertTrue(Views.click(failed.getWindow().getDecorView(), failed.getString(R.string.add_back_main_page)));
        // the route is resolved off the main thread
        AddCloud.await(() -> shadowOf(failed).peekNextStartedActivity() != null);
        AddCloud.next(failed, com.dormelin.weeye.view.activity.MainActivity.class);
    }

    /** On a 4G camera's failure screen, its help opens the 4G camera's help alone. */
    @Test
    public void helpOnA4GCamerasFailureScreenOpensOnlyThe4GHelp() throws Exception {
        AddCloud.account();
        Intent toFailed = new Intent(RuntimeEnvironment.getApplication(), com.elvifen.module_add_device.view.SearchDeviceFailedActivity.class)
                .putExtra("deviceTypeID", 7);
        com.elvifen.module_add_device.view.SearchDeviceFailedActivity failed =
                AddCloud.start(com.elvifen.module_add_device.view.SearchDeviceFailedActivity.class, toFailed);
        Views.tap(failed.findViewById(R.id.tv_help2));
        AddCloud.next(failed, com.elvifen.module_add_device.view.Camera4GHelpSelectSimTypeActivity.class);
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        return AddCloud.start(expected, AddCloud.next(from, expected));
    }

    /** A picture of the code printed on the camera, in the phone's gallery. */
    private static Uri picture(String code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Bitmap bitmap = CodeUtils.createImage(code, 300, 300, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/27");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        return picture;
    }
}
