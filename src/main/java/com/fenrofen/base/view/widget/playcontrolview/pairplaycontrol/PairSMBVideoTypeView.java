/*
 * Drives the resolution button in the pair play-control bar. showCheckView records the current
 * stream id, looks up its display name in the list given to setVideoTypeLists, and draws that name
 * as the button's top image. A click sends the recorded id to PlayControlImp.setSMBVideoType.
 * invalidate2 redraws the button disabled while keeping the recorded id.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.TextDrawable;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

import java.util.ArrayList;

/**
 * 分辨率切换
 */
public class PairSMBVideoTypeView extends BasePairPlayControlView {

    /**
     * Stream id currently shown. It starts at 0 and changes only in showCheckView.
     */
    private int mVideoType = 0;

    private ArrayList<VideoTypeInfo> mVideoTypeLists = new ArrayList<>();//分辨率集合



    public PairSMBVideoTypeView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "AOV_SMB_TYPE", style, playControlImp);
        initView();
    }

    /**
     * A null or empty list is ignored, so the previous list stays in use; at first that is the
     * empty list created with the field.
     */
    public void setVideoTypeLists(ArrayList<VideoTypeInfo> mVideoTypeLists) {
        if (mVideoTypeLists != null && mVideoTypeLists.size() > 0) {
            this.mVideoTypeLists = mVideoTypeLists;
        }
    }


    private void initView() {
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) getPlayControlImp().setSMBVideoType(mVideoType);
        });
    }

    public void showCheckView(boolean isSupportAOV_SMB, int mStreamId) {
        // A negative id, as passed by invalidate2, keeps the stored one.
        if (mStreamId >= 0) mVideoType = mStreamId;
        int drawableRes = R.drawable.btn_smb_video_type1;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);  //得到状态值
        tvPlayControl.setText(getContext().getString(R.string.resolution));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable = getContext().getResources().getDrawable(drawableRes);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setEnabled(isSupportAOV_SMB);
        String chineseName = getContext().getString(R.string.device_preview_hd);
        if (mVideoTypeLists != null && mVideoTypeLists.size() > 0) {
            for (int i = 0; i < mVideoTypeLists.size(); i++) {
                VideoTypeInfo videoTypeInfo = mVideoTypeLists.get(i);
                // Ids are compared as strings, so type 1 matches a stream id of "1". The loop does
                // not stop at a match, so the last matching entry wins. With no match, the HD
                // string stays.
                if (videoTypeInfo.getStreamId().equals(mVideoType + "")) {
                    chineseName = videoTypeInfo.getVideoTypeName();
                }
            }
        }
        TextDrawable textDrawable = new TextDrawable(chineseName, AppUtil.dp2px(getContext(), 16),
                ContextCompat.getColor(getContext(), R.color.font_new_dark), 0);
        // This replaces the icon set above, so the top image shown is the resolution name drawn as
        // text.
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, textDrawable, null, null);
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, -1);
    }
}
