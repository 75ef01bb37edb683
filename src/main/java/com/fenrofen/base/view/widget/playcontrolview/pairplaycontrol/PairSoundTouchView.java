package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

/**
 *
 *       5.变声
 */
public class PairSoundTouchView extends BasePairPlayControlView {
    /**
     * False at construction, so the button stays disabled until activationView or setEnable(true).
     */
    private boolean isEnable;
    /**
     * Voice type: 0 original, 1 uncle, 2 joker, matching the strings chosen in setUi.
     */
    private int soundType = 0;

    public PairSoundTouchView(Context context, ViewStyle style, PlayControlImp impl) {
        super(context, "SoundTouchView",style,impl);
        initView();
        addClickListener();
    }

    private void addClickListener(){
        tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
        tvPlayControl.setOnClickListener(v -> {
            // Tapping does not change soundType; it only opens the two-way intercom dialog.
            getPlayControlImp().setTwoWayIntercomDialog();
        });
    }

    public void initView(){
        tvPlayControl.setEnabled(isEnable);
        setUi();
    }


    /**
     * The text colour follows the background, and the icon set follows the style. A soundType
     * other than 0, 1 or 2 leaves the previous icon and text in place.
     */
    private void setUi(){
        ColorStateList typitftColr = CommonUtils.getColorStateList(getContext(), 0);
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            typitftColr = CommonUtils.getColorStateList(getContext(), 1);
        }
        tvPlayControl.setTextColor(typitftColr);
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
            if (soundType == 0){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.btn_sound_touch_normal_small),null,null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
            } else if (soundType == 1){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.btn_sound_touch_man_small),null,null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_uncle));
            }else if (soundType == 2){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.btn_sound_touch_joker_small),null,null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_joker));
            }
        }else {
            if (soundType == 0){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.btn_sound_touch_normal),null,null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
            } else if (soundType == 1){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.btn_sound_touch_man),null,null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_uncle));
            }else if (soundType == 2){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.btn_sound_touch_joker),null,null);
                tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_joker));
            }
        }
    }

    /**
     * Stores the type and redraws at once.
     */
    public void setSoundTouchView(int type){
        soundType = type;
        setUi();
    }

    /**
     * Disables the button but keeps soundType, so the same voice shows when it is enabled again.
     */
    public void invalidate2(){
        super.invalidate();
        setEnable(false);
    }

    /**
     * Only re-enables the button; super.activationView() is not called here.
     */
    @Override
    public void activationView(){
        setEnable(true);
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
        tvPlayControl.setEnabled(isEnable);
    }

    public int getSoundType() {
        return soundType;
    }

    /**
     * Same as setSoundTouchView.
     */
    public void setSoundType(int soundType){
        setSoundTouchView(soundType);
    }
}
