/*
 * Runs the lock calibration, using the "5010" lock config key both to start it and to read its
 * status. Ticking the reminder box enables Next, which starts calibration. Once the device accepts
 * that request, a Timer polls the calibration status until a result arrives or the time limit runs
 * out. Status 2 means success and status 3 means failure, and the timeout reports 3 itself. Both
 * the timer and the RxBus subscription are released when a result needs it or when the activity is
 * destroyed.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.app_bean.LockMqttMessageBean;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class LockAutoCorrectActivity extends BaseActivity {

    @BindView(R.id.cbx_lock_remind)
    CheckBox cbx_lock_remind;
    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Set each time polling starts; every timer tick measures the time elapsed from here against
     * MAX_DURATION.
     */
    private long startTime;
    /**
     * A polling window of 15000 ms. With INTERVAL at 3000 ms and no initial delay, queries run
     * near 0, 3, 6, 9 and 12 s, and the 15 s tick stops the timer and reports the calibration as
     * failed.
     */
    private static final long MAX_DURATION = 1000 * 15;
    private static final long INTERVAL = 1000 * 3;
    /**
     * The task and timer are created fresh for each polling run by checkLockCorrectStatus and
     * cancelled by stopTask.
     */
    private TimerTask timerTask;
    private Timer timer;
    private Disposable lockMqttDisposable;
    private int mLockStatus = -1;
    /**
     * Holds either the restored state or the launch extras, and on success is passed on unchanged
     * to the user-adding screen.
     */
    private Bundle bundle;
    /**
     * Set from the "from_add_lock" extra; when this and isFromHome are both false, a successful
     * calibration only shows a toast and the screen stays open.
     */
    private boolean isFromAddLock;
    private boolean isFromHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_correct);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A restored state takes priority over the intent extras; with neither present, both flags
        // stay false.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) return;
        isFromAddLock = bundle.getBoolean("from_add_lock", false);
        isFromHome = bundle.getBoolean("from_home", false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // initData reads a restored state in place of the launch extras, so they are kept in it.
        if (bundle != null) {
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_lock_calibration));
        // Next is enabled only while the reminder box is ticked.
        cbx_lock_remind.setOnCheckedChangeListener((compoundButton, b) -> {
            tv_next.setEnabled(b);
        });
        tv_next.setOnClickListener(view -> {
            startLockCorrect(1);
        });
        // Message delivery is moved to the main thread; the Disposable is kept so
        // releaseDisposable can end the subscription.
        lockMqttDisposable = RxBus.getInstance().toObservable(LockMqttMessageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    int messageType = message.getMessageType();
                });
    }

    /**
     * Sends {"5010": calibrationType} as a lock config; the loading indicator stays up through
     * polling, and a failed request hides it, shows the error text and starts no polling.
     */
    private void startLockCorrect(int calibrationType) {
        showLoading();
        BaseJSONObject baseJSONObject = new BaseJSONObject();
        baseJSONObject.put("5010", calibrationType);
        FenrofenUser.getInstance().setLockCommonConfig(baseJSONObject, "5010", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "startLockCorrect onSuccess = " + s);
                checkLockCorrectStatus();
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(s);
            }
        });
    }

    /**
     * The delay of 0 makes the first status query run at once. Ticks run on the Timer's own
     * background thread, which is why the timeout result is posted to the UI thread.
     */
    private void checkLockCorrectStatus() {
        startTime = System.currentTimeMillis();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // At exactly 15000 ms elapsed the check fails (15000 is not below 15000), so that
                // tick ends polling instead of querying.
                if (System.currentTimeMillis() - startTime < MAX_DURATION) {
                    queryStatus();
                } else {
                    stopTask();
                    runOnUiThread(() -> setCalibrationResult(3));
                }
            }
        };
        timer.schedule(timerTask, 0, INTERVAL);
    }

    /**
     * Cancelling the Timer also drops any ticks still scheduled and ends its thread; cancelling
     * again later has no further effect.
     */
    private void stopTask() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    private void releaseDisposable() {
        if (lockMqttDisposable != null && !lockMqttDisposable.isDisposed()) {
            lockMqttDisposable.dispose();
        }
    }

    /**
     * A reply counts only if it holds a "5010" object with a "status" field. A null reply, a reply
     * without "5010", or an error is ignored, and the next tick simply queries again.
     */
    private void queryStatus() {
        FenrofenUser.getInstance().getLockCalibrationStatus(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (s != null) {
                    BaseJSONObject jsonObject;
                    try {
                        jsonObject = new BaseJSONObject(s);
                        if (jsonObject.has("5010")) {
                            BaseJSONObject calibrationJSONObject = jsonObject.optBaseJSONObject("5010");
                            int status = calibrationJSONObject.optInt("status");
                            setCalibrationResult(status);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * Statuses other than 2 and 3 match no case and change nothing, so polling continues. The
     * parameter shares the field's name, and the field itself is not changed here.
     */
    private void setCalibrationResult(int mLockStatus) {
        switch (mLockStatus) {
            // In the add-lock and home branches, the subscription and polling are both ended
            // before routing on and closing. In the other branch, only polling stops and the
            // screen stays open.
            case 2://校准成功
                dismissLoading();
                if (isFromAddLock) {
                    releaseDisposable();
                    stopTask();
                    ARouterUtil.goActivity("/app/activity/setting/LockAddUserActivity", bundle);
                    finish();
                } else if (isFromHome) {
                    releaseDisposable();
                    stopTask();
                    ARouterUtil.goActivity("/app/activity/setting/LockAddUserActivity", bundle);
                    finish();
                } else {
                    stopTask();
                    ToastUtils.getInstance().showToast(getString(R.string.device_calibration_success));
                }
                break;
            // Reached both from a device status of 3 and from the timeout. The dialog only
            // dismisses itself and the screen stays open, so Next can start another attempt.
            case 3:
                dismissLoading();
                releaseDisposable();
                stopTask();
                DialogUtils.showConfirmDialog(this, getString(R.string.alert_tips),
                        getString(R.string.device_calibration_failed), (dialog, which) -> dialog.dismiss());

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the subscription and any polling still running, so no tick or message is handled
        // after the activity is gone.
        releaseDisposable();
        super.onDestroy();
        stopTask();
    }
}
