/*
 * Two checks on the floating preview. The first drives a real live screen: a camera tapped on the
 * home screen, the floating-window consent, then a playing stream, after which Back must start
 * PreviewService. The second starts PreviewService directly through a ServiceController, waits for
 * its window's surface to get a frame, then stops and destroys it. The tests share only the cloud
 * stopped in tearDown and the service's static instance.
 */
package com.dormelin.weeye.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.tools.ShadowBackPressActivity;
import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Job 49: the floating preview keeps a camera's live picture in a window over other apps after
 * the live screen is left (with system Back, once the user agreed to it), and is closed again when
 * a play screen comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Job49FloatingPreviewTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    @Config(shadows = ShadowBackPressActivity.class)
    public void backFromTheLiveScreenStartsTheFloatingPreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        // System.nanoTime keeps the account and serial number unique, so cloud data from other
        // tests cannot clash.
        FamilyCloud.register("j49" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(CloudTestSupport.camera("SN-49-" + System.nanoTime(), "{\"deviceName\":\"Gate camera\"}"));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // tapOnHome returns the intent that the tap on the camera's name started; the live screen
        // is built from it and made visible.
        Intent next = PlayScreens.tapOnHome(home.get(), "Gate camera");
        ArentiSingleVideoPlayActivity live = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class, next).setup().visible().get();
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        // the first live view asks for the floating window; the user agrees and allows drawing over other apps
        Views.tap(Views.dialog(live.getString(R.string.open_float_window)).findViewById(R.id.positiveButton));
        ShadowSettings.setCanDrawOverlays(true);
        // Waits on the screenshot control and the presenter's isPlaySuccess flag before Back is
        // pressed.
        PlayScreens.awaitControl(live, BasePlayControlView.SCREEN_SHOT, () -> live.getPresenter().isPlaySuccess);

        // Clears the services started so far, so the next started service read below is the one
        // Back started.
        shadowOf(app).clearStartedServices();
        // Down and up form one key press; the looper is then idled so the work the Back handling
        // posts runs before the checks.
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(live.isFinishing());
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the floating preview", started);
        assertEquals(PreviewService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void floatingWindowPlaysTheCameraAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SN-FLOAT-49");
        camera.setDeviceID("49");
        Intent intent = new Intent(app, PreviewService.class).putExtra("cameraInfo", camera);
        // The service gets only the camera's serial and ID; startCommand passes flags 0 and start
        // ID 1.
        ServiceController<PreviewService> controller = Robolectric.buildService(PreviewService.class, intent).create().startCommand(0, 1);

        assertEquals("SN-FLOAT-49", PreviewService.getInstance().getCameraInfo().getSnNum());
        WindowManager wm = (WindowManager) app.getSystemService(Application.WINDOW_SERVICE);
        // The window manager's shadow lists the views added to it, and the floating window must be
        // the only one.
        List<View> windows = ((ShadowWindowManagerImpl) shadowOf(wm)).getViews();
        assertEquals(1, windows.size());
        PPSGLSurfaceView surface = (PPSGLSurfaceView) ((ViewGroup) windows.get(0)).getChildAt(0);
        // Up to 300 polls 10 ms apart, about three seconds, idling the main looper each time until
        // the surface has a frame.
        for (int i = 0; i < 300 && surface.getFrame() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(surface.getFrame());

        // The stop request is checked through the shadow's stopped services; the service is then
        // destroyed through the controller, after which its static instance is null and its window
        // is gone.
        PreviewService.stopFloatWindow(app);
        assertTrue(shadowOf(app).getNextStoppedService().getComponent().getClassName().endsWith("PreviewService"));
        controller.destroy();
        assertNull(PreviewService.getInstance());
        assertTrue(((ShadowWindowManagerImpl) shadowOf(wm)).getViews().isEmpty());
    }
}
