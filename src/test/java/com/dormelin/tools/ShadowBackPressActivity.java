package com.dormelin.tools;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * System Back as Android handles it for a screen that is no task's launcher root: the system asks
 * the activity to finish (ActivityClient.onBackPressed, then finishAfterTransition), so the
 * screen's own finish() runs. Robolectric's ShadowActivity only marks the activity finished,
 * which skips it.
 */
@Implements(Activity.class)
public class ShadowBackPressActivity extends ShadowActivity {

    @Implementation
    @Override
    protected void onBackPressed() {
        realActivity.finishAfterTransition();
    }
}
