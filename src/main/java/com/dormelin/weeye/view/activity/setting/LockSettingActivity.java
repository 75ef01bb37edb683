/*
 * Shows the lock settings screen. On creation it fetches the lock's common config and its
 * lock-control status through the user singleton, then fills the status labels and volume slider
 * from the callbacks. Capability fields on the current camera info hide rows the device does not
 * offer. Tapping a row either opens a child screen, passing the current value in the shared
 * bundle, or sends a command directly (volume, time correction). When a child returns RESULT_OK,
 * request code 103 reloads the config and 104 reloads the status.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockSetConfigBean;
import com.fenrofen.sdk.callback.IGetLockConfigCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import org.json.JSONException;

public class LockSettingActivity extends BaseActivity {
    @BindView(R.id.rl_lock_protect)
    RelativeLayout rl_lock_protect;
    @BindView(R.id.tv_lock_protect_status)
    TextView tv_lock_protect_status;
    @BindView(R.id.rl_transit_password)
    RelativeLayout rl_transit_password;
    @BindView(R.id.tv_transit_password_status)
    TextView tv_transit_password_status;
    @BindView(R.id.rl_locked)
    RelativeLayout rl_locked;
    @BindView(R.id.tv_locked_status)
    TextView tv_locked_status;
    @BindView(R.id.rl_fast_unlock)
    RelativeLayout rl_fast_unlock;
    @BindView(R.id.tv_fast_unlock_status)
    TextView tv_fast_unlock_status;
    @BindView(R.id.rl_auto_lock)
    RelativeLayout rl_auto_lock;
    @BindView(R.id.tv_auto_lock_status)
    TextView tv_auto_lock_status;
    @BindView(R.id.rl_lock_auto_correct)
    RelativeLayout rl_lock_auto_correct;
    @BindView(R.id.group3)
    LinearLayout group3;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.rl_lock_correct)
    RelativeLayout rl_lock_correct;
    @BindView(R.id.sb_volume)
    SeekBar sb_volume;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    /**
     * Mode read from key "5000" of the lock-control status. It stays -1 until that status arrives,
     * and it is the value the locked row forwards to its child screen.
     */
    private int mLockStatus = -1;
    /**
     * Last config received. It is null until the first fetch succeeds, and onViewClicked ignores
     * the rows that read from it while it is null.
     */
    private LockSetConfigBean lockSetConfig;
    /**
     * Holds the saved state when the activity is recreated, otherwise the launching intent's
     * extras. The same instance is reused and extended as the extras for every child screen.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_setting);
        // initData starts both fetches before initView runs, so the requests are in flight while
        // listeners and row visibility are set up.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // Without extras neither fetch is made, leaving the labels, the slider and mLockStatus at
        // their initial values.
        if (bundle == null) {
            return;
        }
        getLockStatus();
        getLockControlSetInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_lock_settings));
        sb_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider is zero-based while the displayed volume starts at 1: progress 0
                // shows "1", progress 4 shows "5".
                tv_volume.setText(String.valueOf(progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The command is sent only when the finger lifts, so dragging across several positions
            // sends a single request with the final value.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showLoading();
                setLockVolume(seekBar.getProgress() + 1);
            }
        });

        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Each capability field must equal 1 for its row to stay visible; the section group and
        // its header are hidden together.
        if (cameraInfo.getLcv() != 1) {
            group3.setVisibility(View.GONE);
            tv_3.setVisibility(View.GONE);
        }
        if (cameraInfo.getWap() != 1) {
            rl_lock_protect.setVisibility(View.GONE);
        }
        if (cameraInfo.getPsp() != 1) {
            rl_transit_password.setVisibility(View.GONE);
        }
        // The locked row needs both a master account and a value of exactly 2, unlike the other
        // fields, which compare with 1.
        if (!cameraInfo.isMaster() || cameraInfo.getLrc() != 2) {
            rl_locked.setVisibility(View.GONE);
        }
        if (cameraInfo.getRuc() != 1) {
            rl_fast_unlock.setVisibility(View.GONE);
        }
        if (cameraInfo.getAlc() != 1) {
            rl_auto_lock.setVisibility(View.GONE);
        }
        if (cameraInfo.getLct() != 1) {
            rl_lock_correct.setVisibility(View.GONE);
        }
        if (!cameraInfo.isMaster() || cameraInfo.getLac() != 1) {//非主账户或者没有这项指令
            rl_lock_auto_correct.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces lockSetConfig on every success, which is also how the screen refreshes after a
     * child reports a change. On failure the old config and labels remain and the message is
     * toasted.
     */
    private void getLockControlSetInfo() {
        showLoading();
        FenrofenUser.getInstance().getLockCommonConfig(new IGetLockConfigCallback() {
            @Override
            public void onSuccess(LockSetConfigBean lockSetConfigBean) {
                LockSettingActivity.this.lockSetConfig = lockSetConfigBean;
                dismissLoading();
                setConfigView(lockSetConfigBean);
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(s);
            }
        });
    }

    /**
     * Only when the response has an object under "5000" are its "mode" stored and the locked label
     * updated; a response without that key changes nothing. This fetch shows no loading indicator.
     */
    private void getLockStatus() {
        FenrofenUser.getInstance().getLockControlStatus(new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(data);
                        if (jsonObject.has("5000")) {
                            BaseJSONObject object = jsonObject.optBaseJSONObject("5000");
                            mLockStatus = object.optInt("mode");
                            setLockControlStatus(mLockStatus);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                showToast(s);
            }
        });
    }

    private void setConfigView(LockSetConfigBean lockSetConfigBean) {
        // Inverse of the slider mapping: a stored volume of 5 becomes progress 4.
        sb_volume.setProgress(lockSetConfigBean.getLockControlVolume() - 1);
        tv_volume.setText(String.valueOf(lockSetConfigBean.getLockControlVolume()));
        // Each status label reads opened only for the value 1; any other value, including 0, reads
        // closed.
        tv_lock_protect_status.setText(getString(lockSetConfigBean.getLockControlProtect().getEnable() == 1 ? R.string.com_opened : R.string.com_closed));
        tv_auto_lock_status.setText(getString(lockSetConfigBean.getAutoLock().getEnable() == 1 ? R.string.com_opened : R.string.com_closed));
        tv_transit_password_status.setText(getString(lockSetConfigBean.getLockTransitPassword() == 1 ? R.string.com_opened : R.string.com_closed));
        tv_fast_unlock_status.setText(getString(lockSetConfigBean.getLockRequestLocation() == 1 ? R.string.com_opened : R.string.com_closed));
    }

    private void setLockControlStatus(int key_5000) {
        // Only mode 3 is shown as opened; every other mode, including the initial -1, reads
        // closed.
        tv_locked_status.setText(getString(key_5000 == 3 ? R.string.com_opened : R.string.com_closed));

    }

    /**
     * Sends the single key "5007" with the 1-based volume. The loading indicator was shown by the
     * slider listener and is dismissed on either outcome.
     */
    private void setLockVolume(int volume) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("5007", volume);
        FenrofenUser.getInstance().setLockCommonConfig(jsonObject, "5007", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(getString(R.string.toast_set_success));
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(s);
            }
        });
    }

    @OnClick({R.id.rl_lock_protect, R.id.rl_transit_password, R.id.rl_locked, R.id.rl_fast_unlock, R.id.rl_auto_lock, R.id.rl_lock_correct, R.id.rl_lock_voice, R.id.rl_lock_auto_correct})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The locked, time-correction, auto-correct and voice rows do not read lockSetConfig, so
        // they stay usable before the config has loaded.
        if (lockSetConfig == null && (id == R.id.rl_lock_protect || id == R.id.rl_transit_password || id == R.id.rl_fast_unlock || id == R.id.rl_auto_lock)) {
            return;
        }
        if (view.getId() == R.id.rl_lock_protect) {
            // Values are put into the shared bundle, so keys from earlier taps remain and are
            // passed to later child screens too.
            bundle.putSerializable("5004", lockSetConfig.getLockControlProtect());
            start2ActivityForResult(LockProtectActivity.class, bundle, 103);
        } else if (view.getId() == R.id.rl_transit_password) {
            bundle.putInt("5002", lockSetConfig.getLockTransitPassword());
            start2ActivityForResult(LockTransitPasswordActivity.class, bundle, 103);
        } else if (view.getId() == R.id.rl_locked) {
            bundle.putInt("5000", mLockStatus);
            // Uses its own request code so that a RESULT_OK return reloads the lock status instead
            // of the config.
            start2ActivityForResult(LockLockedActivity.class, bundle, 104);
        } else if (view.getId() == R.id.rl_fast_unlock) {
            bundle.putInt("5006", lockSetConfig.getLockRequestLocation());
            start2ActivityForResult(LockFastUnlockActivity.class, bundle, 103);
        } else if (view.getId() == R.id.rl_auto_lock) {
            bundle.putSerializable("5005", lockSetConfig.getAutoLock());
            start2ActivityForResult(LockAutoLockActivity.class, bundle, 103);
        } else if (view.getId() == R.id.rl_lock_correct) {
            lockCorrectTime();
        } else if (view.getId() == R.id.rl_lock_auto_correct) {
            start2ActivityForResult(LockAutoCorrectTipActivity.class, bundle, 103);
        } else if (view.getId() == R.id.rl_lock_voice) {
            start2ActivityForResult(LockVoiceActivity.class, bundle, 103);
        }
    }

    private void lockCorrectTime() {
        showLoading();
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Sends the current Unix time in whole seconds as a string under "5008"; for example
        // 12345678 ms becomes "12345". No child screen is involved.
        jsonObject.put("5008", String.valueOf(System.currentTimeMillis() / 1000));
        FenrofenUser.getInstance().setLockCommonConfig(jsonObject, "5008", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                showToast(R.string.toast_set_success);
                dismissLoading();
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(s);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a result other than RESULT_OK such as backing out without a
        // change, trigger no reload.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            getLockControlSetInfo();
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            getLockStatus();
        }
    }

}
