package com.dormelin.weeye.view.activity.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 29: the doorbell picked in the device-kind list asks for the bell's model first; the visual
 * bell goes on to the choice of its chime, the others to their power-on guide, each with its model.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the kinds, devices and bell models
public class Job29BellTypeTest {

    @Test
    public void doorbellAsksItsModelBeforePowerOn() {
        AddSeriesTypeActivity kinds = Robolectric.buildActivity(AddSeriesTypeActivity.class).setup().get();
        RecyclerView series = kinds.findViewById(com.elvifen.module_add_device.R.id.rv_series);
        RecyclerView devices = kinds.findViewById(com.elvifen.module_add_device.R.id.rv_device_type);
        Views.tap(row(series, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, devices.getAdapter().getItemCount());
        Views.tap(row(devices, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toBell = shadowOf(kinds).getNextStartedActivity();
        assertEquals(SelectBellTypeActivity.class.getName(), toBell.getComponent().getClassName());
        assertEquals(4, toBell.getIntExtra("deviceTypeID", 0));

        SelectBellTypeActivity bells = Robolectric.buildActivity(SelectBellTypeActivity.class, toBell).setup().get();
        Views.assertTitle(bells, bells.getString(com.dormelin.weeye.R.string.add_select_device));
        RecyclerView models = bells.findViewById(com.dormelin.weeye.R.id.frameRateList);
        assertEquals(3, models.getAdapter().getItemCount());
        Views.tap(row(models, 1));
        Intent toChime = shadowOf(bells).getNextStartedActivity();
        assertEquals(SelectVisualBellTypeActivity.class.getName(), toChime.getComponent().getClassName());
        assertEquals(2, toChime.getIntExtra("bellTypeID", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(row(models, 2));
        Intent toPowerOn = shadowOf(bells).getNextStartedActivity();
        assertEquals(PowerOnActivity.class.getName(), toPowerOn.getComponent().getClassName());
        assertEquals(3, toPowerOn.getIntExtra("bellTypeID", 0));
        assertEquals(4, toPowerOn.getIntExtra("deviceTypeID", 0));
    }

    /** The list's row, scrolled to as a user scrolls. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
