/*
 * Tests the lock home screen against FamilyCloud with one lock device, added in @Before with a
 * unique serial and set as the SDK user's current camera. controlInfo reads the lock's state back
 * through the SDK, so each test checks that the screen's actions reached the lock, not just the
 * views. Two tests first give the lock an owner user and switch it on, then open the lock home
 * from its Home row. In one, holding the lock button unlocks the lock and turning video viewing
 * off hides the preview; in the other, the press is cancelled and the lock stays at status 2. The
 * third goes through the Home prompt for a lock with no manager, setting a name and password and
 * skipping the fingerprint tip. It lands on the lock home, whose log target opens the device
 * message screen.
 */
package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.activity.setting.LockAddUserActivity;
import com.dormelin.weeye.view.activity.setting.LockUserPasswordActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.lock.FingerprintCollectTipActivity;
import com.elvifen.module_add_device.view.lock.LockScreens;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 130: the lock home, opened from the lock's row on the Home tab, shows the lock's state read from the lock;
 * holding the lock button unlocks it, and switching video viewing off hides the live preview;
 * both are kept by the lock. A manager set from the Home tab's prompt (name, password, the
 * fingerprint tip skipped) leads to the lock home with the lock's state, whose log opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Job130LockHomeTest {

    /**
     * The lock device shared by each test, built in setUp and kept as the SDK user's current
     * camera for the whole test.
     */
    private CameraInfo lock;

    @Before
    public void setUp() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("lockhome" + System.nanoTime() + "@example.com");
        String sn = "SN-130-" + System.nanoTime();
        // Parsed straight into CameraInfo, so the keys must match that class's serialized fields;
        // the name Front door is what the Home row lookups search for.
        lock = new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"deviceID\":\"130\",\"deviceName\":\"Front door\","
                + "\"devTypeID\":20,\"iotType\":3,\"lum\":1,\"vmd\":1}", CameraInfo.class);
        FamilyCloud.addDevice(lock);
        FenrofenUser.getInstance().setCameraInfo(lock);
    }

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    /**
     * Asks the SDK for the lock's control info and polls until a callback runs; an error stores
     * the int code, which makes the cast below throw ClassCastException, so a failed read fails
     * the test at that point.
     */
    private static LockControlInfo controlInfo() {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
            @Override
            public void onSuccess(LockControlInfo info) {
                out.set(info);
            }

            @Override
            public void onError(int code, String msg) {
                out.set(code);
            }
        });
        FamilyCloud.await(() -> out.get() != null);
        return (LockControlInfo) out.get();
    }

    @Test
    public void lockUnlockedAndVideoViewingSwitchedOff() throws Exception {
        // The lock reads status 2 before anything acts on it; after the hold below it must read 1.
        assertEquals(2, controlInfo().getLock().getStatus());
        // a lock with a manager, switched on: its row on the Home tab opens the lock home
        BaseJSONObject owner = new BaseJSONObject("{\"type\":1,\"alias\":\"" + BaseUtils.getEncodedString("Owner") + "\",\"userinfo\":{\"authority\":1}}");
        // The owner is set through the SDK before the screen opens, so the Home row finds a lock
        // with a manager and opens the lock home, unlike the prompt path of the third test.
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockUser(owner, cb));
        HomeTab.switchOn(lock.getSnNum());
        MainActivity main = HomeTab.open();
        // HomeTab.tap returns the intent the tap started, which is checked and then used to build
        // the lock home with its extras.
        Intent opened = HomeTab.tap(HomeTab.onlineRow(main, "Front door", lock.getSnNum()).findViewById(R.id.layout_pic_door_bell));
        assertEquals(MyLockInfoActivity.class.getName(), opened.getComponent().getClassName());
        MyLockInfoActivity home = Robolectric.buildActivity(MyLockInfoActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_preview).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.user_manage_layout).getVisibility());

        LockSwitchProgressBar button = home.findViewById(R.id.lock_switch_progress_bar);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, never UP: the button stays held while the looper advances 1.2
        // s of clock. The test then waits for the button to show 1 and confirms the lock itself
        // holds 1.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        FamilyCloud.await(() -> button.getLockStatus() == 1);
        assertEquals(1, controlInfo().getLock().getStatus());

        // the labelled video-viewing switch turned off
        SwitchButton video = home.findViewById(R.id.bt_preview_switch);
        // Finds the video label inside the switch's parent, so the test checks this is the switch
        // labelled for video viewing, not just any switch.
        assertTrue(Views.find((View) video.getParent(), home.getString(R.string.lock_home_video)) != null);
        Views.tap(video);
        FamilyCloud.await(() -> home.findViewById(R.id.rl_preview).getVisibility() == View.GONE);
        // The lock's control info must show video disabled, so the switch change was sent to the
        // lock and not only applied to the preview's visibility.
        assertEquals(1, controlInfo().getVideoDisable());
    }

    @Test
    public void aHoldTakenOverByTheScreenLeavesTheLockLocked() throws Exception {
        // the lock home, as above; the press on the lock button is cancelled (the screen takes the gesture) before the ring fills
        BaseJSONObject owner = new BaseJSONObject("{\"type\":1,\"alias\":\"" + BaseUtils.getEncodedString("Owner") + "\",\"userinfo\":{\"authority\":1}}");
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockUser(owner, cb));
        HomeTab.switchOn(lock.getSnNum());
        MainActivity main = HomeTab.open();
        Intent opened = HomeTab.tap(HomeTab.onlineRow(main, "Front door", lock.getSnNum()).findViewById(R.id.layout_pic_door_bell));
        MyLockInfoActivity home = Robolectric.buildActivity(MyLockInfoActivity.class, opened).setup().get();
        LockSwitchProgressBar button = home.findViewById(R.id.lock_switch_progress_bar);
        // Waits until the button shows the lock's status 2 first, so the final check of 2 is not
        // just the value before loading finished.
        FamilyCloud.await(() -> button.getLockStatus() == 2);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // CANCEL follows DOWN at the same event time with no looper time between them, as when a
        // parent view takes over the gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        Thread.sleep(500); // a request, had one been sent, reaches the lock
        // Runs whatever was posted during the sleep, so a late answer would reach the button
        // before its status is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, button.getLockStatus());
        // The lock is read back as well, so a request that changed the lock without updating the
        // button would still fail the test.
        assertEquals(2, controlInfo().getLock().getStatus());
    }

    @Test
    public void managerSetFromTheHomePromptLeadsToTheLockHomeWithItsStateAndLog() throws Exception {
        CloudTestSupport.routeFromApplication();
        // the lock's row on the Home tab, for a lock without a manager, asks for one
        HomeTab.switchOn(lock.getSnNum());
        MainActivity main = HomeTab.open();
        Views.tap(HomeTab.onlineRow(main, "Front door", lock.getSnNum()).findViewById(R.id.layout_pic_door_bell));
        // the prompt, by its text (a loading dialog of the same layout shows first)
        String ask = main.getString(R.string.device_lock_add_admin_please);
        FamilyCloud.await(() -> Views.dialog(ask) != null);
        Views.tap(Views.dialog(ask).findViewById(com.fenrofen.base.R.id.positiveButton));
        // LockScreens.nextStarted gives the intent the previous screen started; each screen is
        // built from it, so extras pass along name, password and tip in that order.
        LockAddUserActivity name = Robolectric.buildActivity(LockAddUserActivity.class, LockScreens.nextStarted()).setup().get();
        ((EditText) name.findViewById(R.id.et_nickname)).setText("Owner");
        Views.tap(name.findViewById(R.id.tv_next));
        LockUserPasswordActivity password = Robolectric.buildActivity(LockUserPasswordActivity.class, LockScreens.nextStarted()).setup().get();
        ((EditText) password.findViewById(R.id.edit_layout)).setText("40718352");
        Views.tap(password.findViewById(R.id.tv_next));

        Intent toTip = LockScreens.nextStarted();
        assertEquals(FingerprintCollectTipActivity.class.getName(), toTip.getComponent().getClassName());
        FingerprintCollectTipActivity tip = Robolectric.buildActivity(FingerprintCollectTipActivity.class, toTip).setup().get();
        assertEquals(tip.getString(R.string.add_fingerprint), tip.title.getText().toString());
        // The tip's right text skips fingerprint collection; tapping it must start the lock home
        // directly.
        Views.tap(tip.rightText);
        Intent toHome = LockScreens.nextStarted();
        assertEquals(MyLockInfoActivity.class.getName(), toHome.getComponent().getClassName());
        // The lock home intent carries the LockControlInfo as a serializable extra; admin 1 shows
        // the manager just added is in the data handed to the lock home.
        assertEquals(1, ((LockControlInfo) toHome.getSerializableExtra("LOCK_CONTROL_INFO")).getAdmin());

        MyLockInfoActivity home = Robolectric.buildActivity(MyLockInfoActivity.class, toHome).setup().get();
        // Built from that intent, the lock home's button shows the lock's status 2 without further
        // waiting.
        assertEquals(2, ((LockSwitchProgressBar) home.findViewById(R.id.lock_switch_progress_bar)).getLockStatus());
        // Log, Playback and Live view show as labelled targets; Log opens the lock's log
        View page = home.getWindow().getDecorView();
        // Each of the three labels must resolve to a tappable view somewhere in the window's decor
        // view.
        for (int target : new int[]{R.string.lock_home_log, R.string.lock_home_playback, R.string.lock_home_preview}) {
            Views.assertTappable(Views.find(page, home.getString(target)));
        }
        // Views.click reports whether a view with the label was clicked; the started intent must
        // target MessageDeviceActivity with lock_log true, since the false default would fail the
        // check.
        assertTrue(Views.click(page, home.getString(R.string.lock_home_log)));
        Intent log = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageDeviceActivity.class.getName(), log.getComponent().getClassName());
        assertTrue(log.getBooleanExtra("lock_log", false));
    }
}
