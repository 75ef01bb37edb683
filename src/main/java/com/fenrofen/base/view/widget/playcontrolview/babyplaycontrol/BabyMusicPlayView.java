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
 * Action button with no tag or enabled state; each click goes to startMusicPlay.
 */
public class BabyMusicPlayView extends BaseBabyPlayControlView {
    public BabyMusicPlayView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "MusicPlayView", viewStyle, playControlImp);
        initView();
    }

    /**
     * A black background selects the _w drawables with color lists 1 and 3, otherwise 0 and 2.
     * Only NORMAL and the fallback style use them.
     */
    public void initView() {
        int btnImgId;
        int btnBabyImgId;
        ColorStateList btnColor;
        ColorStateList btnBabyColor;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            btnImgId = R.drawable.btn_play_music_w;
            btnBabyImgId = R.drawable.btn_baby_play_music_w;
            btnColor = CommonUtils.getColorStateList(getContext(), 1);
            btnBabyColor = CommonUtils.getColorStateList(getContext(), 3);
        } else {
            btnImgId = R.drawable.btn_play_music;
            btnBabyImgId = R.drawable.btn_baby_play_music;
            btnColor = CommonUtils.getColorStateList(getContext(), 0);
            btnBabyColor = CommonUtils.getColorStateList(getContext(), 2);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_music));
        Drawable btnDrawable;
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(btnColor);
            btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), btnImgId, null);
        } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
            int btnImgId2 = R.drawable.btn_baby_play_music_small;
            ColorStateList btnColor2 = CommonUtils.getColorStateList(getContext(), 5);
            tvPlayControl.setTextColor(btnColor2);
            btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), btnImgId2, null);
        } else{
            // Any remaining style uses the baby drawable and color.
            tvPlayControl.setTextColor(btnBabyColor);
            btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), btnBabyImgId, null);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, btnDrawable, null, null);
        // Calling initView again replaces this listener instead of adding a second one.
        tvPlayControl.setOnClickListener((v) -> {
            if (getPlayControlImp() != null){
                getPlayControlImp().startMusicPlay();
            }
        });
    }
}
