/*
 * A pair-panel button for two-way intercom that starts talking on one tap and stops on the next.
 * The talking state is kept in two places: the tag of tvPlayControl, which taps and isVoiceTalking
 * read, and the isTalk field, which activationView redraws from. setBellIntercomView is the single
 * redraw path. It writes the tag, sets the enabled state, reports both to the controller through
 * updatePopVoiceView, and picks small or large icons according to isSmall.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class PairMicrophoneLargeView extends BasePairPlayControlView {

    /**
     * Chosen at construction. The small variant also sets the intercom label, while the large one
     * leaves the text untouched.
     */
    private boolean isSmall;
    private boolean isTalk = false;

    public PairMicrophoneLargeView(Context context, ViewStyle styleType, PlayControlImp controlImp, int ItemId, boolean isSmall) {
        super(context, "BellIntercomView", styleType, controlImp, ItemId);
        this.isSmall = isSmall;
        // Starts enabled and not talking, which also puts a Boolean in the tag before the first
        // tap.
        setBellIntercomView(true, false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(v -> {
            // This local variable shadows the isTalk field and holds the state shown before the
            // tap.
            boolean isTalk = (boolean) v.getTag();
            // Stays true when no controller is set and when stopping, so in those cases the view
            // always flips. Only a false result from startTwoWayIntercom leaves the view
            // unchanged.
            boolean booleanResult = true;
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + isTalk);
                if (!isTalk) {
                    booleanResult = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            // For example, with tag false and start returning true, the view redraws as talking
            // and the field becomes true.
            if (booleanResult) {
                if (isTalk) {
                    setBellIntercomView(true, false);
                    this.isTalk = false;
                } else {
                    setBellIntercomView(true, true);
                    this.isTalk = true;
                }
            }
        });
    }

    /**
     * Runs the same listener as a real tap, so it toggles talking in the same way.
     */
    public void setClick() {
        tvPlayControl.performClick();
    }

    public void setBellIntercomView(boolean isEnable, boolean isTalk) {
        tvPlayControl.setTag(isTalk);
        Logger.i("PrtpDeviceController", "set tag isTalk:" + isTalk);
        tvPlayControl.setEnabled(isEnable);
        if (getPlayControlImp() != null) {
            getPlayControlImp().updatePopVoiceView(isEnable, isTalk);
        }
        int default_img = R.drawable.btn_pair_pronunciation_large;
        int default_color = R.color.btn_com_pair_tools;
        // The disabled button is drawn at 30% opacity with the not-talking icon. The large variant
        // then uses the title colour instead of the default colour.
        if (!isEnable) {
            tvPlayControl.setAlpha(0.3f);
            if (isSmall) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pair_pronunciation), null, null);
                tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), default_color));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(default_img), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.text_title));
            }
        } else {
            tvPlayControl.setAlpha(1f);
            if (isTalk) {
                if (isSmall) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_pronunciation_p), null, null);
                    tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                        // Both branches use the same pressed icon, and only the text colour
                        // depends on whether the style is NORMAL.
                        if (getViewStyleType() == ViewStyle.NORMAL) {
                        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_pronunciation_large_p), null, null);
                        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                    } else {
                        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_pronunciation_large_p), null, null);
                        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                    }
                }
            } else {
                if (isSmall) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pair_pronunciation), null, null);
                    tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), default_color));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(default_img), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), default_color));
                }
            }
        }
    }


    @Override
    public void activationView() {
        setBellIntercomView(true, isTalk);
    }

    public void invalidate2() {
        super.invalidate();
        setBellIntercomView(false, false);
    }

    public boolean isVoiceTalking() {
        Object isTagTemp = tvPlayControl.getTag();
        // A missing tag counts as not talking.
        boolean isTalking = isTagTemp != null ? ((boolean) isTagTemp) : false;
        return isTalking;
    }

    /**
     * Updates only the field used by activationView. The tag and the drawing stay as they are
     * until the next redraw.
     */
    public void setTalk(boolean isTalk) {
        this.isTalk = isTalk;
    }
}
