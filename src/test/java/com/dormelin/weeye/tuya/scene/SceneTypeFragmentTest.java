package com.dormelin.weeye.tuya.scene;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scene list page the system recreates keeps showing the same kind of scenes. */
@RunWith(RobolectricTestRunner.class)
public class SceneTypeFragmentTest {

    @Test
    public void recreatedPageKeepsItsType() {
        SceneTypeFragment page = new SceneTypeFragment(1);
        // what the fragment manager does when it restores the page
        SceneTypeFragment restored = (SceneTypeFragment) new FragmentFactory()
                .instantiate(getClass().getClassLoader(), SceneTypeFragment.class.getName());
        restored.setArguments(page.getArguments());
        assertEquals(1, restored.getType());
    }
}
