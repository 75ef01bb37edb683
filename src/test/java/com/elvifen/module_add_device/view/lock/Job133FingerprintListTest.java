package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.activity.setting.LockUserDetailActivity;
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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 133: a lock user's fingerprints are listed by alias; adding one starts the enrolment at its
 * tip screen (coming from the list, so without "skip"), and a row opens that fingerprint's edit
 * screen. With no fingerprints the empty note shows instead of the list; a fingerprint named there
 * is enrolled on the lock, found over Bluetooth by the name it reports, as the finger is placed
 * eight times, and the enrolment ends on its result page; the lock reports the finger to the cloud, so
 * the user's list, brought back from there, and the user's details show it. Its name is needed to go
 * on; renamed, the list shows the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class Job133FingerprintListTest {

    private static FingerprintListActivity open(String detailJson) {
        // the lock takes at most 5 fingerprints a user
        FenrofenUser.getInstance().setCameraInfo(new Gson().fromJson("{\"snNum\":\"SN-133\",\"lufn\":5}", CameraInfo.class));
        return LockScreens.openForUser(FingerprintListActivity.class, detailJson);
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
    public void fingerprintsListedAddedAndEdited() {
        FingerprintListActivity list = open("{\"id\":7,\"type\":0,\"fingerprint\":[{\"alias\":\"Thumb\"},{\"alias\":\"Index\"}]}");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Thumb", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_card_item_text)).getText().toString());

        Views.tap(list.findViewById(R.id.tv_add));
        Intent tip = LockScreens.nextStarted();
        assertEquals(FingerprintCollectTipActivity.class.getName(), tip.getComponent().getClassName());
        assertTrue(tip.getBooleanExtra("isFromFingerList", false));

        Views.tap(rows.getChildAt(0));
        Intent edit = LockScreens.nextStarted();
        assertEquals(FingerprintEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Thumb", ((LockUserDetailBean.FingerprintDTO) edit.getSerializableExtra("Fingerprint")).getAlias());
    }

    @Test
    public void fingerprintEnrolledOnTheLockOverBluetoothFromAnEmptyListIsListedAfterwards() throws Exception {
        AddCloud.account();
        AddCloud.bluetoothOn();
        String sn = "SN133" + (System.nanoTime() % 100000);
        CameraInfo lock = new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"devTypeID\":20,\"protocolVersion\":4}", CameraInfo.class);
        CloudTestSupport.addDevice(lock);
        BleStandIn.powerOn(sn, 20, 9, 2);
        FenrofenUser.getInstance().setCameraInfo(lock);
        // a user of the lock, opened from its users' list; the fingerprint row leads to the list
        BaseJSONObject ann = new BaseJSONObject("{\"type\":2,\"alias\":\"" + BaseUtils.getEncodedString("Ann") + "\",\"userinfo\":{\"authority\":1}}");
        int id = new JSONObject((String) PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockUser(ann, cb))).getJSONObject("result").getInt("id");
        LockUserDetailActivity detail = AddCloud.start(LockUserDetailActivity.class, new Intent().putExtra("id", id).putExtra("cameraInfo", lock));
        AddCloud.await(() -> "Ann".contentEquals(((TextView) detail.findViewById(R.id.tv_nick_name)).getText()));
        Views.assertTitle(detail, detail.getString(R.string.com_ordinary_user));
        assertTrue(Views.click(detail.getWindow().getDecorView(), detail.getString(R.string.device_lock_finger)));
        Intent toList = LockScreens.nextStarted();
        ActivityController<FingerprintListActivity> listed = Robolectric.buildActivity(FingerprintListActivity.class, toList).setup();
        FingerprintListActivity list = listed.get();
        Views.assertTitle(list, list.getString(R.string.device_lock_finger));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(list.getString(R.string.add_fingerprint), ((TextView) list.findViewById(R.id.tv_add)).getText().toString());

        Views.tap(list.findViewById(R.id.tv_add));
        FingerprintCollectTipActivity tip = AddCloud.start(FingerprintCollectTipActivity.class, LockScreens.nextStarted());
        Views.tap(tip.findViewById(R.id.tv_next));
        FingerprintAliasActivity alias = AddCloud.start(FingerprintAliasActivity.class, LockScreens.nextStarted());
        // no name yet, no way on
        assertFalse(alias.findViewById(R.id.tv_next).isEnabled());
        ((TextView) alias.findViewById(R.id.edit_alias_layout)).setText("Thumb");
        Views.tap(alias.findViewById(R.id.tv_next));
        // the naming page, a step of adding a fingerprint, has its title and a back of its own
        Views.assertTitleAndBack(alias, alias.getString(R.string.add_fingerprint));
        FingerprintCollectPrepareActivity prepare = AddCloud.start(FingerprintCollectPrepareActivity.class, LockScreens.nextStarted());
        Views.assertTitle(prepare, prepare.getString(R.string.add_fingerprint));
        Views.tap(prepare.findViewById(R.id.tv_next));
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent toCollect = LockScreens.nextStarted();
        assertEquals(FingerprintCollectActivity.class.getName(), toCollect.getComponent().getClassName());
        FingerprintCollectActivity collect = AddCloud.start(FingerprintCollectActivity.class, toCollect);
        // the finger is placed eight times
        AddCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "8/8".contentEquals(((TextView) collect.findViewById(R.id.tv_fingerprint_step)).getText());
        });
        Views.assertTitle(collect, collect.getString(R.string.add_fingerprint));
        Intent done = LockScreens.nextStarted();
        assertEquals(FingerprintResultActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Thumb", done.getStringExtra("alias"));

        // the lock keeps the finger for the user: back on the open list (a single task), and on the user's details
        FingerprintResultActivity result = AddCloud.start(FingerprintResultActivity.class, done);
        Views.assertTitle(result, result.getString(R.string.add_fingerprint));
        assertTrue(Views.click(result.getWindow().getDecorView(), result.getString(R.string.com_done)));
        Intent back = LockScreens.nextStarted();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(back.getComponent(), 0).launchMode);
        listed.newIntent(back);
        AddCloud.await(() -> Views.find(list.getWindow().getDecorView(), "Thumb") != null);

        // renamed from its row, the finger is listed under its new name, brought back from the lock's users
        View row = Views.find(list.getWindow().getDecorView(), "Thumb");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Views.tap(row);
        FingerprintEditActivity edit = AddCloud.start(FingerprintEditActivity.class, LockScreens.nextStarted());
        Views.assertTitle(edit, edit.getString(R.string.device_lock_finger));
        ((TextView) edit.findViewById(R.id.edit_nickname)).setText("Ring");
        assertTrue(Views.click(edit.getWindow().getDecorView(), edit.getString(R.string.com_save)));
        AddCloud.await(edit::isFinishing);
        shadowOf(list).callOnActivityResult(101, shadowOf(edit).getResultCode(), null);
        AddCloud.await(() -> Views.find(list.getWindow().getDecorView(), "Ring") != null);
        assertNull(Views.find(list.getWindow().getDecorView(), "Thumb"));
        list.finish();
        // Robolectric keys a request by its intent, which the result page's start of the list matched again: the user's
        // details get the list's answer to the request they made (101)
        shadowOf(detail).callOnActivityResult(101, shadowOf(list).getResultCode(), null);
        AddCloud.await(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_fingerprint)).getText()));
    }
}
