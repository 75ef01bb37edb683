/*
 * Binds the palm vein result screen, holding the ConstraintLayout root plus ivAddSuccess,
 * tvAddSuccess and tvNext. The inflate overloads build R.layout.activity_palm_vein_result and pass
 * it to bind, and bind is also the entry point for a view inflated elsewhere. Either way, the
 * three ids must all be present, or construction is abandoned with an exception.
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
 * 掌静脉录入结果
 */
public final class ActivityPalmVeinResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddSuccess;

    @NonNull
    public final TextView tvAddSuccess;

    @NonNull
    public final TextView tvNext;

    private ActivityPalmVeinResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAddSuccess, @NonNull TextView tvAddSuccess,
            @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.ivAddSuccess = ivAddSuccess;
        this.tvAddSuccess = tvAddSuccess;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on each call; the covariant ConstraintLayout return type
        // lets callers skip a cast.
        return this.rootView;
    }

    @NonNull
    public static ActivityPalmVeinResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPalmVeinResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. The addView branch does, only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_palm_vein_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPalmVeinResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups go image, then success text, then next; with ivAddSuccess absent, the other two
        // are never searched.
        missingId: {
            id = R.id.iv_add_success;
            ImageView ivAddSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivAddSuccess == null) {
                break missingId;
            }

            id = R.id.tv_add_success;
            TextView tvAddSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvAddSuccess == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // All three views are non-null here, matching the constructor's NonNull parameters;
            // the root must be a ConstraintLayout for the cast.
            return new ActivityPalmVeinResultBinding((ConstraintLayout) rootView, ivAddSuccess,
                    tvAddSuccess, tvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
