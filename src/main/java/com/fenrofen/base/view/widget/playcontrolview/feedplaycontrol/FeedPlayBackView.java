/*
 * Playback button that calls playBack on the PlayControlImp when tapped. The constructor draws it
 * enabled through showCheckView(true).
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class FeedPlayBackView extends BaseFeedPlayControlView {

    public FeedPlayBackView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "play_back", viewStyle, imp);
        initView();
    }


    private void initView() {
        showCheckView(true);
        tvPlayControl.setOnClickListener(v -> {
            // Taps are ignored while no PlayControlImp is attached.
            if (getPlayControlImp() != null) {
                getPlayControlImp().playBack();
            }
        });
    }

    /**
     * Each call sets the same text, color state list and icon. bl only decides whether the button
     * is enabled and so accepts taps.
     */
    public void showCheckView(boolean bl) {
        tvPlayControl.setText(R.string.playback);
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
            tvPlayControl.setTextColor(colorStateList);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_play_back_pet, null), null, null);
            tvPlayControl.setEnabled(bl);
    }
}
