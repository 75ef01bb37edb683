/*
 * A record toggle in the new icon-and-label style. A tap reads the local isRecording flag to
 * choose between stopping and starting, but the tap itself never changes the flag. Outside code
 * must push the enable and recording state through control() with a RecordViewData of type 1,
 * which also updates the selected look. The same message can query the flag with type 0, using the
 * message class defined on the older record view.
 */
package com.dormelin.weeye.view.newplaycontrol;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.view.playcontrol.IPlayCloudExtraControl;
import com.dormelin.weeye.view.playcontrol.RecordVideoPlayCloudControlView;

public class NewRecordVideoPlayCloudControlView extends BaseNewPlayCloudControlView implements IPlayCloudExtraControl {

    /**
     * Changes only through control(); until a type 1 message arrives, every tap calls
     * startRecordVideo again.
     */
    private boolean isRecording = false;

    public NewRecordVideoPlayCloudControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "RecordVideoView", viewStyleType, playControlImp);
    }

    @Override
    protected OnClickListener getOnClickListener() {
        return v -> {
            if (getPlayControlImp() != null) {
                if (isRecording) {
                    getPlayControlImp().stopRecordVideo();
                } else {
                    getPlayControlImp().startRecordVideo();
                }
            }
        };
    }

    @Override
    protected int getDrawableResId() {
        return R.drawable.btn_record_new;
    }


    @Override
    protected int getTextResId() {
        return R.string.com_recording;
    }

    /**
     * Copies the recording flag onto the container's selected state; called only after control()
     * has stored a new flag.
     */
    private void updateSelectedState() {
        container.setSelected(isRecording);
    }

    @Override
    public Object control(Object data) {
        // Anything other than a RecordViewData throws ClassCastException, and null throws
        // NullPointerException when type is read.
        RecordVideoPlayCloudControlView.RecordViewData recordData = (RecordVideoPlayCloudControlView.RecordViewData) data;
        // type 0: query the recording state, type 1: update enable and recording state
        if (recordData.type == 0) {
            return isRecording;
        } else if (recordData.type == 1) {
            // Type 1 expects at least two Boolean elements: data[0] the enable flag and data[1]
            // the recording flag. For example, RecordViewData(1, true, false) enables the control
            // and clears selection.
            boolean enableclick = (boolean) recordData.data[0];
            boolean isRecording = (boolean) recordData.data[1];
            if (enableclick) {
                activationView();
            } else {
                invalidView();
            }
            // Any type other than 0 or 1 falls through to return null with no change.
            this.isRecording = isRecording;
            updateSelectedState();
        }
        return null;
    }
}
