package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.transfer.AccountVerificationActivity;
import com.fenrofen.base.view.SwitchButton2;
import com.fenrofen.base.view.VerifyEditText;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the settings jobs 83, 86, 93, 94 and 106 rest on: what each screen refuses, and the branch a camera's abilities pick. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsRulesTest {

    @Test
    public void wifiNeedsANameAndAPassword() {
        WifiConnectActivity connect = Robolectric.buildActivity(WifiConnectActivity.class).setup().get();
        // With both fields empty, the name check comes first, so its toast is the one shown.
        SettingsStandIn.tap(connect.findViewById(R.id.btn_connect));
        assertEquals(connect.getString(R.string.toast_ssid_null), ShadowToast.getTextOfLatestToast());
        ((EditText) connect.findViewById(R.id.wifi_name_et)).setText("Attic");
        ((EditText) connect.findViewById(R.id.pwd_et)).setText("");
        SettingsStandIn.tap(connect.findViewById(R.id.btn_connect));
        // A name with an empty password is the second refusal, and in neither case may the screen
        // close.
        assertEquals(connect.getString(R.string.toast_null_password), ShadowToast.getTextOfLatestToast());
        assertFalse(connect.isFinishing());
    }

    @Test
    public void dayRecordingIsRefusedWhileTheWorkModeKeepsTheCameraAsleep() throws Exception {
        // lwm 2: a camera whose work mode (not 3, always awake) rules day recording out
        SettingsStandIn.accountWithCamera("{\"ver\":57,\"rec\":0,\"lwm\":2}");
        SdCardActivity activity = Robolectric.buildActivity(SdCardActivity.class).setup().get();
        SwitchButton2 day = activity.findViewById(R.id.switch_day_record);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_work_mode).getVisibility());
        SettingsStandIn.tap(day);
        // The tap is answered with a dialog carrying the work-mode description instead of a
        // change.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Views.find(dialog.getWindow().getDecorView(), activity.getString(R.string.com_work_mode_set_desc)));
        assertFalse(day.isChecked());
        // The switch stays off and the device still reports record type 0.
        assertEquals(0, SettingsStandIn.readParams().getSdRecordType());
    }

    @Test
    public void cloudAiWithoutAPlanIsOfferedAsAnUpgrade() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera("{\"cai\":\"[1,2]\"}");
        // The screen reads the camera and the trial status from these extras; trial status 0 is
        // the no-plan case under test.
        Intent intent = new Intent().putExtra("cameraInfo", camera).putExtra("aiTrialStatus", 0);
        AiAnalyzeCategoryActivity activity = Robolectric.buildActivity(AiAnalyzeCategoryActivity.class, intent).setup().get();
        RecyclerView upgrade = activity.findViewById(R.id.recyclerViewUpgrade);
        SettingsStandIn.await(() -> upgrade.getVisibility() == View.VISIBLE && upgrade.getAdapter() != null);
        // Two upgrade rows are expected, as many as the values in the cai array given above.
        assertEquals(2, upgrade.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutTopBuy).getVisibility());
        assertEquals(activity.getString(R.string.cloud_service_go_buy),
                ((TextView) activity.findViewById(R.id.tv_total_buy)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewPicture).getVisibility());
    }

    @Test
    public void aWrongCodeDoesNotConfirmTheTransfer() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        String account = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        Intent intent = new Intent().putExtra("account", account).putExtra("cameraInfo", camera);
        AccountVerificationActivity verification = Robolectric.buildActivity(AccountVerificationActivity.class, intent).setup().get();
        VerifyEditText code = verification.findViewById(R.id.etCode);
        // When the code field is not shown at first, the right-hand title text is tapped before a
        // code is requested.
        if (code.getVisibility() != View.VISIBLE) {
            SettingsStandIn.tap(verification.rightText);
        }
        SettingsStandIn.tap(verification.findViewById(R.id.tvGetCode));
        SettingsStandIn.await(() -> SettingsStandIn.cloud.cloud.getStore().lastCodeFor(account) != null);
        String sent = SettingsStandIn.cloud.cloud.getStore().lastCodeFor(account);
        // Types a code that must differ from the real one: if 000000 was sent, 111111 is typed,
        // otherwise 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        View error = verification.findViewById(R.id.tvError);
        // The full code is checked as soon as it is typed; no confirm button is tapped.
        SettingsStandIn.await(() -> error.getVisibility() == View.VISIBLE);
        // A wrong code must not start the next screen of the transfer.
        assertNull(shadowOf(verification).getNextStartedActivity());
    }

    @Test
    public void hubDeletesTheCameraAndTheCloudForgetsIt() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        CameraSettingActivity hub = Robolectric.buildActivity(CameraSettingActivity.class,
                new Intent().putExtra("cameraInfo", camera)).setup().get();
        SettingsStandIn.tap(hub.findViewById(R.id.btn_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        VerifyEditText typed = confirm.findViewById(R.id.et_code);
        // The confirm dialog comes in two forms, and only one of them has a code field.
        if (typed != null) {
            // the check variant: the four digits it shows are typed back
            String shown = ((TextView) confirm.findViewById(R.id.tv_des)).getText().toString();
            // The last four characters of the description are typed back; for text ending in 4821,
            // 4821 is typed.
            typed.setText(shown.substring(shown.length() - 4));
        }
        SettingsStandIn.tap(confirm.findViewById(R.id.tv_confirm));
        SettingsStandIn.await(hub::isFinishing);
        // Holds either the device list or the error code, whichever callback runs.
        AtomicReference<Object> out = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice devices) {
                // A missing list is read as empty, so a reply without the field still counts as
                // the camera being gone.
                out.set(devices.getIpcs() == null ? new java.util.ArrayList<>() : devices.getIpcs());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                out.set(errCode);
            }
        });
        SettingsStandIn.await(() -> out.get() != null);
        // An error code is not a List, so the check fails and prints the code.
        assertTrue(String.valueOf(out.get()), out.get() instanceof List && ((List<?>) out.get()).isEmpty());
    }
}
