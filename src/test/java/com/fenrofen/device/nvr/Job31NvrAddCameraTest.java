package com.fenrofen.device.nvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingNewActivity;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.device.R;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 31: the home list shows the account's NVR with its channel count and opens its screen; from
 * the NVR screen a search finds the cameras that allow discovery by NVRs (and no
 * other); adding the one found binds it to a free channel, which the NVR screen lists afterwards.
 * The NVR's settings (the new settings screen) lead to the guide on adding channels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the home row, the channel list, the search result, the settings rows
public class Job31NvrAddCameraTest {

    /** The camera opens its discovery for NVRs, as its "allow discovery" setting does. */
    private static void allowDiscovery(String sn) {
        // The camera is built with an empty capability object and made the SDK's current device,
        // because setNvrConnectable is given no serial number of its own.
        CameraInfo camera = CloudTestSupport.camera(sn, "{}");
        FenrofenUser.getInstance().setCameraInfo(camera);
        // The reference holds Boolean true on success or the Integer error code on failure; null
        // means no answer yet, which is what the await polls for.
        AtomicReference<Object> done = new AtomicReference<>();
        FenrofenUser.getInstance().setNvrConnectable(1, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                done.set(true);
            }

            @Override
            public void onError(int code, String msg) {
                done.set(code);
            }
        });
        NvrStandIn.await(() -> done.get() != null);
        // If an error code came back, the assertion fails and the message shows that code.
        assertEquals(true, done.get());
    }

    /**
     * Builds the NVR screen from a "cameraInfo" intent and waits until its list has exactly count
     * rows. The adapter may still be missing when the wait starts, so it is checked for null
     * first.
     */
    private static NvrMainActivity openWithChannels(CameraInfo nvr, int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NvrMainActivity.class).putExtra("cameraInfo", nvr);
        NvrMainActivity main = Robolectric.buildActivity(NvrMainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        NvrStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return main;
    }

    @Test
    public void aDiscoverableCameraIsFoundAndBoundToAChannel() throws Exception {
        // nvrNeutralParams gives four channels with only channel 1 listed, so the NVR screen
        // starts with one row and is expected to have two once a camera is bound.
        CameraInfo nvr = NvrStandIn.accountWithNvr("{\"rwm\":4,\"devTypeID\":11,\"deviceName\":\"Yard NVR\",\"nvrMaxChannelNum\":4}", "{\"maxChannelNumber\":4,"
                + "\"channels\":[{\"id\":1,\"state\":1,\"type\":0}],\"caps\":[{}]}");
        // This camera never allows discovery, so the exact count of 1 in the search result shows
        // that it is left out; the nanoTime suffix keeps serial numbers from repeating between
        // runs.
        CloudTestSupport.addDevice(CloudTestSupport.camera("CAMH" + System.nanoTime(), "{}"));
        String open = CloudTestSupport.addDevice(CloudTestSupport.camera("CAMO" + System.nanoTime(), "{}"));
        allowDiscovery(open);
        // allowDiscovery left the discoverable camera as the current device, so the NVR is
        // restored before the home list and NVR screen read it.
        FenrofenUser.getInstance().setCameraInfo(nvr);

        // the home list shows the NVR with its channel count; a tap opens the NVR screen
        MainActivity home = HomeTab.open();
        View nvrRow = HomeTab.row(home, "Yard NVR");
        // The row must contain the max-channels string filled with "4", the same value as
        // nvrMaxChannelNum.
        assertNotNull(Views.find(nvrRow, home.getString(R.string.device_support_max_channels, "4")));
        assertTrue(Views.click(nvrRow, "Yard NVR"));
        Intent toNvr = shadowOf(home).getNextStartedActivity();
        assertEquals(NvrMainActivity.class.getName(), toNvr.getComponent().getClassName());
        NvrMainActivity main = Robolectric.buildActivity(NvrMainActivity.class, toNvr).setup().get();
        RecyclerView channelList = main.findViewById(R.id.recyclerView);
        NvrStandIn.await(() -> channelList.getAdapter() != null && channelList.getAdapter().getItemCount() == 1);
        Views.tap(main.getTvAddDevice());
        Intent next = shadowOf(main).getNextStartedActivity();
        NvrSearchDeviceActivity search = Robolectric.buildActivity(NvrSearchDeviceActivity.class, next).setup().get();
        // The wait only needs some result; the next assertion then requires exactly one.
        NvrStandIn.await(() -> search.adapter.getItemCount() > 0);
        assertEquals(1, search.adapter.getItemCount());
        assertEquals(View.VISIBLE, search.layoutSearchResult.getVisibility());

        RecyclerView found = search.recyclerView;
        // Idling lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        NvrSearchAdapter.NvrSearchHolder row = (NvrSearchAdapter.NvrSearchHolder) found.findViewHolderForAdapterPosition(0);
        assertEquals(open, row.getTvName().getText().toString());
        assertEquals(search.getString(R.string.com_not_added), row.getTvStatus().getText().toString());
        Views.tap(row.getIvAdd());
        // The tap's answer comes asynchronously, so the test waits for the item's addStatus to
        // reach 1, and then expects the row to read com_added.
        NvrStandIn.await(() -> search.getItemList().get(0).getAddStatus() == 1);
        // Idling again lets the adapter rebind the row so its status text shows the new state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(search.getString(R.string.com_added),
                ((NvrSearchAdapter.NvrSearchHolder) found.findViewHolderForAdapterPosition(0)).getTvStatus().getText().toString());

        // A fresh NVR screen must list two channels, which shows the camera now holds one of the
        // free channels.
        openWithChannels(nvr, 2);
    }

    @Test
    public void theNvrSettingsOfferTheAddChannelGuide() throws Exception {
        CameraInfo nvr = NvrStandIn.accountWithNvr("{\"rwm\":4,\"devTypeID\":11}", "{\"maxChannelNumber\":4,"
                + "\"channels\":[{\"id\":1,\"state\":1,\"type\":0}],\"caps\":[{}]}");
        NvrMainActivity main = openWithChannels(nvr, 1);
        Views.tap(main.ivSubmit);
        // The settings intent is polled from the application's queue of started activities, not
        // from the NVR screen's.
        Intent settingsIntent = nextStarted();
        assertEquals(CameraSettingNewActivity.class.getName(), settingsIntent.getComponent().getClassName());
        CameraSettingNewActivity settings = Robolectric.buildActivity(CameraSettingNewActivity.class, settingsIntent).setup().get();

        String guide = settings.getString(R.string.com_sub_device_guide);
        AtomicReference<Intent> next = new AtomicReference<>();
        // Each poll idles the main looper so the settings rows can appear, then tries to click the
        // guide row; the started intent is kept once a click lands.
        NvrStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            if (Views.click(settings.getWindow().getDecorView(), guide)) {
                next.set(shadowOf(settings).getNextStartedActivity());
            }
            return next.get() != null;
        });
        assertEquals(NvrAddChannelGuideActivity.class.getName(), next.get().getComponent().getClassName());
        NvrAddChannelGuideActivity shown = Robolectric.buildActivity(NvrAddChannelGuideActivity.class, next.get()).setup().get();
        // The guide screen is titled with the same text as the settings row that opened it.
        assertEquals(guide, shown.title.getText().toString());
    }

    /**
     * Polls until the application records a started activity and returns that intent.
     */
    private static Intent nextStarted() {
        AtomicReference<Intent> next = new AtomicReference<>();
        NvrStandIn.await(() -> {
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }
}
