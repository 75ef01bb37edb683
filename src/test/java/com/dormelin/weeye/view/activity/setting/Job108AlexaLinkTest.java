package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 108: the code the Alexa app hands back links the account in the cloud; unlinking drops the
 * link, and a second unlink is refused as there is nothing left to drop.
 */
@RunWith(RobolectricTestRunner.class)
public class Job108AlexaLinkTest {

    @Test
    public void linkThenUnlink() throws Exception {
        SettingsStandIn.accountWithCamera();
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/alexa/link?code=amzn-code-1"));
        AlexaActivity activity = Robolectric.buildActivity(AlexaActivity.class, back).setup().get();
        String linked = activity.getString(R.string.start_alexa_linked);
        SettingsStandIn.await(() -> linked.equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.tv_unlink).performClick();
        String unlinked = activity.getString(R.string.start_alexa_unlinked);
        SettingsStandIn.await(() -> unlinked.equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        activity.findViewById(R.id.tv_unlink).performClick();
        SettingsStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(CommonUtils.getRequestDesc(activity, 1007), ShadowToast.getTextOfLatestToast());
    }
}
