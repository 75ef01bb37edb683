package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.util.CommonUtils;

public class BabyPlayBackView extends BaseBabyPlayControlView {

    /**
     * Button that starts SD card playback through the callback. It is always enabled and ignores
     * the view style.
     */
    public BabyPlayBackView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "PlayBackSdView", viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_sd));
        int resId = R.drawable.btn_play_back_sd_small;
        ColorStateList selector = CommonUtils.getColorStateList(getContext(),5);
        tvPlayControl.setTextColor(selector);
        Drawable icTop = ResourcesCompat.getDrawable(getContext().getResources(), resId, null);
        // Dark preview replaces the icon and text colour chosen above, so the light values apply
        // only when previewDark is not 1.
        if (CommonUtils.previewDark == 1) {
            resId = R.drawable.btn_play_back_sd_small_dark;
            selector = CommonUtils.getColorStateList(getContext(),1);
            tvPlayControl.setTextColor(selector);
            icTop = ResourcesCompat.getDrawable(getContext().getResources(), resId, null);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, icTop, null, null);
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(v -> {
            // The callback may be null, in which case a click does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().playBack();
            }
        });
    }

}
