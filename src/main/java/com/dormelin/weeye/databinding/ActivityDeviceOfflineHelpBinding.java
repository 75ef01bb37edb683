/*
 * Binds the activity_device_offline_help layout, whose LinearLayout root holds one required text
 * view, tvFeedback. inflate builds the tree and passes its root to bind, and bind fails with a
 * NullPointerException naming tv_feedback if that view is absent.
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

/**
 * <pre>
 *     desc   : 设备不在线时的帮助页面，viewbind
 * </pre>
 */

public final class ActivityDeviceOfflineHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFeedback;

    private ActivityDeviceOfflineHelpBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView tvFeedback) {
        this.rootView = rootView;
        this.tvFeedback = tvFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDeviceOfflineHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with a null parent and no attach, so the returned root has no
        // parent layout parameters until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceOfflineHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device_offline_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceOfflineHelpBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled block has one exit to the error path; adding a field
        // means adding another assign, find and check step inside it before the return.
        missingId: {
            id = R.id.tv_feedback;
            TextView tvFeedback = rootView.findViewById(id);
            if (tvFeedback == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityDeviceOfflineHelpBinding((LinearLayout) rootView, tvFeedback);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
