package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * 激光逗猫: a tap asks to turn the laser on (1) or off (0); the tag holds whether it is on.
 */
public class PetLaserSwitchView extends BasePetPlayControlView {
    public PetLaserSwitchView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, BasePlayControlView.LASER_SWITCH, viewStyle, playControlImp);
        tvPlayControl.setText(getContext().getString(R.string.com_laser));
        showCheckView(false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isOn = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setLaserSwitch(isOn ? 0 : 1);
            }
        });
    }

    public void showCheckView(boolean isOn) {
        tvPlayControl.setTag(isOn);
        tvPlayControl.setSelected(isOn);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(),
                isOn ? R.drawable.ic_pet_laser_p : R.drawable.ic_pet_laser_n, null), null, null);
    }
}
