/*
 * Lets the user turn one lock option, stored under key "5002", on or off. The initial value comes
 * from the extras sent by LockSettingActivity or from saved state. A toggle sends the new value,
 * and after each response the switch is set to the last confirmed value. A successful change makes
 * finish return RESULT_OK so the caller reloads its config.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

public class LockTransitPasswordActivity extends BaseActivity {
    @BindView(R.id.switch_open_transit_password)
    SwitchButton switchButton;
    /**
     * Last value confirmed by the device, or the value passed in. It is -1 when no extras exist,
     * which shows the switch as off.
     */
    private int transitMode = -1;
    /**
     * Set after any successful send; finish checks it to decide whether to report RESULT_OK.
     */
    private boolean reset = false;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transit_password);

        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            return;
        }
        transitMode = bundle.getInt("5002", -1);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_scramble_passcode));
        setSwitch(switchButton, transitMode == 1);
        // Only a change made while the button is enabled sends a request; isOpen maps to 1 or 0.
        switchButton.setOnCheckedChangeListener((compoundButton, isOpen) -> {
            if (compoundButton.isEnabled()) {
                showLoading();
                setTransitMode(isOpen ? 1 : 0);
            }
        });
    }


    private void setTransitMode(int mode) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("5002", mode);
        FenrofenUser.getInstance().setLockCommonConfig(jsonObject, "5002", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(getString(R.string.toast_set_success));
                reset = true;
                transitMode = mode;
                setSwitch(switchButton, transitMode == 1);
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                // On failure the switch returns to the last confirmed value, so the screen does
                // not show a value the device rejected.
                setSwitch(switchButton, transitMode == 1);
                showToast(s);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that initData reads, so a recreated screen restores the
        // confirmed value.
        outState.putInt("5002", transitMode);
    }

    @Override
    public void finish() {
        // Without a successful change no result is set, so the caller skips its reload.
        if (reset) {
            setResult(RESULT_OK);
        }
        super.finish();
    }


}
