package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.MyLockInfoActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.activity.setting.LockUserDetailActivity;
import com.dormelin.weeye.view.activity.setting.LockUserManageActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.standin.ble.BleStandIn;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 134: a lock user's palm veins are listed by alias; with one palm another may be added, which
 * leads through the tip (from the list: no "skip") to naming it and on to the collect-prepare
 * screen with that alias; with two palms adding is off. A row opens that palm's edit screen. A palm
 * named there (the name needed to go on) is enrolled on the lock over Bluetooth and, reported by the
 * lock to the cloud, listed, and renamed on its edit page; the palm list of a lock that reads palm
 * veins, added through the app, is reached from Home through the lock's users.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, as the lock's add flow is laid out on (Job 32)
public class Job134PalmVeinTest {

    private static PalmVeinListActivity open(String detailJson) {
        return LockScreens.openForUser(PalmVeinListActivity.class, detailJson);
    }

    @Before
    public void routerOpensFromThisApplication() throws Exception {
        CloudTestSupport.routeFromApplication();
        // as a new process: the double-tap guard keeps its last tap across the tests of this JVM
        java.lang.reflect.Field last = com.fenrofen.base.util.NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -com.fenrofen.base.util.NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    @Test
    public void palmListedAddedThroughTipAndAliasAndEdited() {
        PalmVeinListActivity list = open("{\"id\":7,\"type\":0,\"palm\":[{\"alias\":\"Left\"}]}");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Left", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_card_item_text)).getText().toString());
        assertTrue(list.findViewById(R.id.tv_add).isEnabled());

        Views.tap(list.findViewById(R.id.tv_add));
        Intent tipIntent = LockScreens.nextStarted();
        assertEquals(PalmVeinCollectTipActivity.class.getName(), tipIntent.getComponent().getClassName());
        PalmVeinCollectTipActivity tip = Robolectric.buildActivity(PalmVeinCollectTipActivity.class, tipIntent).setup().get();
        View tipRoot = tip.getWindow().getDecorView();
        assertNotNull(Views.find(tipRoot, tip.getString(R.string.device_palmvein_collect_tip_title)));
        assertNotNull(Views.find(tipRoot, tip.getString(R.string.device_palmvein_collect_tip_content)));
        assertTrue(Views.click(tipRoot, tip.getString(R.string.com_next)));
        Intent aliasIntent = LockScreens.nextStarted();
        assertEquals(PalmVeinAliasActivity.class.getName(), aliasIntent.getComponent().getClassName());
        PalmVeinAliasActivity alias = Robolectric.buildActivity(PalmVeinAliasActivity.class, aliasIntent).setup().get();
        View aliasRoot = alias.getWindow().getDecorView();
        assertNotNull(Views.find(aliasRoot, alias.getString(R.string.device_setting_set_palmvein_name)));
        assertEquals(alias.getString(R.string.device_setting_palmvein_name_please), ((EditText) alias.findViewById(R.id.edit_alias_layout)).getHint().toString());
        assertFalse(alias.findViewById(R.id.tv_next).isEnabled());
        ((EditText) alias.findViewById(R.id.edit_alias_layout)).setText("Right");
        assertTrue(Views.click(aliasRoot, alias.getString(R.string.com_next)));
        Intent prepare = LockScreens.nextStarted();
        assertEquals(PalmVeinCollectPrepareActivity.class.getName(), prepare.getComponent().getClassName());
        assertEquals("Right", prepare.getStringExtra("alias"));
        assertEquals(7, prepare.getIntExtra("id", 0));
        PalmVeinCollectPrepareActivity ready = Robolectric.buildActivity(PalmVeinCollectPrepareActivity.class, prepare).setup().get();
        assertNotNull(Views.find(ready.getWindow().getDecorView(), ready.getString(R.string.com_next)));

        Views.tap(rows.getChildAt(0));
        Intent edit = LockScreens.nextStarted();
        assertEquals(PalmVeinEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Left", ((LockUserDetailBean.PalmDTO) edit.getSerializableExtra("palm")).getAlias());
    }

    /** The enrolment screen of the last enrolment. */
    private ActivityController<PalmVeinCollectActivity> collecting;

    /** From the list's Add: the palm named and held over the lock; returns the result page's intent. */
    private Intent enrol(PalmVeinListActivity list, String name) throws InterruptedException {
        Views.tap(list.findViewById(R.id.tv_add));
        PalmVeinCollectTipActivity tip = AddCloud.start(PalmVeinCollectTipActivity.class, LockScreens.nextStarted());
        Views.tap(tip.findViewById(R.id.tv_next));
        PalmVeinAliasActivity alias = AddCloud.start(PalmVeinAliasActivity.class, LockScreens.nextStarted());
        // no name yet, no way on
        assertFalse(alias.findViewById(R.id.tv_next).isEnabled());
        ((TextView) alias.findViewById(R.id.edit_alias_layout)).setText(name);
        Views.tap(alias.findViewById(R.id.tv_next));
        Views.assertTitleAndBack(alias, alias.getString(R.string.device_add_palmvein));
        PalmVeinCollectPrepareActivity prepare = AddCloud.start(PalmVeinCollectPrepareActivity.class, LockScreens.nextStarted());
        Views.assertTitle(prepare, prepare.getString(R.string.device_add_palmvein));
        Views.tap(prepare.findViewById(R.id.tv_next));
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent toCollect = LockScreens.nextStarted();
        assertEquals(PalmVeinCollectActivity.class.getName(), toCollect.getComponent().getClassName());
        collecting = Robolectric.buildActivity(PalmVeinCollectActivity.class, toCollect).setup();
        PalmVeinCollectActivity collect = collecting.get();
        Views.assertTitle(collect, collect.getString(R.string.device_add_palmvein));
        assertNotNull(Views.find(collect.getWindow().getDecorView(), collect.getString(R.string.device_palmvein_collect_tip_content)));
        // the hand held over the lock: seen, then kept
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent done = LockScreens.nextStarted();
        assertEquals(PalmVeinResultActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(name, done.getStringExtra("alias"));
        // one result page, this palm's
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        return done;
    }

    @Test
    public void palmEnrolledOnTheLockOverBluetoothIsListed() throws Exception {
        AddCloud.account();
        String sn = "SN134" + (System.nanoTime() % 100000);
        // a lock that reads palm veins, added through the app, with its manager Ann
        BleStandIn.readsPalms(sn);
        LockScreens.addThroughApp(sn);
        FenrofenUser.getInstance().setCameraInfo(new Gson().fromJson("{\"snNum\":\"" + sn + "\"}", CameraInfo.class));
        BaseJSONObject ann = new BaseJSONObject("{\"type\":1,\"alias\":\"" + BaseUtils.getEncodedString("Ann") + "\",\"userinfo\":{\"authority\":1}}");
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockUser(ann, cb));

        // from Home: the lock, its users, Ann's details, the palm vein row: her palm list, empty
        MainActivity home = HomeTab.open();
        MyLockInfoActivity lock = AddCloud.start(MyLockInfoActivity.class,
                HomeTab.tap(HomeTab.onlineRow(home, sn, sn).findViewById(com.dormelin.weeye.R.id.layout_pic_door_bell)));
        Views.tap(lock.findViewById(R.id.user_manage_layout));
        LockUserManageActivity users = AddCloud.start(LockUserManageActivity.class, LockScreens.nextStarted());
        AddCloud.await(() -> Views.find(users.getWindow().getDecorView(), "Ann(Me)") != null);
        assertTrue(Views.click(users.getWindow().getDecorView(), "Ann(Me)"));
        LockUserDetailActivity detail = AddCloud.start(LockUserDetailActivity.class, LockScreens.nextStarted());
        AddCloud.await(() -> "Ann".contentEquals(((TextView) detail.findViewById(R.id.tv_nick_name)).getText()));
        assertTrue(Views.click(detail.getWindow().getDecorView(), detail.getString(R.string.device_palm_vein)));
        ActivityController<PalmVeinListActivity> listed = Robolectric.buildActivity(PalmVeinListActivity.class, LockScreens.nextStarted()).setup();
        PalmVeinListActivity list = listed.get();
        Views.assertTitle(list, list.getString(R.string.device_palm_vein));

        Intent done = enrol(list, "Right");

        // the lock reported the palm to the cloud: back on the open list, brought back from there
        PalmVeinResultActivity result = AddCloud.start(PalmVeinResultActivity.class, done);
        Views.assertTitle(result, result.getString(R.string.device_add_palmvein));
        View resultRoot = result.getWindow().getDecorView();
        assertNotNull(Views.find(resultRoot, result.getString(R.string.device_palmvein_add_success)));
        assertTrue(Views.click(resultRoot, result.getString(R.string.com_done)));
        listed.newIntent(LockScreens.nextStarted());
        AddCloud.await(() -> Views.find(list.getWindow().getDecorView(), "Right") != null);
        // the list brought back (single task) clears the screens above it: the enrolment screen is destroyed
        collecting.pause().stop().destroy();

        // a second palm enrolled from the list's Add opens its own result page, whose Done goes back to the list
        PalmVeinResultActivity second = AddCloud.start(PalmVeinResultActivity.class, enrol(list, "Back"));
        assertTrue(Views.click(second.getWindow().getDecorView(), second.getString(R.string.com_done)));
        listed.newIntent(LockScreens.nextStarted());
        AddCloud.await(() -> Views.find(list.getWindow().getDecorView(), "Back") != null);
        assertNotNull(Views.find(list.getWindow().getDecorView(), "Right"));

        // renamed from its row, on its edit page
        Views.tap(((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0));
        PalmVeinEditActivity edit = AddCloud.start(PalmVeinEditActivity.class, LockScreens.nextStarted());
        Views.assertTitle(edit, edit.getString(R.string.device_palm_vein));
        ((TextView) edit.findViewById(R.id.edit_nickname)).setText("Left");
        assertTrue(Views.click(edit.getWindow().getDecorView(), edit.getString(R.string.com_save)));
        AddCloud.await(edit::isFinishing);
    }

    @Test
    public void backWhileEnrollingAPalmAsksBeforeLeaving() {
        ActivityController<PalmVeinCollectActivity> enrolling = Robolectric.buildActivity(PalmVeinCollectActivity.class,
                new Intent().putExtra("id", 7).putExtra("alias", "Right")).setup();
        PalmVeinCollectActivity collect = enrolling.get();
        collect.onBackPressed();
        assertNotNull(Views.dialog(collect.getString(R.string.add_fingerprint_exit_add)));
        assertFalse(collect.isFinishing());
        // closed, so its Bluetooth listener does not hear the next enrolment
        enrolling.destroy();
    }

    @Test
    public void palmEditStillNamesItsPalmWhenTurned() {
        PalmVeinListActivity list = open("{\"id\":7,\"type\":0,\"palm\":[{\"alias\":\"Left\"}]}");
        Views.tap(((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0));
        // turned, the system makes the edit page again from what it saved
        PalmVeinEditActivity edit = Robolectric.buildActivity(PalmVeinEditActivity.class, LockScreens.nextStarted()).setup().recreate().get();
        assertEquals("Left", ((TextView) edit.findViewById(R.id.edit_nickname)).getText().toString());
    }

    @Test
    public void palmListStillShowsItsPalmsWhenTurned() {
        // turned, the system makes the list again from what it saved
        PalmVeinListActivity list = Robolectric.buildActivity(PalmVeinListActivity.class,
                open("{\"id\":7,\"type\":0,\"palm\":[{\"alias\":\"Left\"}]}").getIntent()).setup().recreate().get();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void twoPalmsLeaveNoRoomToAdd() {
        PalmVeinListActivity list = open("{\"id\":7,\"type\":0,\"palm\":[{\"alias\":\"Left\"},{\"alias\":\"Right\"}]}");
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertFalse(list.findViewById(R.id.tv_add).isEnabled());
    }
}
