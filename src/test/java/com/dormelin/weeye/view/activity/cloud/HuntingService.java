package com.dormelin.weeye.view.activity.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * A hunting camera ("Trail", hnt 2, with an SD card) of the signed-in account holding the operator's 4G plan "G4"
 * (taken as its trial), which adds HD pictures (capsType 16, 100 of them); Home shown, so the app
 * has read the camera's services.
 */
public final class HuntingService {
    public static final String PLAN = "{\"id\":\"G4\",\"packageName\":\"4G 1 GB\",\"packageType\":2,\"storageType\":1,\"cloudType\":1,"
            + "\"aiType\":1,\"payType\":2,\"money\":\"9.99\",\"discountMoney\":\"0\",\"currencySymbol\":\"$\",\"mealType\":\"M\","
            + "\"bindDeviceNum\":1,\"trialDays\":30,\"qtavalue\":\"1024\",\"valueAddedList\":[{\"capsType\":16,\"enable\":true,\"content\":{\"maxVal\":100,\"curUsedVal\":0}}]}";

    public final CameraInfo camera;
    public final MainActivity home;

    private HuntingService(CameraInfo camera, MainActivity home) {
        this.camera = camera;
        this.home = home;
    }

    /** The operator's plan "G4" is in its catalog already. */
    public static HuntingService onHome() {
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Trail\",\"simID\":\"89860012345678901234\",\"hnt\":2,\"iotType\":1,\"sd\":1}"));
        CameraInfo camera = CloudTestSupport.currentCamera();
        CloudTestSupport.trialPlan("G4", camera.getDeviceID());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return row(home) != null && NonCoreDataUtils.buyHunting4gService(camera.getDeviceID());
        });
        return new HuntingService(camera, home);
    }

    /** The camera's row on Home. */
    public static View row(MainActivity home) {
        return HomeTab.shownRow(home, "Trail");
    }
}
