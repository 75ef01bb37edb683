package com.dormelin.weeye.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.PlayScreens;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.family.FamilyCloud;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 52: the camera keeps what it streamed live on its SD card; a tap on the live screen's playback
 * tab opens the SD page, whose timeline shows that record, and plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job52SdPlaybackTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void liveRecordIsOnTheTimelineAndPlays() throws Exception {
        SingleVideoPlayActivity live = PlayScreens.sdPagePlaying("SN-52", "");
        assertEquals(1, live.getCurrentPosition());
        List<TimeSlot> slots = live.tr_playback.getvideoTimeSlot();
        assertEquals(1, slots.size());
        assertTrue(slots.get(0).getEndTimeMillis() - slots.get(0).getStartTimeMillis() >= 2000);
        // on a phone, the timeline under the time row the SD page shows has a height
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_time).getVisibility());
        Views.assertTappable(live.tr_playback);
    }
}
