/*
 * A record toggle in the older style. A tap picks stopRecordVideo or startRecordVideo from the
 * local isRecording flag but leaves the flag alone. Outside code sends RecordViewData messages to
 * control(): type 0 returns the flag, and type 1 sets the enabled state and the flag, then shows
 * the flag as the container's selected state. The icon depends on the view style.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class RecordVideoPlayCloudControlView extends BasePlayCloudControlView implements IPlayCloudExtraControl{
    /**
     * Only control() with type 1 writes this flag.
     */
    private boolean isRecording = false;

    public RecordVideoPlayCloudControlView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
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
        // NORMAL gets btn_record and every other style gets btn_baby_record; the R class is fully
        // qualified because this file imports none.
        return getViewStyleType() == ViewStyle.NORMAL ? com.dormelin.weeye.R.drawable.btn_record : com.dormelin.weeye.R.drawable.btn_baby_record;
    }

    private void updateSelectedState() {
        container.setSelected(isRecording);
    }

    @Override
    public Object control(Object data) {
        // A wrong type throws ClassCastException, and null fails when type is read.
        RecordViewData recordData = (RecordViewData) data;
        // type 0: query the recording state, type 1: update enable and recording state
        if (recordData.type == 0) {
            return isRecording;
        } else if (recordData.type == 1) {
            // Needs data[0] and data[1] as Booleans; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            boolean enableclick = (boolean) recordData.data[0];
            boolean isRecording = (boolean) recordData.data[1];
            if (enableclick) {
                activationView();
            } else {
                invalidView();
            }
            this.isRecording = isRecording;
            updateSelectedState();
        }
        return null;
    }

    /**
     * The message passed to control(). Because the varargs may be left empty, RecordViewData(0)
     * gives an empty data array, which a query never reads.
     */
    public static class RecordViewData {
        public int type;
        public Object[] data;

        public RecordViewData(int type, Object... data) {
            this.type = type;
            this.data = data;
        }
    }
}
