package com.dormelin.weeye.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 120: the desiccant page counts the 30 days from the last change the feeder keeps; "reset"
 * sends today to the feeder (read back through the cloud) and the count starts again at 30. The
 * leftover-food page sends the chosen portion mode and shows its range.
 */
@RunWith(RobolectricTestRunner.class)
public class Job120FeederMaintenanceTest {

    private static void noDoubleClick() throws Exception {
        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
    }

    @Test
    public void desiccantResetStartsTheThirtyDaysAgain() throws Exception {
        SettingsStandIn.accountWithCamera("{}");
        String tenDaysAgo = TimeUtil.toNYRSFM(System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000);
        AtomicReference<Object> set = new AtomicReference<>();
        FenrofenUser.getInstance().setDesiccantInfo("[{\"type\":1,\"t\":\"" + tenDaysAgo + "\"}]", new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                set.set(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                set.set(errorCode);
            }
        });
        SettingsStandIn.await(() -> set.get() != null);
        assertEquals(true, set.get());

        DesiccantActivity page = Robolectric.buildActivity(DesiccantActivity.class).setup().get();
        TextView day = page.findViewById(R.id.tv_day);
        assertTrue(day.getText().toString(), day.getText().toString().contains("20 days"));
        assertEquals(tenDaysAgo.split(" ")[0].replace("-", "/"), ((TextView) page.findViewById(R.id.tv_time)).getText().toString());

        noDoubleClick();
        page.findViewById(R.id.tv_reset).performClick();
        SettingsStandIn.await(() -> day.getText().toString().contains("30 days"));
        String kept = SettingsStandIn.readParams().getDesiccantInfo();
        assertTrue(kept, kept.contains(TimeUtil.toNYRSFM(System.currentTimeMillis()).split(" ")[0]));
    }

    @Test
    public void leftoverModeIsSentAndItsRangeShown() throws Exception {
        SettingsStandIn.accountWithCamera("{}");
        FenrofenUser.getInstance().getCachedDeviceParams().setRemainGrainDetect("{\"enable\":1,\"mode\":1}");
        RemainGrainDetectActivity page = Robolectric.buildActivity(RemainGrainDetectActivity.class).setup().get();
        TextView tip = page.findViewById(R.id.tv_mode_tip);
        assertTrue(tip.getText().toString(), tip.getText().toString().contains("1-2"));
        page.findViewById(R.id.iv_mode_more).performClick();
        SettingsStandIn.await(() -> tip.getText().toString().contains("3-5"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.switch_button).getVisibility());
        assertEquals(2, SettingsStandIn.cloudRead("getRemainGrainDetect").getAsJsonObject("result").get("mode").getAsInt());
    }

    @Test
    public void expiredDesiccantCountsZeroDaysNotLess() throws Exception {
        SettingsStandIn.accountWithCamera("{}");
        String fortyDaysAgo = TimeUtil.toNYRSFM(System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000);
        FenrofenUser.getInstance().getCachedDeviceParams().setDesiccantInfo("[{\"type\":1,\"t\":\"" + fortyDaysAgo + "\"}]");
        DesiccantActivity page = Robolectric.buildActivity(DesiccantActivity.class).setup().get();
        String day = ((TextView) page.findViewById(R.id.tv_day)).getText().toString();
        assertTrue(day, day.endsWith("\uff1a0 days"));
    }
}
