/*
 * Binds the scan QR help layout, with a LinearLayout root, to its two text views. Inflating ends
 * in bind, which finds both views by id and throws a NullPointerException naming the first one
 * missing; otherwise it returns a binding with both set.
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

public final class ActivityScanQrHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOtherMode;

    @NonNull
    public final TextView tvViewHelp;

    private ActivityScanQrHelpBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOtherMode, @NonNull TextView tvViewHelp) {
        this.rootView = rootView;
        this.tvOtherMode = tvOtherMode;
        this.tvViewHelp = tvViewHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanQrHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanQrHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout parameters and the flag below
        // controls attaching.
        View root = inflater.inflate(R.layout.activity_scan_qr_help, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanQrHelpBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break reports the right view.
        int id;
        missingId: {
            id = R.id.tv_other_mode;
            TextView tvOtherMode = rootView.findViewById(id);
            if (tvOtherMode == null) {
                break missingId;
            }

            // Reached only if tv_other_mode was found; if tv_view_help is then missing, the
            // message names tv_view_help.
            id = R.id.tv_view_help;
            TextView tvViewHelp = rootView.findViewById(id);
            if (tvViewHelp == null) {
                break missingId;
            }

            return new ActivityScanQrHelpBinding((LinearLayout) rootView, tvOtherMode, tvViewHelp);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
