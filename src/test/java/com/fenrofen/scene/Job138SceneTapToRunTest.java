/*
 * Drives the scene screens end to end under Robolectric. setUp registers an account with a camera
 * and empties the smart-home store, then gives it one home holding an online lamp whose point 1 is
 * false, and sets a current family. The main test taps through scene creation, building each next
 * activity from the intent the previous one started. It saves the scene, then taps the scene in
 * the Scene tab until the lamp's point 1 becomes true. The other tests store a scene directly
 * through ISceneDataModelImpl, open it in the editor or the list, and check an empty cover color,
 * the AND match type and a condition on a point the lamp lacks. Stored scenes are read back by
 * querying the data model and idling the main looper. Every wait polls the looper clock, so
 * delayed UI work runs without real time passing.
 */
package com.fenrofen.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.scene.callback.ISceneResultCallback;
import com.fenrofen.scene.model.ISceneDataModelImpl;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.scene.view.activity.SceneCreateActivity;
import com.fenrofen.scene.view.activity.SceneCreateNextActivity;
import com.fenrofen.scene.view.activity.SceneDeviceStatusActivity;
import com.fenrofen.scene.view.activity.SceneDpTaskActivity;
import com.fenrofen.scene.view.activity.SceneEditActivity;
import com.fenrofen.scene.view.activity.SceneSelectDeviceActivity;
import com.fenrofen.scene.view.fragment.SceneFragment;
import com.fenrofen.scene.view.fragment.SceneTypeFragment;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.fenrofen.sdk.scene.bean.SceneCondition;
import com.fenrofen.sdk.scene.bean.SceneTask;
import com.fenrofen.sdk.scene.bean.condition.rule.BoolRule;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeStore;
import com.next.easynavigation.view.EasyNavigationBar;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 138: a tap-to-run scene is made on screen from the Scene tab's + (the lamp of the smart-home
 * home picked under "Control a device", its switch chosen as the task on the lamp's page, saved from the scene editor,
 * titled Create scene),
 * the Scene tab lists it, and tapping it runs it: the lamp is switched on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Job138SceneTapToRunTest {

    /**
     * Runs every task already due on the paused main looper without advancing its clock, so work
     * posted with a delay does not run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times and moves the looper clock 50 ms each round, so delayed tasks fire.
     * After about 10 seconds of looper time it fails the assert instead of hanging.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns -1 when no success arrived during the idle, including on error. A wait for a count
     * of 1 then keeps polling instead of failing on a null list.
     */
    private static int storedScenes() {
        AtomicReference<List<SceneBean>> out = new AtomicReference<>();
        ISceneDataModelImpl.INSTANCE.getSceneList(new ISceneResultCallback<List<SceneBean>>() {
            @Override public void onSuccess(List<SceneBean> result) { out.set(result); }
            @Override public void onError(String errorCode, String errorMsg) { }
        });
        idle();
        // For example, an empty stored list gives 0, while a query still in flight or one that
        // failed gives -1.
        return out.get() == null ? -1 : out.get().size();
    }

    /**
     * Runs the same query as storedScenes but returns the list itself, which is null if no success
     * arrived during the idle. get(0) on it throws in that case.
     */
    private static List<SceneBean> stored() {
        AtomicReference<List<SceneBean>> out = new AtomicReference<>();
        ISceneDataModelImpl.INSTANCE.getSceneList(new ISceneResultCallback<List<SceneBean>>() {
            @Override public void onSuccess(List<SceneBean> result) { out.set(result); }
            @Override public void onError(String errorCode, String errorMsg) { }
        });
        idle();
        return out.get();
    }

    /**
     * Set in each setUp to the home just created. The shell has to load this home, and storeScene
     * files scenes under it.
     */
    private long homeId;

    @Before
    public void setUp() throws Exception {
        // an account with a camera (the list runs device actions when the home has a camera or the
        // named device online), and the smart-home cloud's home with its lamp
        FamilyCloud.start();
        FamilyCloud.register("scene138" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(CloudTestSupport.camera("SN138" + System.nanoTime(), "{\"deviceName\":\"Porch camera\",\"iotType\":0}"));
        CloudTestSupport.routeFromApplication();
        TuyaHomeStore store = TuyaHomeStore.get();
        // The store is emptied first, so the home created next is the only one and the Lamp is its
        // only device.
        store.clear();
        // The id returned here is what sceneTab waits for in PreferenceUtils and what storeScene
        // writes there.
        homeId = store.createHome("Home", null).getHomeId();
        // The family is built from JSON that fills only its id and its name.
        Preference.getPreference().setCurrentFamily(new Gson().fromJson("{\"familyId\":\"f138\",\"familyName\":\"Home\"}", FenrofenFamily.class));
        HashMap<String, Object> dps = new HashMap<>();
        // Point 1 starts as false, so the main test's last wait can end only after a scene run
        // switches it to true.
        dps.put("1", false);
        DeviceBean bean = new DeviceBean("lamp-1381", "Lamp", "dj", dps);
        bean.setIsOnline(true);
        store.addDevice(homeId, bean);
        // SceneHelper.INSTANCE is a single shared object, so its cached scenes are cleared to keep
        // one test's scenes out of the next.
        SceneHelper.INSTANCE.clearSceneCache();
    }

    @After
    public void tearDown() {
        // Runs after each test, even after a failure, so the next test never starts with an
        // account still signed in.
        FamilyCloud.stop();
    }

    /** The alternate main shell with its Scene tab shown. */
    private ArentiMainActivity sceneTab() {
        // setup runs create, start and resume; the home id is only written later, after the
        // shell's login finishes.
        ArentiMainActivity shell = Robolectric.buildActivity(ArentiMainActivity.class).setup().get();
        // the shell logs in to the smart-home cloud and keeps the home it loads, the one the scenes use
        await(() -> PreferenceUtils.getInstance().getTuyaHomeId() == homeId);
        // The navigation bar is read from the shell's field. Child 2 of its layout is taken as the
        // Scene tab, so a change in tab order would open another tab.
        EasyNavigationBar bar = shell.easyNavigationBar;
        Views.tap(bar.getNavigationLayout().getChildAt(2));
        // Idling commits the tab's fragment transaction before callers look for the fragment.
        idle();
        return shell;
    }

    @Test
    public void tapToRunSceneMadeOnScreenRunsFromTheSceneTab() {
        // Scenes tab -> + -> Tap-to-run -> Control a device: the devices of the smart-home home
        ArentiMainActivity first = sceneTab();
        Views.tap(first.findViewById(R.id.img_add));
        // The editor flow passes data only by intent, so each recorded intent is replayed into a
        // new controller and its extras reach the next screen.
        SceneCreateActivity create = Robolectric.buildActivity(SceneCreateActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        Views.tap(create.findViewById(R.id.layout_tap_execution));
        SceneCreateNextActivity next = Robolectric.buildActivity(SceneCreateNextActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        Views.tap(next.findViewById(R.id.layout_select_device));
        SceneSelectDeviceActivity pick = Robolectric.buildActivity(SceneSelectDeviceActivity.class, shadowOf(next).getNextStartedActivity()).setup().get();
        RecyclerView devices = pick.findViewById(R.id.recycler_view);
        // The store's home holds only the Lamp, so exactly one laid-out row is expected.
        await(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 1 && devices.getChildCount() == 1);
        assertEquals("Lamp", ((android.widget.TextView) devices.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        Views.tap(devices.getChildAt(0).findViewById(R.id.layout_select_device));
        // The chosen device is kept in SceneHelper, the shared state that the task and editor
        // screens read.
        assertEquals("lamp-1381", SceneHelper.INSTANCE.getHomeDevice().getDeviceID());

        // the task: the lamp's switch, on
        SceneDpTaskActivity dpTask = Robolectric.buildActivity(SceneDpTaskActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
        Views.assertTitle(dpTask, "Lamp");
        RecyclerView dps = dpTask.findViewById(R.id.recycler_view);
        await(() -> dps.getAdapter() != null && dps.getAdapter().getItemCount() == 1 && dps.getChildCount() == 1);
        // Tapping the point's row opens an on/off popup, which is taken from the application
        // shadow as the latest popup window.
        Views.tap(dps.getChildAt(0).findViewById(R.id.parent_layout));
        PopupWindow onOff = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // cb_open and then ok choose the on state for point 1; the finished task is checked once
        // right_text is tapped.
        Views.tap(onOff.getContentView().findViewById(R.id.cb_open));
        Views.tap(onOff.getContentView().findViewById(R.id.ok));
        Views.tap(dpTask.findViewById(R.id.right_text));
        Intent toEdit = shadowOf(dpTask).getNextStartedActivity();
        assertEquals(SceneEditActivity.class.getName(), toEdit.getComponent().getClassName());
        assertEquals(1, SceneHelper.INSTANCE.getSceneTasks().size());

        // saved from the editor as a tap-to-run scene
        SceneEditActivity edit = Robolectric.buildActivity(SceneEditActivity.class, toEdit).setup().get();
        Views.assertTitle(edit, edit.getString(R.string.scene_add_create_scene));
        // The immediate-execution row is visible, which marks the editor as holding a tap-to-run
        // scene.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_immediate_execution).getVisibility());
        Views.tap(edit.findViewById(R.id.save));
        // The save is asynchronous, so the data model is polled until exactly one scene is stored.
        await(() -> storedScenes() == 1);

        // the alternate shell's Scene tab lists it; a tap shows its actions and, once they are closed, runs it
        ArentiMainActivity shell = sceneTab();
        SceneTypeFragment tapToRun = null;
        // The first child fragment of SceneFragment is taken as the tap-to-run page. If no
        // SceneFragment exists, tapToRun stays null and requireView throws.
        for (androidx.fragment.app.Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof SceneFragment) {
                tapToRun = (SceneTypeFragment) f.getChildFragmentManager().getFragments().get(0);
            }
        }
        RecyclerView scenes = tapToRun.requireView().findViewById(R.id.recycler_view);
        await(() -> scenes.getAdapter().getItemCount() == 1 && scenes.getChildCount() == 1);
        Views.tap(scenes.getChildAt(0).findViewById(R.id.item_layout));
        // The dialog can appear only after posted work, so the test waits for it instead of idling
        // once.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog actions = ShadowDialog.getLatestDialog();
        Views.tap(actions.findViewById(R.id.ok));
        // Boolean.TRUE.equals returns false for a null or false value, so polling goes on until
        // the store's lamp reports true for point 1.
        await(() -> Boolean.TRUE.equals(TuyaHomeStore.get().device("lamp-1381").getDps().get("1")));
    }

    /** A scene kept in the lamp's home: its switch turned on, with these conditions, match type and cover color. */
    private void storeScene(String name, String color, List<SceneCondition> conditions, int matchType) {
        // The home id is written to preferences directly, as the shell would write it, so the
        // scene is filed in the Lamp's home without building the shell.
        PreferenceUtils.getInstance().init(RuntimeEnvironment.getApplication()).setTuyaHomeId(homeId);
        HashMap<String, Object> on = new HashMap<>();
        on.put("1", true);
        // The task is copied into an ArrayList because the list from Collections.singletonList
        // cannot be changed.
        List<SceneTask> tasks = new ArrayList<>(Collections.singletonList(ISceneDataModelImpl.INSTANCE.createDpTask("lamp-1381", on)));
        // The callbacks do nothing. Success is checked by polling the stored count, which also
        // waits out the asynchronous save.
        ISceneDataModelImpl.INSTANCE.createScene(name, true, "", color, "", conditions, tasks, null, matchType,
                new ISceneResultCallback<SceneBean>() {
                    @Override public void onSuccess(SceneBean result) { }
                    @Override public void onError(String errorCode, String errorMsg) { }
                });
        // Waits for exactly one stored scene, so each test may call storeScene only once.
        await(() -> storedScenes() == 1);
    }

    /** The editor of the one scene kept, opened as a scene row's edit icon opens it. */
    private ActivityController<SceneEditActivity> editor() {
        // A plain FragmentActivity is enough here, since only the intent it records is used.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The cache is cleared again, so the editor works from the stored copy and not from state
        // left by storeScene.
        SceneHelper.INSTANCE.clearSceneCache();
        // stored().get(0) throws if nothing is stored, so storeScene must run first.
        SceneEditActivity.Companion.start(from, stored().get(0));
        // The controller is returned after setup, so a test can drive more lifecycle steps, as the
        // AND test does.
        return Robolectric.buildActivity(SceneEditActivity.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    @Test
    public void aSceneKeptWithoutACoverColorOpensInTheEditor() {
        // the editor keeps "" as the color of a scene whose color is no longer offered
        storeScene("Evening", "", new ArrayList<>(), 1);
        // The editor's title shows the scene's name, so Evening means the editor opened despite
        // the empty color.
        Views.assertTitle(editor().get(), "Evening");
    }

    @Test
    public void aSceneKeptWithoutACoverColorIsListed() {
        storeScene("Evening", "", new ArrayList<>(), 1);
        ArentiMainActivity shell = sceneTab();
        SceneTypeFragment tapToRun = null;
        for (androidx.fragment.app.Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof SceneFragment) {
                tapToRun = (SceneTypeFragment) f.getChildFragmentManager().getFragments().get(0);
            }
        }
        RecyclerView scenes = tapToRun.requireView().findViewById(R.id.recycler_view);
        await(() -> scenes.getAdapter().getItemCount() == 1 && scenes.getChildCount() == 1);
        // The row's name field holds Evening, which shows the scene with an empty color was bound
        // to a row.
        assertEquals("Evening", ((android.widget.TextView) scenes.getChildAt(0).findViewById(R.id.scene_name)).getText().toString());
    }

    @Test
    public void andChosenInTheEditorIsKeptAfterASubScreenAndSaved() {
        HomeDevice lamp = new HomeDevice();
        lamp.setDeviceBean(TuyaHomeStore.get().device("lamp-1381"));
        // The condition is on point 1 being true, a point the Lamp has, so the editor can show it
        // normally.
        SceneCondition lampOn = ISceneDataModelImpl.INSTANCE.createDevCondition(lamp, "1", BoolRule.newInstance("dp1", true));
        // Stored with match type 1; after AND is picked the test expects 2 to be saved.
        storeScene("Lamp on", "4DABF7", new ArrayList<>(Collections.singletonList(lampOn)), 1);
        ActivityController<SceneEditActivity> controller = editor();
        SceneEditActivity edit = controller.get();
        // Idling lets the editor finish loading the stored scene before its condition type is
        // changed.
        idle();
        Views.tap(edit.findViewById(R.id.layout_scene_condition_type));
        PopupWindow type = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Views.tap(type.getContentView().findViewById(R.id.tv_and));

        // a screen opened from the editor, and back
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(edit.getString(R.string.scene_condition_type_and),
                ((android.widget.TextView) edit.findViewById(R.id.tv_scene_condition_type)).getText().toString());
        Views.tap(edit.findViewById(R.id.save));
        // The stored scene is polled until its match type is 2, which shows the AND choice reached
        // the save.
        await(() -> stored().get(0).getMatchType() == 2);
    }

    @Test
    public void aConditionOnAPointTheLampNoLongerHasOpensWithoutAnInput() {
        HomeDevice lamp = new HomeDevice();
        lamp.setDeviceBean(TuyaHomeStore.get().device("lamp-1381"));
        // Point 2 is one the Lamp lacks, since setUp gave it only point 1.
        SceneCondition gone = ISceneDataModelImpl.INSTANCE.createDevCondition(lamp, "2", BoolRule.newInstance("dp2", true));
        storeScene("Lamp on", "4DABF7", new ArrayList<>(Collections.singletonList(gone)), 1);
        SceneEditActivity edit = editor().get();
        // Set directly, so the device status screen has the Lamp in SceneHelper's device list.
        SceneHelper.deviceList = Collections.singletonList(lamp);
        RecyclerView conditions = edit.findViewById(R.id.condition_rv);
        await(() -> conditions.getChildCount() == 1);
        Views.tap(conditions.getChildAt(0).findViewById(R.id.layout_select_device));
        // The tapped condition row starts the status screen, which is built from the recorded
        // intent.
        SceneDeviceStatusActivity status = Robolectric.buildActivity(SceneDeviceStatusActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        idle();
        // radio_group_bool being gone means no true or false input is offered for the missing
        // point.
        assertEquals(View.GONE, status.findViewById(R.id.radio_group_bool).getVisibility());
    }
}
