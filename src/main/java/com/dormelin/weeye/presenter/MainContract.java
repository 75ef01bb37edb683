/*
 * Contract between the main screen and its presenter. MainPresenter.initData asks the view to
 * register the exit receiver, show the add-device button and offer the data migration, in that
 * order; getMessageHas refreshes the message red dots.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;

public interface MainContract {

    interface View {
        void showAddDeviceView();

        ImageView getRightImageView();

        ImageView getLeftImageView();

        int getTabSelect();

        void migrateData();

        FragmentManager getViewFragmentManager();

        void registerExitAppReceiver();

        void unRegisterTokenReceiver();

        void showMultiView(boolean isShowMultiView, ArrayList<CameraInfo> lstInfos);

        /**
         * Left empty by default, so a view that shows no red dots need not implement it.
         */
        default void setRedDot(boolean messageSystem, boolean messageEvent, boolean messageShare) {
        }
    }

    interface Presenter {
        void initData(Context context, Bundle bundle);

        void getMessageHas();
    }
}
