package com.fenrofen.base.view.widget;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * The banner that tells why a permission is asked for (title in bold, then the reason). It stays
 * until dismissSnackBar(), which the screens call when the permission answer comes back. Only one
 * banner is shown at a time.
 */
public class SnackBarUtil {
    private static Snackbar snackbar;

    public static void show(Activity activity, View view, String title, String message) {
        show(activity, view, title, message, true);
    }

    /**
     * @param isTop shows the banner at the top of the screen rather than the bottom
     */
    public static void show(Activity activity, View view, String title, String message, boolean isTop) {
        dismissSnackBar();
        if (activity == null || activity.isFinishing() || view == null) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (title != null) {
            text.append(title);
            text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (message != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(message);
        }
        snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        View snackView = snackbar.getView();
        TextView tv = snackView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (tv != null) {
            tv.setMaxLines(6);
        }
        if (isTop && snackView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) snackView.getLayoutParams();
            lp.gravity = Gravity.TOP;
            snackView.setLayoutParams(lp);
        }
        snackbar.show();
    }


    public static void dismissSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }
}
