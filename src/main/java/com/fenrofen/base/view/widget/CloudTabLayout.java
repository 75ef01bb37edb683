/*
 * Builds a horizontal row of equal-width text tabs, one per item, each showing the item's name
 * and, when there is content, that content on a second line. A tap marks its tab selected and then
 * reports the tab's index to the click listener. selectedPosition survives setItems and
 * setThemeModel, which both reapply it, so the colours follow the current list and mode. The index
 * starts at -1, and an index that matches no tab leaves every tab unselected.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip of the cloud plan pages: one tab per item (its name over what its plans hold); a tap selects the tab and
 * reports its position. With themeModel on, the selected tab is drawn in the page's theme colour.
 */
public class CloudTabLayout extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<>();
    private int selectedPosition = -1;
    private boolean themeModel;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CloudTabLayout(Context context) {
        this(context, null);
    }

    public CloudTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<BaseItemInfo> items) {
        removeAllViews();
        tabs.clear();
        // 12 dp of padding, converted to pixels.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so that each click lambda keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            String content = items.get(i).getContent();
            // Shows the name alone when content is null or empty, otherwise the name and the
            // content on two lines.
            tab.setText(content == null || content.isEmpty() ? items.get(i).getName() : items.get(i).getName() + "\n" + content);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> {
                setSelectedPosition(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            tabs.add(tab);
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Reapplies the earlier selection to the new tabs; after a shorter list is set, the old
        // index may match none of them.
        setSelectedPosition(selectedPosition);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            tabs.get(i).setSelected(selected);
            // The selected tab takes the accent colour in theme mode and the switch-on colour
            // otherwise; the others take the secondary text colour.
            tabs.get(i).setTextColor(selected
                    ? ContextCompat.getColor(getContext(), themeModel ? R.color.base_widgets_accent : R.color.base_widgets_switch_on)
                    : ContextCompat.getColor(getContext(), R.color.base_widgets_text_secondary));
        }
    }

    public boolean getThemeModel() {
        return themeModel;
    }

    public void setThemeModel(boolean themeModel) {
        this.themeModel = themeModel;
        // Recolours the current selection at once.
        setSelectedPosition(selectedPosition);
    }
}
