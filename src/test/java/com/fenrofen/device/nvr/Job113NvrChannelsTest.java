package com.fenrofen.device.nvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.device.R;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 113: the NVR screen lists the channels the NVR reports and offers to add a camera while a
 * channel is free.
 */
@RunWith(RobolectricTestRunner.class)
public class Job113NvrChannelsTest {

    private static String channels(int max) {
        return "{\"maxChannelNumber\":" + max + ",\"channels\":[{\"id\":1,\"state\":1,\"type\":0},"
                + "{\"id\":2,\"state\":1,\"type\":0}],\"caps\":[{},{}],\"qrCodeKey\":\"KEY-113\"}";
    }

    private static NvrMainActivity open(CameraInfo nvr) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NvrMainActivity.class).putExtra("cameraInfo", nvr);
        NvrMainActivity main = Robolectric.buildActivity(NvrMainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        NvrStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return main;
    }

    @Test
    public void channelsAreListedAndAFreeChannelOpensTheSearch() throws Exception {
        CameraInfo nvr = NvrStandIn.accountWithNvr("{\"rwm\":4}", channels(4));
        NvrMainActivity main = open(nvr);

        assertEquals("NVR", main.title.getText().toString());
        assertEquals(View.VISIBLE, main.ivMulti.getVisibility());
        assertEquals(View.VISIBLE, main.getTvAddDevice().getVisibility());
        main.getTvAddDevice().performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NvrSearchDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(nvr.getSnNum(), ((CameraInfo) next.getSerializableExtra("cameraInfo")).getSnNum());
    }

    @Test
    public void aFullBaseStationRefusesAnotherCamera() throws Exception {
        CameraInfo base = NvrStandIn.accountWithNvr("{\"rwm\":8,\"devTypeID\":17}", channels(2));
        NvrMainActivity main = open(base);

        assertEquals("Base", main.title.getText().toString());
        main.getTvAddDevice().performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("All Base channels are in use", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutRouterOrNvrRightsNoCameraCanBeAdded() throws Exception {
        CameraInfo nvr = NvrStandIn.accountWithNvr("{\"rwm\":3}", channels(4));
        assertEquals(View.GONE, open(nvr).getTvAddDevice().getVisibility());
    }
}
