package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.BaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 108: the link the Alexa app returns with opens the Alexa screen, whose code links the account in the cloud; unlinking drops the
 * link, and a second unlink is refused as there is nothing left to drop. A lock's Google Home PIN reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class Job108AlexaLinkTest {

    @Test
    public void linkThenUnlink() throws Exception {
        SettingsStandIn.hubFromHome("{}");
        // the Alexa app returns the user with a link to the app; the system finds the screen it opens
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("com.arenti.smartlife://alexa?code=amzn-code-1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0);
        assertEquals(AlexaActivity.class.getName(), target.activityInfo.name);
        assertTrue(target.activityInfo.exported);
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

    /**
     * The lock's Google Home PIN, as the Google Home row of the voice screen opens its page: none on a new lock; the PIN
     * kept (as the page's save sends it) reads back when the page opens again. (The voice screen's rows and the PIN row
     * have no size in this build's layouts, so the page is opened and the PIN sent as those taps would.)
     */
    @Test
    public void googleHomePinReadsBackOnReopening() throws Exception {
        SettingsStandIn.accountWithCamera("{\"gcp\":1}");
        LockGoogleHomeSettingActivity page = Robolectric.buildActivity(LockGoogleHomeSettingActivity.class).setup().get();
        TextView pin = page.findViewById(R.id.tv_google_secure_password);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", pin.getText().toString());

        PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockPin(BaseUtils.getEncodedString("4711"), cb));
        LockGoogleHomeSettingActivity again = Robolectric.buildActivity(LockGoogleHomeSettingActivity.class).setup().get();
        SettingsStandIn.await(() -> "4711".contentEquals(((TextView) again.findViewById(R.id.tv_google_secure_password)).getText()));
    }

    /** A camera offering ONVIF and Alexa: the advanced services page's Alexa row opens Alexa's page. */
    @Test
    public void alexaAmongTheAdvancedServices() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"svc\":1,\"ecs\":1}");
        SeniorSettingActivity services = SettingsStandIn.entry(hub, R.string.device_setting_advanced_service, SeniorSettingActivity.class);
        assertTrue(Views.click(services.getWindow().getDecorView(), services.getString(R.string.alexa_link_title)));
        Intent page = shadowOf(services).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("alexa", page.getStringExtra("WEBVIEW_NAME"));
    }
}
