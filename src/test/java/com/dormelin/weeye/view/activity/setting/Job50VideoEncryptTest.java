package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 50: the video password of a camera is set from the encryption screen; the device (through
 * the cloud) keeps it only when it is valid and typed twice alike, and the screen then shows the
 * encryption on.
 */
@RunWith(RobolectricTestRunner.class)
public class Job50VideoEncryptTest {

    @Test
    public void passwordIsSetThroughTheEncryptionScreen() throws Exception {
        String sn = SettingsStandIn.accountWithCamera().getSnNum();
        ActivityController<VideoEncryptActivity> encrypt = Robolectric.buildActivity(VideoEncryptActivity.class).setup();
        TextView status = encrypt.get().findViewById(R.id.tv_encrypt_status);
        assertEquals(encrypt.get().getString(R.string.device_video_encrypt_off), status.getText().toString());

        Views.tap(encrypt.get().findViewById(R.id.tv_set_pwd));
        Intent next = shadowOf(encrypt.get()).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // A camera with no password yet is sent to the first-time form, so the extra must be
        // false; the default true makes a missing extra fail too.
        assertFalse(next.getBooleanExtra("isReset", true));
        // The encryption screen is paused while the password screen runs and resumed afterwards,
        // so the resume is what brings in the new status.
        encrypt.pause();

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().visible().get();
        Views.assertTitle(set, set.getString(R.string.device_set_pwd));
        EditText pwd = set.findViewById(R.id.clear_pwd);
        EditText again = set.findViewById(R.id.clear_pwd_config);

        // letters only: refused before anything is sent
        Views.tap(pwd);
        pwd.setText("abcdefgh");
        Views.tap(again);
        again.setText("abcdefgh");
        submit(set);
        // A refused password keeps the form open for another try.
        assertFalse(set.isFinishing());
        assertFalse(SettingsStandIn.cloudRead("getVidePwd").getAsJsonObject("result").has("videoPwd"));

        // valid, but typed differently the second time
        pwd.setText("abcd1234");
        // The two entries differ only in their last two characters, so the match check alone
        // refuses it.
        again.setText("abcd1243");
        submit(set);
        assertFalse(set.isFinishing());
        assertFalse(SettingsStandIn.cloudRead("getVidePwd").getAsJsonObject("result").has("videoPwd"));

        // Only the second field changes; the first still holds "abcd1234" from the attempt before.
        again.setText("abcd1234");
        submit(set);
        SettingsStandIn.await(set::isFinishing);
        assertEquals("abcd1234", SettingsStandIn.cloudRead("getVidePwd").getAsJsonObject("result").get("videoPwd").getAsString());
        // The key is the flag name followed by the serial, and it defaults to 0, so 1 can only
        // come from this save for this camera.
        assertEquals(1, MMKVUtil.getIntData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + sn, 0));

        encrypt.resume();
        SettingsStandIn.await(() -> status.getText().toString().equals(encrypt.get().getString(R.string.device_video_encrypt_on)));
        assertEquals(encrypt.get().getString(R.string.device_video_encrypt_change),
                ((TextView) encrypt.get().findViewById(R.id.tv_set_pwd)).getText().toString());
        Views.tap(encrypt.get().findViewById(R.id.tv_set_pwd));
        // Once a password is set, the same button leads to the change form.
        assertTrue(shadowOf(encrypt.get()).getNextStartedActivity().getBooleanExtra("isReset", false));
    }

    @Test
    public void changingNeedsTheOldPassword() throws Exception {
        SettingsStandIn.accountWithCamera();
        // The change form is opened with only the two new fields filled, so the check that needs
        // the old password refuses it.
        Intent intent = new Intent().putExtra("isReset", true);
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        ((EditText) set.findViewById(R.id.clear_pwd)).setText("wxyz9876");
        ((EditText) set.findViewById(R.id.clear_pwd_config)).setText("wxyz9876");
        submit(set);
        assertFalse(set.isFinishing());
        assertFalse(SettingsStandIn.cloudRead("getVidePwd").getAsJsonObject("result").has("videoPwd"));
    }

    /**
     * Each call idles the main looper for 2 seconds first, so three submits in a row are not taken
     * for a double click.
     */
    private static void submit(SetPasswordActivity set) {
        // the submit button ignores a second press within the double-click interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Views.tap(set.findViewById(R.id.pps_submit));
    }
}
