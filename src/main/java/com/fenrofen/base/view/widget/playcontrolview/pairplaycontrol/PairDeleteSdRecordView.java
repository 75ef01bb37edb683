/*
 * Adds a button for deleting records on the memory card to the pair play control bar; the label
 * only forwards taps, and the screen decides what deleting involves.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to showDeleteSdRecord.
 */
public class PairDeleteSdRecordView extends BasePairPlayControlView {
    public PairDeleteSdRecordView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "DeleteSdRecordView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pair_delete_sd_record_view);
        tvPlayControl.setOnClickListener(v -> {
            // Without a handler the tap is ignored, because the call is made only after the null
            // check.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showDeleteSdRecord();
            }
        });
    }
}
