/*
 * Shows a camera's network status and lets the user turn a forced-4G setting on or off. The
 * presenter does all the fetching and holds the camera and network info. onCreate binds the views,
 * injects the presenter and passes the intent extras to it. It then picks the mini6c panel or the
 * common panel by device type and requests the net info behind a loading indicator. The presenter
 * answers through showNetInfo and showSwitchForce4G, which fill the views from
 * presenter.getDeviceNetInfo(). The force-4G switch is changed in code only while it is disabled,
 * because its listener ignores changes on a disabled switch and would otherwise send a new
 * request.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerNetInfoComponent;
import com.dormelin.weeye.di.modules.setting.NetInfoModule;
import com.dormelin.weeye.presenter.setting.NetInfoContract;
import com.dormelin.weeye.presenter.setting.NetInfoPresenter;

import javax.inject.Inject;

public class NetInfoActivity extends BaseActivity implements NetInfoContract.View {

    @BindView(R.id.ll_common)
    LinearLayout ll_common;
    @BindView(R.id.tv_common_wifi_name)
    TextView tv_common_wifi_name;
    @BindView(R.id.tv_common_wifi_level)
    TextView tv_common_wifi_level;
    @BindView(R.id.ll_mini6c)
    LinearLayout ll_mini6c;
    //mini6c
    @BindView(R.id.recycler_mode)
    RecyclerView recycler_mode;
    @BindView(R.id.ll_mini6c_wifi)
    LinearLayout ll_mini6c_wifi;
    @BindView(R.id.ll_mini6c_wifi_current)
    LinearLayout ll_mini6c_wifi_current;
    @BindView(R.id.tv_mimi6c_wifi_name)
    TextView tv_mimi6c_wifi_name;
    @BindView(R.id.tv_mini6c_wifi_level)
    TextView tv_mini6c_wifi_level;
    @BindView(R.id.ll_mini6c_4g)
    LinearLayout ll_mini6c_4g;
    @BindView(R.id.ll_mini6c_4g_current)
    LinearLayout ll_mini6c_4g_current;
    @BindView(R.id.tv_mini6c_4g_phone)
    TextView tv_mini6c_4g_phone;

    @BindView(R.id.tv_mini6c_4g_flow)
    TextView tv_mini6c_4g_flow;

    @BindView(R.id.tv_mini6c_4g_operator)
    TextView tv_mini6c_4g_operator;
    @BindView(R.id.tv_mini6c_4g_level)
    TextView tv_mini6c_4g_level;
    @BindView(R.id.switch_force_4g)
    SwitchButton switch_force_4g;

    /**
     * Set by the Dagger component in onCreate and null until then, so nothing may use it before
     * the inject call.
     */
    @Inject
    public NetInfoPresenter presenter;
    @BindView(R.id.tv_wifi_name)
    TextView tv_wifi_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_info);
        // Views must be bound before initView and the presenter callbacks touch them.
        ButterKnife.bind(this);
        // Injection must come before initData, which calls the presenter.
        DaggerNetInfoComponent.builder().netInfoModule(new NetInfoModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_net_info));
        // device type 7 is the mini6c with wifi/4G
        if (presenter.getCameraInfo().getDevTypeID() == 7) {
            ll_common.setVisibility(View.GONE);

            ll_mini6c.setVisibility(View.VISIBLE);

        } else {
            ll_common.setVisibility(View.VISIBLE);

            ll_mini6c.setVisibility(View.GONE);
        }
        // Only changes made while the switch is enabled reach the presenter, which means changes
        // by the user. Checked sends 2 and unchecked sends 0, the same values showNetInfo reads
        // back from getNetwork_mode_4G().
        switch_force_4g.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                if (isChecked) {
                    presenter.switchForce4G(2);
                } else {
                    presenter.switchForce4G(0);
                }
            }
        });
        // The loading indicator is closed in showNetInfo whether the request succeeds or fails.
        showLoading();
        presenter.getNetInfo();
    }

    @Override
    public void showNetInfo(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            if (presenter.getCameraInfo().getDevTypeID() == 7) {
                // Mode 2 means forced 4G is on, and any other value shows the switch off.
                // Disabling the switch around setChecked keeps the listener from treating this
                // sync as a user change.
                if (presenter.getDeviceNetInfo().getNetwork_mode_4G() == 2) {
                    switch_force_4g.setEnabled(false);
                    switch_force_4g.setChecked(true);
                    switch_force_4g.setEnabled(true);
                } else {
                    switch_force_4g.setEnabled(false);
                    switch_force_4g.setChecked(false);
                    switch_force_4g.setEnabled(true);
                }
                // Current mode 1 shows the wifi panel and 2 shows the 4G panel. Other values leave
                // both panels as the layout set them.
                if (presenter.getDeviceNetInfo().getCur_network_mode() == 1) {
                    ll_mini6c_wifi.setVisibility(View.VISIBLE);
                    ll_mini6c_4g.setVisibility(View.GONE);
                    tv_mimi6c_wifi_name.setText(presenter.getDeviceNetInfo().getWifiName());
                    // A level of 80 displays as "80%".
                    tv_mini6c_wifi_level.setText(presenter.getDeviceNetInfo().getWifi_level() + "%");
                } else if (presenter.getDeviceNetInfo().getCur_network_mode() == 2) {
                    ll_mini6c_wifi.setVisibility(View.GONE);
                    ll_mini6c_4g.setVisibility(View.VISIBLE);
                    tv_mini6c_4g_flow.setText(CommonUtils.getFlowString(presenter.getDeviceNetInfo().getBytes_for_cur_month()));
                    String[] operators = getResources().getStringArray(R.array.net_info_operator);
                    // The operator value is used directly as an index into the net_info_operator
                    // string array, so operator 0 shows the first entry.
                    tv_mini6c_4g_operator.setText(operators[presenter.getDeviceNetInfo().getOperator()]);
                    tv_mini6c_4g_level.setText(presenter.getDeviceNetInfo().getSignal_4g() + "%");
                } else {
                    presenter.getDeviceNetInfo().getCur_network_mode();
                }
            } else {
                // Devices other than the mini6c show only the wifi name and level.
                tv_common_wifi_name.setText(presenter.getDeviceNetInfo().getWifiName());
                tv_common_wifi_level.setText(presenter.getDeviceNetInfo().getWifi_level() + "%");
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    public void showSwitchForce4G(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            // On failure the switch is put back to the state the device last reported, again while
            // disabled so that no new request is sent.
            int cm = presenter.getDeviceNetInfo().getNetwork_mode_4G();
            switch_force_4g.setEnabled(false);
            switch_force_4g.setChecked(cm == 2);
            switch_force_4g.setEnabled(true);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @OnClick(R.id.layout_wifi_setting)
    public void onViewClicked() {
    }
}
