/*
 * Shows a screen with one switch for the lock's fast-unlock option and sends changes to the lock
 * config. initData reads the current mode from saved state or the launching intent, and initView
 * shows it on the switch and listens for toggles. Each toggle sends the new mode through
 * setLockCommonConfig. fastMode only changes after the server call succeeds, and on error the
 * switch is set back to it. reset records that at least one change succeeded, so finish() reports
 * RESULT_OK to the caller.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

public class LockFastUnlockActivity extends BaseActivity {


    @BindView(R.id.switch_open_fast_unlock)
    SwitchButton switchButton;

    private Bundle bundle;
    /**
     * Stays -1 until it is read. Any value other than 1 shows the switch as off.
     */
    private int fastMode = -1;
    private boolean reset = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_fast_unlock);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes priority over intent extras because onSaveInstanceState stores the
        // last confirmed mode under the same key.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // With no bundle, fastMode stays -1 and the switch starts off.
        if (bundle == null) {
            return;
        }
        fastMode = bundle.getInt("5006", -1);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_quick_unlock));

        setSwitch(switchButton, fastMode == 1);

        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A request is only sent while the switch is enabled. Checked maps to mode 1 and
            // unchecked to mode 0.
            if (buttonView.isEnabled()) {
                showLoading();
                setFastMode(isChecked ? 1 : 0);

            }
        });
    }

    private void setFastMode(int fastModeType) {
        BaseJSONObject object = new BaseJSONObject();
        object.put("5006", fastModeType);
        FenrofenUser.getInstance().setLockCommonConfig(object, "5006", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(getString(R.string.toast_set_success));
                reset = true;
                // The stored mode is updated before the redraw, so the switch and the state saved
                // later agree.
                fastMode = fastModeType;
                setSwitch(switchButton, fastMode == 1);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                // The toggle has already moved the switch, so it is rolled back to the last
                // confirmed mode.
                setSwitch(switchButton, fastMode == 1);
                showToast(errorMsg);
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("5006", fastMode);
    }

    @Override
    public void finish() {
        // The caller only gets RESULT_OK after a successful change. Otherwise the default result
        // is left as it is.
        if (reset) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }
}
