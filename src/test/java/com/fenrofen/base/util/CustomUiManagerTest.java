/*
 * Checks the flavor flags this build reports, and that a cloud config, once saved, overrides the
 * built-in feature defaults.
 */
package com.fenrofen.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomUiManagerTest {

    @Test
    public void buildIsArentiAndCloudConfigSwitchesFeatures() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(CustomUiManager.isArenti());
        assertFalse(CustomUiManager.isLaxihub() || CustomUiManager.isFenrofen());
        // Before any config is saved the defaults hold: add-device voice reads 1, and there are
        // three selected-state menu icons.
        assertEquals(1, CustomUiManager.getAddDeviceVoice(context));
        assertEquals(3, CustomUiManager.mainMenuSelectIcon().length);

        // Saving with version 5 replaces the defaults: addDeviceVoice 0 turns the voice off, and
        // the version and FAQ URL read back as stored.
        CustomUiManager.saveCloudConfig(context, 5, "{\"addDeviceVoice\":0,\"showStore\":1,\"urlFAQ\":\"http://127.0.0.1/faq\"}");
        assertEquals(0, CustomUiManager.getAddDeviceVoice(context));
        assertEquals(5, CustomUiManager.getCloudConfigVersion(context));
        assertEquals("http://127.0.0.1/faq", CustomUiManager.getCustomUrlFAQ(context));
        // the store tab joins home, messages and me
        assertEquals(4, CustomUiManager.mainMenuNormalIcon().length);
    }

    @Test
    public void phoneRegistrationOnlyInChina() {
        // CN is expected to allow phone registration and US not.
        assertTrue(CustomUiManager.isSupportPhoneRegister("CN"));
        assertFalse(CustomUiManager.isSupportPhoneRegister("US"));
    }
}
