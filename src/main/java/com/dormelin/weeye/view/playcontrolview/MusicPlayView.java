/*
 * Builds the music button of the play-control bar. On construction it labels the base class's
 * tvPlayControl with the music string, picks an icon by view style, and sends clicks to the
 * PlayControlImp's startMusicPlay.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class MusicPlayView extends BasePlayControlView {

    public MusicPlayView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "MusicPlayView", viewStyleType, playControlImp);
        initView();
    }

    /**
     * Can be run again: each call rewrites the text, colour and icon and replaces the click
     * listener. Both colour variants come from the same CommonUtils index 2, so only the icon
     * changes with the style.
     */
    public void initView() {
        int musicPlayImgRes = R.drawable.btn_play_music_arenti;
        ColorStateList musicPlayFontColor = CommonUtils.getColorStateList(getContext(), 2);
        int musicBabyPlayImgRes = R.drawable.btn_baby_play_music_arenti;
        ColorStateList musicPlayBlackFontColor = CommonUtils.getColorStateList(getContext(), 2);

        tvPlayControl.setText(getContext().getString(R.string.com_music));
        // NORMAL takes the plain music icon, and every other style takes the baby icon.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(musicPlayFontColor);
            Drawable drawable = getContext().getResources().getDrawable(musicPlayImgRes);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            tvPlayControl.setTextColor(musicPlayBlackFontColor);
            Drawable drawable = getContext().getResources().getDrawable(musicBabyPlayImgRes);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        tvPlayControl.setOnClickListener(v -> {
            // With no PlayControlImp the click does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().startMusicPlay();
            }
        });
    }
}
