/*
 * Builds the item_popwindow_remove_device layout and binds it. bind looks up three TextViews under
 * the LinearLayout root and stores them in final fields. inflate creates the layout and passes its
 * root to bind, so every entry point ends in the same lookup and check.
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

import com.dormelin.weeye.R;

public final class ItemPopwindowRemoveDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView removeAndClear;

    @NonNull
    public final TextView removeDevice;

    private ItemPopwindowRemoveDeviceBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView cancel, @NonNull TextView removeAndClear,
                                             @NonNull TextView removeDevice) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.removeAndClear = removeAndClear;
        this.removeDevice = removeDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopwindowRemoveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopwindowRemoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and attached separately, so bind works on the item
        // root. If attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_popwindow_remove_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopwindowRemoveDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in order, cancel, remove_and_clear, then remove_device, and stop at the
        // first null. If remove_and_clear is absent, the block is left with id equal to
        // R.id.remove_and_clear, and remove_device is not searched.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.remove_and_clear;
            TextView removeAndClear = rootView.findViewById(id);
            if (removeAndClear == null) {
                break missingId;
            }

            id = R.id.remove_device;
            TextView removeDevice = rootView.findViewById(id);
            if (removeDevice == null) {
                break missingId;
            }

            // The cast holds only while the layout's root is a LinearLayout.
            return new ItemPopwindowRemoveDeviceBinding((LinearLayout) rootView, cancel,
                    removeAndClear, removeDevice);
        }
        // Converts the id left by the failed step into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
