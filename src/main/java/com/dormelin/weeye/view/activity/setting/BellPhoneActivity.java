/*
 * Shows and edits a device's doorbell phone setting: a switch turns it on or off, and a row shows
 * the reserved number. State comes from the presenter's cached DeviceParams, whose bell-phone JSON
 * string parseData turns into the bellPhone field. A switch change builds a BellPhone, serializes
 * it with fastjson and passes it to presenter.switchBellPhone. The answer comes back through
 * switchBellPhoneUI, which redraws via initStatus. The two rows open child screens for result, and
 * a RESULT_OK return re-reads the cache.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.view.widget.SwitchButton;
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
 * 功能描述： 门铃电话
 */
public class BellPhoneActivity extends BaseActivity implements BellPhoneContract.View {

    /**
     * These views are filled by the generated view binding; the two layouts route their clicks to
     * onViewClicked.
     */
    @BindView(R.id.reserverd_layout)
    RelativeLayout reserverd_layout;
    @BindView(R.id.call_setting_layout)
    RelativeLayout call_setting_layout;
    @BindView(R.id.switch_notification)
    SwitchButton switch_notification;
    @BindView(R.id.reserverd_text_value)
    TextView reserverd_text_value;
    /**
     * Holds the last parsed setting and is null until the first successful parse. A failed parse
     * leaves the previous value in place.
     */
    private BellPhone bellPhone;
    /**
     * Set by DaggerBellPhoneComponent in onCreate, so it is null before that call.
     */
    @Inject
    BellPhonePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bell_phone);
        ButterKnife.bind(this);

        // Injection must come before initData and initView, since both call the presenter.
        DaggerBellPhoneComponent.builder().bellPhoneModule(new BellPhoneModule(this)).build().inject(this);

        // initData runs first so the presenter has the launch extras before initStatus asks it for
        // cached params.
        initData();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.bell_phone));
        // The switch is set before its listener is attached, so this initial state sends no
        // request.
        initStatus();

        switch_notification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A change is acted on only while the switch is enabled; a change on a disabled switch
            // is ignored.
            if (buttonView.isEnabled()) {
                DeviceParams params = presenter.getCacheDeviceParams();
                // With no cached params nothing is sent. Only a toast is shown, and the switch
                // keeps its new position.
                if (params == null) {
                    showToast(getString(R.string.device_get_data_failed));
                    return;
                }
                if (params.getBellPhone() != null) {
                    parseData(params.getBellPhone());
                    // This branch covers a setting with no usable code or number. parseData's
                    // defaults turn missing fields into empty strings rather than null.
                    if (bellPhone == null || bellPhone.getCode() == null || bellPhone.getTel().equals("") ||
                            bellPhone.getCode().equals("") || bellPhone.getTel().equals("")) {
                        // With an incomplete number, a request is sent only if the feature is
                        // currently on (enable 1), which still lets the user turn it off.
                        // Otherwise the toggle is undone and the user is asked to set a reserved
                        // number. For example, with enable 0 and tel "", switching on flips the
                        // switch back and shows the toast.
                        if (bellPhone != null && bellPhone.getEnable() == 1) {
                            if (isChecked) {
                                bellPhone.setEnable(1);
                            } else {
                                bellPhone.setEnable(0);
                            }
                            presenter.switchBellPhone(JSON.toJSON(bellPhone).toString());
                        } else {
                            if (switch_notification.isChecked()) {
                                setSwitch(switch_notification, false);
                            } else {
                                setSwitch(switch_notification, true);
                            }
                            showToast(getString(R.string.set_reserved_phone));
                        }
                    } else {
                        // The setting is complete, so only the enable flag follows the switch. The
                        // other fields are sent as parsed.
                        Log.i("请求的参数", "initView: " + JSON.toJSON(params.getBellPhone()).toString());
                        if (isChecked) {
                            bellPhone.setEnable(1);
                        } else {
                            bellPhone.setEnable(0);
                        }
                        showLoading();
                        presenter.switchBellPhone(JSON.toJSON(bellPhone).toString());
                    }
                } else {
                    // No bell-phone data is cached at all. A fresh setting is sent that carries
                    // the enable flag, with tel and code empty.
                    BellPhone bellPhone1 = new BellPhone();
                    if (isChecked) {
                        bellPhone1.setEnable(1);
                    } else {
                        bellPhone1.setEnable(0);
                    }
                    bellPhone1.setTel("");
                    bellPhone1.setCode("");
                    showLoading();
                    presenter.switchBellPhone(JSON.toJSON(bellPhone1).toString());
                }
            }
        });
    }

    /**
     * Any RESULT_OK reply refreshes the screen from the cache, whichever request code (93 or 94)
     * it came back with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            initStatus();
        }
    }

    /**
     * Copies the cached setting into the UI. The switch is on only when enable is 1, and the
     * number is shown only when non-empty, otherwise a placeholder text. When there are no params
     * or no bell-phone data, the switch is off and the placeholder shows.
     */
    private void initStatus() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params != null && params.getBellPhone() != null) {
            parseData(params.getBellPhone());
            Log.i("请求的参数", "initView: " + JSON.toJSON(params.getBellPhone()).toString());
            setSwitch(switch_notification, bellPhone != null && bellPhone.getEnable() == 1);
            // After a successful parse, tel is never null because optString defaults to "".
            if (bellPhone != null && !bellPhone.getTel().equals("")) {
                reserverd_text_value.setText(bellPhone.getTel());
            } else {
                reserverd_text_value.setText(getString(R.string.no_null));
            }
        } else {
            setSwitch(switch_notification, false);
            reserverd_text_value.setText(getString(R.string.no_null));
        }
    }

    /**
     * Left empty; region info plays no part on this screen.
     */
    @Override
    public void setRegionView(RegionInfo info) {

    }

    /**
     * Builds a new BellPhone from the JSON string and defaults every missing key: empty strings,
     * and 0 for enable and policy. For example, {"enable":1,"tel":"123"} gives enable 1, tel 123,
     * code "", policy 0. If the JSON is malformed, the exception is printed and bellPhone keeps
     * its earlier value.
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


    @Override
    public void initData() {
        super.initData();
        // Hands this view and the launch extras to the presenter; onCreate runs this ahead of the
        // first cache read.
        presenter.initData(this, getIntent().getExtras());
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

    @OnClick({R.id.reserverd_layout, R.id.call_setting_layout})
    public void onViewClicked(View view) {

        // "oneortwo" tells the child screen its mode: 0 when a number was parsed, 1 otherwise.
        // Because a parsed tel is never null, any successful parse leads to ReservedPhoneActivity.
        Bundle mbundle = new Bundle();
        switch (view.getId()) {
            case R.id.reserverd_layout:
                //保留号码
                if (bellPhone != null && bellPhone.getTel() != null) {
                    mbundle.putInt("oneortwo", 0);
                    start2ActivityForResult(ReservedPhoneActivity.class, mbundle, 94);
                } else {
                    mbundle.putInt("oneortwo", 1);
                    start2ActivityForResult(ChangePhoneNumberActivity.class, mbundle, 94);
                }

                break;
            case R.id.call_setting_layout:
                // The call-setting screen gets the empty bundle and request code 93.
                start2ActivityForResult(CallSettingActivity.class, mbundle, 93);
        }
    }
}
