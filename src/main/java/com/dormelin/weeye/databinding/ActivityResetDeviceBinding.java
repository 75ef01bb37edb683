/*
 * Gives typed access to the views of the reset-device screen layout, so callers avoid repeated
 * lookups. A caller can inflate the layout through either inflate overload, both of which end in
 * bind, or hand an already inflated root straight to bind. bind looks up each of the nine required
 * children by id in a fixed order. It either builds an instance holding all of them or throws an
 * exception naming the first id it could not find. Every field is final and set once in the
 * private constructor, so a binding never changes after bind returns.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityResetDeviceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout, so a
     * root view of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbConfirm;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ImageView ivPlaySound;

    @NonNull
    public final LinearLayout layoutNext;

    /**
     * Declared as plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDesTitle;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewPager viewPager;

    private ActivityResetDeviceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbConfirm,
            @NonNull CircleIndicator indicator, @NonNull ImageView ivPlaySound,
            @NonNull LinearLayout layoutNext, @NonNull View titleBar, @NonNull TextView tvDes,
            @NonNull TextView tvDesTitle, @NonNull TextView tvNext, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.cbConfirm = cbConfirm;
        this.indicator = indicator;
        this.ivPlaySound = ivPlaySound;
        this.layoutNext = layoutNext;
        this.titleBar = titleBar;
        this.tvDes = tvDes;
        this.tvDesTitle = tvDesTitle;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters
        // from the parent. Attaching is left to the flag below, so the root is added at most once.
        View root = inflater.inflate(R.layout.activity_reset_device, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetDeviceBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.cb_confirm;
            // findViewById searches the root and its descendants. Assigning the result to a typed
            // local casts it, so a view found under this id but of another type throws
            // ClassCastException here.
            CheckBox cbConfirm = rootView.findViewById(id);
            if (cbConfirm == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_play_sound;
            ImageView ivPlaySound = rootView.findViewById(id);
            if (ivPlaySound == null) {
                break missingId;
            }

            id = R.id.layout_next;
            LinearLayout layoutNext = rootView.findViewById(id);
            if (layoutNext == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_des_title;
            TextView tvDesTitle = rootView.findViewById(id);
            if (tvDesTitle == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views.
            return new ActivityResetDeviceBinding((RelativeLayout) rootView, cbConfirm, indicator,
                    ivPlaySound, layoutNext, titleBar, tvDes, tvDesTitle, tvNext, viewPager);
        }
        // The numeric id is turned into its resource name for the message. Only the first missing
        // id in lookup order is reported, even if later views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
