/*
 * Walks the privacy centre end to end with a MsgCloudSession account that holds fifteen cameras.
 * Rows of PrivacyPolicyActivity are found and clicked by their text. The policy row must open the
 * shipped policy page, the permissions row must start SystemPermissionActivity, and the export row
 * must start DeviceExportSelectActivity. In the picker, picking the first two devices enables its
 * right-hand button, which starts DeviceExportInfoActivity. That screen's button must write one
 * new file to the external documents folder naming the two cameras added first and their serial
 * numbers.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.base.util.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15: the privacy centre opens the privacy policy the app ships, lists the app's permissions and exports the settings of the devices
 * picked from the account's own fifteen devices (two: read from the cloud in one batch) to a text
 * file; Next and Export stay on screen above the long lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Job15PrivacyExportTest {

    @Test
    public void pickedDeviceSettingsAreExportedToAFile() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("privacy");
        String sn = s.addCamera("Porch camera");
        String sn2 = s.addCamera("Garage camera");
        // i runs from 3 to 15, adding thirteen more cameras for fifteen in all; the picker's wait
        // below counts on exactly this number.
        for (int i = 3; i <= 15; i++) {
            s.addCamera("Camera " + i);
        }
        Application app = RuntimeEnvironment.getApplication();

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Clears activities started while the centre was set up, so getNextStartedActivity below
        // returns screens started by the taps.
        shadowOf(app).clearNextStartedActivities();
        // Advances the main looper by two seconds, running posted and delayed work before the next
        // row is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View rows = privacy.getWindow().getDecorView();
        // The assertion fails if no row with this text was found and clicked; the decor view holds
        // every row of the centre.
        assertTrue(Views.click(rows, app.getString(R.string.com_privacy_policy)));
        assertTrue(AgreementPage.opened(app, app.getString(R.string.com_user_agreement)).contains("Acmecam Smart device Privacy Policy"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(Views.click(rows, app.getString(R.string.start_system_permission)));
        // getNextStartedActivity removes the intent it returns, so the next call after the export
        // tap sees the picker instead.
        Intent permissions = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemPermissionActivity.class.getName(), permissions.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(SystemPermissionActivity.class, permissions).setup().get().isFinishing());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(Views.click(rows, app.getString(R.string.privacy_export_device_info)));
        Intent select = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceExportSelectActivity.class.getName(), select.getComponent().getClassName());
        DeviceExportSelectActivity picker = Robolectric.buildActivity(DeviceExportSelectActivity.class, select).setup().get();
        Views.assertTitle(picker, app.getString(R.string.cloud_service_bind_select_device));
        RecyclerView devices = picker.findViewById(R.id.recyclerView);
        // The list fills from the cloud asynchronously; after all fifteen rows are in, idling lays
        // out the view holders that findViewHolderForAdapterPosition needs.
        MsgCloudSession.await(() -> devices.getAdapter().getItemCount() == 15);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // rightText is the picker's Next, which must stay disabled until at least one device is
        // picked.
        assertFalse("nothing picked yet", picker.rightText.isEnabled());
        Views.tap(devices.findViewHolderForAdapterPosition(0).itemView);
        Views.tap(devices.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(picker.rightText.isEnabled());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Views.tap(picker.rightText);
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceExportInfoActivity.class.getName(), info.getComponent().getClassName());

        DeviceExportInfoActivity export = Robolectric.buildActivity(DeviceExportInfoActivity.class, info).setup().get();
        // Waits until Export becomes enabled before tapping it.
        MsgCloudSession.await(() -> export.rightText.isEnabled());
        Views.assertTitle(export, app.getString(R.string.device_setting_info));
        File dir = new File(FileUtil.getExternalDocumentsPath());
        // listFiles gives null when the folder doesn't exist yet, which the count below treats as
        // zero files.
        File[] before = dir.listFiles();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Views.tap(export.rightText);
        File[] after = dir.listFiles();
        assertNotNull(after);
        // Exactly one new file is expected: for example, 3 files before means 4 after.
        assertEquals((before == null ? 0 : before.length) + 1, after.length);
        // Takes the newest file by last-modified time as the export; because of >=, on equal times
        // the later one in the listing wins.
        File written = after[0];
        for (File f : after) {
            if (f.lastModified() >= written.lastModified()) {
                written = f;
            }
        }
        String text = new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8);
        // Passing text as the message shows the file's content when a name or serial is missing.
        assertTrue(text, text.contains("Porch camera") && text.contains(sn));
        assertTrue(text, text.contains("Garage camera") && text.contains(sn2));
    }
}
