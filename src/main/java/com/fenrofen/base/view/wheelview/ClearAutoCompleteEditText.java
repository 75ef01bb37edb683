/*
 * Lets layouts name the field under the wheelview package; the superclass is written fully
 * qualified because both classes share the simple name.
 */
package com.fenrofen.base.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same field as com.fenrofen.base.view.ClearAutoCompleteEditText, under the wheelview package.
 */
public class ClearAutoCompleteEditText extends com.fenrofen.base.view.ClearAutoCompleteEditText {
    public ClearAutoCompleteEditText(Context context) {
        super(context);
    }

    public ClearAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
