/*
 * Binds the activity_device_setting_share layout: the static inflate overloads produce the view
 * tree, and bind collects nine required views into final fields alongside the LinearLayout root
 * returned by getRoot. The fields cover a guide image, an action bar view, two FrameLayout
 * containers, a RecyclerView, a SwipeRefreshLayout and three text views. bind checks them in
 * declaration order and throws a NullPointerException with the resource name of the first one it
 * cannot find, so a partly matching layout never yields an instance.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 *     desc   : 设备的分享界面
 * </pre>
 */

public final class ActivityDeviceSettingShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShareVideoGuide;

    /**
     * Declared as plain View, so the action bar's concrete type is not known here and callers cast
     * it themselves if needed.
     */
    @NonNull
    public final View layoutActionBar;

    @NonNull
    public final FrameLayout layoutShareVideo;

    @NonNull
    public final FrameLayout layoutVideoContent;

    @NonNull
    public final RecyclerView rvShare;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvErrorText;

    @NonNull
    public final TextView tvGoShare;

    @NonNull
    public final TextView tvHowShare;

    private ActivityDeviceSettingShareBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView ivShareVideoGuide,
                                              @NonNull View layoutActionBar,
                                              @NonNull FrameLayout layoutShareVideo,
                                              @NonNull FrameLayout layoutVideoContent,
                                              @NonNull RecyclerView rvShare,
                                              @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                              @NonNull TextView tvErrorText,
                                              @NonNull TextView tvGoShare,
                                              @NonNull TextView tvHowShare) {
        this.rootView = rootView;
        this.ivShareVideoGuide = ivShareVideoGuide;
        this.layoutActionBar = layoutActionBar;
        this.layoutShareVideo = layoutShareVideo;
        this.layoutVideoContent = layoutVideoContent;
        this.rvShare = rvShare;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvErrorText = tvErrorText;
        this.tvGoShare = tvGoShare;
        this.tvHowShare = tvHowShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDeviceSettingShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false, so nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSettingShareBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater's attach argument is always false; a true attachToParent is handled by
        // addView below, which needs a non-null parent or throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_device_setting_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceSettingShareBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a forward jump: each failed findViewById breaks out with id
        // still set to the id just searched, and the code after the block turns that id into the
        // error message.
        missingId: {
            id = R.id.iv_share_video_guide;
            ImageView ivShareVideoGuide = rootView.findViewById(id);
            if (ivShareVideoGuide == null) {
                break missingId;
            }

            id = R.id.layout_action_bar;
            View layoutActionBar = rootView.findViewById(id);
            if (layoutActionBar == null) {
                break missingId;
            }

            id = R.id.layout_share_video;
            FrameLayout layoutShareVideo = rootView.findViewById(id);
            if (layoutShareVideo == null) {
                break missingId;
            }

            id = R.id.layout_video_content;
            FrameLayout layoutVideoContent = rootView.findViewById(id);
            if (layoutVideoContent == null) {
                break missingId;
            }

            id = R.id.rv_share;
            // findViewById searches the root and its descendants, and its generic result is
            // assigned straight to RecyclerView, so a view with this id of another type fails with
            // ClassCastException rather than the missing-view error.
            RecyclerView rvShare = rootView.findViewById(id);
            if (rvShare == null) {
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

            id = R.id.tv_go_share;
            TextView tvGoShare = rootView.findViewById(id);
            if (tvGoShare == null) {
                break missingId;
            }

            id = R.id.tv_how_share;
            TextView tvHowShare = rootView.findViewById(id);
            if (tvHowShare == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the LinearLayout cast runs last, so a
            // wrong root type is reported only after the id checks pass.
            return new ActivityDeviceSettingShareBinding((LinearLayout) rootView, ivShareVideoGuide,
                    layoutActionBar, layoutShareVideo, layoutVideoContent, rvShare,
                    swipeRefreshLayout, tvErrorText, tvGoShare, tvHowShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
