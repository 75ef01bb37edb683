package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import androidx.core.content.ContextCompat;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * An on/off feature: a tap sends the opposite of the state shown (sendPirAlarmData); the look follows when the screen calls back with the new state.
 */
public class PairPirAlarmView extends BasePairPlayControlView {
    public PairPirAlarmView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PirAlarmView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pair_pir_alarm_view);
        showState(false, false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isOpen = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().sendPirAlarmData(!isOpen);
            }
        });
    }

    /**
     * Shows whether the feature can be used and whether it is on; the state is kept in the tag.
     */
    public void showCheckView(boolean enable, boolean isOpen) {
        showState(enable, isOpen);
    }

    private void showState(boolean enable, boolean isOpen) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setSelected(isOpen);
        tvPlayControl.setAlpha(enable ? 1f : 0.3f);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), isOpen ? R.color.color_main : R.color.font_dark));
    }

    @Override
    public void activationView() {
        showCheckView(true, (boolean) tvPlayControl.getTag());
    }

    public void invalidate2() {
        super.invalidate();
        showState(false, false);
    }
}
