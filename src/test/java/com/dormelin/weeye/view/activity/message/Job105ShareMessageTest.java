/*
 * Robolectric tests check how a shared camera reaches a friend through FamilyCloud. Before each
 * test, setup registers two accounts, adds a camera and shares it to the friend. Each test logs in
 * as the friend, waits for the share-message row and taps Accept or Reject. It then polls until
 * that row's buttons hide and checks the friend's device list through hasDevice. FamilyCloud.start
 * in setup and FamilyCloud.stop in teardown bracket each test.
 */
package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareActivity;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 105 (sharing a device), the receiving side and the Me tab's entry: an owner shares a camera by
 * account at the cloud stand-in; the friend's share messages offer the request, and accepting it
 * puts the camera in the friend's device list. The Me tab's device sharing lists only own devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job105ShareMessageTest {

    private String owner;
    private String friend;
    private String sn;

    @Before
    public void ownerSharesACamera() throws Exception {
        FamilyCloud.start();
        // The nanoTime suffix gives each setup its own friend, owner and serial names, so repeated
        // runs do not reuse them.
        long n = System.nanoTime();
        friend = "friend" + n + "@mail.example";
        owner = "owner" + n + "@mail.example";
        sn = "SHARE" + n;
        FamilyCloud.register(friend);
        FamilyCloud.register(owner);
        FamilyCloud.addDevice(sn);
        // The share goes out by the friend's account name and the camera serial, and the assertion
        // halts setup if it returns anything but true.
        assertEquals(true, CloudTestSupport.shareDevice(friend, sn));
    }

    @After
    public void signOut() {
        FamilyCloud.stop();
    }

    @Test
    public void acceptedShareJoinsTheFriendsDevices() {
        // This screen is opened before any login and must show exactly one own-device row.
        Activity own = Robolectric.buildActivity(DeviceShareActivity.class).setup().get();
        LinearLayout ownDevices = own.findViewById(R.id.ll_share_devices);
        // Rows fill in after setup() returns, so the test polls with await instead of reading the
        // count at once.
        FamilyCloud.await(() -> ownDevices.getChildCount() == 1);

        FamilyCloud.login(friend);
        // This baseline makes the later check show that accepting, not setup, added the camera.
        assertFalse("not the friend's before accepting", hasDevice());
        Activity screen = Robolectric.buildActivity(DeviceShareMessageActivity.class).setup().visible().get();
        LinearLayout list = screen.findViewById(R.id.ll_share_messages);
        FamilyCloud.await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // The row's text must name the owner account that sent the request.
        assertTrue(((TextView) row.findViewById(R.id.tv_share_text)).getText().toString().contains(owner));
        Views.tap(row.findViewById(R.id.tv_share_accept));
        // The row count must stay at one, so an answered request is kept in place with its Accept
        // control hidden, not removed.
        FamilyCloud.await(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.tv_share_accept).getVisibility() == View.GONE);
        assertTrue(hasDevice());

        // A new sharing screen after accepting must show its empty label and no rows, because the
        // accepted camera does not count as the friend's own device.
        Activity friendsSharing = Robolectric.buildActivity(DeviceShareActivity.class).setup().get();
        TextView empty = friendsSharing.findViewById(R.id.tv_share_devices_empty);
        FamilyCloud.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("a shared camera is not the friend's to share", 0,
                ((LinearLayout) friendsSharing.findViewById(R.id.ll_share_devices)).getChildCount());
    }

    @Test
    public void rejectedShareStaysAnsweredWithoutTheCamera() {
        FamilyCloud.login(friend);
        Activity screen = Robolectric.buildActivity(DeviceShareMessageActivity.class).setup().visible().get();
        LinearLayout list = screen.findViewById(R.id.ll_share_messages);
        FamilyCloud.await(() -> list.getChildCount() == 1);
        Views.tap(list.getChildAt(0).findViewById(R.id.tv_share_reject));
        // an answered request stays listed, no longer offering Accept and Reject
        FamilyCloud.await(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.tv_share_reject).getVisibility() == View.GONE);
        // The empty label stays hidden because the answered row is still listed.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_share_empty).getVisibility());
        assertFalse(hasDevice());
    }

    private boolean hasDevice() {
        // The callback is an anonymous class and can only capture effectively final locals, so
        // results pass out through AtomicReference holders.
        AtomicReference<FenrofenDevice> out = new AtomicReference<>();
        // Both callbacks set done, so the wait ends on success or on error; on error, out stays
        // null.
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                out.set(fenrofenDevice);
                done.set(true);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                done.set(true);
            }
        });
        FamilyCloud.await(done::get);
        List<CameraInfo> devices = JsonUtil.FenrofenDeviceToCameraInfo(out.get());
        for (CameraInfo info : devices) {
            // Calling equals on sn keeps an entry whose serial is null from throwing.
            if (sn.equals(info.getSnNum())) {
                return true;
            }
        }
        return false;
    }
}
