/*
 * Sets or changes the video password of the camera held by FenrofenUser, with the mode chosen by
 * the Intent's isReset extra. onCreate chains into initView, initData and onListener, and the
 * screen closes at once if no camera is cached. In set mode submit goes straight to setPwd. In
 * change mode setRePwd first connects to the device with the old password through a
 * FenrofenDeviceController, and calls setPwd only if that succeeds. A successful setVidePwd stores
 * the password in MMKV and CloudPwdHelper, posts a reconnect event on RxBus and closes the screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.PasswordCheck;

import org.json.JSONException;

public class SetPasswordActivity extends BaseActivity {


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


    private final int MSG_CONNECT_FAILED = 0x1001;
    /**
     * The connection opened by setRePwd, kept so a later attempt or onDestroy can stop it.
     */
    private FenrofenDeviceController controller;
    private TextView tv_this_title;

    /**
     * Runs on the main looper and drops messages once the activity is finishing. It handles only
     * the old-password rejection that setRePwd sends.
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
                }
                return false;
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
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
        tv_this_title = findViewById(R.id.tv_this_title);

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        isReset = bundle.getBoolean("isReset", false);
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Without a cached camera there is no serial number and nothing to connect to, so the
        // screen closes. The return keeps the rest of initData from running on a finishing
        // activity.
        if(cameraInfo == null){
            finish();
            return;
        }
        snNum = cameraInfo.getSnNum();

        if(isReset){
            tv_this_title.setText(getString(R.string.user_change_password));
            mLayoutOldPwd.setHint("\u200E" + getString(R.string.device_old_pwd));
            mLayoutOldPwd.setVisibility(View.VISIBLE);

            mLayoutPwd.setHint("\u200E" + getString(R.string.user_new_password));
            mLayoutPwdConfig.setHint("\u200E" + getString(R.string.device_reset_new_pwd));
        }else{
            tv_this_title.setText(getString(R.string.device_set_pwd));

            mLayoutOldPwd.setVisibility(View.GONE);
            mLayoutPwd.setHint("\u200E" + getString(R.string.user_password));
            mLayoutPwdConfig.setHint("\u200E" + getString(R.string.device_reset_pwd));

        }
        // The window title copies whatever text the mode branch put on tv_this_title.
        setTitle(tv_this_title.getText());
        onListener();
    }

    private void onListener() {
        mPpsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }

                String pwdTxt = mClearPwd.getText().toString().trim();
                if (pwdTxt.isEmpty()) {
                    CommonUtils.showToast(getString(R.string.toast_null_password));
                    return;
                }
                //如果密码长度不在这个范围,提示有效长度范围为8~20
                if (pwdTxt.length() < 8 || pwdTxt.length() > 20 || !PasswordCheck.checkPwd(pwdTxt)) {
                    CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                    return;
                }
                if (!TextUtils.equals(pwdTxt, mClearPwdConfig.getText().toString().trim())){
                    CommonUtils.showToast(getString(R.string.tip_two_pwd_not_same));
                    return;
                }
                if (isReset){
                    String oldpwdTxt = mClearOldPwd.getText().toString().trim();
                    if (oldpwdTxt.isEmpty()) {
                        CommonUtils.showToast(getString(R.string.toast_null_password));
                        return;
                    }
                    setRePwd(oldpwdTxt, pwdTxt);
                }else{
                    setPwd(pwdTxt);
                }
            }
        });
    }

    private void setRePwd(String pwdOldTxt, String newPwd){
        showLoading();
        // A controller left from an earlier tap is stopped before a new one replaces it, so two
        // connections are not open at once; the stop result is ignored.
        if (controller != null) {
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {

                }

                @Override
                public void onFailed(String errorMsg) {

                }
            });
        }
        controller = new FenrofenDeviceController(cameraInfo);
        // Connecting with the old password is how it is checked. Success goes on to setPwd with
        // the new password; on failure setVidePwd is never called.
        controller.startConnect(pwdOldTxt, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                Logger.i(TAG, "deviceController-start:" + 1);
                setPwd(newPwd);
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissLoading();

                try {
                    // errorMsg is parsed as JSON and its code is read with optInt, which gives 0
                    // when the key is missing. Text that is not JSON lands in the catch and shows
                    // the generic failure.
                    int errorCode = new BaseJSONObject(errorMsg).optInt("code");
                    if (mEventHandler == null) {
                        return;
                    }
                    // -18: the old password was rejected by the device
                    if (errorCode == -18) {
                        // A rejected old password gives two toasts: this one at once, then
                        // device_old_pwd_error when mEventHandler handles MSG_CONNECT_FAILED.
                        ToastUtils.getInstance().showToast(getString(R.string.device_setting_video_encryption_wrong_pwd), 1);

                        Message msg = Message.obtain();
                        msg.what = MSG_CONNECT_FAILED;
                        mEventHandler.sendMessage(msg);
                    } else {
                        // runOnUiThread shows the toast on the main thread whatever thread calls
                        // this listener.
                        runOnUiThread(() -> showToast(getString(R.string.toast_setting_fail)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> showToast(getString(R.string.toast_setting_fail)));
                }
            }

        });
    }

    private void setPwd(String pwd){

        // Loading is shown through runOnUiThread because setPwd is also called from the connect
        // callback in setRePwd.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });

        FenrofenUser.getInstance().setVidePwd(pwd, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || isViewClose())
                    return;
                dismissLoading();
                // Every key ends with snNum, so each camera's entries are kept apart: serial "X1"
                // gives DEVICE_VIDEO_PASSWORD + "X1". The is-set flag is stored as 1 next to the
                // password itself.
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD+snNum);
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + snNum, 1);
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum, pwd);
                showToast(getString(R.string.toast_set_success));

                CloudPwdHelper.savePwd(snNum, pwd);
                // Once the new password is saved, RxBus subscribers receive ReSetConnect before
                // this screen closes.
                RxBus.getInstance().post(new RxEvent.ReSetConnect());
                finish();
            }

            @Override
            public void onFailed(int errorcode, String errormsg) {
                if (handler == null || isViewClose())
                    return;
                dismissLoading();
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the connection opened by setRePwd when the screen is destroyed; the result is
        // ignored.
        if(controller != null){
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {

                }

                @Override
                public void onFailed(String errorMsg) {

                }
            });
        }
    }

    /**
     * Returns whatever FenrofenUser holds as cached device parameters, which may be null.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }
}
