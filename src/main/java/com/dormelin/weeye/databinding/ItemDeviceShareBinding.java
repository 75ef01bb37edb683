/*
 * Binds the item_device_share layout, a LinearLayout root, to a SimpleDraweeView and two text
 * views. inflate builds the tree and calls bind. bind resolves sdv_device_icon, tv_device_name and
 * tv_shared_account in that order. The binding is created only when all three are present;
 * otherwise bind throws, naming the first one missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemDeviceShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvDeviceIcon;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvSharedAccount;

    /**
     * Private, so every instance passes through bind's three null checks first.
     */
    private ItemDeviceShareBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView sdvDeviceIcon, @NonNull TextView tvDeviceName,
            @NonNull TextView tvSharedAccount) {
        this.rootView = rootView;
        this.sdvDeviceIcon = sdvDeviceIcon;
        this.tvDeviceName = tvDeviceName;
        this.tvSharedAccount = tvSharedAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to parent; a given parent only informs the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_device_share, parent, false);
        // parent must be non-null when attaching, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceShareBinding bind(@NonNull View rootView) {
        // Keeps the id of each lookup so a missing view can be named in the error.
        int id;
        // If sdv_device_icon is found but tv_device_name is not, the block exits with id set to
        // R.id.tv_device_name. tv_shared_account is never looked up, and the error names
        // tv_device_name.
        missingId: {
            id = R.id.sdv_device_icon;
            // A view of another class under this id throws ClassCastException at this assignment
            // rather than returning null.
            SimpleDraweeView sdvDeviceIcon = rootView.findViewById(id);
            if (sdvDeviceIcon == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_shared_account;
            TextView tvSharedAccount = rootView.findViewById(id);
            if (tvSharedAccount == null) {
                break missingId;
            }

            // The root handed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ItemDeviceShareBinding((LinearLayout) rootView, sdvDeviceIcon, tvDeviceName,
                    tvSharedAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
