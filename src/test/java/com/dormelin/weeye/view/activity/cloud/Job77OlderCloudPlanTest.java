package com.dormelin.weeye.view.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.dormelin.weeye.view.activity.setting.CloudPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 77: in the older flow the plan push opens, a camera of the older cloud gets the older plan page, event recording chosen. */
@RunWith(RobolectricTestRunner.class)
public class Job77OlderCloudPlanTest {

    @Test
    public void olderCloudCameraGetsTheOlderPlanPage() throws Exception {
        MsgCloudSession.start("oldercloud");
        Intent plan = Job77OlderPlanFlowTest.choosePlanFor("{\"deviceName\":\"Yard\",\"cloudSupport\":1}");
        assertEquals(CloudPlanActivity.class.getName(), plan.getComponent().getClassName());
        CloudPlanActivity page = Robolectric.buildActivity(CloudPlanActivity.class, plan).setup().get();
        assertTrue(((RadioButton) page.findViewById(R.id.rb_record_type_event)).isChecked());
    }

}
