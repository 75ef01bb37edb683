/*
 * Checks FenrofenDeviceUtil's classification of CameraInfo objects parsed from minimal JSON, so
 * only the fields under test are set. It also checks MMKVUtil's delete list of keys kept under
 * MMKV_LOGIN_OUT_CLEAR and the per-key timestamp that isOverTime compares.
 */
package com.fenrofen.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules the device screens branch on: which kind of device a CameraInfo is, and the cache keys
 * that logout clears.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest {

    private static CameraInfo device(String json) {
        return GsonUtil.fromJson(json, CameraInfo.class);
    }

    @Test
    public void nvrChannelsAndFourGCamerasUseTheFourGSignalDisplay() {
        // devTypeID 11 with an nvrChannelId counts as a channel; without one it is the recorder
        // itself. devTypeID 7 counts as 4G, and devTypeID 3 is neither.
        CameraInfo channel = device("{\"devTypeID\":11,\"nvrChannelId\":2}");
        CameraInfo recorder = device("{\"devTypeID\":11}");
        CameraInfo fourG = device("{\"devTypeID\":7}");
        CameraInfo wifi = device("{\"devTypeID\":3}");

        assertTrue(FenrofenDeviceUtil.isNvrOrBaseChannel(channel));
        assertFalse(FenrofenDeviceUtil.isNvrOrBaseChannel(recorder));
        assertTrue(FenrofenDeviceUtil.isNvrOrBaseNeutral(recorder));
        assertTrue(FenrofenDeviceUtil.is4GOrChannel(channel));
        assertTrue(FenrofenDeviceUtil.is4GOrChannel(fourG));
        assertFalse(FenrofenDeviceUtil.is4GOrChannel(wifi));
        // deviceIDs are joined in list order with a bare comma between them.
        assertEquals("3,9", FenrofenDeviceUtil.getDeviceIdList(java.util.Arrays.asList(
                device("{\"deviceID\":\"3\"}"), device("{\"deviceID\":\"9\"}"))));
    }

    @Test
    public void keysAddedToTheDeleteListAreClearedAtLogout() {
        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + "SN1", "secret");
        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + "SN1");
        // Adding the same key twice keeps it once, as the next assertion shows.
        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + "SN1");

        assertEquals(MMKVUtil.DEVICE_VIDEO_PASSWORD + "SN1", MMKVUtil.getData(MMKVUtil.MMKV_LOGIN_OUT_CLEAR));
        // The stored list is split on commas and every key in it is deleted.
        MMKVUtil.deleteData(MMKVUtil.getData(MMKVUtil.MMKV_LOGIN_OUT_CLEAR).split(","));
        assertNull(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + "SN1"));
    }

    @Test
    public void aPromptShownTodayIsNotOverTimeUntilReset() {
        MMKVUtil.setCurrentTime("DISCOUNT_DIALOG_1");
        assertFalse(MMKVUtil.isOverTime("DISCOUNT_DIALOG_1"));
        // A stored time of 0 makes the prompt count as over time again.
        MMKVUtil.setCurrentTime("DISCOUNT_DIALOG_1", 0L);
        assertTrue(MMKVUtil.isOverTime("DISCOUNT_DIALOG_1"));
    }
}
