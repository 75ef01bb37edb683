package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.MyLockInfoActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.adapter.LockUserManageAdapter;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.lock.LockScreens;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockUserInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.google.gson.Gson;

import java.util.List;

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
 * Job 132: the users of a lock added through the app (which says, going online, that it takes 5 users), reached from
 * Home through the lock's home: its manager first; "add" leads through the nickname (no way on without one), the visit
 * time (forever) and the password to the lock, which keeps the guest; the list, brought back, shows the guest after
 * the manager; the guest's details, opened from the row, open the nickname edit from the nickname row. With the manager
 * and four guests the lock is full and adding is off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, as the lock's add flow is laid out on (Job 32)
public class Job132LockUsersTest {

    private String sn;

    @Before
    public void setUp() throws Exception {
        CloudTestSupport.routeFromApplication();
        // as a new process: the double-tap guard keeps its last tap across the tests of this JVM
        java.lang.reflect.Field last = com.fenrofen.base.util.NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -com.fenrofen.base.util.NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
        AddCloud.account();
        sn = "SN132" + (System.nanoTime() % 100000);
        LockScreens.addThroughApp(sn);
        // the lock's manager, Owner, kept on the lock (the Home prompt that sets one: Job 130)
        FenrofenUser.getInstance().setCameraInfo(new Gson().fromJson("{\"snNum\":\"" + sn + "\"}", CameraInfo.class));
        putUser("Owner", 1);
    }

    private static void putUser(String alias, int type) throws Exception {
        BaseJSONObject user = new BaseJSONObject("{\"type\":" + type + ",\"alias\":\"" + BaseUtils.getEncodedString(alias) + "\""
                + (type == 1 ? ",\"userinfo\":{\"authority\":1}}" : "}"));
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockUser(user, cb));
    }

    /** The lock's users, from its row on Home, the lock's home and its user management, listing this many users. */
    private ActivityController<LockUserManageActivity> users(int count) throws Exception {
        MainActivity home = HomeTab.open();
        MyLockInfoActivity lock = AddCloud.start(MyLockInfoActivity.class,
                HomeTab.tap(HomeTab.onlineRow(home, sn, sn).findViewById(R.id.layout_pic_door_bell)));
        Views.tap(lock.findViewById(R.id.user_manage_layout));
        ActivityController<LockUserManageActivity> listed = Robolectric.buildActivity(LockUserManageActivity.class, LockScreens.nextStarted()).setup();
        RecyclerView rows = listed.get().findViewById(R.id.recycler_view);
        AddCloud.await(() -> rows.getAdapter().getItemCount() == count);
        return listed;
    }

    @Test
    public void userAddedThroughTheFlowIsListedAfterTheManager() throws Exception {
        ActivityController<LockUserManageActivity> listed = users(1);
        LockUserManageActivity list = listed.get();
        Views.assertTitle(list, list.getString(R.string.device_setting_user_management));
        assertEquals(View.GONE, list.findViewById(R.id.iv_empty_tip).getVisibility());
        assertEquals(list.getString(R.string.com_add_user), ((TextView) list.findViewById(R.id.tv_add)).getText().toString());

        Views.tap(list.findViewById(R.id.tv_add));
        Intent toName = LockScreens.nextStarted();
        assertEquals(LockAddUserActivity.class.getName(), toName.getComponent().getClassName());
        LockAddUserActivity name = Robolectric.buildActivity(LockAddUserActivity.class, toName).setup().get();
        Views.assertTitle(name, name.getString(R.string.com_add_user));
        assertFalse(name.findViewById(R.id.tv_next).isEnabled());
        ((EditText) name.findViewById(R.id.et_nickname)).setText("Ann");
        Views.tap(name.findViewById(R.id.tv_next));
        Intent toTime = LockScreens.nextStarted();
        assertEquals(LockVisitTimeActivity.class.getName(), toTime.getComponent().getClassName());
        LockVisitTimeActivity time = Robolectric.buildActivity(LockVisitTimeActivity.class, toTime).setup().get();
        Views.assertTitle(time, time.getString(R.string.device_visit_time));
        Views.tap(time.findViewById(R.id.tv_next));
        Intent toPassword = LockScreens.nextStarted();
        assertEquals(LockUserPasswordActivity.class.getName(), toPassword.getComponent().getClassName());
        assertEquals(1, toPassword.getIntExtra("authority", 0));
        LockUserPasswordActivity password = Robolectric.buildActivity(LockUserPasswordActivity.class, toPassword).setup().get();
        Views.assertTitle(password, password.getString(R.string.user_password));
        ((EditText) password.findViewById(R.id.edit_layout)).setText("40718352");
        Views.tap(password.findViewById(R.id.tv_next));
        Intent back = LockScreens.nextStarted();
        assertEquals(LockUserManageActivity.class.getName(), back.getComponent().getClassName());
        // the list is a single task: the open list gets the intent and lists the guest after the manager
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(back.getComponent(), 0).launchMode);
        listed.newIntent(back);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        AddCloud.await(() -> rows.getAdapter().getItemCount() == 2);
        List<LockUserInfo> users = ((LockUserManageAdapter) rows.getAdapter()).getData();
        assertEquals("Owner", users.get(0).getAlias());
        assertEquals(1, users.get(0).getType().intValue());
        assertEquals("Ann", users.get(1).getAlias());
        assertTrue(list.findViewById(R.id.tv_add).isEnabled());

        // Ann's details, from her row: her nickname row opens its edit page
        AddCloud.await(() -> Views.find(list.getWindow().getDecorView(), "Ann") != null);
        assertTrue(Views.click(list.getWindow().getDecorView(), "Ann"));
        LockUserDetailActivity detail = Robolectric.buildActivity(LockUserDetailActivity.class, LockScreens.nextStarted()).setup().get();
        AddCloud.await(() -> "Ann".contentEquals(((TextView) detail.findViewById(R.id.tv_nick_name)).getText()));
        assertNotNull(Views.find(detail.getWindow().getDecorView(), detail.getString(R.string.com_delete)));
        assertTrue(Views.click(detail.getWindow().getDecorView(), detail.getString(R.string.user_nickname)));
        assertEquals(LockUserInfoEditActivity.class.getName(), LockScreens.nextStarted().getComponent().getClassName());

        // three more guests on the lock: it holds its 5 users, and adding is off
        for (String guest : new String[]{"Ben", "Cid", "Dan"}) {
            putUser(guest, 2);
        }
        assertFalse(users(5).get().findViewById(R.id.tv_add).isEnabled());
    }
}
