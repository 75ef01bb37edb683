/*
 * Playback control that is enabled at construction and forwards clicks to playBack on the
 * PlayControlImp when one is set. showCheckView re-applies the text and icon on every call and
 * changes only the enabled state. invalidView is overridden empty, so that hook leaves the control
 * as it is.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntPlayBackView extends BaseHuntPlayControlView {

    public HuntPlayBackView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "play_back", deviceStyle, playControlImp);
        initView();
    }

    private void initView() {
        showCheckView(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().playBack();
            }
        });
    }

    /**
     * Has no selected state: show only decides enabled, and the text and icon are the same either
     * way.
     */
    public void showCheckView(boolean show) {
        tvPlayControl.setText(R.string.playback);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_play_back_new, null), null, null);
        tvPlayControl.setEnabled(show);
    }

    @Override
    public void invalidView() {

    }

}
