package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.elvifen.module_add_device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: the kinds of device to add come from the cloud's product list; picking a model opens its
 * power-on guide with the model's type and its first pairing mode.
 */
@RunWith(RobolectricTestRunner.class)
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
        assertEquals("Indoor camera", nameAt(models, 0));

        row(kinds, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, models.getAdapter().getItemCount());
        assertEquals("Video doorbell", nameAt(models, 0));
        row(models, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PowerOnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("deviceTypeID", 0));
        assertEquals(2, next.getIntExtra("DistributionType", 0));
    }

    private static String nameAt(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.nameText)).getText().toString();
    }

    private static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
