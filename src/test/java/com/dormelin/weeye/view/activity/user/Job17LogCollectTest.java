package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.standin.cloud.StandInHost;
import com.google.gson.JsonArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17: turning log collection on keeps the choice and offers the upload; the upload sends the
 * collected logs to the cloud, which keeps them for the account.
 */
@RunWith(RobolectricTestRunner.class)
public class Job17LogCollectTest {

    @Test
    public void collectedLogsAreUploadedToTheCloud() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("logs");
        Application app = RuntimeEnvironment.getApplication();
        LogCollectActivity screen = Robolectric.buildActivity(LogCollectActivity.class).setup().get();
        View upload = screen.findViewById(R.id.tv_upload_log);
        assertEquals(View.GONE, upload.getVisibility());

        SwitchButton toggle = screen.findViewById(R.id.switch_log_collect);
        toggle.performClick();
        assertTrue("choice kept", MMKVUtil.getDataBool("OPEN_LOG_COLLECT"));
        assertEquals(View.VISIBLE, upload.getVisibility());

        File dir = new File(FileUtil.getInstance().getPlayStateLogDirPath());
        dir.mkdirs();
        Files.write(new File(dir, "play.log").toPath(), "stream opened".getBytes(StandardCharsets.UTF_8));
        upload.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Views.click(dialog.getWindow().getDecorView(), app.getString(R.string.com_ok)));
        MsgCloudSession.await(() -> app.getString(R.string.base_util_log_uploaded).equals(ShadowToast.getTextOfLatestToast()));
        JsonArray kept = StandInHost.records(s.cloud, s.user.getUserToken(), "getAppLog").getAsJsonArray();
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).getAsJsonObject().get("log").getAsString().length() > 0);
    }
}
