package com.dormelin.weeye.tuya.add.smart_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.ZXingHeper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 36: the smart device's QR page opens the scanner once the camera may be used; the code the
 * scanner reads is handed, when the page comes back, to the confirm page, which the page gives way
 * to; cancelling there drops the code so it isn't offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job36SmartQrPairTest {

    @Test
    public void scannedCodeReachesTheConfirmPageAndCancelDropsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<SmartQRcodeActivity> qrController = Robolectric.buildActivity(SmartQRcodeActivity.class).setup();
        SmartQRcodeActivity qr = qrController.get();
        Views.tap(qr.findViewById(R.id.tv_next));
        Intent toScan = shadowOf(qr).getNextStartedActivity();
        assertEquals(SmartScanActivity.class.getName(), toScan.getComponent().getClassName());

        // the scanner decodes a code from the camera
        SmartScanActivity scan = Robolectric.buildActivity(SmartScanActivity.class, toScan).setup().get();
        CaptureFragment capture = (CaptureFragment) scan.getSupportFragmentManager().getFragments().get(0);
        capture.getAnalyzeCallback().onAnalyzeSuccess(null, "pid=gw-36");
        assertTrue(scan.isFinishing());

        qrController.pause().stop().restart().start().resume();
        Intent toConfirm = shadowOf(qr).getNextStartedActivity();
        assertEquals(SmartConfirmsActivity.class.getName(), toConfirm.getComponent().getClassName());
        assertEquals("pid=gw-36", toConfirm.getStringExtra("value"));
        assertTrue(qr.isFinishing());

        SmartConfirmsActivity confirm = Robolectric.buildActivity(SmartConfirmsActivity.class, toConfirm).setup().get();
        Views.tap(confirm.findViewById(R.id.text_cancle));
        assertTrue(confirm.isFinishing());
        assertNull(ZXingHeper.reResult);
    }
}
