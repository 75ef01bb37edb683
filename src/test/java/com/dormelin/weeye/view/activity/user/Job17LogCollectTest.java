/*
 * Follows log collection from the switch to the cloud. LogCollectActivity hides its upload button
 * until the switch is on, which also stores OPEN_LOG_COLLECT through MMKVUtil. With collection on,
 * a FenrofenDeviceController connects to a camera of the MsgCloudSession account and opens and
 * closes its live preview, so the player records both events. The upload, confirmed in a dialog,
 * must leave one record under getAppLog at the cloud. That record's log field is a Base64 zip
 * holding the play-status records.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonArray;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17: turning log collection on keeps the choice and offers the upload; the player's play-status
 * records of a camera's live view are collected, and the upload sends them to the cloud, which keeps
 * them for the account.
 */
@RunWith(RobolectricTestRunner.class)
public class Job17LogCollectTest {

    @Test
    public void collectedLogsAreUploadedToTheCloud() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("logs");
        Application app = RuntimeEnvironment.getApplication();
        LogCollectActivity screen = Robolectric.buildActivity(LogCollectActivity.class).setup().get();
        View upload = screen.findViewById(R.id.tv_upload_log);
        // Before collection is on, the upload button is hidden.
        assertEquals(View.GONE, upload.getVisibility());

        SwitchButton toggle = screen.findViewById(R.id.switch_log_collect);
        Views.tap(toggle);
        assertTrue("choice kept", MMKVUtil.getDataBool("OPEN_LOG_COLLECT"));
        assertEquals(View.VISIBLE, upload.getVisibility());

        // the camera's player writes its play-status records while collection is on
        String sn = s.addCamera("Porch");
        FenrofenDeviceController controller = new FenrofenDeviceController(MsgCloudSession.currentCamera());
        // One listener serves every step; answer holds the latest result, and a failure is stored
        // with a failed: prefix so the waits also end on errors.
        AtomicReference<String> answer = new AtomicReference<>();
        FenrofenDeviceListener listener = new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                answer.set(msg);
            }

            @Override
            public void onFailed(String msg) {
                answer.set("failed: " + msg);
            }
        };
        controller.startConnect(listener);
        MsgCloudSession.await(() -> answer.get() != null);
        // Cleared so that the next wait ends on the preview's answer, not on the connect's.
        answer.set(null);
        // The preview draws into a PPSGLSurfaceView; its answer, success or failure, ends the wait
        // below.
        controller.startPreview(new PPSGLSurfaceView(app), 0, listener);
        MsgCloudSession.await(() -> answer.get() != null);
        // The stream-closed record asserted at the end comes after these stop calls.
        controller.stopPreview(listener);
        controller.stopConnect(listener);

        Views.tap(upload);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks the dialog's OK button, found by its text.
        assertTrue(Views.click(dialog.getWindow().getDecorView(), app.getString(R.string.com_ok)));
        MsgCloudSession.await(() -> app.getString(R.string.base_util_log_uploaded).equals(ShadowToast.getTextOfLatestToast()));
        JsonArray kept = StandInHost.records(s.cloud, s.user.getUserToken(), "getAppLog").getAsJsonArray();
        // Exactly one upload is kept for the account.
        assertEquals(1, kept.size());
        // Decodes the log field into zip bytes with java.util.Base64; the loop below appends the
        // text of every entry, so the checks cover each file in the zip.
        byte[] zip = Base64.getDecoder().decode(kept.get(0).getAsJsonObject().get("log").getAsString());
        StringBuilder records = new StringBuilder();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            while (in.getNextEntry() != null) {
                records.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // The records carry the camera's serial after did=, so both lines must come from this
        // camera's preview.
        assertTrue(records.toString(), records.toString().contains("did=" + sn + " live stream opened"));
        assertTrue(records.toString(), records.toString().contains("did=" + sn + " live stream closed"));
    }
}
