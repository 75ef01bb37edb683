/*
 * Drives a two-way intercom toggle on the control label. Whether talk is on is kept in two places:
 * the isTalk field and the label's Boolean tag. A click reads the tag and asks the PlayControlImp
 * to start or stop two-way talk. Only when start reports success (stop is always treated as
 * success) does it flip isTalk and redraw through setBellIntercomView, which writes the tag,
 * enabled state and icon and mirrors them to updatePopVoiceView. activationView re-enables from
 * isTalk, so setTalk has to run before it to restore a talking state.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class HuntBellIntercomView extends BaseHuntPlayControlView {

    /**
     * Read by activationView; changed only by a successful click or by setTalk.
     */
    private boolean isTalk = false;

    public HuntBellIntercomView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "BellIntercomView", deviceStyle, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(R.string.com_Intercom);
        setBellIntercomView(false, isTalk);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(view -> {

            // The tag is set by setBellIntercomView in initView before this listener is added, so
            // there is always a Boolean to unbox.
            boolean isOpen = (boolean) view.getTag();
            // Starts true, so with no PlayControlImp or when stopping the UI still toggles; only a
            // false from startTwoWayIntercom keeps the old state.
            boolean isSuccess = true;
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + isOpen);
                if (!isOpen) {
                    isSuccess = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            if (isSuccess) {
                // Both branches store the negated tag: tag true (talking) gives isTalk false and
                // the _n icon, while tag false gives isTalk true and the _p icon.
                if (isOpen) {
                    isTalk = !isOpen;
                    setBellIntercomView(true, !isOpen);
                } else {
                    isTalk = !isOpen;
                    setBellIntercomView(true, !isOpen);
                }
            }

        });
    }


    public void setClick() {
        tvPlayControl.performClick();
    }

    /**
     * When disabled, the _d icon shows whatever isTalk is, but the tag still holds isTalk, so
     * isVoiceTalking can report true on a disabled control.
     */
    public void setBellIntercomView(boolean isEnable, boolean isTalk) {
        tvPlayControl.setTag(isTalk);
        tvPlayControl.setEnabled(isEnable);
        if (getPlayControlImp() != null) {
            getPlayControlImp().updatePopVoiceView(isEnable, isTalk);
        }
        if (!isEnable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pronunciation_new_d, null), null, null);
        } else {
            if (isTalk) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pronunciation_new_p, null), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pronunciation_new_n, null), null, null);
            }

        }
    }

    @Override
    public void activationView() {
        setBellIntercomView(true, isTalk);
    }

    /**
     * Disables with talk cleared on the label, but leaves the isTalk field as it was, so a later
     * activationView brings back the last field value.
     */
    public void invalidate2() {
        super.invalidate();
        setBellIntercomView(false, false);
    }

    /**
     * Reads the tag, not isTalk; a null tag counts as not talking.
     */
    public boolean isVoiceTalking() {
        Object tag = tvPlayControl.getTag();
        if (tag != null) {
            return (boolean) tag;
        }
        return false;
    }

    public void setTalk(boolean talk) {
        isTalk = talk;
    }
}
