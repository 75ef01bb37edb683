/*
 * Full-screen popup that hosts one wheel picker or, when built with isDouble, two, plus submit and
 * cancel buttons. Callers load item lists through setPicker, setStyle1Picker and setSecondPicker
 * before setting selected positions, because in double mode the selection setters read those lists
 * to build the tab titles. In double mode, two title tabs switch which picker is visible. Each
 * tab's text follows its wheel through a changed listener that is registered when that wheel's
 * selection is set. Submit reads the current wheel positions, passes them to whichever of the
 * three listener types are set, then dismisses.
 */
package com.fenrofen.base.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.wheelview.ScreenInfo;
import com.fenrofen.base.view.wheelview.WheelTimeOptionsNew;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;

/**
 * The popup is its own click listener for both buttons and tells them apart by their String tags,
 * not by view id.
 */
public class TimeSetPopDouble extends PopupWindow implements View.OnClickListener {
    /**
     * optionspicker2 and wheelOptions2 are only assigned when isDouble is true, so in single mode
     * they stay null.
     */
    View optionspicker2;
    WheelTimeOptionsNew wheelOptions2;
    WheelTimeOptionsNew wheelOptions;
    private View btnSubmit, btnCancel;
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private Context context;
    private View rootView;
    private OnOptionsDoubleListener optionsDoubleListener;
    private OnOptionsSelectListener optionsSelectListener;
    private OnOptionsSelect3Listener optionsSelect3Listener;
    TextView tvTitle1;
    TextView tvTitle2;
    View optionspicker;
    ChangedListener changedListener1, changedListener2;
    /**
     * Fixed at construction, it decides whether the second picker and tab row are set up and
     * whether the selection setters refresh tab titles.
     */
    boolean isDouble;

    /**
     * On submit, receives the main wheel's first two positions.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2);
    }

    /**
     * On submit, receives the main wheel's first three positions.
     */
    public interface OnOptionsSelect3Listener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    /**
     * On submit, receives the main wheel's first three positions followed by the second wheel's
     * first three.
     */
    public interface OnOptionsDoubleListener {
        void onOptionsSelect(int options1, int options2,int options3, int options4,int options5,int options6);
    }

    public TimeSetPopDouble(Context context,boolean isDouble) {
        super(context);
        this.context = context;
        this.isDouble = isDouble;
        // Filling the whole screen lets the rl_top area outside the picker catch taps that dismiss
        // the popup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow handles outside touches and back-key dismissal reliably only with a
        // background drawable set, so an empty one is supplied.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

        setAnimationStyle(R.style.timepopwindow_anim_style);

        rootView = LayoutInflater.from(context).inflate(R.layout.pop_time_options_double, null);

        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        // onClick compares against these tags; any view routed to it that is not tagged cancel is
        // handled as submit.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = rootView.findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        optionspicker = rootView.findViewById(R.id.optionspicker);
        View rl_top = rootView.findViewById(R.id.rl_top);
        // The cast requires the Context passed in to be an Activity; the screen height taken from
        // it is handed to each wheel.
        ScreenInfo screenInfo = new ScreenInfo((Activity) context);
        wheelOptions = new WheelTimeOptionsNew(optionspicker);
        wheelOptions.screenheight = screenInfo.getHeight();
        rl_top.setOnClickListener(v -> dismiss());

        if (isDouble) {
            View layoutDoubleTitle = rootView.findViewById(R.id.layoutDoubleTitle);
            View layoutDoubleLine = rootView.findViewById(R.id.layoutDoubleLine);
            layoutDoubleTitle.setVisibility(View.VISIBLE);
            layoutDoubleLine.setVisibility(View.VISIBLE);
            optionspicker2 = rootView.findViewById(R.id.optionspicker2);
            // setMargins takes raw pixels: in double mode the first picker gets a right margin of
            // 60 px and the second 100 px.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) optionspicker.getLayoutParams();
            layoutParams1.setMargins(0, 0, 60, 0);
            optionspicker.setLayoutParams(layoutParams1);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) optionspicker2.getLayoutParams();
            layoutParams2.setMargins(0, 0, 100, 0);
            optionspicker2.setLayoutParams(layoutParams2);
            wheelOptions2 = new WheelTimeOptionsNew(optionspicker2);
            wheelOptions2.screenheight = screenInfo.getHeight();

            tvTitle1 = rootView.findViewById(R.id.tvTime1);
            tvTitle2 = rootView.findViewById(R.id.tvTime2);
            // Tapping a tab shows its picker, hides the other and colours the tapped title
            // color_main and the other font_new_dark; resetTab reproduces the state after tapping
            // the first tab.
            tvTitle1.setOnClickListener(v -> {
                optionspicker.setVisibility(View.VISIBLE);
                optionspicker2.setVisibility(View.GONE);
                tvTitle1.setTextColor(context.getResources().getColor(R.color.color_main));
                tvTitle2.setTextColor(context.getResources().getColor(R.color.font_new_dark));
            });
            tvTitle2.setOnClickListener(v -> {
                optionspicker2.setVisibility(View.VISIBLE);
                optionspicker.setVisibility(View.GONE);
                tvTitle1.setTextColor(context.getResources().getColor(R.color.font_new_dark));
                tvTitle2.setTextColor(context.getResources().getColor(R.color.color_main));
            });
        }
        setContentView(rootView);
    }

    /**
     * Returns to the first tab. In single mode the titles and second picker are never looked up,
     * so the null checks make this a no-op.
     */
    public void resetTab() {
        if (tvTitle1 != null && tvTitle2 != null) {
            if (optionspicker != null && optionspicker2 != null) {
                optionspicker.setVisibility(View.VISIBLE);
                optionspicker2.setVisibility(View.GONE);
                tvTitle1.setTextColor(context.getResources().getColor(R.color.color_main));
                tvTitle2.setTextColor(context.getResources().getColor(R.color.font_new_dark));
            }
        }
    }

    public void setPicker(ArrayList<String> optionsItems) {
        wheelOptions.setPicker(optionsItems, null, null, false);
    }

    public void setPicker(ArrayList<String> optionsItems,
                          ArrayList<ArrayList<String>> options2Items,
                          boolean linkage) {
        wheelOptions.setPicker(optionsItems, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<String> optionsItems,
                          ArrayList<ArrayList<String>> options2Items,
                          ArrayList<ArrayList<ArrayList<String>>> options3Items,
                          boolean linkage) {
        wheelOptions.setPicker(optionsItems, options2Items, options3Items, linkage);
    }

    public void setStyle1Picker(ArrayList<String> optionsItems,
                                ArrayList<ArrayList<String>> options2Items,
                                boolean linkage) {
        wheelOptions.setStyle1Picker(optionsItems, options2Items, null, linkage);
    }

    public void setStyle1Picker(ArrayList<String> optionsItems,
                                ArrayList<ArrayList<String>> options2Items,
                                ArrayList<ArrayList<ArrayList<String>>> options3Items,
                                boolean linkage) {
        wheelOptions.setStyle1Picker(optionsItems, options2Items, options3Items, linkage);
    }

    /**
     * Loads the second wheel, which exists only when the popup was built with isDouble.
     */
    public void setSecondPicker(ArrayList<String> optionsItems,
                                ArrayList<ArrayList<String>> options2Items,
                                boolean linkage) {
        wheelOptions2.setStyle1Picker(optionsItems, options2Items, null, linkage);
    }

    public void setSecondPicker(ArrayList<String> optionsItems,
                                ArrayList<ArrayList<String>> options2Items,
                                ArrayList<ArrayList<ArrayList<String>>> options3Items,
                                boolean linkage) {
        wheelOptions2.setStyle1Picker(optionsItems, options2Items, options3Items, linkage);
    }

    /**
     * Sets the second position to 0, and unlike the other selection setters never updates a tab
     * title.
     */
    public void setSelectOptions(int option1) {
        wheelOptions.setCurrentItems(option1, 0);
    }

    /**
     * In double mode this refreshes tab 1's title, which indexes all three item levels of the main
     * wheel, so those lists must be loaded first.
     */
    public void setSelectOptions(int option1, int option2) {
        wheelOptions.setCurrentItems(option1, option2);
        if (isDouble) {
            // The title has no third position to show here, so 0 is passed for the third level.
            setTitleListener(1, option1, option2, 0);
        }
    }

    public void setSecondSelectOptions(int option1, int option2) {
        wheelOptions2.setCurrentItems(option1, option2);
        if (isDouble) {
            setTitleListener(2, option1, option2, 0);
        }
    }

    /**
     * option4 reaches the wheel, but the title is built from the first three positions only.
     */
    public void setSelectOptions(int option1, int option2, int option3, int option4) {
        wheelOptions.setCurrentItems(option1, option2, option3, option4);
        if (isDouble) {
            setTitleListener(1, option1, option2, option3);
        }
    }

    public void setSecondSelectOptions(int option1, int option2, int option3, int option4) {
        wheelOptions2.setCurrentItems(option1, option2, option3, option4);
        if (isDouble) {
            setTitleListener(2, option1, option2, option3);
        }
    }

    public void setVisibleItems() {
    }

    /**
     * Shows the title for the given positions at once, then hooks the matching wheel so the title
     * is rebuilt from getCurrentItems after each change; tab 2's listener always passes 0 as the
     * third position.
     */
    private void setTitleListener(int which, int option1, int option2, int option3) {
        showTitle(which, option1, option2, option3);
        if (which == 1) {
            wheelOptions.setChangedListener(() -> {
                Logger.i("WheelTimeOptionsNew", "--->onChanged-wheelOptions1-setChangedListener: ");
                int[] pos = wheelOptions.getCurrentItems();
                showTitle(which, pos[0], pos[1], pos[2]);
            });
        } else {
            wheelOptions2.setChangedListener(() -> {
                Logger.i("WheelTimeOptionsNew", "--->onChanged-wheelOptions2-setChangedListener: ");
                int[] pos = wheelOptions2.getCurrentItems();
                showTitle(which, pos[0], pos[1], 0);
            });
        }
    }

    /**
     * Tab 1 text has the form first-second-third and tab 2 text the form first:second, each taken
     * from the item lists of the matching wheel.
     */
    private void showTitle(int which, int option1, int option2, int option3) {
        if (which == 1) {
            // Each index is clamped to the last entry of its level before lookup; for example,
            // with 12 first-level items and option1 15, option1 becomes 11, and the deeper lists
            // are then read under index 11.
            if (wheelOptions.getmOptions1Items().size() <= option1) {
                option1 = wheelOptions.getmOptions1Items().size() - 1;
            }
            if (wheelOptions.getmOptions2Items().get(option1).size() <= option2) {
                option2 = wheelOptions.getmOptions2Items().get(option1).size() - 1;
            }
            if (wheelOptions.getmOptions3Items().get(option1).get(option2).size() <= option3) {
                option3 = wheelOptions.getmOptions3Items().get(option1).get(option2).size() - 1;
            }
            String text = wheelOptions.getmOptions1Items().get(option1) + "-"
                    + wheelOptions.getmOptions2Items().get(option1).get(option2) + "-"
                    + wheelOptions.getmOptions3Items().get(option1).get(option2).get(option3);
            tvTitle1.setText(text);
        } else {
            // Tab 2 uses only the second wheel's first two levels, at the positions as given.
            String text = wheelOptions2.getmOptions1Items().get(option1) + ":"
                    + wheelOptions2.getmOptions2Items().get(option1).get(option2);
            tvTitle2.setText(text);
        }
    }

    public interface ChangedListener {
        void onChanged();
    }

    public void setLabels(String label1) {
        // The missing labels are passed as null.
        wheelOptions.setLabels(label1, null, null);
    }

    public void setLabels(String label1, String label2) {
        wheelOptions.setLabels(label1, label2, null);
    }

    /**
     * Applies to the second wheel only, with no third label.
     */
    public void setSecondLabels(String label1, String label2) {
        wheelOptions2.setLabels(label1, label2, null);
    }

    public void setLabels(String label1, String label2, String label3) {
        wheelOptions.setLabels(label1, label2, label3);
    }

    public void setSecondLabels(String label1, String label2, String label3) {
        wheelOptions2.setLabels(label1, label2, label3);
    }

    /**
     * Applies to the main wheel only.
     */
    public void setCyclic(boolean cyclic) {
        wheelOptions.setCyclic(cyclic);
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses. Submit calls each listener that is set, in the order
        // two-position, three-position, then double, with each reading the wheels afresh, and
        // dismisses afterward even when no listener is set.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            if (optionsSelectListener != null) {
                int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                optionsSelectListener.onOptionsSelect(
                        optionsCurrentItems[0], optionsCurrentItems[1]);
            }
            if (optionsSelect3Listener != null) {
                int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                optionsSelect3Listener.onOptionsSelect(
                        optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2]);
            }
            // This listener also reads the second wheel, so it suits only a popup built with
            // isDouble.
            if (optionsDoubleListener != null) {
                int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                int[] optionsCurrentItems2 = wheelOptions2.getCurrentItems();
                optionsDoubleListener.onOptionsSelect(
                        optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], optionsCurrentItems2[0], optionsCurrentItems2[1], optionsCurrentItems2[2]);
            }
            dismiss();
            return;
        }
    }

    /**
     * Each listener setter replaces the previous listener; passing null stops that callback.
     */
    public void setOnPptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    public void setOnOptionsSelect3Listener(OnOptionsSelect3Listener optionsSelect3Listener) {
        this.optionsSelect3Listener = optionsSelect3Listener;
    }

    public void setOptionsDoubleListener(OnOptionsDoubleListener optionsDoubleListener) {
        this.optionsDoubleListener = optionsDoubleListener;
    }
}
