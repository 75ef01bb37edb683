/*
 * Binds the fragment_playback layout to a holder for ten named views under a LinearLayout root,
 * among them a RecyclerView, a ViewPager, two RelativeLayouts and three text views. inflate
 * inflates the layout and delegates to bind, which looks up nine ids in order, uses the root
 * itself for llPlaybackParent, and throws a NullPointerException naming the first id that is
 * missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

public final class FragmentPlaybackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final ImageView ivClose;

    /**
     * The root itself, not a child; bind assigns the same object here and to rootView.
     */
    @NonNull
    public final LinearLayout llPlaybackParent;

    @NonNull
    public final RelativeLayout rlAlarm;

    @NonNull
    public final RelativeLayout rlCloudStatus;

    @NonNull
    public final RecyclerView rvAlarmList;

    @NonNull
    public final TextView tvAlarmTime;

    @NonNull
    public final TextView tvCloudDes;

    @NonNull
    public final TextView tvOpenCloud;

    @NonNull
    public final ViewPager vpPlayback;

    /**
     * rootView and indicator are both LinearLayout and llPlaybackParent is a third, so swapping
     * them in bind's call would still compile; keep bind's arguments in this order.
     */
    private FragmentPlaybackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indicator,
                                    @NonNull ImageView ivClose, @NonNull LinearLayout llPlaybackParent,
                                    @NonNull RelativeLayout rlAlarm, @NonNull RelativeLayout rlCloudStatus,
                                    @NonNull RecyclerView rvAlarmList, @NonNull TextView tvAlarmTime,
                                    @NonNull TextView tvCloudDes, @NonNull TextView tvOpenCloud,
                                    @NonNull ViewPager vpPlayback) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivClose = ivClose;
        this.llPlaybackParent = llPlaybackParent;
        this.rlAlarm = rlAlarm;
        this.rlCloudStatus = rlCloudStatus;
        this.rvAlarmList = rvAlarmList;
        this.tvAlarmTime = tvAlarmTime;
        this.tvCloudDes = tvCloudDes;
        this.tvOpenCloud = tvOpenCloud;
        this.vpPlayback = vpPlayback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container contributes layout parameters and the
        // returned root is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_playback, parent, false);
        // parent is used here only when attachToParent is true, and in that case it must be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the holder from an existing tree; findViewById also matches rootView itself, so an id
     * set on the root would be found as well.
     */
    @NonNull
    public static FragmentPlaybackBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.indicator;
            LinearLayout indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Cast between the iv_close and rl_alarm lookups: a root that is not a LinearLayout
            // throws ClassCastException here, after indicator and iv_close were found but before
            // rl_alarm is checked.
            LinearLayout llPlaybackParent = (LinearLayout) rootView;

            id = R.id.rl_alarm;
            RelativeLayout rlAlarm = rootView.findViewById(id);
            if (rlAlarm == null) {
                break missingId;
            }

            id = R.id.rl_cloud_status;
            RelativeLayout rlCloudStatus = rootView.findViewById(id);
            if (rlCloudStatus == null) {
                break missingId;
            }

            id = R.id.rv_alarm_list;
            RecyclerView rvAlarmList = rootView.findViewById(id);
            if (rvAlarmList == null) {
                break missingId;
            }

            id = R.id.tv_alarm_time;
            TextView tvAlarmTime = rootView.findViewById(id);
            if (tvAlarmTime == null) {
                break missingId;
            }

            id = R.id.tv_cloud_des;
            TextView tvCloudDes = rootView.findViewById(id);
            if (tvCloudDes == null) {
                break missingId;
            }

            id = R.id.tv_open_cloud;
            TextView tvOpenCloud = rootView.findViewById(id);
            if (tvOpenCloud == null) {
                break missingId;
            }

            id = R.id.vp_playback;
            ViewPager vpPlayback = rootView.findViewById(id);
            if (vpPlayback == null) {
                break missingId;
            }

            // All nine lookups have succeeded; the same root reference goes in as both rootView
            // and llPlaybackParent.
            return new FragmentPlaybackBinding((LinearLayout) rootView, indicator, ivClose,
                    llPlaybackParent, rlAlarm, rlCloudStatus, rvAlarmList, tvAlarmTime, tvCloudDes,
                    tvOpenCloud, vpPlayback);
        }
        // For a tree missing tv_open_cloud, the checks up to tv_cloud_des pass, id holds
        // R.id.tv_open_cloud, and its name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
