/*
 * Shows a bottom, full-window dialog for choosing a number of servings from 1 up to a cap of 10
 * using minus and plus buttons. onCreate sizes the window and calls initView. initView binds the
 * views, appends an optional tip from the shared user's camera info, and wires the buttons. Every
 * change to the count goes through updateView, which refreshes the button icons and the label
 * built by getCopiesString. OK hands the count to the listener and resets it to 1 without closing
 * the dialog; only Cancel dismisses it.
 */
package com.fenrofen.base.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.Locale;

public class FeedAddMealDialogView extends Dialog {
    private Context context;
    private TextView tv_tip, tv_copies, tv_cancel, tv_ok;
    private ImageView iv_minus, iv_add;
    /**
     * Receives the chosen count on OK; it is called without a null check, so callers must pass
     * one.
     */
    private OnCopiesListener listener;

    /**
     * Stays within 1..maxFeedCopies because the click handlers return early at either bound
     * instead of stepping past it.
     */
    private int currentFeedCopies = 1;
    private int maxFeedCopies = 10;

    public FeedAddMealDialogView(Context context, OnCopiesListener listener) {
        super(context, R.style.DialogBottom);
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_feed_add_meal, null);
        setContentView(contentView);
        // Back presses and outside taps are ignored, so the Cancel button is the way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        initView(contentView);
    }

    @SuppressLint("DefaultLocale")
    private void initView(View view) {
        tv_tip = view.findViewById(R.id.tv_tip);
        tv_copies = view.findViewById(R.id.tv_copies);
        iv_minus = view.findViewById(R.id.iv_minus);
        iv_add = view.findViewById(R.id.iv_add);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok = view.findViewById(R.id.tv_ok);

        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // The tip is appended only when camera info exists and its getFow() is positive; that
        // value is formatted into the com_add_meal_tip2 string.
        if (cameraInfo != null && cameraInfo.getFow() > 0) {
            tv_tip.append(String.format(Locale.CHINA, context.getString(R.string.com_add_meal_tip2), cameraInfo.getFow()));
        }
        iv_minus.setOnClickListener(v -> {
            if (currentFeedCopies == 1) {
                return;
            }
            currentFeedCopies --;
            updateView();
        });
        iv_add.setOnClickListener(v -> {
            if (currentFeedCopies == maxFeedCopies) {
                return;
            }
            currentFeedCopies ++;
            updateView();
        });
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> {
            // The dialog stays open after confirming. Resetting to 1 and refreshing means the next
            // confirmation starts from one serving again.
            listener.onCopies(currentFeedCopies);
            currentFeedCopies = 1;
            updateView();
        });
        updateView();
    }

    private void updateView() {
        // Icons switch at the bounds, e.g. at 1 the minus icon changes and at 10 the plus icon
        // changes, so the blocked direction is visible.
        if (currentFeedCopies == 1) {
            iv_minus.setImageResource(R.drawable.ic_feed_minus2);
        } else {
            iv_minus.setImageResource(R.drawable.ic_feed_minus2_p);
        }
        if (currentFeedCopies == maxFeedCopies) {
            iv_add.setImageResource(R.drawable.ic_feed_add2_n);
        } else {
            iv_add.setImageResource(R.drawable.ic_feed_add2);
        }
        String copiesString = getCopiesString(currentFeedCopies);
        tv_copies.setText(copiesString);
    }

    @SuppressLint("DefaultLocale")
    private String getCopiesString(int copies) {
        String format = context.getString(R.string.com_servings);
        // Picks the singular string for exactly 1 and the plural one otherwise; e.g. 3 formats
        // com_servings with 3. Locale.CHINA fixes number formatting regardless of the device
        // locale.
        if (copies == 1) {
            format = context.getString(R.string.com_serving);
        }
        return String.format(Locale.CHINA, format, copies);
    }

    public interface OnCopiesListener {
        void onCopies(int currentFeedCopies);
    }
}
