/*
 * Binds the scan-code result layout, with a RelativeLayout root, to eleven typed view fields. Both
 * inflate paths inflate the layout and then call bind, and bind works on any already inflated root
 * of that layout. bind looks up the required views in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names the missing resource. When every view is
 * found it builds an immutable binding holding them all.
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
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityScanCodeResultShowBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to RelativeLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final LinearLayout llTip;

    /**
     * Declared as ImageView, so the view under sdv_sketch must be an ImageView or a subclass of
     * it.
     */
    @NonNull
    public final ImageView sdvSketch;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View toolBar;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvType;

    private ActivityScanCodeResultShowBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llStatus,
            @NonNull LinearLayout llTip, @NonNull ImageView sdvSketch, @NonNull View toolBar,
            @NonNull TextView tvFeedback, @NonNull TextView tvMsg, @NonNull TextView tvSet,
            @NonNull TextView tvSn, @NonNull TextView tvStatus, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llStatus = llStatus;
        this.llTip = llTip;
        this.sdvSketch = sdvSketch;
        this.toolBar = toolBar;
        this.tvFeedback = tvFeedback;
        this.tvMsg = tvMsg;
        this.tvSet = tvSet;
        this.tvSn = tvSn;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanCodeResultShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCodeResultShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it shape the layout parameters only.
        // Attaching happens solely through the flag below, so the root is never added twice.
        View root = inflater.inflate(R.layout.activity_scan_code_result_show, parent, false);
        // If attachToParent is true, parent has to be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanCodeResultShowBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that after a break it identifies the missing
        // view.
        int id;
        missingId: {
            id = R.id.ll_bottom;
            // The typed assignment casts the result, so a view with this id but another class
            // throws ClassCastException instead of being reported as missing.
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout llTip = rootView.findViewById(id);
            if (llTip == null) {
                break missingId;
            }

            // For example, if ll_bottom, ll_status and ll_tip are found but sdv_sketch is not, the
            // break leaves id equal to R.id.sdv_sketch and the later views are never looked up.
            id = R.id.sdv_sketch;
            ImageView sdvSketch = rootView.findViewById(id);
            if (sdvSketch == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = rootView.findViewById(id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = rootView.findViewById(id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = rootView.findViewById(id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned views.
            return new ActivityScanCodeResultShowBinding((RelativeLayout) rootView, llBottom,
                    llStatus, llTip, sdvSketch, toolBar, tvFeedback, tvMsg, tvSet, tvSn, tvStatus,
                    tvType);
        }
        // The resource name of the first missing id in lookup order goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
