package com.dormelin.weeye.view.activity.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 23: the router's name and password go, with the account's binding token, into the code the
 * phone shows; the device that reads it registers with the cloud, the join progress finds it on the
 * account and hands it to the found-device screen, whose row opens the camera's live view, and the
 * home list shows it. The code's "No prompt heard?" opens the help, whose back returns to the code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the router page's fields and Next, the found row under the bar
public class Job23WifiQrProvisionTest {

    @Test
    public void codeOnPhoneCarriesRouterAndTokenAndTheJoinedDeviceIsFound() throws Exception {
        AddCloud.account();
        String sn = "SN23" + (System.nanoTime() % 100000);
        AddCloud.device("online", "{\"sn\":\"" + sn + "\",\"devTypeID\":2,\"model\":\"C23\",\"deviceName\":\"Hall\"}");
        QRCodeActivity code = codePage();
        ImageView picture = code.findViewById(R.id.iv_qrcode);
        AddCloud.await(() -> picture.getDrawable() != null);
        JSONObject read = new JSONObject(decode(((BitmapDrawable) picture.getDrawable()).getBitmap()));
        assertEquals("HomeNet", read.getString("s"));
        assertEquals("secret-23", read.getString("p"));

        Views.tap(code.findViewById(R.id.tv_next));
        SmartWiFiActivity progress = next(code, SmartWiFiActivity.class);
        // the progress under its title shows its steps, and no blank tip line (the module's copy of the screen fills those)
        Views.assertTitle(progress, progress.getString(R.string.add_connect_network));
        assertTrue(progress.findViewById(R.id.tv_find_device).isShown());
        for (int id : new int[] {R.id.tv_msg1, R.id.tv_msg2, R.id.tv_msg3}) {
            assertFalse("a blank tip line shows", progress.findViewById(id).isShown());
        }
        // the device read the code: it joins the router and registers with the token
        String answer = AddCloud.device("bind", "{\"sn\":\"" + sn + "\",\"token\":\"" + read.getString("t") + "\"}");
        assertTrue(answer, answer.contains("\"resultCode\":1001"));
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(progress).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            CloudTestSupport.step(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        Intent found = shadowOf(progress).getNextStartedActivity();
        assertEquals(SearchDeviceActivity.class.getName(), found.getComponent().getClassName());
        assertEquals(sn, ((CameraInfo) found.getSerializableExtra("cameraInfo")).getSnNum());

        // the found camera's row, on the screen under its name, opens its live view, the screen Home opens for it
        Intent live = HomeTab.tap(AddCloud.foundRow(found, "Hall"));
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(sn, ((CameraInfo) live.getSerializableExtra("cameraInfo")).getSnNum());
        Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class, live).setup();

        AtomicReference<Object> list = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override public void onSuccess(FenrofenDevice devices) { list.set(devices); }
            @Override public void onError(int code, String msg) { list.set(code); }
        });
        AddCloud.await(() -> list.get() != null);
        assertEquals(sn, ((FenrofenDevice) list.get()).getAllList().get(0).getSnNum());

        // the home list shows it under its name
        HomeTab.row(HomeTab.open(), "Hall");
    }

    @Test
    public void noPromptHeardOpensTheHelpAndItsBackReturnsToTheCode() throws Exception {
        AddCloud.account();
        QRCodeActivity code = codePage();

        // "No prompt heard?" opens the help in the camera's layout (its default kind, 2): under the title what the
        // camera's light and voice prompt tell
        Views.tap(code.findViewById(R.id.tv_not_heard));
        DeviceStatusHelpActivity help = next(code, DeviceStatusHelpActivity.class);
        View back = Views.assertTitle(help, help.getString(R.string.com_help));
        View title = Views.assertOnScreen(Views.find(help.getWindow().getDecorView(), help.getString(R.string.add_device_status_help_title)));
        View text = Views.assertOnScreen(Views.find(help.getWindow().getDecorView(), help.getString(R.string.add_device_help_camera_des)));
        int[] backAt = new int[2], titleAt = new int[2], textAt = new int[2];
        back.getLocationInWindow(backAt);
        title.getLocationInWindow(titleAt);
        text.getLocationInWindow(textAt);
        assertTrue("the help is not under the bar and its title", backAt[1] + back.getHeight() <= titleAt[1] && titleAt[1] + title.getHeight() <= textAt[1]);
        // its back closes it onto the code, still shown
        Views.assertTitleAndBack(help, help.getString(R.string.com_help));
        assertFalse(code.isFinishing());
        assertTrue(code.findViewById(R.id.iv_qrcode).isShown());
    }

    /** The router page with the home Wi-Fi typed, its question confirmed, the device's guide: the code's page. */
    private static QRCodeActivity codePage() {
        RouterWiFiActivity router = AddCloud.routerWifi(2, 1);
        AddCloud.type(router.findViewById(R.id.wifi_name_et), "HomeNet");
        AddCloud.type(router.findViewById(R.id.pwd_et), "secret-23");
        Views.tap(router.findViewById(R.id.btn_connect));
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        shadowOf(Looper.getMainLooper()).idle();
        DeviceOperationActivity operation = next(router, DeviceOperationActivity.class);
        Views.tap(operation.findViewById(R.id.tv_next));
        return next(operation, QRCodeActivity.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        return AddCloud.start(expected, AddCloud.next(from, expected));
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // the code as drawn, no photo of it: read as a pure code, so that every token's code reads
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
