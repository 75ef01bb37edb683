/*
 * Drives the AI picture feedback screen through one accepted and one refused submission. A session
 * raises a two-tag alarm, and the screen is opened for that alarm's id through open. Submitting
 * with nothing ticked leaves the screen open; with a tag ticked, the screen finishes with
 * RESULT_OK once the cloud takes it. A second screen, opened for an id the cloud holds no alarm
 * under, shows the request error toast and stays open.
 */
package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 63: feedback on an AI alarm picture: the user ticks the tag the AI got wrong and the cloud
 * takes it for the account's message; a message the cloud doesn't know is refused and the screen
 * stays.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63ImageFeedbackTest {

    @Test
    public void wrongTagIsSentForTheMessage() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("feedback");
        String porch = s.addCamera("Porch");
        // The returned id is the message the cloud knows; the feedback screen is opened for it
        // below.
        long msgId = s.raiseAlarm(porch, 1, "person,car", "A person and a car");

        ImageFeedbackActivity screen = open(msgId);
        LinearLayout types = screen.findViewById(R.id.ll_types);
        // One row per tag in the list that open() gives the message: person and car.
        assertEquals(2, types.getChildCount());
        // nothing ticked: nothing is sent
        Views.tap(screen.findViewById(R.id.tv_submit));
        assertFalse(screen.isFinishing());
        Views.tap(types.getChildAt(1));
        Views.tap(screen.findViewById(R.id.tv_submit));
        // The screen finishes only after the cloud's answer, so the check polls instead of
        // asserting at once.
        MsgCloudSession.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        ImageFeedbackActivity unknown = open(msgId + 1000);
        Views.tap(((LinearLayout) unknown.findViewById(R.id.ll_types)).getChildAt(0));
        // Cleared so the wait below sees only the toast raised by this submission.
        ShadowToast.reset();
        Views.tap(unknown.findViewById(R.id.tv_submit));
        MsgCloudSession.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is the app's description of request code 1007, the answer the cloud gives
        // for this id.
        assertEquals(CommonUtils.getRequestDesc(unknown, 1007), ShadowToast.getTextOfLatestToast());
        assertFalse(unknown.isFinishing());
    }

    /**
     * Starts the screen as the app does, through startImageFeedback from a bare host activity,
     * then builds it from the captured intent, since Robolectric records started activities
     * without creating them.
     */
    private static ImageFeedbackActivity open(long msgId) {
        DeviceAlarmMessage msg = new DeviceAlarmMessage();
        msg.setMsgID(msgId);
        msg.setImageUrl("");
        msg.setAiInfoTypeList(Arrays.asList("person", "car"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageFeedbackActivity.startImageFeedback(host, msg, false, 1f, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith("ImageFeedbackActivity"));
        return Robolectric.buildActivity(ImageFeedbackActivity.class, intent).setup().get();
    }
}
