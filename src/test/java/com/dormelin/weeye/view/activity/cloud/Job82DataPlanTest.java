package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlan2Activity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudSelectDevice3Activity;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.dormelin.weeye.view.activity.cloud.cloud3.PlanScreens;
import com.fenrofen.sdk.CloudTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 82: a hunting camera holding the operator's 4G plan opens its service status from its settings'
 * value-added entry, with the HD pictures its plan adds that remain, and its plans page with its bar
 * on top; the 4G plan page the Me tab opens lists that plan with its price, its back on screen.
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
        assertTrue(Views.click(buyRoot, buy.getString(R.string.service_basic_version)));
        assertShows(buy, R.id.tvLeft2, R.string.service_plus);
        assertShows(buy, R.id.tvRight1, R.string.service_basic_version);
        assertTrue(Views.click(buyRoot, buy.getString(R.string.service_plus)));
        assertShows(buy, R.id.tvLeft1, R.string.service_plus);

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

    private static void assertShows(Activity screen, int id, int text) {
        TextView view = screen.findViewById(id);
        assertTrue(view.isShown());
        assertEquals(screen.getString(text), view.getText().toString());
    }
}
