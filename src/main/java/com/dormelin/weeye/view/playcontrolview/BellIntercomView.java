/*
 * Toggle button for two-way intercom: a tap starts or stops talking through the controller, and
 * the label's tag holds the current talk state as a Boolean. setBellIntercomView is the one place
 * that writes that tag and picks the icon and text colour for the disabled, talking or idle look,
 * and the talking look depends on the view style. The field isTalk keeps the last talk state, so
 * activationView can re-enable the button in that state after invalidView or invalidate2 disabled
 * it.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

public class BellIntercomView extends BasePlayControlView {
    private boolean isTalk = false;
    public BellIntercomView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "BellIntercomView", viewStyleType, playControlImp);
        // Starts disabled and idle, which also stores a Boolean in the tag before any click casts
        // it.
        setBellIntercomView(false,false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        tvPlayControl.setTextSize(0);
        tvPlayControl.setOnClickListener(view -> {
            Logger.d("11111----","开启");
            // The tag holds the state before this tap, so true means talking now and this tap
            // stops it.
            boolean isChecked = (boolean) view.getTag();
            boolean result = true;
            if(getPlayControlImp() != null) {
                if (!isChecked) {
                    // Only starting can fail: if startTwoWayIntercom returns false, result becomes
                    // false and neither isTalk nor the look changes. With no controller attached,
                    // result stays true and the view still flips.
                    result = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            if (result) {
                isTalk = !isChecked;
                setBellIntercomView(true, !isChecked);
            }
        });
    }

    public void setBellIntercomView(boolean enable,boolean talk) {
        tvPlayControl.setTag(talk);
        tvPlayControl.setEnabled(enable);
        int iconFrom = R.drawable.ic_pronunciation_n_arenti;
        int colorFrom = R.color.font_dark;
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_d_arenti), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.light_gray));
        } else if (talk){
            if (getViewStyleType() == ViewStyle.NORMAL){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds( null,getResources().getDrawable(R.drawable.ic_pronunciation_p_arenti), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_baby_pronunciation_p_arenti), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.color_baby_monitor_main));
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds( null,getResources().getDrawable(iconFrom),null,null );
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),colorFrom));
        }
    }

    @Override
    public void activationView() {
        setBellIntercomView(true,isTalk);
    }

    public void invalidate2() {
        super.invalidate();
        setBellIntercomView(false,false);
    }

    @Override
    public void invalidView() {
        setBellIntercomView(false,false);
    }

    public boolean isVoiceTalking() {
        // Reads the tag, not isTalk, so this reports false after invalidView even while isTalk
        // still holds true.
        Object tag = tvPlayControl.getTag();
        if (tag != null){
            return (boolean) tag;
        }
        return false;
    }

    public void setClick() {
        tvPlayControl.performClick();
    }

    public void setTalk(boolean talk) {
        isTalk = talk;
    }
}
