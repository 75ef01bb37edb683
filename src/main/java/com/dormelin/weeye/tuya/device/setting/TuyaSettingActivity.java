/*
 * Shows and edits the settings of one device: its name, links to the time management and version
 * screens, and removal. The device is passed through the static TuyaDeviceHelper.homeDevice field,
 * not the Intent, so start must set it before onCreate reads it. Every device operation goes
 * through a TuyaHomeSdk device instance keyed by the cached bean's devId. A bottom popup offers
 * plain removal or removal with factory reset, each behind a confirm dialog. On success it posts a
 * RefreshDevices event on RxBus and closes every activity registered with ActivityControl, this
 * one included.
 */
package com.dormelin.weeye.tuya.device.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.ActivityControl;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.CustomRenameDialog;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.version.TuyaDeviceVersionActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaSettingActivity extends BaseActivity {

    @BindView(R.id.device_name)
    TextView deviceNameText;

    @BindView(R.id.switch_push)
    SwitchButton pushButton;

    private PopupWindow popupWindow;

    private HomeDevice homeDevice;
    DeviceBean deviceBean;

    private CustomRenameDialog customEditDialog;

    /**
     * Stores the device in a shared static field before launching. A launch that skips this method
     * would show whichever device was stored last.
     */
    public static void start(Context context, HomeDevice device){
        TuyaDeviceHelper.homeDevice = device;
        Intent intent = new Intent(context, TuyaSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuya_setting);
        // Reads back the device that start stored; deviceBean is cached because every later SDK
        // call needs its devId.
        homeDevice = TuyaDeviceHelper.homeDevice;
        deviceBean = homeDevice.getDeviceBean();
        deviceNameText.setText(deviceBean.getName());
        // Registering here is what lets closeAll, after a successful removal, finish this screen
        // as well.
        ActivityControl.getInstance().add(this);
        setTitle(getString(R.string.com_setting));
    }

    @OnClick(R.id.device_name_layout)
    public void nameLayoutClick(){
        String title = getResources().getString(R.string.device_tuya_setting_device_name);
        // The dialog is seeded from the label's current text. The OK lambda reads customEditDialog
        // only when clicked, after the assignment has completed, and takes the name typed at that
        // moment.
        customEditDialog = CommonUtils.showRenameDlg(this, title, deviceNameText.getText().toString(), getString(R.string.com_ok), (dialog, which) -> {
            String name = customEditDialog.getMessage();
            dialog.dismiss();
            showLoading(getString(R.string.toast_wait));
            // The rename is asynchronous and both callbacks hide the loading shown just above. On
            // error the old name stays and the SDK's error text is toasted.
            TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).renameDevice(name, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    stopProgressDialog();
                    showToast(error);
                }

                @Override
                public void onSuccess() {
                    stopProgressDialog();
                    // Updates the cached bean first and then the label from it, so both hold the
                    // confirmed name.
                    deviceBean.setName(name);
                    deviceNameText.setText(deviceBean.getName());
                }
            });

        }, getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, false);
    }

    @OnClick(R.id.time_manage_layout)
    public void timeManageClick(){
        start2Activity(TuyaTimeManageActivity.class);
    }

    @OnClick(R.id.device_version_layout)
    public void versionClick(){
        start2Activity(TuyaDeviceVersionActivity.class);
    }

    @OnClick(R.id.ll_remove_device)
    public void onRemoveClick() {
        // The popup is built on the first click and reused afterwards; its button lambdas read the
        // popupWindow field, which is assigned before the popup can be shown.
        if (null == popupWindow) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.item_popwindow_remove_device, null, false);

            view.findViewById(R.id.remove_device).setOnClickListener(v -> {
                popupWindow.dismiss();
                showRemoveTuyaDeviceDialog();
            });

            view.findViewById(R.id.remove_and_clear).setOnClickListener(v -> {
                popupWindow.dismiss();
                showClearTuyaDeviceDialog();
            });

            view.findViewById(R.id.cancel).setOnClickListener(v -> popupWindow.dismiss());

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Restores full window opacity whenever the popup closes, whichever button or path
            // dismissed it, undoing the dimming applied before each show.
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            });
        }
        // Dims the window to 70% on every show, including reuse of the cached popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // The popup spans the full width (MATCH_PARENT) and sits at the bottom of parent_layout.
        popupWindow.showAtLocation((View) findViewById(R.id.parent_layout), Gravity.BOTTOM, 0, 0);
    }

    private void showRemoveTuyaDeviceDialog() {
        String title = "";
        String msg = getString(R.string.device_setting_delete) + "?";
        // The title is empty. On OK it starts removeDevice and dismisses the dialog right away,
        // without waiting for the result.
        CommonUtils.showDlg(this, title, msg, getString(R.string.com_ok), (dialog, which) -> {
            TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).removeDevice(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    showCommonFailed();
                }

                @Override
                public void onSuccess() {
                    showToast(R.string.toast_delete_success);
                    // Tells subscribers to reload their device lists, then finishes all registered
                    // activities.
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                    ActivityControl.getInstance().closeAll();
                }
            });
            dialog.dismiss();
        }, getString(R.string.com_cancel),(dialog, which) -> dialog.dismiss(), true);
    }

    private void showClearTuyaDeviceDialog() {
        String title = "";
        String msg = getResources().getString(R.string.device_tuya_setting_delete) + "?";
        CommonUtils.showDlg(this, title, msg, getString(R.string.com_ok), (dialog, which) -> {
            // Same flow as plain removal, but it calls resetFactory; success and failure are
            // handled identically.
            TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).resetFactory(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    showCommonFailed();
                }

                @Override
                public void onSuccess() {
                    showToast(R.string.toast_delete_success);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                    ActivityControl.getInstance().closeAll();
                }
            });
            dialog.dismiss();
        }, getString(R.string.com_cancel),(dialog, which) -> dialog.dismiss(), true);
    }

}
