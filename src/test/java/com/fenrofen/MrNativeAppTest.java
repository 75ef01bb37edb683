/*
 * MrNativeApp.setClientInfo passes its values on to the native layer only when none is empty.
 * DeviceStandIn counts the app-info calls it receives and keeps each value under its type key, so
 * the test compares counts before and after each call.
 */
package com.fenrofen;

import static org.junit.Assert.assertEquals;

import com.dormelin.soloader.DeviceStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MrNativeAppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void setClientInfoSendsAllThreeOrNothing() {
        String logDir = tmp.getRoot() + "/playlog";
        // The count is read first because it may already hold calls from earlier setup. Only the
        // difference is asserted, for example 4 before, then 4 after the empty call and 7 after
        // the full one.
        int before = DeviceStandIn.appInfoCalls();
        MrNativeApp.setClientInfo("Pixel", "", logDir);
        assertEquals(before, DeviceStandIn.appInfoCalls());

        MrNativeApp.setClientInfo("Pixel", "15", logDir);
        assertEquals(before + 3, DeviceStandIn.appInfoCalls());
        assertEquals("Pixel", DeviceStandIn.appInfo(MrNativeApp.TYPE_GLOBAL_INFO_DEVICE_MODEL));
        assertEquals(logDir, DeviceStandIn.appInfo(MrNativeApp.TYPE_GLOBAL_INFO_LOG_DIR));
    }
}
