/*
 * Runs the palm-vein enrollment screen for one lock user. It takes the user's id and alias from
 * saved state or launch extras, then listens on the shared BLE helper for data-point uploads from
 * the lock. Each upload that carries key "5055" is parsed into a PalmVeinResultBean. A positive
 * error id either updates the hint text or opens an error dialog, and a bean with a tag counts as
 * a finished enrollment. Dialog confirmation, success and the back-confirmed exit request all go
 * through deviceBleAction, which then opens the result screen or closes this one.
 */
package com.elvifen.module_add_device.view.lock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSON;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.ble.DeviceBleLockHelper;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.PalmVeinResultBean;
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

public class PalmVeinCollectActivity extends BaseActivity {

    /**
     * id and alias are read once in initData and sent back to the lock by exitPalmVein. They stay
     * 0 and null when the screen starts without extras.
     */
    private int id;
    private String alias;
    private boolean isFromPalmVeinList = false;
    /**
     * Kept exactly as received, so onSaveInstanceState can copy it back and deviceBleAction can
     * hand the same keys to the result screen.
     */
    private Bundle bundle;
    private TextView tvPalmVeinStep;
    private ImageView ivPalmVeinStep;
    /**
     * Subscription to the app-wide EventFinish. It stays null when initData returns early, which
     * is why onDestroy checks it.
     */
    private Disposable finishDisposable;
    private FenrofenBleDpUploadListener dpUploadListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palm_vein_collect);
        setToolBarColorWhite();
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Restored state wins over intent extras. It holds the same keys, because
        // onSaveInstanceState copies the whole bundle into it.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            return;
        }
        id = bundle.getInt("id");
        alias = bundle.getString("alias");
        isFromPalmVeinList = bundle.getBoolean("isFromPalmVeinList", false);
        // Any EventFinish posted anywhere closes this screen, for example the Skip action on the
        // tip screen. Delivery is forced onto the main thread because finish() is called in the
        // handler.
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventFinish -> {
                    this.finish();
                });

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_add_palmvein));
        // The listener may be called off the main thread, so each non-empty payload is moved onto
        // the UI thread before handleProgress touches views. Empty or null payloads are dropped.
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
        DeviceBleLockHelper.getInstance().getDeviceNetConfigBle().getFenrofenBleCommon()
                .addDataListener(dpUploadListener);
    }

    @Override
    public void findView() {
        super.findView();
        tvPalmVeinStep = findViewById(R.id.tv_palm_vein_step);
        ivPalmVeinStep = findViewById(R.id.iv_palm_vein_step);
    }

    /**
     * Only payloads with key "5055" matter, and that value is itself JSON text decoded with
     * fastjson. Example: errid 2054 goes to checkPalmVein and shows the too-far hint. An errid of
     * null or 0 goes to updateProgressView. If the outer text is not valid JSON, the JSONException
     * is rethrown unchecked.
     */
    private void handleProgress(String jsonData) {
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(jsonData);
            if (jsonObject.has("5055")) {
                String fp = jsonObject.optString("5055");
                PalmVeinResultBean dcAddFpRspBean = JSON.parseObject(fp, PalmVeinResultBean.class);
                if (dcAddFpRspBean != null) {
                    // errid is a boxed Integer, so the null check comes first to avoid an unboxing
                    // exception. A null, zero or negative errid means no error.
                    if (dcAddFpRspBean.getErrid() != null && dcAddFpRspBean.getErrid() > 0) {
                        checkPalmVein(dcAddFpRspBean);
                    } else {
                        updateProgressView(dcAddFpRspBean);
                    }
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only a non-null tag counts as success. A bean with neither an error nor a tag leaves the
     * screen unchanged.
     */
    private void updateProgressView(PalmVeinResultBean dcAddFpRspBean) {
        if (dcAddFpRspBean.getTag() != null) {
            //掌静脉录入成功
            deviceBleAction(true);
        }
    }

    private void checkPalmVein(PalmVeinResultBean dcAddFpRspBean) {
        Logger.e(TAG, "checkPalmVein errorId =  " + dcAddFpRspBean.getErrid());
        // The colour is reset on every error, so the red set for 2060 does not carry over to the
        // next hint.
        tvPalmVeinStep.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_main, null));
        // Error codes reported by the lock: fatal ones show a dialog, the rest are hints for the hand position
        switch (dcAddFpRspBean.getErrid()) {
            case 2016:
                // Fatal codes clear the hint first, so no stale position hint stays on screen
                // behind the dialog.
                tvPalmVeinStep.setText("");
                showErrorTip(getString(R.string.toast_lock_admin_no_exist));
                break;
            case 2044:
                tvPalmVeinStep.setText("");
                showErrorTip(getString(R.string.device_palmvein_already_exists));
                break;
            case 2045:
                tvPalmVeinStep.setText("");
                showErrorTip(getString(R.string.device_palmvein_entry_timeout));
                break;
            case 2046:
                tvPalmVeinStep.setText("");
                showErrorTip(getString(R.string.device_palmvein_full));
                break;
            case 2047:
                tvPalmVeinStep.setText("");
                showErrorTip(getString(R.string.device_palmvein_entry_failed));
                break;
            case 2049:
                tvPalmVeinStep.setText("");
                showErrorTip(getString(R.string.device_palmvein_alias_exists));
                break;
            case 2052:
                tvPalmVeinStep.setText("");
                showErrorTip(getString(R.string.device_palmvein_not_inserted));
                break;
            case 2053:
                tvPalmVeinStep.setText(getString(R.string.device_palmvein_detection_normal));
                break;
            case 2054:
                tvPalmVeinStep.setText(getString(R.string.device_palmvein_too_far));
                break;
            case 2055:
                tvPalmVeinStep.setText(getString(R.string.device_palmvein_too_close));
                break;
            case 2056:
                tvPalmVeinStep.setText(getString(R.string.device_palmvein_too_high));
                break;
            case 2057:
                tvPalmVeinStep.setText(getString(R.string.device_palmvein_too_low));
                break;
            case 2058:
                tvPalmVeinStep.setText(getString(R.string.device_palmvein_too_left));
                break;
            case 2059:
                tvPalmVeinStep.setText(getString(R.string.device_palmvein_too_right));
                break;
            // 2060 is the only code that turns the text red. Codes not listed here keep the
            // previous text but still get the colour reset above.
            case 2060:
                tvPalmVeinStep.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_text_red, null));
                tvPalmVeinStep.setText(getString(R.string.device_palmvein_not_detected));
                break;
        }
    }

    /**
     * Confirming the dialog runs deviceBleAction(false), which finishes the activity whether the
     * call succeeds or fails. The loading indicator shown afterwards covers that wait.
     */
    private void showErrorTip(String msg) {

        DialogUtils.showDialog(this, getString(R.string.alert_tips),
                msg, null, (dialog, which) -> {
                    deviceBleAction(false);
                    dialog.dismiss();
                    showLoading(false);
                }, null, null, false);

    }

    /**
     * Sends {"5055": {"id", "alias" (encoded), "mode": 2}} through setFingerprint. Both success
     * and failure then call deviceBleAction(false), so the screen closes whatever the lock
     * answers.
     */
    private void exitPalmVein() {
        showLoading(false);
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", id);
        jsonObject.put("alias", BaseUtils.getEncodedString(alias));
        jsonObject.put("mode", 2);
        BaseJSONObject dcJsonObject = new BaseJSONObject();
        dcJsonObject.put("5055", jsonObject);
        String jsonString = dcJsonObject.toString();
        Logger.e(TAG, "setPalmVein jsonString = " + jsonString);
        DeviceBleLockHelper.getInstance().getDeviceNetConfigBle().getFenrofenBleCommon()
                .setFingerprint(jsonString, new FenrofenBleRequestCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        Logger.e(TAG, "setPalmVein onSuccess = " + msg);
                        PalmVeinCollectActivity.this.dismissLoading();
                        deviceBleAction(false);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        PalmVeinCollectActivity.this.dismissLoading();
                        deviceBleAction(false);
                        Logger.e(TAG, "setPalmVein onFail code = " + code + ", error = " + error);
                    }
                });
    }

    /**
     * Only the success path shows loading here, because the false callers already show it. On
     * success it opens the result screen, or finishes when isSuccess is false. An error shows a
     * toast and finishes in both cases.
     */
    private void deviceBleAction(boolean isSuccess) {
        if (isSuccess) {
            showLoading(false);
        }
        FenrofenUser.getInstance().setDeviceBle(0, 0, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (isSuccess) {
                    dismissLoading();
                    // Skips navigation when the result screen is already in front, so a second
                    // success upload does not open it twice.
                    if (FenrofenApplication.getInstance().currentActivity != null) {
                        if (FenrofenApplication.getInstance().currentActivity.getClass().getSimpleName()
                                .equals("PalmVeinResultActivity")) {
                            return;
                        }
                    }
                    // The result screen gets the same bundle: id, alias and isFromPalmVeinList.
                    // This screen stays open behind it.
                    ARouterUtil.goActivity("/module_add_device/lock/PalmVeinResultActivity", bundle);
                } else {
                    finish();
                }
            }

            @Override
            public void onError(int code, String error) {
                PalmVeinCollectActivity.this.dismissLoading();
                showToast(error);
                PalmVeinCollectActivity.this.finish();
                Logger.e(TAG, "deviceBleAction onError errorCode = " + code + ", errorMsg = " + error);
            }
        });
    }


    /**
     * Cancel only closes the dialog. OK closes it and sends the exit request to the lock, which
     * later closes this screen through deviceBleAction.
     */
    private void quit() {
        CommonUtils.showDlg(PalmVeinCollectActivity.this, getString(R.string.alert_tips),
                getString(R.string.add_fingerprint_exit_add),
                getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    exitPalmVein();
                }, true);
    }

    /**
     * The toolbar back button, the system back action and the back key all route to quit, so
     * leaving always asks for confirmation first.
     */
    @Override
    public void onBackClick(View view) {
        quit();
    }

    @Override
    public void onBackPressed() {
        quit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the received keys into the saved state, so initData can restore id and alias
        // after the activity is recreated.
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the key-up, so the default back handling never runs and the
        // screen stays until the dialog is answered.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            quit();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceBleLockHelper.getInstance().getDeviceNetConfigBle().getFenrofenBleCommon()
                .removeDataListener(dpUploadListener);
        // Disposing stops later EventFinish posts from reaching this destroyed instance.
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }


}
