package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.standin.ble.BleStandIn;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 133: a lock user's fingerprints are listed by alias; adding one starts the enrolment at its
 * tip screen (coming from the list, so without "skip"), and a row opens that fingerprint's edit
 * screen. With no fingerprints the empty note shows instead of the list; a fingerprint named there
 * is enrolled on the lock, found over Bluetooth by the name it reports, as the finger is placed
 * eight times, and the enrolment ends on its result page.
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
    }

    @Test
    public void fingerprintsListedAddedAndEdited() {
        FingerprintListActivity list = open("{\"id\":7,\"type\":0,\"fingerprint\":[{\"alias\":\"Thumb\"},{\"alias\":\"Index\"}]}");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Thumb", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_card_item_text)).getText().toString());

        list.findViewById(R.id.tv_add).performClick();
        Intent tip = LockScreens.nextStarted();
        assertEquals(FingerprintCollectTipActivity.class.getName(), tip.getComponent().getClassName());
        assertTrue(tip.getBooleanExtra("isFromFingerList", false));

        rows.getChildAt(0).performClick();
        Intent edit = LockScreens.nextStarted();
        assertEquals(FingerprintEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Thumb", ((LockUserDetailBean.FingerprintDTO) edit.getSerializableExtra("Fingerprint")).getAlias());
    }

    @Test
    public void fingerprintEnrolledOnTheLockOverBluetoothFromAnEmptyList() throws Exception {
        AddCloud.account();
        AddCloud.bluetoothOn();
        String sn = "SN133" + (System.nanoTime() % 100000);
        CameraInfo lock = new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"devTypeID\":20,\"protocolVersion\":4}", CameraInfo.class);
        CloudTestSupport.addDevice(lock);
        BleStandIn.powerOn(sn, 20, 9, 2);
        FenrofenUser.getInstance().setCameraInfo(lock);
        FingerprintListActivity list = LockScreens.openForUser(FingerprintListActivity.class, "{\"id\":7,\"type\":0,\"fingerprint\":[]}");
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());

        list.findViewById(R.id.tv_add).performClick();
        FingerprintCollectTipActivity tip = AddCloud.start(FingerprintCollectTipActivity.class, LockScreens.nextStarted());
        tip.findViewById(R.id.tv_next).performClick();
        FingerprintAliasActivity alias = AddCloud.start(FingerprintAliasActivity.class, LockScreens.nextStarted());
        ((TextView) alias.findViewById(R.id.edit_alias_layout)).setText("Thumb");
        alias.findViewById(R.id.tv_next).performClick();
        FingerprintCollectPrepareActivity prepare = AddCloud.start(FingerprintCollectPrepareActivity.class, LockScreens.nextStarted());
        prepare.findViewById(R.id.tv_next).performClick();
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
        Intent done = LockScreens.nextStarted();
        assertEquals(FingerprintResultActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Thumb", done.getStringExtra("alias"));
    }
}
