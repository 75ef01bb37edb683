/*
 * A toggle for two-way intercom. The label's tag holds the on/off state shown, and isTalk holds
 * the state that activationView puts back. On a click, the view reads the tag: when off, it asks
 * startTwoWayIntercom, whose result decides whether the toggle flips; when on, it stops and always
 * flips. With no PlayControlImp the toggle flips without any call. Every redraw through
 * setBellIntercomView is also passed to PlayControlImp.updatePopVoiceView.
 */
package com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class LockBellIntercomView extends BaseFeedPlayControlView {

    /**
     * Set only by the click handler and setTalk. setBellIntercomView leaves it alone, so
     * invalidate2 keeps it and a later activationView restores the earlier talk state.
     */
    private boolean isTalk = false;

    public LockBellIntercomView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "BellIntercomView", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setCompoundDrawablePadding(0);
        tvPlayControl.setTextSize(0);
        setBellIntercomView(false,isTalk);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener((v) -> {
            // Unboxing to a primitive needs a non-null tag. initView writes it through
            // setBellIntercomView before any click.
            boolean isOpen = (boolean) v.getTag();
            boolean temp;
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + isOpen);
                if (!isOpen) {
                    // Only the start path can fail. On false the tag and isTalk stay unchanged and
                    // the icon keeps showing off.
                    temp = getPlayControlImp().startTwoWayIntercom();
                } else {
                    temp = true;
                    getPlayControlImp().stopTwoWayIntercom();
                }
            } else {
                temp = true;
            }
            // Both branches set isTalk and the view to the inverse of the tag. For example, a
            // false tag with a successful start gives isTalk true and the ic_intercom_lock icon.
            if (temp) {
                if (isOpen) {
                    isTalk = !isOpen;
                    setBellIntercomView(true,!isOpen);
                } else {
                    isTalk = !isOpen;
                    setBellIntercomView(true,!isOpen);
                }

            }
        });
    }

    /**
     * Runs the same toggle path as a tap, including the start or stop call.
     */
    public void setClick(){
        tvPlayControl.performClick();
    }

    /**
     * The tag is written first, even when disabled, so isVoiceTalking reports isOpen whatever
     * enabled is. A disabled view always shows the block icon.
     */
    public void setBellIntercomView(boolean enabled,boolean isOpen){
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setEnabled(enabled);
        if(getPlayControlImp() != null){
            getPlayControlImp().updatePopVoiceView(enabled,isOpen);
        }
        if (!enabled)
        {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_intercom_lock_block, null), null, null);
        }else {
            if (isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_intercom_lock, null), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_intercom_lock_common, null), null, null);
            }
        }
    }

    @Override
    public void activationView() {
        setBellIntercomView(true,isTalk);
    }

    /**
     * Shows the view as disabled and off but keeps isTalk, so activationView can restore the
     * earlier state.
     */
    public void invalidate2() {
        super.invalidate();
        setBellIntercomView(false, false);
    }

    /**
     * Reads the tag written by setBellIntercomView. A null tag counts as not talking.
     */
    public boolean isVoiceTalking() {
        Object tagIsTalking = tvPlayControl.getTag();
        if(tagIsTalking!=null){
            return (Boolean) tagIsTalking;
        }
        return false;
    }

    public void setTalk(boolean talk){
        isTalk = talk;
    }
}
