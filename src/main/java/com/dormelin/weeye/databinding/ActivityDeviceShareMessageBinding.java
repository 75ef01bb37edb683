/*
 * Binds the activity_device_share_message layout, whose LinearLayout root carries a FrameLayout, a
 * RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds the tree and bind resolves the
 * four views in that order, throwing a NullPointerException with the resource name of the first
 * missing one. The resulting holder is immutable, and getRoot returns the same root view that bind
 * received.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * <pre>
 *     desc   : 设备接收到的分享消息界面
 * </pre>
 */

public final class ActivityDeviceShareMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutLoadFailed;

    @NonNull
    public final RecyclerView rvAccept;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvErrorText;

    /**
     * Private; bind is the only caller, and it passes the cast root plus the four views it found.
     */
    private ActivityDeviceShareMessageBinding(@NonNull LinearLayout rootView,
                                              @NonNull FrameLayout layoutLoadFailed,
                                              @NonNull RecyclerView rvAccept,
                                              @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                              @NonNull TextView tvErrorText) {
        this.rootView = rootView;
        this.layoutLoadFailed = layoutLoadFailed;
        this.rvAccept = rvAccept;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvErrorText = tvErrorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDeviceShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout parameters and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceShareMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // A given parent lends its layout parameters to the root during inflation; attachment is
        // done separately, and attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_device_share_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceShareMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so the shared error path after the block reports the
        // view that was not found. For example, if rv_accept is missing, layout_load_failed
        // resolves first and the message names rv_accept.
        missingId: {
            id = R.id.layout_load_failed;
            FrameLayout layoutLoadFailed = rootView.findViewById(id);
            if (layoutLoadFailed == null) {
                break missingId;
            }

            id = R.id.rv_accept;
            RecyclerView rvAccept = rootView.findViewById(id);
            if (rvAccept == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_error_text;
            TextView tvErrorText = rootView.findViewById(id);
            if (tvErrorText == null) {
                break missingId;
            }

            return new ActivityDeviceShareMessageBinding((LinearLayout) rootView, layoutLoadFailed,
                    rvAccept, swipeRefreshLayout, tvErrorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
