/*
 * Drives the SD page's download and delete controls on both live screens, and in one test the
 * page's Album control as well. The download step taps the control and the bottom download button.
 * It then steps the simulated cloud until the progress dialog is closed and the device's folder
 * holds exactly one non-empty "pp_sd-*.mp4" file. The delete step taps its control and confirms
 * the dialog. awaitDayDeleted then keeps asking the camera for the day's records until it answers
 * with an empty fragment list. tapLabel, used for every control, first checks that the control is
 * on screen and that its label shows its picture.
 */
package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 53: on the SD page the download control takes the stretch around the playing moment into a
 * recording in the device's album folder, which the phone album (opened by the page's Album
 * control) lists; the delete control, once confirmed, deletes the day's records on the camera; on
 * the alternate live view, opened from Home, too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job53SdRecordDownloadDeleteTest {

    @After
    public void tearDown() {
        // Runs after each test, passed or failed, so no cloud state carries into the next test.
        FamilyCloud.stop();
    }

    @Test
    public void alternateLiveViewDownloadsARecord() throws Exception {
        ArentiSingleVideoPlayActivity live = PlayScreens.alternateSdPage("SN-53A", "\"sdm\":1,\"sds\":1");
        // Recordings land in a folder named by the device ID under the app's
        // screenshots-and-videos path.
        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath(), live.getPresenter().getCameraInfo().getDeviceID());
        tapLabel(PlayScreens.awaitControl(live, BasePlayControlView.DOWNLOAD_SD_RECORD, () -> true));
        PlayScreens.tap(live.findViewById(R.id.btn_download_bottom));
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            Dialog progress = ShadowDialog.getLatestDialog();
            // listFiles returns null while the folder does not exist yet, which the condition
            // below allows for by checking saved for null.
            File[] saved = dir.listFiles((d, name) -> name.startsWith("pp_sd-") && name.endsWith(".mp4"));
            return !progress.isShowing() && saved != null && saved.length == 1 && saved[0].length() > 0;
        });

        tapLabel(PlayScreens.awaitControl(live, BasePlayControlView.DELETE_SD_RECORD, () -> true));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        awaitDayDeleted(live.getPresenter());
    }

    @Test
    public void recordIsDownloadedToTheAlbumAndTheDayDeleted() throws Exception {
        SingleVideoPlayActivity live = PlayScreens.sdPagePlaying("SN-53", "\"sdm\":1,\"sds\":1");
        String deviceId = live.getPresenter().getCameraInfo().getDeviceID();
        File dir = new File(FileUtil.getInstance().getScreenshotsVideosPath(), deviceId);

        tapLabel(PlayScreens.awaitControl(live, BasePlayControlView.DOWNLOAD_SD_RECORD, () -> true));
        PlayScreens.tap(live.findViewById(R.id.btn_download_bottom));
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            Dialog progress = ShadowDialog.getLatestDialog();
            File[] saved = dir.listFiles((d, name) -> name.startsWith("pp_sd-") && name.endsWith(".mp4"));
            // A progress dialog must have been shown and then closed, and exactly one recording
            // with content must be saved; a second file would keep the wait going.
            return progress != null && !progress.isShowing() && saved != null && saved.length == 1 && saved[0].length() > 0;
        });

        tapLabel(PlayScreens.awaitControl(live, BasePlayControlView.DELETE_SD_RECORD, () -> true));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        Views.tap(ask.findViewById(R.id.positiveButton));
        awaitDayDeleted(live.getPresenter());
        // The wait lets the main looper run in 100 ms steps so the page's delete answer is handled
        // on the UI thread.
        FamilyCloud.await(() -> { // the page's answer to the delete closes its loading dialog
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !ShadowDialog.getLatestDialog().isShowing();
        });

        // then the page's Album control opens the phone album of the device
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        BasePlayControlView albumControl = PlayScreens.awaitControl(live, BasePlayControlView.PICTURE_VIDEO_VIEW, () -> true);
        View controls = albumControl;
        // Climbs the view parents from the Album control to the pager that holds the control
        // pages; the loop relies on the control sitting inside a ViewPager.
        while (!(controls instanceof ViewPager)) {
            controls = (View) controls.getParent();
        }
        PlayScreens.swipeLeft(controls); // the Album control stands on the controls' second page
        tapLabel(albumControl);
        // Takes the intent the Album tap started, which the clear above makes the only one queued.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScreenShotsActivity.class.getName(), opened.getComponent().getClassName());
        ScreenShotsActivity album = Robolectric.buildActivity(ScreenShotsActivity.class, opened).setup().get();
        // one day: its header and the recording
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.rv_screen_shots)).getAdapter().getItemCount());
    }

    /** The camera's records of the day, as the SD page asks for them, until the delete has reached it. */
    private static void awaitDayDeleted(SingleVideoPlayPresenter presenter) {
        // The camera's answer for a day with no records left.
        String none = "{\"video_fragments\":[]}";
        Calendar today = Calendar.getInstance();
        // Starts as "" so the first pass sends a query; null marks a query still waiting for its
        // answer.
        AtomicReference<String> left = new AtomicReference<>("");
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Sends a new query only when no query is pending and the last answer still listed
            // records. For example: "" leads to a query; an answer with one fragment leads to a
            // second query; an answer of none ends the wait.
            if (left.get() != null && !none.equals(left.get())) {
                left.set(null);
                // Calendar.MONTH counts from 0, so 1 is added to give the month number from 1 to
                // 12.
                presenter.getDeviceController().getPlaybackVideoTimesInDayWithRecType(today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), 0, new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String s) {
                                left.set(s);
                            }

                            @Override
                            public void onFailed(String s) {
                                // A failure text is stored too; since it differs from none, the
                                // next pass asks again.
                                left.set(s);
                            }
                        });
            }
            return none.equals(left.get());
        });
    }

    /** The control whole on the screen once its page is drawn in place, its label showing its picture, tapped. */
    private static void tapLabel(BasePlayControlView control) {
        PlayScreens.assertOnScreen(control);
        // Index 1 of getCompoundDrawables is the top drawable, the picture drawn above the label's
        // text.
        Drawable picture = control.tvPlayControl.getCompoundDrawables()[1];
        // A label narrower than its picture's intrinsic width would cut the picture off, so that
        // case fails.
        assertTrue(control.getFeaturesTag() + " shows its picture", picture != null && control.tvPlayControl.getWidth() >= picture.getIntrinsicWidth());
        Views.tap(control.tvPlayControl);
    }
}
