/*
 * Binds the item_comom_setting layout, a LinearLayout root, to one image view and two text views.
 * Each inflate path passes the new tree to bind. bind checks frameRateImg, frameRateText and
 * top_line in that order and constructs the binding only when none is missing. The first missing
 * one aborts with an exception that names it.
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

public final class ItemComomSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView frameRateImg;

    @NonNull
    public final TextView frameRateText;

    @NonNull
    public final TextView topLine;

    /**
     * Kept private so that bind, having checked all three views, is the only way to build an
     * instance.
     */
    private ItemComomSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView frameRateImg,
            @NonNull TextView frameRateText, @NonNull TextView topLine) {
        this.rootView = rootView;
        this.frameRateImg = frameRateImg;
        this.frameRateText = frameRateText;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComomSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComomSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. When parent is given, it only shapes the root's layout params;
        // attaching is left to the branch below.
        View root = inflater.inflate(R.layout.item_comom_setting, parent, false);
        // parent must be non-null on this path, or addView fails with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComomSettingBinding bind(@NonNull View rootView) {
        // Keeps the id of each lookup so a missing view can be named in the error.
        int id;
        // Suppose frameRateImg and frameRateText are found but top_line is not. The break then
        // leaves id as R.id.top_line, and only that name reaches the message.
        missingId: {
            id = R.id.frameRateImg;
            ImageView frameRateImg = rootView.findViewById(id);
            if (frameRateImg == null) {
                break missingId;
            }

            id = R.id.frameRateText;
            TextView frameRateText = rootView.findViewById(id);
            if (frameRateText == null) {
                break missingId;
            }

            id = R.id.top_line;
            TextView topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            // The cast ties bind to a LinearLayout root; any other view class throws
            // ClassCastException.
            return new ItemComomSettingBinding((LinearLayout) rootView, frameRateImg, frameRateText,
                    topLine);
        }
        // Uses the resource table to turn the int id into its entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
