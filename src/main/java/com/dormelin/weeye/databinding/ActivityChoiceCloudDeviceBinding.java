/*
 * Binds the activity_choice_cloud_device layout, a RelativeLayout root with fifteen required
 * children, to typed public fields. inflate creates the tree from the layout resource and always
 * delegates to bind, and bind can also be applied directly to a tree that already exists. bind
 * checks the ids in a fixed order, from btn_pay through tv_plan_title, keeping the current id in
 * one variable. The first null result turns into a NullPointerException naming that id, and full
 * success is passed to the private constructor, so a returned instance never holds a null view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.AdaptiveTextView;
import com.fenrofen.base.view.widget.MarqueeTextView;
import com.dormelin.weeye.R;

public final class ActivityChoiceCloudDeviceBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnPay;

    /**
     * Uses the androidx CardView class, so the layout's cv_plan element must be that class for the
     * lookup cast in bind to succeed.
     */
    @NonNull
    public final CardView cvPlan;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RelativeLayout llNull;

    @NonNull
    public final RelativeLayout llView;

    @NonNull
    public final RecyclerView rvAlarm;

    /**
     * Declared as plain View, so bind accepts any widget class for top_view, and callers must cast
     * it themselves to use a subclass API.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvCloudPrice;

    @NonNull
    public final TextView tvDeviceTitle;

    @NonNull
    public final TextView tvPackageType;

    /**
     * The field types of tvPlanDes and tvPlanName must match the classes used in the layout, since
     * a mismatch throws ClassCastException in bind.
     */
    @NonNull
    public final MarqueeTextView tvPlanDes;

    @NonNull
    public final AdaptiveTextView tvPlanName;

    @NonNull
    public final TextView tvPlanPrice;

    @NonNull
    public final TextView tvPlanPriceDes;

    @NonNull
    public final TextView tvPlanTitle;

    /**
     * Only bind calls this, after all fifteen lookups are non-null, so every field here refers to
     * a live view inside rootView.
     */
    private ActivityChoiceCloudDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnPay, @NonNull CardView cvPlan, @NonNull ImageView ivCheck,
            @NonNull RelativeLayout llNull, @NonNull RelativeLayout llView,
            @NonNull RecyclerView rvAlarm, @NonNull View topView, @NonNull TextView tvCloudPrice,
            @NonNull TextView tvDeviceTitle, @NonNull TextView tvPackageType,
            @NonNull MarqueeTextView tvPlanDes, @NonNull AdaptiveTextView tvPlanName,
            @NonNull TextView tvPlanPrice, @NonNull TextView tvPlanPriceDes,
            @NonNull TextView tvPlanTitle) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cvPlan = cvPlan;
        this.ivCheck = ivCheck;
        this.llNull = llNull;
        this.llView = llView;
        this.rvAlarm = rvAlarm;
        this.topView = topView;
        this.tvCloudPrice = tvCloudPrice;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvPackageType = tvPackageType;
        this.tvPlanDes = tvPlanDes;
        this.tvPlanName = tvPlanName;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanPriceDes = tvPlanPriceDes;
        this.tvPlanTitle = tvPlanTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoiceCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent-derived LayoutParams and is left
        // unattached, for callers such as setContentView that place it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so parent only contributes LayoutParams, and the
        // manual addView below decides attachment.
        View root = inflater.inflate(R.layout.activity_choice_cloud_device, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException, so
            // callers must pass a parent whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceCloudDeviceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        // Reaching the end of this block without the return means a lookup failed, and id then
        // holds the id that failed.
        missingId: {
            id = R.id.btn_pay;
            // The generic findViewById result is cast to the local's type on assignment, so a
            // widget of another class under this id throws ClassCastException, not the
            // missing-view error.
            TextView btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cv_plan;
            CardView cvPlan = rootView.findViewById(id);
            if (cvPlan == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll_null;
            RelativeLayout llNull = rootView.findViewById(id);
            if (llNull == null) {
                break missingId;
            }

            id = R.id.ll_view;
            RelativeLayout llView = rootView.findViewById(id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.rv_alarm;
            RecyclerView rvAlarm = rootView.findViewById(id);
            if (rvAlarm == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_cloud_price;
            TextView tvCloudPrice = rootView.findViewById(id);
            if (tvCloudPrice == null) {
                break missingId;
            }

            id = R.id.tv_device_title;
            TextView tvDeviceTitle = rootView.findViewById(id);
            if (tvDeviceTitle == null) {
                break missingId;
            }

            id = R.id.tv_package_type;
            TextView tvPackageType = rootView.findViewById(id);
            if (tvPackageType == null) {
                break missingId;
            }

            id = R.id.tv_plan_des;
            MarqueeTextView tvPlanDes = rootView.findViewById(id);
            if (tvPlanDes == null) {
                break missingId;
            }

            id = R.id.tv_plan_name;
            AdaptiveTextView tvPlanName = rootView.findViewById(id);
            if (tvPlanName == null) {
                break missingId;
            }

            id = R.id.tv_plan_price;
            TextView tvPlanPrice = rootView.findViewById(id);
            if (tvPlanPrice == null) {
                break missingId;
            }

            id = R.id.tv_plan_price_des;
            TextView tvPlanPriceDes = rootView.findViewById(id);
            if (tvPlanPriceDes == null) {
                break missingId;
            }

            id = R.id.tv_plan_title;
            TextView tvPlanTitle = rootView.findViewById(id);
            if (tvPlanTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a RelativeLayout, even
            // after all children were found.
            return new ActivityChoiceCloudDeviceBinding((RelativeLayout) rootView, btnPay, cvPlan,
                    ivCheck, llNull, llView, rvAlarm, topView, tvCloudPrice, tvDeviceTitle,
                    tvPackageType, tvPlanDes, tvPlanName, tvPlanPrice, tvPlanPriceDes,
                    tvPlanTitle);
        }
        // If only tv_plan_title is missing, all earlier checks pass and the message ends with
        // ":id/tv_plan_title", in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
