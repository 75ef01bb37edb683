package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

/**
 * Action button with no tag; each click is forwarded to onPictureVideoViewClick when a
 * PlayControlImp is present.
 */
public class BabyPictureVideoView extends BaseBabyPlayControlView {
    public BabyPictureVideoView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PictureVideoView", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        int btnImgId;
        int btnBabyImgId;
        ColorStateList btnColor;
        ColorStateList btnBabyColor;
        // A black background selects the _w drawables with color lists 1 and 3, otherwise 0 and 2.
        // Only NORMAL and the fallback style use them.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            btnImgId = R.drawable.btn_picture_video_w;
            btnBabyImgId = R.drawable.btn_baby_picture_video_w;
            btnColor = CommonUtils.getColorStateList(getContext(), 1);
            btnBabyColor = CommonUtils.getColorStateList(getContext(), 3);
        } else {
            btnImgId = R.drawable.btn_picture_video;
            btnBabyImgId = R.drawable.btn_baby_picture_video;
            btnColor = CommonUtils.getColorStateList(getContext(), 0);
            btnBabyColor = CommonUtils.getColorStateList(getContext(), 2);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_device_album));
        Drawable btnDrawable;
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(btnColor);
            btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), btnImgId, null);
        } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
            int btnImgId2 = R.drawable.btn_picture_video_small;
            ColorStateList btnColor2 = CommonUtils.getColorStateList(getContext(), 5);
            if (CommonUtils.previewDark == 1){
                btnImgId2 = R.drawable.btn_picture_video_small_dark;
                btnColor2 = CommonUtils.getColorStateList(getContext(), 1);
            }
            tvPlayControl.setTextColor(btnColor2);
            btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), btnImgId2, null);
        } else{
            tvPlayControl.setTextColor(btnBabyColor);
            btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), btnBabyImgId, null);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, btnDrawable, null, null);
        // Set explicitly so the color state list always shows its enabled colors.
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null){
                getPlayControlImp().onPictureVideoViewClick();
            }
        });
    }
}
