/*
 * AP-mode setup screen: it tells the user to join the camera's access point, shows an animated
 * sketch, and leaves the connection logic to ApConnectPresenter. In onCreate, ButterKnife binds
 * the views and Dagger injects the presenter before the presenter gets the bundle and initView
 * asks it for the source app, so that order must stay. The presenter drives this view through the
 * contract methods; goWifiSetting opens the system Wi-Fi settings with request code 0, and
 * returning from there asks the presenter to check the AP connection. Sound is used only where
 * voice is supported.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerApConnectComponent;
import com.dormelin.weeye.di.modules.add.ApConnectModule;
import com.dormelin.weeye.presenter.add.ApConnectContract;
import com.dormelin.weeye.presenter.add.ApConnectPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;

import javax.inject.Inject;

public class ApConnectActivity extends BaseActivity implements ApConnectContract.View {

    @Inject
    ApConnectPresenter presenter;

    @BindView(R.id.loading_dialog_img)
    ProgressBar loadingDialogImg;

    @BindView(R.id.loading_ok_img)
    ImageView loadingOkImg;

    @BindView(R.id.loading_failed_img)
    ImageView loadingFailedImg;

    @BindView(R.id.pps_next)
    TextView ppsNext;
    @BindView(R.id.sdv_sketch)
    public SimpleDraweeView sdvSketch;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.iv_play_sound)
    ImageView ivPlaySound;


    private Bundle bundle;
    private CustomDialog customDialog;
    /**
     * AP name prefix used in the tip text; initSimpleDraweeView switches it for source app "3".
     */
    private String wifiPrefix = "STRN_";
    /**
     * One full turn about the view's centre, used for the loading indicator.
     */
    RotateAnimation loadAnimation = new RotateAnimation(0, 360,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);

        ButterKnife.bind(this);
        DaggerApConnectComponent.builder()
                .apConnectModule(new ApConnectModule(this)).build()
                .inject(this);
        // The intent extras serve as the bundle, also after the activity is recreated.
        if (getIntent().getExtras() != null) {
            savedInstanceState = getIntent().getExtras();
        }
        bundle = savedInstanceState;
        presenter.initData(this, bundle);
        initView();
        if (CommonUtils.isSupportVoice(this)) {
            presenter.initSoundPlay();
        } else {
            ivPlaySound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_configuration_ap_title));
        initSimpleDraweeView();
    }

    /**
     * Source app "3" gets its own sketch resource and has STRN_ swapped for GOCLEVER- in the tip.
     * The prefix chosen here is then used for the scanned-device replacement below, so the two
     * steps must keep this order. Fresco autoplays the sketch.
     */
    public void initSimpleDraweeView() {
        String deviceProductSource = presenter.getSourceApp();
        Uri uri;
        if (deviceProductSource != null && "3".equals(deviceProductSource)){
            uri = Uri.parse("res://" + getPackageName() + "/2131623942");
            String inforStr = tvDes.getText().toString();
            tvDes.setText(inforStr.replace("STRN_","GOCLEVER-"));
            wifiPrefix = "GOCLEVER-";
        }else{
            uri = Uri.parse("res://" + getPackageName() + "/2131623941");
        }
        // For a scanned device the "STRN_XXXXXX" placeholder in the tip becomes the real AP name.
        if (bundle.getInt("SCAN_CODE",0) == 1){
            String name = getApName((GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS"));
            String inforStr = tvDes.getText().toString();
            tvDes.setText(inforStr.replace(wifiPrefix + "XXXXXX",name));
        }
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uri)
                .build();
        sdvSketch.setController(draweeController);
    }

    /**
     * Example: SN "ABC123" with the default prefix gives "STRN_ABC123"; a null status or an empty
     * SN gives the fixed fallback name.
     */
    public String getApName(GetScanCodeDeviceStatus deviceStatus){
        if (deviceStatus!=null&&!TextUtils.isEmpty(deviceStatus.getSn())){
            return wifiPrefix+deviceStatus.getSn();
        }
        return "STRN_XXXXXXXXX";
    }

    /**
     * Only forwards the tap; the presenter decides the next step.
     */
    @OnClick(R.id.pps_next)
    public void goWifiSettingActivity() {
        presenter.clickNext();
    }

    /**
     * Help
     */
    @OnClick(R.id.tv_help)
    public void goHelp() {
        String lang = CommonUtils.getLangType(this);
        // The help page URL is built from the SDK's API server and the current language, page
        // 2.html.
        CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/help/" + lang + "/2.html", getString(R.string.com_help),1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the Wi-Fi settings screen, and the result code is not checked, so any
        // return from it triggers the connection check.
        if (requestCode == 0) {
            presenter.setApConnect();
        } else if (requestCode == 35 && resultCode == RESULT_OK){
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.iv_play_sound)
    public void playSound() {
        if (CommonUtils.isSupportVoice(this)) {
            presenter.clickSoundIcon();
        }
    }

    /**
     * Lets the presenter release its handler on every finish path, including the result forwarding
     * in onActivityResult.
     */
    @Override
    public void finish() {
        super.finish();
        presenter.releaseHandler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterApConfigToAddDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound icon is refreshed on each resume because onPause releases the pool.
        if (CommonUtils.isSupportVoice(this)) {
            presenter.initSoundIcon();
        }

        StatInterface.getInstance().addData(null, "020901");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CommonUtils.isSupportVoice(this)) {
            presenter.releasePool();
        }
    }

    @Override
    public void switchSoundIcon(boolean isOn) {
        if (isOn) {
            ivPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else {
            ivPlaySound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    /**
     * Bound to the dialog's positive slot, which carries the cancel label: it closes the dialog
     * and brings back the Next button.
     */
    private DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        resetConnect();
    };

    /**
     * Bound to the negative slot, which carries the try-again label: it runs the connection check
     * again.
     */
    private DialogInterface.OnClickListener negativeClick = (dialog, which) -> {
        dialog.dismiss();
        presenter.setApConnect();
    };

    private View.OnClickListener messageClick = view -> {
        startActivity(new Intent(this, DeviceStatusHelpActivity.class));
    };

    /**
     * Dismissal by back and by outside touch both follow isCanceledOnTouch; any exception while
     * building returns null.
     */
    public CustomDialog showDlg(Context context, String title, String message, String positiveBtn, DialogInterface.OnClickListener positiveListener, String negativeBtn, DialogInterface.OnClickListener negativeListener, boolean isCanceledOnTouch) {
        CustomDialog dlg = null;
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(message);

            if (positiveBtn != null) {
                builder.setPositiveButton(positiveBtn, positiveListener);
            }

            if (negativeBtn != null) {
                builder.setNegativeButton(negativeBtn, negativeListener);
            }

            dlg = builder.create();
            dlg.setCancelable(isCanceledOnTouch);
            dlg.setCanceledOnTouchOutside(isCanceledOnTouch);
            builder.setMessageTips(getString(R.string.alert_found_tips));
            builder.setMessageClick(messageClick);
        } catch (Exception e) {
            dlg = null;
        }
        return dlg;
    }

    @Override
    public void showLoadView() {
        loadingDialogImg.setVisibility(View.VISIBLE);
        loadingDialogImg.startAnimation(loadAnimation);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.GONE);
    }

    @Override
    public void resetConnect() {
        loadingDialogImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectSuccess() {
        loadingDialogImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectFailed() {
        // Resets the views first so Next is visible behind the dialog. Nothing is shown while
        // finishing, and the dialog is built once and reused on later failures.
        resetConnect();
        if (isFinishing())return;
        if (customDialog == null) {
            customDialog = showDlg(this, getString(R.string.alert_device_not_found), getString(R.string.alert_null_search), getString(R.string.com_cancel), positiveClick, getString(R.string.add_try_again), negativeClick, false);
            customDialog.show();
        } else {
            customDialog.show();
        }
    }

    @Override
    public void goWifiSetting() {
        startActivityForResult(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS), 0);
    }
}
