/*
 * Checks the account move flow for a MsgCloudSession account. The cloud's move status for the
 * account is set to 1 before MainActivity opens. The main screen must then show AccountMoveDialog,
 * whose confirm button starts AccountMoveActivity. Confirming there must show the done toast,
 * finish the screen and leave status 2 at the cloud. A second MainActivity then runs for about a
 * second without showing the dialog again.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.pop.AccountMoveDialog;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.standin.cloud.StandInHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 19: when the cloud says the account is to move to its region's data center, the main screen
 * asks; the move screen has the cloud move it, and the main screen doesn't ask again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job19AccountMoveTest {

    @Test
    public void cloudAskedMoveIsOfferedAndSent() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("move");
        Application app = RuntimeEnvironment.getApplication();
        CloudTestSupport.routeFromApplication();
        // Status "1" is set so the main screen asks about the move; after the move the cloud must
        // report "2".
        s.cloud.cloud.getStore().setAccountMoveStatus(s.user.getUserAccount(), "1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen asks only after its cloud reply arrives, so the test waits until the
        // latest dialog is the move dialog.
        MsgCloudSession.await(() -> ShadowDialog.getLatestDialog() instanceof AccountMoveDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Clears earlier started activities, so the intent read below is the one the confirm tap
        // starts.
        shadowOf(app).clearNextStartedActivities();
        Views.tap(ask.findViewById(R.id.tv_confirm));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountMoveActivity.class.getName(), next.getComponent().getClassName());

        AccountMoveActivity move = Robolectric.buildActivity(AccountMoveActivity.class, next).setup().get();
        Views.tap(move.findViewById(R.id.tv_confirm));
        MsgCloudSession.await(() -> app.getString(R.string.start_account_move_done).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(move.isFinishing());
        assertEquals("2", StandInHost.records(s.cloud, s.user.getUserToken(), "getAccountMoveStatus")
                .getAsJsonObject().get("status").getAsString());

        Robolectric.buildActivity(MainActivity.class).setup();
        // Twenty rounds of an await and a 50 ms sleep give the second main screen about a second
        // to make its cloud call and show a dialog, if it would.
        for (int i = 0; i < 20; i++) {
            MsgCloudSession.await(() -> true);
            Thread.sleep(50);
        }
        // getShownDialogs holds every dialog shown in this test, so a count of 1 means only the
        // first main screen asked.
        assertEquals("no second move dialog", 1,
                ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AccountMoveDialog).count());
    }
}
