package com.dormelin.weeye.view.activity.message;

import static com.dormelin.weeye.view.activity.message.Job66ShareRequestTest.deleteTheRow;
import static com.dormelin.weeye.view.activity.message.Job66ShareRequestTest.hasDevice;
import static com.dormelin.weeye.view.activity.message.Job66ShareRequestTest.openMarkedRow;
import static com.dormelin.weeye.view.activity.message.Job66ShareRequestTest.openSharePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 66: a friend's device share request rejected in its dialog on the messages tab's Share page stays listed,
 * reading Rejected, gives no camera, and is deleted in the list's edit mode. (A class of its own: a second
 * opening of the Messages tab in one test JVM finds its title row still scrolling.)
 */
@RunWith(RobolectricTestRunner.class)
public class Job66ShareRejectTest {

    @After
    public void signOut() {
        FamilyCloud.stop();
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
}
