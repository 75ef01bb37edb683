package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;

/**
 * 狗叫侦测: alarms when a dog barks. The tag holds whether it is on; a tap asks for the opposite, and the look follows when
 * showCheckView is called with the device's answer.
 */
public class PetBarkAlarmView extends BasePlayControlView {
    public PetBarkAlarmView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetBarkAlarmView", viewStyle, playControlImp);
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isOn = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().sendPetBarkAlarmData(!isOn);
            }
        });
    }

    public void showCheckView(boolean enable, boolean isOn) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isOn);
        tvPlayControl.setText(getContext().getString(R.string.device_dog_bark_detection));
        int imgRes = !enable ? R.drawable.ic_pet_bark_d : isOn ? R.drawable.ic_pet_bark_p : R.drawable.ic_pet_bark_n;
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), imgRes, null), null, null);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), !enable ? R.color.light_gray : isOn ? R.color.color_main : R.color.font_dark));
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }
}
