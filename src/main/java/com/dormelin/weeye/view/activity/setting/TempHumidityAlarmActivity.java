/*
 * Shows four bars, a low and a high limit for temperature and for humidity, filled from the cached
 * DeviceParams, and sends a moved limit to the device through FenrofenUser. Slots 0 and 1 are
 * temperature and 2 and 3 are humidity, with even slots low and odd slots high. value and label
 * turn a bar's progress into the device value and its text. send checks the moved limit against
 * its partner before anything is sent, and every answer rereads the cache through initStatus.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

/**
 * The temperature (°C, -20..60) and humidity (%, 0..100) outside of which the camera alarms. A
 * limit is sent when the finger leaves its bar; a low limit above its high limit is refused.
 */
public class TempHumidityAlarmActivity extends BaseActivity {

    /**
     * Temperature bars start at 0, so progress is shifted by this base: progress 0 is -20°C, and
     * the bar maximum of 80 is 60°C.
     */
    private static final int TEMP_BASE = -20;

    /**
     * Indexed by slot: temperature low, temperature high, humidity low, humidity high, in the same
     * order as the id arrays in initView.
     */
    private final SeekBar[] bars = new SeekBar[4];
    private final TextView[] values = new TextView[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_humidity_alarm);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_temp_humidity_alarm));
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null) {
            finish();
            return;
        }
        int[] barIds = {R.id.seek_bar_temp_min, R.id.seek_bar_temp_max, R.id.seek_bar_humidity_min, R.id.seek_bar_humidity_max};
        int[] valueIds = {R.id.tv_temp_min, R.id.tv_temp_max, R.id.tv_humidity_min, R.id.tv_humidity_max};
        for (int i = 0; i < 4; i++) {
            // Copied to a final local so each listener keeps its own slot.
            final int which = i;
            bars[i] = findViewById(barIds[i]);
            values[i] = findViewById(valueIds[i]);
            bars[i].setMax(i < 2 ? 80 : 100);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    values[which].setText(label(which, progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    send(which, value(which, seekBar.getProgress()));
                }
            });
        }
        initStatus();
    }

    /**
     * Example: slot 1 at progress 45 gives 25, while slot 3 at progress 45 gives 45.
     */
    private static int value(int which, int progress) {
        return which < 2 ? progress + TEMP_BASE : progress;
    }

    private String label(int which, int progress) {
        return which < 2 ? value(which, progress) + "°C" : progress + "%";
    }

    private void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) return;
        int[] current = {params.getTemperatureMin(), params.getTemperatureMax(), params.getHumidityMin(), params.getHumidityMax()};
        for (int i = 0; i < 4; i++) {
            // Turns the cached value back into progress, so a temperature minimum of 0 becomes 20.
            // A SeekBar clamps anything outside 0..max, and the label is then taken from the
            // clamped progress.
            bars[i].setProgress(i < 2 ? current[i] - TEMP_BASE : current[i]);
            values[i].setText(label(i, bars[i].getProgress()));
        }
    }

    private void send(int which, int value) {
        // The partner of an even slot is the next one and of an odd slot the previous one, so low
        // and high always come from the same pair. Example: moving slot 1 to 10°C while slot 0
        // sits at progress 50 (30°C) gives low 30 and high 10; that is refused, and the bars go
        // back to the cache.
        int low = which % 2 == 0 ? value : value(which - 1, bars[which - 1].getProgress());
        int high = which % 2 == 1 ? value : value(which + 1, bars[which + 1].getProgress());
        if (low > high) {
            showToast(R.string.settings_limit_order);
            initStatus();
            return;
        }
        IStringResultCallback callback = new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> answer(true));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> answer(false));
            }
        };
        // Shown only after the order check, so a refused limit never leaves the loading view open.
        showLoading();
        switch (which) {
            case 0:
                FenrofenUser.getInstance().setTemperatureMin(value, callback);
                break;
            case 1:
                FenrofenUser.getInstance().setTemperatureMax(value, callback);
                break;
            case 2:
                FenrofenUser.getInstance().setHumidityMin(value, callback);
                break;
            // Slot 3, the humidity maximum.
            default:
                FenrofenUser.getInstance().setHumidityMax(value, callback);
                break;
        }
    }

    private void answer(boolean success) {
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        initStatus();
    }
}
