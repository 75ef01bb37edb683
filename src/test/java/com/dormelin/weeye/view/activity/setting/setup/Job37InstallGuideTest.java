/*
 * Drives the installation guide screen under Robolectric. open builds a CameraInfo with a device
 * type and the can_add_to_base flag, puts both in the launch intent and returns the activity after
 * setup. The doorbell test pages through the six-page pager with the next button, idling the main
 * looper after each tap so the page change is applied before it is checked. It then expects the
 * last tap to start the placement screen with the device type and to finish the guide. The second
 * test opens the same type with and without the flag and compares the outcomes.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 37: after a doorbell is added its installation guide walks through the steps, and the last
 * step hands on to the placement screen; a base station without a base to join gets no guide.
 */
@RunWith(RobolectricTestRunner.class)
public class Job37InstallGuideTest {

    @Test
    public void doorbellGuideStepsThroughToPlacement() {
        // Type 4 opens the guide even with can_add_to_base false, unlike type 1 in the other test.
        GuideRightPlacePicActivity guide = open(4, false);
        Views.assertTitle(guide, guide.getString(R.string.device_setting_installation_guide));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_vp2).getVisibility());
        ViewPager steps = guide.findViewById(R.id.viewPager2);
        assertEquals(6, steps.getAdapter().getCount());
        // Five taps move from page 0 to page 5, and after tap i the pager must sit on page i. With
        // six pages the loop therefore ends on the last page while the screen is still open.
        for (int i = 1; i < 6; i++) {
            Views.tap(guide.findViewById(R.id.tv_next_vp2));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, steps.getCurrentItem());
        }
        assertFalse(guide.isFinishing());
        // A tap on the last page no longer pages: it must start the next screen and finish this
        // one.
        Views.tap(guide.findViewById(R.id.tv_next_vp2));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(GuideRightPlaceActivity.class.getName(), next.getComponent().getClassName());
        // The type travels under deviceTypeID, and the default 0 would show the extra was dropped.
        assertEquals(4, next.getIntExtra("deviceTypeID", 0));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void cameraWithoutBaseGetsNoGuide() {
        // Type 1 without the flag finishes during setup, so no guide is shown. With the flag the
        // same type stays open and shows the ll_vp layout.
        assertTrue(open(1, false).isFinishing());
        GuideRightPlacePicActivity withBase = open(1, true);
        assertFalse(withBase.isFinishing());
        assertEquals(View.VISIBLE, withBase.findViewById(R.id.ll_vp).getVisibility());
    }

    private static GuideRightPlacePicActivity open(int type, boolean canAddToBase) {
        CameraInfo camera = new CameraInfo();
        // The serial embeds the type, so each opened device gets its own, e.g. SN371 or SN374.
        camera.setSnNum("SN37" + type);
        camera.setDevTypeID(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideRightPlacePicActivity.class)
                .putExtra("cameraInfo", camera).putExtra("can_add_to_base", canAddToBase);
        return Robolectric.buildActivity(GuideRightPlacePicActivity.class, intent).setup().get();
    }
}
