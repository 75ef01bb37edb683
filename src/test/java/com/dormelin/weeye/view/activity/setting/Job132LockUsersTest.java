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
import com.elvifen.module_add_device.view.lock.LockScreens;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 132: a lock without users shows the empty note; "add" leads through the nickname (no way on
 * without one), the visit time (forever) and the password to the lock, which keeps the user; the
 * user list, opened again, shows the new user, and the lock's manager comes first; the user's details, opened
 * from the row, open the nickname edit from the nickname row.
 */
@RunWith(RobolectricTestRunner.class)
public class Job132LockUsersTest {

    private CameraInfo lock;

    @Before
    public void setUp() throws Exception {
        CloudTestSupport.routeFromApplication();
        FamilyCloud.start();
        FamilyCloud.register("lockusers" + System.nanoTime() + "@example.com");
        String sn = "SN-132-" + System.nanoTime();
        FamilyCloud.addDevice(sn);
        // the lock takes 5 users
        lock = new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"deviceID\":\"" + sn + "\",\"lun\":5}", CameraInfo.class);
        FenrofenUser.getInstance().setCameraInfo(lock);
    }

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    private ActivityController<LockUserManageActivity> listController() {
        Intent open = new Intent().putExtra("cameraInfo", lock).putExtra("key", "k3y-0132");
        return Robolectric.buildActivity(LockUserManageActivity.class, open).setup();
    }

    private LockUserManageActivity openList() {
        return listController().get();
    }

    @Test
    public void userAddedThroughTheFlowIsListedAfterTheManager() throws Exception {
        ActivityController<LockUserManageActivity> listed = listController();
        LockUserManageActivity empty = listed.get();
        FamilyCloud.await(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
                empty.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        Views.assertTitle(empty, empty.getString(R.string.device_setting_user_management));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.iv_empty_tip).getVisibility());
        assertEquals(empty.getString(R.string.com_add_user), ((TextView) empty.findViewById(R.id.tv_add)).getText().toString());

        Views.tap(empty.findViewById(R.id.tv_add));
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
        // the list is a single task: the open list gets the intent, without extras, and lists the user
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(back.getComponent(), 0).launchMode);
        listed.newIntent(back);
        RecyclerView added = empty.findViewById(R.id.recycler_view);
        FamilyCloud.await(() -> added.getAdapter().getItemCount() == 1);

        // the manager, added as the lock's first user when it was set up
        com.fenrofen.sdk.json.BaseJSONObject admin = new com.fenrofen.sdk.json.BaseJSONObject();
        admin.put("type", 1);
        admin.put("alias", com.fenrofen.sdk.utils.BaseUtils.getEncodedString("Owner"));
        com.dormelin.weeye.view.activity.pet.PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockUser(admin, cb));

        LockUserManageActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        FamilyCloud.await(() -> rows.getAdapter().getItemCount() == 2);
        java.util.List<com.fenrofen.sdk.bean.LockUserInfo> users =
                ((com.dormelin.weeye.view.adapter.LockUserManageAdapter) rows.getAdapter()).getData();
        assertEquals("Owner", users.get(0).getAlias());
        assertEquals(1, users.get(0).getType().intValue());
        assertEquals("Ann", users.get(1).getAlias());
        assertEquals(View.GONE, list.findViewById(R.id.iv_empty_tip).getVisibility());
        assertTrue(list.findViewById(R.id.tv_add).isEnabled());

        // Ann's details, from her row: her nickname row opens its edit page
        assertTrue(Views.click(list.getWindow().getDecorView(), "Ann"));
        LockUserDetailActivity detail = Robolectric.buildActivity(LockUserDetailActivity.class, LockScreens.nextStarted()).setup().get();
        FamilyCloud.await(() -> "Ann".contentEquals(((TextView) detail.findViewById(R.id.tv_nick_name)).getText()));
        assertNotNull(Views.find(detail.getWindow().getDecorView(), detail.getString(R.string.com_delete)));
        assertTrue(Views.click(detail.getWindow().getDecorView(), detail.getString(R.string.user_nickname)));
        assertEquals(LockUserInfoEditActivity.class.getName(), LockScreens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void addingStopsWhenTheLockHasNoRoomForAnotherUser() {
        // a lock of 2 users: its manager and one more
        lock = new Gson().fromJson("{\"snNum\":\"" + lock.getSnNum() + "\",\"deviceID\":\"" + lock.getSnNum() + "\",\"lun\":2}", CameraInfo.class);
        FenrofenUser.getInstance().setCameraInfo(lock);
        com.fenrofen.sdk.json.BaseJSONObject user = new com.fenrofen.sdk.json.BaseJSONObject();
        user.put("type", 2);
        user.put("alias", com.fenrofen.sdk.utils.BaseUtils.getEncodedString("Ann"));
        com.dormelin.weeye.view.activity.pet.PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockUser(user, cb));

        LockUserManageActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        FamilyCloud.await(() -> rows.getAdapter().getItemCount() == 1);
        assertFalse(list.findViewById(R.id.tv_add).isEnabled());
    }
}
