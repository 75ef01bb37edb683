/*
 * Icon-only button that asks the controller to show the download flow for SD card recordings; a
 * text size of 0 leaves only the top drawable visible.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class DownloadSdRecordView extends BasePlayControlView {

    public DownloadSdRecordView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "DownloadSdRecordView", viewStyleType, playControlImp);
        initView();
    }

    protected void initView() {
        tvPlayControl.setTextSize(0);
        int drawableID = R.drawable.btn_down_video_arenti;
        // Theme-aware lookup through ResourcesCompat; the drawable is then placed in the top slot
        // (left, top, right, bottom order) at its intrinsic size.
        Drawable rightDrawable= ResourcesCompat.getDrawable(getContext().getResources(),drawableID,getContext().getTheme());
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds( null,rightDrawable,null,null);
        tvPlayControl.setEnabled(true);

        tvPlayControl.setOnClickListener(view -> {
            // Taps are ignored while no controller is attached.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showDownload();
            }
        });
    }
}
