/*
 * Loads the chime's ring list by device ID and saves the ring and motion tone URIs and volumes
 * through the FenrofenUser singleton. All four saves share saveCallback, so the view learns that a
 * save succeeded or failed but not which one. Outcomes go through onView, which posts to the main
 * thread and skips a closed view.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.os.Handler;
import android.os.Looper;

import com.dormelin.weeye.presenter.setting.SettingPresenter;
import com.fenrofen.base.entity.app_bean.ChimeRingsResult;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;

import javax.inject.Inject;

/**
 * Loads the chime's ring list and saves the chosen ring and motion tones and their volumes.
 */
public class ChimeAudioRingTonePresenter extends SettingPresenter implements ChimeAudioContract.Ringtone.Presenter {

    private final ChimeAudioContract.Ringtone.View view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public ChimeAudioRingTonePresenter(ChimeAudioContract.Ringtone.View view) {
        this.view = view;
    }

    private void onView(Runnable action) {
        handler.post(() -> {
            if (!view.isViewClose()) {
                action.run();
            }
        });
    }

    /**
     * This field initialiser runs before the constructor body, which works because view is only
     * read inside the callbacks, after the constructor has set it.
     */
    private final IStringResultCallback saveCallback = new IStringResultCallback() {
        @Override
        public void onSuccess(String result) {
            onView(view::saveRingtoneSuccess);
        }

        @Override
        public void onError(int errorCode, String error) {
            onView(view::saveRingtoneFailed);
        }
    };

    @Override
    public void getRingSetting() {
        // Dereferences cameraInfo, inherited from SettingPresenter, so it must be set first.
        FenrofenUser.getInstance().getChimeRings(cameraInfo.getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                ChimeRingsResult ringsResult = GsonUtil.fromJson(result, ChimeRingsResult.class);
                // A null parse or a missing ring list leaves the view untouched, and onError does
                // nothing, so a failed load shows nothing and the view gets no failure call.
                if (ringsResult != null && ringsResult.getRings() != null) {
                    onView(() -> view.showRings(ringsResult.getRings()));
                }
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    @Override
    public void saveRingUri(String uri) {
        // Each save passes its property name string along with the value.
        FenrofenUser.getInstance().setChimeRingUri("chimeRingUri", uri, saveCallback);
    }

    @Override
    public void saveMotionUri(String uri) {
        FenrofenUser.getInstance().setChimeMotionUri("chimeMotionUri", uri, saveCallback);
    }

    @Override
    public void saveRingVolume(int volume) {
        FenrofenUser.getInstance().setChimeRingVolume("chimeRingVolume", volume, saveCallback);
    }

    @Override
    public void saveMotionVolume(int volume) {
        FenrofenUser.getInstance().setChimeMotionVolume("chimeMotionVolume", volume, saveCallback);
    }
}
