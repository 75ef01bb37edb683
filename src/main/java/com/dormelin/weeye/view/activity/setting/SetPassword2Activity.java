/*
 * Lets the user set or change the ONVIF password of the camera held by FenrofenUser. The Intent's
 * isReset extra picks the mode. onCreate inflates the layout and calls initView, which binds the
 * fields and calls initData; initData sets the title and hints, then calls onListener to attach
 * the watchers and the submit handler. The submit handler checks the inputs locally. setPwd then
 * calls setOnvif2, whose callback posts a message to mEventHandler, so the result is shown on the
 * main thread and the screen closes on success.
 */
package com.dormelin.weeye.view.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.PasswordCheck;

public class SetPassword2Activity extends BaseActivity {

    private TextInputLayout mLayoutOldPwd;
    private EditText mClearOldPwd;
    private TextInputLayout mLayoutPwd;
    private EditText mClearPwd;
    private TextInputLayout mLayoutPwdConfig;
    private EditText mClearPwdConfig;
    private TextView mPpsSubmit;

    private String snNum;
    private CameraInfo cameraInfo;
    private boolean isReset;

    /**
     * Message codes for mEventHandler. setPwd's callback sends the success and failure codes, and
     * a failure message carries the SDK error code boxed in msg.obj.
     */
    private final int MSG_CONNECT_FAILED = 0x1001;
    private final int MSG_CHANGE_ONVIF_PWD_SUCCESS = 2003;
    private final int MSG_CHANGE_ONVIF_PWD_FAILED = 2004;

    /**
     * Runs on the main looper, so dialogs and toasts for SDK results are shown from the UI thread.
     * Messages that arrive once the activity is finishing are dropped, so no dialog opens on a
     * closing window. Returning false leaves the message unhandled by this callback, so
     * Handler.handleMessage also runs, and it does nothing here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mEventHandler = new Handler(Looper.getMainLooper(), msg -> {
                if (isFinishing())
                    return false;
                switch (msg.what) {
                    case MSG_CONNECT_FAILED: {
                        showToast(getString(R.string.device_old_pwd_error));
                        break;
                    }
                    case MSG_CHANGE_ONVIF_PWD_FAILED: {
                        dismissLoading();
                        // msg.obj holds the Integer boxed in onFailed. Codes other than 1 and 2
                        // fall through to a generic failure toast.
                        int error_code = (int) msg.obj;
                        if (error_code == 1) { //1- 旧密码验证失败
                            DialogUtils.showConfirmDialog(
                                    this,
                                    getString(R.string.privacy_policy_kind_tips),
                                    getString(R.string.device_old_pwd_error),
                                    getString(R.string.com_ok),
                                    null,
                                    getResources().getColor(R.color.text_title)
                            );
                        } else if (error_code == 2) {//2- 新密码不合法
                            DialogUtils.showConfirmDialog(
                                    this,
                                    getString(R.string.privacy_policy_kind_tips),
                                    getString(R.string.com_onvif_pwd_error_tip),
                                    getString(R.string.com_ok),
                                    null,
                                    getResources().getColor(R.color.text_title)
                            );
                        } else {
                            showToast(getString(R.string.toast_setting_fail));
                        }
                        break;
                    }
                    case MSG_CHANGE_ONVIF_PWD_SUCCESS: {
                        dismissLoading();
                        showToast(getString(R.string.toast_set_success));
                        finish();
                        break;
                    }

                }
                return false;
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password2);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mLayoutOldPwd = (TextInputLayout) findViewById(R.id.layout_old_pwd);
        mClearOldPwd = (EditText) findViewById(R.id.clear_old_pwd);

        mLayoutPwd = (TextInputLayout) findViewById(R.id.layout_pwd);
        mClearPwd = (EditText) findViewById(R.id.clear_pwd);

        mLayoutPwdConfig = (TextInputLayout) findViewById(R.id.layout_pwd_config);
        mClearPwdConfig = (EditText) findViewById(R.id.clear_pwd_config);

        mPpsSubmit = (TextView) findViewById(R.id.pps_submit);

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The launching Intent must carry extras, since getExtras returns null otherwise and
        // reading isReset would throw. A missing isReset key counts as false, which is set mode.
        Bundle bundle = getIntent().getExtras();
        isReset = bundle.getBoolean("isReset", false);

        // snNum stays null when no camera is cached, and this screen keeps running in that case.
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null)
            snNum = cameraInfo.getSnNum();

        if(isReset){
            setTitle(getString(R.string.user_change_password));
            // Each hint starts with U+200E, the left-to-right mark, so the hint text begins in
            // left-to-right direction even in right-to-left locales.
            mLayoutOldPwd.setHint("\u200E" + getString(R.string.device_old_pwd));
            mLayoutOldPwd.setVisibility(View.VISIBLE);

            mLayoutPwd.setHint("\u200E" + getString(R.string.user_new_password));
            mLayoutPwdConfig.setHint("\u200E" + getString(R.string.device_reset_new_pwd));
        }else{
            setTitle(getString(R.string.com_password_set));

            // In set mode the old-password field is hidden, and submit reads only the new and
            // confirm fields.
            mLayoutOldPwd.setVisibility(View.GONE);
            mLayoutPwd.setHint("\u200E" + getString(R.string.user_password));
            mLayoutPwdConfig.setHint("\u200E" + getString(R.string.device_reset_pwd));

        }
        onListener();
    }

    private void onListener() {

        setTextWatch(mClearOldPwd);
        setTextWatch(mClearPwd);
        setTextWatch(mClearPwdConfig);

        mPpsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so one tap starts at most one request.
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                String pwdTxt = mClearPwd.getText().toString().trim();
                if (pwdTxt.isEmpty()) {
                    CommonUtils.showToast(getString(R.string.toast_null_password));
                    return;
                }
                //如果密码长度不在这个范围,提示有效长度范围为8~32
                if (pwdTxt.length() < 8 || pwdTxt.length() > 32 || !PasswordCheck.checkPwd2(pwdTxt)) {

                    DialogUtils.showConfirmDialog(
                            SetPassword2Activity.this,
                            getString(R.string.privacy_policy_kind_tips),
                            getString(R.string.com_onvif_pwd_error_tip),
                            getString(R.string.com_ok),
                            null,
                            getResources().getColor(R.color.text_title)
                    );

                    return;
                }
                // Both fields are trimmed before comparing, so spaces typed at the ends of only
                // one field do not count as a mismatch.
                if (!TextUtils.equals(pwdTxt, mClearPwdConfig.getText().toString().trim())){
                    DialogUtils.showConfirmDialog(
                            SetPassword2Activity.this,
                            getString(R.string.privacy_policy_kind_tips),
                            getString(R.string.tip_two_pwd_not_same),
                            getString(R.string.com_ok),
                            null,
                            getResources().getColor(R.color.text_title)
                    );
                    return;
                }
                // Without cached device parameters the tap is dropped with no message; setPwd
                // needs them for the ONVIF enable value.
                if (getCacheDeviceParams() == null)
                    return;

                if (isReset){
                    String oldpwdTxt = mClearOldPwd.getText().toString().trim();
                    if (oldpwdTxt.isEmpty()) {
                        CommonUtils.showToast(getString(R.string.toast_null_password));
                        return;
                    }
                    setPwd(oldpwdTxt, pwdTxt);
                }else{
                    // In set mode the old password sent to the device is the literal "admin".
                    setPwd("admin", pwdTxt);
                }
            }
        });
    }

    private void setTextWatch(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is disabled only when every field that counts in this mode is empty;
                // any one non-empty field enables it, and the full checks run on tap. In set mode
                // the hidden old-password field is left out, so leftover text in it cannot enable
                // the button.
                if(isReset){
                    if (TextUtils.isEmpty(mClearOldPwd.getText().toString()) && TextUtils.isEmpty(mClearPwd.getText().toString()) && TextUtils.isEmpty(mClearPwdConfig.getText().toString())) {
                        mPpsSubmit.setEnabled(false);
                    } else {
                        mPpsSubmit.setEnabled(true);
                    }
                }else{
                    if (TextUtils.isEmpty(mClearPwd.getText().toString()) && TextUtils.isEmpty(mClearPwdConfig.getText().toString())) {
                        mPpsSubmit.setEnabled(false);
                    } else {
                        mPpsSubmit.setEnabled(true);
                    }

                }
            }
        });
    }

    private void setPwd(String pwdOldTxt, String pwd){
        showLoading();
        DeviceParams mDeviceParams =  getCacheDeviceParams();
        if (mDeviceParams == null)
            return;

        // When changing, the device's current ONVIF enable value from the cache is sent; when
        // setting for the first time the value 1 is sent.
        int onvif = isReset ? mDeviceParams.getOnvifEnable() : 1;
        FenrofenUser.getInstance().setOnvif2(onvif, pwdOldTxt, pwd, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // The callback may arrive after the screen has closed, and isViewClose stops the
                // result being posted then. Posting to mEventHandler moves the UI work onto the
                // main thread.
                if (mEventHandler == null || isViewClose())
                    return;
                mEventHandler.sendEmptyMessage(MSG_CHANGE_ONVIF_PWD_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null || isViewClose())
                    return;
                // Message.obtain takes a pooled Message. The error code is autoboxed into obj and
                // unboxed again in the handler.
                Message msg = Message.obtain();
                msg.what = MSG_CHANGE_ONVIF_PWD_FAILED;
                msg.obj = errorCode;
                mEventHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns whatever FenrofenUser holds as cached device parameters; a null result stops both
     * the submit handler and setPwd.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }
}
