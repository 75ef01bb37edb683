/*
 * A music button for the baby screens; a tap calls startMusicPlay on the PlayControlImp, if one is
 * set.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to startMusicPlay.
 */
public class BabyMusicPlayView extends BaseBabyPlayControlView {
    public BabyMusicPlayView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        // "MusicPlayView" is the feature tag passed to the base class.
        super(context, "MusicPlayView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_baby_music_play_view);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startMusicPlay();
            }
        });
    }
}
