/*
 * Builds a list of playback speeds in a dialog at the window's end edge or bottom. Each row shows
 * format(speed), and the row equal to currentSpeed is tinted with the base_widgets_switch_on
 * colour. A tap dismisses the dialog and passes that row's speed to the listener.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

import java.util.Locale;

/**
 * Playback speed list at the side of the landscape player: one row per speed ("2x"), the current
 * one highlighted; a tap reports the speed and closes the list.
 */
public class VideoSpeedDialog extends Dialog {
    public interface OnSpeedClickListener {
        void onSpeedClick(double speedFactor);
    }

    /**
     * @param style 1 puts the list at the right edge, anything else at the bottom
     */
    public VideoSpeedDialog(Context context, double[] speedList, double currentSpeed, int style,
                            OnSpeedClickListener listener) {
        super(context, R.style.PPSDialog);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xCC000000);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        // A null array gives an empty list.
        if (speedList != null) {
            for (double speed : speedList) {
                TextView row = new TextView(context);
                row.setText(format(speed));
                row.setGravity(Gravity.CENTER);
                row.setPadding(pad * 2, pad, pad * 2, pad);
                // This is an exact double comparison, so the highlight appears only when
                // currentSpeed equals an entry exactly: 1.0 matches 1, but 1.0000001 does not.
                row.setTextColor(speed == currentSpeed
                        ? ContextCompat.getColor(context, R.color.base_widgets_switch_on) : 0xFFFFFFFF);
                row.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onSpeedClick(speed);
                    }
                });
                list.addView(row);
            }
        }
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            // Style 1 gives a full-height column at the end edge with wrapped width; any other
            // value gives a full-width strip at the bottom with wrapped height.
            window.setGravity(style == 1 ? Gravity.END : Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = style == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = style == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 0.5 gives "0.5x", 1 gives "1x", 1.25 gives "1.25x".
     */
    static String format(double speed) {
        // Locale.US forces a dot as the separator so the regexes below find it. Two decimals
        // round, so 1.333 becomes 1.33.
        String s = String.format(Locale.US, "%.2f", speed);
        // Trailing zeros go first, then a lone trailing dot. The dot stops the zero strip, so 10
        // goes from 10.00 to 10. to 10.
        s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        return s + "x";
    }
}
