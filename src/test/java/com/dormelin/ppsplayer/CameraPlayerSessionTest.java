/*
 * Drives one CameraPlayer through a whole session: connect, a live stream drawn into a
 * PPSGLSurfaceView, a command set and read back, unmuted audio, then stop and disconnect. Every
 * callback lands in the shared answer slot. Each step waits on it through await, which also clears
 * it so the next step sees only its own answer. Audio is checked separately, by counting the
 * chunks written to the shadow audio track.
 */
package com.dormelin.ppsplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CameraPlayerSessionTest {
    /**
     * Holds the latest callback text. A failure is stored with a "failed: " prefix, so a test
     * tells success from failure by the string alone.
     */
    private final AtomicReference<String> answer = new AtomicReference<>();
    private final CameraPlayerListener listener = new CameraPlayerListener() {
        @Override
        public void PPSuccessHandler(String s) {
            answer.set(s);
        }

        @Override
        public void PPFailureError(String s) {
            answer.set("failed: " + s);
        }
    };

    /**
     * Polls for up to about 2 s (200 rounds of 10 ms), running main-looper tasks each round.
     * Callbacks posted there would otherwise never fire under Robolectric.
     */
    private String await() throws InterruptedException {
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Takes and clears the answer; returns null if none came in time.
        return answer.getAndSet(null);
    }

    @Test
    public void liveViewConnectsShowsFramesAndAnswersCommand() throws Exception {
        CameraPlayer player = new CameraPlayer();
        player.connect("SN-TEST-1", 0, listener);
        assertTrue(await().contains("\"did\":\"SN-TEST-1\""));

        PPSGLSurfaceView view = new PPSGLSurfaceView(RuntimeEnvironment.getApplication());
        CameraPlayer.Stream stream = player.startStream(CameraPlayer.STREAM_LIVE, 0, 0, view, null, listener);
        assertTrue(await().contains("\"width\":320"));
        Bitmap frame = view.getFrame();
        assertNotNull(frame);
        assertEquals(180, frame.getHeight());

        player.command(7, "{\"light\":1}", listener);
        assertEquals("{\"cmd\":7,\"result\":0,\"value\":{\"light\":1}}", await());
        // A null value reads the setting back, which must still be the value stored just before.
        player.command(7, null, listener);
        assertTrue(await().contains("{\"light\":1}"));

        // with sound on, the stream's audio reaches the phone's audio track chunk by chunk
        List<Integer> written = new CopyOnWriteArrayList<>();
        ShadowAudioTrack.OnAudioDataWrittenListener track = (t, audio, format) -> written.add(audio.length);
        ShadowAudioTrack.addAudioDataListener(track);
        player.setMute(false);
        // Waits up to about 2 s for at least three chunks; written.get(2) below needs the third
        // one.
        for (int i = 0; i < 200 && written.size() < 3; i++) {
            Thread.sleep(10);
        }
        ShadowAudioTrack.removeAudioDataListener(track);
        // 16000 * 2 * 66 / 1000 evaluates to 2112, the expected length of the third chunk.
        assertEquals(16000 * 2 * 66 / 1000, (int) written.get(2));

        stream.stop();
        player.disconnect();
        // After disconnect, a command fails at once with this text instead of reaching the camera.
        player.command(7, null, listener);
        assertEquals("failed: no connect!", await());
    }
}
