/*
 * Each test signs in a fresh account, stores one DiscountsInfo entry whose time window brackets
 * the current time, builds a main screen and polls the looper until that screen shows a dialog
 * with a buy button. It then taps the button and follows the recorded intent by building the next
 * screen from it, since Robolectric records started activities instead of launching them. The
 * shared cloud store keeps earlier tests' entries and earlier main screens stay alive, so later
 * tests pick their dialog by title and by the screen that owns it. JUnit runs the tests in
 * method-name order.
 */
package com.dormelin.weeye.view.activity.setting.cloud_storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.DiscountSelectDeviceActivity;
import com.dormelin.weeye.view.activity.cloud.cloud3.PlanScreens;
import com.dormelin.weeye.view.activity.cloud.web.DiscountsCouponPageActivity;
import com.dormelin.tools.Views;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 81: a promotion the operator runs (its catalog "DiscountsInfo") shows on the main screen as
 * its dialog; its button opens the promotion page, whose link of the operator's own server is taken
 * from the server the app talks to, with the promotion and the page theme. A free-trial promotion
 * opens the device page instead; a paid one's checkout orders its sale plan; a coupon used on the
 * coupon page lowers the price charged.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Job81DiscountsPageTest {

    /** Each test's clock starts anew; the screens' tap guard keeps the last test's tap time. */
    @Before
    public void tapGuardForgetsTheLastTest() throws Exception {
        // Reflection reaches the tap guard's private static last-tap time; the null receiver in
        // setLong works because the field is static.
        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With the stored time set to minus the guard's delay, a first tap at clock time zero or
        // later is already a full delay past it, so it is not dropped as a double tap.
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    @Test
    public void promotionDialogOpensItsPageOnTheCloud() throws Exception {
        CloudTestSupport.startAppSignedIn("promo" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\"}"));
        // The window is one hour before now (3_600_000 ms) to one day after it (86_400_000 ms), so
        // the promotion counts as running whatever the exact clock.
        long now = System.currentTimeMillis();
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("DiscountsInfo", "{\"id\":\"PR81\",\"title\":\"Spring sale\","
                + "\"content\":\"20% off all plans\",\"operationSite\":1,\"priority\":1,\"functionType\":3,\"webLink\":\"/h5/promotion.html\","
                + "\"startTime\":" + (now - 3_600_000) + ",\"endTime\":" + (now + 86_400_000) + "}");

        // The main screen is built only after the promotion entry is in the store.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CloudTestSupport.await(() -> {
            // Each poll moves the main looper's clock 20 ms ahead, so delayed posts such as the
            // dialog's display get their turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvBuy) != null;
        });
        // This test sorts first by name, so no earlier main screen has left a dialog and the
        // latest one is this screen's.
        Dialog promotion = ShadowDialog.getLatestDialog();
        assertEquals("Spring sale", ((TextView) promotion.findViewById(R.id.tvDialogTitle)).getText().toString());
        Views.tap(promotion.findViewById(R.id.tvBuy));

        // The buy button's start request is read from the main screen's record of started intents.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscountsPageActivity.class.getName(), page.getComponent().getClassName());
        DiscountsPageActivity screen = Robolectric.buildActivity(DiscountsPageActivity.class, page).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The link is the stored webLink path appended to the cloud's base URL, followed by a
        // query string.
        assertTrue(url, url.startsWith(CloudTestSupport.cloud.cloud.getBaseUrl() + "/h5/promotion.html?"));
        assertTrue(url, url.contains("promotionId=PR81"));
        assertTrue(url, url.contains("theme=1"));
    }

    /**
     * A free-trial promotion: its button opens the device page, the account's camera ticked and
     * counted, priced from the promotion's plan. It runs after the first test (the stand-in is
     * shared) and outranks its promotion.
     */
    @Test
    public void trialPromotionOpensTheDevicePagePricedFromItsPlan() throws Exception {
        CloudTestSupport.startAppSignedIn("trial" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\"}"));
        long now = System.currentTimeMillis();
        // Priority 0 sits below the first test's 1; activityType and packageType are set here,
        // unlike the first entry.
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("DiscountsInfo", "{\"id\":\"PR81T\",\"title\":\"First month free\","
                + "\"operationSite\":1,\"priority\":0,\"activityType\":1,\"functionType\":1,\"packageType\":0,"
                + "\"startTime\":" + (now - 3_600_000) + ",\"endTime\":" + (now + 86_400_000) + "}");
        // The plan's saleId equals the promotion's id, which ties this plan to the promotion;
        // discountMoney 3.99 is the price the device page should show, not money 4.99.
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", "{\"id\":\"S81\",\"saleId\":\"PR81T\","
                + "\"packageName\":\"Cloud 30 days\",\"packageType\":0,\"payType\":2,\"bindDeviceNum\":1,\"packageProperty\":1,"
                + "\"money\":\"4.99\",\"discountMoney\":\"3.99\",\"currencySymbol\":\"$\",\"mealType\":\"M\",\"serverTime\":1}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // this main screen's dialog (the first test's main screen still hears the app's events)
        Dialog[] shown = new Dialog[1];
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // A dialog qualifies only if it is showing, has a buy button and belongs to this
                // test's main screen.
                if (d.isShowing() && d.findViewById(R.id.tvBuy) != null && shownBy(d, main)) {
                    // If several qualify, the last one found in the list is kept.
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        });
        TextView buy = shown[0].findViewById(R.id.tvBuy);
        // A trial promotion labels its button with the trial text rather than a buy label.
        assertEquals(main.getString(R.string.com_get_a_trial), buy.getText().toString());
        Views.tap(buy);

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscountSelectDeviceActivity.class.getName(), page.getComponent().getClassName());
        DiscountSelectDeviceActivity screen = Robolectric.buildActivity(DiscountSelectDeviceActivity.class, page).setup().get();
        TextView price = screen.findViewById(R.id.tv_price_des);
        // The price text loads asynchronously, so the test waits for it to end with 3.99 before
        // comparing the full string.
        CloudTestSupport.await(() -> price.getText().toString().endsWith("3.99"));
        assertEquals(main.getString(R.string.com_free_first_month_des2, "3.99"), price.getText().toString());
        // The count in brackets is the number of ticked cameras; the account has one, so it reads
        // (1).
        assertEquals(main.getString(R.string.cloud_service_bind_select_device_num) + "(1)",
                ((TextView) screen.findViewById(R.id.tv_service_device)).getText().toString());

        // Subscribe claims the promotion's plan for the ticked camera, once: the dialog names its length
        Views.tap(screen.findViewById(R.id.btn_subscribe));
        // The expected dialog text is the claim message with the one-month length filled in, built
        // from the same resources the app uses.
        String received = main.getString(R.string.com_discount_free_get_dialog_content, main.getString(R.string.service_buy_one_month));
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Views.find(d.getWindow().getDecorView(), received) != null;
        });
        AtomicReference<Object> again = new AtomicReference<>();
        // A second claim of the same promotion for the same camera goes straight through the SDK,
        // bypassing the screens.
        FenrofenUser.getInstance().trialDiscounts("PR81T", Collections.singletonList(CloudTestSupport.currentCamera()), new IStringResultCallback() {
            @Override public void onSuccess(String result) { again.set(result); }
            // The callback stores a String on success and an Integer code on error, so the later
            // assertion can tell the two apart.
            @Override public void onError(int code, String msg) { again.set(code); }
        });
        CloudTestSupport.await(() -> again.get() != null);
        // Only an error with exactly this code passes; a success leaves a String, which never
        // equals the Integer 1210.
        assertEquals(1210, again.get());
    }

    /**
     * A data-plan coupon promotion: "Buy" on its dialog opens the coupon page under its title bar,
     * which loads the promotion's page. It runs last (the stand-in is shared) and outranks the others.
     */
    @Test
    public void voucherPromotionOpensItsCouponPage() throws Exception {
        CloudTestSupport.startAppSignedIn("coupon" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\"}"));
        long now = System.currentTimeMillis();
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("DiscountsInfo", "{\"id\":\"PR81C\",\"code\":\"flow4gxyhdz\","
                + "\"title\":\"Data plan coupon\",\"operationSite\":1,\"priority\":-1,\"functionType\":3,\"packageType\":2,"
                + "\"webLink\":\"/h5/coupon.html\",\"startTime\":" + (now - 3_600_000) + ",\"endTime\":" + (now + 86_400_000) + "}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog[] shown = new Dialog[1];
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The title check is needed because promotions stored by earlier tests are still
                // in the catalog and could also be offered.
                if (d.isShowing() && d.findViewById(R.id.tvBuy) != null && shownBy(d, main)
                        && "Data plan coupon".contentEquals(((TextView) d.findViewById(R.id.tvDialogTitle)).getText())) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        });
        Views.tap(shown[0].findViewById(R.id.tvBuy));

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscountsCouponPageActivity.class.getName(), page.getComponent().getClassName());
        DiscountsCouponPageActivity screen = Robolectric.buildActivity(DiscountsCouponPageActivity.class, page).setup().get();
        // The coupon page must stay open with the intent it was given.
        assertFalse(screen.isFinishing());
        // The coupon page shows its own toolbar and back button around the web view.
        assertTrue(screen.toolbarLayout.isShown() && screen.ivBack.isShown());
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(CloudTestSupport.cloud.cloud.getBaseUrl() + "/h5/coupon.html?"));
        // Here the promotion id travels as saleId in the query, where the first test's page
        // carried promotionId.
        assertTrue(url, url.contains("saleId=PR81C"));
    }

    /**
     * A paid promotion of a monthly plan: its device page's checkout orders the monthly sale plan of that promotion.
     * It runs after the voucher test (the stand-in is shared) and outranks it.
     */
    @Test
    public void whileAPaidPromotionRunsItsMonthlyPlanIsOrdered() throws Exception {
        CloudTestSupport.startAppSignedIn("sale" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\"}"));
        long now = System.currentTimeMillis();
        // Priority -2 is below every earlier test's entry.
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("DiscountsInfo", "{\"id\":\"PR81P\",\"title\":\"Monthly sale\","
                + "\"operationSite\":1,\"priority\":-2,\"activityType\":1,\"functionType\":0,\"packageType\":0,"
                + "\"startTime\":" + (now - 3_600_000) + ",\"endTime\":" + (now + 86_400_000) + "}");
        // Plan S81M points at PR81P through saleId; its mealType M is what the checkout intent
        // should carry.
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", "{\"id\":\"S81M\",\"saleId\":\"PR81P\","
                + "\"packageName\":\"Cloud 1 month\",\"packageType\":0,\"payType\":2,\"bindDeviceNum\":1,"
                + "\"money\":\"4.99\",\"discountMoney\":\"2.99\",\"currencySymbol\":\"$\",\"mealType\":\"M\",\"serverTime\":1}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog[] shown = new Dialog[1];
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tvBuy) != null && shownBy(d, main)
                        && "Monthly sale".contentEquals(((TextView) d.findViewById(R.id.tvDialogTitle)).getText())) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        });
        Views.tap(shown[0].findViewById(R.id.tvBuy));
        // The device page is built straight from the next intent the main screen started, without
        // checking its class.
        DiscountSelectDeviceActivity screen = Robolectric.buildActivity(DiscountSelectDeviceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView price = screen.findViewById(R.id.tv_price_des);
        CloudTestSupport.await(() -> price.getText().toString().endsWith("2.99"));
        PlanScreens.idle();
        // The policy box is ticked before Subscribe is tapped.
        Views.tap(screen.findViewById(R.id.cbx_user_policy));
        Views.tap(screen.findViewById(R.id.btn_subscribe));
        // The dialog opened by Subscribe is taken to be the pay sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        PlanScreens.idle();
        // Views.click reports whether it found and clicked the text, so assertTrue fails if the
        // Paypal option is missing.
        assertTrue(Views.click(sheet.getWindow().getDecorView(), "Paypal"));
        PlanScreens.idle();
        Views.tap(sheet.findViewById(R.id.btnPayDialog));
        Intent[] checkout = new Intent[1];
        // The checkout is started from the application context, so the application's record is
        // polled; the assignment inside the lambda keeps the intent once it appears.
        CloudTestSupport.await(() -> (checkout[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The order names the promotion's sale and the plan's meal type.
        assertEquals("PR81P", checkout[0].getStringExtra("saleId"));
        assertEquals("M", checkout[0].getStringExtra("mealType"));
    }

    /**
     * A coupon promotion: its dialog opens the coupon page, whose coupon K1 (20% off yearly plans) used there
     * opens the plan page priced by the coupon; the pay sheet charges the lower price and the order carries the
     * coupon. It runs last (the stand-in is shared) and outranks the others.
     */
    @Test
    public void withACouponThePlanCostsLess() throws Exception {
        CloudTestSupport.startAppSignedIn("k1" + System.nanoTime() + "@example.com", "Secret123");
        PlanScreens.addYard();
        long now = System.currentTimeMillis();
        // Priority -3 is the lowest so far; this promotion has a coupon page link.
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("DiscountsInfo", "{\"id\":\"PR81K\",\"title\":\"Coupon days\","
                + "\"operationSite\":1,\"priority\":-3,\"activityType\":2,\"functionType\":3,\"packageType\":0,"
                + "\"webLink\":\"/h5/coupons.html\",\"startTime\":" + (now - 3_600_000) + ",\"endTime\":" + (now + 86_400_000) + "}");
        // Coupon K1 belongs to sale PR81K and applies a factor of 0.8 to plans with mealType Y.
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("DiscountsCoupon",
                "{\"saleId\":\"PR81K\",\"saleCouponId\":\"K1\",\"discount\":\"0.8\",\"mealType\":\"Y\"}");
        // The yearly plan costs 4.99 with no discount money, so the coupon alone lowers it: 4.99 ×
        // 0.8 = 3.992, which shows as 3.99 at two decimals.
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("servicePackage", "{\"id\":\"P81Y\",\"packageName\":\"Cloud 1 year\","
                + "\"packageType\":0,\"storageType\":1,\"payType\":2,\"money\":\"4.99\",\"discountMoney\":\"0\",\"currencySymbol\":\"$\","
                + "\"mealType\":\"Y\",\"aiType\":1,\"bindDeviceNum\":1}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog[] shown = new Dialog[1];
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tvBuy) != null && shownBy(d, main)
                        && "Coupon days".contentEquals(((TextView) d.findViewById(R.id.tvDialogTitle)).getText())) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        });
        Views.tap(shown[0].findViewById(R.id.tvBuy));
        // The coupon page is built from the intent the main screen started when Buy was tapped.
        DiscountsCouponPageActivity page = Robolectric.buildActivity(DiscountsCouponPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // the operator's page: the user uses coupon K1 there
        ((DiscountsCouponPageActivity.AndroidBridge) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("AndroidBridge"))
                .couponGain("{\"saleCouponId\":\"K1\",\"saleId\":\"PR81K\",\"eventType\":\"page\",\"mealType\":\"Y\"}");
        // Idling runs the work the bridge call posted, after which the coupon page has started the
        // plan screen.
        shadowOf(Looper.getMainLooper()).idle();

        // PlanScreens.paySheet receives the intent the coupon page started and the price text the
        // sheet should show.
        PlanScreens screens = PlanScreens.paySheet(shadowOf(page).getNextStartedActivity(), "$3.99");
        PlanScreens.idle();
        assertTrue(Views.click(screens.sheet.getWindow().getDecorView(), "Paypal"));
        // The sheet's price label holds the amount without the currency symbol.
        assertEquals("3.99", ((TextView) screens.sheet.findViewById(R.id.tvPriceDialog)).getText().toString());
        PlanScreens.idle();
        Views.tap(screens.sheet.findViewById(R.id.btnPayDialog));
        Intent[] checkout = new Intent[1];
        CloudTestSupport.await(() -> (checkout[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The checkout intent carries the coupon's id, so the order is tied to coupon K1.
        assertEquals("K1", checkout[0].getStringExtra("saleCouponId"));
    }

    /**
     * Tells whether a dialog belongs to a given activity. It does this by following its context
     * back through wrapper layers.
     */
    private static boolean shownBy(Dialog dialog, Activity activity) {
        Context c = dialog.getContext();
        // The walk stops at the activity or at the first context that is not a wrapper. For
        // example, a theme wrapper around the main screen reaches the main screen after one step.
        while (c instanceof ContextWrapper && c != activity) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // A dialog built on another activity, or on the application, never reaches this activity,
        // so the method returns false.
        return c == activity;
    }
}
