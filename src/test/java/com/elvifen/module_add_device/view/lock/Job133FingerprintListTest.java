package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.MyLockInfoActivity;
import com.dormelin.weeye.view.activity.setting.LockAddUserActivity;
import com.dormelin.weeye.view.activity.setting.LockUserDetailActivity;
import com.dormelin.weeye.view.activity.setting.LockUserManageActivity;
import com.dormelin.weeye.view.activity.setting.LockUserPasswordActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 133: a lock added through the app asks on Home for its manager, who enrols a fingerprint at
 * the tip that follows (named, then the finger placed eight times on the lock, found over
 * Bluetooth by the name it reports); the lock reports the finger to the cloud, so the manager's
 * fingerprints, reached from the lock's users, list it by alias, and adding another stays open (the
 * lock takes 5 a user), at its tip without "skip". A row opens that fingerprint's edit screen;
 * renamed there, the list shows the new name and the user's details the count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, as the lock's add flow is laid out on (Job 32)
public class Job133FingerprintListTest {

    @Before
    public void routerOpensFromThisApplication() throws Exception {
        CloudTestSupport.routeFromApplication();
        // as a new process: the double-tap guard keeps its last tap across the tests of this JVM
        java.lang.reflect.Field last = com.fenrofen.base.util.NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -com.fenrofen.base.util.NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    /** The enrolment screen of the last enrolment. */
    private ActivityController<FingerprintCollectActivity> collecting;

    /** The enrolment from its tip screen: the finger named, placed eight times; returns the result page's intent. */
    private Intent enrol(FingerprintCollectTipActivity tip, String name) throws InterruptedException {
        Views.tap(tip.findViewById(R.id.tv_next));
        FingerprintAliasActivity alias = opened(FingerprintAliasActivity.class);
        // no name yet, no way on
        assertFalse(alias.findViewById(R.id.tv_next).isEnabled());
        ((TextView) alias.findViewById(R.id.edit_alias_layout)).setText(name);
        Views.tap(alias.findViewById(R.id.tv_next));
        // the naming page, a step of adding a fingerprint, has its title and a back of its own
        Views.assertTitleAndBack(alias, alias.getString(R.string.add_fingerprint));
        FingerprintCollectPrepareActivity prepare = opened(FingerprintCollectPrepareActivity.class);
        Views.assertTitle(prepare, prepare.getString(R.string.add_fingerprint));
        // by the time a user has read the page, it has the lock's parameters (the name the lock advertises)
        AddCloud.await(() -> FenrofenUser.getInstance().getCachedDeviceParams() != null);
        Views.tap(prepare.findViewById(R.id.tv_next));
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent toCollect = LockScreens.nextStarted();
        assertEquals(FingerprintCollectActivity.class.getName(), toCollect.getComponent().getClassName());
        collecting = Robolectric.buildActivity(FingerprintCollectActivity.class, toCollect).setup();
        FingerprintCollectActivity collect = collecting.get();
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "8/8".contentEquals(((TextView) collect.findViewById(R.id.tv_fingerprint_step)).getText());
        });
        Intent done = LockScreens.nextStarted();
        assertEquals(FingerprintResultActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(name, done.getStringExtra("alias"));
        // one result page, this finger's
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        return done;
    }

    /** The result page's Done tapped; returns the screen it goes on to. */
    private static Intent done(Intent result) {
        FingerprintResultActivity page = AddCloud.start(FingerprintResultActivity.class, result);
        Views.assertTitle(page, page.getString(R.string.add_fingerprint));
        assertTrue(Views.click(page.getWindow().getDecorView(), page.getString(R.string.com_done)));
        return LockScreens.nextStarted();
    }

    /** The screen the app opens next (through a route), of this kind, started. */
    private static <T extends Activity> T opened(Class<T> screen) {
        Intent next = LockScreens.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return AddCloud.start(screen, next);
    }

    private static View row(Activity list, String alias) {
        View row = Views.find(list.getWindow().getDecorView(), alias);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void fingerprintEnrolledOnALockAddedThroughTheAppIsListedAndMoreCanBeAdded() throws Exception {
        AddCloud.account();
        String sn = "SN133" + (System.nanoTime() % 100000);
        LockScreens.addThroughApp(sn);

        // on Home, the new lock asks for its manager, named and given a password
        MainActivity home = HomeTab.open();
        View lockRow = HomeTab.onlineRow(home, sn, sn);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(lockRow.findViewById(com.dormelin.weeye.R.id.layout_pic_door_bell));
        String ask = home.getString(com.dormelin.weeye.R.string.device_lock_add_admin_please);
        AddCloud.await(() -> Views.dialog(ask) != null);
        Views.tap(Views.dialog(ask).findViewById(com.fenrofen.base.R.id.positiveButton));
        LockAddUserActivity manager = opened(LockAddUserActivity.class);
        ((TextView) manager.findViewById(R.id.et_nickname)).setText("Owner");
        Views.tap(manager.findViewById(R.id.tv_next));
        LockUserPasswordActivity password = opened(LockUserPasswordActivity.class);
        ((TextView) password.findViewById(R.id.edit_layout)).setText("40718352");
        Views.tap(password.findViewById(R.id.tv_next));

        // the tip that follows enrols the manager's finger; done, the lock's home opens
        Intent toTip = LockScreens.nextStarted();
        assertEquals(FingerprintCollectTipActivity.class.getName(), toTip.getComponent().getClassName());
        Intent toLock = done(enrol(AddCloud.start(FingerprintCollectTipActivity.class, toTip), "Thumb"));
        assertEquals(MyLockInfoActivity.class.getName(), toLock.getComponent().getClassName());
        // Done closed the enrolment screens (EventFinish): the system destroys the finished enrolment screen
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return collecting.get().isFinishing();
        });
        collecting.pause().stop().destroy();
        MyLockInfoActivity lock = AddCloud.start(MyLockInfoActivity.class, toLock);

        // the lock's users, the manager's details, the fingerprint row: the finger is listed, and adding stays open
        Views.tap(lock.findViewById(R.id.user_manage_layout));
        LockUserManageActivity users = opened(LockUserManageActivity.class);
        // the manager's row, named as the app's own user
        AddCloud.await(() -> Views.find(users.getWindow().getDecorView(), "Owner(Me)") != null);
        assertTrue(Views.click(users.getWindow().getDecorView(), "Owner(Me)"));
        LockUserDetailActivity detail = opened(LockUserDetailActivity.class);
        AddCloud.await(() -> "Owner".contentEquals(((TextView) detail.findViewById(R.id.tv_nick_name)).getText()));
        assertTrue(Views.click(detail.getWindow().getDecorView(), detail.getString(R.string.device_lock_finger)));
        Intent toList = LockScreens.nextStarted();
        ActivityController<FingerprintListActivity> listing = Robolectric.buildActivity(FingerprintListActivity.class, toList).setup();
        FingerprintListActivity list = listing.get();
        Views.assertTitle(list, list.getString(R.string.device_lock_finger));
        AddCloud.await(() -> Views.find(list.getWindow().getDecorView(), "Thumb") != null);
        assertEquals(View.GONE, list.findViewById(R.id.tv_empty).getVisibility());
        TextView add = list.findViewById(R.id.tv_add);
        assertEquals(list.getString(R.string.add_fingerprint), add.getText().toString());
        assertTrue(add.isEnabled());

        // adding another from the list starts at its tip, which offers no skip
        Views.tap(add);
        Intent toSecondTip = LockScreens.nextStarted();
        assertEquals(FingerprintCollectTipActivity.class.getName(), toSecondTip.getComponent().getClassName());
        assertTrue(toSecondTip.getBooleanExtra("isFromFingerList", false));
        FingerprintCollectTipActivity secondTip = AddCloud.start(FingerprintCollectTipActivity.class, toSecondTip);
        assertFalse(secondTip.rightText.isShown());
        Views.assertTitleAndBack(secondTip, secondTip.getString(R.string.add_fingerprint));
        // a second finger enrolled there opens its own result page, whose Done goes back to the list
        Intent toListAgain = done(enrol(secondTip, "Index"));
        assertEquals(FingerprintListActivity.class.getName(), toListAgain.getComponent().getClassName());
        // the list, brought back to the front (single task), lists both
        listing.newIntent(toListAgain);
        AddCloud.await(() -> Views.find(list.getWindow().getDecorView(), "Index") != null);
        assertNotNull(Views.find(list.getWindow().getDecorView(), "Thumb"));

        // renamed from its row, the finger is listed under its new name, brought back from the lock's users
        Views.tap(row(list, "Thumb"));
        FingerprintEditActivity edit = opened(FingerprintEditActivity.class);
        Views.assertTitle(edit, edit.getString(R.string.device_lock_finger));
        ((TextView) edit.findViewById(R.id.edit_nickname)).setText("Ring");
        assertTrue(Views.click(edit.getWindow().getDecorView(), edit.getString(R.string.com_save)));
        AddCloud.await(edit::isFinishing);
        shadowOf(list).callOnActivityResult(101, shadowOf(edit).getResultCode(), null);
        AddCloud.await(() -> Views.find(list.getWindow().getDecorView(), "Ring") != null);
        assertNull(Views.find(list.getWindow().getDecorView(), "Thumb"));
        list.finish();
        // the user's details get the list's answer to the request they made (101): the count
        shadowOf(detail).callOnActivityResult(101, shadowOf(list).getResultCode(), null);
        AddCloud.await(() -> "2".contentEquals(((TextView) detail.findViewById(R.id.tv_fingerprint)).getText()));
    }

    @Test
    public void fingerprintNamingStillHandsOnTheUserWhenTurned() {
        // turned, the system makes the naming page again from what it saved
        FingerprintAliasActivity alias = Robolectric.buildActivity(FingerprintAliasActivity.class,
                new Intent().putExtra("id", 7)).setup().recreate().get();
        ((TextView) alias.findViewById(R.id.edit_alias_layout)).setText("Thumb");
        Views.tap(alias.findViewById(R.id.tv_next));
        Intent prepare = LockScreens.nextStarted();
        assertEquals(FingerprintCollectPrepareActivity.class.getName(), prepare.getComponent().getClassName());
        assertEquals(7, prepare.getIntExtra("id", 0));
    }

    @Test
    public void backWhileEnrollingAFingerAsksBeforeLeaving() {
        ActivityController<FingerprintCollectActivity> enrolling = Robolectric.buildActivity(FingerprintCollectActivity.class,
                new Intent().putExtra("id", 7).putExtra("alias", "Thumb")).setup();
        FingerprintCollectActivity collect = enrolling.get();
        collect.onBackPressed();
        assertNotNull(Views.dialog(collect.getString(R.string.add_fingerprint_exit_add)));
        assertFalse(collect.isFinishing());
        // closed, so its Bluetooth listener does not hear the next enrolment
        enrolling.destroy();
    }
}
