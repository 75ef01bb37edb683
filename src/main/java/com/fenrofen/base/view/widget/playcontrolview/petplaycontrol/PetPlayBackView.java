package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Playback button with no on/off state. Clicks are forwarded only when a controller exists.
 */
public class PetPlayBackView extends BasePetPlayControlView {


    public PetPlayBackView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "play_back", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        showCheckView(true);
        tvPlayControl.setOnClickListener((v) ->{
            if(getPlayControlImp() != null){
                getPlayControlImp().playBack();
            }
        });

    }

    /**
     * Text, colour and icon are the same for both values; only the enabled flag changes.
     */
    public void showCheckView(boolean turnOn) {
        tvPlayControl.setText(R.string.playback);
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.img_lock_playback, null), null, null);
        tvPlayControl.setEnabled(turnOn);
    }
}
