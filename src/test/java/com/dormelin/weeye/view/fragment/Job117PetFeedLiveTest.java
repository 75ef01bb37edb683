package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.adapter.PetRecordInfoAdapter;
import com.fenrofen.base.view.dialog.FeedAddMealDialogView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.PetFeedListData;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 117: a pet feeder's row on the Home tab opens its live page, the feeder's page; a meal added
 * by hand reaches the feeder, which dispenses it and tells the app, and the day's feed records
 * then list the portions it reported. In portrait the tool bar shows full screen and the stream, which a tap on the
 * video hides and shows again. An older feeder's page feeds the portions chosen on it, and a baby monitor that also
 * reports one feeds from its tool bar.
 */
@RunWith(RobolectricTestRunner.class)
public class Job117PetFeedLiveTest {

    @After
    public void tearDown() {
        // the next test's account connects anew
        FenrofenUser.getInstance().disConnectMqttService();
        FamilyCloud.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the feeder's menu at its foot leaves the tool bar clear
    public void mealAddedByHandIsDispensedAndListed() throws Exception {
        // a feeder (pet 2) that dispenses 10 g a portion
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":2,\"fow\":10}");
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        assertTrue(live.getPresenter().getPlayModeAdapter().getItem(0) instanceof PetFeedFragment);
        PetFeedFragment feed = (PetFeedFragment) live.getPresenter().getPlayModeAdapter().getItem(0);
        // the page has loaded its day: once the stream plays, the page reads the feeder's settings, then its data, and
        // pulls to refresh; the meal is added once no cloud call has been in flight and no refresh has run for a few
        // turns (a feed record change heard while a refresh still runs starts no second one)
        SmartRefreshLayout records = feed.getView().findViewById(R.id.smart_refresh_layout);
        BasePlayControlView addMeal = PlayScreens.awaitControl(live, "PetAddMealView", () -> live.getPresenter().isPlaySuccess);
        CloudTestSupport.settle(Duration.ofMillis(100), 5, () -> records.getState() == RefreshState.None);

        // the app's event channel (the main screen connects it) is up
        FamilyCloud.await(() -> FenrofenUser.getInstance().isMqttConnected(3));
        Views.tap(addMeal.tvPlayControl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Views.tap(dialog.findViewById(R.id.iv_add));
        Views.tap(dialog.findViewById(R.id.iv_add));
        assertEquals("3 portions", ((TextView) dialog.findViewById(R.id.tv_copies)).getText().toString());
        Views.tap(dialog.findViewById(R.id.tv_ok));
        FamilyCloud.await(() -> !dialog.isShowing());
        assertEquals(3, StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).get("foodNum").getAsInt());

        // the pull to refresh runs on the clock
        FamilyCloud.await(() -> CloudTestSupport.step(Duration.ofMillis(100)) && Views.find(feed.getView(), "3 portions in all") != null);

        // the tool bar in portrait: full screen and the stream, each once, with its picture or text; a tap on the
        // video hides them with the bar, the next shows them again; the stream opens its picker, full screen turns
        // the screen
        View tools = live.findViewById(R.id.fl_tools_l);
        PlayScreens.tapVideoUntil(live, R.id.ll_video_view, () -> !shownControls(tools).isEmpty()); // the bar hides itself a while after it shows
        assertEquals(Arrays.asList("iv_full_screen", "tv_mode"), shownControls(tools));
        assertTrue(((ImageView) live.findViewById(R.id.iv_full_screen)).getDrawable() != null);
        assertTrue(((TextView) live.findViewById(R.id.tv_mode)).length() > 0);
        PetsStandIn.nextTap();
        Views.tap(live.findViewById(R.id.ll_video_view));
        assertEquals(Arrays.asList(), shownControls(tools));
        PetsStandIn.nextTap();
        Views.tap(live.findViewById(R.id.ll_video_view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // laid out again
        assertEquals(Arrays.asList("iv_full_screen", "tv_mode"), shownControls(tools));
        Views.tap(live.findViewById(R.id.tv_mode));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Views.tap(live.findViewById(R.id.iv_full_screen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        // the system turns the screen: the same screen (the stream goes on) lays itself out full screen, its back over the video
        PlayScreens.turn(PetsStandIn.openedController, "+land");
        assertSame(live, PetsStandIn.openedController.get());
        assertEquals(View.GONE, live.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.vp_single_play).getVisibility());
        // the back over the video turns it back (a tap on the video shows it again once the bars have hidden)
        View back = live.findViewById(R.id.iv_tool_back);
        PlayScreens.tapVideoUntil(live, R.id.ll_video_view, back::isShown);
        PetsStandIn.nextTap();
        Views.tap(back);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        PlayScreens.turn(PetsStandIn.openedController, "+port");
        assertEquals(View.VISIBLE, live.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void babyMonitorWithAnOlderFeederFeedsFromItsToolBar() throws Exception {
        // a baby monitor that also reports an older feeder (pet 1): the paged live screen, with the feeder's tool bar
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"bhs\":1,\"pet\":1}");
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        View tools = live.findViewById(R.id.fl_tools_l);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return live.getPresenter().isPlaySuccess && live.findViewById(R.id.rl_feed).isEnabled();
        });
        // in portrait: full screen, the turn arrows either side of the food to hold, each once, with its picture
        List<String> shown = shownControls(tools);
        for (int id : new int[]{R.id.iv_full_screen, R.id.iv_ptz_left, R.id.iv_food, R.id.iv_ptz_right}) {
            String name = live.getResources().getResourceEntryName(id);
            assertEquals(name + " in " + shown, 1, Collections.frequency(shown, name));
            assertTrue(name, ((ImageView) live.findViewById(id)).getDrawable() != null);
        }
        // the feeder's landscape bar and its controls stay out of portrait
        assertTrue(shown.toString(), shown.stream().noneMatch(name -> name.endsWith("_l_new")));
        assertTrue(!live.findViewById(R.id.ll_tool_l_new).isShown());
        // held over a second, the food is sent: one portion
        hold(live.findViewById(R.id.rl_feed), 1200);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).has("arg3");
        });
        assertEquals(1, StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).get("arg3").getAsInt());
    }

    @Test
    public void babyMonitorWithALaserFeederKeepsItsLandscapeBarOutOfPortrait() throws Exception {
        // a baby monitor that also reports an older feeder with a laser (pet 1, las 1): the laser bar is for landscape
        PetsStandIn.deviceAdded("{\"bhs\":1,\"pet\":1,\"las\":1}");
        SingleVideoPlayActivity live = (SingleVideoPlayActivity) PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return live.getPresenter().isPlaySuccess && live.findViewById(R.id.iv_record_l_las).isEnabled();
        });
        List<String> shown = shownControls(live.findViewById(R.id.fl_tools_l));
        assertTrue(shown.toString(), shown.contains("iv_full_screen") && shown.stream().noneMatch(name -> name.endsWith("_l_las")));
        assertTrue(!live.findViewById(R.id.ll_tool_l_las).isShown());
    }

    /**
     * A two-lens feeder's day: a record whose AI result came from one lens only (a one-entry list) lists like any
     * other, its picture the one of the lens that saw the pet.
     */
    @Test
    public void recordWithOneLensResultIsListed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SingleVideoPlayPresenter presenter = new SingleVideoPlayPresenter(null);
        presenter.setCameraInfo(CloudTestSupport.camera("SN-117L-" + System.nanoTime(), "{\"pet\":2,\"idt2\":1}"));
        DeviceAlarmMessage alarm = new DeviceAlarmMessage();
        alarm.setImageAlertType(47);
        alarm.setImageUrl1("/alarm/meal_1.jpg");
        alarm.setImageUrl2("/alarm/meal_2.jpg");
        alarm.setAiMultiVideoInfoList(Collections.singletonList(new Gson().fromJson("{\"cameraID\":\"2\",\"result\":[]}", AiMultiVideoInfo.class)));
        PetFeedListData record = new PetFeedListData();
        record.setTime("08:00");
        record.setDeviceAlarmMessage(alarm);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new PetRecordInfoAdapter(Collections.singletonList(record), presenter, R.layout.item_pet_record_info));
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals(host.getString(R.string.com_pet_come_eat), ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * The add-meal dialog stays open after OK until the feeder answers (and on a failure): it shows one portion
     * again, and the next OK feeds the count it shows.
     */
    @Test
    public void addMealDialogShowsTheCountItFeedsAfterOk() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> fed = new ArrayList<>();
        FeedAddMealDialogView dialog = new FeedAddMealDialogView(host, fed::add);
        dialog.show();
        Views.tap(dialog.findViewById(R.id.iv_add));
        Views.tap(dialog.findViewById(R.id.iv_add));
        Views.tap(dialog.findViewById(R.id.tv_ok));
        assertEquals("1 portion", ((TextView) dialog.findViewById(R.id.tv_copies)).getText().toString());
        Views.tap(dialog.findViewById(R.id.tv_ok));
        assertEquals(Arrays.asList(3, 1), fed);
    }

    /** A finger held this long at the centre of what shows of the view, sent to its window. */
    private static void hold(View view, long ms) throws InterruptedException {
        Views.assertTappable(view);
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0);
        view.getRootView().dispatchTouchEvent(down);
        Thread.sleep(ms);
        MotionEvent up = MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The names of the views under this one that show with a size, in drawing order. */
    private static List<String> shownControls(View view) {
        List<String> shown = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.addAll(shownControls(((ViewGroup) view).getChildAt(i)));
            }
        } else if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            shown.add(view.getResources().getResourceEntryName(view.getId()));
        }
        return shown;
    }

    @Test
    public void olderFeederFeedsTheChosenPortionsFromItsPage() throws Exception {
        // an older feeder (pet 1): its page is the feeder's own (PetFoodFragment)
        CameraInfo feeder = PetsStandIn.deviceAdded("{\"pet\":1}");
        android.app.Activity live = PetsStandIn.tapRow(PetsStandIn.home(), R.id.ivPreview);
        FamilyCloud.await(() -> live.findViewById(R.id.img_feed) != null && live.findViewById(R.id.img_feed).isShown());
        PlayScreens.declineQuestions(live);
        Views.tap(live.findViewById(R.id.iv_add));
        assertEquals("2", ((TextView) live.findViewById(R.id.tv_copies)).getText().toString());
        Views.tap(live.findViewById(R.id.img_feed));
        FamilyCloud.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).has("foodNum");
        });
        assertEquals(2, StandInHost.properties(FamilyCloud.cloud, feeder.getSnNum()).get("foodNum").getAsInt());
    }
}
