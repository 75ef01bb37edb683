/*
 * Binds the screen shown before palm vein collection starts, which needs only two views beyond its
 * ConstraintLayout root: iconLock and tvNext. Callers inflate through either inflate overload, or
 * wrap an already inflated view with bind. Both paths end in bind's id checks.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

/**
 * 准备录入掌静脉
 */
public final class ActivityPalmVeinCollectPrepareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconLock;

    @NonNull
    public final TextView tvNext;

    private ActivityPalmVeinCollectPrepareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconLock, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.iconLock = iconLock;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPalmVeinCollectPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPalmVeinCollectPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent but never attaches here. attachToParent true adds the root
        // afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_palm_vein_collect_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPalmVeinCollectPrepareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups are limited to the views under rootView, so the tv_next id, which other layouts
        // in this package also use, resolves to this layout's own view.
        missingId: {
            id = R.id.icon_lock;
            ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
            if (iconLock == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; a root that is not a ConstraintLayout
            // fails this cast.
            return new ActivityPalmVeinCollectPrepareBinding((ConstraintLayout) rootView, iconLock,
                    tvNext);
        }
        // If iconLock is missing, tvNext is never searched and the message names icon_lock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
