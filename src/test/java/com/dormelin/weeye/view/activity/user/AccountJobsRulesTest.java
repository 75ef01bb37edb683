/*
 * Tests boundary cases of the account screens against a MsgCloudSession cloud. A move status of
 * "0" must not bring up AccountMoveDialog. An activation code redeemed on one camera is refused on
 * a second. An empty code is caught before sending. Tapping the language already in use disables
 * the apply text. freshTapGuard runs before each test and resets NoDoubleClickUtil's static
 * lastClickTime, which otherwise carries over from earlier tests in the same JVM. tick idles two
 * seconds of main-looper time between taps on the language list.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.pop.AccountMoveDialog;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.standin.cloud.StandInHost;
import com.test.ChangeLanguageActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the account jobs rest on: no move is offered unless the cloud asks for one, an
 * activation code is good once, and picking the language in use again leaves nothing to apply.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsRulesTest {

    /** The app's double-tap guard keeps the last tap's time across the tests of this JVM. */
    @org.junit.Before
    public void freshTapGuard() throws Exception {
        // The field is read by reflection because it is static and private to the guard.
        Field last = com.fenrofen.base.util.NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting it to minus MIN_CLICK_DELAY_TIME means any clock reading of zero or more is at
        // least that delay past the last tap.
        last.setLong(null, -com.fenrofen.base.util.NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    @Test
    public void noMoveIsOfferedWhenTheCloudDoesNotAsk() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("stay");
        CloudTestSupport.routeFromApplication();
        // Status "0" is the value under test: the check below fails only if the home screen offers
        // a move anyway.
        s.cloud.cloud.getStore().setAccountMoveStatus(s.user.getUserAccount(), "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        // A fixed window of 100 rounds, each an idle plus a 20 ms sleep, lets background replies
        // reach the main looper. A negative result only means something after the check has had
        // time to come back.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof AccountMoveDialog);
    }

    @Test
    public void usedActivationCodeIsRefused() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("twice");
        Application app = RuntimeEnvironment.getApplication();
        StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNONE");
        StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNTWO");
        // One catalog entry, code ACT-ONCE for package P1 over 30 days, is the code both cameras
        // try.
        s.cloud.cloud.getStore().addCatalogEntry("activationCode", "{\"code\":\"ACT-ONCE\",\"packageId\":\"P1\",\"days\":30}");
        MainActivity home = RedeemCodeScreens.home(s.cloud);
        FreeGetActivity one = RedeemCodeScreens.offer(home, "Cam SNONE");
        RedeemCodeScreens.redeem(app, one, "ACT-ONCE");
        // The first redeem counts as successful once its screen finishes.
        MsgCloudSession.await(one::isFinishing);

        FreeGetActivity other = RedeemCodeScreens.offer(home, "Cam SNTWO");
        RedeemCodeScreens.redeem(app, other, "ACT-ONCE");
        // The second attempt must end on the already-used toast and leave its screen open. The
        // order list still holding exactly one order shows the refused redeem added nothing.
        MsgCloudSession.await(() -> app.getString(R.string.device_cloud_activation_use).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.isFinishing());
        assertEquals(1, StandInHost.records(s.cloud, s.user.getUserToken(), "getAllDeviceServiceInfo")
                .getAsJsonObject().getAsJsonArray("orderList").size());
    }

    @Test
    public void emptyActivationCodeIsNotSent() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("empty");
        Application app = RuntimeEnvironment.getApplication();
        StandInHost.addCamera(s.cloud, s.user.getUserToken(), "SNEMPTY");
        FreeGetActivity screen = RedeemCodeScreens.offer(RedeemCodeScreens.home(s.cloud), "Cam SNEMPTY");
        // An empty string is caught on the device: after one idle the empty-code toast shows and
        // the input dialog is still open.
        RedeemCodeScreens.redeem(app, screen, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.device_cloud_activation_empty), ShadowToast.getTextOfLatestToast());
        assertTrue("the code is asked for again", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void languageInUseLeavesNothingToApply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChangeLanguageActivity screen = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // measure and layout give the RecyclerView a 1080 by 4000 area, so view holders exist for
        // the positions looked up by language key.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> keys = Arrays.asList(app.getResources().getStringArray(com.fenrofen.device.R.array.language_value_key));
        // Tapping zh, a language other than the one in use, enables the apply text. Tapping
        // default afterwards disables it again.
        tick();
        Views.tap(list.findViewHolderForAdapterPosition(keys.indexOf("zh")).itemView);
        assertTrue(screen.rightText.isEnabled());
        tick();
        Views.tap(list.findViewHolderForAdapterPosition(keys.indexOf("default")).itemView);
        assertFalse(screen.rightText.isEnabled());
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
