package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.ffplayer.FFMediaPlayer;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The play screens' control buttons, found by their feature tag as the screen shows them. */
public final class PlayScreens {

    /**
     * Taps the view that opens the calendar and, in the month it opens, the day's cell as a finger does (a touch at
     * the cell's place sent to the calendar's window); the calendar closes.
     */
    public static void pickCalendarDay(View opener, int day) {
        Views.tap(opener);
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertTrue("the calendar opened", calendar != null && calendar.isShowing());
        View month = Views.assertTappable(calendar.findViewById(R.id.calendar));
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        int[] at = new int[2];
        month.getLocationInWindow(at);
        float x = at[0] + month.getWidth() / 7f * (cell % 7 + 0.5f), y = at[1] + month.getHeight() / 7f * (cell / 7 + 1.5f);
        View window = month.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(calendar.isShowing());
    }

    /** Once a dialog over the screen asks this (a question or an offer it makes on opening), a user answers with this button. */
    public static void answer(String asked, String button) {
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Views.dialog(asked) != null;
        });
        assertTrue(Views.click(Views.dialog(asked).getWindow().getDecorView(), button));
    }

    /** The questions the alternate live view asks on its first opening in the app's life (a floating window, the installation guide), declined. */
    public static void declineQuestions(Activity live) {
        for (int asked : new int[]{R.string.open_float_window, R.string.device_setting_enter_camera_installation_guide}) {
            if (Views.dialog(live.getString(asked)) != null) {
                answer(live.getString(asked), live.getString(R.string.com_cancel));
            }
        }
    }

    /**
     * Waits until the screen shows the control and the condition holds; returns the control. The screen's clock holds
     * meanwhile, so a hide timer posted on that clock does not run out while a busy machine starts the stream (the live
     * view's tool bar hides on a real-time Timer, which the clock does not hold).
     */
    public static BasePlayControlView awaitControl(Activity screen, String tag, BooleanSupplier playing) {
        BasePlayControlView[] found = new BasePlayControlView[1];
        FamilyCloud.await(() -> {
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
        if (screen instanceof CameraPlayActivity) {
            // the new-UI play screen, which nothing in the tree opens (README), gives its controls no size
            shot.tvPlayControl.performClick();
        } else {
            Views.tap(shot.tvPlayControl);
        }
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
     * (cloud stand-in started); its live screen, opened from Home, plays a while, which the camera keeps on its SD
     * card, then the playback tab is tapped. Returns the screen once its SD page plays.
     */
    public static SingleVideoPlayActivity sdPagePlaying(String sn, String capabilities) throws Exception {
        return sdPagePlaying(sn, capabilities, null);
    }

    /**
     * On the main screen's Home tab, taps the picture of the device listed under this name, as a user opens its
     * live view; returns the intent of the screen that opens.
     */
    public static Intent tapOnHome(MainActivity main, String name) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        TextView shown = null;
        for (int i = 0; i < 300 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            View home = main.findViewById(R.id.recyclerViewDevice);
            shown = home == null ? null : Views.find(home, name);
        }
        assertNotNull("the device's name on the Home tab", shown);
        View row = shown;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        shadowOf(app).clearNextStartedActivities();
        Views.tap(row.findViewById(R.id.ivPreview));
        return nextScreen();
    }

    /**
     * The Home tab's menu opened, its item at this position (counted from the end when negative) tapped; returns
     * the intent of the screen it starts.
     */
    public static Intent homeMenu(MainActivity main, int position) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Views.tap(main.findViewById(R.id.ivMenu));
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the home menu", pop);
        RecyclerView items = pop.getContentView().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(items.getChildAt(position < 0 ? items.getChildCount() + position : position));
        return nextScreen();
    }

    /** The intent of the next screen the app starts (a route may start it a moment later). */
    private static Intent nextScreen() {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(20);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("a screen opened", next);
        return next;
    }

    /** The camera's live screen, opened as the Home list opens it, with its playback tab's cloud page shown. */
    public static SingleVideoPlayActivity cloudPage(CameraInfo camera) {
        return cloudPage(new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class)
                .putExtra("cameraInfo", camera).putExtra("type", 0).putExtra("IS_DELAY_INIT", false), null);
    }

    /**
     * The live screen of the intent, with its playback tab's cloud page shown; Home, if given, is left once the
     * screen is up (which lets the screen build the rest of its views).
     */
    public static SingleVideoPlayActivity cloudPage(Intent intent, ActivityController<MainActivity> home) {
        return cloudPage(Robolectric.buildActivity(SingleVideoPlayActivity.class, intent), home);
    }

    /** As above, the screen's controller given (to send it to the background and back). */
    public static SingleVideoPlayActivity cloudPage(ActivityController<SingleVideoPlayActivity> screen, ActivityController<MainActivity> home) {
        SingleVideoPlayActivity live = screen.setup().visible().get();
        if (home != null) {
            sleep(200); // Home stops once the new screen is up
            home.pause().stop();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Views.tap(live.findViewById(R.id.ll_baby_playback));
        // the playback page's tabs are laid out before one is tapped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Views.tap(live.findViewById(R.id.tv_cloud));
        return live;
    }

    /** What happens to a camera while its live stream records to the SD card (e.g. it raises an alarm). */
    public interface WhileRecording {
        void run(CameraInfo camera) throws Exception;
    }

    /**
     * As above; whileRecording, if given, runs amid the live stream, which then runs a while more. The camera is
     * listed on Home under its serial (sn) and its live screen opened by a tap on its picture there.
     */
    public static SingleVideoPlayActivity sdPagePlaying(String sn, String capabilities, WhileRecording whileRecording) throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register(sn.toLowerCase() + System.nanoTime() + "@example.com");
        CameraInfo device = new Gson().fromJson("{\"bhs\":1,\"sd\":1,\"deviceName\":\"" + sn + "\""
                + (capabilities.isEmpty() ? "" : "," + capabilities) + "}", CameraInfo.class);
        device.setSnNum(sn + "-" + System.nanoTime());
        FamilyCloud.addDevice(device);
        CameraInfo camera = FamilyCloud.firstCamera();

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = tapOnHome(home.get(), sn);
        assertEquals(SingleVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        SingleVideoPlayActivity live = Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().visible().get();
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        awaitControl(live, BasePlayControlView.SCREEN_SHOT, () -> live.getPresenter().isPlaySuccess);
        Thread.sleep(2100); // the live stream runs a while
        if (whileRecording != null) {
            whileRecording.run(camera);
            Thread.sleep(1500);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Views.tap(live.findViewById(R.id.ll_baby_playback));
        CheckBox playing = live.findViewById(R.id.chk_playback_playing);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !live.tr_playback.getvideoTimeSlot().isEmpty() && playing.isChecked();
        });
        return live;
    }

    /**
     * A camera with an SD card and these further capabilities (JSON members) is added to a new account (cloud
     * stand-in started) under the name sn, which gets the alternate live view; opened from Home, it plays a while,
     * which the camera keeps on its SD card; opened again from Home, its History tab is tapped. Returns the screen
     * once its SD page's timeline shows the record.
     */
    public static ArentiSingleVideoPlayActivity alternateSdPage(String sn, String capabilities) throws Exception {
        return alternateSdPage(sn, capabilities, 2100);
    }

    /** As above, the live stream running this long (the record's length). */
    public static ArentiSingleVideoPlayActivity alternateSdPage(String sn, String capabilities, long recordMs) throws Exception {
        FamilyCloud.start();
        CloudTestSupport.routeFromApplication();
        FamilyCloud.register(sn.toLowerCase() + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(CloudTestSupport.camera(sn + "-" + System.nanoTime(), "{\"sd\":1,\"deviceName\":\"" + sn + "\""
                + (capabilities.isEmpty() ? "" : "," + capabilities) + "}"));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ArentiSingleVideoPlayActivity> first = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class,
                tapOnHome(home.get(), sn)).setup().visible();
        Thread.sleep(200); // Home stops once the new screen is up
        home.pause().stop();
        awaitControl(first.get(), BasePlayControlView.SCREEN_SHOT, () -> first.get().getPresenter().isPlaySuccess);
        Thread.sleep(recordMs); // the live stream runs a while
        first.get().finish();
        first.pause().stop().destroy();
        home.restart().resume();

        ArentiSingleVideoPlayActivity live = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class,
                tapOnHome(home.get(), sn)).setup().visible().get();
        Thread.sleep(200);
        home.pause().stop();
        // the tabs take taps 700 ms after a page shows (setMagicIndicator)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(Views.click(live.getWindow().getDecorView(), live.getString(R.string.live_tab_history)));
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !live.tr_playback.getvideoTimeSlot().isEmpty();
        });
        return live;
    }

    /**
     * Taps the row showing this text once no cloud call has been in flight and the list has had no pending change,
     * layout or animation for a few turns: later answers (the list's further page, the playing clip marking its row)
     * rebind the list and move its rows and its foot. The row is tapped at its centre, once it shows whole.
     */
    public static void tapSettledRow(RecyclerView rows, String text) {
        CloudTestSupport.settle(Duration.ofMillis(50), 3, () -> !rows.isAnimating() && !rows.hasPendingAdapterUpdates() && !rows.isLayoutRequested());
        View row = Views.find(rows, text);
        assertNotNull("no row shows " + text, row);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /**
     * The clip row showing this time tapped: the timeline shows that time (to the second its scroll's pixels round to)
     * and moves on with the stream, and the player plays that clip (the segment of the clip of this index) from its start.
     */
    public static void tapClipAndAwaitItPlays(RecyclerView rows, RulerView timeline, IjkVideoView video, String time, long clip) {
        tapSettledRow(rows, time);
        int at = LocalTime.parse(time).toSecondOfDay();
        FamilyCloud.await(() -> {
            long shown = timeline.getCurrentTimeMillis() / 1000 % 86400;
            assertTrue(time + " tapped, the timeline shows " + shown, shown >= at - 1 && shown < at + 10);
            CloudTestSupport.step(Duration.ofMillis(100));
            FFMediaPlayer player = (FFMediaPlayer) video.getMediaPlayer();
            List<String> playing = player == null ? List.of() : player.segmentsBetween(player.getCurrentPosition(), player.getCurrentPosition());
            return shown > at && video.isPlaying() && playing.size() == 1 && playing.get(0).endsWith("clip" + clip + ".jpg");
        });
    }

    /** A cloud page opened anew, once its day has loaded, marks no clip on its timeline and its tip says there is none. */
    public static void assertNoCloudClip(RulerView timeline, TextView tip) {
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return !timeline.getvideoTimeSlot().isEmpty() || tip.isShown();
        });
        assertEquals(0, timeline.getvideoTimeSlot().size());
        assertEquals(tip.getContext().getString(R.string.toast_no_cloud_record), tip.getText().toString());
    }

    /**
     * Waits, as a user would, until the list has no further page loading (its foot): the list's answers are taken in
     * on the loader's own threads (AlarmMsgLoader), which no step waits for, and one taken in after a delete writes the
     * rows it was given back into the phone's store.
     */
    public static void awaitListLoaded(RecyclerView rows) {
        CloudTestSupport.settle(Duration.ofMillis(50), 3, () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getLoadMoreStatus() != SimpleLoadMoreView.STATUS_LOADING);
    }

    /**
     * Right after a whole day's delete was confirmed, for two seconds of the page's clock: nothing plays and no clip
     * is opened again, and the list, once it has been read again (on the loader's own threads, for up to 5 s), shows
     * no row of the day.
     */
    public static void assertDeletedDayShowsNothing(IjkVideoView video, RecyclerView rows) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            CloudTestSupport.settle(Duration.ofMillis(100), 1, () -> true);
            assertFalse("a clip plays again after the delete", video.isPlaying() || video.getMediaPlayer() != null);
        }
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        for (long end = System.currentTimeMillis() + 5_000; !list.getData().isEmpty() && System.currentTimeMillis() < end; ) {
            CloudTestSupport.step(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(0, list.getData().size());
    }

    /** A finger drawn from the right to the left edge across the pager, once it is scrolled into sight. */
    public static void swipeLeft(View pager) {
        Views.assertTappable(pager);
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 1, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, (pager.getWidth() - 1) * (10 - i) / 10f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Taps the button and finds the tip it shows on the screen. The tip leaves by the clock, which
     * each frame of a running spinner moves on (Robolectric advances it a frame's time a frame) while
     * the tap is handled, so frames wait until the tip is seen; then it leaves.
     */
    public static void tapAndSeeTip(Activity screen, View button, int tip) {
        assertOnScreen(button);
        ShadowChoreographer.setPaused(true);
        try {
            Views.touch(button);
            assertNotNull(Views.find(screen.getWindow().getDecorView(), screen.getString(tip)));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The screen's Share (tv_share) tapped: the chooser it starts; gives the send it offers. */
    public static Intent share(Activity screen) throws Exception {
        // the file provider keeps the folders of the app it first served in a static cache, and each
        // test runs an app (and folders) of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(screen).clearNextStartedActivities();
        tap(screen.findViewById(R.id.tv_share));
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /**
     * A finger drawn dx px across the middle of the view, once it shows whole on the screen, as its window takes the
     * touch (what lies on top at the view's place takes it).
     */
    public static void drag(View view, float dx) {
        assertOnScreen(view);
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        View window = view.getRootView();
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The full-screen control tapped, the screen asks for landscape and the system turns it (the same screen goes on);
     * the back over the video asks for portrait and the system turns it back, where the control shows again. The
     * checks, if given, run in landscape.
     */
    public static void fullScreenAndBack(ActivityController<? extends Activity> screen, int fullScreen, int back, int video, Runnable... inLandscape) {
        Activity shown = screen.get();
        PetsStandIn.nextTap();
        Views.tap(shown.findViewById(fullScreen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, shown.getRequestedOrientation());
        turnedAndBack(screen, back, video, inLandscape);
        assertOnScreen(shown.findViewById(fullScreen));
    }

    /**
     * The system turns the screen to landscape; the back over the video (shown on turning, or by a tap on the video)
     * asks for portrait and the system turns it back. The checks, if given, run in landscape.
     */
    public static void turnedAndBack(ActivityController<? extends Activity> screen, int back, int video, Runnable... inLandscape) {
        Activity shown = screen.get();
        turn(screen, "+land");
        for (Runnable check : inLandscape) {
            check.run();
        }
        if (!shown.findViewById(back).isShown()) { // it hides with the bars a while after they show
            tapVideoUntil(shown, video, () -> shown.findViewById(back).isShown());
        }
        PetsStandIn.nextTap();
        Views.tap(shown.findViewById(back));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, shown.getRequestedOrientation());
        turn(screen, "+port");
    }

    /** The system turns the screen as it asked (orientation "+land" or "+port"); the screen handles the turn itself. */
    public static void turn(ActivityController<? extends Activity> screen, String orientation) {
        RuntimeEnvironment.setQualifiers(orientation);
        screen.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the video until a tap has shown what it shows, as a user brings back the bars that hide themselves a while
     * after they show (what showed may have gone before it is used).
     */
    public static void tapVideoUntil(Activity screen, int video, BooleanSupplier shown) {
        FamilyCloud.await(() -> {
            PetsStandIn.nextTap();
            Views.tap(screen.findViewById(video));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // laid out
            return shown.getAsBoolean();
        });
    }

    /** Taps the view as a finger does, once it shows whole on the screen (see assertOnScreen). */
    public static void tap(View view) {
        assertOnScreen(view);
        Views.touch(view);
    }

    /**
     * Once the page scrolls to it (as far as it scrolls) and a frame is drawn (which ends a pager's scroll to its
     * page; Robolectric draws none), the view shows whole on the screen: shown, with a size, not cut off by its
     * window or its parents, and a text view as high as its text.
     */
    public static void assertOnScreen(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        Rect shown = new Rect();
        boolean textFits = !(view instanceof TextView) || ((TextView) view).getLayout() == null
                || ((TextView) view).getLayout().getHeight() + ((TextView) view).getTotalPaddingTop()
                + ((TextView) view).getTotalPaddingBottom() <= view.getHeight();
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " shows whole on the screen", view.isShown()
                && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight()
                && shown.width() > 0 && shown.height() > 0 && textFits);
    }

    /**
     * A Bluetooth headset connecting while the screen plays takes the sound over SCO; when it disconnects,
     * SCO stops (the headset profile's state as the adapter tells it, with the Bluetooth grant).
     */
    public static void assertBluetoothHeadsetTakesSco(Activity screen) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Intent change = new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        // the screen registers its headset receiver from a thread of its own
        CloudTestSupport.await(() -> shadowOf(app).getReceiversForIntent(change).stream()
                .anyMatch(r -> r.getClass().getEnclosingClass() == screen.getClass()));
        AudioManager audio = app.getSystemService(AudioManager.class);
        for (int state : new int[]{BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_DISCONNECTED}) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.HEADSET, state);
            app.sendBroadcast(new Intent(change).putExtra(BluetoothProfile.EXTRA_STATE, state));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("SCO with the headset in state " + state, state == BluetoothProfile.STATE_CONNECTED, audio.isBluetoothScoOn());
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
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
