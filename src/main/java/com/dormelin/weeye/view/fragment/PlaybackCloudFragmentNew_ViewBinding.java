/*
 * Attaches the views of a PlaybackCloudFragmentNew layout to that fragment's fields, after the
 * superclass has bound the fields it handles. Required lookups fail at bind time if the layout
 * lacks the id. The optional lookups and the plain findViewById calls leave null. unbind sets each
 * field and the click listener back to null, then lets the superclass clear its part, and a second
 * call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class PlaybackCloudFragmentNew_ViewBinding extends PlaybackSdFragment_ViewBinding {
    /**
     * Held until unbind. null marks bindings that are already cleared.
     */
    private PlaybackCloudFragmentNew target;

    /**
     * Kept only so that unbind can detach its click listener.
     */
    private View tvOpenCloudView;

    /**
     * super runs first, so the fields declared for the superclass binding are set before these.
     */
    public PlaybackCloudFragmentNew_ViewBinding(final PlaybackCloudFragmentNew target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup checks that the view exists and has the given type, with the quoted
        // field name used in the error.
        target.cloudFeaturesLl = Utils.findRequiredViewAsType(source, R.id.ll_cloud_features, "field 'cloudFeaturesLl'", LinearLayout.class);
        target.rlCloudStatus = Utils.findRequiredViewAsType(source, R.id.rl_cloud_status, "field 'rlCloudStatus'", RelativeLayout.class);
        target.tv_cloud_des = Utils.findRequiredViewAsType(source, R.id.tv_cloud_des, "field 'tv_cloud_des'", TextView.class);
        // This single view fills a field and also forwards clicks to onCloudClick.
        View view = Utils.findRequiredView(source, R.id.tv_open_cloud, "field 'tv_open_cloud' and method 'onCloudClick'");
        target.tv_open_cloud = Utils.castView(view, R.id.tv_open_cloud, "field 'tv_open_cloud'", TextView.class);
        tvOpenCloudView = view;
        // The debouncing listener drops clicks that arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloudClick(p0);
            }
        });
        target.curAlarmMsgDateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'curAlarmMsgDateTv'", TextView.class);
        target.alarmMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_msg_recyclerview, "field 'alarmMsgRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rl_cloud_con = Utils.findRequiredViewAsType(source, R.id.rl_cloud_con, "field 'rl_cloud_con'", RelativeLayout.class);
        target.bottomV = Utils.findRequiredView(source, R.id.rl_bottom, "field 'bottomV'");
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_promotion_card, "field 'cardView'", CardView.class);
        target.rlCardView = Utils.findRequiredViewAsType(source, R.id.rl_promotion_card, "field 'rlCardView'", ConstraintLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_card_delete, "field 'ivDelete'", ImageView.class);

        // A plain lookup with no type check or error. The field stays null when the layout has no
        // such id.
        target.layout_ai_summary = source.findViewById(R.id.layout_ai_summary);
        // Optional lookups return null instead of failing when the id is absent.
        target.iv_ai_summary = Utils.findOptionalViewAsType(source, R.id.iv_ai_summary, "field 'iv_ai_summary'", ImageView.class);

        target.layoutAiSummaryDes = source.findViewById(R.id.layoutAiSummaryDes);
        target.tvAiSummary = Utils.findOptionalViewAsType(source, R.id.tvAiSummary, "field 'tvAiSummary'", TextView.class);
        target.ivAiSummaryDelete = Utils.findOptionalViewAsType(source, R.id.ivAiSummaryDelete, "field 'ivAiSummaryDelete'", ImageView.class);
        target.tvGuide = Utils.findOptionalViewAsType(source, R.id.tvGuide, "field 'tvGuide'", TextView.class);


    }

    @Override
    public void unbind() {
        PlaybackCloudFragmentNew target = this.target;
        // A second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cloudFeaturesLl = null;
        target.rlCloudStatus = null;
        target.tv_cloud_des = null;
        target.tv_open_cloud = null;
        target.curAlarmMsgDateTv = null;
        target.alarmMsgRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.rl_cloud_con = null;
        target.bottomV = null;
        target.cardView = null;
        target.rlCardView = null;
        target.ivDelete = null;
        target.layout_ai_summary = null;
        target.iv_ai_summary = null;
        target.layoutAiSummaryDes = null;
        target.tvAiSummary = null;
        target.ivAiSummaryDelete = null;
        target.tvGuide = null;

        // Removes the listener so the view no longer refers back to the fragment.
        tvOpenCloudView.setOnClickListener(null);
        tvOpenCloudView = null;

        // Runs last, after this class's fields are cleared, so the superclass clears its own
        // fields.
        super.unbind();
    }
}
