package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.DeviceManagerActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.app_bean.TrafficAlarmBean;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 38: a camera added to the account shows by its name on the Home tab's device list, and a tap
 * on its picture opens the live view, the screen for a camera (in this build's UI 999 the Arenti
 * one for a camera that is no baby or pet camera), which builds the rest of its views once Home is
 * left, and plays.
 */
@RunWith(RobolectricTestRunner.class)
public class Job38HomeDeviceListTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addedCameraIsListedAndOpensLiveView() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("home" + System.nanoTime() + "@example.com");
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SN-38-" + System.nanoTime());
        camera.setDeviceName("Porch camera");
        AtomicReference<Object> added = new AtomicReference<>();
        FenrofenUser.getInstance().addDevice(camera, 0, new IAddDeviceCallback() {
            @Override public void onSuccess(int deviceType, String sn, String shareSecret) { added.set(sn); }
            @Override public void onError(int errorCode, String errorContent) { added.set(errorCode); }
        });
        FamilyCloud.await(() -> added.get() != null);
        assertEquals(camera.getSnNum(), added.get());

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // the listed camera shows with no empty-list text on screen; the sort screen shows its own title only
        HomeTab.row(home.get(), "Porch camera");
        View root = home.get().getWindow().getDecorView();
        View settings = HomeTab.shownRow(home.get(), "Porch camera").findViewById(R.id.ivHomeSetAll);
        assertTrue("the row's settings button is an icon, not a view spread over the row",
                settings.isShown() && settings.getHeight() > 0 && settings.getWidth() < root.getWidth() / 2);
        for (int empty : new int[] {R.string.device_null, R.string.device_add_scan_qrcode, R.string.add_manual_add}) {
            TextView text = Views.find(root, home.get().getString(empty));
            assertFalse(home.get().getString(empty), text != null && text.getGlobalVisibleRect(new Rect()));
        }
        // a 4G data warning names the camera before its text, the space between them kept
        RxBus.getInstance().post(new TrafficAlarmBean("250", "Porch camera", 1, "36", "", true, 0));
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            android.app.Dialog warning = ShadowDialog.getLatestDialog();
            return warning != null && warning.isShowing()
                    && Views.find(warning.getWindow().getDecorView(), "Porch camera has little data left.") != null;
        });
        ShadowDialog.getLatestDialog().dismiss();
        DeviceManagerActivity sort = Robolectric.buildActivity(DeviceManagerActivity.class, PlayScreens.homeMenu(home.get(), -1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View sortRoot = sort.getWindow().getDecorView();
        assertEquals(sort.getString(R.string.com_device_sort), sort.title.getText().toString());
        assertEquals(null, Views.find(sortRoot, "Device management"));
        Intent next = PlayScreens.tapOnHome(home.get(), "Porch camera");
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(camera.getSnNum(), ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());
        assertTrue(next.getBooleanExtra("isFromIndex", false));

        ArentiSingleVideoPlayActivity live = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class, next).setup().visible().get();
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        // the Wi-Fi details show only for a camera that reports them (nst 1)
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return live.findViewById(R.id.tv_wifi_content).getVisibility() == View.GONE;
        });
        PlayScreens.awaitControl(live, BasePlayControlView.SCREEN_SHOT, () -> live.getPresenter().isPlaySuccess);
    }

    /**
     * A camera's music card on the Home tab: "previous" tapped while the camera's settings have not
     * come (a camera off the IoT hub, whose settings the Home tab never asks for) leaves the screen
     * up; with no track to step through it goes on to ask the camera.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void musicCardPreviousBeforeTheSettingsCome() throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("card" + System.nanoTime() + "@example.com");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN-38C-" + System.nanoTime(),
                "{\"deviceName\":\"Nursery camera\",\"devTypeID\":3,\"iotType\":0}"));
        CameraInfo listed = CloudTestSupport.currentCamera();
        FenrofenUser.getInstance().setCameraInfo(null);
        // the music card chosen for the camera's row, as the card picker stores it
        MMKVUtil.setData("HOME_DEVICE_CARD_ITEM" + FenrofenUser.getInstance().getUserInfo().getUserID()
                + listed.getDeviceID(), "0");

        MainActivity home = HomeTab.open();
        View row = HomeTab.row(home, "Nursery camera");
        View previous = row.findViewById(R.id.btn_left_click);
        assertTrue("the music card's previous button", previous != null && previous.isShown());
        Views.tap(previous);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
    }
}
