/*
 * Screen for changing the phone number stored in a device's bell-phone setting. It shows the
 * current number from cached device parameters and lets the user pick a region, request a
 * verification code for a new number, and submit that code. onCreate binds views and injects the
 * presenter before initView runs, because initView reads region and cache data from the presenter.
 * Requesting a code starts a countdown that disables the resend button. A successful submit merges
 * the new number with the cached enable and policy flags, sends that JSON through the presenter,
 * updates the cache and finishes with RESULT_OK.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BellPhone;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerBellPhoneComponent;
import com.dormelin.weeye.di.modules.setting.BellPhoneModule;
import com.dormelin.weeye.presenter.setting.BellPhoneContract;
import com.dormelin.weeye.presenter.setting.BellPhonePresenter;
import com.dormelin.weeye.view.activity.user.RegionActivity;

import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * @description: 铃声器电话号码 提交页面
 */
public class ChangePhoneNumberActivity extends BaseActivity implements BellPhoneContract.View {
    /**
     * Supplied by the Dagger component built in onCreate, and null until that injection runs.
     */
    @Inject
    BellPhonePresenter presenterAccount;
    /**
     * Shows the chosen region's dialing prefix, and a click on it opens region selection.
     */
    @BindView(R.id.get_validate_new_code)
    TextView tv_region_code;

    @BindView(R.id.verification_code)
    EditText verification_code;

    /**
     * The new phone number, which is read both when a code is requested and when a code is
     * submitted.
     */
    @BindView(R.id.verification_new_code)
    EditText edit_new_phone_number;

    /**
     * The request-code button; TimeCount disables it and relabels it with the seconds left.
     */
    @BindView(R.id.get_validate_code)
    TextView tvTimeLeft;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.text_current_number)
    TextView text_current_number;
    /**
     * The current countdown. It is replaced on every successful code request and cancelled in
     * onDestroy.
     */
    private TimeCount mTimeCount;
    /**
     * Parsed from cached device parameters in initView, and stays null when there are none.
     */
    private BellPhone bellPhone;

    /**
     * Starts as an empty RegionInfo so it is non-null before the presenter supplies one.
     */
    private RegionInfo regionInfo = new RegionInfo();
    /**
     * Seconds the SDK reports before another code can be requested.
     */
    private int leftTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);
        ButterKnife.bind(this);
        // Injection must come before initView, which reads region and cached device parameters
        // from the presenter.
        DaggerBellPhoneComponent.builder().bellPhoneModule(new BellPhoneModule(this)).build().inject(this);
        initData();
        initView();
        // After recreation, the presenter restores from the saved state instead of the launching
        // intent's extras.
        presenterAccount.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        presenterAccount.loadRegionData(this);
        presenterAccount.initRegionData(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.change_phone_number));
        setRegionView(presenterAccount.getRegionInfo());
        DeviceParams deviceParams = presenterAccount.getCacheDeviceParams();
        if (deviceParams != null && deviceParams.getBellPhone() != null) {
            parseData(deviceParams.getBellPhone());
            // bellPhone is still null here if parsing threw before assigning it, so "--" is shown.
            text_current_number.setText(bellPhone != null ? bellPhone.getTel() : "--");
        } else {
            text_current_number.setText("--");
        }
    }

    /**
     * Copies six bell-phone fields out of a JSON string, using "" or 0 for absent keys. If
     * building the JSON object throws, the exception is caught before bellPhone is assigned, so it
     * keeps its previous value.
     */
    private void parseData(String deviceParams) {
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(deviceParams);
            bellPhone = new BellPhone();
            bellPhone.setCode(jsonObject.optString("code",""));
            bellPhone.setEnable(jsonObject.optInt("enable",0));
            bellPhone.setPolicy(jsonObject.optInt("policy",0));
            bellPhone.setTel(jsonObject.optString("tel",""));
            bellPhone.setBrand(jsonObject.optString("brand",""));
            bellPhone.setCountry(jsonObject.optString("country",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null region is ignored and the previous label stays. Otherwise the label becomes "+" plus
     * the phone code; for example, code 86 shows "+86".
     */
    @Override
    public void setRegionView(RegionInfo regionInfo) {
        if (regionInfo != null) {
            this.regionInfo = regionInfo;
            tv_region_code.setText(String.format(Locale.CHINA, "%s%s", "+", this.regionInfo.getPhoneCode()));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 52 is the request code used by onRegionClick; a cancelled pick or a missing result
        // intent changes nothing.
        if (requestCode == 52 && resultCode == Activity.RESULT_OK && data != null) {
            //返回地区国家
            Bundle bundle = data.getExtras();
            // The choice is stored in the presenter and then read back, so the activity and the
            // presenter hold the same region.
            presenterAccount.setRegionInfo((RegionInfo) bundle.getSerializable("regionInfo"));
            regionInfo = presenterAccount.getRegionInfo();
            tv_region_code.setText(String.format(Locale.CHINA, "%s%s", "+", regionInfo.getPhoneCode()));
        }
    }

    /**
     * Left empty, so this screen does nothing when the presenter reports the bell-phone enable
     * state.
     */
    @Override
    public void switchBellPhoneUI(boolean enable) {

    }

    /**
     * Dispatches the three bound clicks. Requesting a code needs a non-empty number that passes
     * LoginFormatUtils.isMobileNO. Submitting needs a non-empty code and number, but does not
     * re-run the format check.
     */
    @OnClick({R.id.tv_finish, R.id.get_validate_code, R.id.get_validate_new_code})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.get_validate_code://获取验证码
                if (TextUtils.isEmpty(edit_new_phone_number.getText().toString())) {
                    showToast(getString(R.string.phone_number_cannot_null));
                    return;
                }
                if (!LoginFormatUtils.isMobileNO(edit_new_phone_number.getText().toString())) {
                    showToast(R.string.toast_input_invalid_account);
                    return;
                }
                onGetVerificationClick();
                break;
            case R.id.get_validate_new_code:
                onRegionClick();
                break;
            case R.id.tv_finish:
                if (TextUtils.isEmpty(verification_code.getText().toString())) {
                    showToast(getString(R.string.toast_null_code));
                    return;
                }
                if (TextUtils.isEmpty(edit_new_phone_number.getText().toString())){
                    showToast(getString(R.string.phone_number_cannot_null));
                    return;
                }
                // Checks the entered code for the new number, using the phone code from the
                // presenter's user info.
                FenrofenUser.getInstance().checkVerification(edit_new_phone_number.getText().toString(),
                        String.valueOf(39),
                        presenterAccount.getUserInfo().getPhoneCode(),
                        verification_code.getText().toString(), new CheckVerification() {
                            // Shadows the activity's bellPhone field and holds only the cached
                            // values read in onSuccess.
                            private BellPhone bellPhone;

                            @Override
                            public void onSuccess(String data) {
                                showToast(getString(R.string.toast_operation_success));
                                // bellPhone1 is the record that is sent; bellPhone only supplies
                                // the cached enable and policy flags to carry over.
                                BellPhone bellPhone1 = new BellPhone();
                                bellPhone = new BellPhone();
                                try {
                                    String cachedBellPhone = presenterAccount.getCacheDeviceParams() == null ? null : presenterAccount.getCacheDeviceParams().getBellPhone();
                                    // With no cached entry an empty object is parsed, so enable
                                    // and policy fall back to 0.
                                    BaseJSONObject jsonObject = new BaseJSONObject(cachedBellPhone == null ? "{}" : cachedBellPhone);
                                    bellPhone.setCode(jsonObject.optString("code",""));
                                    bellPhone.setEnable(jsonObject.optInt("enable",0));
                                    bellPhone.setPolicy(jsonObject.optInt("policy",0));
                                    bellPhone.setTel(jsonObject.optString("tel",""));
                                    bellPhone.setBrand(jsonObject.optString("brand",""));
                                    bellPhone.setCountry(jsonObject.optString("country",""));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                bellPhone1.setCountry(presenterAccount.getUserInfo().getCountryCode());
                                bellPhone1.setBrand(String.valueOf(39));
                                bellPhone1.setEnable(bellPhone.getEnable());
                                bellPhone1.setPolicy(bellPhone.getPolicy());
                                // Country and dialing code come from user info rather than the
                                // cache; for example, phone code 86 gives code "+86".
                                bellPhone1.setCode("+" + presenterAccount.getUserInfo().getPhoneCode());
                                bellPhone1.setTel(edit_new_phone_number.getText().toString());
                                presenterAccount.switchBellPhone(JSON.toJSON(bellPhone1).toString());
                                // The cache is updated only when it exists, and then it holds the
                                // same JSON that was handed to the presenter.
                                if (presenterAccount.getCacheDeviceParams() != null)
                                    presenterAccount.getCacheDeviceParams().setBellPhone(JSON.toJSON(bellPhone1).toString());
                                // RESULT_OK tells the caller that the number changed.
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                Log.i(TAG, "onError: " + msg + "-  " + msg);
                                showToast(getString(R.string.toast_code_error));
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Checks connectivity locally before calling the SDK. With no connection it only shows a toast
     * and never shows the loading indicator.
     */
    public void onGetVerificationClick() {
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        FenrofenUser.getInstance().checkVerificationByToken(edit_new_phone_number.getText().toString(), new IValidateCallback() {
            @Override
            public void onSuccess(int leftTime) {
                // The loading indicator is stopped on both success and error.
                stopProgressDialog();
                showToast(getString(R.string.toast_code_send));
                ChangePhoneNumberActivity.this.leftTime = leftTime;
                // A non-positive wait starts no countdown, so the button keeps its current state.
                if (ChangePhoneNumberActivity.this.leftTime <= 0)
                    return;
                // Cancelling the previous timer keeps two countdowns from writing to the same
                // button.
                if (mTimeCount != null)
                    mTimeCount.cancel();
                // Seconds become milliseconds with one tick per second; for example, a wait of 60
                // gives a 60000 ms timer.
                mTimeCount = new TimeCount(ChangePhoneNumberActivity.this.leftTime * 1000, 1000);
                mTimeCount.start();
            }

            @Override
            public void onError(int i, String s) {
                stopProgressDialog();
                showToast(CommonUtils.getRequestDesc(ChangePhoneNumberActivity.this, i));
            }
        });
    }

    /**
     * Drives the resend button from the countdown. As an inner class, it reaches the activity's
     * views and strings directly.
     */
    private class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Whole seconds remaining, truncated: 59500 ms shows 59. A tick under one second
            // re-enables the button early.
            int lastTime = (int) (millisUntilFinished / 1000);
            if (lastTime <= 0) {
                tvTimeLeft.setEnabled(true);
                tvTimeLeft.setText(getString(R.string.get_verification_code));
            } else {
                tvTimeLeft.setEnabled(false);
                tvTimeLeft.setText(getString(R.string.user_get_code) + "(" + String.valueOf(lastTime) + ")");
            }
        }

        @Override
        public void onFinish() {
            tvTimeLeft.setEnabled(true);
            tvTimeLeft.setText(getString(R.string.get_verification_code));
        }
    }


    /**
     * Passes the current region and the region code map to RegionActivity. The pick comes back to
     * onActivityResult under request code 52 with the key "regionInfo".
     */
    private void onRegionClick() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("region", presenterAccount.getRegionInfo());
        bundle.putSerializable("region_map", presenterAccount.getRegionCodeHashMap());
        Intent intent = new Intent(this, RegionActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 52);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from touching views after the activity is destroyed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }
}
