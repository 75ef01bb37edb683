package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.family.viewmodel.FamilyViewModel;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.JsonUtil;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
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
 * Job 66: a friend's share request and a family's invitation each mark their row on the messages
 * tab's Share page; the family row lists the invitation, waiting, whose dialog names the inviter and the home, and
 * accepted there it reads Accepted and the family is joined; the device row lists the request, and accepting
 * the request in its dialog puts the camera in the account's devices, and a request rejected there stays listed,
 * reading Rejected, and gives no camera; each answered row is deleted in the list's edit mode (the bar's Edit),
 * leaving the list empty.
 */
@RunWith(RobolectricTestRunner.class)
public class Job66ShareRequestTest {

    @After
    public void signOut() {
        FamilyCloud.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void acceptedRequestAddsTheCamera() throws Exception {
        FamilyCloud.start();
        long n = System.nanoTime();
        String friend = "req" + n + "@mail.example";
        String sn = "REQ" + n;
        FamilyCloud.register(friend);
        String inviter = FamilyCloud.register("owner" + n + "@mail.example").getNickName();
        FamilyCloud.addDevice(sn);
        CloudTestSupport.shareDevice(friend, sn);
        AtomicReference<List<FenrofenFamily>> families = new AtomicReference<>();
        new FamilyViewModel().getFamilyList().observeForever(families::set);
        FamilyCloud.await(() -> families.get() != null);
        AtomicReference<Object> invited = new AtomicReference<>();
        FenrofenUser.getInstance().addMemberToFamily(families.get().get(0).getFamilyId(), friend, Collections.emptyList(), new IResultCallback() {
            @Override public void onSuccess() { invited.set(true); }
            @Override public void onError(int errorCode, String errorMsg) { invited.set(errorCode); }
        });
        FamilyCloud.await(() -> invited.get() != null);
        FamilyCloud.login(friend);

        // from the launcher, the main screen's Messages tab (its dot shown) and its Share page
        CloudTestSupport.routeFromApplication();
        assertEquals(MainActivity.class.getName(), CloudTestSupport.nextStart());
        MainActivity main = openSharePage();

        NewMsgActivity homes = Robolectric.buildActivity(NewMsgActivity.class, openMarkedRow(main, R.string.msg_home_share, R.id.v_red_dot_home)).setup().visible().get();
        Views.assertTitle(homes, main.getString(R.string.msg_home_share));
        RecyclerView invitations = homes.findViewById(R.id.recycler_view);
        FamilyCloud.await(() -> invitations.getAdapter() != null && ((BaseQuickAdapter<?, ?>) invitations.getAdapter()).getData().size() == 1);
        FamilyCloud.await(() -> invitations.getChildCount() == 1);
        // the invitation waits (no answer shown) and its dialog says who invites to which home; accepted, it stays listed
        assertEquals("", stateOf(invitations));
        Views.tap(invitations.getChildAt(0));
        Dialog invitation = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.home_share_you_deal_other_request, inviter, families.get().get(0).getFamilyName()),
                ((TextView) invitation.findViewById(R.id.message)).getText().toString());
        Views.tap(invitation.findViewById(R.id.positiveButton));
        FamilyCloud.await(() -> main.getString(R.string.msg_share_accepted).equals(stateOf(invitations)));
        AtomicReference<List<FenrofenFamily>> joined = new AtomicReference<>();
        new FamilyViewModel().getFamilyList().observeForever(joined::set);
        FamilyCloud.await(() -> joined.get() != null);
        assertTrue("the family joined", joined.get().stream().anyMatch(f -> f.getFamilyId().equals(families.get().get(0).getFamilyId()) && f.getJoinStatus() == 1));
        deleteTheRow(homes, invitations);
        homes.finish();

        Intent intent = openMarkedRow(main, R.string.device_shared, R.id.v_red_dot_device);
        NewMsgActivity screen = Robolectric.buildActivity(NewMsgActivity.class, intent).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        FamilyCloud.await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        FamilyCloud.await(() -> list.getChildCount() == 1);
        Views.tap(list.getChildAt(0));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("the request asks to accept", ask);
        Views.tap(ask.findViewById(R.id.positiveButton));
        FamilyCloud.await(() -> hasDevice(sn));
        assertTrue(hasDevice(sn));
        FamilyCloud.await(() -> main.getString(R.string.msg_share_accepted).equals(stateOf(list)));
        deleteTheRow(screen, list);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rejectedRequestReadsRejected() throws Exception {
        FamilyCloud.start();
        long n = System.nanoTime();
        String friend = "rej" + n + "@mail.example";
        String sn = "REJ" + n;
        FamilyCloud.register(friend);
        FamilyCloud.register("owner" + n + "@mail.example");
        FamilyCloud.addDevice(sn);
        CloudTestSupport.shareDevice(friend, sn);
        FamilyCloud.login(friend);
        CloudTestSupport.routeFromApplication();
        assertEquals(MainActivity.class.getName(), CloudTestSupport.nextStart());
        MainActivity main = openSharePage();

        Intent intent = openMarkedRow(main, R.string.device_shared, R.id.v_red_dot_device);
        NewMsgActivity screen = Robolectric.buildActivity(NewMsgActivity.class, intent).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        FamilyCloud.await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        FamilyCloud.await(() -> list.getChildCount() == 1);
        Views.tap(list.getChildAt(0));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        FamilyCloud.await(() -> Views.find(list, main.getString(R.string.msg_share_rejected)) != null);
        assertFalse("a rejected share gives no camera", hasDevice(sn));
        deleteTheRow(screen, list);
    }

    /** From the launcher's main screen: the Messages tab (its dot shown) and its Share page. */
    private static MainActivity openSharePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View tab = main.nv_bottom_tap.getNavigationLayout().getChildAt(1);
        FamilyCloud.await(() -> tab.findViewWithTag("hint").isShown());
        Views.tap(tab);
        // once laid out, the page's title row scrolls to its title for a moment, taking touches until a frame
        // (Robolectric draws none) ends it
        View window = main.getWindow().getDecorView();
        CloudTestSupport.settle(Duration.ofMillis(100), 4, () -> !window.isLayoutRequested());
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(Views.click(window, main.getString(R.string.msg_share)));
        return main;
    }

    /** The bar's Edit, the answered row picked, Delete: the list shows its empty view and the bar no Edit/Done. */
    private static void deleteTheRow(NewMsgActivity screen, RecyclerView list) {
        View window = screen.getWindow().getDecorView();
        assertTrue("no Edit in the bar", Views.click(window, screen.getString(R.string.com_edit)));
        Views.tap(list.getChildAt(0));
        assertTrue(Views.click(window, screen.getString(R.string.com_delete)));
        FamilyCloud.await(() -> Views.find(window, screen.getString(R.string.toast_null_share_message)) != null);
        assertEquals(null, Views.find(window, screen.getString(R.string.start_msg_done)));
    }

    /** The Share page's row with this label shows the dot beside its label; a tap on it opens its list: the screen it starts. */
    private static Intent openMarkedRow(MainActivity main, int label, int dot) {
        View window = main.getWindow().getDecorView();
        FamilyCloud.await(() -> main.findViewById(dot) != null && main.findViewById(dot).isShown());
        TextView name = Views.find(window, main.getString(label));
        assertNotNull("no row named " + main.getString(label), name);
        Rect rowAt = new Rect();
        Rect dotAt = new Rect();
        assertTrue(((View) name.getParent()).getGlobalVisibleRect(rowAt) && main.findViewById(dot).getGlobalVisibleRect(dotAt));
        assertTrue("the row is " + rowAt.height() + " px high, its dot at " + dotAt,
                rowAt.height() >= 48 * main.getResources().getDisplayMetrics().density && rowAt.contains(dotAt));
        shadowOf(main).clearNextStartedActivities();
        assertTrue(Views.click(window, main.getString(label)));
        return shadowOf(main).getNextStartedActivity();
    }

    private static String stateOf(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg_state)).getText().toString();
    }

    private static boolean hasDevice(String sn) {
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice devices) {
                out.set(devices);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                out.set(errCode);
            }
        });
        FamilyCloud.await(() -> out.get() != null);
        if (!(out.get() instanceof FenrofenDevice)) {
            return false;
        }
        for (CameraInfo info : JsonUtil.FenrofenDeviceToCameraInfo((FenrofenDevice) out.get())) {
            if (sn.equals(info.getSnNum())) {
                return true;
            }
        }
        return false;
    }
}
