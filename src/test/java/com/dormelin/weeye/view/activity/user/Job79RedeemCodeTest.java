package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.standin.cloud.StandInHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 79: an activation code from an offer is redeemed for the device: a wrong code is refused,
 * the issued one opens the service and shows it among the account's services.
 */
@RunWith(RobolectricTestRunner.class)
public class Job79RedeemCodeTest {

    @Test
    public void issuedCodeOpensTheServiceOnce() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("redeem");
        Application app = RuntimeEnvironment.getApplication();
        String deviceId = StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNACT79");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P79\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1}");
        s.cloud.cloud.getStore().addCatalogEntry("activationCode", "{\"code\":\"ACT-79-OK\",\"packageId\":\"P79\",\"days\":30}");

        NonCoreInfo.NonCoreBean offer = new NonCoreInfo.NonCoreBean();
        offer.setDeviceID(Long.parseLong(deviceId));
        offer.setAfterSaleMail("care@mail.example");
        NonCoreInfo.NonCoreBean.ActBean act = new NonCoreInfo.NonCoreBean.ActBean();
        act.setTitle("Free cloud");
        act.setDetail("Write to care@mail.example for your code");
        act.setDisplay(true);
        act.setDisplayAct(true);
        List<NonCoreInfo.NonCoreBean.ActBean> acts = new ArrayList<>();
        acts.add(act);
        offer.setActCodeActivityList(acts);
        Intent intent = new Intent(app, FreeGetActivity.class).putExtra("NonCoreBean", offer);
        FreeGetActivity screen = Robolectric.buildActivity(FreeGetActivity.class, intent).setup().get();
        assertEquals("Free cloud", ((TextView) screen.findViewById(R.id.tv_free_get_title)).getText().toString());
        View redeem = screen.findViewById(R.id.btn_to_get);
        assertEquals(View.VISIBLE, redeem.getVisibility());

        enterCode(app, redeem, "ACT-79-BAD");
        MsgCloudSession.await(() -> app.getString(R.string.device_cloud_activation_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        shadowOf(app).clearNextStartedActivities();
        enterCode(app, redeem, "ACT-79-OK");
        MsgCloudSession.await(() -> screen.isFinishing());
        assertEquals(app.getString(R.string.com_device_service_activated), ShadowToast.getTextOfLatestToast());
        assertEquals(CloudServiceListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, StandInHost.records(s.cloud, s.user.getUserToken(), "getAllDeviceServiceInfo")
                .getAsJsonObject().getAsJsonArray("orderList").size());
    }

    private static void enterCode(Application app, View redeem, String code) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        redeem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) first(dialog.getWindow().getDecorView(), EditText.class)).setText(code);
        assertTrue(clickText(dialog.getWindow().getDecorView(), app.getString(R.string.alert_siren_activate)));
    }

    private static View first(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.hasOnClickListeners()) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
