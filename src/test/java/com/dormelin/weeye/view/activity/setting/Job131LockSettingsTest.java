package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 131: quick unlock switched on in the lock settings is sent to the cloud for the account's
 * lock, and the settings hear that something changed; for a lock the account doesn't have the
 * cloud refuses and the switch goes back. The calibration tip leads on to the calibration screen.
 * The settings show what the lock keeps and lead to its voice assistants; auto-lock switched on is
 * kept by the lock and shown in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class Job131LockSettingsTest {

    /**
     * Serial of the only device added to this test's account; lock(sn) points screens at it, while
     * "SN-NOT-MINE" is never added and so gives the refused case.
     */
    private String sn;

    @Before
    public void setUp() throws Exception {
        FamilyCloud.start();
        // The nanoTime suffix gives each test its own account, so devices and settings from
        // earlier tests in the same process do not carry over.
        FamilyCloud.register("lock" + System.nanoTime() + "@example.com");
        sn = "SN-131-" + System.nanoTime();
        FamilyCloud.addDevice(sn);
    }

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    /**
     * Parses a CameraInfo from JSON with the alc and lcv flags set to 1, sets both serial and
     * device ID to sn, and stores it as the current camera; it must run before buildActivity,
     * since the screens read this shared value when they set up. The returned info is what tests
     * pass as the "cameraInfo" extra.
     */
    private static CameraInfo lock(String sn) {
        CameraInfo lock = new com.google.gson.Gson().fromJson("{\"alc\":1,\"lcv\":1}", CameraInfo.class);
        lock.setSnNum(sn);
        lock.setDeviceID(sn);
        FenrofenUser.getInstance().setCameraInfo(lock);
        return lock;
    }

    @Test
    public void quickUnlockIsSentForTheAccountsLockOnly() {
        // First half: a serial this account lacks, so the cloud refuses the change.
        lock("SN-NOT-MINE");
        // Both halves build the screen with the same "5006" extra of 0, so the serial is the only
        // difference between them.
        LockFastUnlockActivity foreign = Robolectric.buildActivity(LockFastUnlockActivity.class,
                new Intent().putExtra("5006", 0)).setup().get();
        SwitchButton refused = foreign.findViewById(R.id.switch_open_fast_unlock);
        // Checking the switch in code is enough to send the request; the wait passes once the
        // refusal has turned it back off.
        refused.setChecked(true);
        FamilyCloud.await(() -> !refused.isChecked());

        lock(sn);
        ActivityController<LockFastUnlockActivity> controller = Robolectric.buildActivity(LockFastUnlockActivity.class,
                new Intent().putExtra("5006", 0)).setup();
        LockFastUnlockActivity fast = controller.get();
        SwitchButton on = fast.findViewById(R.id.switch_open_fast_unlock);
        assertFalse(on.isChecked());
        on.setChecked(true);
        String ok = RuntimeEnvironment.getApplication().getString(R.string.toast_set_success);
        FamilyCloud.await(() -> ok.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(on.isChecked());
        fast.finish();
        // The result code set before finish is what tells the settings screen that something
        // changed.
        assertEquals(Activity.RESULT_OK, shadowOf(fast).getResultCode());
    }

    @Test
    public void calibrationTipLeadsToCalibration() {
        LockAutoCorrectTipActivity tip = Robolectric.buildActivity(LockAutoCorrectTipActivity.class).setup().get();
        Views.tap(tip.findViewById(R.id.tv_next));
        // Runs what the tap posted on the main looper, so the started activity is recorded before
        // it is read below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(tip).getNextStartedActivity();
        assertEquals(LockAutoCorrectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void calibrationKeepsWhereItCameFromWhenRecreated() {
        Bundle state = new Bundle();
        // State is saved after setup, so the bundle must carry the flag taken from the intent.
        Robolectric.buildActivity(LockAutoCorrectActivity.class, new Intent().putExtra("from_add_lock", true))
                .setup().saveInstanceState(state);
        assertTrue(state.getBoolean("from_add_lock"));
    }

    @Test
    public void calibrationTheLockDoesNotAnswerEndsAsFailed() {
        lock(sn);
        // Built with no extras, so from_add_lock is not set here.
        LockAutoCorrectActivity calibration = Robolectric.buildActivity(LockAutoCorrectActivity.class).setup().get();
        ((android.widget.CheckBox) calibration.findViewById(R.id.cbx_lock_remind)).setChecked(true);
        Views.tap(calibration.findViewById(R.id.tv_next));
        // Lets more than ten seconds of real time pass while the cloud loop keeps running, so that
        // the screen's wait for the lock's answer runs out.
        long start = System.currentTimeMillis();
        FamilyCloud.await(() -> System.currentTimeMillis() - start > 10_000);
        FamilyCloud.await(() -> Views.dialog(calibration.getString(R.string.device_calibration_failed)) != null);
        // Once the failure dialog is up, the loading indicator must already be closed.
        assertFalse(Views.loading(calibration.getWindow().getDecorView()));
    }

    @Test
    public void settingsShowWhatTheLockKeepsAndLeadToItsVoiceAssistants() {
        CameraInfo lock = lock(sn);
        com.fenrofen.sdk.json.BaseJSONObject volume = new com.fenrofen.sdk.json.BaseJSONObject();
        // Stores 4 under key "5007" in the lock's common config before the settings open, so that
        // the volume row has a known value to show.
        volume.put("5007", 4);
        com.dormelin.weeye.view.activity.pet.PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockCommonConfig(volume, "5007", cb));

        // as the lock's settings list opens it
        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class,
                new Intent().putExtra("cameraInfo", lock)).setup().get();
        TextView shown = settings.findViewById(R.id.tv_volume);
        // The config arrives after setup, so the test waits for the row instead of reading it at
        // once.
        FamilyCloud.await(() -> "4".equals(shown.getText().toString()));
        // Auto-lock was never set for this lock, so its status reads closed.
        assertEquals(settings.getString(R.string.com_closed), ((TextView) settings.findViewById(R.id.tv_auto_lock_status)).getText().toString());

        Views.tap(settings.findViewById(R.id.rl_lock_voice));
        Intent voice = shadowOf(settings).getNextStartedActivity();
        assertEquals(LockVoiceActivity.class.getName(), voice.getComponent().getClassName());
        LockVoiceActivity assistants = Robolectric.buildActivity(LockVoiceActivity.class, voice).setup().get();
        // This lock's assistants screen hides the Google row.
        assertEquals(View.GONE, assistants.findViewById(R.id.rl_lock_voice_google).getVisibility());
    }

    @Test
    public void autoLockSwitchedOnIsKeptByTheLock() {
        CameraInfo lock = lock(sn);
        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class,
                new Intent().putExtra("cameraInfo", lock)).setup().get();
        TextView status = settings.findViewById(R.id.tv_auto_lock_status);
        // Waiting for the status first makes sure the config has loaded before the row is tapped.
        FamilyCloud.await(() -> settings.getString(R.string.com_closed).contentEquals(status.getText()));
        // the rows show their labels, the volume slider its own
        View screen = settings.findViewById(android.R.id.content);
        assertTrue(com.dormelin.tools.Views.find(screen, settings.getString(R.string.device_setting_speaker_volume)).isShown());
        assertTrue(com.dormelin.tools.Views.click(screen, settings.getString(R.string.device_auto_lock)));
        Intent open = shadowOf(settings).getNextStartedActivity();
        LockAutoLockActivity autoLock = Robolectric.buildActivity(LockAutoLockActivity.class, open).setup().get();
        // The auto-lock options group stays hidden while the switch is off, and it appears once
        // the switch is checked below.
        assertEquals(View.GONE, autoLock.findViewById(R.id.group1).getVisibility());

        // the switch the user flips is the one in the labelled auto-lock row
        View row = autoLock.findViewById(R.id.layout_auto_lock);
        assertTrue(com.dormelin.tools.Views.find(row, autoLock.getString(R.string.device_auto_lock)).isShown());
        ((SwitchButton) row.findViewById(R.id.switch_open_auto_lock)).setChecked(true);
        assertEquals(View.VISIBLE, autoLock.findViewById(R.id.group1).getVisibility());
        TextView save = autoLock.findViewById(R.id.tv_right_text);
        assertEquals(autoLock.getString(R.string.com_save), save.getText().toString());
        Views.tap(save);
        String ok = RuntimeEnvironment.getApplication().getString(R.string.toast_set_success);
        FamilyCloud.await(() -> ok.equals(ShadowToast.getTextOfLatestToast()));
        autoLock.finish();
        // Hands the auto-lock result to the settings as Android would; the settings then reload,
        // and the status turns to opened.
        shadowOf(settings).receiveResult(open, shadowOf(autoLock).getResultCode(), null);
        FamilyCloud.await(() -> settings.getString(R.string.com_opened).contentEquals(status.getText()));
    }

    @Test
    public void autoLockTurnedWithThePhoneStillSavesAndIsShown() {
        CameraInfo lock = lock(sn);
        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class,
                new Intent().putExtra("cameraInfo", lock)).setup().get();
        TextView status = settings.findViewById(R.id.tv_auto_lock_status);
        FamilyCloud.await(() -> settings.getString(R.string.com_closed).contentEquals(status.getText()));
        View screen = settings.findViewById(android.R.id.content);
        assertTrue(com.dormelin.tools.Views.click(screen, settings.getString(R.string.device_auto_lock)));
        Intent open = shadowOf(settings).getNextStartedActivity();
        ActivityController<LockAutoLockActivity> controller = Robolectric.buildActivity(LockAutoLockActivity.class, open).setup();
        // the phone is turned: the screen is made again from its saved state
        controller.recreate();
        LockAutoLockActivity autoLock = controller.get();

        ((SwitchButton) autoLock.findViewById(R.id.switch_open_auto_lock)).setChecked(true);
        assertEquals(View.VISIBLE, autoLock.findViewById(R.id.group1).getVisibility());
        Views.tap(autoLock.findViewById(R.id.tv_right_text));
        String ok = RuntimeEnvironment.getApplication().getString(R.string.toast_set_success);
        FamilyCloud.await(() -> ok.equals(ShadowToast.getTextOfLatestToast()));
        autoLock.finish();
        shadowOf(settings).receiveResult(open, shadowOf(autoLock).getResultCode(), null);
        FamilyCloud.await(() -> settings.getString(R.string.com_opened).contentEquals(status.getText()));
    }

    @Test
    public void settingsWhoseConfigDidNotComeStayOpenWhenARowIsTapped() {
        lock("SN-NOT-MINE");
        // Clears earlier toasts, so the wait below only passes on a toast shown by this screen.
        ShadowToast.reset();
        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class,
                new Intent().putExtra("cameraInfo", FenrofenUser.getInstance().getCameraInfo())).setup().get();
        // the cloud refuses the lock's config and says so
        FamilyCloud.await(() -> ShadowToast.getTextOfLatestToast() != null);
        View screen = settings.findViewById(android.R.id.content);
        assertTrue(com.dormelin.tools.Views.click(screen, settings.getString(R.string.device_auto_lock)));
        shadowOf(Looper.getMainLooper()).idle();
        // With no config loaded, tapping the auto-lock row must leave the settings screen open.
        assertFalse(settings.isFinishing());
    }
}
