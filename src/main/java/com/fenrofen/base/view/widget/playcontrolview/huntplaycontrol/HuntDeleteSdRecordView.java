/*
 * Delete control whose text, icon and click handler are set in initRealView, not in the
 * constructor, so they appear only once that hook is called with a play status. A click asks the
 * PlayControlImp to show the SD record delete UI and is skipped when none is set.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntDeleteSdRecordView extends BaseHuntPlayControlView {

    public HuntDeleteSdRecordView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "DeleteSdRecordView", deviceStyle, playControlImp);
    }


    @Override
    protected void initRealView(int playStatus) {
        // Base setup runs first, so the text, icon and listener below are applied after it and are
        // what the label ends up with.
        super.initRealView(playStatus);
        tvPlayControl.setText(getContext().getString(R.string.com_delete));
        // The drawable is resolved with the context theme, so theme attributes it refers to are
        // applied.
        Drawable top=ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_delete_video_new,getContext().getTheme());
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,top,null,null);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showDeleteSdRecord();
            }
        });

    }
}
