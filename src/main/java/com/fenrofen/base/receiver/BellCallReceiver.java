/*
 * Handles a doorbell broadcast: for a logged-in user and an intent with extras, it wakes the
 * screen and, if "bellInfo" is non-empty, posts it on the shared RxBus as a DoorEvent.
 */
package com.fenrofen.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;

public class BellCallReceiver extends BroadcastReceiver {
    private RxBus rxBus;

    public BellCallReceiver() {
        rxBus = RxBus.getInstance();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (FenrofenUser.getInstance().isLogin() && null != intent.getExtras()) {

            // The screen wakes before the bellInfo check, so it lights up even when no event is
            // posted.
            wakeupScreen(context);
            String bellInfo = intent.getExtras().getString("bellInfo");
            if (!TextUtils.isEmpty(bellInfo)) {
                Logger.e("wwk", "BellCallReceiver onReceive bellInfo : " + bellInfo);
                rxBus.post(new RxEvent.DoorEvent(bellInfo));
            }
        }
    }

    private void wakeupScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        int wakeLockFlag = PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP;
        PowerManager.WakeLock wl = pm.newWakeLock(wakeLockFlag, "bright");
        // The 10000 ms timeout releases the lock by itself, so no release call is needed.
        wl.acquire(10000L);
    }
}
