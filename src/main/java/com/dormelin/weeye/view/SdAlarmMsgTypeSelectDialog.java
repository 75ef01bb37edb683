package com.dormelin.weeye.view;

import android.content.Context;

/**
 * The event filter of SD-card playback: the alarm message filter dialog, with its AiType entries
 * and onMsgTypeSelectedListener, over the device's recorded events.
 */
public class SdAlarmMsgTypeSelectDialog extends AlarmMsgTypeSelectDialog {

    public SdAlarmMsgTypeSelectDialog(Context context, onMsgTypeSelectedListener listener) {
        super(context, listener);
    }

    public SdAlarmMsgTypeSelectDialog(Context context, boolean isDark, onMsgTypeSelectedListener listener) {
        super(context, isDark, listener);
    }
}
