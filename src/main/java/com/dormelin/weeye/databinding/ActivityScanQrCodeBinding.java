/*
 * Binds the scan QR code layout, with a LinearLayout root, to three typed containers. Inflating
 * goes through bind, which looks up each container by id and throws a NullPointerException naming
 * the first missing resource. When all three are found, bind returns a binding whose fields never
 * change.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityScanQrCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutLowerHalf;

    @NonNull
    public final FrameLayout layoutScan;

    @NonNull
    public final FrameLayout layoutScanerRect;

    /**
     * Stores the views found by bind; it is private, so bind is the only way to build a binding.
     */
    private ActivityScanQrCodeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutLowerHalf, @NonNull FrameLayout layoutScan,
            @NonNull FrameLayout layoutScanerRect) {
        this.rootView = rootView;
        this.layoutLowerHalf = layoutLowerHalf;
        this.layoutScan = layoutScan;
        this.layoutScanerRect = layoutScanerRect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters because attachToRoot is false. Attaching is
        // done below, and only when the flag asks for it.
        View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves the id of the missing view here.
        int id;
        missingId: {
            id = R.id.layout_lower_half;
            LinearLayout layoutLowerHalf = rootView.findViewById(id);
            if (layoutLowerHalf == null) {
                break missingId;
            }

            id = R.id.layout_scan;
            FrameLayout layoutScan = rootView.findViewById(id);
            if (layoutScan == null) {
                break missingId;
            }

            // If this is the only absent view, id equals R.id.layout_scaner_rect at the break and
            // the message names it.
            id = R.id.layout_scaner_rect;
            FrameLayout layoutScanerRect = rootView.findViewById(id);
            if (layoutScanerRect == null) {
                break missingId;
            }

            return new ActivityScanQrCodeBinding((LinearLayout) rootView, layoutLowerHalf,
                    layoutScan, layoutScanerRect);
        }
        // Only the first missing id in lookup order appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
