/*
 * Drives the time-lapse SD tool end to end against FamilyCloud. It registers an account, adds a
 * camera with a unique serial and runs a short preview through a device controller so that a
 * record is written. It then opens the main activity so the cached device list fills. The tool
 * must show that camera, connect on tap, list exactly one record on refresh, show it when chosen,
 * and delete it on a long press, after which a second refresh lists nothing. Each await polls
 * until its condition holds, so the steps stay in order without fixed waits except the preview's
 * run time.
 */
package com.dormelin.weeye.view.activity.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelin.tools.Views;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job x4: the time-lapse SD test tool takes the bench camera from the Home list's devices,
 * connects to it, lists the records on its card and deletes the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class JobX4TimeLapseSdToolTest {

    /**
     * Holds the last listener message; a failure is stored with a prefix, so awaiting non-null
     * ends on either outcome and does not by itself tell success from failure.
     */
    private final AtomicReference<String> answer = new AtomicReference<>();
    private final FenrofenDeviceListener listener = new FenrofenDeviceListener() {
        @Override
        public void onSuccess(String msg) {
            answer.set(msg);
        }

        @Override
        public void onFailed(String msg) {
            answer.set("failed: " + msg);
        }
    };

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void toolListsTheBenchCamerasRecordsAndDeletesOne() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("timelapse" + System.nanoTime() + "@example.com");
        String sn = "SN-x4-" + System.nanoTime();
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"" + sn + "\",\"deviceName\":\"Bench 116638321\"}", CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();
        // a stream the camera ran leaves a record on its card
        FenrofenDeviceController recorder = new FenrofenDeviceController(camera);
        recorder.startConnect(listener);
        FamilyCloud.await(() -> answer.get() != null);
        // Cleared so the next await waits for the preview's own answer, not the connect answer
        // already stored.
        answer.set(null);
        recorder.startPreview(new PPSGLSurfaceView(RuntimeEnvironment.getApplication()), 0, listener);
        FamilyCloud.await(() -> answer.get() != null);
        // The preview runs about 1.2 s before it stops, giving the stream time to leave its record
        // on the card.
        Thread.sleep(1200);
        recorder.stopPreview(listener);
        recorder.stopConnect(listener);

        // the Home list keeps the account's devices
        CloudTestSupport.routeFromApplication();
        Robolectric.buildActivity(ArentiMainActivity.class).setup();
        // The tool takes its camera from the cached device list, so the test waits until the main
        // activity has filled that cache before opening it.
        FamilyCloud.await(() -> !Preference.getPreference().getCacheDeviceList().isEmpty());

        TestTimeLapseActivity tool = Robolectric.buildActivity(TestTimeLapseActivity.class).setup().get();
        assertTrue(((TextView) tool.findViewById(R.id.tv_camera)).getText().toString().contains(sn));
        Button connect = tool.findViewById(R.id.btn_connect);
        Views.tap(connect);
        // Connecting is asynchronous; the test polls until the connect button's label changes to
        // the connected prefix.
        FamilyCloud.await(() -> connect.getText().toString().startsWith("已连接"));

        BaseQuickAdapter records = (BaseQuickAdapter) ((RecyclerView) tool.findViewById(R.id.record_list)).getAdapter();
        SwipeRefreshLayout pull = tool.findViewById(R.id.swipe_refresh_layout);
        // The refresh listener is read from the layout's private mListener field and called
        // directly, starting the same reload a pull gesture would without simulating the gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(pull, "mListener");
        refresh.onRefresh();
        // Exactly one record is expected, the one left by the single preview above.
        FamilyCloud.await(() -> records.getData().size() == 1);
        TestTimeLapseActivity.TimeLapseRecord record = (TestTimeLapseActivity.TimeLapseRecord) records.getData().get(0);
        assertTrue(record.start != null);

        // Calls the adapter's item listener for row 0 directly; a null view is passed because no
        // row view is needed for the choice.
        records.getOnItemClickListener().onItemClick(records, null, 0);
        assertTrue(((TextView) tool.findViewById(R.id.tv_record)).getText().toString().contains(record.id));
        Views.assertTappable(tool.findViewById(R.id.btn_delete)).performLongClick();
        // The toast that follows the long press starts with delete_ and the chosen record's id,
        // which is how the test knows the delete call answered.
        FamilyCloud.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("delete_" + record.id));
        // A second refresh reads the card again, so the empty list comes from a fresh read rather
        // than from the adapter's earlier data.
        refresh.onRefresh();
        FamilyCloud.await(() -> records.getData().isEmpty());
        assertEquals(0, records.getData().size());
    }
}
