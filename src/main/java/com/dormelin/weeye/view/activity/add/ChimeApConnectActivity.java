/*
 * Drives the access-point pairing screen for a chime. It shows a guide animation and instructions,
 * sends the user to the system Wi-Fi settings, and renders the connection outcome that the
 * presenter reports. The activity holds only view state; ChimeApConnectPresenter holds the pairing
 * data and sound playback, and calls back through ApConnectContract.View to switch between the
 * loading, idle, success and failure layouts. Returning from Wi-Fi settings triggers the
 * presenter's connect attempt, and a failed attempt raises a reused dialog whose buttons either
 * reset the screen or retry. Each call to the presenter's sound methods is guarded by
 * CommonUtils.isSupportVoice.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.widget.CustomDialog;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.add.ApConnectContract;
import com.dormelin.weeye.presenter.add.ChimeApConnectPresenter;

public class ChimeApConnectActivity extends BaseActivity implements ApConnectContract.View {
    @BindView(R.id.sdv_sketch)
    public SimpleDraweeView sdvSketch;
    @BindView(R.id.iv_play_sound)
    ImageView ivPlaySound;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.loading_dialog_img)
    ProgressBar loadingDialogImg;
    @BindView(R.id.loading_ok_img)
    ImageView loadingOkImg;
    @BindView(R.id.loading_failed_img)
    ImageView loadingFailedImg;
    @BindView(R.id.pps_next)
    TextView ppsNext;
    ChimeApConnectPresenter presenter;

    /**
     * Spins a full turn about the view's own centre (pivot 0.5, 0.5 relative to itself);
     * showLoadView starts it on the progress indicator.
     */
    RotateAnimation loadAnimation = new RotateAnimation(0, 360,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f);

    /**
     * Built on the first failure and reused after that, so the same instance is shown again.
     */
    private CustomDialog customDialog; // 连接设备失败提示框

    /**
     * The presenter must exist before initView runs, because the guide image choice reads
     * presenter.getSourceApp(); initData then receives the launching extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        ButterKnife.bind(this);
        presenter = new ChimeApConnectPresenter(this);
        initView();
        presenter.initData(this,getIntent().getExtras());
        // Without voice support the sound icon is removed from the layout, so it cannot be
        // clicked.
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

    public void initSimpleDraweeView() {
        Uri uri;

        String source = presenter.getSourceApp();
        if (source != null && "3".equals(source)) {
            String url = "res://" + this.getPackageName() + "/2131623942";
            uri = Uri.parse(url);
            String str = tvDes.getText().toString();
            tvDes.setText(str.replace("STRN_", "GOCLEVER-"));
        } else {
            String url = "res://" + this.getPackageName() + "/2131623941";
            uri = Uri.parse(url);
        }
        // The text is read again after the possible prefix swap, so the serial replacement works
        // on the updated text. Example: with serial "STRN_123456" and source "3", "STRN_XXXXXX"
        // has already become the alternate-prefix placeholder. That placeholder is then replaced
        // by the serial, with its own "STRN_" swapped the same way.
        String str = tvDes.getText().toString();
        // Without a serial from the flow the tip keeps its placeholder, as the presenter's AP name does.
        String sn = getIntent().getStringExtra("DEVICE_SNNUM");
        if (!TextUtils.isEmpty(sn)) {
            tvDes.setText(str.replace("STRN_XXXXXX", sn).replace("GOCLEVER-XXXXXX", sn.replace("STRN_", "GOCLEVER-")));
        }
        // Auto-play makes an animated guide image start as soon as it has loaded.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uri)
                .build();
        sdvSketch.setController(controller);
    }

    @OnClick(R.id.pps_next)
    public void goWifiSettingActivity() {
        presenter.clickNext();
    }

    /**
     * Request 0 is the Wi-Fi settings screen opened by goWifiSetting; whatever its result,
     * returning from it asks the presenter to attempt the access-point connection. Request 35
     * passes a successful result and its data up to this screen's caller and closes the screen;
     * any other outcome keeps the user here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                presenter.setApConnect();
                break;
            case 35:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @OnClick(R.id.iv_play_sound)
    public void playSound() {
        if (CommonUtils.isSupportVoice(this)) {
            presenter.clickSoundIcon();
        }
    }

    /**
     * Releases the presenter's handler after the normal finish, so every path that closes this
     * screen through finish() also releases it.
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

    /**
     * Rebuilds the sound icon state each time the screen returns to the foreground, because
     * onPause releases the presenter's sound pool.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (CommonUtils.isSupportVoice(this)) {
            presenter.initSoundIcon();
        }
        StatInterface.getInstance().addData(null, "020901");
    }

    /**
     * Mirrors onResume: sound resources are freed while the screen is not in the foreground.
     */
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
     * Attached with the cancel label. It dismisses the dialog and restores the idle layout with
     * Next visible, so the user can start over.
     */
    private DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        resetConnect();
    };

    /**
     * Attached with the try-again label. It dismisses the dialog and asks the presenter for
     * another connection attempt straight away, without returning to Wi-Fi settings.
     */
    private DialogInterface.OnClickListener negativeClick = (dialog, which) -> {
        dialog.dismiss();
        presenter.setApConnect();
    };

    /**
     * Builds, but does not show, a dialog with a button for each non-null label and a tappable tip
     * line that opens DeviceStatusHelpActivity. The cancelable flag sets both back-key and
     * outside-touch dismissal. Returns null if building throws.
     */
    public CustomDialog showDlg(Context paramContext, String title, String message, String negativeStrId, DialogInterface.OnClickListener negativeClickListener, String positiveStrId, DialogInterface.OnClickListener positiveClickListener, boolean cancelable) {
        try {
            CustomDialog.Builder localBuilder = new CustomDialog.Builder(paramContext);
            localBuilder.setTitle(title).setMessage(message);
            if (negativeStrId != null)
                localBuilder.setPositiveButton(negativeStrId, negativeClickListener);
            if (positiveStrId != null)
                localBuilder.setNegativeButton(positiveStrId, positiveClickListener);
            CustomDialog localCustomDialog = localBuilder.create();
            localCustomDialog.setCancelable(cancelable);
            localCustomDialog.setCanceledOnTouchOutside(cancelable);
            localBuilder.setMessageTips(getString(R.string.alert_found_tips));
            localBuilder.setMessageClick(messageClick);
            return localCustomDialog;
        } catch (Exception e) {
            return null;
        }
    }

    private View.OnClickListener messageClick = v -> startActivity(new Intent(this, DeviceStatusHelpActivity.class));

    /**
     * Loading state: only the spinning progress indicator is shown, and Next is hidden while the
     * connection runs.
     */
    @Override
    public void showLoadView() {
        loadingDialogImg.setVisibility(View.VISIBLE);
        loadingDialogImg.startAnimation(loadAnimation);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.GONE);
    }

    /**
     * Idle state: all status icons are hidden and Next is shown again. This is also the first step
     * of showConnectFailed.
     */
    @Override
    public void resetConnect() {
        loadingDialogImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.VISIBLE);
    }

    /**
     * Success state: only the OK icon is visible.
     */
    @Override
    public void showConnectSuccess() {
        loadingDialogImg.setVisibility(View.GONE);
        ppsNext.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        loadingOkImg.setVisibility(View.VISIBLE);
    }

    /**
     * Once the dialog is built it is reused, so repeated failures show the same instance. It is
     * built non-cancelable, so the user has to pick one of its two buttons.
     */
    @Override
    public void showConnectFailed() {
        resetConnect();
        if (customDialog == null) {
            customDialog = showDlg(this, getString(R.string.alert_device_not_found), getString(R.string.alert_null_search), getString(R.string.com_cancel), positiveClick, getString(R.string.add_try_again), negativeClick, false);
            customDialog.show();
        } else {
            customDialog.show();
        }
    }

    /**
     * Opens the system Wi-Fi settings with request code 0; onActivityResult turns the return into
     * a connect attempt.
     */
    @Override
    public void goWifiSetting() {
        Intent setIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivityForResult(setIntent, 0);
    }
}
