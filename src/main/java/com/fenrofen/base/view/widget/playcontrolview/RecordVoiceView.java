/*
 * A push-to-talk recording button. The touch listener calls startRecordVoice on press and
 * stopRecordVoice on release or cancel, and the talking flag tracks the press. dispatchTouchEvent
 * covers a press during which the label was disabled, so such a press still ends in
 * stopRecordVoice.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.view.MotionEvent;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Press and hold: pressing starts (startRecordVoice), releasing stops.
 */
public class RecordVoiceView extends BasePlayControlView {
    /**
     * The flag is true from ACTION_DOWN until the matching up or cancel, so each start can be
     * paired with a stop.
     */
    private boolean talking;

    public RecordVoiceView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "voiceRecord", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_record_voice_view);
        tvPlayControl.setOnTouchListener((v, event) -> {
            if (getPlayControlImp() == null || !v.isEnabled()) {
                // Returning false when there is no handler or the label is disabled starts nothing
                // and leaves the event unconsumed.
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                talking = true;
                v.setSelected(true);
                getPlayControlImp().startRecordVoice();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                talking = false;
                v.setSelected(false);
                getPlayControlImp().stopRecordVoice();
            }
            // Returning true consumes the whole gesture, so the listener still receives the
            // release of a press it started.
            return true;
        });
    }

    /**
     * A disabled label gets no onTouch call, so a release after the screen disabled it mid-press
     * is handled here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This check sees the event before normal dispatch and fires only for a release or cancel
        // during a press whose label has since been disabled, so recording does not keep running.
        if (talking && !tvPlayControl.isEnabled() && (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            talking = false;
            tvPlayControl.setSelected(false);
            getPlayControlImp().stopRecordVoice();
        }
        // The event is always passed on, so the rest of the touch handling still runs.
        return super.dispatchTouchEvent(event);
    }
}
