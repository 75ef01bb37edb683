/*
 * Robolectric tests of two scene editor rules. First, the time delay picker turns hours, minutes
 * and seconds into one delay task whose minutes fold the hours in. Second, saving a scene whose
 * tasks are only a delay, or end with one, shows a refusal toast and stores nothing. Each test
 * starts from a new home set as the current one, a saved user and an emptied shared task list, and
 * signs the user out afterwards.
 */
package com.fenrofen.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.os.Looper;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.scene.callback.ISceneResultCallback;
import com.fenrofen.scene.model.ISceneDataModelImpl;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.scene.view.activity.SceneEditActivity;
import com.fenrofen.scene.view.activity.SceneTimeDelayActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.google.gson.Gson;
import com.fenrofen.sdk.scene.bean.SceneTask;
import com.tuya.smart.home.sdk.TuyaHomeStore;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor's save rules job 138 rests on: a delay is kept as minutes (hours folded in) and
 * seconds, and a scene whose tasks end with a delay, or hold nothing but one, is refused and not
 * stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneEditRulesTest {

    /**
     * Id of the home made in setUp; it is also written to the preferences as the current home.
     */
    private long homeId;

    @Before
    public void setUp() {
        homeId = TuyaHomeStore.get().createHome("Home", null).getHomeId();
        // Only userID is given, so Gson leaves the user's other fields at their defaults.
        FenrofenUser.getInstance().saveUser(new Gson().fromJson("{\"userID\":1382}", UserInfo.class));
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication()).setTuyaHomeId(homeId);
        // SceneHelper.INSTANCE is shared across tests, so its task list must be emptied here;
        // otherwise get(0) in the delay test could return a task left by an earlier test.
        SceneHelper.INSTANCE.clearSceneCache();
    }

    @After
    public void tearDown() {
        // Removes the user saved in setUp, so that user does not carry into the next test.
        UserRequestManager.getInstance().removeUser();
    }

    /**
     * Opens the editor on the tasks already in SceneHelper and taps save. It checks that the
     * latest toast is the expected refusal, then reads the stored scenes and asserts there are
     * none, so a refused save has not persisted anything.
     */
    private void save(String expectedToast) {
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class).setup().get();
        // Runs the work setup posted to the main looper before save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(edit.findViewById(R.id.save));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
        AtomicReference<List<SceneBean>> stored = new AtomicReference<>();
        ISceneDataModelImpl.INSTANCE.getSceneList(new ISceneResultCallback<List<SceneBean>>() {
            @Override public void onSuccess(List<SceneBean> result) { stored.set(result); }
            // Errors are ignored, so stored stays null and isEmpty below throws instead of
            // passing.
            @Override public void onError(String errorCode, String errorMsg) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored.get().isEmpty());
    }

    @Test
    public void delayIsKeptInMinutesAndSeconds() {
        SceneTimeDelayActivity delay = Robolectric.buildActivity(SceneTimeDelayActivity.class).setup().get();
        ((NumberPickerView) delay.findViewById(R.id.picker_hour)).setValue(1);
        ((NumberPickerView) delay.findViewById(R.id.picker_minute)).setValue(5);
        ((NumberPickerView) delay.findViewById(R.id.picker_second)).setValue(30);
        // With 1 hour, 5 minutes and 30 seconds picked, the stored minutes are 1 × 60 + 5 = 65 and
        // the seconds stay 30.
        Views.tap(delay.findViewById(R.id.ok));
        // OK appends the delay to the shared task list, which setUp emptied, so it is at index 0.
        SceneTask task = SceneHelper.INSTANCE.getSceneTasks().get(0);
        assertEquals("delay", task.getActionExecutor());
        assertEquals("65", task.getExecutorProperty().get("minutes"));
        assertEquals("30", task.getExecutorProperty().get("seconds"));
        assertTrue(delay.isFinishing());
    }

    @Test
    public void aDelayAloneOrLastIsRefused() {
        // First case: the delay is the only task.
        SceneHelper.INSTANCE.getSceneTasks().add(ISceneDataModelImpl.INSTANCE.createDelayTask("1", "0"));
        save(RuntimeEnvironment.getApplication().getString(R.string.scene_action_delay_only));

        // Second case: the delay from the first case is still in the list. Inserting a device task
        // at index 0 puts the delay last, which gives the other refusal message.
        HashMap<String, Object> on = new HashMap<>();
        on.put("1", true);
        SceneHelper.INSTANCE.getSceneTasks().add(0, ISceneDataModelImpl.INSTANCE.createDpTask("lamp", on));
        save(RuntimeEnvironment.getApplication().getString(R.string.scene_action_delay_lastone));
    }
}
