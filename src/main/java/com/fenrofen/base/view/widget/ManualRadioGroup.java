package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Radio group of the light modes. Its buttons may sit inside nested layouts, so it keeps them
 * exclusive itself: checking one unchecks every other RadioButton below it.
 */
public class ManualRadioGroup extends RadioGroup {
    public ManualRadioGroup(Context context) {
        super(context);
    }

    public ManualRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        bind(child);
    }

    private void bind(android.view.View view) {
        if (view instanceof android.widget.RadioButton) {
            ((android.widget.RadioButton) view).setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    uncheckOthers(this, button);
                }
            });
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bind(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(android.view.View view, android.view.View keep) {
        if (view instanceof android.widget.RadioButton && view != keep) {
            ((android.widget.RadioButton) view).setChecked(false);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), keep);
            }
        }
    }
}
