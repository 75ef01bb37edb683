package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Bundle extras = new Bundle();
        extras.putInt("id", 7);
        extras.putSerializable("LockUserDetail", new Gson().fromJson(detailJson, LockUserDetailBean.class));
        FingerprintListActivity list = Robolectric.buildActivity(FingerprintListActivity.class,
                new Intent().putExtras(extras)).setup().get();
        list.getWindow().getDecorView().measure(1080, 1920);
        list.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        return list;
    }

    /** ARouter opens screens from its own threads, through the application. */
    private static Intent nextStarted() {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return next;
    }

    @Before
    public void routerOpensFromThisApplication() throws Exception {
        // ARouter starts once per class loader, shared by the tests of this class
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void fingerprintsListedAddedAndEdited() {
        FingerprintListActivity list = open("{\"id\":7,\"type\":0,\"fingerprint\":[{\"alias\":\"Thumb\"},{\"alias\":\"Index\"}]}");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Thumb", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_card_item_text)).getText().toString());

        list.findViewById(R.id.tv_add).performClick();
        Intent tip = nextStarted();
        assertEquals(FingerprintCollectTipActivity.class.getName(), tip.getComponent().getClassName());
        assertTrue(tip.getBooleanExtra("isFromFingerList", false));

        rows.getChildAt(0).performClick();
        Intent edit = nextStarted();
        assertEquals(FingerprintEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Thumb", ((LockUserDetailBean.FingerprintDTO) edit.getSerializableExtra("Fingerprint")).getAlias());
    }

    @Test
    public void noFingerprintsShowsTheEmptyNote() {
        FingerprintListActivity list = open("{\"id\":7,\"type\":0,\"fingerprint\":[]}");
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
    }
}
