/*
 * Adds a record-video toggle to the pet play-control bar, using the label's selected state as the
 * record flag. When the label is not selected, a tap calls startRecordVideo; when it is selected,
 * a tap calls stopRecordVideo. After either call the selected state flips.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap starts it (startRecordVideo) and the next tap stops it.
 */
public class PetRecordVideoView extends BasePetPlayControlView {
    public PetRecordVideoView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "RecordVideoView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_record_video_view);
        tvPlayControl.setOnClickListener(v -> {
            // With no PlayControlImp the tap returns before the flag flips, so the toggle cannot
            // show recording that was never requested.
            if (getPlayControlImp() == null) {
                return;
            }
            if (v.isSelected()) {
                getPlayControlImp().stopRecordVideo();
            } else {
                getPlayControlImp().startRecordVideo();
            }
            v.setSelected(!v.isSelected());
        });
    }
}
