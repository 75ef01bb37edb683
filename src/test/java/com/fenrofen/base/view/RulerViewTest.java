/*
 * Lays a ruler out at 1280 by 200 px and sets it to noon. It then scrolls it right by one hour's
 * worth of pixels and checks that the last time reported to the drag listener is one hour later,
 * within a minute.
 */
package com.fenrofen.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulerViewTest {

    @Test
    public void scrollingTheRulerReportsTheTimeUnderTheCentreLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RulerView ruler = new RulerView(activity, null);
        FrameLayout root = new FrameLayout(activity);
        root.addView(ruler, new FrameLayout.LayoutParams(1280, 200));
        activity.setContentView(root);
        // Collects every time onDragBar reports; the other two callbacks are left empty.
        List<Long> dragged = new ArrayList<>();
        ruler.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean isLeftScroll, long currentTime) {
                dragged.add(currentTime);
            }

            @Override
            public void onBarMoving(long currentTime) {
            }

            @Override
            public void onBarMoveFinish(long currentTime) {
            }
        });
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 200);
        // 12:00 of the shown day, whose 0:00 is at 86,400,000 on the ruler's axis.
        long noon = 86400000L + 12 * 3600000L;
        ruler.setCurrentTimeMillis(noon);
        root.layout(0, 0, 1280, 200);
        // Runs everything queued on the main looper before the scrolls start.
        ShadowLooper.idleMainLooper();
        // A one-pixel nudge comes first and its reports are cleared, so only the hour-long
        // scroll's reports are checked.
        ruler.scrollBy(1, 0);
        dragged.clear();
        // At zoom 0 an item is 320 px wide and covers ten minutes: 6 items are one hour.
        ruler.scrollBy(320 * 6, 0);
        assertTrue(dragged.size() > 0);
        long reported = dragged.get(dragged.size() - 1);
        // The allowed error is 60,000 ms; the one-pixel nudge adds 1,875 ms (600,000 ms over 320
        // px), well inside it.
        assertEquals(noon + 3600000L, reported, 60000L);
    }
}
