package com.dormelin.weeye.view.activity.setting.cloud_storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.sdk.CloudTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 81: a promotion the operator runs (its catalog "DiscountsInfo") shows on the main screen as
 * its dialog; its button opens the promotion page, whose link of the operator's own server is taken
 * from the server the app talks to, with the promotion and the page theme.
 */
@RunWith(RobolectricTestRunner.class)
public class Job81DiscountsPageTest {

    @Test
    public void promotionDialogOpensItsPageOnTheCloud() throws Exception {
        CloudTestSupport.startAppSignedIn("promo" + System.nanoTime() + "@example.com", "Secret123");
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN" + System.nanoTime(), "{\"deviceName\":\"Porch\"}"));
        long now = System.currentTimeMillis();
        CloudTestSupport.cloud.cloud.getStore().addCatalogEntry("DiscountsInfo", "{\"id\":\"PR81\",\"title\":\"Spring sale\","
                + "\"content\":\"20% off all plans\",\"operationSite\":1,\"priority\":1,\"functionType\":3,\"webLink\":\"/h5/promotion.html\","
                + "\"startTime\":" + (now - 3_600_000) + ",\"endTime\":" + (now + 86_400_000) + "}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CloudTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvBuy) != null;
        });
        Dialog promotion = ShadowDialog.getLatestDialog();
        assertEquals("Spring sale", ((TextView) promotion.findViewById(R.id.tvDialogTitle)).getText().toString());
        promotion.findViewById(R.id.tvBuy).performClick();

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscountsPageActivity.class.getName(), page.getComponent().getClassName());
        DiscountsPageActivity screen = Robolectric.buildActivity(DiscountsPageActivity.class, page).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(CloudTestSupport.cloud.cloud.getBaseUrl() + "/h5/promotion.html?"));
        assertTrue(url, url.contains("promotionId=PR81"));
        assertTrue(url, url.contains("theme=1"));
    }
}
