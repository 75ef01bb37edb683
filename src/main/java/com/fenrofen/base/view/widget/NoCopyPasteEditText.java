/*
 * Edit text that turns off long-press, text selection and the selection and insertion action
 * menus, and refuses copy, cut and paste commands. The constructors chain down to the
 * three-argument one, where all of this is set up.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field without the copy, cut and paste menu, for codes and passwords the user must type.
 */
public class NoCopyPasteEditText extends AppCompatEditText {
    public NoCopyPasteEditText(Context context) {
        this(context, null);
    }

    public NoCopyPasteEditText(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle keeps the normal edit-text look; passing 0 would drop
        // that default style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NoCopyPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLongClickable(false);
        setTextIsSelectable(false);
        ActionMode.Callback none = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false from onCreateActionMode cancels the action mode, so no menu is
                // shown.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(none);
        // The insertion callback covers the menu shown from the caret handle, where paste would
        // otherwise be offered.
        setCustomInsertionActionModeCallback(none);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Any path that reaches these menu ids is refused; false reports the command as not
        // handled and the text stays unchanged.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText || id == android.R.id.copy
                || id == android.R.id.cut) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
