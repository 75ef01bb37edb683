package com.fenrofen.base.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Like BottomDialogView, but the sheet takes the full width of the screen.
 */
public class ButtomFullDialogView extends BottomDialogView {
    public ButtomFullDialogView(Context context, View view, boolean isCancelable) {
        super(context, view, isCancelable);
    }

    @Override
    protected int widthParam() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
