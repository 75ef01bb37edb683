/*
 * Base Wi-Fi setup screen for pairing, with an SSID field and a password field. It forwards
 * lifecycle events, permission grants and clicks to a ChooseWifiPresenter. The presenter calls
 * back into the view methods here to fill in Wi-Fi info, toggle password visibility and raise
 * warning dialogs. The presenter is created in onCreate and is then used by onResume, onStop,
 * onClick and permissionGranted, so it must exist before any of those run. Several dialogs end in
 * doOnNextSuccess, the subclass step for moving on.
 */
package com.dormelin.weeye.tuya.add.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.util.ActivityControl;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.contract.ChooseWifiContract;
import com.dormelin.weeye.tuya.add.presenter.ChooseWifiPresenter;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.BaseActivity2;

public abstract class BaseSelectConnectWifiActivity extends BaseActivity2 implements ChooseWifiContract.View {

    @BindView(R.id.wifi_name_et)
    public EditText wifiNameEt;
    @BindView(R.id.pwd_et)
    public EditText wifiPasswordEt;
    @BindView(R.id.tv_next)
    public TextView nextBtn;
    @BindView(R.id.ic_hidden_psw)
    public ImageView pswImageView;


    private ChooseWifiContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_select_wifi);
        // Registers this screen with ActivityControl; the power-on screen calls closeAll on the
        // same registry.
        ActivityControl.getInstance().add(this);
        setTitle(getString(R.string.add_wifi_setup));
        // Created, then initialised with initData, before onResume or any click can reach it;
        // later callbacks assume it is non-null.
        presenter = new ChooseWifiPresenter(this, this);
        presenter.initData();
        getToken();
    }


    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // requestPermission is called on each start, including returns from the settings screens
        // opened below; permissionGranted then forwards a grant to the presenter.
        requestPermission();
    }

    protected void getToken() {
        PreferenceUtils.getInstance().getTuyaHomeId();
    }

    @Override
    protected String[] getRequestPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }


    @OnClick({R.id.ic_hidden_psw, R.id.tv_change_wifi, R.id.tv_next})
    public void onClick(View view) {
        // Dispatches the three bound views by id; tv_next passes both fields' current text
        // unchanged, an empty password included, to the presenter.
        switch (view.getId()) {
            case R.id.ic_hidden_psw:
                presenter.changeWifiType();
                break;
            case R.id.tv_change_wifi:
                // Opens the system Wi-Fi settings without waiting for a result; when the user
                // returns, onResume calls presenter.onResume again.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;

            case R.id.tv_next:
                presenter.onNextClick(wifiNameEt.getText().toString(), wifiPasswordEt.getText().toString());
                break;
        }
    }

    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        presenter.permissionGranted();
    }


    @Override
    public void showNeedLocationDialog() {
        CommonUtils.showDialog(this,
                getString(R.string.alert_push_location),
                (dialog, which) -> {
                    dialog.dismiss();
                    startAppSettings();
                }, false);
    }

    @Override
    public void showWifiInfo(String wifiName, String wifiPwd) {
        wifiNameEt.setText(wifiName);
        wifiPasswordEt.setText(wifiPwd);
    }

    @Override
    public void showPlaintextType() {
        // Changing the input type can move the cursor, so the selection is placed back after the
        // last character.
        wifiPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        Editable etable = wifiPasswordEt.getText();
        Selection.setSelection(etable, etable.length());
        pswImageView.setImageResource(R.drawable.ic_add_show_psw);
    }

    @Override
    public void showCiphertextType() {
        // TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD masks the characters; the same cursor
        // reset follows.
        wifiPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        Editable etable = wifiPasswordEt.getText();
        Selection.setSelection(etable, etable.length());
        pswImageView.setImageResource(R.drawable.ic_add_hidden_psw);
    }

    @Override
    public void showGpsDialog() {
        // Cancel only dismisses; OK opens the location source settings for a result with request
        // code 32.
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.device_location_warning),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(gpsIntent, 32);
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    @Override
    public void showPswEmptyDialog() {
        // Button order differs from the GPS dialog: Cancel comes first, and OK dismisses and still
        // proceeds through doOnNextSuccess despite the warning.
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.add_warn_configure_wifi),
                getString(R.string.com_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                }, getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    doOnNextSuccess();
                }, true);
    }

    @Override
    public void showWifiNameLimitDialog() {
        // Same title and message as showWifiNameAlertDialog, but its button only dismisses, so the
        // flow does not advance.
        CommonUtils.getDlg(this, getString(R.string.alert_warn_wifi_length_title),
                getString(R.string.alert_warn_wifi_length),
                getString(R.string.alert_know),
                (dialog, which) -> {
                    dialog.dismiss();
                }, null, null, true).show();
    }

    @Override
    public void showWifiNameAlertDialog() {
        // Shares the limit dialog's text, yet its button also calls doOnNextSuccess, so the
        // warning is informational and pairing goes on.
        CommonUtils.getDlg(this, getString(R.string.alert_warn_wifi_length_title),
                getString(R.string.alert_warn_wifi_length),
                getString(R.string.alert_know),
                (dialog, which) -> {
                    dialog.dismiss();
                    doOnNextSuccess();
                }, null, null, true).show();
    }

    @Override
    public void show24gNotSupportDialog() {
        // A single-button notice that only dismisses.
        CommonUtils.showDialog(this,
                getResources().getString(R.string.add_connect_wifi_des),
                (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, TuyaDeviceHelper.currentIndex() is called, as in the
        // other pairing screens' back handlers.
        super.onBackPressed();
        TuyaDeviceHelper.currentIndex();
    }
}
