package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same code field as com.fenrofen.base.view.VerifyEditText, under the widget package.
 */
public class VerifyEditText extends com.fenrofen.base.view.VerifyEditText {
    public VerifyEditText(Context context) {
        super(context);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
