package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.dormelin.weeye.view.activity.add.PowerOnActivity;
import com.dormelin.weeye.view.activity.add.ScanCodeResultShowActivity;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.sdk.CloudTestSupport;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 21: the code printed on a device, picked as a picture, is read and its device looked up in
 * the cloud; the device's state goes with the flow to the scan-result screen, which leads on to its power-on step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the preview's top and its picture button
public class Job21ScanDeviceCodeTest {

    @Test
    public void pictureOfDeviceCodeLeadsToItsCloudState() throws Exception {
        AddCloud.account();
        String sn = "SN21" + (System.nanoTime() % 100000);
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":2,\"model\":\"C21\",\"deviceName\":\"Garden\"}");
        Intent next = scanPicture(sn);
        assertEquals(ScanCodeResultShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sn, next.getStringExtra("SCAN_CODE_UUID"));
        GetScanCodeDeviceStatus status = (GetScanCodeDeviceStatus) next.getSerializableExtra("SCAN_DEVICE_STATUS");
        assertEquals(sn, status.getSn());
        assertEquals(1, status.getStatus());

        // the result screen shows the device to set up, and no status or tip line of the other outcomes; its
        // button goes on to the device's power-on step
        ScanCodeResultShowActivity result = AddCloud.start(ScanCodeResultShowActivity.class, next);
        Views.assertTitle(result, result.getString(R.string.com_connect_camera));
        assertEquals("S/N: " + sn, ((TextView) result.findViewById(R.id.tv_sn)).getText().toString());
        assertFalse("tv_status shows", result.findViewById(R.id.tv_status).isShown());
        assertFalse("tv_msg shows", result.findViewById(R.id.tv_msg).isShown());
        assertFalse("tv_feedback shows", result.findViewById(R.id.tv_feedback).isShown());
        Views.tap(Views.find(result.getWindow().getDecorView(), result.getString(R.string.add_into_config)));
        assertEquals(sn, AddCloud.next(result, PowerOnActivity.class).getStringExtra("SCAN_CODE_UUID"));
    }

    /** A camera that another account holds: its code's scan names that account, and no pairing is offered. */
    @Test
    public void codeOfCameraAnotherAccountHoldsNamesItsHolder() throws Exception {
        String holder = AddCloud.account().getUserAccount();
        String sn = "SN" + (1000000 + System.nanoTime() % 9000000);
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":2,\"model\":\"C21\",\"deviceName\":\"Garden\"}");
        CloudTestSupport.addDevice(CloudTestSupport.camera(sn, "{\"devTypeID\":2}"));
        CloudTestSupport.register("other" + System.nanoTime() + "@example.com", "pw-add-2");

        // the code printed on the camera: its series and serial, and the pairing it offers
        Intent next = scanPicture("0011" + sn + "1000");
        assertEquals(ScanCodeResultShowActivity.class.getName(), next.getComponent().getClassName());
        ScanCodeResultShowActivity result = AddCloud.start(ScanCodeResultShowActivity.class, next);
        TextView notice = result.findViewById(R.id.tv_msg);
        Views.assertOnScreen(notice);
        assertEquals("The device has already been added by " + holder + ".", notice.getText().toString());
        assertFalse("tv_set shows", result.findViewById(R.id.tv_set).isShown());

        // its serial typed by hand instead (the scan screen's entry) is looked up like the scanned code
        ScanAddDeviceActivity scan = openScan();
        Views.tap(scan.findViewById(R.id.iv_sn));
        InputSnActivity typing = AddCloud.start(InputSnActivity.class, AddCloud.next(scan, InputSnActivity.class));
        AddCloud.type(typing.findViewById(R.id.et_sn), sn);
        Views.tap(typing.findViewById(R.id.tv_next));
        AddCloud.await(() -> shadowOf(typing).peekNextStartedActivity() != null);
        ScanCodeResultShowActivity byHand = AddCloud.start(ScanCodeResultShowActivity.class, shadowOf(typing).getNextStartedActivity());
        assertEquals("The device has already been added by " + holder + ".", ((TextView) Views.assertOnScreen(byHand.findViewById(R.id.tv_msg))).getText().toString());
        assertFalse("tv_set shows", byHand.findViewById(R.id.tv_set).isShown());
    }

    /** The app's own scan screen, opened by the alternate home's add button and its "Scan code" row: no serial-number entry shows that opens nothing. */
    @Test
    public void appsOwnScanScreenShowsNoSerialEntryThatOpensNothing() throws Exception {
        AddCloud.account();
        ArentiMainActivity main = AddCloud.start(ArentiMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArentiMainActivity.class));
        Views.tap(main.findViewById(com.dormelin.weeye.R.id.img_add));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Views.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                main.getString(com.dormelin.weeye.R.string.device_scan_code)));
        com.dormelin.weeye.view.activity.add.ScanAddDeviceActivity scan = AddCloud.start(com.dormelin.weeye.view.activity.add.ScanAddDeviceActivity.class,
                AddCloud.next(main, com.dormelin.weeye.view.activity.add.ScanAddDeviceActivity.class));
        View screen = scan.getWindow().getDecorView();
        shadowOf(scan).clearNextStartedActivities();
        assertTrue("\"Enter the serial number\" shows and opens nothing", Views.find(screen, "Enter the serial number") == null
                || Views.click(screen, "Enter the serial number") && shadowOf(scan).peekNextStartedActivity() != null);
    }

    /** The device's code picked as a picture on the scan screen, as a user does; what the screen opened next. */
    private static Intent scanPicture(String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Bitmap code = CodeUtils.createImage(text, 300, 300, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/21");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));

        ScanAddDeviceActivity scan = openScan();
        Views.tap(scan.findViewById(com.elvifen.module_add_device.R.id.ivScanSelectPic));
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).clearNextStartedActivities();
        shadowOf(scan).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(picture));

        AddCloud.await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        return shadowOf(scan).getNextStartedActivity();
    }

    /** The scan screen of a camera's add flow, its own top over the preview: its back, title and serial-number entry. */
    private static ScanAddDeviceActivity openScan() {
        Bundle extras = new Bundle();
        extras.putInt("deviceTypeID", 2);
        extras.putInt("DistributionType", 1);
        ScanAddDeviceActivity scan = Robolectric.buildActivity(ScanAddDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanAddDeviceActivity.class).putExtras(extras)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int id : new int[]{R.id.iv_back1, R.id.tv_title, R.id.iv_sn}) {
            Views.assertOnScreen(scan.findViewById(id));
        }
        assertEquals("Scan the QR code on the device", ((TextView) scan.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Enter the serial number", ((TextView) scan.findViewById(R.id.iv_sn)).getText().toString());
        return scan;
    }
}
