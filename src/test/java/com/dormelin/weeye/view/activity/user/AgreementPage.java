package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

/** An agreement page as the user opens it: a link in a sentence tapped, the page the web screen loads read. */
final class AgreementPage {

    private AgreementPage() {
    }

    /** A finger on the first letters of the link inside the text view (a clickable span). */
    static void tapLink(TextView text, String link) {
        Views.assertTappable(text);
        Layout layout = text.getLayout();
        int at = text.getText().toString().indexOf(link) + 1;
        int line = layout.getLineForOffset(at);
        float x = layout.getPrimaryHorizontal(at) + text.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The web screen just opened shows this title and loads a page of the app's own; the page's text. */
    static String opened(Application app, String title) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, next).setup().get();
        Views.assertTitle(screen, title);
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/"));
        try (InputStream page = app.getAssets().open(url.substring("file:///android_asset/".length()))) {
            return new String(page.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]+>", "");
        }
    }
}
