/*
 * A Robolectric test of a tap-to-run scene from start to end. It registers a lamp whose data point
 * "1" is false and reads the lamp's operations, where the first is a bool. It then builds a task
 * setting "1" to true and checks that a scene with a blank name is refused while one named Evening
 * is created. Finally it lists the scene without conditions, runs it, and reads the lamp back from
 * the home store. Every asynchronous result comes through one shared slot filled by into and
 * drained by await.
 */
package com.fenrofen.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.scene.callback.ISceneEmptyResultCallback;
import com.fenrofen.scene.callback.ISceneResultCallback;
import com.fenrofen.scene.model.ISceneDataModelImpl;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.fenrofen.sdk.scene.bean.SceneTask;
import com.fenrofen.sdk.scene.bean.TaskListBean;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeStore;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The scene rules job 138 rests on: a tap-to-run scene saved with a device action is listed
 * without conditions, running it sets the device's data point, and a scene without a name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneRulesTest {

    /**
     * Puts either the success value or the error code into the same slot, so the test tells
     * success from refusal by the value's type.
     */
    private static <T> ISceneResultCallback<T> into(AtomicReference<Object> out) {
        return new ISceneResultCallback<T>() {
            @Override public void onSuccess(T result) { out.set(result); }
            @Override public void onError(String errorCode, String errorMsg) { out.set(errorCode); }
        };
    }

    /**
     * Idles the main looper up to 500 times, stopping once something is set. getAndSet(null)
     * returns the value and empties the slot for the next call; it returns null if nothing
     * arrived.
     */
    private static Object await(AtomicReference<Object> out) {
        for (int i = 0; i < 500 && out.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return out.getAndSet(null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tapToRunSceneSetsTheDevice() {
        TuyaHomeStore store = TuyaHomeStore.get();
        long homeId = store.createHome("Home", null).getHomeId();
        FenrofenUser.getInstance().saveUser(new Gson().fromJson("{\"userID\":138}", UserInfo.class));
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication()).setTuyaHomeId(homeId);
        HashMap<String, Object> dps = new HashMap<>();
        dps.put("1", false);
        // The lamp's data point "1" starts as false, so reading true at the end shows the scene
        // changed it.
        DeviceBean lamp = new DeviceBean("lamp-138", "Lamp", "dj", dps);
        lamp.setIsOnline(true);
        store.addDevice(homeId, lamp);
        HomeDevice device = new HomeDevice();
        device.setDeviceBean(lamp);
        // The scene helper's static device list is set to hold only the lamp, wrapped in a
        // HomeDevice.
        SceneHelper.deviceList = Collections.singletonList(device);

        AtomicReference<Object> out = new AtomicReference<>();
        ISceneDataModelImpl.INSTANCE.getDeviceTaskOperationList("lamp-138", into(out));
        // await returns Object, so this cast is unchecked; that is what the method's
        // SuppressWarnings covers.
        TaskListBean onOff = ((List<TaskListBean>) await(out)).get(0);
        assertEquals("bool", onOff.getType());

        HashMap<String, Object> on = new HashMap<>();
        on.put("1", true);
        SceneTask task = ISceneDataModelImpl.INSTANCE.createDpTask("lamp-138", on);
        // A modifiable list holding the one task, reused by both createScene calls.
        List<SceneTask> tasks = new ArrayList<>(Collections.singletonList(task));
        // A name of one space counts as blank and reaches onError with the code IS_BLANK.
        ISceneDataModelImpl.INSTANCE.createScene(" ", true, "", "4DABF7", "", new ArrayList<>(), tasks, null, 1, into(out));
        assertEquals("IS_BLANK", await(out));
        ISceneDataModelImpl.INSTANCE.createScene("Evening", true, "", "4DABF7", "", new ArrayList<>(), tasks, null, 1, into(out));
        Object created = await(out);
        // String.valueOf(created) is the failure message, so a refusal shows its error code.
        assertTrue(String.valueOf(created), created instanceof SceneBean && ((SceneBean) created).getIsTuyaScene());

        ISceneDataModelImpl.INSTANCE.getSceneList(into(out));
        SceneBean scene = ((List<SceneBean>) await(out)).get(0);
        assertEquals("Evening", scene.getName());
        // No conditions means the scene runs only when tapped.
        assertTrue(scene.getConditions() == null || scene.getConditions().isEmpty());

        ISceneDataModelImpl.INSTANCE.executeScene(scene.getId(), new ISceneEmptyResultCallback() {
            @Override public void onSuccess() { out.set(true); }
            @Override public void onError(String errorCode, String errorMsg) { out.set(errorCode); }
        }, scene.getIsTuyaScene());
        assertEquals(true, await(out));
        // More idles after the success callback, so the device change has landed before the lamp
        // is read back.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, store.device("lamp-138").getDps().get("1"));
        // Signs out the user saved at the start of the test.
        UserRequestManager.getInstance().removeUser();
    }
}
