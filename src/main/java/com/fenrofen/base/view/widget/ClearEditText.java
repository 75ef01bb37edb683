package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same clearable field as com.fenrofen.base.view.ClearEditText, under the widget package.
 */
public class ClearEditText extends com.fenrofen.base.view.ClearEditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
