/*
 * Reads the chime's SD card size and free space and formats the card on request, polling the
 * format progress once a second. initData makes the chime the SDK's current device, because the
 * card calls here take no device argument. Formatting runs the confirm dialog, then startFormat,
 * then queryPercent, which reposts itself through the main-thread handler until the percent
 * reaches 100 or a query fails. onDestroy drops any pending poll.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityChimesettingSdFormatBinding;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;

/**
 * The chime's SD card: its size and free space, and formatting it with the progress shown.
 * Opened from the live view ("fromPreview") the screen closes once the card is formatted.
 */
public class ChimeSDFormatActivity extends BaseActivity {
    private ActivityChimesettingSdFormatBinding binding;
    private CameraInfo chimeInfo;
    /**
     * Set from the "fromPreview" extra and false when absent; when true the screen finishes after
     * a successful format.
     */
    private boolean fromPreview;
    /**
     * Bound to the main looper, so each delayed poll calls queryPercent on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChimesettingSdFormatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindToButterKnife();
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromPreview = extras.getBoolean("fromPreview", false);
            // The "chimeInfo" key is what ChimeSettingActivity puts; without it the SDK's current
            // device is kept.
            chimeInfo = (CameraInfo) extras.getSerializable("chimeInfo");
        }
        if (chimeInfo == null) {
            chimeInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        FenrofenUser.getInstance().setCameraInfo(chimeInfo);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_storage_management));
        // The progress bar stays hidden until a format has started.
        binding.updateProgress.setVisibility(View.GONE);
        binding.formatText.setOnClickListener(v -> CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.com_disk_format_tips), getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    startFormat();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true));
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                runOnUiThread(() -> {
                    if (isViewClose()) {
                        return;
                    }
                    binding.textTotal.setText(sdCardInfo.getSdCapacity());
                    binding.textRemaining.setText(sdCardInfo.getSdRemainingCapacity());
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> showToast(R.string.toast_detect_no_sd));
            }
        });
    }

    private void startFormat() {
        FenrofenUser.getInstance().startSDCardFormat(new ISDCardFormatCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // The format button is hidden while polling, so a second format cannot be
                    // started until this run ends.
                    binding.formatText.setVisibility(View.GONE);
                    binding.updateProgress.setVisibility(View.VISIBLE);
                    binding.updateProgress.setProgress(0);
                    queryPercent();
                });
            }

            @Override
            public void onFailed(int errorCode, String error) {
                runOnUiThread(() -> showToast(R.string.toast_format_sd_fail));
            }
        });
    }

    private void queryPercent() {
        FenrofenUser.getInstance().getSDCardFormatPercent(new ISDCardFormatPercentCallback() {
            @Override
            public void onSuccess(int percent) {
                runOnUiThread(() -> {
                    if (isViewClose()) {
                        return;
                    }
                    // Any percent of 100 or more counts as done, and the button comes back in
                    // place of the bar.
                    if (percent >= 100) {
                        binding.updateProgress.setVisibility(View.GONE);
                        binding.formatText.setVisibility(View.VISIBLE);
                        showToast(R.string.toast_operation_success);
                        if (fromPreview) {
                            finish();
                        }
                    } else {
                        // Negative values are drawn as 0, so -5 shows an empty bar, and the next
                        // query is scheduled one second later.
                        binding.updateProgress.setProgress(Math.max(percent, 0));
                        handler.postDelayed(() -> queryPercent(), 1000);
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String error) {
                runOnUiThread(() -> {
                    // A failed query ends polling: nothing is reposted and the button is shown
                    // again.
                    binding.updateProgress.setVisibility(View.GONE);
                    binding.formatText.setVisibility(View.VISIBLE);
                    showToast(R.string.toast_format_sd_fail);
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes every pending poll so none runs against this activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
