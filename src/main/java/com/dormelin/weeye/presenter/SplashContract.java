/*
 * Contract for the launch screen: the presenter's initData gets any push data, and the view sends
 * the user to one of four places: login, main, a device's message or a doorbell call.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;

public interface SplashContract {

    interface View {
        void goLoginActivity();

        void goMainActivity(int notifyMsg);

        void goMessageDevice(String deviceName, long deviceID, String uuid, String channel, String evt, String msgDate, Bundle bundle);

        void goBellCallActivity(String bellInfo);
    }

    interface Presenter {
        void initData(Context mContext, Bundle pushData);
    }
}
