package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.dormelin.weeye.view.activity.cloud.cloud3.PlanScreens;
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.standin.cloud.StandInHost;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 76-78: a plan paid through the payment app gets an order from the cloud, which the payment
 * host never pays here, so the screen stays on the unpaid order; the device's cloud status then
 * shows no service, and a free trial of a plan shows as the device's running service. On the pay
 * sheet of the plan page, PayPal chosen and Buy now tapped, the cloud creates the order and the
 * payment host's checkout opens; it takes no payment, so leaving it asks for the order, which is
 * refused (1028), and the account holds no service. From a camera's settings the plan page offers its
 * Redeem code (job 79) beside its back.
 */
@RunWith(RobolectricTestRunner.class)
public class Job78CloudPayOrderTest {

    /** The app's double-tap guard keeps the last tap's time across the tests of this JVM. */
    @org.junit.Before
    public void freshTapGuard() throws Exception {
        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void orderStaysUnpaidAndOnlyATrialOpensTheService() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("pay");
        String deviceId = StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNPAY78");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P78\",\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"storageType\":1,\"trialDays\":7}");
        CameraInfo camera = new CameraInfo();
        camera.setSnNum("SNPAY78");
        camera.setDeviceName("Cam SNPAY78");
        camera.setDeviceID(deviceId);

        ArrayList<String> ids = new ArrayList<>();
        ids.add("SNPAY78");
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), CloudPayNewActivity.class)
                .putExtra("CameraInfo", camera).putStringArrayListExtra("deviceIdList", ids)
                .putExtra("packageId", "P78").putExtra("money", "4.99").putExtra("currencySymbol", "$")
                .putExtra("servicePackageType", 0).putExtra("PayType", 1);
        CloudPayNewActivity payScreen = Robolectric.buildActivity(CloudPayNewActivity.class, pay).setup().get();
        assertEquals("$4.99", ((TextView) payScreen.findViewById(R.id.order_amount_tv)).getText().toString());
        Views.tap(payScreen.findViewById(R.id.pay_btn));
        MsgCloudSession.await(() -> payScreen.getString(R.string.apple_pay_payment_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((TextView) payScreen.findViewById(R.id.order_num_tv)).getText().toString().isEmpty());
        assertFalse(payScreen.isFinishing());

        Intent status = new Intent(RuntimeEnvironment.getApplication(), CloudStatus2Activity.class).putExtra("cameraInfo", camera);
        CloudStatus2Activity unpaid = Robolectric.buildActivity(CloudStatus2Activity.class, status).setup().get();
        Views.assertTitle(unpaid, unpaid.getString(R.string.device_cloud_storage_desc_key));
        TextView statusTv = unpaid.findViewById(R.id.status_tv);
        MsgCloudSession.await(() -> statusTv.getText().length() > 0);
        assertEquals(unpaid.getString(R.string.device_cloud_expired), statusTv.getText().toString());

        CloudTestSupport.trialPlan("P78", deviceId);
        CloudStatus2Activity opened = Robolectric.buildActivity(CloudStatus2Activity.class, status).setup().get();
        TextView validity = opened.findViewById(R.id.validity_tv);
        MsgCloudSession.await(() -> validity.getVisibility() == View.VISIBLE);
        assertEquals(opened.getString(R.string.com_opened), ((TextView) opened.findViewById(R.id.status_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen: the header, tabs and plan above Subscribe now
    public void paySheetCreatesTheOrderAndTheCheckoutRefuses() throws Exception {
        CloudTestSupport.startAppSignedIn("checkout" + System.nanoTime() + "@example.com", "Secret123");
        MsgCloudSession s = MsgCloudSession.of(CloudTestSupport.cloud);
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P78Y\",\"packageName\":\"Cloud 1 year\",\"packageType\":0,\"storageType\":1,\"aiType\":1,\"payType\":2,\"money\":\"39.99\",\"discountMoney\":\"0\",\"currencySymbol\":\"$\",\"mealType\":\"Y\",\"bindDeviceNum\":1}");
        PlanScreens screens = PlanScreens.paySheet("$39.99");

        PlanScreens.idle();
        assertTrue(Views.click(screens.sheet.getWindow().getDecorView(), "Paypal"));
        assertEquals("39.99", ((TextView) screens.sheet.findViewById(R.id.tvPriceDialog)).getText().toString());
        PlanScreens.idle();
        assertTrue(screens.sheet.findViewById(R.id.btnPayDialog).isEnabled());
        Views.tap(screens.sheet.findViewById(R.id.btnPayDialog));
        Intent[] checkout = new Intent[1];
        MsgCloudSession.await(() -> (checkout[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PaypalCheckoutActivity.class.getName(), checkout[0].getComponent().getClassName());
        assertTrue(checkout[0].getStringExtra("url").startsWith(s.cloud.cloud.getBaseUrl() + "/pay/checkout?orderNo="));

        PaypalCheckoutActivity page = Robolectric.buildActivity(PaypalCheckoutActivity.class, checkout[0]).setup().get();
        // leaving by the bar's back asks the cloud for the order as Done does
        Views.tap(Views.assertTitle(page, page.getString(R.string.pay_checkout_title)));
        MsgCloudSession.await(page::isFinishing);
        assertEquals(1028, shadowOf(page).getResultIntent().getIntExtra("code", 0));
        assertEquals(0, StandInHost.post(s.cloud, "getAllDeviceServiceInfo", s.user.getUserToken(), new com.google.gson.JsonObject())
                .getAsJsonObject("result").getAsJsonArray("orderList").size());
    }

    /** The camera's Cloud storage entry in its settings opens the plan page with its back and Redeem code on screen. */
    @Test
    public void settingsPlanPageShowsItsBackAndRedeemCode() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"cloudSupport\":1,\"evt\":1}");
        CloudServicePlan3Activity plans = SettingsStandIn.entry(hub, R.string.cloud_storage_service, CloudServicePlan3Activity.class);
        Views.assertOnScreen(plans.findViewById(R.id.iv_back));
        RecyclerView list = plans.findViewById(R.id.RecyclerViewPackage);
        SettingsStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        PlanScreens.assertNoBlankRows(plans);
        SettingsStandIn.tap(Views.assertOnScreen(Views.find(plans.getWindow().getDecorView(), plans.getString(R.string.device_cloud_activation_code_exchange))));
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code.isShowing());
        assertEquals(plans.getString(R.string.alert_siren_activate), ((TextView) code.findViewById(R.id.positiveButton)).getText().toString());
    }
}
