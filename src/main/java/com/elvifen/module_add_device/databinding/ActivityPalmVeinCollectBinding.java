/*
 * Binds the palm vein collection layout, exposing its root ConstraintLayout plus one ImageView and
 * two TextViews. inflate creates R.layout.activity_palm_vein_collect and hands it to bind. bind
 * resolves the three ids in order and either returns a complete binding or throws, naming the
 * first id it could not find.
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
 * 正在录入掌静脉
 */
public final class ActivityPalmVeinCollectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPalmVeinStep;

    @NonNull
    public final TextView tvPalmVeinStep;

    @NonNull
    public final TextView tvPalmVeinTip;

    /**
     * Stores views that bind has already verified; nothing here checks for null again.
     */
    private ActivityPalmVeinCollectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPalmVeinStep, @NonNull TextView tvPalmVeinStep,
            @NonNull TextView tvPalmVeinTip) {
        this.rootView = rootView;
        this.ivPalmVeinStep = ivPalmVeinStep;
        this.tvPalmVeinStep = tvPalmVeinStep;
        this.tvPalmVeinTip = tvPalmVeinTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPalmVeinCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPalmVeinCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here lets the root's layout attributes become layout params even when the
        // root is not attached. Attaching is done separately with addView, only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_palm_vein_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPalmVeinCollectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of lookups decides what is reported when several views are missing: with both
        // tv_palm_vein_step and tv_palm_vein_tip absent, the exception names tv_palm_vein_step.
        missingId: {
            id = R.id.iv_palm_vein_step;
            ImageView ivPalmVeinStep = ViewBindings.findChildViewById(rootView, id);
            if (ivPalmVeinStep == null) {
                break missingId;
            }

            id = R.id.tv_palm_vein_step;
            TextView tvPalmVeinStep = ViewBindings.findChildViewById(rootView, id);
            if (tvPalmVeinStep == null) {
                break missingId;
            }

            id = R.id.tv_palm_vein_tip;
            TextView tvPalmVeinTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPalmVeinTip == null) {
                break missingId;
            }

            return new ActivityPalmVeinCollectBinding((ConstraintLayout) rootView, ivPalmVeinStep,
                    tvPalmVeinStep, tvPalmVeinTip);
        }
        // Reached only through a break, so id always holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
