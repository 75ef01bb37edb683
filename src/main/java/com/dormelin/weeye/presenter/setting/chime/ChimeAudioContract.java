/*
 * Nests the ringtone screen's view and presenter under Ringtone. The presenter loads the chime's
 * ring list and saves the ring and motion tones and volumes. The view shows the rings and has a
 * single success and failure pair for saves.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.entity.app_bean.ChimeRingsResult;

import java.util.List;

public interface ChimeAudioContract {

    interface Ringtone {

        interface View {

            /**
             * Declared here directly, because this View extends no base interface.
             */
            boolean isViewClose();

            void initData(Context context, Bundle data);

            void showRings(List<ChimeRingsResult.Ring> rings);

            void saveRingtoneSuccess();

            void saveRingtoneFailed();
        }

        interface Presenter {

            void getRingSetting();

            void saveRingUri(String uri);

            void saveMotionUri(String uri);

            void saveRingVolume(int volume);

            void saveMotionVolume(int volume);
        }
    }
}
