/*
 * Checks that the network diagnosis screen starts playback and fills in the signal-strength text.
 * The screen is opened for a camera added to a freshly registered FamilyCloud account. The account
 * and the serial carry System.nanoTime so that repeated runs never reuse them, and tearDown stops
 * the cloud after every test. The wait loop advances CloudTestSupport by 100 ms per poll so the
 * cloud side can progress between checks. Once it ends, the loading view and the refresh button
 * must be gone and the advice text present.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.CameraInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 51: the network diagnosis of a camera on the account plays its live picture and shows the
 * signal strength the camera reports, with the advice for that level.
 */
@RunWith(RobolectricTestRunner.class)
public class Job51NetworkDiagnosticTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void diagnosisPlaysAndShowsTheSignal() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("diag" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice("SN-51-" + System.nanoTime());
        CameraInfo camera = FamilyCloud.firstCamera();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkDiagnosticActivity.class)
                .putExtra("cameraInfo", camera);
        NetworkDiagnosticActivity diagnosis = Robolectric.buildActivity(NetworkDiagnosticActivity.class, intent)
                .setup().visible().get();
        assertFalse(diagnosis.isFinishing());
        TextView strength = diagnosis.findViewById(R.id.tv_desc_wifi_strength);
        // Both conditions are polled together, because play success alone could leave the strength
        // text still empty when the assertions run.
        FamilyCloud.await(() -> {
            CloudTestSupport.step(Duration.ofMillis(100));
            return diagnosis.getPresenter().isPlaySuccess && strength.getText().length() > 0;
        });
        assertEquals(View.GONE, diagnosis.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, diagnosis.findViewById(R.id.btn_refresh).getVisibility());
        assertTrue(((TextView) diagnosis.findViewById(R.id.tv_desc_content)).getText().length() > 0);
    }
}
