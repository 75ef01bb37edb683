/*
 * Checks how an NVR or base station appears on the Home tab and on its own screen: the channel
 * count row, channel rows that open live view, the multi view entry and the add camera entry. The
 * accounts come from NvrStandIn, with a channel report built by channels(); open() and several
 * tests wait until the NVR screen lists both reported channels before asserting. Add permission
 * and full channels are checked by whether tapping add starts a search screen or shows a toast.
 */
package com.fenrofen.device.nvr;

import com.dormelin.tools.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.device.R;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 113: the NVR shows on the Home tab with its channel count and its channels; a channel opens
 * its live view; the NVR's screen lists the channels the NVR reports and offers to add a camera
 * while a channel is free.
 */
@RunWith(RobolectricTestRunner.class)
public class Job113NvrChannelsTest {

    /**
     * The report always holds two busy channels; only maxChannelNumber changes, so max 4 leaves
     * channels free and max 2 leaves none.
     */
    private static String channels(int max) {
        return "{\"maxChannelNumber\":" + max + ",\"channels\":[{\"id\":1,\"state\":1,\"type\":0},"
                + "{\"id\":2,\"state\":1,\"type\":0}],\"caps\":[{},{}],\"qrCodeKey\":\"KEY-113\"}";
    }

    /** The NVR's screen, as its Home row opens it. */
    private static NvrMainActivity open(String name) throws Exception {
        // The Home row's main area is tapped and the started Intent builds the NVR screen, as the
        // app would.
        Intent opened = HomeTab.tap(HomeTab.row(HomeTab.open(), name).findViewById(com.dormelin.weeye.R.id.layoutNvrMain));
        NvrMainActivity main = Robolectric.buildActivity(NvrMainActivity.class, opened).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The wait ends when the list shows the two channels from the report, so callers find them
        // loaded.
        NvrStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return main;
    }

    @Test
    public void nvrOnTheHomeTabShowsItsChannelCountAndOpensItsChannels() throws Exception {
        CameraInfo nvr = NvrStandIn.accountWithNvr("{\"rwm\":4,\"devTypeID\":11,\"deviceName\":\"Yard NVR\",\"nvrMaxChannelNum\":4}", channels(4));
        MainActivity home = HomeTab.open();
        View row = HomeTab.row(home, "Yard NVR");
        // The text is the string resource filled with "4", matching nvrMaxChannelNum in the device
        // JSON.
        assertEquals(home.getString(com.dormelin.weeye.R.string.device_support_max_channels, "4"), ((TextView) row.findViewById(com.dormelin.weeye.R.id.tvNvrChannelNum)).getText().toString());
        Intent opened = HomeTab.tap(row.findViewById(com.dormelin.weeye.R.id.layoutNvrMain));
        assertEquals(NvrMainActivity.class.getName(), opened.getComponent().getClassName());
        NvrMainActivity main = Robolectric.buildActivity(NvrMainActivity.class, opened).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        NvrStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        assertEquals("NVR", main.title.getText().toString());
        assertEquals(View.VISIBLE, main.ivMulti.getVisibility());
        assertEquals(View.VISIBLE, main.getTvAddDevice().getVisibility());
        Views.tap(main.getTvAddDevice());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NvrSearchDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The search screen receives the NVR as a serialized CameraInfo; the serial number shows
        // it is the same device.
        assertEquals(nvr.getSnNum(), ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());
    }

    @Test
    public void anNvrChannelOnTheHomeTabOpensItsLiveView() throws Exception {
        CameraInfo nvr = NvrStandIn.accountWithNvr("{\"devTypeID\":11,\"deviceName\":\"Gate NVR\"}", channels(4));
        CloudTestSupport.routeFromApplication();
        MainActivity home = HomeTab.open();
        // the channel's row shows its preview picture, which a finger touches
        Intent opened = HomeTab.tap(HomeTab.row(home, home.getString(com.dormelin.weeye.R.string.com_channel) + "2  Gate NVR")
                .findViewById(com.dormelin.weeye.R.id.ivPreview));
        assertEquals(ArentiSingleVideoPlayActivity.class.getName(), opened.getComponent().getClassName());
        ArentiSingleVideoPlayActivity live = Robolectric.buildActivity(ArentiSingleVideoPlayActivity.class, opened).setup().visible().get();
        // Waits until the screenshot control is ready and the presenter reports successful
        // playback.
        PlayScreens.awaitControl(live, BasePlayControlView.SCREEN_SHOT, () -> live.getPresenter().isPlaySuccess);
        assertEquals(nvr.getSnNum(), live.getPresenter().getCameraInfo().getSnNum());
        // The live view keeps both the NVR's serial number and channel 2 from the tapped row.
        assertEquals(2, live.getPresenter().getCameraInfo().getNvrChannelId());
    }

    @Test
    public void anNvrThatHasNotReportedItsChannelsOpensItsMultiView() throws Exception {
        // an NVR that has not reported its channels yet: once its screen has loaded, the multi view opens, four to a page
        CloudTestSupport.start(null);
        NvrStandIn.cloud = CloudTestSupport.cloud;
        CloudTestSupport.routeFromApplication();
        CloudTestSupport.register("nvr" + System.nanoTime() + "@example.com", "secret-9");
        CloudTestSupport.addDevice(CloudTestSupport.camera("NVR" + System.nanoTime(), "{\"devTypeID\":11,\"deviceName\":\"Barn NVR\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NvrMainActivity.class).putExtra("cameraInfo", CloudTestSupport.currentCamera());
        NvrMainActivity main = Robolectric.buildActivity(NvrMainActivity.class, intent).setup().get();
        // Each poll idles the main looper so the screen's background load can post its result and
        // show the multi view icon.
        NvrStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main.ivMulti.getVisibility() == View.VISIBLE;
        });
        Intent multi = HomeTab.tap(main.ivMulti);
        // The default -1 tells a missing extra apart from the 0 the multi view is opened with.
        assertEquals(0, multi.getIntExtra("multiType", -1));
    }

    @Test
    public void aFullBaseStationRefusesAnotherCamera() throws Exception {
        // With channels(2), both channels are busy, so the base has no free channel.
        NvrStandIn.accountWithNvr("{\"rwm\":8,\"devTypeID\":17,\"deviceName\":\"Hill base\"}", channels(2));
        NvrMainActivity main = open("Hill base");

        assertEquals("Base", main.title.getText().toString());
        Views.tap(main.getTvAddDevice());
        // No screen is started; the refusal is only a toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("All Base channels are in use", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutRouterOrNvrRightsNoCameraCanBeAdded() throws Exception {
        NvrStandIn.accountWithNvr("{\"rwm\":3,\"devTypeID\":11,\"deviceName\":\"Shed NVR\"}", channels(4));
        assertEquals(View.GONE, open("Shed NVR").getTvAddDevice().getVisibility());
    }
}
