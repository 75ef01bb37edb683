package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dormelin.weeye.R;

/**
 * A small drop-down of buttons: each child of the layout's root is a button, reported by its
 * position. The default layout holds the one button that shows the AI summary's description.
 */
public class ButtonPop extends PopupWindow {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public ButtonPop(Context context, ItemClickListener listener) {
        this(context, R.layout.pop_button, listener);
    }

    public ButtonPop(Context context, int layoutRes, ItemClickListener listener) {
        super(LayoutInflater.from(context).inflate(layoutRes, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View root = getContentView();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                final int position = i;
                group.getChildAt(i).setOnClickListener(v -> listener.onItemClick(position));
            }
        } else {
            root.setOnClickListener(v -> listener.onItemClick(0));
        }
    }
}
