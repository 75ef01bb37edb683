package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.photography.AddPhotographyTaskActivity;
import com.dormelin.weeye.view.activity.setting.photography.AddTaskNameActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 55: time-lapse photography. The screen asks the connected camera for its time-lapse tasks:
 * none (live streams' SD records are no tasks) gives the empty page, a saved task is shown, and a
 * camera that is not connected gives the failure toast and the empty page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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
        CameraInfo camera = SettingsStandIn.accountWithCamera("{\"sd\":1}"); // the tasks' pictures go to its SD card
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

        // a stream the camera ran leaves a record on its card, which is no time-lapse task
        PPSGLSurfaceView view = new PPSGLSurfaceView(RuntimeEnvironment.getApplication());
        controller.startPreview(view, 0, listener);
        SettingsStandIn.await(() -> answer.get() != null);
        Thread.sleep(1200);
        controller.stopPreview(listener);
        TimeLapsePhotographyActivity streamed = Robolectric.buildActivity(TimeLapsePhotographyActivity.class).setup().get();
        View streamedEmpty = streamed.findViewById(R.id.layoutEmpty);
        SettingsStandIn.await(() -> streamedEmpty.getVisibility() == View.VISIBLE);

        // a new task: named on its own screen, its interval and end picked from the rows, saved from the bar
        SettingsStandIn.tap(streamed.findViewById(R.id.btnAddTaskEmpty));
        Intent toAdd = shadowOf(streamed).getNextStartedActivityForResult().intent;
        AddPhotographyTaskActivity add = Robolectric.buildActivity(AddPhotographyTaskActivity.class, toAdd).setup().get();
        SettingsStandIn.tap(add.findViewById(R.id.layoutTaskName));
        Intent toName = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(AddTaskNameActivity.class.getName(), toName.getComponent().getClassName());
        AddTaskNameActivity naming = Robolectric.buildActivity(AddTaskNameActivity.class, toName).setup().get();
        Views.assertTitle(naming, naming.getString(R.string.device_task_name));
        assertEquals(naming.getString(R.string.com_save), naming.rightText.getText().toString());
        ((EditText) naming.findViewById(R.id.edt_device_name)).setText("Garden");
        SettingsStandIn.tap(naming.rightText);
        assertEquals(Activity.RESULT_OK, shadowOf(naming).getResultCode());
        shadowOf(add).receiveResult(toName, Activity.RESULT_OK, shadowOf(naming).getResultIntent());
        View root = add.getWindow().getDecorView();
        assertNotNull(Views.find(root, "Garden"));

        SettingsStandIn.tap(add.findViewById(R.id.layoutSetInterval));
        pick("20s");
        SettingsStandIn.tap(add.findViewById(R.id.layoutStartTime));
        pick(add.getString(R.string.com_start_now));
        // the end picker opens half an hour after the start
        SettingsStandIn.tap(add.findViewById(R.id.layoutEndTime));
        PopupWindow end = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SettingsStandIn.tap(end.getContentView().findViewById(R.id.btnSubmit));
        for (int label : new int[]{R.string.device_task_name, R.string.device_photography_interval, R.string.settings_start_time, R.string.settings_end_time}) {
            assertNotNull(Views.find(root, add.getString(label)));
        }
        assertNotNull(Views.find(root, "20s"));
        assertTrue(((TextView) add.findViewById(R.id.tvEndTime)).getText().length() > 0);
        SettingsStandIn.tap(add.rightText);
        SettingsStandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return add.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // the task the add screen saved (property 318) is kept by the camera and listed
        TimeLapsePhotographyActivity withTask = Robolectric.buildActivity(TimeLapsePhotographyActivity.class).setup().get();
        View content = withTask.findViewById(R.id.layoutContent);
        SettingsStandIn.await(() -> content.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, withTask.findViewById(R.id.layoutTask).getVisibility());
        assertEquals("Garden", ((TextView) withTask.findViewById(R.id.tvTaskName)).getText().toString());
        TextView title = withTask.findViewById(R.id.tvTaskTitle);
        assertEquals(withTask.getString(R.string.com_wait_to_take_effect), title.getText().toString());
        assertEquals(true, title.isShown());
    }

    /** The item showing this text tapped in the list the row opened. */
    private static void pick(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text, Views.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }
}
