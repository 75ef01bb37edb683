/*
 * Shows a full-width bottom sheet that lists the speeds in supportFactor as rows such as "2X",
 * with the row equal to the current speed selected. Tapping a row closes the sheet and then passes
 * that row's speed to Callback. The cancel button or the back key closes it without any callback.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenrofen.sdk.utils.ArraysUtil;
import com.dormelin.weeye.R;

import java.math.BigDecimal;

public class FastForwardDialog extends Dialog {
    private final Context context;
    private Callback callback;
    private final double[] supportFactor;
    private double curSpeed;

    public FastForwardDialog(Context context, double[] supportFactor, double curSpeed, Callback callback) {
        super(context);
        // Only the first and last entries are compared, so a descending array such as {2.0, 1.0,
        // 0.5} is reversed and shown as 0.5, 1.0, 2.0. Arrays with fewer than two entries are left
        // as they are.
        if (supportFactor.length > 1 && supportFactor[0] > supportFactor[supportFactor.length - 1]) {
            ArraysUtil.reverse(supportFactor);
        }
        this.supportFactor = supportFactor;
        this.context = context;
        this.callback = callback;
        this.curSpeed = curSpeed;
        init();
    }

    private void init() {
        initView();
        setCancelable(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Bottom-sheet animation anchored to the screen bottom. The null background drops the
        // window's own background, so only the inflated layout is drawn.
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        window.setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(null);
    }

    private void initView() {
        View root = getLayoutInflater().inflate(R.layout.dialog_select_fast_forward_speed, null);
        ViewGroup layoutList = root.findViewById(R.id.layout_speed);
        createItem(layoutList, curSpeed);
        TextView tvCount = root.findViewById(R.id.tv_cancel);
        // Only closes the sheet; no speed is reported.
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
    }

    private void createItem(ViewGroup layoutList, double curSpeed) {
        for (int i = 0; i < supportFactor.length; i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_fast_forward_speed, layoutList, false);
            final double speed = supportFactor[i];
            // BigDecimal prints the double's shortest decimal form without a trailing zero, for example 1.0
            // as "1X" and 0.5 as "0.5X".
            textView.setText(BigDecimal.valueOf(speed).stripTrailingZeros().toPlainString() + "X");
            // new BigDecimal(double) keeps the exact binary value, so a row is selected only when
            // curSpeed equals its speed exactly. 0.5 matches 0.5, but 0.30000000000000004 would
            // not match 0.3.
            textView.setSelected(new BigDecimal(curSpeed).compareTo(new BigDecimal(speed)) == 0);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the callback runs. speed is this row's own value,
                    // captured when the row was created.
                    dismiss();
                    if (null != callback) {
                        callback.onSpeedClick(speed);
                    }
                }
            });
            layoutList.addView(textView);
        }
    }

    public interface Callback {
        void onSpeedClick(double s);
    }
}
