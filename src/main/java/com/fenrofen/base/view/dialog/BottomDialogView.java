package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.R;

/**
 * Shows the given view as a sheet at the bottom of the screen. isCancelable decides whether the
 * back key and a tap outside close it.
 */
public class BottomDialogView extends Dialog {
    private final View contentView;

    public BottomDialogView(Context context, View view, boolean isCancelable) {
        super(context, R.style.BaseWidgetsBottomDialog);
        this.contentView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = widthParam();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * The window width: a margin at both sides.
     */
    protected int widthParam() {
        return (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.94f);
    }

    public View getContentView() {
        return contentView;
    }
}
