package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * The cat meow detection switch of the pet screens; the same switch as the one in the
 * playcontrolview package.
 */
public class PetMeowAlarmView extends com.fenrofen.base.view.widget.playcontrolview.PetMeowAlarmView {
    public PetMeowAlarmView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, viewStyle, playControlImp);
    }
}
