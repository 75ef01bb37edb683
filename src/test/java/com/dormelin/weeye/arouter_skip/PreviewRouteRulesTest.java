package com.dormelin.weeye.arouter_skip;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which cameras the live-view route lets through: a one-lens camera goes on; a two-lens camera
 * (it has its own preview), a hunting camera of UI 2 and a route without a camera are stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewRouteRulesTest {
    private static final String LIVE = "/app/device/single/video/activity";

    @Test
    public void liveRouteTakesOneLensCamerasOnly() {
        assertEquals("continue", route(LIVE, "{\"snNum\":\"A\"}"));
        assertEquals("interrupt", route(LIVE, "{\"snNum\":\"B\",\"msc\":\"[{\\\"VId\\\":3},{\\\"VId\\\":4}]\"}"));
        assertEquals("interrupt", route(LIVE, "{\"snNum\":\"C\",\"hnt\":2}"));
        assertEquals("continue", route(LIVE, "{\"snNum\":\"D\",\"hnt\":1}"));
        assertEquals("interrupt", route(LIVE, null));
        assertEquals("continue", route("/app/device/pair/PairVideoPreviewActivity", "{\"snNum\":\"B\",\"msc\":\"[]\"}"));
    }

    private static String route(String path, String camera) {
        Postcard postcard = new Postcard(path, "app");
        if (camera != null) {
            postcard.withSerializable("cameraInfo", new Gson().fromJson(camera, CameraInfo.class));
        }
        String[] out = new String[1];
        new PreviewInterceptor().process(postcard, new InterceptorCallback() {
            @Override public void onContinue(Postcard p) { out[0] = "continue"; }
            @Override public void onInterrupt(Throwable exception) { out[0] = "interrupt"; }
        });
        return out[0];
    }
}
