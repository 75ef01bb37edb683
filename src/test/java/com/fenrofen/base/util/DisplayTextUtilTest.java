/*
 * Checks density conversions and how StrUtil treats blank text and the literal text null.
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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayTextUtilTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpAndSpScaleWithDensity() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(39, DisplayUtil.dip2px(context, 13f));
        assertEquals(36, DisplayUtil.sp2px(context, 12f));
        assertEquals(13, DisplayUtil.px2dip(context, 39f));
    }

    @Test
    public void serverNullTextCountsAsNoValue() {
        // Surrounding spaces are ignored, so " null " counts as no value, while "0.00" is real
        // data.
        assertTrue(StrUtil.isNull(" null "));
        assertTrue(StrUtil.isNull(""));
        assertFalse(StrUtil.isNull("0.00"));
        assertTrue(StrUtil.isNotNull("Front door"));
    }
}
