/*
 * Gives the base ring a second name in this package, adding no behaviour of its own beyond the two
 * standard View constructors.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Feeding progress ring (0-100), drawn like RoundProgressBar.
 */
public class PetCircularProgressBar extends com.fenrofen.base.view.widget.RoundProgressBar {
    public PetCircularProgressBar(Context context) {
        super(context);
    }

    public PetCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
