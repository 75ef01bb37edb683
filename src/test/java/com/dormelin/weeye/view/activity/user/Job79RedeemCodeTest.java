package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.activity.setting.AiAnalyzeCategoryActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.activity.setting.SettingsStandIn;
import com.elvifen.module_add_device.view.AddCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 79: an activation code from the operator's offer, opened from its card on the camera's Home
 * row, is redeemed for the device: a wrong code is refused, the issued one opens the service and
 * shows it among the account's services; used again, it is refused as used. On the plan page of an
 * AI camera's settings, Redeem code first asks which plan the code is for; the AI plan's picked, its
 * code opens the AI service: the AI pages read it, and the camera has still no cloud plan.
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

    @Test
    public void aiPlansCodePickedOnThePlanPageOpensTheAiService() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"cloudSupport\":1,\"evt\":1,\"ai\":1}");
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"A79\",\"packageName\":\"AI 30 days\",\"packageType\":1,\"storageType\":1,\"packageAiType\":1}");
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("activationCode", "{\"code\":\"AI-79\",\"packageId\":\"A79\",\"days\":30}");
        CloudServicePlan3Activity plans = SettingsStandIn.entry(hub, R.string.cloud_storage_service, CloudServicePlan3Activity.class);
        RecyclerView list = plans.findViewById(R.id.RecyclerViewPackage);
        MsgCloudSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        PetsStandIn.nextTap();
        SettingsStandIn.tap(Views.find(plans.getWindow().getDecorView(), plans.getString(R.string.device_cloud_activation_code_exchange)));

        // the sheet offers the two kinds of code as rows; the AI plan's is picked, then OK
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types.isShowing());
        assertTrue(Views.click(types.getWindow().getDecorView(), plans.getString(R.string.com_setting_ai)));
        SettingsStandIn.tap(types.findViewById(R.id.btnOk));
        assertFalse(types.isShowing());
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code.isShowing());
        AddCloud.type(Views.first(code.getWindow().getDecorView(), EditText.class), "AI-79");
        assertTrue(Views.click(code.getWindow().getDecorView(), plans.getString(R.string.alert_siren_activate)));

        MsgCloudSession.await(plans::isFinishing);
        JsonArray orders = StandInHost.records(CloudTestSupport.cloud, FenrofenUser.getInstance().getUserInfo().getUserToken(),
                "getAllDeviceServiceInfo").getAsJsonObject().getAsJsonArray("orderList");
        assertEquals(1, orders.size());
        assertEquals(1, orders.get(0).getAsJsonObject().get("packageType").getAsInt());
        // the AI plan is no cloud plan: Cloud storage still opens the plans to buy; the AI page reads the AI plan bought
        SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.cloud_storage_service, CloudServicePlan3Activity.class);
        AiAnalyzeCategoryActivity ai = SettingsStandIn.entry(SettingsStandIn.hubFromHome(), R.string.com_setting_ai, AiAnalyzeCategoryActivity.class);
        TextView bought = ai.findViewById(R.id.tv_total_content);
        MsgCloudSession.await(() -> ai.getString(R.string.ai_analysis_service_already_buy).equals(bought.getText().toString()));
    }
}
