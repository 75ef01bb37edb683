/*
 * Edits the label of the timer held in TuyaDeviceHelper.timer. The field starts with the current
 * label. Saving writes the typed text back into that shared timer and closes the screen, and the
 * timer editor shows the new label when it resumes. Nothing is sent to the server from here; the
 * editor does that on its own save.
 */
package com.dormelin.weeye.tuya.device.setting.timing;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.widget.ClearEditText;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public class TuyaTimingRemarkActivity extends BaseActivity {

    @BindView(R.id.clear_et_nickname)
    ClearEditText nickNameEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing_remark);
        rightText.setText(R.string.com_save);
        rightText.setVisibility(View.VISIBLE);
        // The shared timer must be non-null here; the timer editor sets it in start or in onCreate
        // before this screen can be opened.
        nickNameEditText.setText(TuyaDeviceHelper.timer.getRemark());
        nickNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables the save action and greys it out, so a blank label
                // cannot be stored from this screen.
                if (s.length() == 0) {
                    rightText.setEnabled(false);
                    rightText.setTextColor(getResources().getColor(R.color.font_light));
                } else {
                    rightText.setEnabled(true);
                    rightText.setTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Changes only the in-memory shared timer.
        rightText.setOnClickListener(view -> {
            String remark = nickNameEditText.getText().toString();
            TuyaDeviceHelper.timer.setRemark(remark);
            finish();
        });
        setTitle(getString(R.string.device_tuya_setting_label));
        title.setPadding(0,0,0,0);
    }
}
