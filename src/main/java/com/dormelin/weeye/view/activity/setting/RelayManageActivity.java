package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

/**
 * The door relay wired to the doorbell: pairing it (bind), removing it (unbind), whether a call
 * may open the door (switch), and opening the door now (unlock). The relay state is 0 with no
 * relay, 1 paired and in use, 2 paired but switched off.
 */
public class RelayManageActivity extends BaseActivity {

    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tv_unlock)
    TextView tvUnlock;
    @BindView(R.id.switch_relay)
    SwitchButton switchRelay;
    @BindView(R.id.layout_relay_function)
    LinearLayout layoutRelayFunction;
    @BindView(R.id.btn_pair)
    TextView btn_pair;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relay_manage);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_relay_manage));
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null) {
            finish();
            return;
        }
        switchRelay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            FenrofenUser.getInstance().setRelayEnable(isChecked ? 1 : 2, callback(R.string.toast_set_success));
        });
        initStatus();
    }

    private void initStatus() {
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) return;
        boolean bound = params.getRelayEnable() > 0;
        setSwitch(switchRelay, params.getRelayEnable() == 1);
        layoutRelayFunction.setVisibility(bound ? View.VISIBLE : View.GONE);
        tvBind.setVisibility(bound ? View.GONE : View.VISIBLE);
        btn_pair.setVisibility(bound ? View.GONE : View.VISIBLE);
        tvUnbind.setVisibility(bound ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_bind, R.id.tv_unbind, R.id.tv_unlock})
    public void onViewClicked(View view) {
        int id = view.getId();
        showLoading();
        if (id == R.id.tv_bind) {
            FenrofenUser.getInstance().setRelayEnable(1, callback(R.string.settings_relay_bound));
        } else if (id == R.id.tv_unbind) {
            FenrofenUser.getInstance().setRelayEnable(0, callback(R.string.settings_relay_unbound));
        } else if (id == R.id.tv_unlock) {
            FenrofenUser.getInstance().setRelayStatus(1, callback(R.string.settings_relay_opened));
        }
    }

    private ISetDeviceParamsCallback callback(int successText) {
        return new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    showToast(successText);
                    initStatus();
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                    initStatus();
                });
            }
        };
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
