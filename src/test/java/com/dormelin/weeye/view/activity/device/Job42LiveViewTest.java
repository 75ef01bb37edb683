package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 42: the live view of a camera on the account connects to the camera and plays; the
 * screenshot control saves a picture of the live stream and shows it on the screen. In portrait
 * its tool bar shows the portrait controls only, each once.
 */
@RunWith(RobolectricTestRunner.class)
public class Job42LiveViewTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void liveViewPlaysAndTheScreenshotIsSaved() throws Exception {
        // this build (UI 999) gives this screen its live/playback pages for baby-monitor and pet cameras;
        // a baby camera on a new account, its live view opened from Home
        CameraInfo camera = PetsStandIn.deviceAdded("{\"bhs\":1}");
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        assertFalse(live.isFinishing());
        PlayScreens.assertScreenshotSaved(live, camera.getDeviceID(), () -> live.getPresenter().isPlaySuccess);

        // the tool bar in portrait: full screen and the stream, with their picture or text, on top; no landscape
        // bar's control (a second record, the stream again, the wifi state); the bar hides itself 6 s of the wall clock
        // after the screen opens (a java.util.Timer, which the screen's clock does not hold), so a user taps the video
        // to bring it back
        View tools = live.findViewById(R.id.fl_tools_l);
        PlayScreens.tapVideoUntil(live, R.id.ll_video_view, () -> tools.findViewById(R.id.ll_tool).isShown());
        List<View> shown = new ArrayList<>();
        shownControls(tools, shown);
        List<String> names = new ArrayList<>();
        shown.forEach(v -> names.add(v.getResources().getResourceEntryName(v.getId())));
        assertEquals(Arrays.asList("iv_full_screen", "tv_mode"), names);
        for (View view : shown) {
            String name = view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " shows its picture or text", view instanceof ImageView ? ((ImageView) view).getDrawable() != null
                    : view instanceof TextView && ((TextView) view).length() > 0);
            PlayScreens.assertOnScreen(view);
            Rect seen = new Rect();
            view.getGlobalVisibleRect(seen);
            View top = topAt(view.getRootView(), seen.centerX(), seen.centerY());
            assertTrue(name + " is on top, not " + top, top == view);
        }
    }

    /** The views under this one that show with a size, in drawing order. */
    private static void shownControls(View view, List<View> shown) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownControls(((ViewGroup) view).getChildAt(i), shown);
            }
        } else if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            shown.add(view);
        }
    }

    /** The view that takes a touch at this point of the window: the last drawn clickable view there, deepest first. */
    private static View topAt(View view, int x, int y) {
        Rect shown = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = topAt(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}
