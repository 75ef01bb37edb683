package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddCloud;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 32: a lock picked from the product list opens its install guide; the next step stays shut
 * until the reminder is ticked, then leads to the lock's power-on and reset; the guide closes when
 * the add flow ends.
 */
@RunWith(RobolectricTestRunner.class)
public class Job32LockAddGuideTest {

    @Test
    public void pickedLockGoesThroughGuideToItsReset() throws Exception {
        AddCloud.account();
        AddCloud.cloud.cloud.getStore().addCatalogEntry("productKind", "{\"typeName\":\"Locks\",\"detail\":[{\"deviceType\":20,"
                + "\"devices\":[{\"deviceName\":\"Smart lock\",\"deviceType\":20,\"model\":\"L32\"}]}]}");
        AddSeriesTypeByServerActivity picker = Robolectric.buildActivity(AddSeriesTypeByServerActivity.class).setup().get();
        RecyclerView models = picker.findViewById(R.id.rv_model);
        AddCloud.await(() -> models.getAdapter().getItemCount() == 1);
        models.measure(0, 0);
        models.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        models.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toGuide = shadowOf(picker).getNextStartedActivity();
        assertEquals(LockAddGuideActivity.class.getName(), toGuide.getComponent().getClassName());

        LockAddGuideActivity guide = Robolectric.buildActivity(LockAddGuideActivity.class, toGuide).setup().get();
        assertFalse(guide.findViewById(R.id.tv_next).isEnabled());
        ((CheckBox) guide.findViewById(R.id.cbx_lock_remind)).setChecked(true);
        assertTrue(guide.findViewById(R.id.tv_next).isEnabled());
        guide.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toPowerOn = shadowOf(guide).getNextStartedActivity();
        assertEquals(PowerOnActivity.class.getName(), toPowerOn.getComponent().getClassName());
        assertEquals(20, toPowerOn.getIntExtra("deviceTypeID", 0));

        PowerOnActivity powerOn = Robolectric.buildActivity(PowerOnActivity.class, toPowerOn).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((CheckBox) powerOn.findViewById(R.id.cb_confirm)).setChecked(true);
        powerOn.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toReset = shadowOf(powerOn).getNextStartedActivity();
        assertEquals(ResetDeviceActivity.class.getName(), toReset.getComponent().getClassName());
        assertEquals(6, toReset.getIntExtra("DistributionType", 0));

        RxBus.getInstance().post(new RxEvent.EventFinish());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
    }
}
