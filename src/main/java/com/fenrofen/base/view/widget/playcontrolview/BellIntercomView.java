/*
 * Two-way intercom toggle button. The tag on tvPlayControl holds whether intercom is open; a click
 * reads it, asks the PlayControlImp to start or stop, and on success redraws through
 * setBellIntercomView, which also reports the state to the imp's pop-voice view. isTalk keeps the
 * last toggled state apart from the tag, so activationView can restore it after invalidate2 has
 * reset the tag. The constructor draws the disabled, closed state before attaching the click
 * listener, so the tag holds a Boolean before any click can read it.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.utils.Logger;

/**
 * 特定功能的，对讲按钮
 */
public class BellIntercomView extends BasePlayControlView {

    /**
     * Last state set by a click or by setTalk; unlike the tag, invalidate2 leaves it unchanged.
     */
    private boolean isTalk = false;

    public BellIntercomView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, BasePlayControlView.BELL_INTERCOM, viewStyleType, playControlImp);
        setBellIntercomView(false, false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        tvPlayControl.setOnClickListener(v -> {
            boolean isOpen = (boolean) v.getTag();
            boolean isNext = true;
            // With no imp attached, isNext stays true and the button toggles its look without
            // starting or stopping anything.
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" +  isOpen);
                // Starting may fail, and the result of startTwoWayIntercom decides whether the
                // look changes; stopping is taken as done.
                if (!isOpen) {
                    //准备开启对讲
                    isNext = getPlayControlImp().startTwoWayIntercom();
                } else {
                    //关闭对讲
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            // Both branches flip the state: e.g. tag false and start returning true gives isTalk
            // true and an enabled, open look; if start returns false nothing changes and the tag
            // stays false.
            if (isNext) {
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

    /**
     * Runs the same toggle as a tap, including the calls to the imp.
     */
    public void setClick() {
        tvPlayControl.performClick();
    }

    /**
     * Sets tag, enabled flag, pop-voice state, icon and text color together; with enabled false
     * the disabled look shows whatever isOpen is, though isOpen is still stored in the tag.
     */
    public void setBellIntercomView(boolean enabled, boolean isOpen) {
        //对讲状态标志位
        tvPlayControl.setTag(isOpen);
        //按钮是否可用
        tvPlayControl.setEnabled(enabled);
        //popView使用的标志位
        if (getPlayControlImp() != null) {
            // Runs on every redraw, including the one from the constructor, where the imp is
            // already stored, so the imp hears about the disabled start state.
            getPlayControlImp().updatePopVoiceView(enabled, isOpen);
        }
        //初始化默认背景
        int id;
        int colorId;
        // Idle icon and color, used when enabled and closed: white variants on a black control
        // background, dark ones otherwise.
        boolean isBlackBg = CustomUiManager.isPlayControlBlackBackground(getContext());
        if (isBlackBg) { //显示黑色背景
            id = R.drawable.ic_pronunciation_w;
            colorId = R.color.font_white;
        } else { //显示白色背景
            id = R.drawable.ic_pronunciation_n;
            colorId = R.color.font_dark;
        }
        // NORMAL_SMALL overrides the background choice above, and switches to its dark-preview
        // variant when CommonUtils.previewDark is 1.
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            id = R.drawable.ic_pronunciation_small_n;
            colorId = R.color.font_new_dark_4;
            if (CommonUtils.previewDark == 1) {
                id = R.drawable.ic_pronunciation_small_n_d;
                colorId = R.color.font_white;
            }
        }
        //修改背景图片（按钮不可用时、对讲开启时、对讲关闭时）
        if (!enabled) {
            //按钮不可用时显示的背景
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                // The disabled small icon and its text color also follow previewDark.
                if (CommonUtils.previewDark == 1) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_small_d_d), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark_trans_40));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_small_d), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
                }
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        } else {
            // Open look by style: NORMAL and NORMAL_SMALL use their pressed icons in the main
            // color, while BABY_MONITOR and EVENT both get the baby-monitor icon and color.
            if (isOpen) {
                //对讲开启时显示的背景
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_small_p), null, null);
                        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                    } else {
                        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_baby_pronunciation_p), null, null);
                        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                    }
                }
            } else {
                //对讲关闭时显示的背景
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(id), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), colorId));
            }
        }
    }

    /**
     * Re-enables with the remembered isTalk instead of the base behavior, and leaves
     * tvPlayControl2 untouched.
     */
    @Override
    public void activationView() {
        setBellIntercomView(true, isTalk);
    }

    /**
     * Calls View.invalidate, then disables and marks closed; isTalk is kept, so a later
     * activationView shows the earlier talk state again.
     */
    public void invalidate2() {
        super.invalidate();
        setBellIntercomView(false, false);
    }

    /**
     * Reads the tag, not isTalk; a missing tag counts as not talking.
     */
    public boolean isVoiceTalking() {
        Object tag = tvPlayControl.getTag();
        if (tag != null) {
            return (boolean) tag;
        }
        return false;
    }

    /**
     * Only stores the flag; the look changes on the next activationView.
     */
    public void setTalk(boolean talk) {
        isTalk = talk;
    }
}
