/*
 * Shows a lock switch for the lock's locked state and keeps it in step from two sources. initData
 * reads a starting status from saved state or extras, then queries getLockControlInfo to set the
 * switch and the label. The switch's status listener sends the chosen status with
 * setLockCommonConfig, and lock and unlock messages arriving on the RxBus also update the view.
 * reset records a change that succeeded or was accepted, so finish() returns RESULT_OK. The bus
 * subscription is disposed in finish() and checked again in onDestroy(), whichever runs first.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.LockControlType;
import com.fenrofen.base.entity.app_bean.LockMqttMessageBean;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LockLockedActivity extends BaseActivity {

    @BindView(R.id.lock_switch_progressBar)
    LockSwitchProgressBar lockSwitchProgressBar;
    @BindView(R.id.tv_lock_switch_status)
    TextView tv_lock_switch_status;

    private Disposable lockMqttDisposable;
    private Bundle bundle;
    /**
     * Starting value read under the same key that setLocked writes, or -1 when the bundle does not
     * have it.
     */
    private int mLockStatus = -1;
    private boolean reset = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_locked);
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
        // Without a bundle the server query is skipped too, so the view keeps its layout state
        // until a bus message arrives.
        if (bundle == null) {
            return;
        }
        mLockStatus = bundle.getInt("5000", -1);

        getLockStatus();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_status_lockin));

        // The progress bar reports the status the user picked, and that value is sent as the lock
        // mode.
        lockSwitchProgressBar.setLockStatusChangeListener(status -> {
            setLocked(status);
        });

        // Subscribed here and disposed in finish() or onDestroy(). Observing on the main thread lets the handler
        // update views directly.
        lockMqttDisposable = RxBus.getInstance().toObservable(LockMqttMessageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lockMqttMessageBean -> {
                    int messageType = lockMqttMessageBean.getMessageType();
                    // 3 and 4 are the lock / unlock status change messages
                    if (messageType == 3 || messageType == 4) {
                        Log.e(TAG, "lockMqttDisposable messageType = " + messageType);
                        lockSwitchProgressBar.setSwitchResult(messageType);
                        tv_lock_switch_status.setText(getLockString(messageType));
                    }
                });
    }

    private void getLockStatus() {
        showLoading();
        // Only a non-null info updates the view. Errors show the server message as a toast.
        FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
            @Override
            public void onSuccess(LockControlInfo lockControlInfo) {
                dismissLoading();
                if (lockControlInfo == null) {
                    return;
                }
                setLockStatus(lockControlInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    private void setLocked(int status) {
        // The payload nests mode and type inside an object stored under the same key that is
        // passed as the config name below.
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("mode", status);
        jsonObject.put("type", LockControlType.APP.getValue());

        BaseJSONObject object = new BaseJSONObject();
        object.put("5000", jsonObject);

        FenrofenUser.getInstance().setLockCommonConfig(object, "5000", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(getString(R.string.toast_set_success));
                reset = true;
                lockSwitchProgressBar.setSwitchResult(status);
                tv_lock_switch_status.setText(getLockString(status));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                // The bar's running animation is stopped on any error, before the outcome is
                // decided.
                lockSwitchProgressBar.stopFullCircleAnimator();
                // Error code 2012 is handled like success: reset is set and the view shows the
                // requested status, with no toast.
                if (errorCode == 2012) {
                    reset = true;
                    lockSwitchProgressBar.setSwitchResult(status);
                    tv_lock_switch_status.setText(getLockString(status));
                } else {
                    showToast(errorMsg);
                }
            }
        });
    }

    private void setLockStatus(LockControlInfo status) {
        // The lock status from the control info drives both the bar and the label.
        lockSwitchProgressBar.setLockStatus(status.getLock().getStatus());
        tv_lock_switch_status.setText(getLockString(status.getLock().getStatus()));
    }

    private String getLockString(int value) {
        // Any value other than 3 gives the hold-to-deadlock hint, and only 3 gives the unlock
        // hint. For example, message type 4 or status 0 shows the deadlock hint.
        String lockStatusStr = getString(R.string.device_hold_2s_deadlock);
        if (value == 3) {
            lockStatusStr = getString(R.string.device_hold_2s_unlock_deadlock);
        }
        return lockStatusStr;
    }


    @Override
    public void finish() {
        if (reset) {
            setResult(Activity.RESULT_OK);
        }
        // Disposed here so that no bus message updates the views while the activity is finishing.
        if (lockMqttDisposable != null && !lockMqttDisposable.isDisposed()) {
            lockMqttDisposable.dispose();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Covers destruction without finish(). The isDisposed check skips a second dispose if
        // finish() already ran.
        if (lockMqttDisposable != null && !lockMqttDisposable.isDisposed()) {
            lockMqttDisposable.dispose();
        }
        super.onDestroy();
    }
}
