package com.dormelin.weeye.view.activity.pet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.baby.BabyListActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An account on the cloud stand-in, signed in, with the operator's breed catalog: where the pet and baby screens start. */
public final class PetsStandIn {
    public static CloudLauncher cloud;

    public static void account() throws Exception {
        CloudTestSupport.start(null);
        cloud = CloudTestSupport.cloud;
        breeds();
        CloudTestSupport.register("pet" + System.nanoTime() + "@example.com", "secret-9");
    }

    private static void breeds() {
        cloud.cloud.getStore().addCatalogEntry("petBreed", "{\"id\":\"b1\",\"name\":\"Siamese\",\"type\":1,\"unit\":\"kg\",\"min\":3,\"max\":5}");
        cloud.cloud.getStore().addCatalogEntry("petBreed", "{\"id\":\"b2\",\"name\":\"Beagle\",\"type\":2,\"unit\":\"kg\",\"min\":9,\"max\":11}");
    }

    /**
     * A new account holding a pet camera, with the operator's breed catalog; the main screen's Me tab shown, once
     * Home has read the devices, and its "My baby" card tapped: the list of babies and pets it opens.
     */
    public static BabyListActivity petsFromMe() throws Exception {
        return petsFromMe("{\"pet\":1}");
    }

    /** The same, the account's device reporting these members (a baby camera: devTypeID 3). */
    public static BabyListActivity petsFromMe(String device) throws Exception {
        deviceAdded(device);
        breeds();
        MainActivity main = home().get();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return Views.find(main.getWindow().getDecorView(), "Pet corner") != null;
        });
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(main.nv_bottom_tap.getTitleItems().length - 1));
        me = main;
        return petsAgain();
    }

    private static MainActivity me;

    /** The Me tab of petsFromMe, back in front (the main screen is single-task), its "My baby" card tapped again. */
    public static BabyListActivity petsAgain() throws Exception {
        return (BabyListActivity) tapText(me, me.getString(com.dormelin.weeye.R.string.com_my_baby));
    }

    /**
     * A new account (the app started, routes open from it) with one device that reports these
     * members beyond a current IoT camera, as the add flow leaves it; returns the device as the cloud lists it. The app holds
     * no current device until a screen opens one.
     */
    public static CameraInfo deviceAdded(String device) throws Exception {
        FamilyCloud.start();
        cloud = FamilyCloud.cloud;
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register("home" + System.nanoTime() + "@example.com");
        CameraInfo camera = CloudTestSupport.camera("SN-" + System.nanoTime(), device);
        camera.setDeviceName("Pet corner");
        CloudTestSupport.addDevice(camera);
        CameraInfo listed = CloudTestSupport.currentCamera();
        FenrofenUser.getInstance().setCameraInfo(null);
        return listed;
    }

    /** The main screen, its Home tab listing the account's devices. */
    public static ActivityController<MainActivity> home() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps the view of this id on the device's row of the Home tab; returns the screen that opens, built and shown. */
    public static Activity tapRow(ActivityController<MainActivity> home, int id) throws Exception {
        AtomicReference<TextView> name = new AtomicReference<>();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            name.set(Views.find(home.get().getWindow().getDecorView(), "Pet corner"));
            return name.get() != null;
        });
        View row = name.get();
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View icon = row.findViewById(id);
        // an icon shows its picture (the preview shows the camera's picture once it has come)
        assertTrue(icon.getResources().getResourceEntryName(id) + " shows no picture",
                !(icon instanceof ImageView) || id == com.dormelin.weeye.R.id.ivPreview || ((ImageView) icon).getDrawable() != null);
        Views.tap(icon);
        Activity opened = opened(home.get());
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        return opened;
    }

    /**
     * Taps the shown text on the screen (scrolled into sight) until a screen opens
     * (a screen may wait for its data first); returns that screen, built and shown.
     */
    public static Activity tapText(Activity screen, String text) throws Exception {
        View root = screen.getWindow().getDecorView();
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            nextTap();
            if (Views.click(root, text)) {
                next.set(shadowOf(screen).getNextStartedActivity());
            }
            return next.get() != null;
        });
        return Robolectric.buildActivity(Class.forName(next.get().getComponent().getClassName()).asSubclass(Activity.class), next.get())
                .setup().visible().get();
    }

    /** The screen the given one (or the app, through a route) opened last, built and shown. */
    public static Activity opened(Activity from) throws Exception {
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent i = shadowOf(from).getNextStartedActivity();
            next.set(i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        openedController = Robolectric.buildActivity(Class.forName(next.get().getComponent().getClassName()).asSubclass(Activity.class), next.get());
        return openedController.setup().visible().get();
    }

    /** The controller of the screen {@link #opened} last returned (to turn it as the system does). */
    public static ActivityController<? extends Activity> openedController;

    /** Taps closer than half a second apart are dropped as double taps (the last tap is kept across tests, the clock is not). */
    public static void nextTap() {
        try {
            java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cloud's answer to a string call, or its refusal code. */
    public static Object answer(java.util.function.Consumer<IStringResultCallback> call) {
        AtomicReference<Object> out = new AtomicReference<>();
        call.accept(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                out.set(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                out.set(errorCode);
            }
        });
        await(() -> out.get() != null);
        return out.get();
    }

    public static void await(BooleanSupplier done) {
        CloudTestSupport.await(done);
    }
}
