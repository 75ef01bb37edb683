/*
 * Inflates pop_time_options into a full-screen popup and hands its picker container to
 * WheelTimeOptions, which owns the wheels. Callers fill the wheels through setPicker or
 * setStyle1Picker, may preset positions with setSelectOptions and register one or both listeners
 * before showing the popup. Both buttons route to onClick, which tells them apart by tag; submit
 * reads the current indexes from WheelTimeOptions and passes them on before the popup closes.
 */
package com.fenrofen.base.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenrofen.base.R;
import com.fenrofen.base.view.wheelview.WheelTimeOptions;

import java.util.ArrayList;

/**
 * Bottom popup with one time picker (two or three linked wheels). Submit passes the selected
 * indexes to the listeners that are set, then closes; cancel or a tap above the picker closes it.
 */
public class TimeSetPop extends PopupWindow implements View.OnClickListener {
    /**
     * Tags set on the two buttons so the shared onClick can tell them apart.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private final WheelTimeOptions wheelOptions;
    private OnOptionsSelectListener optionsSelectListener;
    private OnOptionsSelect3Listener optionsSelect3Listener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2);
    }

    public interface OnOptionsSelect3Listener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    public TimeSetPop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-screen size with a translucent black background dims whatever is behind the picker.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        setFocusable(true);
        View rootView = LayoutInflater.from(context).inflate(R.layout.pop_time_options, null);
        View btnSubmit = rootView.findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        View btnCancel = rootView.findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // Tapping the rl_top area closes the popup without reporting a selection.
        rootView.findViewById(R.id.rl_top).setOnClickListener(v -> dismiss());
        wheelOptions = new WheelTimeOptions(rootView.findViewById(R.id.optionspicker));
        wheelOptions.screenheight = context.getResources().getDisplayMetrics().heightPixels;
        setContentView(rootView);
    }

    public WheelTimeOptions getWheelOptions() {
        return wheelOptions;
    }

    public void setPicker(ArrayList<String> optionsItems,
                          ArrayList<ArrayList<String>> options2Items,
                          boolean linkage) {
        // Two-wheel setup, so no third list is passed.
        wheelOptions.setPicker(optionsItems, options2Items, null, linkage);
    }

    public void setStyle1Picker(ArrayList<String> optionsItems,
                                ArrayList<ArrayList<String>> options2Items,
                                ArrayList<ArrayList<ArrayList<String>>> options3Items,
                                boolean linkage) {
        wheelOptions.setStyle1Picker(optionsItems, options2Items, options3Items, linkage);
    }

    public void setSelectOptions(int option1) {
        // Only the first wheel is chosen; the second goes back to index 0.
        wheelOptions.setCurrentItems(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        wheelOptions.setCurrentItems(option1, option2);
    }

    public void setSelectOptions(int option1, int option2, int option3, int option4) {
        wheelOptions.setCurrentItems(option1, option2, option3, option4);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    public void setOnOptionsSelect3Listener(OnOptionsSelect3Listener listener) {
        this.optionsSelect3Listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any click that is not submit, i.e. cancel, skips the listeners and only dismisses.
        if (TAG_SUBMIT.equals(v.getTag())) {
            // When both listeners are set, both are called, the two-wheel one first; the
            // three-wheel listener needs items to hold at least three entries.
            int[] items = wheelOptions.getCurrentItems();
            if (optionsSelectListener != null) {
                optionsSelectListener.onOptionsSelect(items[0], items[1]);
            }
            if (optionsSelect3Listener != null) {
                optionsSelect3Listener.onOptionsSelect(items[0], items[1], items[2]);
            }
        }
        dismiss();
    }

    public void setLabels(String label1, String label2, String label3) {
        wheelOptions.setLabels(label1, label2, label3);
    }
}
