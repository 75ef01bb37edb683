package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 133: a lock user's fingerprints are listed by alias; adding one starts the enrolment at its
 * tip screen (coming from the list, so without "skip"), and a row opens that fingerprint's edit
 * screen. With no fingerprints the empty note shows instead of the list.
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
    public void noFingerprintsShowsTheEmptyNote() {
        FingerprintListActivity list = open("{\"id\":7,\"type\":0,\"fingerprint\":[]}");
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
    }
}
