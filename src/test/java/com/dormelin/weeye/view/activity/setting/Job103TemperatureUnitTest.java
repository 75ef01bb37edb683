package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 103: the temperature unit chosen for a device is kept for that user and device. */
@RunWith(RobolectricTestRunner.class)
public class Job103TemperatureUnitTest {

    @Test
    public void chosenUnitIsKeptPerUserAndDevice() throws Exception {
        CameraInfo camera = SettingsStandIn.accountWithCamera();
        String key = FenrofenUser.getInstance().getUserInfo().getUserID() + camera.getSnNum() + "TempUnit";
        Intent intent = new Intent().putExtra("snNum", camera.getSnNum());
        TemperatureUnitActivity activity = Robolectric.buildActivity(TemperatureUnitActivity.class, intent).setup().get();
        assertEquals(1, MMKVUtil.mmkv.decodeInt(key, 1));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, MMKVUtil.mmkv.decodeInt(key, 1));
    }
}
