/*
 * A pair-panel button that forwards each tap to the play controller's automatic calibration call
 * and holds no state of its own. showCheckView sets its fixed label and icon and switches it
 * between an enabled look and a dimmed, disabled look.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairAutoCalibrateView extends BasePairPlayControlView {

    public PairAutoCalibrateView(Context context, ViewStyle styleType, PlayControlImp controlImp) {
        super(context, "AutoCalibrate", styleType, controlImp);
        initView();
    }

    private void initView() {
        // A tap is ignored when no controller is attached.
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().setAutoCalibrate();
            }
        });
    }

    public void showCheckView(boolean isShow) {
        int drawable = R.drawable.btn_pair_auto_calibrate;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        tvPlayControl.setText(getContext().getString(R.string.device_automatic_calibration));
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable1 = getContext().getResources().getDrawable(drawable);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        tvPlayControl.setEnabled(isShow);
        // The disabled button is drawn at 30% opacity and the enabled one at full opacity.
        // invalidate2 uses the disabled form after the base invalidate.
        if (!isShow) {
            tvPlayControl.setAlpha(0.3f);
        }else {
            tvPlayControl.setAlpha(1f);
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }
}
