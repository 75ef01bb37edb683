/*
 * A one-button dialog built on the shared dialog_custom_common layout. It hides the negative and
 * neutral buttons, hides the title when none is given, and falls back to the system OK text for
 * the button. A tap dismisses the dialog and then calls the optional listener with the clicked
 * view.
 */
package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * Information dialog with one button; the button closes it and then calls the listener.
 */
public class BeSureDialog extends Dialog {

    public BeSureDialog(Context context, CharSequence title, CharSequence message, CharSequence btnText,
                        View.OnClickListener listener) {
        super(context, R.style.PPSDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_common, null);
        TextView tvTitle = layout.findViewById(R.id.title);
        // Both null and empty count as no title, and the title view is hidden rather than left
        // blank.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) layout.findViewById(R.id.message)).setText(message);
        layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
        layout.findViewById(R.id.neutralButton).setVisibility(View.GONE);
        TextView button = layout.findViewById(R.id.positiveButton);
        // android.R.string.ok is the platform's own OK text, shown when btnText is null or empty.
        button.setText(TextUtils.isEmpty(btnText) ? context.getString(android.R.string.ok) : btnText);
        button.setOnClickListener(v -> {
            // dismiss comes first, so the dialog is already closing when the listener runs.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        setContentView(layout);
    }
}
