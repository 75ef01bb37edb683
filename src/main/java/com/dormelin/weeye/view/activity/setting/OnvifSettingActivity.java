/*
 * Shows and edits a camera's ONVIF settings: an on/off switch, the service address and the ONVIF
 * password. The injected presenter supplies the camera info and cached device params, performs
 * each change, and answers through showSwitchOnvifEnable, showChangeOnvifPwd and showPwdDialog.
 * initStatus redraws the switch, address, password and info panel from the cached params. It runs
 * after creation, on later resumes, and after each enable result. Turning the switch on follows
 * one of two flows chosen by a capability bit: a separate password screen, or a dialog that
 * collects a new password when the cached one is "admin".
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerOnvifSettingComponent;
import com.dormelin.weeye.di.modules.setting.OnvifSettingModule;
import com.dormelin.weeye.presenter.setting.OnvifSettingContact;
import com.dormelin.weeye.presenter.setting.OnvifSettingPresenter;

import java.util.Locale;

import javax.inject.Inject;

public class OnvifSettingActivity extends BaseActivity implements OnvifSettingContact.View {

    @Inject
    OnvifSettingPresenter presenter;

    @BindView(R2.id.switch_onvif)
    SwitchButton switchOnvif;
    @BindView(R2.id.layout_onvif_info)
    View layoutOnvifInfo;
    @BindView(R2.id.rl_pwd2)
    View rl_pwd2;
    @BindView(R2.id.rl_pwd)
    View rl_pwd;
    @BindView(R2.id.rl_network)
    View rl_network;


    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.edt_pwd)
    EditText edtPwd;
    @BindView(R2.id.cb_show_pwd)
    CheckBox cbShowPwd;
    @BindView(R2.id.iv_send_pwd)
    TextView ivSendPwd;
    @BindView(R2.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R2.id.tv_des)
    TextView tv_des;
    /**
     * Set when the bit value 4 of the camera's svc is set; it makes the switch use the online
     * password flow instead of the local "admin" check.
     */
    private boolean isSupportCheck;
    /**
     * Built by showSetPwdDialog and kept in a field because onBtnClick dismisses it later.
     */
    private Dialog pwdDialog;
    /**
     * initStatus offers the change-password reminder only while this is true, and showPwdDialog
     * clears it as soon as the reminder is shown.
     */
    private boolean isFirstShowTips = true;
    /**
     * Set just before the switch is forced back off in the "admin" case, so that the unchecked
     * callback this causes is swallowed instead of sending a disable request; the listener clears
     * it again.
     */
    private boolean isNoDeal = false;
    /**
     * onCreate already calls initStatus through initView, so this flag lets the first onResume
     * skip a second redraw.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onvif_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must finish before initData, which uses the presenter field.
        DaggerOnvifSettingComponent.builder()
                .onvifSettingModule(new OnvifSettingModule(this))
                .build()
                .inject(this);

        // initData hands the intent extras to the presenter before initView reads
        // presenter.getCameraInfo().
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
        // Without camera info nothing here can be shown, and returning before super.initView keeps
        // every later line from dereferencing null.
        if (presenter.getCameraInfo() == null) {
            finish();
            return;
        }
        super.initView();

        TextView tvOnvifAddress = findViewById(R.id.tv_url);
        // In right-to-left locales the last character of the URL label is moved to the front, so
        // for example "abc:" becomes ":abc".
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            String addressAll = tvOnvifAddress.getText().toString().trim();
            tvOnvifAddress.setText(
                    addressAll.substring(addressAll.length() - 1) +
                            addressAll.substring(0, addressAll.length() - 1)
            );
        }

        setTitle(getString(R.string.device_setting_onvif));
        tvDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        // rl_network visibility is decided here only when this check is true, by whether sip is
        // above zero; otherwise it keeps the layout's own visibility.
        if (CustomUiManager.isFenrofen()) {
            if (presenter.getCameraInfo().getSip() > 0) {
                rl_network.setVisibility(View.VISIBLE);
            } else {
                rl_network.setVisibility(View.GONE);
            }
        }
        // Masks the bit value 4 of svc. For example, svc 6 gives 6 & 4 = 4, so online password
        // checking is on; svc 3 gives 0, and the local password row stays.
        if (4 == (presenter.getCameraInfo().getSvc() & 4)) {
            //支持验证线上密码
            isSupportCheck = true;
            rl_pwd.setVisibility(View.GONE);
            rl_pwd2.setVisibility(View.VISIBLE);
            // Opens SetPassword2Activity with isReset true to change an existing password, while
            // the not-yet-set path below passes false.
            rl_pwd2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    extras.putBoolean("isReset", true);
                    start2Activity(SetPassword2Activity.class, extras);
                }
            });
        }
        if(presenter.getCameraInfo().getCbc() > 0) {
            tv_des.setVisibility(View.VISIBLE);
        } else {
            tv_des.setVisibility(View.GONE);
        }
        // The switch state is set here before the listener below is attached, so the initial state
        // sends no request.
        initStatus();
        switchOnvif.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A change made while the switch is disabled returns here without sending anything.
            if (!buttonView.isEnabled()) return;
            if (isChecked) {
                DeviceParams deviceParams = presenter.getCacheDeviceParams();
                if (deviceParams == null) return;
                if (isSupportCheck) {
                    //直接去判断线上密码是否已经设置了
                    if (deviceParams.getOnvifPwdStatus() == 0) {
                        //未设置过密码
                        CommonUtils.showDlg(OnvifSettingActivity.this, getString(R.string.privacy_policy_kind_tips),
                                getString(R.string.com_onvif_enable_tip),
                                getString(R.string.device_go_setting), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Bundle extras = new Bundle();
                                        extras.putBoolean("isReset", false);
                                        start2Activity(SetPassword2Activity.class, extras);
                                        setSwitchBack(switchOnvif);
                                    }
                                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        setSwitchBack(switchOnvif);
                                    }
                                }, true);
                    } else {
                        presenter.switchOnvifEnable(1);
                    }
                } else {
                    // Without online checking, the password "admin" blocks enabling. The
                    // new-password dialog opens and the switch is unchecked, with isNoDeal set
                    // first so that this uncheck sends no disable request.
                    if ("admin".equals(deviceParams.getOnvifPwd())) {
                        isNoDeal = true;
                        showSetPwdDialog();
                        switchOnvif.setChecked(false);
                    } else {
                        isNoDeal = false;
                        presenter.switchOnvifEnable(1);
                    }
                }
            } else {
                // Consumes the single uncheck caused by the "admin" branch above.
                if (isNoDeal) {
                    isNoDeal = false;
                    return;
                }
                // Hides the keyboard of the password field before asking the presenter to disable
                // ONVIF with 0.
                hideSoftInput();
                presenter.switchOnvifEnable(0);
            }
        });
        //默认隐藏密码
        cbShowPwd.setChecked(false);
        // 显示和隐藏密码
        cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                // 隐藏密码
                edtPwd.setInputType(129);
                // 切换后将 EditText 光标置于末尾
                Editable charSequence = edtPwd.getText();
                Selection.setSelection(charSequence, charSequence.length());
            } else {
                // 144 is InputType's visible-password variation, so the characters show as typed.
                edtPwd.setInputType(144);
                // 切换后将 EditText 光标置于末尾
                Editable charSequence = edtPwd.getText();
                Selection.setSelection(charSequence, charSequence.length());
            }
        });
        ivSendPwd.setOnClickListener(view -> {
            // The password is trimmed, and only a length above 16 is rejected. The loading
            // indicator shown next is dismissed in showChangeOnvifPwd.
            String pwd = edtPwd.getText().toString().trim();
            if (pwd.length() > 16) {
                CommonUtils.showToast(R.string.toast_onvif_pwd_length);
                return;
            }
            showLoading();
            presenter.changeOnvifPwd(pwd);
        });
        rl_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, so one tap starts one OnvifNetModeActivity.
                if(NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(OnvifSettingActivity.this, OnvifNetModeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the first resume, coming back from another screen such as SetPassword2Activity
        // redraws from the current cached params.
        if (!isFirst) {
            initStatus();
        } else {
            isFirst = false;
        }

    }

    /**
     * Redraws the screen from the presenter's cached params, and does nothing when there are none.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        setSwitch(switchOnvif, deviceParams.getOnvifEnable() == 1);
        String tempAddr;
        if (!TextUtils.isEmpty(deviceParams.getOnvifUrl())) {
            int start = deviceParams.getOnvifUrl().indexOf("//");
            int end = deviceParams.getOnvifUrl().indexOf(":8000");
            tempAddr = start < 0 || end < 0 ? deviceParams.getOnvifUrl() :
                    deviceParams.getOnvifUrl().substring(start + 2, end);
        } else {
            // A null or empty URL is passed through unchanged.
            tempAddr = deviceParams.getOnvifUrl();
        }
        tvAddress.setText(tempAddr);
        edtPwd.setText(deviceParams.getOnvifPwd());
        if (deviceParams.getOnvifEnable() == 1) {
            layoutOnvifInfo.setVisibility(View.VISIBLE);
        } else {
            layoutOnvifInfo.setVisibility(View.GONE);
        }
        // The reminder runs only while ONVIF is on, the password is exactly "admin" and
        // isFirstShowTips is still true.
        if (isFirstShowTips) {
            if (deviceParams.getOnvifEnable() == 1) {
                if (!TextUtils.isEmpty(deviceParams.getOnvifPwd()) && deviceParams.getOnvifPwd().equals("admin")) {
                    //显示设置dialog
                    showPwdDialog();
                }
            }
        }
    }

    @Override
    public void showPwdDialog() {
        isFirstShowTips = false;
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.alert_tips_change_pwd),
                getString(R.string.com_ok),  (di, i) -> {
                    di.dismiss();
                    showSoftInput();
                },
                getString(R.string.com_cancel),   (di, i) -> {
                    di.dismiss();
                },  false);
    }

    /**
     * Builds a dialog that asks for a new password before enabling ONVIF. Both its keyboard action
     * and its positive button go through onBtnClick, which sends the enable request with that
     * password.
     */
    public void showSetPwdDialog() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        pwdDialog = new Dialog(this);
        View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_onvif_pwd, null);
        TextView negativezBtn = view.findViewById(R.id.negativeButton);
        TextView positiveBtn = view.findViewById(R.id.positiveButton);
        EditText etPassword = view.findViewById(R.id.et_password);
        etPassword.setInputType(129);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action submits through onBtnClick, and returning false lets the
                // default handling continue.
                onBtnClick(etPassword);
                return false;
            }
        });
        negativezBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdDialog.dismiss();
            }
        });
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClick(etPassword);
            }
        });
        // Deferred by 200 ms, which runs after show() below, before focusing the field and showing
        // the keyboard. Flag 2 is InputMethodManager.SHOW_FORCED.
        etPassword.postDelayed(() -> {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
            if (!TextUtils.isEmpty(deviceParams.getOnvifPwd())) { //如果有密码显示非默认密码，不显示
               etPassword.setText("");
            }
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPassword, 2);
        }, 200);

        pwdDialog.setCancelable(true);
        Window window = pwdDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is sized to wrap its content before setContentView and show.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        pwdDialog.setContentView(view);
        pwdDialog.show();
    }

    /**
     * Uses the same 200 ms deferral as the dialog. It focuses the main password field, empties it
     * so a fresh password is typed, and forces the keyboard.
     */
    private void showSoftInput() {
        edtPwd.postDelayed(() -> {
            edtPwd.setFocusable(true);
            edtPwd.setFocusableInTouchMode(true);
            edtPwd.requestFocus();
            edtPwd.setText("");
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edtPwd, 2);
        }, 200);
    }

    /**
     * Checks run in order: repeated tap, no network, empty password, more than 16 characters. Each
     * failure except the repeated tap shows a toast and leaves the dialog open. Only a valid
     * password dismisses the dialog, shows loading and calls switchOnvifEnable with 1 and that
     * password.
     */
    public void onBtnClick(EditText etPassword) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        String password = etPassword.getText().toString().trim();
        if (password.isEmpty()) {
            showToast(getString(R.string.toast_null_password));
            return;
        }
        if (password.length() > 16) {
            CommonUtils.showToast(R.string.toast_onvif_pwd_length);
            return;
        }
        CommonUtils.hideKeyBoard(this);
        pwdDialog.dismiss();
        //请求接口
        showLoading();
        presenter.switchOnvifEnable(1, password);
    }

    private void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(edtPwd.getWindowToken(), 0);
    }

    @Override
    public void showSwitchOnvifEnable(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showChangeOnvifPwd(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

}
