package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Radio group of the light modes. Its buttons may sit inside nested layouts: RadioGroup keeps its
 * direct children exclusive itself, and a nested button that gets checked unchecks the other nested
 * ones and is checked through the group, so the group's listener sees its id.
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
            if (view.getParent() != this) {
                ((android.widget.RadioButton) view).setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        uncheckOthers(this, button);
                        check(button.getId());
                    }
                });
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bind(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(android.view.View view, android.view.View keep) {
        if (view instanceof android.widget.RadioButton) {
            if (view != keep && view.getParent() != this) {
                ((android.widget.RadioButton) view).setChecked(false);
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), keep);
            }
        }
    }
}
