package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.util.CustomUiManager;

public class PetMeowAlarmView extends BasePetPlayControlView {
    public PetMeowAlarmView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetMeowAlarmView", viewStyle, playControlImp);
        // showCheckView runs before the listener is added so the tag already holds a Boolean; the
        // (boolean) cast unboxes it and a null tag would throw.
        showCheckView(false, false);
        addClickListener();
    }

    private void addClickListener(){
        // The click does not redraw; it sends the inverse of the tag, and the look follows only
        // when showCheckView is called again.
        tvPlayControl.setOnClickListener(v -> {
            boolean isSelected = (boolean) v.getTag();
            if (getPlayControlImp() != null){
                getPlayControlImp().sendPetMeowAlarmData(!isSelected);
            }
        });
    }
    /**
     * The view style is not consulted. Every branch picks ic_pet_meow_n as the off icon; only the
     * text color follows the background. The label is set again on every call.
     */
    public void showCheckView(boolean enable, boolean isOn) {
        int imgRes = R.drawable.ic_pet_meow_n;
        int textColor = R.color.font_white;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            imgRes = R.drawable.ic_pet_meow_n;
            textColor = R.color.font_white;
        } else {
            imgRes = R.drawable.ic_pet_meow_n;
            textColor = R.color.font_dark;
        }
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isOn);
        tvPlayControl.setText(getContext().getString(R.string.device_cat_meow_detection));
        if (enable) {
            if (!isOn) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(imgRes), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), textColor));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pet_meow_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pet_meow_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * invalidate() does nothing here; invalidate2 redraws and resets to disabled and off.
     */
    @Override
    public void invalidate() {
    }
}
