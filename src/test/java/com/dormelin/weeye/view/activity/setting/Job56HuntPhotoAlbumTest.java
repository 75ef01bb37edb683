package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MsgCloudSession;
import com.fenrofen.sdk.bean.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 56: a hunting camera's photo album, opened as the live view's album button opens it, lists
 * the photos the camera took and offers the camera's album and the phone's; choosing the phone's
 * shows the phone's pictures instead.
 */
@RunWith(RobolectricTestRunner.class)
public class Job56HuntPhotoAlbumTest {

    @Test
    public void albumSwitchesBetweenCameraAndPhone() throws Exception {
        MsgCloudSession s = MsgCloudSession.start("hunt");
        String sn = s.addCamera("Trail");
        CameraInfo camera = MsgCloudSession.currentCamera();
        // the camera is triggered twice and takes a photo each time
        s.raiseAlarm(sn, 1);
        s.raiseAlarm(sn, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuntNewPhotoActivity.class)
                .putExtra("deviceID", camera.getDeviceID()).putExtra("snNum", sn);
        HuntNewPhotoActivity album = Robolectric.buildActivity(HuntNewPhotoActivity.class, intent).setup().get();
        RecyclerView photos = album.findViewById(R.id.listView);
        MsgCloudSession.await(() -> photos.getAdapter().getItemCount() == 2);
        // neither album's "No photos" shows beside the photos
        assertFalse(album.tv_pic_no.isShown());
        assertFalse(album.ivPicNone.isShown());

        RadioGroup tabs = album.findViewById(R.id.rb_layout_two);
        assertEquals(album.getString(R.string.device_album), ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals(album.getString(R.string.device_phone_album), ((RadioButton) tabs.getChildAt(1)).getText().toString());
        ((RadioButton) tabs.getChildAt(1)).performClick();
        MsgCloudSession.await(() -> true);
        assertEquals(View.VISIBLE, album.rl_phone.getVisibility());
        assertEquals(View.GONE, album.rl_device.getVisibility());
        assertFalse(photos.isShown());
        ((RadioButton) tabs.getChildAt(0)).performClick();
        MsgCloudSession.await(() -> true);
        assertEquals(View.VISIBLE, album.rl_device.getVisibility());
        assertEquals(View.GONE, album.rl_phone.getVisibility());
        assertFalse(album.isFinishing());
    }
}
