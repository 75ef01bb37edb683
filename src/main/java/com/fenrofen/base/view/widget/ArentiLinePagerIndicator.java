package com.fenrofen.base.view.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The line under the selected home tab title (MagicIndicator's line indicator).
 */
public class ArentiLinePagerIndicator extends LinePagerIndicator {
    public ArentiLinePagerIndicator(Context context) {
        super(context);
    }
}
