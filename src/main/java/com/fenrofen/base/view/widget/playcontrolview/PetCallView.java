package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;

/**
 * 呼叫宠物: plays the recorded call to the pet. Dimmed and untappable until setPetCallView(true).
 */
public class PetCallView extends BasePlayControlView {
    public PetCallView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PetCallView", viewStyle, playControlImp);
        tvPlayControl.setText(getContext().getString(R.string.com_call_pet));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_call2, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startPetCall();
            }
        });
        setPetCallView(false);
    }

    public void setPetCallView(boolean enable) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
    }

    public void invalidate2() {
        super.invalidate();
        setPetCallView(false);
    }
}
