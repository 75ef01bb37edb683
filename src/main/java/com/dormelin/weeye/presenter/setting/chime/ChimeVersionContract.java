/*
 * Pairs the chime firmware update screen with its presenter: fetching the latest version, handling
 * the update button, and running the update. The view has separate display and hidden calls for
 * the description, progress and button areas. It also receives the new version, progress, success
 * and failure reports.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;

public interface ChimeVersionContract {

    interface View extends BaseView {

        void finishView();

        void showUpdateDialog();

        void hiddenLoading();

        void showGetVersionFailed();

        void showNewVersion(String version);

        void showNewVersionWithCurrent();

        void showUpdateDesc(String updateDesContext);

        void displayUpdateDesc();

        void hiddenUpdateDesc();

        void displayUpdateProgress();

        void hiddenUpdateProgress();

        void displayUpdateBtn();

        void hiddenUpdateBtn();

        /**
         * Sets the button's text, whose label is then passed back through updateClick.
         */
        void showUpdateBtn(String tipContent);

        void showUpdateProgress(int progress);

        void showUpdateSuccess();

        void showUpdateFailed();
    }

    interface Presenter {

        void getLastVersion();

        /**
         * status is the update button's label: "update" asks to upgrade, "done" closes the screen.
         */
        void updateClick(String status);

        void updateFirmware();
    }
}
