/*
 * Drives PreviewInterceptor directly, without the router. route wraps a camera parsed from JSON in
 * a Postcard with type 7, calls process and returns which callback fired. opened idles the main
 * looper and takes the next activity the application started. assertOpened polls opened until a
 * start appears, then checks the screen and that the camera and type were carried over.
 */
package com.dormelin.weeye.arouter_skip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Which cameras the live-view route lets through in this build (UI 999): a baby-monitor or pet
 * camera goes on; a hunting camera opens the hunting screen and any other one-lens camera the
 * Arenti live screen, both with the route's extras; a two-lens camera (it has its own preview)
 * and a route without a camera are stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewRouteRulesTest {
    private static final String LIVE = "/app/device/single/video/activity";

    @Test
    public void liveRouteHandsEachCameraToItsScreen() throws Exception {
        assertEquals("continue", route(LIVE, "{\"snNum\":\"A\",\"bhs\":1}"));
        assertEquals("continue", route(LIVE, "{\"snNum\":\"P\",\"pet\":2}"));
        // A camera whose msc list has two entries is stopped without any screen being started; the
        // assertNull on opened also shows that no earlier start is left over.
        assertEquals("interrupt", route(LIVE, "{\"snNum\":\"B\",\"msc\":\"[{\\\"VId\\\":3},{\\\"VId\\\":4}]\"}"));
        assertNull(opened());
        // In this test hnt 2 leads to the hunting screen and hnt 1, two lines down, to the Arenti
        // screen; both interrupt the route after starting their screen.
        assertEquals("interrupt", route(LIVE, "{\"snNum\":\"C\",\"hnt\":2}"));
        assertOpened(HuntVideoPlayActivity.class, "C");
        assertEquals("interrupt", route(LIVE, "{\"snNum\":\"D\",\"hnt\":1}"));
        assertOpened(ArentiSingleVideoPlayActivity.class, "D");
        assertEquals("interrupt", route(LIVE, null));
        assertNull(opened());
        // The same two-lens camera continues on the pair preview path, so these rules apply to the
        // live route only.
        assertEquals("continue", route("/app/device/pair/PairVideoPreviewActivity", "{\"snNum\":\"B\",\"msc\":\"[]\"}"));
    }

    private static void assertOpened(Class<?> screen, String sn) throws Exception {
        Intent next = null;
        // Up to 100 tries 20 ms apart, each also idling the main looper, which gives the
        // interceptor about two seconds to start the screen.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            next = opened();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(sn, ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());
        assertEquals(7, next.getIntExtra("type", 0));
    }

    private static Intent opened() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String route(String path, String camera) {
        Postcard postcard = new Postcard(path, "app");
        if (camera != null) {
            postcard.withSerializable("cameraInfo", new Gson().fromJson(camera, CameraInfo.class)).withInt("type", 7);
        }
        // A one-element array lets the anonymous callback store the outcome; it stays null if
        // neither callback has run when process returns.
        String[] out = new String[1];
        new PreviewInterceptor().process(postcard, new InterceptorCallback() {
            @Override public void onContinue(Postcard p) { out[0] = "continue"; }
            @Override public void onInterrupt(Throwable exception) { out[0] = "interrupt"; }
        });
        return out[0];
    }
}
