/*
 * Relay open/close button. A tap shows a relay dialog with two callbacks. One opens the relay
 * manager screen. The other calls setRelayOn, shows the open look, and after 500 ms returns the
 * button to enabled and closed. setRelayOnView draws three looks (disabled, enabled-closed,
 * enabled-open) from a small or a regular icon set, depending on view style. The button starts
 * disabled, and invalidate2 disables it again.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.DialogUtils;

public class RelayOnView extends BasePlayControlView {

    public RelayOnView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "relayOnView", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.source_38_open_and_close));
        // The button starts disabled and stays that way until a caller passes baseEnabled true.
        setRelayOnView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            DialogUtils.showRelayDialog(getContext(), (dialog, extra) -> {
                // This navigates through the ARouter route path and then closes the dialog.
                ARouterUtil.goActivity("/app/setting/relay/manager");
                dialog.dismiss();
            }, (dialog, extra) -> {
                if (getPlayControlImp() != null) {
                    // The relay command goes out before the open look is drawn. Without a
                    // PlayControlImp, only the visual change happens.
                    getPlayControlImp().setRelayOn();
                }
                // The open look also sets enabled true, which the delayed check below relies on.
                setRelayOnView(true, true);
                dialog.dismiss();
                // The delayed call leaves the button alone if it was disabled within those 500 ms,
                // for example by invalidate2.
                postDelayed(() -> {
                    if (tvPlayControl.isEnabled()) {
                        setRelayOnView(true, false);
                    }
                }, 500);
            }, null,false);
        });
    }

    /**
     * When baseEnabled is false, isRelayOpen is ignored and the closed, disabled look with
     * light-gray text is drawn.
     */
    public void setRelayOnView(boolean baseEnabled, boolean isRelayOpen) {
        tvPlayControl.setEnabled(baseEnabled);
        // NORMAL_SMALL uses the small icon variants. Every other style uses the regular ones.
        if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL_SMALL) {
            if (!baseEnabled) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_close_d_s), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            } else {
                if (isRelayOpen) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_open_p_s), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_close_n_s), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
                }
            }
        } else {
            if (!baseEnabled) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_close_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            } else {
                if (isRelayOpen) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_open_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_close_n), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
                }
            }
        }
    }

    /**
     * super.invalidate redraws, then the button is disabled. This also stops a pending delayed
     * reset from restoring the enabled look.
     */
    public void invalidate2() {
        super.invalidate();
        setRelayOnView(false, false);
    }
}
