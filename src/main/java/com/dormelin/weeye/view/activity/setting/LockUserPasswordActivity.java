/*
 * Lets the user enter a lock password of 6 to 8 digits, either to change an existing user's
 * password or to add a new lock user, and sends it encoded by DesUtils with the bundle's key.
 * initData copies the settings from the bundle into fields and, when updating, fetches and decodes
 * the current password; initView wires the text watcher, the show/hide switch and the next button.
 * nextStep chooses between the update request and the add request. After an add of type 1 it posts
 * a lock-info event and routes, with the same bundle, to a palm-vein or fingerprint collection
 * tip. An event-bus subscription closes the screen on a finish event and is disposed in onDestroy.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.NoCopyPasteEditText;
import com.fenrofen.base.view.widget.NumberInputFilter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.DesUtils;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public class LockUserPasswordActivity extends BaseActivity {

    @BindView(R.id.edit_layout)
    NoCopyPasteEditText edit_layout;
    @BindView(R.id.bt_switch)
    SwitchButton bt_switch;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_password_tip)
    TextView tv_password_tip;

    private String key;
    private String nickname;
    /**
     * Mirrors the edit box through the text watcher and is what nextStep encodes; it starts empty
     * and is also filled from the fetched password.
     */
    private String password = "";
    private int type;
    private boolean updatePassword;
    /**
     * -1 means not given; weekly is sent only for authority 2 and times only for authority 3.
     */
    private int times = -1, weekly = -1;

    private Disposable finishDisposable; // 消息订阅者
    private Bundle bundle;
    private String start_date;
    private String end_date;
    private String start_daily;
    private String end_daily;
    private int authority;
    private int id;
    private boolean isFromHomePage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_user_password);
        setToolBarColorWhite();
        // initData runs before initView, so type and updatePassword are already set when the view
        // defaults and listeners are built.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Restored state wins over intent extras; with neither, every field keeps its default and
        // neither the fetch nor the finish subscription is set up.
        if (savedInstanceState != null) {
            this.bundle = savedInstanceState;
        } else {
            this.bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            return;
        }
        id = bundle.getInt("id");
        key = bundle.getString("key");
        type = bundle.getInt("type", 2); // 1添加并开门 2添加
        nickname = bundle.getString("nickname");
        authority = bundle.getInt("authority");
        updatePassword = bundle.getBoolean("isUpdatePassword");
        start_date = bundle.getString("start_date");
        end_date = bundle.getString("end_date");
        start_daily = bundle.getString("start_daily");
        end_daily = bundle.getString("end_daily");
        times = bundle.getInt("times", -1);
        weekly = bundle.getInt("weekly", -1);
        isFromHomePage = bundle.getBoolean("isFromHomePage", false);
        // Only types 1 and 2 change the tip and button text; any other value keeps the layout's
        // defaults.
        if (type == 1) {
            tv_password_tip.setText(getString(R.string.device_lock_password_tips_1));
            tv_password_tip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_text_red, null));
            tv_next.setText(getString(R.string.com_next));
        } else if (type == 2) {
            tv_password_tip.setText(getString(R.string.device_lock_password_tips_2));
            tv_password_tip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null));
            tv_next.setText(getString(R.string.com_save));
        }
        // When changing a password, the current one is fetched by user id, decoded with key, and
        // setDefaultView is re-run on the UI thread to place it in the box.
        if (updatePassword) {
            showLoading();
            BaseJSONObject jsonObject = new BaseJSONObject();
            jsonObject.put("id", id);
            FenrofenUser.getInstance().getLockPassword(jsonObject, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Logger.e("tag", "getLockPassword result = " + result);
                    dismissLoading();
                    try {
                        BaseJSONObject baseJSONObject = new BaseJSONObject(result);
                        // A result without this entry is ignored, leaving the box empty.
                        if (baseJSONObject.has("5051")) {
                            BaseJSONObject psdInfo = baseJSONObject.optBaseJSONObject("5051");
                            try {
                                // A decode failure is rethrown as a RuntimeException from inside
                                // the callback.
                                password = DesUtils.decode(key, psdInfo.optString("password"));
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                            Logger.e("tag", "getLockPassword password decoded");
                            runOnUiThread(() -> setDefaultView());
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    dismissLoading();
                    ToastUtils.getInstance().showToast(error);
                }
            });
        }
        // Observed on the main thread so finish() runs there; it is created only when a bundle was
        // found.
        finishDisposable = RxBus.getInstance()
                .toObservable(RxEvent.EventFinish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventFinish -> finish());
    }

    private void setDefaultView() {
        // Filters are set on every call, so re-running this after the fetch keeps the number
        // filter and the 8-character cap.
        edit_layout.setFilters(new InputFilter[]{new NumberInputFilter(false), new InputFilter.LengthFilter(8)});
        // An empty password leaves the text untouched, so the first call from initView, before any
        // fetch, only sets filters and focus.
        if (!TextUtils.isEmpty(password)) {
            edit_layout.setText(password);
            edit_layout.setSelection(password.length());
        }
        edit_layout.requestFocus();
        Editable ea = edit_layout.getText();
        Selection.setSelection(ea, ea.length());
        // Focus and the soft-keyboard request are repeated 200 ms later, after the immediate focus
        // request above.
        edit_layout.postDelayed(() -> {
            edit_layout.setFocusable(true);
            edit_layout.setFocusableInTouchMode(true);
            edit_layout.requestFocus();
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(edit_layout, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_password));
        setDefaultView();

        edit_layout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString();
                // Next is enabled only from 6 characters up; with the 8-character filter that
                // means 6, 7 or 8 digits, so "12345" keeps it disabled and "123456" enables it
                // (checkPassword then rejects that one).
                tv_next.setEnabled(!TextUtils.isEmpty(password) && password.length() > 5);
            }
        });
        setSwitch(bt_switch, false);
        // Checked shows the digits and unchecked masks them; the cursor is then put back at the
        // end of the text.
        bt_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                edit_layout.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                edit_layout.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            edit_layout.setSelection(Objects.requireNonNull(edit_layout.getText()).length());
        });

        tv_next.setOnClickListener(v -> {
            // A too-simple password only shows a toast; nothing is sent.
            if (checkPassword(password)) {
                ToastUtils.getInstance().showToast(getString(R.string.com_password_too_simple));
            } else {
                nextStep(type);
            }
        });
    }

    /**
     * 密码设置下一步
     *
     * @param type
     */
    private void nextStep(int type) {
        showLoading(false);
        BaseJSONObject jsonObject = new BaseJSONObject();
        // With updatePassword only id and the encoded password go out, and success returns
        // RESULT_OK and closes; otherwise a full add request with type, alias and userinfo is
        // built.
        if (updatePassword) {
            jsonObject.put("id", id);
            try {
                jsonObject.put("password", DesUtils.encode(key, password));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            FenrofenUser.getInstance().setLockPassword(jsonObject, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissLoading();
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onError(int errorCode, String error) {
                    dismissLoading();
                    ToastUtils.getInstance().showToast(error);
                }
            });
        } else {
            jsonObject.put("type", type);
            try {
                jsonObject.put("password", DesUtils.encode(key, password));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The alias is sent in the form returned by BaseUtils.getEncodedString, not as typed.
            jsonObject.put("alias", BaseUtils.getEncodedString(nickname));

            // Example: authority 2, weekly 31, times 5 gives userinfo {authority 2, weekly 31}
            // plus any non-empty date fields; times is dropped, and authority 1 carries neither
            // weekly nor times.
            BaseJSONObject userInfoObject = new BaseJSONObject();
            userInfoObject.put("authority", authority);
            if (authority != 1) {
                if (authority == 2) {
                    if (weekly != -1)
                        userInfoObject.put("weekly", weekly);
                } else if (authority == 3) {
                    if (times != -1)
                        userInfoObject.put("times", times);
                }
            }
            if (!TextUtils.isEmpty(start_date))
                userInfoObject.put("start_date", start_date);
            if (!TextUtils.isEmpty(end_date))
                userInfoObject.put("end_date", end_date);
            if (!TextUtils.isEmpty(start_daily))
                userInfoObject.put("start_daily", start_daily);
            if (!TextUtils.isEmpty(end_daily))
                userInfoObject.put("end_daily", end_daily);
            jsonObject.put("userinfo", userInfoObject);
            FenrofenUser.getInstance().setLockUser(jsonObject, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissLoading();
                    // 1添加并开锁 2添加
                    if (type == 1) {
                        // The event carries the device serial and the entered password;
                        // getLockUser then picks the next collection step.
                        String sn = FenrofenUser.getInstance().getCameraInfo().getSnNum();
                        RxBus.getInstance().post(new RxEvent.EventLOckInfoChange(sn, password));
                        getLockUser();
                    } else if (type == 2) {
                        // This screen is not finished here, so it stays on the back stack.
                        ARouterUtil.goActivity("/app/activity/setting/LockUserManagerActivity");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    dismissLoading();
                    Logger.e("tag", "onError errorCode = " + errorCode);
                    ToastUtils.getInstance().showToast(error);
                }
            });
        }
    }

    private void getLockUser() {
        FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
            @Override
            public void onSuccess(LockControlInfo lockControlInfo) {
                dismissLoading();
                // The shared bundle's id is overwritten with the admin id, while key, nickname and
                // the other extras travel on to the next screen.
                bundle.putInt("id", lockControlInfo.getAdminId());
                // getPvim() of 1 leads to the palm-vein tip and any other value to the fingerprint
                // tip; both receive the lock info under the same key.
                if (FenrofenUser.getInstance().getCameraInfo().getPvim() == 1) {
                    bundle.putBoolean("isFromPalmVeinList", false);
                    bundle.putSerializable("LOCK_CONTROL_INFO", lockControlInfo);
                    ARouterUtil.goActivity("/module_add_device/lock/PalmVeinCollectTipActivity", bundle);
                } else {
                    bundle.putBoolean("isFromFingerList", false);
                    bundle.putSerializable("LOCK_CONTROL_INFO", lockControlInfo);
                    ARouterUtil.goActivity("/module_add_device/lock/FingerprintCollectTipActivity", bundle);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                ToastUtils.getInstance().showToast(error);
            }
        });
    }

    //密码是否为规定密码 检查如果是000000 111111 222222 333333 444444 555555 666666 777777 888888 999999 123456 12345678 1234567返回true，否则返回false
    private boolean checkPassword(String password) {
        // matches() needs the whole input to fit one branch: "777777" matches because (\d) takes 7
        // and \1{5,} five more, "7777777" matches too, while "1234560" fits no branch and gives
        // false.
        final String regexp = "^(\\d)\\1{5,}|123456|12345678|1234567";
        Pattern p = Pattern.compile(regexp);
        Matcher m = p.matcher(password);
        return m.matches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initData returned early without a bundle.
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }
}
