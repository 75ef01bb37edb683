package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

/**
 * Job 44: the preview of a two-lens camera on the account, opened from Home, plays both lenses, with
 * no word of a sleeping camera; the snapshot button under them saves a picture of the lens shown and
 * shows it on the screen; Record marks the picture and keeps a video; Intercom talks, its time shown
 * only then, until tapped again; Voice changer's sheet picks a voice; Album lists the picture and the video; PTZ, lit, opens its
 * wheel and the panel's back closes it; Playback opens the playback screen; Full screen turns the screen and the back
 * over the video turns it back; the bar shows the camera's name and its back leaves.
 * Once the lenses play, every control a finger can use is lit; the light, tapped on and then off, stays lit and shows
 * the light's state, which the camera keeps; Close camera closes the camera, the other controls going out, and opens it.
 * A battery camera's preview left untouched offers to stop; Keep watching goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the two lenses one above the other, the tools under them
public class Job44PairPreviewTest {

    @After
    public void tearDown() throws Exception {
        FamilyCloud.stop();
        // as a new process: the double-tap guard keeps its last tap, late on an idle test's clock, across this JVM
        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    @Test
    public void bothLensesPlayAndTheSnapshotIsSaved() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("pair" + System.nanoTime() + "@example.com");
        JsonObject device = new JsonObject();
        device.addProperty("snNum", "SN-44-" + System.nanoTime());
        device.addProperty("deviceName", "Twin camera");
        device.addProperty("msc", "[{\"VId\":3,\"ptz2\":0},{\"VId\":4,\"ptz2\":1}]");
        device.addProperty("ptz", 1);
        FamilyCloud.addDevice(new Gson().fromJson(device, CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();

        PairVideoPreviewActivity preview = playingFromHome("Twin camera");
        Thread.sleep(300); // a frame of each stream reaches its view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertFalse(preview.findViewById(R.id.text_sleep).isShown());

        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath(), camera.getDeviceID());
        PlayScreens.tap(preview.findViewById(R.id.iv_snap));
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return preview.findViewById(R.id.ll_screen_shot).getVisibility() == View.VISIBLE;
        });
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // Record marks the picture while it records and keeps the lens's frames in a video file
        PlayScreens.tap(preview.findViewById(R.id.iv_record));
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return preview.findViewById(R.id.ll_rec).isShown();
        });
        Thread.sleep(300); // frames reach the file
        PlayScreens.tap(preview.findViewById(R.id.iv_record));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(preview.findViewById(R.id.ll_rec).isShown());
        File[] video = dir.listFiles((d, name) -> name.endsWith(".mp4"));
        assertEquals(1, video.length);
        assertTrue(video[0].length() > 0);
        // Intercom (the microphone) talks both ways, the talk's time counting, until tapped again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO); // the user allowed the microphone
        BasePlayControlView intercom = PlayScreens.awaitControl(preview, "BellIntercomView", () -> true);
        TextView talkTime = preview.findViewById(R.id.tv_time);
        View talkBar = preview.findViewById(R.id.rl_time_progress);
        assertFalse(talkBar.isShown()); // the talk's bar shows only while talking
        Views.tap(intercom.tvPlayControl);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return talkTime.getText().toString().equals("00:01");
        });
        PlayScreens.assertOnScreen(talkTime);
        Views.tap(intercom.tvPlayControl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("", talkTime.getText().toString());
        assertFalse(talkBar.isShown());
        assertEquals(Boolean.FALSE, intercom.tvPlayControl.getTag());
        // Voice changer opens its sheet; the voice picked there closes it and marks the control
        BasePlayControlView voice = PlayScreens.awaitControl(preview, "SoundTouchView", () -> true);
        assertEquals(1f, voice.tvPlayControl.getAlpha(), 0f);
        Views.tap(voice.tvPlayControl);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(Views.click(sheet.getWindow().getDecorView(), preview.getString(R.string.com_sound_touch_uncle)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertTrue(voice.tvPlayControl.isSelected());
        // Album opens the device's album, which lists the snapshot and the video
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(PlayScreens.awaitControl(preview, "PictureVideoView", () -> true).tvPlayControl);
        Intent albumIntent = shadowOf(preview).getNextStartedActivity();
        assertEquals(ScreenShotsActivity.class.getName(), albumIntent.getComponent().getClassName());
        ScreenShotsActivity album = Robolectric.buildActivity(ScreenShotsActivity.class, albumIntent).setup().visible().get();
        assertEquals(3, ((RecyclerView) album.findViewById(R.id.rv_screen_shots)).getAdapter().getItemCount()); // today: the two files
        album.finish();
        // PTZ is lit as the other controls are once the lenses play, and opens its panel with the wheel over the tools; the panel's back closes it
        BasePlayControlView ptz = PlayScreens.awaitControl(preview, "PtzControlView", () -> true);
        assertEquals(1f, ptz.tvPlayControl.getAlpha(), 0f);
        Views.tap(ptz.tvPlayControl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(preview.findViewById(R.id.rv_cloud).isShown());
        Views.tap(preview.findViewById(R.id.rl_cloud_control_back));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(preview.findViewById(R.id.rl_cloud_control).isShown());
        // Playback opens the camera's playback screen
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(PlayScreens.awaitControl(preview, BasePlayControlView.PLAY_BACK, () -> true).tvPlayControl);
        assertEquals(PairVideoPlayBackActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // full screen and back, by the back over the video, the tool strip over the foot of the video in landscape and
        // under it in portrait; the bar then shows the camera's name and its back leaves
        View lenses = preview.findViewById(R.id.ll_preview), strip = preview.findViewById(R.id.fl_tools_l);
        PlayScreens.fullScreenAndBack(shown, R.id.iv_full_screen, R.id.iv_back_land, R.id.surface_view_start,
                () -> assertEquals(lenses.getBottom(), strip.getBottom()));
        assertEquals(lenses.getBottom(), strip.getTop());
        Views.assertTitleAndBack(preview, "Twin camera");
    }

    /**
     * Once the lenses play, every control under them that a finger can use is lit, page after page: on a two-lens
     * camera with presets, tour, hand tracking, frame rate, alarms, sleep, light and siren, and on a two-lens doorbell
     * with quick replies. The camera's light, tapped on and then off, stays enabled and lit, shows the light's state,
     * and the camera keeps it. Close camera, shown open, closes the camera and then opens it, staying enabled and lit,
     * the light going out and coming back.
     */
    @Test
    public void theControlsALensPlayUsesShowLit() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("pair" + System.nanoTime() + "@example.com");
        CameraInfo twin = addTwoLens("Twin camera", "{\"ptz\":1,\"psp\":1,\"ptr\":1,\"hkt\":1,\"fcr\":1,\"vmd\":1,\"pir\":1,"
                + "\"slp\":1,\"lgh\":1,\"ver\":56,\"sir\":1}");
        addTwoLens("Twin doorbell", "{\"devTypeID\":4,\"cqr\":1}");
        PairVideoPreviewActivity camera = playingFromHome("Twin camera");
        assertTrue(litControls(camera).containsAll(Arrays.asList("AOV_VIDEO_TYPE", "PairPrefabricationPoint", "DegreeTour",
                "MotionAlarmView", "PirAlarmView", "HandTracking", "CloseCamera", "LightSwitchView", "SirenView")));
        // Light tapped on, then off: it stays enabled and lit and shows the light's state, which the camera keeps
        BasePlayControlView light = PlayScreens.awaitControl(camera, "LightSwitchView", () -> true);
        for (boolean on : new boolean[]{true, false}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Views.tap(light.tvPlayControl);
            FamilyCloud.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return CloudTestSupport.deviceKeeps(twin).optInt("lightStatus", -1) == (on ? 1 : 0);
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertTrue("Light enabled with the light " + (on ? "on" : "off"), light.tvPlayControl.isEnabled());
            assertEquals(1f, light.tvPlayControl.getAlpha(), 0f);
            assertEquals(on, light.tvPlayControl.getTag());
            assertEquals(ContextCompat.getColor(camera, on ? R.color.color_main : R.color.font_dark), light.tvPlayControl.getCurrentTextColor());
        }
        // Close camera shows the playing camera open; closed, the other controls go out and it stays lit to open it
        // again; opened, they come back; the camera keeps its sleep each time
        BasePlayControlView close = PlayScreens.awaitControl(camera, "CloseCamera", () -> true);
        assertEquals(Boolean.TRUE, close.tvPlayControl.getTag());
        for (boolean open : new boolean[]{false, true}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Views.tap(close.tvPlayControl);
            FamilyCloud.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return CloudTestSupport.deviceKeeps(twin).optInt("sleepMode", -1) == (open ? 0 : 1);
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertTrue("Close camera enabled with the camera " + (open ? "open" : "closed"), close.tvPlayControl.isEnabled());
            assertEquals(1f, close.tvPlayControl.getAlpha(), 0f);
            assertEquals(open, close.tvPlayControl.getTag());
            assertEquals(open, light.tvPlayControl.isEnabled());
        }
        camera.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(litControls(playingFromHome("Twin doorbell")).contains(BasePlayControlView.QUICK_REPLY));
    }

    /**
     * A battery two-lens camera whose lenses play with nobody touching the screen offers, after a while, to stop the
     * preview to save its battery; Keep watching closes the offer and the preview goes on.
     */
    @Test
    public void anIdlePreviewOfABatteryCameraOffersToStop() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("pair" + System.nanoTime() + "@example.com");
        addTwoLens("Twin battery camera", "{\"pwm\":1,\"ver\":56}");
        PairVideoPreviewActivity camera = playingFromHome("Twin battery camera");
        assertFalse("no REC mark while nothing records", camera.ll_rec.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(500));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        FamilyCloud.await(() -> { // about nine minutes untouched
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(Views.find(offer.getWindow().getDecorView(), camera.getString(R.string.com_to_stop_preview2)) != null);
        Views.tap(offer.findViewById(R.id.tv_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(offer.isShowing());
        assertFalse(camera.isFinishing());
    }

    private static CameraInfo addTwoLens(String name, String capabilities) {
        JsonObject device = new Gson().fromJson(capabilities, JsonObject.class);
        device.addProperty("snNum", "SN-44-" + System.nanoTime());
        device.addProperty("deviceName", name);
        device.addProperty("msc", "[{\"VId\":3,\"ptz2\":0},{\"VId\":4,\"ptz2\":1}]");
        CameraInfo camera = new Gson().fromJson(device, CameraInfo.class);
        FamilyCloud.addDevice(camera);
        return camera;
    }

    /** The preview {@link #playingFromHome} opened last (to turn it as the system does). */
    private static ActivityController<PairVideoPreviewActivity> shown;

    /** The camera's picture tapped on Home opens its paired preview, returned once its lenses play. */
    private static PairVideoPreviewActivity playingFromHome(String name) throws InterruptedException {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = PlayScreens.tapOnHome(home.get(), name);
        assertEquals(PairVideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        shown = Robolectric.buildActivity(PairVideoPreviewActivity.class, next).setup().visible();
        PairVideoPreviewActivity preview = shown.get();
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        assertFalse(preview.isFinishing());
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View snap = preview.findViewById(R.id.iv_snap);
            return snap != null && snap.isEnabled();
        });
        return preview;
    }

    /**
     * Swiped through page by page, each control on the screen that is enabled shows at full strength (alpha 1);
     * returns their tags.
     */
    private static Set<String> litControls(PairVideoPreviewActivity preview) {
        Set<String> lit = new HashSet<>();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager pager = preview.findViewById(R.id.vp_pair_control);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            if (page > 0) {
                PlayScreens.swipeLeft(pager);
            }
            assertEquals(page, pager.getCurrentItem());
            for (BasePlayControlView control : controls(pager, new ArrayList<>())) {
                Rect seen = new Rect();
                if (control.tvPlayControl.isShown() && control.tvPlayControl.getGlobalVisibleRect(seen) && control.tvPlayControl.isEnabled()) {
                    assertEquals(control.getFeaturesTag() + " is lit", 1f, control.tvPlayControl.getAlpha(), 0f);
                    lit.add(control.getFeaturesTag());
                }
            }
        }
        return lit;
    }

    private static List<BasePlayControlView> controls(View view, List<BasePlayControlView> found) {
        if (view instanceof BasePlayControlView) {
            found.add((BasePlayControlView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
