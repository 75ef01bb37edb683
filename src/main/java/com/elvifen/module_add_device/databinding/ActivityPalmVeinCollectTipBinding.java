/*
 * Binds the palm vein collection tip screen: an icon, a title, a scrolling content area and a next
 * TextView inside a ConstraintLayout root. Either inflate overload produces
 * R.layout.activity_palm_vein_collect_tip and defers to bind. bind verifies all four ids before
 * building the object, so every public field is non-null for the binding's lifetime.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

/**
 * 录入掌静脉提示界面
 */
public final class ActivityPalmVeinCollectTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconPalmVein;

    @NonNull
    public final ScrollView palmVeinCollectTipContent;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPalmVeinCollectTipTitle;

    private ActivityPalmVeinCollectTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconPalmVein, @NonNull ScrollView palmVeinCollectTipContent,
            @NonNull TextView tvNext, @NonNull TextView tvPalmVeinCollectTipTitle) {
        this.rootView = rootView;
        this.iconPalmVein = iconPalmVein;
        this.palmVeinCollectTipContent = palmVeinCollectTipContent;
        this.tvNext = tvNext;
        this.tvPalmVeinCollectTipTitle = tvPalmVeinCollectTipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPalmVeinCollectTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPalmVeinCollectTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent passed to inflate only shapes layout params. The root joins parent through
        // addView only if attachToParent is true, so a null parent is fine unless attaching.
        View root = inflater.inflate(R.layout.activity_palm_vein_collect_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPalmVeinCollectTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block replaces four separate throw sites: every failure jumps to the single
        // message-building code below.
        missingId: {
            id = R.id.icon_palm_vein;
            ImageView iconPalmVein = ViewBindings.findChildViewById(rootView, id);
            if (iconPalmVein == null) {
                break missingId;
            }

            id = R.id.palm_vein_collect_tip_content;
            // findChildViewById is generic, so assigning its result to ScrollView checks the type
            // at this line. If the id is on a different widget class, this throws
            // ClassCastException instead of taking the break.
            ScrollView palmVeinCollectTipContent = ViewBindings.findChildViewById(rootView, id);
            if (palmVeinCollectTipContent == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_palm_vein_collect_tip_title;
            TextView tvPalmVeinCollectTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPalmVeinCollectTipTitle == null) {
                break missingId;
            }

            // Only reached with all four views found; the root cast requires a ConstraintLayout as
            // the top element.
            return new ActivityPalmVeinCollectTipBinding((ConstraintLayout) rootView, iconPalmVein,
                    palmVeinCollectTipContent, tvNext, tvPalmVeinCollectTipTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
