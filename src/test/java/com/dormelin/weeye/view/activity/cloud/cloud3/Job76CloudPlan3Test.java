package com.dormelin.weeye.view.activity.cloud.cloud3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.view.widget.CloudTabLayout;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.ServicePackageInfo;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 76: the cloud plan page the Me tab opens lists the plans the cloud offers with their prices and
 * discounts; subscribing asks for the device among the account's own ones, then offers the ways to
 * pay the plan: the operator's plan paid through Google Play is listed at the operator's price (no
 * store answers here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen: the header, tabs and plan above Subscribe now
public class Job76CloudPlan3Test {

    @Test
    public void planPageAndPaySheetShowTheCloudsPlans() throws Exception {
        CloudTestSupport.startAppSignedIn("plan" + System.nanoTime() + "@example.com", "Secret123");
        MsgCloudSession s = MsgCloudSession.of(CloudTestSupport.cloud);
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P76\",\"packageName\":\"Cloud 1 year\",\"packageType\":0,\"storageType\":1,\"aiType\":1,\"payType\":2,\"money\":\"39.99\",\"discountMoney\":\"0\",\"discount\":\"0.33\",\"currencySymbol\":\"$\",\"mealType\":\"Y\",\"bindDeviceNum\":1}");
        s.cloud.cloud.getStore().addCatalogEntry("servicePackage",
                "{\"id\":\"P76G\",\"productId\":\"cloud_1_year\",\"packageName\":\"Cloud 1 year\",\"packageType\":0,\"storageType\":1,\"aiType\":1,\"payType\":3,\"money\":\"39.99\",\"discountMoney\":\"0\",\"currencySymbol\":\"$\",\"mealType\":\"Y\",\"bindDeviceNum\":1}");

        PlanScreens screens = PlanScreens.paySheet("$39.99");

        String off = String.format(screens.plans.getString(R.string.com_discount), "67%");
        assertNotNull(Views.find(screens.plans.findViewById(R.id.RecyclerViewPackage), off));
        assertFalse(screens.plans.isFinishing());
        // the page under its header shows no blank row, and each tab says what its plans hold (two are Basic editions)
        PlanScreens.assertNoBlankRows(screens.plans);
        assertEquals(screens.plans.getString(R.string.service_cloud_care_plan),
                ((TextView) screens.plans.findViewById(R.id.tvCloudTitle)).getText().toString());
        CloudTabLayout tabs = screens.plans.findViewById(R.id.cloudTabLayout);
        Set<String> tabTexts = new HashSet<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabTexts.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals(tabs.getChildCount(), tabTexts.size());
        // Google Pay, the first way to pay, is chosen: its plan's price
        assertEquals("39.99", ((TextView) screens.sheet.findViewById(R.id.tvPriceDialog)).getText().toString());
        assertNotNull(Views.find(screens.sheet.getWindow().getDecorView(), "Google Pay"));
        assertNotNull(Views.find(screens.sheet.getWindow().getDecorView(), screens.plans.getString(R.string.pay_discount_badge)));
    }

    @Test
    public void plansAnswerWithoutAPackageListIsPublishedWhenGooglePayIsShown() {
        CloudViewModel3 viewModel = new CloudViewModel3();
        ServicePackageInfo answer = new ServicePackageInfo();
        answer.setPackageList(null);
        viewModel.queryProductListDetails(answer);
        assertTrue(viewModel.getServiceInfoData().getValue().isSuccess());
        assertSame(answer, viewModel.getServiceInfoData().getValue().getData());
    }
}
