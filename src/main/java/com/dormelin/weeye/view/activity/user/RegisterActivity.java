/*
 * Runs the sign-up screen for an account and region that the injected presenter already holds. It
 * shows or hides the verification-code inputs depending on whether the account is an email or a
 * mobile number for the region. It requests codes, checks the form and sends the registration
 * through FenrofenUser. The presenter owns the account, region info, promotion value and
 * countdown, and every step reads them from it. If a code request fails with error 1268, an
 * image-code dialog is fetched and shown, and its confirm button sends the code request again with
 * the typed image code. A successful registration ends the screen with a result whose type extra
 * is 1.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.VerifyEditText;
import com.fenrofen.base.view.dialog.ImgCodeDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerRegisterComponent;
import com.dormelin.weeye.di.modules.user.RegisterModule;
import com.dormelin.weeye.presenter.user.RegisterContract;
import com.dormelin.weeye.presenter.user.RegisterPresenter;
import com.dormelin.weeye.utils.PasswordCheck;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {
    /**
     * Filled by DaggerRegisterComponent in onCreate, so nothing may use it before that injection
     * line runs.
     */
    @Inject
    RegisterPresenter presenter;

    @BindView(R.id.verify_edit_text)
    public VerifyEditText verifyEditText;
    @BindView(R.id.tv_time_left)
    public TextView tvTimeLeft;
    @BindView(R.id.layout_input_account)
    public View accountLayout;
    @BindView(R.id.et_nickname)
    public EditText etNickname;
    @BindView(R.id.clear_et_pwd)//密码
    public EditText clearEtPwd;
    @BindView(R.id.clear_et_pwd1)//密码1
    public EditText clearEtPwd1;

    /**
     * Created on the first image-code response by showImg2 and reused afterwards;
     * onGetVerificationClick reads its text only while it is showing.
     */
    private ImgCodeDialog imgCheckDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData and initView, because both of them call the
        // presenter.
        DaggerRegisterComponent.builder().registerModule(new RegisterModule(this)).build().inject(this);
        // On first launch the presenter reads the account and region from the intent extras; after
        // recreation it reads the bundle filled in onSaveInstanceState.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the background records the statistics event
        // again.
        StatInterface.getInstance().addData(null, "010201");
    }

    @Override
    public void setCodeEffectiveTimeView(int second) {
        // Zero or a negative value re-enables the label with its plain text; 45, for example,
        // shows the text followed by "(45s)" and disables it, so a disabled label ignores taps
        // until the countdown ends.
        if (second <= 0) {
            tvTimeLeft.setEnabled(true);
            tvTimeLeft.setText(getString(R.string.user_get_code));
        } else {
            tvTimeLeft.setEnabled(false);
            tvTimeLeft.setText(getString(R.string.user_get_code) + "(" + String.valueOf(second) + "s)");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves region and account so that onCreate can hand this bundle to initData in place of
        // the intent extras.
        bundle.putSerializable("regionInfo", presenter.getRegionInfo());
        bundle.putString("userAccount", presenter.getAccount());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void initView() {
        // Chooses the layout from the account. An email with isEmailSign, or a mobile number valid
        // for the region's country code, shows the code row and requests a code at once; any other
        // account hides the code rows and shows the editable account field filled in.
        setTitle(getString(R.string.user_register));
        ((TextView) findViewById(R.id.tv_account)).setText(presenter.getAccount());
        //账号
        if (LoginFormatUtils.isEmail(presenter.getAccount())) {
            if (presenter.isEmailSign()) {
                //邮箱注册,有验证码
                findViewById(R.id.layout_verification).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_account).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_time_left).setVisibility(View.VISIBLE);
                // Sends the first code request as soon as the screen opens, so the countdown
                // starts without a tap.
                onGetVerificationClick();
                accountLayout.setVisibility(View.GONE);
            } else {
                //邮箱注册,无验证码
                findViewById(R.id.layout_verification).setVisibility(View.GONE);
                findViewById(R.id.layout_account).setVisibility(View.GONE);
                findViewById(R.id.tv_time_left).setVisibility(View.GONE);
                // Without a code, the read-only account row is hidden, and the account is shown in
                // the input layout instead.
                accountLayout.setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.et_account)).setText(presenter.getAccount());
            }
        } else if (presenter.getRegionInfo() != null && LoginFormatUtils.isMobileNOs(presenter.getAccount(), presenter.getRegionInfo().getCountryCode())) {
            //手机号，有验证码
            findViewById(R.id.layout_verification).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_account).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_time_left).setVisibility(View.VISIBLE);
            onGetVerificationClick();
            accountLayout.setVisibility(View.GONE);
        } else {
            //其他
            findViewById(R.id.layout_verification).setVisibility(View.GONE);
            findViewById(R.id.layout_account).setVisibility(View.GONE);
            findViewById(R.id.tv_time_left).setVisibility(View.GONE);
            accountLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.et_account)).setText(presenter.getAccount());
        }

        //验证码提示
        TextView textView = findViewById(R.id.tv_send_verification);
        // Only an email without isEmailSign hides the hint; every non-email account, including one
        // that failed the mobile check above, gets the phone text.
        if (LoginFormatUtils.isEmail(presenter.getAccount())) {
            //邮箱，无验证码时隐藏
            if (presenter.isEmailSign()) {
                textView.setText(getString(R.string.user_send_code_email));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setText(getString(R.string.user_send_code_phone));
        }
    }

    /**
     * Submit is dropped when CommonUtils.isFrequently reports a tap too soon after the last one;
     * the other two buttons are not throttled here.
     */
    @OnClick({R.id.tv_submit, R.id.tv_time_left, R.id.iv_back_arrow})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            if (CommonUtils.isFrequently()) {
                return;
            }
            onSubmitRegisterClick();
        } else if (id == R.id.tv_time_left) {
            onGetVerificationClick();
        } else if (id == R.id.iv_back_arrow) {
            finish();
        }
    }

    /**
     * Returns type 0 in the result, which the caller can tell apart from the type 1 sent after a
     * successful registration.
     */
    public void onLoginClick() {
        Intent data = new Intent();
        data.putExtra("type", 0);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Checks run in a fixed order: network, code, empty password, password match, password rule,
     * empty nickname, nickname length, emoji. The first check that fails shows a toast and returns
     * before any request is sent.
     */
    public void onSubmitRegisterClick() {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        CommonUtils.hideKeyBoard(this);
        final String verificationCode = verifyEditText.getContent().trim();
        //验证码类型 0-邮箱，-1 其他
        int type = -1;
        if (LoginFormatUtils.isEmail(presenter.getAccount())) {
            //邮箱
            if (presenter.isEmailSign()) {
                if (verificationCode.isEmpty()) {
                    CommonUtils.showToast(R.string.toast_null_code);
                    return;
                }
                type = 0;
            }
        } else {
            // The code is required only when the account passes the same mobile check that made
            // initView show the code row.
            if (presenter.getRegionInfo() != null && LoginFormatUtils.isMobileNOs(presenter.getAccount(), presenter.getRegionInfo().getCountryCode())) {
                //手机号
                if (verificationCode.isEmpty()) {
                    CommonUtils.showToast(R.string.toast_null_code);
                    return;
                }
            }
        }
        // Both fields are trimmed, so leading and trailing spaces are never part of the password
        // that is sent and saved.
        String pwdTxt = clearEtPwd.getText().toString().trim();
        String pwdTxt1 = clearEtPwd1.getText().toString().trim();

        if (pwdTxt.isEmpty()) {
            CommonUtils.showToast(R.string.toast_null_password);
            return;
        }
        if (!TextUtils.equals(pwdTxt, pwdTxt1)) {
            CommonUtils.showToast(getString(R.string.tip_two_pwd_not_same));
            return;
        }
        if (!PasswordCheck.checkPwd3(pwdTxt)) {
            CommonUtils.showToast(R.string.com_user_pwd_rule);
            return;
        }
        String nickname = etNickname.getText().toString().trim();
        if (nickname.isEmpty()) {
            showToast(getString(R.string.toast_null_nickname));
            return;
        }
        // The limit counts UTF-16 characters before URL encoding, so an encoded nickname can be
        // longer than 32.
        if (nickname.length() > 32) {
            CommonUtils.showToast(R.string.toast_nickname_too_long);
            return;
        }
        if (EmojiFilter.containsEmoji(nickname)) {
            showToast(getString(R.string.toast_name_format_error));
            return;
        }
        try {
            // Encoding happens after every check; "ab c", for example, is sent as "ab+c". If
            // encoding throws, the unencoded nickname is sent.
            nickname = URLEncoder.encode(nickname, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        showLoading();
        final String finalPwdTxt = pwdTxt;
        final String finalNickname = nickname;
        FenrofenUser.getInstance().registerWithAccount(presenter.getRegionInfo().getCountryCode(), presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(), finalPwdTxt, finalNickname,
                verificationCode, presenter.getPromotion(), type, new IRegisterCallback() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        stopProgressDialog();
                        // The flag key is built from the SDK's current user ID plus "ui", read
                        // from FenrofenUser rather than from the userInfo passed in.
                        MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + "ui", true);
                        addLog(verificationCode, presenter.getRegionInfo().getCountryCode(), presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(), userInfo.getUserToken(), 1001);
                        // Region codes are copied onto the returned user before saving, so the
                        // stored account keeps its region together with the password.
                        userInfo.setCountryCode(presenter.getRegionInfo().getCountryCode());
                        userInfo.setPhoneCode(presenter.getRegionInfo().getPhoneCode());
                        presenter.saveAccountData(userInfo, finalPwdTxt);
                        if (!FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
                            showToast(R.string.alert_registered_message);
                        }
                        Intent data = new Intent();
                        data.putExtra("type", 1);
                        // finish only schedules the teardown, so the event recording below still
                        // runs.
                        setResult(RESULT_OK, data);
                        finish();
                        // Joins the two codes with a dash; country "US" with phone code "1" gives
                        // "US-1".
                        String countryCode = presenter.getRegionInfo().getCountryCode() + "-" + presenter.getRegionInfo().getPhoneCode();
                        EventRecorder.recordUserRegister(verificationCode, countryCode, presenter.getAccount(), 1001);
                    }

                    @Override
                    public void onError(int code, String errorInfo) {
                        stopProgressDialog();
                        // For 1048, errorInfo is parsed as JSON, and its countryCode plus the
                        // current language builds a Locale. That Locale's country name fills the
                        // string template. If parsing or formatting throws, no toast is shown at
                        // all.
                        if (code == 1048) {
                            //已经注册过
                            try {
                                BaseJSONObject json = new BaseJSONObject(errorInfo);
                                String countryCode = json.optString("countryCode");
                                Locale locale = new Locale(Locale.getDefault().getLanguage(), countryCode);
                                String template = getString(R.string.user_already_register_country);
                                errorInfo = String.format(Locale.CHINA, template, locale.getDisplayCountry());
                                showToast(errorInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(CommonUtils.getRequestDesc(RegisterActivity.this, code));
                        }
                        // Failures are logged with a null token and the server's error code in
                        // place of 1001.
                        addLog(verificationCode, presenter.getRegionInfo().getCountryCode(), presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(), null, code);
                        String countryCode = presenter.getRegionInfo().getCountryCode() + "-" + presenter.getRegionInfo().getPhoneCode();
                        EventRecorder.recordUserRegister(verificationCode, countryCode, presenter.getAccount(), code);
                    }
                });
    }

    /**
     * Sends the typed image code only while the image dialog is showing and holds text; otherwise
     * it sends an empty string.
     */
    public void onGetVerificationClick() {
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        String imgCode = "";
        if (imgCheckDialog != null && imgCheckDialog.isShowing()) {
            if (!TextUtils.isEmpty(imgCheckDialog.getEtContent())) {
                imgCode = imgCheckDialog.getEtContent();
            }
        }
        FenrofenUser.getInstance().getValidateCodeNew(presenter.getRegionInfo().getCountryCode(), presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(), imgCode, new IValidateCallback() {
            @Override
            public void onSuccess(int leftTime) {
                stopProgressDialog();
                // The countdown length comes from the server's leftTime, not from a fixed value.
                presenter.startTimeCount(leftTime);
                if (imgCheckDialog != null && imgCheckDialog.isShowing()) {
                    imgCheckDialog.dismiss();
                }
                Map<String, String> params = new HashMap<>();
                params.put("account", presenter.getAccount());
                params.put("phonecode", presenter.getRegionInfo().getPhoneCode());
                params.put("countrycode", presenter.getRegionInfo().getCountryCode());
                params.put("resultcode", "1001");
                StatInterface.getInstance().addData(params, "010202");
                EventRecorder.recordRegisterAuthCode(1, presenter.getRegionInfo().getCountryCode() + "-" + presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(), 1001);
            }

            @Override
            public void onError(int errorCode, String err) {
                // The loading indicator stays up here; onGetImgVerification stops it when the
                // image request finishes.
                if (errorCode == 1268) {   // 图片验证码
                    onGetImgVerification();
                    return;
                }
                stopProgressDialog();
                showToast(CommonUtils.getRequestDesc(RegisterActivity.this, errorCode));
                Map<String, String> params = new HashMap<>();
                params.put("account", presenter.getAccount());
                params.put("phonecode", presenter.getRegionInfo().getPhoneCode());
                params.put("countrycode", presenter.getRegionInfo().getCountryCode());
                params.put("resultcode", String.valueOf(errorCode));
                StatInterface.getInstance().addData(params, "010202");
            }
        });
    }

    public void onGetImgVerification() {
        //发了请求就重置
        setCodeEffectiveTimeView(0);
        if (!NetUtil.isConnected(this)) {
            stopProgressDialog();
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().postImgValidateCodeNew(presenter.getRegionInfo().getCountryCode(), presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(), new IStringResultCallback() {
            @Override
            public void onSuccess(String imgStr) {
                stopProgressDialog();
                try {
                    BaseJSONObject json = new BaseJSONObject(imgStr);
                    // The response must carry an "image" field; a parse failure is rethrown as a
                    // RuntimeException.
                    String image = json.getString("image");
                    Logger.i("tag", "--->postImgValidateCodeNew:" + image);
                    showImg2(image);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onError(int errorCode, String error) {
                stopProgressDialog();
                showToast(CommonUtils.getRequestDesc(RegisterActivity.this, errorCode));
                Map<String, String> params = new HashMap<>();
                params.put("account", presenter.getAccount());
                params.put("phonecode", presenter.getRegionInfo().getPhoneCode());
                params.put("countrycode", presenter.getRegionInfo().getCountryCode());
                params.put("resultcode", String.valueOf(errorCode));
                StatInterface.getInstance().addData(params, "010202");
                EventRecorder.recordRegisterAuthCode(1, presenter.getRegionInfo().getCountryCode() + "-" + presenter.getRegionInfo().getPhoneCode(), presenter.getAccount(), errorCode);
            }
        });

    }


    /**
     * Reorders the arguments for EventRecorder.recordActionRegister, which takes the verification
     * code after the token.
     */
    private void addLog(String verificationCode, String countryCode, String iac, String account, String token, int code) {
        EventRecorder.recordActionRegister(countryCode, iac, account, token, verificationCode, code);
    }

    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told after the base teardown so that it can end its own work, such as
        // the countdown it owns.
        presenter.onDestroy();
    }

    private void showImg2(String picBase) {
        // The dialog is built once. Its first listener fetches a fresh image, the second sends the
        // code request again with the typed image code, and the third does nothing.
        if (imgCheckDialog == null) {
            imgCheckDialog = new ImgCodeDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //刷新图片验证码
                    onGetImgVerification();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击确定，获取验证码
                    onGetVerificationClick();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // The image is replaced on every call, and show runs only when the dialog is hidden, so a
        // refresh updates the open dialog in place.
        imgCheckDialog.setImg(picBase);
        if (imgCheckDialog != null && !imgCheckDialog.isShowing()) {
            imgCheckDialog.show();
        }

    }


}
