package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A plain dialog that keeps its tip line, so code holding it can show an error under the input.
 */
public class BaseDialog extends Dialog {
    public TextView tipView;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
