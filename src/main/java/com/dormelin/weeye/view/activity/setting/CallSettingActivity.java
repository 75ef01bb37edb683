/*
 * Lets the user pick the doorbell call policy, 0 for the off row and 1 for the online row, and
 * shows a check image on the current choice. It shares BellPhonePresenter and its view contract
 * with the bell-phone screen. The cached bell-phone JSON is parsed into bellPhone, and a tap sends
 * the whole setting with the new policy through switchBellPhone. switchBellPhoneUI then redraws
 * from the cache. onCreate runs initData before initView, so the presenter has the extras before
 * the first cache read.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.sdk.bean.BellPhone;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerBellPhoneComponent;
import com.dormelin.weeye.di.modules.setting.BellPhoneModule;
import com.dormelin.weeye.presenter.setting.BellPhoneContract;
import com.dormelin.weeye.presenter.setting.BellPhonePresenter;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * 功能描述： 门铃电话 - 呼叫设置
 */
public class CallSettingActivity extends BaseActivity implements BellPhoneContract.View {

    @BindView(R.id.off_layout)
    RelativeLayout off_layout;
    @BindView(R.id.online_layout)
    RelativeLayout online_layout;
    @BindView(R.id.iv_check_off)
    ImageView offImg;
    @BindView(R.id.iv_check_online)
    ImageView onlineImg;

    @Inject
    BellPhonePresenter presenter;
    /**
     * The last parsed setting. It is kept so a policy change resends the other fields as they were
     * parsed.
     */
    private BellPhone bellPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_setting);
        ButterKnife.bind(this);

        // Injection must come before initData, which calls the presenter.
        DaggerBellPhoneComponent.builder().bellPhoneModule(new BellPhoneModule(this)).build().inject(this);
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
        setTitle(getString(R.string.call_settings));
        initStatus();
    }

    /**
     * Policy 0, a missing parse, or no cached data all show the off check; any other policy value
     * shows online. For example, policy 2 shows the online check.
     */
    private void initStatus() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params != null && params.getBellPhone() != null) {
            parseData(params.getBellPhone());
            Log.i("请求的参数", "initView: " + JSON.toJSON(params.getBellPhone()).toString());
            if (bellPhone == null || bellPhone.getPolicy() == 0) {
                offImg.setVisibility(View.VISIBLE);
                onlineImg.setVisibility(View.GONE);
            } else {
                onlineImg.setVisibility(View.VISIBLE);
                offImg.setVisibility(View.GONE);
            }
        } else {
            offImg.setVisibility(View.VISIBLE);
            onlineImg.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; region info plays no part on this screen.
     */
    @Override
    public void setRegionView(RegionInfo info) {

    }

    @Override
    public void switchBellPhoneUI(boolean succ) {
        dismissLoading();
        if (succ) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        initStatus();
    }

    @OnClick({R.id.off_layout, R.id.online_layout})
    public void onViewClicked(View view) {

        Bundle mbundle = new Bundle();
        switch (view.getId()) {
            case R.id.off_layout:
                // switchBellPhoneUI dismisses this loading once the request reports back.
                showLoading();
                // With a parsed setting, only policy changes and the other fields are sent as
                // parsed. Without one, a blank BellPhone carries just the policy. The edited field
                // is replaced when initStatus next parses cached data.
                if (bellPhone != null) {
                    bellPhone.setPolicy(0);
                    presenter.switchBellPhone(JSON.toJSON(bellPhone).toString());
                } else {
                    BellPhone bellPhone1 = new BellPhone();
                    bellPhone1.setPolicy(0);
                    presenter.switchBellPhone(JSON.toJSON(bellPhone1).toString());
                }

                break;
            case R.id.online_layout:
                showLoading();
                // Same as the off row, but with policy 1.
                if (bellPhone != null) {
                    bellPhone.setPolicy(1);
                    presenter.switchBellPhone(JSON.toJSON(bellPhone).toString());
                } else {
                    BellPhone bellPhone1 = new BellPhone();
                    bellPhone1.setPolicy(1);
                    presenter.switchBellPhone(JSON.toJSON(bellPhone1).toString());
                }
        }
    }

    /**
     * Parses the bell-phone JSON the same way the bell-phone screen does: missing keys become ""
     * or 0. On malformed input the error is printed and bellPhone keeps its earlier value.
     */
    private void parseData(String s) {

        try {
            BaseJSONObject json = new BaseJSONObject(s);
            bellPhone = new BellPhone();
            bellPhone.setCode(json.optString("code", ""));
            bellPhone.setEnable(json.optInt("enable", 0));
            bellPhone.setPolicy(json.optInt("policy", 0));
            bellPhone.setTel(json.optString("tel", ""));
            bellPhone.setBrand(json.optString("brand", ""));
            bellPhone.setCountry(json.optString("country", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
