package com.dormelin.weeye.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Job 49: the floating preview keeps a camera's live picture in a window over other apps after
 * the live screen is left, and is closed again when a play screen comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Job49FloatingPreviewTest {

    @Test
    public void floatingWindowPlaysTheCameraAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SN-FLOAT-49");
        camera.setDeviceID("49");
        Intent intent = new Intent(app, PreviewService.class).putExtra("cameraInfo", camera);
        ServiceController<PreviewService> controller = Robolectric.buildService(PreviewService.class, intent).create().startCommand(0, 1);

        assertEquals("SN-FLOAT-49", PreviewService.getInstance().getCameraInfo().getSnNum());
        WindowManager wm = (WindowManager) app.getSystemService(Application.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) shadowOf(wm)).getViews();
        assertEquals(1, windows.size());
        PPSGLSurfaceView surface = (PPSGLSurfaceView) ((ViewGroup) windows.get(0)).getChildAt(0);
        for (int i = 0; i < 300 && surface.getFrame() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(surface.getFrame());

        PreviewService.stopFloatWindow(app);
        assertTrue(shadowOf(app).getNextStoppedService().getComponent().getClassName().endsWith("PreviewService"));
        controller.destroy();
        assertNull(PreviewService.getInstance());
        assertTrue(((ShadowWindowManagerImpl) shadowOf(wm)).getViews().isEmpty());
    }
}
