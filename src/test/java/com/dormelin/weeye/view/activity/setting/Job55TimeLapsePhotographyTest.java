package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.photography.AddPhotographyTaskActivity;
import com.dormelin.weeye.view.activity.setting.photography.AddTaskNameActivity;
import com.dormelin.weeye.view.activity.setting.photography.PhotographyViewModel;
import com.dormelin.weeye.view.activity.setting.photography.TimeLapsePhotographyActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 55: time-lapse photography. The screen asks the connected camera for its time-lapse tasks:
 * none (live streams' SD records are no tasks) gives the empty page, a saved task is shown, and a
 * camera that is not connected gives the failure toast and the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class Job55TimeLapsePhotographyTest {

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

    @Test
    public void tasksOfTheConnectedCameraAreShownAndAnUnconnectedOneFails() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        // as the live view does before it opens the screen
        FenrofenDeviceController controller = new FenrofenDeviceController(camera);
        FenrofenUser.getInstance().setController(controller);

        TimeLapsePhotographyActivity notConnected = Robolectric.buildActivity(TimeLapsePhotographyActivity.class).setup().get();
        View empty = notConnected.findViewById(R.id.layoutEmpty);
        SettingsStandIn.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(notConnected.getString(R.string.toast_fail), ShadowToast.getTextOfLatestToast());

        controller.startConnect(listener);
        SettingsStandIn.await(() -> answer.get() != null);
        org.junit.Assert.assertTrue(answer.get(), answer.get().contains(camera.getSnNum()));
        answer.set(null);
        TimeLapsePhotographyActivity none = Robolectric.buildActivity(TimeLapsePhotographyActivity.class).setup().get();
        View noneEmpty = none.findViewById(R.id.layoutEmpty);
        SettingsStandIn.await(() -> noneEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.layoutContent).getVisibility());
        // the task and album texts hide with their sections
        assertEquals(false, none.findViewById(R.id.tvTaskDetails).isShown() || none.findViewById(R.id.tvAlbumDetails).isShown());

        // a new task is named on its own screen, whose title bar offers Save
        none.findViewById(R.id.btnAddTaskEmpty).performClick();
        Intent toAdd = shadowOf(none).getNextStartedActivityForResult().intent;
        AddPhotographyTaskActivity add = Robolectric.buildActivity(AddPhotographyTaskActivity.class, toAdd).setup().get();
        add.findViewById(R.id.layoutTaskName).performClick();
        Intent toName = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(AddTaskNameActivity.class.getName(), toName.getComponent().getClassName());
        AddTaskNameActivity naming = Robolectric.buildActivity(AddTaskNameActivity.class, toName).setup().get();
        View root = naming.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(naming.getString(R.string.device_task_name), naming.title.getText().toString());
        assertEquals(naming.getString(R.string.com_save), naming.rightText.getText().toString());
        assertTrue(naming.rightText.isShown() && naming.rightText.getHeight() > 0);
        ((EditText) naming.findViewById(R.id.edt_device_name)).setText("Sunrise");
        naming.rightText.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(naming).getResultCode());
        shadowOf(add).receiveResult(toName, Activity.RESULT_OK, shadowOf(naming).getResultIntent());
        assertEquals("Sunrise", ((TextView) add.findViewById(R.id.tvTaskName)).getText().toString());

        // a stream the camera ran leaves a record on its card, which is no time-lapse task
        PPSGLSurfaceView view = new PPSGLSurfaceView(RuntimeEnvironment.getApplication());
        controller.startPreview(view, 0, listener);
        SettingsStandIn.await(() -> answer.get() != null);
        Thread.sleep(1200);
        controller.stopPreview(listener);
        TimeLapsePhotographyActivity streamed = Robolectric.buildActivity(TimeLapsePhotographyActivity.class).setup().get();
        View streamedEmpty = streamed.findViewById(R.id.layoutEmpty);
        SettingsStandIn.await(() -> streamedEmpty.getVisibility() == View.VISIBLE);

        // the task the add screen saves (property 318) is kept by the camera and listed
        PhotographyViewModel model = new PhotographyViewModel();
        model.setTaskName("Garden");
        model.setInterval(5);
        model.setStartNow(true);
        model.setEndTime(System.currentTimeMillis() + 3_600_000L);
        model.setTimeLapseRecordingConfig();
        SettingsStandIn.await(() -> model.getRecordingConfigData().getValue() != null);
        assertEquals(true, model.getRecordingConfigData().getValue().isSuccess());
        TimeLapsePhotographyActivity withTask = Robolectric.buildActivity(TimeLapsePhotographyActivity.class).setup().get();
        View content = withTask.findViewById(R.id.layoutContent);
        SettingsStandIn.await(() -> content.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, withTask.findViewById(R.id.layoutTask).getVisibility());
        assertEquals("Garden", ((TextView) withTask.findViewById(R.id.tvTaskName)).getText().toString());
        TextView title = withTask.findViewById(R.id.tvTaskTitle);
        assertEquals(withTask.getString(R.string.com_wait_to_take_effect), title.getText().toString());
        assertEquals(true, title.isShown());
    }
}
