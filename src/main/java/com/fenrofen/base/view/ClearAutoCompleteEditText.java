/*
 * Keeps a trailing clear icon in step with focus and text: the focus listener and the text watcher
 * both call updateClear, which puts the icon in the end drawable slot or takes it out while
 * leaving the other three slots as they were. onTouchEvent treats a finger lifted over that icon
 * as a request to empty the field.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

/**
 * Auto-complete field (e.g. remembered accounts) with a clear mark at its end while it has focus
 * and text.
 */
public class ClearAutoCompleteEditText extends AppCompatAutoCompleteTextView {
    private final Drawable clearDrawable;

    public ClearAutoCompleteEditText(Context context) {
        this(context, null);
    }

    public ClearAutoCompleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public ClearAutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_base_widgets_clear);
        // setCompoundDrawablesRelative draws with the drawable's own bounds, so they are set once
        // here to its intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // A view holds a single focus listener; one set later by a caller replaces this one and
        // the icon stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClear());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClear() {
        // Shown only when focused and not empty; leaving the field hides the icon even if text
        // remains.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // Slots are start, top, end, bottom; only index 2 is touched.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the icon is hidden the end slot is null and every touch passes to the normal
        // handling.
        Drawable end = getCompoundDrawablesRelative()[2];
        // Hit area is the icon's width just inside the right padding: width 600, padding 20, icon
        // 48 gives x > 532. Only the lift is caught; down and move events reach super.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Emptying the text runs the watcher, which removes the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
