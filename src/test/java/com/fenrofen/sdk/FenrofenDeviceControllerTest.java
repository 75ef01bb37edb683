/*
 * Drives one FenrofenDeviceController through a full live-view session. It connects, starts a
 * preview on a surface view, starts a talk, disconnects, and shows that a talk after disconnecting
 * is refused. All listener answers share one slot, and the steps must run in this order because
 * each waits for the previous answer.
 */
package com.fenrofen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class FenrofenDeviceControllerTest {
    /**
     * One slot for every listener answer; await empties it after each read.
     */
    private final AtomicReference<String> answer = new AtomicReference<>();
    private final FenrofenDeviceListener listener = new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String s) {
            answer.set(s);
        }

        @Override
        public void onFailed(String s) {
            // Failures get the prefix "failed: ", so one string tells both outcomes apart.
            answer.set("failed: " + s);
        }
    };

    /**
     * Polls about 3 s (300 × 10 ms), idling the main looper so answers are delivered, and returns
     * null if none came.
     */
    private String await() throws InterruptedException {
        for (int i = 0; i < 300 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.getAndSet(null);
    }

    @Test
    public void liveViewSessionConnectsShowsFramesAndAnswersTalk() throws Exception {
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SN-LIVE-42");
        FenrofenDeviceController controller = new FenrofenDeviceController(camera);
        controller.startConnect(listener);
        // The connect answer carries the camera's serial.
        assertTrue(await().contains("SN-LIVE-42"));
        assertTrue(controller.isConnected());

        PPSGLSurfaceView view = new PPSGLSurfaceView(RuntimeEnvironment.getApplication());
        controller.startPreview(view, 0, listener);
        assertTrue(await().contains("\"width\":320"));
        assertNotNull(view.getFrame());
        // Status is a bit mask; masking with STATUS_PREVIEW checks the preview bit whatever other
        // bits are set.
        assertEquals(FenrofenDeviceController.STATUS_PREVIEW, controller.getStatus() & FenrofenDeviceController.STATUS_PREVIEW);

        controller.startVoiceTalk(1, listener);
        assertEquals("{\"cmd\":2,\"result\":0,\"value\":{\"talk\":1,\"type\":1}}", await());

        controller.stopConnect(listener);
        assertEquals("disconnected", await());
        controller.startVoiceTalk(1, listener);
        // After stopConnect, a talk fails at once through onFailed.
        assertEquals("failed: no connect!", await());
    }
}
