package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.utils.JsonUtil;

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
 * Job 66: the device-share page of the messages tab lists a friend's share request; accepting it
 * in the request's dialog puts the camera in the account's devices.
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
        FamilyCloud.register("owner" + n + "@mail.example");
        FamilyCloud.addDevice(sn);
        CloudTestSupport.shareDevice(friend, sn);
        FamilyCloud.login(friend);

        // the main screen's Messages tab, its Share page, the device-sharing entry
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(1));
        FamilyCloud.await(() -> Views.click(main.getWindow().getDecorView(), main.getString(R.string.msg_share)));
        FamilyCloud.await(() -> main.findViewById(R.id.v_device_share) != null && main.findViewById(R.id.v_device_share).isShown());
        Views.tap(main.findViewById(R.id.v_device_share));
        Intent intent = shadowOf(main).getNextStartedActivity();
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
