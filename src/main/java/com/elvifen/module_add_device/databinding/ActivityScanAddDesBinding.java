/*
 * Typed references for the scan-to-add description screen: a sound icon and two text views under a
 * LinearLayout root. inflate builds the layout and passes it to bind, which looks up each view by
 * ID in turn and throws an exception naming the first one it cannot find. A layout change that
 * drops or renames one of these views therefore fails at bind time, not at the first later use of
 * the field.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ActivityScanAddDesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlaySound;

    @NonNull
    public final TextView tvCannotFindQrcode;

    @NonNull
    public final TextView tvScanAdd;

    private ActivityScanAddDesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlaySound,
            @NonNull TextView tvCannotFindQrcode, @NonNull TextView tvScanAdd) {
        this.rootView = rootView;
        this.ivPlaySound = ivPlaySound;
        this.tvCannotFindQrcode = tvCannotFindQrcode;
        this.tvScanAdd = tvScanAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityScanAddDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanAddDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with the parent's layout params but never attached by the inflater;
        // when attachToParent is true the parent must be non-null, since it is then added by hand.
        View root = inflater.inflate(R.layout.activity_scan_add_des, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanAddDesBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, which the code after the block turns into a resource name for the message.
        missingId: {
            id = R.id.iv_play_sound;
            ImageView ivPlaySound = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaySound == null) {
                break missingId;
            }

            id = R.id.tv_cannot_find_qrcode;
            TextView tvCannotFindQrcode = ViewBindings.findChildViewById(rootView, id);
            if (tvCannotFindQrcode == null) {
                break missingId;
            }

            id = R.id.tv_scan_add;
            TextView tvScanAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvScanAdd == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a LinearLayout.
            return new ActivityScanAddDesBinding((LinearLayout) rootView, ivPlaySound, tvCannotFindQrcode, tvScanAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
