package com.dormelin.weeye.tuya.scene;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A scene list page the system recreates keeps showing the same kind of scenes. */
@RunWith(RobolectricTestRunner.class)
public class SceneTypeFragmentTest {

    @Test
    public void recreatedPageKeepsItsType() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SceneTypeFragment(1), "page").commitNow();
        controller.recreate();
        SceneTypeFragment page = (SceneTypeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("page");
        assertEquals(1, page.getType());
    }
}
