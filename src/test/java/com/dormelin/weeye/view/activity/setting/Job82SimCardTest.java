package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.HuntingService;
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity;
import com.fenrofen.sdk.CloudTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 82: a 4G camera holding the operator's 4G plan opens its data plan from its settings: its SIM card and the plan's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Job82SimCardTest {

    @Test
    public void dataPlanShowsTheSimCardAndItsData() throws Exception {
        CameraSettingNewActivity hub = SettingsStandIn.hubFromHome("{\"devTypeID\":7,\"simID\":\"89860012345678901234\"}");
        SettingsStandIn.cloud.cloud.getStore().addCatalogEntry("servicePackage", HuntingService.PLAN);
        CloudTestSupport.trialPlan("G4", hub.presenter.getCameraInfo().getDeviceID());

        CloudServicePlan3Activity plan = SettingsStandIn.entry(hub, R.string.com_traffic_manager, CloudServicePlan3Activity.class);
        TextView sim = plan.findViewById(R.id.tv_card_num);
        SettingsStandIn.await(() -> sim.isShown() && sim.getText().length() > 0);
        assertEquals("89860012345678901234", sim.getText().toString());
        assertEquals("1024MB", ((TextView) plan.findViewById(R.id.tv_total_data)).getText().toString());
    }
}
