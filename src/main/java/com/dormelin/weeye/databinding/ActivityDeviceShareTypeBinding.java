/*
 * Binds the activity_device_share_type layout: a RecyclerView, a SwipeRefreshLayout and three text
 * views are resolved under a LinearLayout root. inflate produces the view tree and delegates to
 * bind, which checks the five ids in declaration order and throws a NullPointerException with the
 * resource name of the first missing id. Each instance keeps the same six views for its lifetime,
 * since every field is final.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 *     desc   : 设备的分享类型界面,两个分享方式以及分享历史记录
 * </pre>
 */

public final class ActivityDeviceShareTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvAccountShare;

    @NonNull
    public final TextView tvErrorText;

    @NonNull
    public final TextView tvQrCodeShare;

    private ActivityDeviceShareTypeBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView rvHistory,
                                           @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                           @NonNull TextView tvAccountShare,
                                           @NonNull TextView tvErrorText,
                                           @NonNull TextView tvQrCodeShare) {
        this.rootView = rootView;
        this.rvHistory = rvHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAccountShare = tvAccountShare;
        this.tvErrorText = tvErrorText;
        this.tvQrCodeShare = tvQrCodeShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDeviceShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument inflate with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceShareTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing false here keeps the inflater from attaching; the addView below does that when
        // requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_device_share_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceShareTypeBinding bind(@NonNull View rootView) {
        int id;
        // Every miss exits the labeled block with id holding the searched id. For example, a
        // layout lacking only tv_qr_code_share passes the first four checks, and the exception
        // names tv_qr_code_share.
        missingId: {
            id = R.id.rv_history;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_account_share;
            TextView tvAccountShare = rootView.findViewById(id);
            if (tvAccountShare == null) {
                break missingId;
            }

            id = R.id.tv_error_text;
            TextView tvErrorText = rootView.findViewById(id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_share;
            TextView tvQrCodeShare = rootView.findViewById(id);
            if (tvQrCodeShare == null) {
                break missingId;
            }

            // Only reached after all five lookups are non-null; the LinearLayout cast is the last
            // check and throws ClassCastException for any other root type.
            return new ActivityDeviceShareTypeBinding((LinearLayout) rootView, rvHistory,
                    swipeRefreshLayout, tvAccountShare, tvErrorText, tvQrCodeShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
