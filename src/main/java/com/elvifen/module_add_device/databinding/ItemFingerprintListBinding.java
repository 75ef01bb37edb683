/*
 * Binds one row of a fingerprint list: a ConstraintLayout holding a divider View, a RelativeLayout
 * group and a text view. inflate builds R.layout.item_fingerprint_list, and bind checks the three
 * ids. A caller can therefore wrap a row either when inflating it or later from an existing row
 * view.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ItemFingerprintListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget carrying the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final TextView tvCardItemText;

    private ItemFingerprintListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull RelativeLayout rlGroup, @NonNull TextView tvCardItemText) {
        this.rootView = rootView;
        this.divider = divider;
        this.rlGroup = rlGroup;
        this.tvCardItemText = tvCardItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFingerprintListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFingerprintListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the row layout params from that container without
        // attaching it. attachToParent true then adds the row with addView, and parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_fingerprint_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFingerprintListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Searches divider, rl_group, then tv_card_item_text; if the divider is found but rl_group
        // is not, the exception names rl_group.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rl_group;
            RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlGroup == null) {
                break missingId;
            }

            id = R.id.tv_card_item_text;
            TextView tvCardItemText = ViewBindings.findChildViewById(rootView, id);
            if (tvCardItemText == null) {
                break missingId;
            }

            // The cast requires the row's root to be a ConstraintLayout.
            return new ItemFingerprintListBinding((ConstraintLayout) rootView, divider, rlGroup,
                    tvCardItemText);
        }
        // The failing id is resolved to its resource name, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
