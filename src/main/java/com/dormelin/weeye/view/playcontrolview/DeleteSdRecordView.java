/*
 * Icon-only button that asks the controller to show the delete flow for SD card recordings; a text
 * size of 0 leaves only the top drawable visible.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class DeleteSdRecordView extends BasePlayControlView {


    public DeleteSdRecordView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "DeleteSdRecordView", viewStyleType, playControlImp);
        initView();
    }

    protected void initView() {
        tvPlayControl.setTextSize(0);
        int drawableID = R.drawable.btn_delete_video_arenti;
        // ResourcesCompat resolves the drawable against the current theme, so any theme attributes
        // in it take effect.
        Drawable rightDrawable= ResourcesCompat.getDrawable(getContext().getResources(),drawableID,getContext().getTheme());
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds( null,rightDrawable,null,null);
        tvPlayControl.setEnabled(true);

        tvPlayControl.setOnClickListener(view -> {
            // With no controller attached, the tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().showDeleteSdRecord();
            }
        });
    }
}
