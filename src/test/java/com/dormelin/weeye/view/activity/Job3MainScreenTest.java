package com.dormelin.weeye.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.fragment.AccountFragment;
import com.dormelin.weeye.view.fragment.HomeFragment;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.dormelin.weeye.view.fragment.NewMsgSquareFragment;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.standin.cloud.StandInHost;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 3 (JOBS.md): the main shell. A stored login takes the launcher straight to MainActivity through
 * the route /app/main/activity; the main screen shows the Home, Messages and Me tabs and switches
 * between their fragments (the Home list itself: Job38HomeDeviceListTest).
 */
@RunWith(RobolectricTestRunner.class)
public class Job3MainScreenTest {

    private Application app;

    @Before
    public void signedIn() throws Exception {
        String email = "main" + System.nanoTime() + "@mail.example";
        app = CloudTestSupport.startAppSignedIn(email, "pass1234");
    }

    /** A stored login (consent given before) goes from the launcher to the main screen, not to login. */
    @Test
    public void storedLoginOpensMainThroughRoute() throws Exception {
        app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).edit().putBoolean("agree_policy", true).commit();
        shadowOf(app).clearNextStartedActivities();
        Activity splash = Robolectric.buildActivity(launcher()).setup().get();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The main screen's tabs are Home, Messages and Me; each tab brings its page. */
    @Test
    public void mainShowsHomeMessagesMeAndSwitches() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        List<String> titles = Arrays.asList(main.nv_bottom_tap.getTitleItems());
        assertEquals(app.getString(R.string.add_back_main_page), titles.get(0));
        assertEquals(app.getString(R.string.msg_tab_title), titles.get(1));
        assertEquals(app.getString(R.string.user_me_title), titles.get(titles.size() - 1));
        assertTrue(shown(main) instanceof HomeFragment);

        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(1));
        idle();
        assertTrue(shown(main) instanceof NewMsgSquareFragment);
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(titles.size() - 1));
        idle();
        assertTrue(shown(main) instanceof AccountFragment);
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(0));
        idle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertFalse(main.isFinishing());
    }

    /** Turning the phone rebuilds the main screen; its Messages tab still shows its alarm and share pages. */
    @Test
    public void rebuiltMainShowsItsMessagesPages() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Views.tap(screen.get().nv_bottom_tap.getNavigationLayout().getChildAt(1));
        idle();
        Configuration turned = new Configuration(app.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(turned).visible();
        MainActivity main = screen.get();
        // the rebuilt bar slides back to the tab that was open
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View window = main.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        View page = shown(main).requireView();
        Views.assertOnScreen(Views.find(page, app.getString(R.string.msg_alarm)));
        Views.assertOnScreen(Views.find(page, app.getString(R.string.msg_share)));
    }

    /** An unread alarm puts a dot on the Messages tab; read in the camera's history (edit, tick, mark), the tab shown again and the next start show none. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void messagesDotShowsAnUnreadAlarmUntilItIsRead() throws Exception {
        MsgCloudSession s = MsgCloudSession.of(CloudTestSupport.cloud);
        s.raiseAlarm(s.addCamera("Porch"), 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dot = main.nv_bottom_tap.getNavigationLayout().getChildAt(1).findViewWithTag("hint");
        CloudTestSupport.await(dot::isShown);

        MessageDeviceActivity history = MsgCloudSession.deviceHistory("Porch");
        RecyclerView rows = ((PullToRefreshRecyclerView) history.findViewById(R.id.pull_to_refresh_view)).getRefreshableView();
        SwipeRefreshLayout refresh = history.findViewById(R.id.swipe_refresh_layout);
        CloudTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0 && !refresh.isRefreshing());
        // the screen's buttons take one tap at a time: the last one's release runs first
        idle();
        Views.tap(history.findViewById(R.id.edit));
        idle();
        Views.tap(rows.getChildAt(0).findViewById(R.id.select_img));
        idle();
        Views.tap(history.findViewById(R.id.pps_message_mark_btn));
        history.finish();

        // read at the cloud, the Messages tab shown again on the main screen asks anew and the dot goes
        CloudTestSupport.await(() -> "N".equals(StandInHost.records(s.cloud, s.user.getUserToken(), "getAllDeviceAlarmListWithNewestMsg")
                .getAsJsonArray().get(0).getAsJsonObject().get("hasMsgFlag").getAsString()));
        assertTrue(dot.isShown());
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(1));
        CloudTestSupport.await(() -> !dot.isShown());
        // and the next start's answer shows none
        AtomicReference<MsgRedDotHelper.MsgRedDot> told = new AtomicReference<>();
        MsgRedDotHelper.RedDotListener listener = told::set;
        MsgRedDotHelper.addListener(listener);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        CloudTestSupport.await(() -> told.get() != null && !told.get().hasAlert);
        MsgRedDotHelper.removeListener(listener);
        assertFalse(again.nv_bottom_tap.getNavigationLayout().getChildAt(1).findViewWithTag("hint").isShown());
    }

    /**
     * Home keeps the family list it first got once it has been open 5 s; a rebuild after that (turning the phone) and
     * the next start read it back: each shows Home with the account's camera, its one set of pages.
     */
    @Test
    public void mainRebuiltAfterTheFamilyListIsKeptShowsHome() throws Exception {
        CloudTestSupport.addDevice(CloudTestSupport.camera("SN3" + System.nanoTime(), "{\"deviceName\":\"Porch camera\"}"));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().visible();
        HomeTab.row(screen.get(), "Porch camera");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertNotNull("the family list kept", MMKVUtil.mmkv.decodeString("FALIDA"));

        Configuration turned = new Configuration(app.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(turned).visible();
        assertOnePageSetShowingHome(screen.get());

        assertOnePageSetShowingHome(Robolectric.buildActivity(MainActivity.class).setup().visible().get());
    }

    private static void assertOnePageSetShowingHome(MainActivity main) throws Exception {
        idle();
        int homes = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            homes += f instanceof HomeFragment ? 1 : 0;
        }
        assertEquals("Home pages", 1, homes);
        assertPagesOnTheScreen(main.getSupportFragmentManager());
        assertTrue(shown(main) instanceof HomeFragment);
        HomeTab.row(main, "Porch camera");
    }

    /** Each page (and each page's own page) that has its views has them on the screen, none left running apart. */
    private static void assertPagesOnTheScreen(FragmentManager pages) {
        for (Fragment f : pages.getFragments()) {
            assertTrue(f + " lies on no page of the screen", f.getView() == null || f.getView().isAttachedToWindow());
            assertPagesOnTheScreen(f.getChildFragmentManager());
        }
    }

    /** The bar's page on show: the one that lies in the window (the pager keeps its other pages beside it). */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.requireView().getGlobalVisibleRect(new Rect())) {
                return f;
            }
        }
        return null;
    }

    private Class<? extends Activity> launcher() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            // the splash waits on the main looper's clock before it moves on
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("in time", condition.getAsBoolean());
    }
}
