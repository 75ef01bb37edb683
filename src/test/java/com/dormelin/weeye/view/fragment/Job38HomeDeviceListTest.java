package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 38: a camera added to the account shows by its name on the Home tab's device list, and a tap
 * on its picture opens the live view, in this build (UI 999) the Arenti live screen for a camera that
 * is neither a baby monitor nor a pet camera.
 */
@RunWith(RobolectricTestRunner.class)
public class Job38HomeDeviceListTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void addedCameraIsListedAndOpensLiveView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FamilyCloud.start();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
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

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicReference<TextView> name = new AtomicReference<>();
        for (int i = 0; i < 300 && name.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            name.set(shownText(main.getWindow().getDecorView(), "Porch camera"));
        }
        assertNotNull("the camera's name on the Home tab", name.get());

        View row = name.get();
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        shadowOf(app).clearNextStartedActivities();
        row.findViewById(R.id.ivPreview).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("a screen opened", next);
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(camera.getSnNum(), ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());
        assertTrue(next.getBooleanExtra("isFromIndex", false));
    }

    private static TextView shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
