package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Text that shrinks (down to 8sp) to fit its width instead of wrapping or cutting.
 */
public class AdaptiveTextView extends AppCompatTextView {
    public AdaptiveTextView(Context context) {
        this(context, null);
    }

    public AdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        int max = (int) Math.max(9, getTextSize() / getResources().getDisplayMetrics().scaledDensity);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, max, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
