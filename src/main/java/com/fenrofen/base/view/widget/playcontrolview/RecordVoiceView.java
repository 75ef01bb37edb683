package com.fenrofen.base.view.widget.playcontrolview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;

/**
 * 录制语音: records a voice message while held down; lifting the finger ends the recording.
 */
public class RecordVoiceView extends BasePlayControlView {
    @SuppressLint("ClickableViewAccessibility")
    public RecordVoiceView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, VOICE_RECORD, viewStyle, playControlImp);
        tvPlayControl.setText(getContext().getString(R.string.com_record_voice));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_record_voice, null), null, null);
        tvPlayControl.setOnTouchListener((v, event) -> {
            if (getPlayControlImp() == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                getPlayControlImp().startRecordVoice();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setSelected(false);
                getPlayControlImp().stopRecordVoice();
            }
            return true;
        });
    }
}
