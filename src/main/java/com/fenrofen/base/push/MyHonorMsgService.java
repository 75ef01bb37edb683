package com.fenrofen.base.push;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

/**
 * Passes Honor tokens to FenrofenPushManager as HONOR, and message data to onMessageClick.
 */
public class MyHonorMsgService extends HonorMessageService {
    @Override
    public void onNewToken(String token) {
        FenrofenPushManager.getInstance().uploadToken(this, token, FenrofenPushManager.PushType.HONOR);
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        FenrofenPushManager.getInstance().onMessageClick(this, msg.getData());
    }

}
