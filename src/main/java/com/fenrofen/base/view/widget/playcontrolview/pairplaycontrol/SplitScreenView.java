package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * 分屏: switches the two lenses between one above the other and side by side. The icon shows the
 * arrangement a tap switches to.
 */
public class SplitScreenView extends BasePairPlayControlView {
    public SplitScreenView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, BasePlayControlView.SPLIT_SCREEN, viewStyle, playControlImp);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().splitSwitch();
            }
        });
        showCheckView(false, true);
    }

    public void showCheckView(boolean enable, boolean isVertical) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
        tvPlayControl.setText(getContext().getString(R.string.com_split_screen));
        int icon = isVertical ? R.drawable.btn_pair_split_horizontal : R.drawable.btn_pair_split_vertical;
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), icon, null), null, null);
    }

    public void invalidate2(boolean isVertical) {
        super.invalidate();
        showCheckView(false, isVertical);
    }
}
