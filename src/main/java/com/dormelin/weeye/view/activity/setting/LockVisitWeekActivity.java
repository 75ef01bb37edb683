/*
 * Lets the user choose weekdays and returns them to the caller as an int bitmask in the "weekly"
 * result extra. The incoming mask comes from saved state or intent extras and is spread over seven
 * checkboxes, with bit 0 for Sunday through bit 6 for Saturday. Tapping a day's row toggles its
 * box. The title bar's right text rebuilds the mask from the boxes, sets RESULT_OK and finishes.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.Locale;

/**
 * 选择访问日期**
 */
public class LockVisitWeekActivity extends BaseActivity {

    /**
     * Source of the incoming mask; saved state takes priority over the launching intent's extras.
     */
    private Bundle bundle;
    private String mDays;
    /**
     * -1 means no mask was supplied, either because there was no bundle or because it had no
     * "weekly" key.
     */
    private int weekly;

    /**
     * The order here fixes the bit mapping: index i is bit i, starting with Sunday at 0.
     */
    private int mWeekCheck[] = new int[]{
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
        setContentView(R.layout.activity_visit_week);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null != savedInstanceState) {
            this.bundle = savedInstanceState;
        } else {
            this.bundle = getIntent().getExtras();
        }

        if (null == this.bundle) {
            weekly = -1;
            return;
        }
        weekly = bundle.getInt("weekly", -1);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_tuya_setting_repeat));

        Logger.e(TAG, "weekly" + ": " + weekly);
        // With no mask, each box is toggled once, which inverts whatever checked state the layout
        // gave it.
        if (weekly == -1) {
            for (int i = 0; i < 7; i++) {
                onCheckLayoutClick(i);
            }
        } else {
            if (weekly == 0) {
                for (int i = 0; i < 7; i++) {
                    CheckBox cb = findViewById(mWeekCheck[i]);
                    cb.setChecked(false);
                }
            } else {

                // Example: weekly = 5 gives "101", parsed as decimal 101 and formatted "%07d" to
                // "0000101"; the string is reversed below to "1010000", so Sunday and Tuesday are
                // checked.
                String binaryString = Integer.toBinaryString(weekly);
                if (binaryString.length() < 7) {
                    binaryString = String.format(Locale.CHINA, "%07d", Integer.parseInt(binaryString));
                }

                // Reversing puts bit 0 first, so chars[i] lines up with mWeekCheck[i].
                String binaryStringReverse = new StringBuffer(binaryString).reverse().toString();
                Logger.e(TAG, "binaryReverse: " + binaryStringReverse);
                char[] chars = binaryStringReverse.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    CheckBox cb = findViewById(mWeekCheck[i]);
                    if (chars[i] == '1') {
                        cb.setChecked(true);
                    } else if (chars[i] == '0') {
                        cb.setChecked(false);
                    }
                }
            }
        }

        findViewById(R.id.layout_sun).setOnClickListener(v -> onCheckLayoutClick(0));
        findViewById(R.id.layout_mon).setOnClickListener(v -> onCheckLayoutClick(1));
        findViewById(R.id.layout_tue).setOnClickListener(v -> onCheckLayoutClick(2));
        findViewById(R.id.layout_wen).setOnClickListener(v -> onCheckLayoutClick(3));
        findViewById(R.id.layout_thu).setOnClickListener(v -> onCheckLayoutClick(4));
        findViewById(R.id.layout_fri).setOnClickListener(v -> onCheckLayoutClick(5));
        findViewById(R.id.layout_sta).setOnClickListener(v -> onCheckLayoutClick(6));

        rightText.setVisibility(View.VISIBLE);
        rightText.setTextSize(15);
        rightText.setTextColor(getResources().getColor(R.color.color_main));
        rightText.setOnClickListener(v -> saveAndBack());
    }

    /**
     * Indexes outside 0..6 are ignored.
     */
    private void onCheckLayoutClick(int index) {
        if (index >= 0 && index < mWeekCheck.length) {
            CheckBox cb = findViewById(mWeekCheck[index]);
            cb.setChecked(!cb.isChecked());
        }
    }

    /**
     * 将设置后的星期转为int
     */
    private void saveAndBack() {
        // Example: Sunday and Tuesday checked gives "1010000", reversed to "0000101" and parsed in
        // base 2 to 5, the same mask initView reads back in; no boxes checked gives 0.
        String repeatDay = getRepeatDay();
        Logger.e(TAG, "repeatDay: " + repeatDay);
        String repeatDayReverse = new StringBuffer(repeatDay).reverse().toString();
        Logger.e(TAG, "repeatDayReverse: " + repeatDayReverse);
        int parseInt = Integer.parseInt(repeatDayReverse, 2);
        Logger.e(TAG, "repeatDayReverse parseInt: " + parseInt);
        Intent intent = new Intent();
        // The result uses the same "weekly" key that initData reads, so a caller can pass the
        // returned mask straight back in.
        intent.putExtra("weekly", parseInt);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取设置后的重复日期
     */
    private String getRepeatDay() {
        // Always yields seven characters, '1' for checked and '0' for unchecked, in mWeekCheck
        // order.
        StringBuilder sb = new StringBuilder();
        for (int id : mWeekCheck) {
            CheckBox cb = findViewById(id);
            if (cb.isChecked()) {
                sb.append("1");
            } else {
                sb.append("0");
            }
        }

        return sb.toString();
    }
}
