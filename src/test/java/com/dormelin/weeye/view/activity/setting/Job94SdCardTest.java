package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job 94: storage and recording from the hub: the camera's card shows, recording is switched on
 * on the device, the days kept are picked and kept, the card is formatted to its end as the device
 * reports its progress; after the screen closes the SDK still reads the camera through the cloud, and
 * the screen opened again shows the card.
 */
@RunWith(RobolectricTestRunner.class)
public class Job94SdCardTest {

    @Test
    public void cardShownRecordingAndDaysKept() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"sd\":1,\"ren\":1,\"rdd\":1,\"evs\":1}");
        SdCardActivity sd = SettingsStandIn.entry(hub, R.string.device_setting_sdcard_recording_management, SdCardActivity.class);
        TextView capacity = sd.findViewById(R.id.tv_capacity);
        SettingsStandIn.await(() -> "32768".contentEquals(capacity.getText()));
        SwitchButton recording = sd.findViewById(R.id.switch_record_toggle);
        assertTrue(recording.isEnabled());
        SettingsStandIn.tap(recording);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getSdRecordEnable() == 1 && recording.isEnabled());

        SettingsStandIn.tap(sd.findViewById(R.id.layout_days));
        SdDaysActivity days = SettingsStandIn.open(sd, SdDaysActivity.class);
        SettingsStandIn.tap(days.findViewById(R.id.layout_days));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rv_list);
        list.scrollToPosition(24);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsStandIn.tap(list.findViewHolderForAdapterPosition(24).itemView); // 30 down to 1: the 24th is 7
        SettingsStandIn.tap(picker.findViewById(R.id.tv_sure));
        assertEquals("7", ((TextView) days.findViewById(R.id.tv_days)).getText().toString());
        SettingsStandIn.tap(days.findViewById(R.id.tv_save));
        SettingsStandIn.await(days::isFinishing);
        assertEquals(7, SettingsStandIn.readParams().getSdMaxDays());

        TextView format = sd.findViewById(R.id.btn_format);
        SettingsStandIn.await(() -> FenrofenUser.getInstance().isMqttConnected(3));
        SettingsStandIn.tap(format);
        SettingsStandIn.tap(ShadowDialog.getLatestDialog().findViewById(com.fenrofen.base.R.id.positiveButton));
        SettingsStandIn.await(() -> {
            // the screen asks for the progress on its clock, the device reports it on its own
            CloudTestSupport.step(Duration.ofMillis(100));
            return sd.getString(R.string.com_done).contentEquals(format.getText());
        });
        assertEquals(View.GONE, sd.findViewById(R.id.update_progress).getVisibility());

        // the screen puts its copy of the camera back when it closes: the camera stays an IoT one
        // with its card, so the screen opened again from the hub shows the card and its recording
        sd.finish();
        assertTrue(FenrofenUser.getInstance().isIothub(FenrofenUser.getInstance().getCameraInfo()));
        assertEquals(7, SettingsStandIn.readParams().getSdMaxDays());
        SdCardActivity again = SettingsStandIn.entry(hub, R.string.device_setting_sdcard_recording_management, SdCardActivity.class);
        SettingsStandIn.await(() -> "32768".contentEquals(((TextView) again.findViewById(R.id.tv_capacity)).getText()));
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_record_toggle)).isChecked());
    }

    @Test
    public void recordingIsSwitchedOnWhenTheCardShowsItsStatus() throws Exception {
        // a camera that reports its card's status (sds): the status row is shown
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"sd\":1,\"ren\":1,\"sds\":1}");
        SdCardActivity sd = SettingsStandIn.entry(hub, R.string.device_setting_sdcard_recording_management, SdCardActivity.class);
        TextView status = sd.findViewById(R.id.tv_sdcard_status);
        SettingsStandIn.await(() -> sd.getString(R.string.device_sdcard_status_1).contentEquals(status.getText()));
        SwitchButton recording = sd.findViewById(R.id.switch_record_toggle);
        assertTrue(recording.isEnabled());
        SettingsStandIn.tap(recording);
        SettingsStandIn.await(() -> SettingsStandIn.readParams().getSdRecordEnable() == 1);
    }
}
