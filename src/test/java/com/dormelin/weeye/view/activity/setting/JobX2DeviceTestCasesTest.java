/*
 * Walks the automated device test-case screens. The case list hands the chosen case type to the
 * device-choice screen, which refuses to run until both a device and a run length are set. It then
 * stores the case in TestDatabase, starts the video screen, and its report list shows one report.
 * The device list comes from the preference cache, so the cache must be filled before the screens
 * are built.
 */
package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelin.tools.Views;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.test.CaseListActivity;
import com.dormelin.weeye.test.CaseSelectDeviceActivity;
import com.dormelin.weeye.test.ReportListActivity;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.TestDatabase;
import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job x2: the automated device test cases. The case list opens the device choice for a case; a
 * case needs a chosen device and its run length, is stored, and its report is listed for the device.
 */
@RunWith(RobolectricTestRunner.class)
public class JobX2DeviceTestCasesTest {

    @Test
    public void stabilityCaseIsStoredForTheChosenDeviceAndReported() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        List<CameraInfo> devices = new ArrayList<>();
        devices.add(camera);
        // The device-choice screen lists these cached devices, so with one camera cached it shows
        // exactly one row.
        Preference.getPreference().setCacheDeviceList(devices);

        CaseListActivity list = Robolectric.buildActivity(CaseListActivity.class).setup().get();
        RecyclerView cases = list.findViewById(R.id.recyclerView);
        // The list holds one row per TestCaseType value, so this count follows the enum.
        assertEquals(TestCaseType.values().length, cases.getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Position 0 is expected to carry PREVIEW_STABILITY, which the intent's test_case_type
        // extra then confirms.
        Views.tap(cases.findViewHolderForAdapterPosition(0).itemView);
        Intent select = shadowOf(list).getNextStartedActivity();
        assertEquals(CaseSelectDeviceActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(TestCaseType.PREVIEW_STABILITY, select.getSerializableExtra("test_case_type"));

        CaseSelectDeviceActivity screen = Robolectric.buildActivity(CaseSelectDeviceActivity.class, select).setup().get();
        View execute = screen.findViewById(R.id.tv_execute_case);
        // no device chosen yet: refused, nothing stored
        Views.tap(execute);
        // The toast is matched by its literal text rather than a string resource, so this line
        // must change whenever the screen's wording does.
        assertEquals("请先选择设备", ShadowToast.getTextOfLatestToast());
        RecyclerView deviceRows = screen.findViewById(R.id.recyclerView);
        assertEquals(1, deviceRows.getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Views.tap(deviceRows.findViewHolderForAdapterPosition(0).itemView);
        // a device but no run length: refused
        Views.tap(execute);
        assertEquals("请选择测试时间！", ShadowToast.getTextOfLatestToast());
        // Neither refusal may leave a row in the case table for this case type and device.
        assertTrue(TestDatabase.getInstance(RuntimeEnvironment.getApplication()).getCaseDao()
                .findDeviceCase(TestCaseType.PREVIEW_STABILITY.getType(), camera.getDeviceID()).isEmpty());

        ((EditText) screen.findViewById(R.id.et_test_duration)).setText("2");
        Views.tap(execute);
        // Storing happens off the main flow, so the test polls until the row appears.
        SettingsStandIn.await(() -> !TestDatabase.getInstance(RuntimeEnvironment.getApplication()).getCaseDao()
                .findDeviceCase(TestCaseType.PREVIEW_STABILITY.getType(), camera.getDeviceID()).isEmpty());
        // the stored case runs on the device's video screen, which opens after the case is stored
        SettingsStandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The video screen's class is named here as a string, so renaming or moving that class
        // breaks this check.
        assertEquals("com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The report list is started from the same screen, after the case has been stored.
        Views.tap(screen.findViewById(R.id.tv_view_report));
        Intent reports = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportListActivity.class.getName(), reports.getComponent().getClassName());
        ReportListActivity reportList = Robolectric.buildActivity(ReportListActivity.class, reports).setup().get();
        RecyclerView reportRows = reportList.findViewById(R.id.recyclerView);
        // The list becomes visible only after its reports load; the one stored case gives exactly
        // one row.
        SettingsStandIn.await(() -> reportRows.getVisibility() == View.VISIBLE);
        assertEquals(1, reportRows.getAdapter().getItemCount());
    }
}
