/*
 * These tests drive the base layer's screen frame and its ARouter navigation through real screens
 * and routes. One builds a screen and checks its bar. One opens a path and polls the application
 * for the started screen. One calls PreviewInterceptor directly on hand-made postcards.
 */
package com.fenrofen.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.arouter_skip.PreviewInterceptor;
import com.dormelin.weeye.view.activity.user.AccountMoveActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The base layer's screen frame and navigation: title bar, route table, interceptor. */
@RunWith(RobolectricTestRunner.class)
public class BaseNavigationTest {

    @Test
    public void screenOnBaseActivityShowsItsTitleAndBackCloses() {
        // AccountMoveActivity serves as a screen built on the base activity.
        // Views.assertTitleAndBack checks the bar's title text and that back closes it.
        AccountMoveActivity screen = Robolectric.buildActivity(AccountMoveActivity.class).setup().get();
        Views.assertTitleAndBack(screen, screen.getString(R.string.start_account_move));
    }

    @Test
    public void registeredPathOpensItsScreenThroughTheInterceptor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // goActivity returns before anything starts, because ARouter resolves the path and runs
        // interceptors off the main thread. The loop therefore polls up to 300 times, 20 ms apart
        // (about six seconds), and drains the main looper each round so posted work can start the
        // screen.
        ARouterUtil.goActivity("/app/login/activity");
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The application's shadow is read, not an activity's, because no activity context
            // made the call.
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newSettingsUiBlocksTheOldSettingsRouteButForOldDevices() {
        Context context = RuntimeEnvironment.getApplication();
        // Config version 2 with newSettingUI set to 1 turns the new settings UI on, which changes
        // how the interceptor treats the old settings path.
        CustomUiManager.saveCloudConfig(context, 2, "{\"newSettingUI\":1}");
        assertTrue(CustomUiManager.isNewSettingUI());
        // Device type 5 on the old settings path is interrupted, type 12 on the same path
        // continues, and a path other than settings continues even for type 5.
        assertEquals("interrupt", route("/app/device/set/activity", 5));
        assertEquals("continue", route("/app/device/set/activity", 12));
        assertEquals("continue", route("/app/login/activity", 5));
    }

    /**
     * Wraps the device type in a CameraInfo under "cameraInfo", runs the interceptor on a postcard
     * for the path, and returns which callback fired.
     */
    private static String route(String path, int devType) {
        CameraInfo camera = new CameraInfo();
        camera.setDevTypeID(devType);
        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", camera);
        AtomicReference<String> result = new AtomicReference<>();
        new PreviewInterceptor().process(new Postcard(path, "app", null, extras), new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                result.set("continue");
            }

            @Override
            public void onInterrupt(Throwable exception) {
                result.set("interrupt");
            }
        });
        // The result is read at once, so this relies on the interceptor calling back on this
        // thread. If it called back later, the result would be null and the asserts would fail.
        return result.get();
    }
}
