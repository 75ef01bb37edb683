package com.dormelin.weeye.view.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.standin.cloud.CloudLauncher;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 140: help and feedback. The help screen opens the feedback list; a problem report goes to
 * the cloud stand-in from the feedback form, which refuses to send without a description.
 */
@RunWith(RobolectricTestRunner.class)
public class Job140HelpFeedbackTest {

    private Application app;
    private CloudLauncher cloud;
    private String email;

    @Before
    public void signedIn() throws Exception {
        cloud = CloudLauncher.start();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).edit()
                .putString("base_url", cloud.cloud.getBaseUrl()).commit();
        waitFor(() -> FenrofenSdk.getInstance().getCallback() != null);
        Thread.sleep(200);
        FenrofenSdk.getInstance().setPrivateCloudUrl(cloud.cloud.getBaseUrl());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        email = "me" + System.nanoTime() + "@mail.example";
        CloudTestSupport.register(email, "pass1234");
        assertTrue("logged in", CloudTestSupport.login(email, "pass1234") instanceof UserInfo);
    }

    /** Job 140: a described problem is sent to the cloud and the form closes. */
    @Test
    public void describedProblemIsSent() throws Exception {
        Intent intent = new Intent(app, ProblemFeedbackActivity.class)
                .putExtra("snNum", "SN140").putExtra("KEY_CUS_TP", "ipc").putExtra("KEY_CUS_NAME", "Porch");
        Activity form = Robolectric.buildActivity(ProblemFeedbackActivity.class, intent).setup().get();
        assertEquals("Porch", ((TextView) form.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("the account's address is offered", email, ((EditText) form.findViewById(R.id.et_email)).getText().toString());
        ((EditText) form.findViewById(R.id.et_content)).setText("The picture freezes at night");
        form.findViewById(R.id.tv_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals(app.getString(R.string.start_feedback_sent), ShadowToast.getTextOfLatestToast());
    }

    /** Feedback on the app from the rating prompt names no device and goes to the cloud as well. */
    @Test
    public void appFeedbackIsSent() throws Exception {
        Activity form = Robolectric.buildActivity(com.dormelin.weeye.view.activity.user.FeedbackActivity.class).setup().get();
        assertEquals(android.view.View.GONE, form.findViewById(R.id.tv_device_name).getVisibility());
        ((EditText) form.findViewById(R.id.et_content)).setText("Please add a dark theme");
        form.findViewById(R.id.tv_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals(app.getString(R.string.start_feedback_sent), ShadowToast.getTextOfLatestToast());
    }

    /** Nothing is sent without a description. */
    @Test
    public void emptyDescriptionIsRefused() throws Exception {
        Intent intent = new Intent(app, ProblemFeedbackActivity.class).putExtra("snNum", "SN140");
        Activity form = Robolectric.buildActivity(ProblemFeedbackActivity.class, intent).setup().get();
        form.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(app.getString(R.string.start_feedback_content_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    /** The help screen's feedback entry opens the list of the user's reports. */
    @Test
    public void helpScreenOpensFeedbackList() throws Exception {
        Activity help = Robolectric.buildActivity(HelpAndProblemFeedBackActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        help.findViewById(R.id.tv_feedback).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProblemFeedBackListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("KEY_CUS_CLOUDTYPE", 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("in time", condition.getAsBoolean());
    }
}
