/*
 * Shows one switch for push message notification; each toggle shows a loading indicator and
 * disables the switch for one second.
 */
package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class MessageNotifySettingActivity extends BaseActivity {
    public static final String TAG = "MessageNotifySettingActivity";
    /**
     * Injected by Butter Knife; onCreate uses it right after setContentView.
     */
    @BindView(R.id.sb)
    SwitchButton switchButton;
    private boolean msgNotifyEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notify_setting);
        setTitleResId(R.string.push_msg_setting);
        switchButton.setEnabled(true);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEnable(isChecked);
            }
        });
    }

    private void updateUI(){
        // Copies msgNotifyEnable into the switch state.
        switchButton.setChecked(msgNotifyEnable);
    }
    private void getSetting(){
        Log.e(TAG, "getSetting: " );
        updateUI();
    }
    /**
     * Disabling the switch blocks further toggles while loading; the runnable posted on handler
     * dismisses loading and re-enables it after 1000 ms.
     */
    private void setEnable(boolean enable){
        showLoading();
        switchButton.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                switchButton.setEnabled(true);
            }
        },1000);
    }
}
