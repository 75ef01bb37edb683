package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

/**
 * 特定功能的，删除按钮
 */
public class PairDeleteSdRecordView extends BasePairPlayControlView {

    public PairDeleteSdRecordView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, BasePlayControlView.DELETE_SD_RECORD, viewStyleType, playControlImp);
    }

    /**
     * Runs from the base constructor, so the style is already set but playControlImp is not. The
     * listener reads it at click time, and clicks do nothing while it is null.
     */
    @Override
    protected void initRealView(int layoutRes) {
        super.initRealView(layoutRes);
        int drawable;
        ColorStateList stateList;
        boolean isBlackBg = CustomUiManager.isPlayControlBlackBackground(getContext());
        // Colour list 1 goes with the dark-background drawables, 0 with the others.
        if (isBlackBg) {
            drawable = R.drawable.btn_delete_video_w;
            stateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                drawable = R.drawable.btn_delete_video_delete;
                stateList = CommonUtils.getColorStateList(getContext(), 0);
                if (CommonUtils.previewDark == 1) {
                    drawable = R.drawable.btn_delete_video_delete_dark;
                    stateList = CommonUtils.getColorStateList(getContext(), 1);
                }
            } else {
                drawable = R.drawable.btn_delete_video;
                stateList = CommonUtils.getColorStateList(getContext(), 0);
            }
        }

        tvPlayControl.setText(getContext().getString(R.string.com_delete));
        tvPlayControl.setTextColor(stateList);
        Drawable drawable1 = ResourcesCompat.getDrawable(getContext().getResources(), drawable, getContext().getTheme());
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showDeleteSdRecord();
            }
        });
    }

}
