package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.dormelin.weeye.view.fragment.HomeTab;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 108: the link the Alexa app returns with opens the Alexa screen, whose code links the account in the cloud; unlinking drops the
 * link, and a second unlink is refused as there is nothing left to drop. A lock's Google Home page keeps the PIN typed in its
 * PIN row: it reads back when the page opens again.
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

        SettingsStandIn.tap(activity.findViewById(R.id.tv_unlink));
        String unlinked = activity.getString(R.string.start_alexa_unlinked);
        SettingsStandIn.await(() -> unlinked.equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        SettingsStandIn.tap(activity.findViewById(R.id.tv_unlink));
        SettingsStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(CommonUtils.getRequestDesc(activity, 1007), ShadowToast.getTextOfLatestToast());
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

    /** A lock offering Google Home: its voice page leads to Google Home's, whose PIN row takes the PIN the lock keeps. */
    @Test
    public void lockPinSetOnTheGoogleHomePage() throws Exception {
        try {
            // the lock, its manager set as it was added, online: its Home row's settings icon opens its settings
            CloudTestSupport.startAppSignedIn("pin" + System.nanoTime() + "@example.com", "secret-9");
            com.fenrofen.sdk.bean.CameraInfo lock = CloudTestSupport.camera("SN-108-" + System.nanoTime(), "{\"devTypeID\":20,\"deviceName\":\"Front door\",\"iotType\":3,\"gcp\":1}");
            String sn = CloudTestSupport.addDevice(lock);
            FenrofenUser.getInstance().setCameraInfo(lock);
            com.fenrofen.sdk.json.BaseJSONObject admin = new com.fenrofen.sdk.json.BaseJSONObject();
            admin.put("type", 1);
            admin.put("alias", com.fenrofen.sdk.utils.BaseUtils.getEncodedString("Owner"));
            PetsStandIn.answer(cb -> FenrofenUser.getInstance().setLockUser(admin, cb));
            HomeTab.switchOn(sn);
            Intent opened = HomeTab.tap(HomeTab.onlineRow(HomeTab.open(), "Front door", sn).findViewById(R.id.iv_pic_door_bell_setting));
            CameraSettingNewActivity hub = Robolectric.buildActivity(CameraSettingNewActivity.class, opened).setup().get();
            LockSettingActivity settings = SettingsStandIn.entry(hub, R.string.device_setting_lock_settings, LockSettingActivity.class);
            SettingsStandIn.tap(settings.findViewById(R.id.rl_lock_voice));
            LockVoiceActivity voice = SettingsStandIn.open(settings, LockVoiceActivity.class);
            Views.assertTitle(voice, voice.getString(R.string.device_setting_speaker_unlock));
            assertTrue(Views.click(voice.getWindow().getDecorView(), voice.getString(R.string.device_setting_googlehome_set)));
            Intent open = shadowOf(voice).getNextStartedActivity();
            LockGoogleHomeSettingActivity google = Robolectric.buildActivity(LockGoogleHomeSettingActivity.class, open).setup().get();
            Views.assertTitle(google, google.getString(R.string.device_setting_googlehome_set));
            // the PIN asked of the lock first
            FamilyCloud.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("none kept yet", "", ((TextView) google.findViewById(R.id.tv_google_secure_password)).getText().toString());

            View row = google.findViewById(R.id.rl_google_secure_password);
            assertTrue(row.isShown() && row.getHeight() > 0);
            assertTrue(Views.click(row, google.getString(R.string.device_setting_security_code)));
            Dialog ask = ShadowDialog.getLatestDialog();
            ((TextView) ask.findViewById(R.id.message)).setText("1234");
            SettingsStandIn.tap(ask.findViewById(R.id.positiveButton));
            TextView pin = google.findViewById(R.id.tv_google_secure_password);
            FamilyCloud.await(() -> "1234".contentEquals(pin.getText()));
            assertTrue(pin.isShown());

            // the page opened again from the voice page
            Views.assertTitleAndBack(google, google.getString(R.string.device_setting_googlehome_set));
            PetsStandIn.nextTap();
            assertTrue(Views.click(voice.getWindow().getDecorView(), voice.getString(R.string.device_setting_googlehome_set)));
            LockGoogleHomeSettingActivity again = Robolectric.buildActivity(LockGoogleHomeSettingActivity.class, shadowOf(voice).getNextStartedActivity()).setup().get();
            FamilyCloud.await(() -> "1234".contentEquals(((TextView) again.findViewById(R.id.tv_google_secure_password)).getText()));
        } finally {
            FamilyCloud.stop();
        }
    }
}
