/*
 * Edits the weekdays on which the shared timer repeats. The loops string holds one character per
 * day, in the order of mWeekCheck. When the screen opens, a '1' checks that day's box. When the
 * screen finishes, the boxes are read back in the same order into a new seven-character string of
 * '0' and '1'. For example, checking only the mon and fri boxes gives "0100010".
 */
package com.dormelin.weeye.tuya.device.setting.timing;

import android.os.Bundle;
import android.widget.CheckBox;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.sdk.bean.Timer;

public class TuyaTimingRepeatActivity extends BaseActivity {

    private Timer timer;
    /**
     * Position i in this array matches character i of the loops string, both when reading and when
     * writing.
     */
    private int[] mWeekCheck = {
            R.id.text_sun_check,
            R.id.text_mon_check,
            R.id.text_tue_check,
            R.id.text_wen_check,
            R.id.text_thu_check,
            R.id.text_fri_check,
            R.id.text_sat_check
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing_weekday);
        setTitle(getString(R.string.device_tuya_setting_repeat));
        timer = TuyaDeviceHelper.timer;
        initDays();
    }

    private void initDays() {
        String loops = timer.getLoops();
        // A timer without loops leaves every box at its layout default.
        if (loops != null) {
            for (int i = 0; i < mWeekCheck.length; i++) {
                CheckBox checkBox = findViewById(mWeekCheck[i]);
                if (loops.charAt(i) == '1') {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    private void saveDays() {
        StringBuilder builder = new StringBuilder();
        for (int i : mWeekCheck) {
            CheckBox checkBox = findViewById(i);
            if (checkBox.isChecked()) {
                builder.append("1");
            } else {
                builder.append("0");
            }
        }
        timer.setLoops(builder.toString());
    }

    @Override
    public void finish() {
        super.finish();
        // Saving inside finish means any close that goes through finish writes the selection into
        // the shared timer before the editor resumes and reads it.
        saveDays();
    }
}
