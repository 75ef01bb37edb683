/*
 * A lock-panel button labelled as voicemail that asks the play controller to start a pet call when
 * tapped. setPetCallView and invalidate2 control whether it can be tapped.
 */
package com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class LockVoiceMailView extends BaseFeedPlayControlView {

    public LockVoiceMailView(Context context, ViewStyle styleType, PlayControlImp controlImp) {
        super(context, "PetCallView", styleType, controlImp);
        initView();
    }

    public void initView() {
        // The text, colour list index 0 and top icon are fixed here and never changed later, so
        // only the enabled state varies.
        tvPlayControl.setText(getContext().getString(R.string.device_setting_voicemail));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_lock_call, null), null, null);
        tvPlayControl.setOnClickListener(view -> {
            // Without a controller, a tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().startPetCall();
            }
        });
    }

    public void setPetCallView(boolean isPetCall) {
        tvPlayControl.setEnabled(isPetCall);
    }

    public void invalidate2() {
        super.invalidate();
        setPetCallView(false);
    }

}
