/*
 * Wraps one inflated item_com_setting layout, whose root is a LinearLayout, and holds typed
 * references to six of its child views so callers need no lookups of their own. Both inflate
 * overloads end in bind. bind finds each child by id and calls the private constructor only after
 * all six are found, so an instance never holds a null field. If a child is missing, bind throws
 * instead, naming the first id that failed.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemComSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout layoutItemWithDes;

    @NonNull
    public final TextView topLine;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvItemDes;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check
     * there.
     */
    private ItemComSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull LinearLayout layoutItemWithDes, @NonNull TextView topLine,
            @NonNull TextView tvItem, @NonNull TextView tvItemDes, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.layoutItemWithDes = layoutItemWithDes;
        this.topLine = topLine;
        this.tvItem = tvItem;
        this.tvItemDes = tvItemDes;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, any layout_* attributes on the layout's root cannot be resolved against
        // a container and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but the view is never
        // attached here; the addView below does that.
        View root = inflater.inflate(R.layout.item_com_setting, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComSettingBinding bind(@NonNull View rootView) {
        // Keeps the id of each lookup so a missing view can be named in the error.
        int id;
        // The lookups run in a fixed order. For example, if tv_item is absent, then iv_check,
        // layout_item_with_des and top_line are found first, id holds R.id.tv_item at the break,
        // and the error names tv_item even if tv_item_des is also missing.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.layout_item_with_des;
            LinearLayout layoutItemWithDes = rootView.findViewById(id);
            if (layoutItemWithDes == null) {
                break missingId;
            }

            id = R.id.top_line;
            TextView topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_item;
            TextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tv_item_des;
            TextView tvItemDes = rootView.findViewById(id);
            if (tvItemDes == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; passing bind a view of another class throws
            // ClassCastException here.
            return new ItemComSettingBinding((LinearLayout) rootView, ivCheck, layoutItemWithDes,
                    topLine, tvItem, tvItemDes, tvItemTitle);
        }
        // Turns the numeric id into its full resource name, such as package:id/entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
