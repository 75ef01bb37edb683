package com.dormelin.weeye.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dormelin.weeye.util.MqttPushUtils;
import com.fenrofen.base.entity.app_bean.MqttPushMessage;

/**
 * A tap on an alarm notification: opens the screen the message leads to.
 */
public class MqttPushClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MqttPushMessage message = (MqttPushMessage) intent.getSerializableExtra("MESSAGE");
        if (message == null) {
            return;
        }
        context.startActivity(MqttPushUtils.getIntentAction(context, message));
    }
}
