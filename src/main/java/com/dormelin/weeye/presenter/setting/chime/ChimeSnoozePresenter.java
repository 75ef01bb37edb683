/*
 * Reads the snooze interval from the cached device params, builds the minute label, and saves a
 * new interval through the FenrofenUser singleton. Only the save goes through onView. The read and
 * label calls answer the view directly on the caller's thread, with no closed-view check.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.os.Handler;
import android.os.Looper;

import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SettingPresenter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IStringResultCallback;

import javax.inject.Inject;

/**
 * Reads and saves the chime's snooze interval (minutes) kept in the device params.
 */
public class ChimeSnoozePresenter extends SettingPresenter implements ChimeSnoozeContract.Presenter {

    private final ChimeSnoozeContract.View view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public ChimeSnoozePresenter(ChimeSnoozeContract.View view) {
        this.view = view;
    }

    private void onView(Runnable action) {
        handler.post(() -> {
            if (!view.isViewClose()) {
                action.run();
            }
        });
    }

    @Override
    public void getSnooze() {
        DeviceParams params = getCacheDeviceParams();
        // With no cached params the screen shows 0.
        view.showSnooze(params == null ? 0 : params.getSnoozeInterval());
    }

    @Override
    public void getTips(int time) {
        // Builds the number, a space and the localised minute word, so 5 gives "5 " followed by
        // that word; context comes from the superclass and must be set first.
        view.showTips(time + " " + context.getString(R.string.com_minute));
    }

    @Override
    public void saveSnooze(int time) {
        FenrofenUser.getInstance().setSnoozeInterval("snoozeInterval", time, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                onView(view::saveSnoozeSuccess);
            }

            @Override
            public void onError(int errorCode, String error) {
                onView(view::saveSnoozeFailed);
            }
        });
    }
}
