/*
 * Covers feedback with four tests, each starting from a newly signed-in account created in the
 * @Before method. Two tests send feedback (a device problem form built with extras, and the app
 * feedback form) and wait for the form to finish and the sent toast. One taps submit with no
 * description and expects the refusal toast with the form left open. The last test goes from the
 * Me tab to help, then to the feedback list, sends a report from there, and resumes the list to
 * find the new topic row, whose tap must carry a non-empty topic id.
 */
package com.dormelin.weeye.view.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 140: help and feedback. The Me tab's help screen opens "My feedback", which lists the reports
 * sent; a problem report goes to the cloud stand-in from the feedback form, which refuses to send
 * without a description.
 */
@RunWith(RobolectricTestRunner.class)
public class Job140HelpFeedbackTest {

    /**
     * Set before each test; email is read back where the form must prefill the address.
     */
    private Application app;
    private String email;

    @Before
    public void signedIn() throws Exception {
        // The nanoTime suffix gives every test its own account, so the feedback list in the last
        // test starts with only its new-report row.
        email = "me" + System.nanoTime() + "@mail.example";
        app = CloudTestSupport.startAppSignedIn(email, "pass1234");
    }

    /** Job 140: a described problem is sent to the cloud and the form closes. */
    @Test
    public void describedProblemIsSent() throws Exception {
        // The serial, type and name extras describe the device; the name is expected in
        // tv_device_name.
        Intent intent = new Intent(app, ProblemFeedbackActivity.class)
                .putExtra("snNum", "SN140").putExtra("KEY_CUS_TP", "ipc").putExtra("KEY_CUS_NAME", "Porch");
        Activity form = Robolectric.buildActivity(ProblemFeedbackActivity.class, intent).setup().get();
        assertEquals("Porch", ((TextView) form.findViewById(R.id.tv_device_name)).getText().toString());
        // The address field must already hold the signed-in account's email.
        assertEquals("the account's address is offered", email, ((EditText) form.findViewById(R.id.et_email)).getText().toString());
        ((EditText) form.findViewById(R.id.et_content)).setText("The picture freezes at night");
        Views.tap(form.findViewById(R.id.tv_submit));
        // Completion is asynchronous, so the finish is polled before the toast is read.
        CloudTestSupport.await(form::isFinishing);
        assertEquals(app.getString(R.string.start_feedback_sent), ShadowToast.getTextOfLatestToast());
    }

    /** Feedback on the app from the rating prompt names no device and goes to the cloud as well. */
    @Test
    public void appFeedbackIsSent() throws Exception {
        Activity form = Robolectric.buildActivity(com.dormelin.weeye.view.activity.user.FeedbackActivity.class).setup().get();
        // This form is started without device extras, and its device-name view must be gone.
        assertEquals(android.view.View.GONE, form.findViewById(R.id.tv_device_name).getVisibility());
        ((EditText) form.findViewById(R.id.et_content)).setText("Please add a dark theme");
        Views.tap(form.findViewById(R.id.tv_submit));
        CloudTestSupport.await(form::isFinishing);
        assertEquals(app.getString(R.string.start_feedback_sent), ShadowToast.getTextOfLatestToast());
    }

    /** Nothing is sent without a description. */
    @Test
    public void emptyDescriptionIsRefused() throws Exception {
        // Only the serial is given, and et_content stays empty.
        Intent intent = new Intent(app, ProblemFeedbackActivity.class).putExtra("snNum", "SN140");
        Activity form = Robolectric.buildActivity(ProblemFeedbackActivity.class, intent).setup().get();
        Views.tap(form.findViewById(R.id.tv_submit));
        // Runs posted work so the toast appears; no await is used, because the form is expected to
        // stay open.
        idle();
        assertEquals(app.getString(R.string.start_feedback_content_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    /** From the Me tab: help and feedback, then "My feedback", which lists the report sent from there. */
    @Test
    public void reportSentFromMyFeedbackIsListedThere() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The last child of the bottom navigation, at index titleItems length minus one, is taken
        // as the Me tab.
        Views.tap(main.nv_bottom_tap.getNavigationLayout().getChildAt(main.nv_bottom_tap.getTitleItems().length - 1));
        idle();
        // Cleared so the next started activity read is the one from the help entry.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Views.click(main.getWindow().getDecorView(), app.getString(R.string.user_help_feedback)));
        Intent toHelp = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpAndProblemFeedBackActivity.class.getName(), toHelp.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(HelpAndProblemFeedBackActivity.class, toHelp).setup().get();
        // each entry shows its label under the screen's title, with a height
        idle();
        assertEquals(app.getString(R.string.user_help_feedback), ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        // Each pair is a row view id and the string resource it must show.
        for (int[] entry : new int[][] {{R.id.tv_camera, R.string.com_camera}, {R.id.tv_app_function, R.string.user_help_feedback_app_experience},
                {R.id.tv_feedback, R.string.start_feedback_list}}) {
            android.view.View row = help.findViewById(entry[0]);
            // A height above zero means the row was laid out visibly, not just present in the
            // tree.
            assertTrue(row.isShown() && row.getHeight() > 0);
            assertNotNull(Views.find(row, app.getString(entry[1])));
        }
        Views.tap(help.findViewById(R.id.tv_feedback));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProblemFeedBackListActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(1, next.getIntExtra("KEY_CUS_CLOUDTYPE", 0));

        ActivityController<ProblemFeedBackListActivity> listed = Robolectric.buildActivity(ProblemFeedBackListActivity.class, next).setup();
        ViewGroup rows = listed.get().findViewById(R.id.ll_rows);
        // Before any report the list holds one row, the new-feedback entry clicked next.
        CloudTestSupport.await(() -> rows.getChildCount() == 1);
        assertTrue(Views.click(rows, app.getString(R.string.start_feedback_new)));
        Intent toForm = shadowOf(app).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(ProblemFeedbackActivity.class, toForm).setup().get();
        ((EditText) form.findViewById(R.id.et_content)).setText("The siren keeps sounding");
        Views.tap(form.findViewById(R.id.tv_submit));
        CloudTestSupport.await(form::isFinishing);

        // Pausing and resuming the same controller makes the list reload in place, so the rows
        // reference held above stays valid.
        listed.pause().resume();
        CloudTestSupport.await(() -> rows.getChildCount() == 2);
        // Expected title: the topic label, a space, 1, two spaces, then the status string
        // formatted with "open".
        assertEquals(app.getString(R.string.start_feedback_topic) + " 1  " + app.getString(R.string.start_feedback_status, "open"),
                ((TextView) rows.getChildAt(1).findViewById(R.id.tv_row_title)).getText().toString());
        // the topic opens with its identifier, which its messages and closing need
        Views.tap(rows.getChildAt(1));
        Intent toTopic = shadowOf(app).getNextStartedActivity();
        assertEquals(ProblemFeedBackTopicActivity.class.getName(), toTopic.getComponent().getClassName());
        assertFalse(android.text.TextUtils.isEmpty(toTopic.getStringExtra("topic")));
    }

    /**
     * Runs only tasks already due on the main looper, without advancing the clock as idleFor does.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
