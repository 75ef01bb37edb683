package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The play screens' control buttons, found by their feature tag as the screen shows them. */
public final class PlayScreens {

    /** Waits until the screen shows the control and the condition holds; returns the control. */
    public static BasePlayControlView awaitControl(Activity screen, String tag, BooleanSupplier playing) {
        BasePlayControlView[] found = new BasePlayControlView[1];
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found[0] = find(screen.getWindow().getDecorView(), tag);
            return found[0] != null && playing.getAsBoolean();
        });
        return found[0];
    }

    /**
     * Once the screen plays, its screenshot control saves one picture of the stream in the device's
     * album folder and the screen shows it.
     */
    public static void assertScreenshotSaved(Activity screen, String deviceId, BooleanSupplier playing) throws InterruptedException {
        BasePlayControlView shot = awaitControl(screen, BasePlayControlView.SCREEN_SHOT, playing);
        Thread.sleep(300); // a frame of the stream reaches the view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath(), deviceId);
        shot.tvPlayControl.performClick();
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.findViewById(R.id.iv_screen_shot).getVisibility() == View.VISIBLE;
        });
        File[] saved = dir.listFiles((d, name) -> name.startsWith("pp_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /**
     * A baby-monitor camera with an SD card and these further capabilities (JSON members) is added to a new account
     * (cloud stand-in started); its live screen plays a while, which the camera keeps on its SD card,
     * then the playback tab is tapped. Returns the screen once its SD page plays.
     */
    public static SingleVideoPlayActivity sdPagePlaying(String sn, String capabilities) throws Exception {
        return sdPagePlaying(sn, capabilities, null);
    }

    /** The camera's live screen, opened as the Home list opens it, with its playback tab's cloud page shown. */
    public static SingleVideoPlayActivity cloudPage(CameraInfo camera) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        SingleVideoPlayActivity live = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        live.findViewById(R.id.ll_baby_playback).performClick();
        live.findViewById(R.id.tv_cloud).performClick();
        return live;
    }

    /** What happens to a camera while its live stream records to the SD card (e.g. it raises an alarm). */
    public interface WhileRecording {
        void run(CameraInfo camera) throws Exception;
    }

    /** As above; whileRecording, if given, runs amid the live stream, which then runs a while more. */
    public static SingleVideoPlayActivity sdPagePlaying(String sn, String capabilities, WhileRecording whileRecording) throws Exception {
        FamilyCloud.start();
        FamilyCloud.register(sn.toLowerCase() + System.nanoTime() + "@example.com");
        CameraInfo device = new Gson().fromJson("{\"bhs\":1,\"sd\":1" + (capabilities.isEmpty() ? "" : "," + capabilities) + "}", CameraInfo.class);
        device.setSnNum(sn + "-" + System.nanoTime());
        FamilyCloud.addDevice(device);
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false);
        SingleVideoPlayActivity live = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().visible().get();
        awaitControl(live, BasePlayControlView.SCREEN_SHOT, () -> live.getPresenter().isPlaySuccess);
        Thread.sleep(2100); // the live stream runs a while
        if (whileRecording != null) {
            whileRecording.run(camera);
            Thread.sleep(1500);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        live.findViewById(R.id.ll_baby_playback).performClick();
        CheckBox playing = live.findViewById(R.id.chk_playback_playing);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !live.tr_playback.getvideoTimeSlot().isEmpty() && playing.isChecked();
        });
        return live;
    }

    /**
     * Picks today on a playback page's date bar. The bar opens the month calendar, which reloads
     * only a day other than the one shown; so another day of the month, one without recordings
     * (the screen tells so), is picked first, then today.
     */
    public static void pickToday(Activity screen, View dateBar) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        TextView tip = screen.findViewById(R.id.tv_tip);
        tapDay(dateBar, today == 1 ? 2 : 1);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.getString(R.string.toast_no_cloud_record).contentEquals(tip.getText());
        });
        tapDay(dateBar, today);
    }

    /** Opens the calendar from the date bar and taps the day's cell of the month shown. */
    private static void tapDay(View dateBar, int day) {
        dateBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarView month = ShadowDialog.getLatestDialog().findViewById(R.id.calendar);
        if (month.getWidth() == 0) {
            month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(560, View.MeasureSpec.EXACTLY));
            month.layout(0, 0, 700, 560);
        }
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float x = month.getWidth() / 7f * (cell % 7 + 0.5f);
        float y = month.getHeight() / 7f * (cell / 7 + 1.5f);
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BasePlayControlView find(View view, String tag) {
        if (view instanceof BasePlayControlView && tag.equals(((BasePlayControlView) view).getFeaturesTag()) && view.isShown()) {
            return (BasePlayControlView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BasePlayControlView found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
