package com.dormelin.weeye.view.pop;

import android.content.Context;

import com.fenrofen.base.view.pop.TimeSetPop;

import java.util.ArrayList;

/**
 * Bottom popup with a single list wheel (e.g. durations); submit passes the selected index.
 */
public class TimeSetPopNew extends TimeSetPop {

    public TimeSetPopNew(Context context) {
        super(context);
    }

    public void setPicker(ArrayList<String> optionsItems) {
        getWheelOptions().setPicker(optionsItems);
    }
}
