package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 62: a device's row on the alarm page opens its alarm history, which lists the alarms the
 * device raised at the cloud, newest first, under the device's name.
 */
@RunWith(RobolectricTestRunner.class)
public class Job62DeviceAlarmHistoryTest {

    @Test
    public void deviceScreenListsItsAlarms() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("history");
        String sn = s.addCamera("Porch");
        s.raiseAlarm(sn, 1);
        long newest = s.raiseAlarm(sn, 2);
        CameraInfo camera = MsgCloudSession.currentCamera();

        // as the alarm page's row opens it
        MessageDeviceActivity screen = MsgCloudSession.deviceHistory(camera, "Porch");

        PullToRefreshRecyclerView list = screen.findViewById(R.id.pull_to_refresh_view);
        BaseQuickAdapter<?, ?>[] adapter = new BaseQuickAdapter<?, ?>[1];
        MsgCloudSession.await(() -> {
            adapter[0] = (BaseQuickAdapter<?, ?>) list.getRefreshableView().getAdapter();
            return adapter[0] != null && adapter[0].getData().size() == 2;
        });
        assertEquals(newest, ((DeviceAlarmMessage) adapter[0].getData().get(0)).getMsgID());
        assertEquals("Porch", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertFalse(screen.isFinishing());
    }
}
