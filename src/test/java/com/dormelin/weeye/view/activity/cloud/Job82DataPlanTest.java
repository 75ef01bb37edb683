package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlan2Activity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudSelectDevice3Activity;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.dormelin.weeye.view.activity.cloud.cloud3.PlanScreens;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.standin.cloud.StandInHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 82: a hunting camera holding the operator's 4G data plan opens its service status from its settings'
 * value-added entry, with the plan's validity and the HD pictures it adds that remain, and its plans page
 * with its bar on top, whose Plus and Basic plan cards show no discount the operator did not give and no
 * blank line; on the status page a wrong traffic code is refused and the issued one adds its data plan to the
 * camera; the 4G plan page the Me tab opens lists that plan with its price, its back on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job82DataPlanTest {

    @Test
    public void fourGPlanIsListedAndTheHeldServiceShowsItsStatus() throws Exception {
        Application app = CloudTestSupport.startAppSignedIn("data" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.routeFromApplication();
        // the operator gives this plan no discount (no discountMoney)
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", HuntingService.PLAN.replace(",\"discountMoney\":\"0\"", ""));
        // the hunting camera's Plus and Basic plans, neither of them discounted
        for (String level : new String[]{"PLUS", "BASE"}) {
            CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", "{\"id\":\"G4" + level + "\",\"packageName\":\"4G " + level
                    + "\",\"packageType\":2,\"level\":\"" + level + "\",\"payType\":2,\"money\":\"" + (level.equals("PLUS") ? "7.99" : "3.99")
                    + "\",\"currencySymbol\":\"$\",\"mealType\":\"M\",\"bindDeviceNum\":1}");
        }

        HuntingService held = HuntingService.onHome();
        View row = HuntingService.row(held.home);
        for (int id : new int[]{R.id.ivSettingsArenti, R.id.ivHomeSetAll, R.id.ivSettings}) {
            if (row.findViewById(id).isShown()) {
                Views.tap(row.findViewById(id));
                break;
            }
        }
        Intent[] next = new Intent[1];
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        Activity settings = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return Views.find(settings.getWindow().getDecorView(), settings.getString(R.string.service_value_added)) != null;
        });
        assertTrue(Views.click(settings.getWindow().getDecorView(), settings.getString(R.string.service_value_added)));
        Intent status = shadowOf(settings).getNextStartedActivity();
        assertEquals(Hunting4gServiceStatusActivity.class.getName(), status.getComponent().getClassName());
        Hunting4gServiceStatusActivity page = Robolectric.buildActivity(Hunting4gServiceStatusActivity.class, status).setup().get();
        assertFalse(page.isFinishing());
        // none of the plan's 100 HD pictures used: all of them remain
        TextView hd = page.findViewById(R.id.tvHdImageDes);
        CloudTestSupport.await(() -> hd.getText().length() > 0);
        assertEquals("HD photos remaining: 100/100", hd.getText().toString());
        assertEquals("89860012345678901234", ((TextView) page.findViewById(R.id.tv_card_num)).getText().toString());
        // the data plan's card: its name and how long it runs
        assertEquals(page.getString(R.string.com_4g_data_package), ((TextView) page.findViewById(R.id.tv_service_name)).getText().toString());
        TextView validity = page.findViewById(R.id.tv_service_date);
        assertTrue(validity.isShown());
        assertTrue(validity.getText().toString(), validity.getText().toString().matches("Validity: 20\\d\\d/\\d\\d/\\d\\d"));

        // "continue to buy" opens the plan page, whose tabs, column heads and subscribe button show their labels
        assertTrue(Views.click(page.getWindow().getDecorView(), page.getString(R.string.add_continue_buy)));
        Intent toPlans = shadowOf(page).getNextStartedActivity();
        assertEquals(Hunting4gServicePlan2Activity.class.getName(), toPlans.getComponent().getClassName());
        Hunting4gServicePlan2Activity buy = Robolectric.buildActivity(Hunting4gServicePlan2Activity.class, toPlans).setup().get();
        Views.assertOnScreen(Views.assertTitle(buy, buy.getString(R.string.service_value_added)));
        View buyRoot = buy.getWindow().getDecorView();
        assertTrue(Views.find(buyRoot, buy.getString(R.string.cloud_storage_subscribe_now)) != null);
        assertShows(buy, R.id.tvLeft1, R.string.service_plus);
        assertShows(buy, R.id.tvRight2, R.string.service_basic_version);
        RecyclerView offered = buy.findViewById(R.id.recyclerViewPackage);
        CloudTestSupport.await(() -> Views.find(offered, "$7.99/month") != null);
        assertFalse(buy.findViewById(R.id.tvDiscount4gDes).isShown());
        assertNoBlankCards(offered);
        PlanScreens.idle();
        assertTrue(Views.click(buyRoot, buy.getString(R.string.service_basic_version)));
        assertShows(buy, R.id.tvLeft2, R.string.service_plus);
        assertShows(buy, R.id.tvRight1, R.string.service_basic_version);
        CloudTestSupport.await(() -> Views.find(offered, "$3.99/month") != null);
        assertFalse(buy.findViewById(R.id.tvDiscount4gDes).isShown());
        assertNoBlankCards(offered);
        PlanScreens.idle();
        assertTrue(Views.click(buyRoot, buy.getString(R.string.service_plus)));
        assertShows(buy, R.id.tvLeft1, R.string.service_plus);

        // the status page's code entry: a wrong traffic code is refused, the issued one adds its data plan
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("activationCode", "{\"code\":\"TC-82\",\"packageId\":\"G4\",\"days\":30}");
        redeem(page, "TC-82-BAD");
        CloudTestSupport.await(() -> page.getString(R.string.device_cloud_activation_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        redeem(page, "TC-82");
        CloudTestSupport.await(page::isFinishing);
        assertEquals(2, StandInHost.records(CloudTestSupport.cloud, FenrofenUser.getInstance().getUserInfo().getUserToken(), "getAllDeviceServiceInfo")
                .getAsJsonObject().getAsJsonArray("orderList").size());

        Intent fromMe = PlanScreens.fromMe(held.home, R.id.layout_data);
        CloudServicePlan3Activity plans = Robolectric.buildActivity(CloudServicePlan3Activity.class, fromMe).setup().get();
        RecyclerView list = plans.findViewById(R.id.RecyclerViewPackage);
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return Views.find(list, "$9.99") != null;
        });
        Views.assertOnScreen(plans.findViewById(R.id.iv_back));
        // the 4G plans under their header, no blank row (the data card stays hidden with all its rows)
        PlanScreens.assertNoBlankRows(plans);
        // Subscribe now opens the camera's choice, priced at the plan's money
        PlanScreens.idle();
        shadowOf(app).clearNextStartedActivities();
        Views.tap(plans.findViewById(R.id.btn_subscribe2));
        CloudTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent select = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudSelectDevice3Activity.class.getName(), select.getComponent().getClassName());
        CloudSelectDevice3Activity devices = Robolectric.buildActivity(CloudSelectDevice3Activity.class, select).setup().get();
        TextView price = devices.findViewById(R.id.tvPrice);
        CloudTestSupport.await(() -> price.getText().toString().startsWith("$9.99"));
        assertFalse(devices.findViewById(R.id.layoutDiscount).isShown());
    }

    /** The bar's code entry tapped, the code written in its dialog, activate tapped. */
    private static void redeem(Activity page, String code) {
        PlanScreens.idle();
        Views.tap(((BaseActivity) page).rightText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Views.first(dialog.getWindow().getDecorView(), EditText.class).setText(code);
        assertTrue(Views.click(dialog.getWindow().getDecorView(), page.getString(R.string.alert_siren_activate)));
    }

    /** Each plan card shows its lines, none of them blank. */
    private static void assertNoBlankCards(RecyclerView list) {
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            PlanScreens.assertNoBlankRows(list.getChildAt(i));
        }
    }

    private static void assertShows(Activity screen, int id, int text) {
        TextView view = screen.findViewById(id);
        assertTrue(view.isShown());
        assertEquals(screen.getString(text), view.getText().toString());
    }
}
