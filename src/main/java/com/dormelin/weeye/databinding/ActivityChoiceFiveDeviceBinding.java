/*
 * Collects the fifteen child views of the activity_choice_five_device layout, under a
 * RelativeLayout root, into typed public fields. Both inflate overloads create the tree and
 * delegate to bind, which can also be used on a tree inflated elsewhere. bind resolves the ids in
 * declaration order and stops at the first missing one with a NullPointerException naming it.
 * Otherwise it casts the root and calls the private constructor, so a caller that gets an instance
 * back holds a non-null reference to every listed view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dormelin.weeye.R;

public final class ActivityChoiceFiveDeviceBinding implements ViewBinding {

    /**
     * Private and returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final ImageView iconQuestionMark;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMinus;

    /**
     * Typed with the library CardView imported above, not androidx.cardview, so the ll_add_minus
     * element in the layout must be that class or the lookup cast in bind fails.
     */
    @NonNull
    public final CardView llAddMinus;

    @NonNull
    public final RelativeLayout llNull;

    @NonNull
    public final RelativeLayout llView;

    @NonNull
    public final RecyclerView rvAlarm;

    /**
     * Declared as plain View, so no class check applies to top_view, and callers cast it if they
     * need a subclass API.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvCloudPrice;

    /**
     * tvCount is bound to R.id.tv_count_, with the trailing underscore, while tvCount1 is bound to
     * R.id.tv_count, so the field names do not follow the ids one to one.
     */
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCount1;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvSnNum;

    @NonNull
    public final RelativeLayout xxx;

    /**
     * Only bind calls this, after all fifteen lookups have returned non-null views.
     */
    private ActivityChoiceFiveDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnPay, @NonNull ImageView iconQuestionMark, @NonNull ImageView ivAdd,
            @NonNull ImageView ivMinus, @NonNull CardView llAddMinus, @NonNull RelativeLayout llNull,
            @NonNull RelativeLayout llView, @NonNull RecyclerView rvAlarm, @NonNull View topView,
            @NonNull TextView tvCloudPrice, @NonNull TextView tvCount, @NonNull TextView tvCount1,
            @NonNull TextView tvDeviceName, @NonNull TextView tvSnNum,
            @NonNull RelativeLayout xxx) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.iconQuestionMark = iconQuestionMark;
        this.ivAdd = ivAdd;
        this.ivMinus = ivMinus;
        this.llAddMinus = llAddMinus;
        this.llNull = llNull;
        this.llView = llView;
        this.rvAlarm = rvAlarm;
        this.topView = topView;
        this.tvCloudPrice = tvCloudPrice;
        this.tvCount = tvCount;
        this.tvCount1 = tvCount1;
        this.tvDeviceName = tvDeviceName;
        this.tvSnNum = tvSnNum;
        this.xxx = xxx;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoiceFiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceFiveDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false; parent, possibly null, only supplies
        // LayoutParams, and attachment happens by hand below.
        View root = inflater.inflate(R.layout.activity_choice_five_device, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceFiveDeviceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        // The return at the end of this block is the only normal way out, so the throw after the
        // block runs only when some lookup returned null.
        missingId: {
            id = R.id.btn_pay;
            TextView btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.icon_question_mark;
            ImageView iconQuestionMark = rootView.findViewById(id);
            if (iconQuestionMark == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = rootView.findViewById(id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ll_add_minus;
            CardView llAddMinus = rootView.findViewById(id);
            if (llAddMinus == null) {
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

            // Looks up tv_count_ first and tv_count next, so if both are absent, the error names
            // tv_count_.
            id = R.id.tv_count_;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount1 = rootView.findViewById(id);
            if (tvCount1 == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_sn_num;
            TextView tvSnNum = rootView.findViewById(id);
            if (tvSnNum == null) {
                break missingId;
            }

            id = R.id.xxx;
            RelativeLayout xxx = rootView.findViewById(id);
            if (xxx == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
            return new ActivityChoiceFiveDeviceBinding((RelativeLayout) rootView, btnPay,
                    iconQuestionMark, ivAdd, ivMinus, llAddMinus, llNull, llView, rvAlarm, topView,
                    tvCloudPrice, tvCount, tvCount1, tvDeviceName, tvSnNum, xxx);
        }
        // For example, with iv_minus absent but btn_pay, icon_question_mark and iv_add present,
        // the message ends with ":id/iv_minus".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
