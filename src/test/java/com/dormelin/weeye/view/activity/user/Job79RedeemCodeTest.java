package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.standin.cloud.StandInHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 79: an activation code from the operator's offer, opened from its card on the camera's Home
 * row, is redeemed for the device: a wrong code is refused, the issued one opens the service and
 * shows it among the account's services; used again, it is refused as used.
 */
@RunWith(RobolectricTestRunner.class)
public class Job79RedeemCodeTest {

    @Test
    public void issuedCodeOpensTheServiceOnce() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("redeem");
        Application app = RuntimeEnvironment.getApplication();
        StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNACT79");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P79\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1}");
        s.cloud.cloud.getStore().addCatalogEntry("activationCode", "{\"code\":\"ACT-79-OK\",\"packageId\":\"P79\",\"days\":30}");

        MainActivity home = RedeemCodeScreens.home(s.cloud);
        FreeGetActivity screen = RedeemCodeScreens.offer(home, "Cam SNACT79");
        assertEquals("Free cloud", ((TextView) screen.findViewById(R.id.tv_free_get_title)).getText().toString());
        View redeem = screen.findViewById(R.id.btn_to_get);
        assertEquals(View.VISIBLE, redeem.getVisibility());
        assertEquals(app.getString(R.string.device_cloud_activation_code_exchange), ((TextView) redeem).getText().toString());

        RedeemCodeScreens.redeem(app, screen, "ACT-79-BAD");
        MsgCloudSession.await(() -> app.getString(R.string.device_cloud_activation_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        shadowOf(app).clearNextStartedActivities();
        RedeemCodeScreens.redeem(app, screen, "ACT-79-OK");
        MsgCloudSession.await(() -> screen.isFinishing());
        assertEquals(app.getString(R.string.com_device_service_activated), ShadowToast.getTextOfLatestToast());
        assertEquals(CloudServiceListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, StandInHost.records(s.cloud, s.user.getUserToken(), "getAllDeviceServiceInfo")
                .getAsJsonObject().getAsJsonArray("orderList").size());

        // the code a second time: refused, and the text says it was used
        FreeGetActivity again = RedeemCodeScreens.offer(home, "Cam SNACT79");
        ShadowToast.reset();
        RedeemCodeScreens.redeem(app, again, "ACT-79-OK");
        MsgCloudSession.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This activation code has already been used", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertEquals(1, StandInHost.records(s.cloud, s.user.getUserToken(), "getAllDeviceServiceInfo")
                .getAsJsonObject().getAsJsonArray("orderList").size());
    }
}
