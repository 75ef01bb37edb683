/*
 * Drives the fingerprint enrollment screen from data points that the lock pushes over BLE. A
 * listener added to the shared BLE helper hands each non-empty payload to handleProgress on the UI
 * thread. That method either advances the 1/8 to 8/8 step display or maps an error id to a dialog
 * or an inline tip. Reaching step 8, or confirming an error dialog, ends in deviceBleAction, which
 * opens the result screen or finishes this one. Leaving early through any back path asks for
 * confirmation, then sends a 5052 request before doing the same.
 */
package com.elvifen.module_add_device.view.lock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.ble.DeviceBleLockHelper;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.FingerprintResultBean;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.ble.callback.FenrofenBleDpUploadListener;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

public class FingerprintCollectActivity extends BaseActivity {
    private ImageView ivFingerprintStep;
    private TextView tvFingerprintStep;
    private TextView mTvFingerprintTip2;

    /**
     * Extras of the flow: read for id, alias and isFromFingerList, and passed unchanged to the
     * result screen.
     */
    private Bundle bundle;
    private Disposable finishDisposable;
    private FenrofenBleDpUploadListener dpUploadListener;

    /**
     * Read from the "id" extra, which gives 0 when the key is absent, and sent back in the exit
     * request.
     */
    private int id_2;
    private String alias;
    private boolean isFromFingerList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_collect);
        setToolBarColorWhite();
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
        // Without extras, id_2 and alias keep their defaults and no EventFinish subscription is
        // made.
        if (bundle == null) {
            return;
        }

        id_2 = bundle.getInt("id");
        alias = bundle.getString("alias");
        isFromFingerList = bundle.getBoolean("isFromFingerList", false);
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class).observeOn(
                AndroidSchedulers.mainThread()).subscribe(eventFinish -> finish());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_fingerprint));
        // Payloads are moved onto the UI thread with runOnUiThread because handleProgress updates
        // views. Null or empty strings are dropped before that.
        dpUploadListener = new FenrofenBleDpUploadListener() {
            @Override
            public void onDpDataUpload(String jsonData) {
                Logger.e(TAG, "onDpDataUpload jsonData = " + jsonData);
                if (!TextUtils.isEmpty(jsonData)) {
                    runOnUiThread(() -> {
                        handleProgress(jsonData);
                    });

                }
            }
        };
        // The helper is shared and outlives this screen, so the listener is removed again in onDestroy.
        DeviceBleLockHelper.getInstance().getDeviceNetConfigBle().getFenrofenBleCommon().addDataListener(dpUploadListener);
    }

    @Override
    public void findView() {
        super.findView();
        tvFingerprintStep = findViewById(R.id.tv_fingerprint_step);
        ivFingerprintStep = findViewById(R.id.iv_fingerprint_step);
        mTvFingerprintTip2 = findViewById(R.id.tv_fingerprint_tip2);
    }


    private void handleProgress(String jsonString) {
        BaseJSONObject jsonObjectBusiness = null;
        try {
            jsonObjectBusiness = new BaseJSONObject(jsonString);
            // "5052" carries the fingerprint enrollment state
            if (jsonObjectBusiness.has("5052")) {
                String fingerprintSetJsonString = jsonObjectBusiness.optString("5052");
                // The 5052 value is parsed into FingerprintResultBean with fastjson; payloads that
                // lack the 5052 key change nothing.
                FingerprintResultBean resultBean = JSON.parseObject(fingerprintSetJsonString, FingerprintResultBean.class);
                if (resultBean != null) {
                    // A positive errid takes the error path, while a null or zero errid is treated
                    // as progress. For example, errid 0 with progress 3 shows "3/8" and the step-3
                    // image.
                    if (resultBean.getErrid() != null && resultBean.getErrid() > 0) {
                        checkFingerprint(resultBean);
                    } else {
                        updateProgressView(resultBean);
                    }
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The second tip is hidden first, so a tip shown for errid 2011 disappears once progress
     * arrives again. A progress value outside 1 to 8 changes nothing else.
     */
    private void updateProgressView(FingerprintResultBean resultBean) {
        Logger.e(TAG, "updateProgressView progress =  " + resultBean.getProgress());
        mTvFingerprintTip2.setVisibility(View.GONE);
        switch (resultBean.getProgress()) {
            case 1:
                tvFingerprintStep.setText("1/8");
                ivFingerprintStep.setImageResource(R.drawable.icon_fingerprint_step1);
                break;
            case 2:
                tvFingerprintStep.setText("2/8");
                ivFingerprintStep.setImageResource(R.drawable.icon_fingerprint_step2);
                break;
            case 3:
                tvFingerprintStep.setText("3/8");
                ivFingerprintStep.setImageResource(R.drawable.icon_fingerprint_step3);
                break;
            case 4:
                tvFingerprintStep.setText("4/8");
                ivFingerprintStep.setImageResource(R.drawable.icon_fingerprint_step4);
                break;
            case 5:
                tvFingerprintStep.setText("5/8");
                ivFingerprintStep.setImageResource(R.drawable.icon_fingerprint_step5);
                break;
            case 6:
                tvFingerprintStep.setText("6/8");
                ivFingerprintStep.setImageResource(R.drawable.icon_fingerprint_step6);
                break;
            case 7:
                tvFingerprintStep.setText("7/8");
                ivFingerprintStep.setImageResource(R.drawable.icon_fingerprint_step7);
                break;
            case 8:
                tvFingerprintStep.setText("8/8");
                ivFingerprintStep.setImageResource(R.drawable.icon_fingerprint_step8);
                // Only the last step ends the session: deviceBleAction(true) shows loading and, on
                // success, opens the result screen with the flow's bundle.
                deviceBleAction(true);
                break;
            default:
                break;
        }
    }

    /**
     * Most of the listed codes open a dialog through showErrorTip, and confirming it ends the
     * session. Code 2011 only shows the inline tip and keeps collecting. Codes not listed are
     * logged and otherwise ignored.
     */
    private void checkFingerprint(FingerprintResultBean resultBean) {
        Logger.e(TAG, "checkFingerprint errorId =  " + resultBean.getErrid());
        switch (resultBean.getErrid()) {
            case 2003:
                showErrorTip(getString(R.string.toast_lock_finger_exist));
                break;
            case 2007:
                showErrorTip(getString(R.string.toast_lock_finger_full));
                break;
            case 2005:
                showErrorTip(getString(R.string.toast_lock_finger_timeout));
                break;
            case 2016:
                showErrorTip(getString(R.string.toast_lock_admin_no_exist));
                break;
            case 2031:
                showErrorTip(getString(R.string.toast_lock_input_error));
                break;
            case 2011:
                mTvFingerprintTip2.setVisibility(View.VISIBLE);
                break;
            case 2043:
                showErrorTip(getString(R.string.device_fingerprint_not_inserted));
                break;

        }
    }


    /**
     * On confirm it starts deviceBleAction(false), then dismisses the dialog and shows loading.
     * The loading indicator is cleared in that call's callback, which then finishes the screen.
     */
    private void showErrorTip(String errorTip) {
        DialogUtils.showDialog(this, getString(R.string.alert_tips), errorTip, null, (dialog, which) -> {
            deviceBleAction(false);
            dialog.dismiss();
            showLoading(false);
        }, null, null, false);
    }

    /**
     * Runs when the user confirms leaving. The request is {"5052": {...}} carrying id_2, the
     * encoded alias and mode 2. Success and failure of setFingerprint both continue with
     * deviceBleAction(false), so the screen closes whether or not the lock accepted the request.
     */
    private void exitFingerprint() {
        showLoading(false);
        BaseJSONObject dataJson = new BaseJSONObject();
        dataJson.put("id", id_2);
        dataJson.put("alias", BaseUtils.getEncodedString(alias));
        dataJson.put("mode", 2);

        BaseJSONObject jsonObjectBusiness = new BaseJSONObject();
        jsonObjectBusiness.put("5052", dataJson);

        String jsonString = jsonObjectBusiness.toString();

        Logger.e(TAG, "setFingerprint jsonString = " + jsonString);

        DeviceBleLockHelper.getInstance().getDeviceNetConfigBle().getFenrofenBleCommon().setFingerprint(jsonString, new FenrofenBleRequestCallback() {

            @Override
            public void onSuccess(String s) {
                Logger.e(TAG, "fingerprintSet onSuccess = " + s);
                dismissLoading();
                deviceBleAction(false);
            }

            @Override
            public void onFail(int code, String error) {
                dismissLoading();
                deviceBleAction(false);
                Logger.e(TAG, "fingerprintSet onFail code = " + code + ", error = " + error);
            }
        });
    }






    /**
     * Calls setDeviceBle(0, 0) on the user singleton, then routes on isComplete: true opens the
     * result screen and false finishes. An error always shows a toast and finishes. Loading is
     * shown here only for the completion path, because the other two callers show it themselves.
     */
    private void deviceBleAction(boolean isComplete) {
        if (isComplete){
            showLoading(false);
        }
        FenrofenUser.getInstance().setDeviceBle(0, 0, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                if (isComplete) {
                    // Avoid opening the result page twice
                    if (FenrofenApplication.getInstance().currentActivity != null && FenrofenApplication.getInstance().currentActivity.getClass().getSimpleName()
                            .equals("FingerprintResultActivity")) {
                        return;
                    }
                    ARouterUtil.goActivity("/module_add_device/lock/FingerprintResultActivity", bundle);
                } else {
                    finish();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showToast(errorMsg);
                finish();
                Logger.e(TAG, "deviceBleAction onError errorCode = " + errorCode + ", errorMsg = " + errorMsg);
            }
        });
    }


    /**
     * Toolbar back, onBackPressed and the back key all lead here. Cancel only closes the dialog;
     * OK runs exitFingerprint.
     */
    private void quit() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.add_fingerprint_exit_add), getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
            exitFingerprint();
        }, true);
    }


    @Override
    public void onBackClick(View v) {
        quit();
    }

    @Override
    public void onBackPressed() {
        quit();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here instead of passing it on to super.onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same listener instance that initView added is passed here for removal.
        DeviceBleLockHelper.getInstance().getDeviceNetConfigBle().getFenrofenBleCommon().removeDataListener(dpUploadListener);
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }
}
