package com.dormelin.weeye.view.activity.device;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.FoodReportFragment;
import com.fenrofen.family.FamilyCloud;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 121: the feeder's food-delivery report is what the feeder reported dispensing: a meal of
 * three 10 g portions shows as today's 30 g and in the week's total.
 */
@RunWith(RobolectricTestRunner.class)
public class Job121PetReportTest {

    @After
    public void tearDown() {
        FamilyCloud.stop();
    }

    @Test
    public void aMealShowsInTheDaysFoodReport() throws Exception {
        FamilyCloud.start();
        FamilyCloud.register("j121" + System.nanoTime() + "@example.com");
        FamilyCloud.addDevice(new Gson().fromJson("{\"snNum\":\"SN-121-" + System.nanoTime() + "\",\"pet\":2,\"fow\":10}", CameraInfo.class));
        CameraInfo camera = FamilyCloud.firstCamera();
        AtomicReference<Object> fed = new AtomicReference<>();
        FenrofenUser.getInstance().setPetFeed2(3, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                fed.set(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                fed.set(errorCode);
            }
        });
        FamilyCloud.await(() -> fed.get() != null);
        assertEquals(true, fed.get());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetReportActivity.class)
                .putExtra("cameraInfo", camera).putExtra("reportType", 0);
        PetReportActivity report = Robolectric.buildActivity(PetReportActivity.class, intent).setup().visible().get();
        AtomicReference<FoodReportFragment> day = new AtomicReference<>();
        FamilyCloud.await(() -> {
            for (Fragment f : report.getSupportFragmentManager().getFragments()) {
                if (f instanceof FoodReportFragment && ((FoodReportFragment) f).type == 0 && f.getView() != null) {
                    day.set((FoodReportFragment) f);
                }
            }
            return day.get() != null && ((TextView) day.get().getView().findViewById(R.id.tv_data)).getText().toString().endsWith(" 30 g");
        });
        TextView week = day.get().getView().findViewById(R.id.tv_week);
        FamilyCloud.await(() -> week.getText().toString().endsWith(" 30g"));
    }
}
