package com.dormelin.weeye.view.activity.setting.cloud_storage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 81: the operator's promotion page opens from a discount (as the main screen's discount dialog
 * starts it): a link of the operator's own server is taken from the server the app talks to, and
 * the promotion and the page theme go with it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job81DiscountsPageTest {

    @Test
    public void promotionPageOpensOnTheCloudWithItsPromotion() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("promo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountsPageActivity.class)
                .putExtra("promotionId", "PR81").putExtra("strData", "/h5/promotion.html")
                .putExtra("fromSource", 1).putExtra("theme", 1);
        DiscountsPageActivity screen = Robolectric.buildActivity(DiscountsPageActivity.class, intent).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(s.cloud.cloud.getBaseUrl() + "/h5/promotion.html?"));
        assertTrue(url, url.contains("promotionId=PR81"));
        assertTrue(url, url.contains("theme=1"));
    }
}
