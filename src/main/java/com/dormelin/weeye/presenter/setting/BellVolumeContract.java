/*
 * Pairs the doorbell volume screen, which learns only whether a setting took, with a presenter
 * that sends a volume.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface BellVolumeContract {
    interface View extends BaseView {
        void showSetBellVolume(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        void setBellVolume(int volume);
    }
}
