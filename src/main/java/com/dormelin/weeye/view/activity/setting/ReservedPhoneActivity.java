/*
 * Lets the user register a reserved phone number: pick a region, request a verification code, then
 * submit the number and the code. Once the code checks out, the number is merged with the enable
 * and policy values from the bell-phone JSON in the parameters cached by the presenter. The result
 * goes to the presenter and is written back into that cache before the activity finishes with
 * RESULT_OK. Region choice goes through RegionActivity with request code 52 and comes back in
 * onActivityResult. A CountDownTimer disables the code button for as many seconds as the code
 * request reports.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.wheelview.ClearAutoCompleteEditText;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BellPhone;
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

public class ReservedPhoneActivity extends BaseActivity implements BellPhoneContract.View {
    @BindView(R.id.layout_region)
    LinearLayout layout_region;
    @Inject
    BellPhonePresenter presenterAccount;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.get_validate_code)
    TextView tvTimeLeft;
    @BindView(R.id.et_account)
    ClearAutoCompleteEditText et_account;
    /**
     * Starts as an empty RegionInfo so the field is never null. It is replaced whenever a region
     * is loaded or chosen.
     */
    private RegionInfo regionInfo = new RegionInfo();
    @BindView(R.id.tv_region_code)
    TextView tv_region_code;
    @BindView(R.id.verification_code)
    EditText verification_code;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    private Bundle bundle;
    private TimeCount mTimeCount;
    /**
     * The number of seconds before another code may be requested, as reported by the last
     * successful request.
     */
    private int leftTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserved_phone);
        ButterKnife.bind(this);
        // Injection must come before initData and initView, because initView already calls the
        // presenter.
        DaggerBellPhoneComponent.builder().bellPhoneModule(new BellPhoneModule(this)).build().inject(this);
        initData();
        initView();
        // When the activity is recreated, the saved state is used instead of the original extras.
        presenterAccount.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        presenterAccount.loadRegionData(this);
        presenterAccount.initRegionData(this);
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.The_reserved_phone));
        presenterAccount.getUserInfo();
        // If the presenter has no region yet, setRegionView ignores the null and the views keep
        // their layout text.
        setRegionView(presenterAccount.getRegionInfo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 52 matches the request code used in onRegionClick. A cancelled pick or missing data
        // leaves the current region unchanged.
        if (requestCode == 52 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                presenterAccount.setRegionInfo((RegionInfo) bundle.getSerializable("regionInfo"));
                regionInfo = presenterAccount.getRegionInfo();
                tv_region.setText(regionInfo.getRegionName());
                // Shows the dial code with a leading plus, so phone code 44 becomes "+44".
                tv_region_code.setText(String.format(Locale.CHINA, "%s%s", "+", regionInfo.getPhoneCode()));
            }
        }
    }

    @OnClick({R.id.layout_region, R.id.get_validate_code,
            R.id.tv_finish})
    public void onViewClicked(View view) {
        Bundle bd = new Bundle();
        switch (view.getId()) {
            case R.id.layout_region:
                onRegionClick();
                break;
            case R.id.get_validate_code:
                // Only emptiness is checked before a code is requested.
                if (TextUtils.isEmpty(et_account.getText().toString())) {
                    showToast(getString(R.string.phone_number_cannot_null));
                    return;
                }

                onGetVerificationClick();
                break;
            case R.id.tv_finish:
                // The code is checked before the number, so when both are empty the user sees the
                // missing-code message.
                if (TextUtils.isEmpty(verification_code.getText().toString())) {
                    showToast(getString(R.string.toast_null_code));
                    return;
                }
                if (TextUtils.isEmpty(et_account.getText().toString())) {
                    showToast(getString(R.string.phone_number_cannot_null));
                    return;
                }

                // The typed number, the brand value, the user's phone code and the entered code
                // are checked remotely, and the result arrives in one of the callbacks below.
                FenrofenUser.getInstance().checkVerification(et_account.getText().toString(), String.valueOf(39), presenterAccount.getUserInfo().getPhoneCode(), verification_code.getText().toString(), new CheckVerification() {
                    // Holds the values parsed from the cached JSON, kept apart from the local
                    // object built in onSuccess.
                    private BellPhone bellPhone = new BellPhone();

                    @Override
                    public void onSuccess(String s) {
                        showToast(getString(R.string.toast_operation_success));
                        BellPhone bellPhone = new BellPhone();
                        try {
                            // If the cached JSON cannot be parsed, the exception is printed and
                            // enable and policy keep the values of a fresh BellPhone.
                            BaseJSONObject jo = new BaseJSONObject(presenterAccount.getCacheDeviceParams().getBellPhone());
                            this.bellPhone = new BellPhone();
                            // optString and optInt return the given defaults for missing keys, so
                            // absent fields become an empty string or 0.
                            this.bellPhone.setCode(jo.optString("code", ""));
                            this.bellPhone.setEnable(jo.optInt("enable", 0));
                            this.bellPhone.setPolicy(jo.optInt("policy", 0));
                            this.bellPhone.setTel(jo.optString("tel", ""));
                            this.bellPhone.setBrand(jo.optString("brand", ""));
                            this.bellPhone.setCountry(jo.optString("country", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only enable and policy are carried over from the cached entry. Country,
                        // brand, code and number come from the current user and the typed number.
                        bellPhone.setCountry(presenterAccount.getUserInfo().getCountryCode());
                        bellPhone.setBrand(String.valueOf(39));//品牌
                        bellPhone.setEnable(this.bellPhone.getEnable());
                        bellPhone.setPolicy(this.bellPhone.getPolicy());
                        bellPhone.setCode("+" + presenterAccount.getUserInfo().getPhoneCode());
                        bellPhone.setTel(et_account.getText().toString());
                        // The same JSON string is sent through the presenter and written into the
                        // cached parameters, so the cache holds the new number without a reload.
                        presenterAccount.switchBellPhone(JSON.toJSON(bellPhone).toString());
                        presenterAccount.getCacheDeviceParams().setBellPhone(JSON.toJSON(bellPhone).toString());
                        // RESULT_OK tells the calling screen that a new number was saved.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.i(TAG, "onError: " + s + "-  " + s);
                        // Every failure, whatever its error code, shows the same wrong-code toast.
                        showToast(getString(R.string.toast_code_error));
                    }
                });

                break;
            default:
                break;
        }
    }

    public void onGetVerificationClick() {
        // Without a connection, no request is made and no loading indicator is shown.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        FenrofenUser.getInstance().checkVerificationByToken(et_account.getText().toString(), new IValidateCallback() {
            @Override
            public void onSuccess(int i) {
                stopProgressDialog();
                showToast(getString(R.string.toast_code_send));
                // i is the number of seconds before another code may be requested. A value of 0 or
                // less starts no countdown and leaves the button as it is.
                leftTime = i;
                if (leftTime <= 0) {
                    return;
                }
                // Any running timer is cancelled first, so two countdowns never update the button
                // at once.
                if (mTimeCount != null)
                    mTimeCount.cancel();

                // For example, 60 seconds gives a 60000 ms timer that ticks every 1000 ms.
                mTimeCount = new TimeCount(leftTime * 1000, 1000);
                mTimeCount.start();
            }

            @Override
            public void onError(int i, String s) {
                stopProgressDialog();
                // CommonUtils turns the error code into a readable message.
                showToast(CommonUtils.getRequestDesc(ReservedPhoneActivity.this, i));
            }
        });
    }

    private void onRegionClick() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("region", presenterAccount.getRegionInfo());
        bundle.putSerializable("region_map", presenterAccount.getRegionCodeHashMap());
        Intent intent = new Intent(this, RegionActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 52);
    }

    @Override
    public void setRegionView(RegionInfo regionInfo) {
        // A null argument is ignored and the previous region is kept.
        if (regionInfo != null) {
            this.regionInfo = regionInfo;
            tv_region.setText(regionInfo.getRegionName());
            tv_region_code.setText(String.format(Locale.CHINA, "%s%s", "+", this.regionInfo.getPhoneCode()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick from touching the views of a destroyed activity.
        if (mTimeCount != null)
            mTimeCount.cancel();
    }

    /**
     * Runs the countdown on the code button. While it runs, the button is disabled and shows the
     * label with the seconds left. When it ends, the button is enabled again with its normal
     * label.
     */
    private class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvTimeLeft.setEnabled(true);
            tvTimeLeft.setText(getString(R.string.get_verification_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms shows 59. A tick with less than one second
            // left enables the button before onFinish.
            int ms = (int) (millisUntilFinished / 1000);
            if (ms <= 0) {
                tvTimeLeft.setEnabled(true);
                tvTimeLeft.setText(getString(R.string.get_verification_code));
            } else {
                tvTimeLeft.setEnabled(false);
                tvTimeLeft.setText(getString(R.string.user_get_code) + "(" + String.valueOf(ms) + ")");
            }
        }
    }

    @Override
    public void switchBellPhoneUI(boolean isSuccess) {

    }
}
