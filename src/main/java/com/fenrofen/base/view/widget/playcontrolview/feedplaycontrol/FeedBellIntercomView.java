/*
 * A two-way intercom toggle for a feeder device. The talk state is held in two places: the isTalk
 * field and a Boolean tag on the button. setBellIntercomView writes the tag, the enabled flag and
 * one of three icon-and-colour looks, and also reports the state to the callback through
 * updatePopVoiceView. A tap starts or stops talking through the callback and updates the look only
 * when the call did not report failure. activationView rebuilds the look from isTalk, which
 * setTalk can change from outside, while invalidate2 disables the button and shows it as not
 * talking.
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class FeedBellIntercomView extends BaseFeedPlayControlView {
    /**
     * activationView rebuilds the look from this field. invalidate2 clears the tag but leaves this
     * field unchanged.
     */
    private boolean isTalk = false;

    public FeedBellIntercomView(Context context, BasePlayControlView.ViewStyle view, PlayControlImp imp) {
        //初始化门铃对讲
        super(context, "BellIntercomView", view, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        setBellIntercomView(false, isTalk);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // The tag holds the state before the tap, and setBellIntercomView in initView sets it
            // before any tap.
            boolean showTalk = (boolean) view.getTag();
            // result stays true when stopping or when no callback exists, so in those cases the
            // button still flips. Only a false return from startTwoWayIntercom leaves the button
            // as it was.
            boolean result = true;

            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + showTalk);

                if (!showTalk) {
                    result = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            if (result) {

                // 更新对讲按钮状态
                if (showTalk) {
                    isTalk = !showTalk;
                    setBellIntercomView(true, isTalk);
                } else {
                    isTalk = !showTalk;
                    setBellIntercomView(true, isTalk);
                }
            }

        });
    }

    public void setClick() {
        // Runs the click listener through performClick, so this uses the same start/stop logic and
        // result check as a user press.
        tvPlayControl.performClick();
    }

    public void setBellIntercomView(boolean enable, boolean isTalk) {
        // The tag is written first, so the click listener and isVoiceTalking read the new state.
        tvPlayControl.setTag(isTalk);
        tvPlayControl.setEnabled(enable);
        // The callback hears every state change, including the initial disabled state from
        // initView when a callback is present.
        if (getPlayControlImp() != null) {
            getPlayControlImp().updatePopVoiceView(enable, isTalk);
        }
        // Checks the disabled case first, so a disabled button always shows the grey look even if
        // isTalk is true.
        if (!enable) {
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_dark_alpha_40));
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pet_intercom_d,
                    null), null, null);
        } else if (isTalk) {
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btm_txt_checked));
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pet_intercom_p,
                    null), null, null);
        } else {
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_dark));
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pet_intercom_n,
                    null), null, null);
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
