package com.dormelin.weeye.view.activity.setting.chime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.device.nvr.NvrStandIn;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;

import com.google.gson.JsonPrimitive;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 110: the chime's screen lists the bells that ring it (none yet), and its settings rename it
 * on the cloud and lead to its firmware, where a newer release is offered, and to its SD card.
 */
@RunWith(RobolectricTestRunner.class)
public class Job110ChimeTest {

    @Test
    public void chimeWithoutBellsAndItsSettingsRenameIt() throws Exception {
        CameraInfo chime = NvrStandIn.accountWithNvr("{\"deviceName\":\"Chime\"}", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChimeMainActivity.class).putExtra("cameraInfo", chime);
        ChimeMainActivity main = Robolectric.buildActivity(ChimeMainActivity.class, intent).setup().get();
        NvrStandIn.await(() -> main.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_no_devices).getVisibility());

        ChimeSettingActivity settings = Robolectric.buildActivity(ChimeSettingActivity.class).setup().get();
        EditText name = settings.findViewById(R.id.et_device_name);
        assertEquals("Chime", name.getText().toString());
        name.setText("  ");
        settings.findViewById(R.id.rl_nickname).performClick();
        assertEquals(settings.getString(R.string.toast_null_nickname), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        name.setText("Hall chime");
        settings.findViewById(R.id.rl_nickname).performClick();
        NvrStandIn.await(() -> settings.getString(R.string.device_update_name_success).equals(ShadowToast.getTextOfLatestToast()));
        AtomicReference<String> listed = new AtomicReference<>();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice devices) {
                listed.set(devices.getIpcs().get(0).getDeviceName());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                listed.set("error " + errCode);
            }
        });
        NvrStandIn.await(() -> listed.get() != null);
        assertEquals("Hall chime", listed.get());

        // the chime's firmware: the operator offers a newer one, which the version screen shows
        NvrStandIn.report(chime.getSnNum(), "firmwareCode", new JsonPrimitive("CHIME-1.0.0"));
        NvrStandIn.cloud.cloud.getStore().addCatalogEntry("firmware",
                "{\"newVersion\":\"2.0.0\",\"upgradeUrl\":\"http://127.0.0.1/chime.bin\",\"upgradeDescription\":\"Louder rings\"}");
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.rl_firmware).performClick();
        NvrStandIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent versionIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChimeVersionActivity.class.getName(), versionIntent.getComponent().getClassName());
        ChimeVersionActivity version = Robolectric.buildActivity(ChimeVersionActivity.class, versionIntent).setup().get();
        TextView newVersion = version.findViewById(R.id.tv_new_version);
        NvrStandIn.await(() -> "2.0.0".equals(newVersion.getText().toString()));
        assertEquals("1.0.0", ((TextView) version.findViewById(R.id.tv_current_version)).getText().toString());
        assertEquals(View.VISIBLE, version.findViewById(R.id.btn_update).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.rl_sdManage).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChimeSDFormatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(chime.getSnNum(), ((CameraInfo) next.getSerializableExtra("chimeInfo")).getSnNum());
    }
}
