/*
 * Adds a record download button to the pair play control bar; a tap on the label asks the screen
 * to show its download view, and the button keeps no state of its own.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to showDownload.
 */
public class PairDownloadRecordView extends BasePairPlayControlView {
    public PairDownloadRecordView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "DownloadSdRecordView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pair_download_record_view);
        tvPlayControl.setOnClickListener(v -> {
            // The handler is fetched on each tap and skipped when null, so an unattached button
            // ignores taps.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showDownload();
            }
        });
    }
}
