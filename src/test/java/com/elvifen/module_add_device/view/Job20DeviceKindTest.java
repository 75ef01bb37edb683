package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.elvifen.module_add_device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 20: the kinds of device to add come from the cloud's product list; picking a model opens its
 * power-on guide with the model's type and its first pairing mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the kinds beside the models, under the bar
public class Job20DeviceKindTest {

    @Test
    public void productListFromCloudLeadsToPowerOnOfPickedModel() throws Exception {
        AddCloud.account();
        AddCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Cameras\",\"detail\":[{\"deviceType\":2,"
                + "\"devices\":[{\"deviceName\":\"Indoor camera\",\"deviceType\":2,\"model\":\"C20\"}]}]}");
        AddCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Doorbells\",\"detail\":[{\"deviceType\":4,"
                + "\"devices\":[{\"deviceName\":\"Video doorbell\",\"deviceType\":4,\"model\":\"B20\",\"configMode\":\"2,1\"}]}]}");

        AddSeriesTypeByServerActivity screen = Robolectric.buildActivity(AddSeriesTypeByServerActivity.class).setup().get();
        Views.assertTitle(screen, "Add device");
        RecyclerView kinds = screen.findViewById(R.id.rv_kind);
        RecyclerView models = screen.findViewById(R.id.rv_model);
        AddCloud.await(() -> kinds.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Views.find(models, "Indoor camera"));
        // the kind and the model tapped by their names, as the user sees them
        assertTrue(Views.click(kinds, "Doorbells"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, models.getAdapter().getItemCount());
        assertTrue(Views.click(models, "Video doorbell"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("deviceTypeID", 0));
        assertEquals(2, next.getIntExtra("DistributionType", 0));
    }
}
