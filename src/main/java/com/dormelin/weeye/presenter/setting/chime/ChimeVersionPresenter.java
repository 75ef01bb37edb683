/*
 * Asks the device SDK whether the chime has newer firmware, sending the cached firmware code and
 * the inherited cameraInfo serial number and type, and shows either the new version with its
 * description and update button or only the current version. The answer is kept in upgradeInfo,
 * which updateClick and updateFirmware both read, so getLastVersion has to return before an
 * upgrade can start. Every SDK callback goes through onView, which moves it to the main thread and
 * drops it once the view reports it is closed.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.os.Handler;
import android.os.Looper;

import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SettingPresenter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;

import javax.inject.Inject;

/**
 * Looks up the newest firmware of the chime on the cloud and upgrades the chime to it.
 */
public class ChimeVersionPresenter extends SettingPresenter implements ChimeVersionContract.Presenter {

    private final ChimeVersionContract.View view;
    /**
     * Bound to the main looper so view updates run on the UI thread, whatever thread the SDK calls
     * back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeviceUpgradeInfo upgradeInfo;

    @Inject
    public ChimeVersionPresenter(ChimeVersionContract.View view) {
        this.view = view;
    }

    /**
     * Posts the action and checks isViewClose only when it runs, so a screen closed while a
     * request was in flight is never touched.
     */
    private void onView(Runnable action) {
        handler.post(() -> {
            if (!view.isViewClose()) {
                action.run();
            }
        });
    }

    @Override
    public void getLastVersion() {
        DeviceParams params = getCacheDeviceParams();
        // With no cached parameters an empty firmware code is sent rather than null.
        String firmwareCode = params == null ? "" : params.getFirmwareCode();
        FenrofenUser.getInstance().checkNewFirmwareForDev(firmwareCode, cameraInfo.getSnNum(), cameraInfo.getTp(), new ICheckNewFirmwareForDevCallback() {
            @Override
            public void onSuccess(DeviceUpgradeInfo deviceUpgradeInfo) {
                onView(() -> {
                    view.hiddenLoading();
                    // Stored even when null, which makes a later updateFirmware return early.
                    upgradeInfo = deviceUpgradeInfo;
                    // Upgrade status 1 is the only case treated as an update being available; any
                    // other status, or a null answer, shows the current version and hides the
                    // description and button.
                    if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1) {
                        view.showNewVersion(deviceUpgradeInfo.getNewVersion());
                        view.showUpdateDesc(deviceUpgradeInfo.getUpgradeDescription());
                        view.displayUpdateDesc();
                        view.showUpdateBtn(context.getString(R.string.device_update));
                        view.displayUpdateBtn();
                    } else {
                        view.showNewVersionWithCurrent();
                        view.hiddenUpdateDesc();
                        view.hiddenUpdateBtn();
                    }
                });
            }

            @Override
            public void onError(int i, String err) {
                onView(() -> {
                    view.hiddenLoading();
                    view.showGetVersionFailed();
                });
            }
        });
    }

    @Override
    public void updateClick(String status) {
        // A button text equal to the com_done string closes the screen; otherwise the confirm
        // dialog opens only when the last check found status 1, and nothing happens before a check
        // has returned.
        if (context.getString(R.string.com_done).equals(status)) {
            view.finishView();
        } else if (upgradeInfo != null && upgradeInfo.getUpgradeStatus() == 1) {
            view.showUpdateDialog();
        }
    }

    @Override
    public void updateFirmware() {
        if (upgradeInfo == null) {
            return;
        }
        // The button is hidden and progress reset to 0 before the SDK call, so the upgrade cannot
        // be started again from this button while it runs.
        view.hiddenUpdateBtn();
        view.showUpdateProgress(0);
        view.displayUpdateProgress();
        // Progress is never set between 0 and 100 here; it jumps to 100 only on success.
        FenrofenUser.getInstance().startDeviceUpgrade(upgradeInfo.getUpgradeUrl(), upgradeInfo.getNewVersion(), null, null, new IDeviceUpgradeCallback() {
            @Override
            public void onSuccess() {
                onView(() -> {
                    view.showUpdateProgress(100);
                    view.showUpdateSuccess();
                });
            }

            @Override
            public void onFailed(int errorCode, String error) {
                // On failure the progress view is left where it was and only the failure is shown.
                onView(view::showUpdateFailed);
            }
        });
    }
}
