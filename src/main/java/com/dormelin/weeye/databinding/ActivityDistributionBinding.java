/*
 * Binds the activity_distribution layout, collecting a plain View, a Fresco SimpleDraweeView and
 * three TextViews under a LinearLayout root. The inflate overloads create the tree and end in
 * bind, which resolves pps_topview, sdv_sketch, tv_add_ap, tv_add_qr and tv_add_smart in that
 * order. It throws a NullPointerException with the resource name of the first one missing.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

/**
 * <pre>
 *     desc   : 配置设备界面
 * </pre>
 */

public final class ActivityDistributionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Plain View type, so any view class with this id is accepted and callers see only View
     * methods.
     */
    @NonNull
    public final View ppsTopview;

    @NonNull
    public final SimpleDraweeView sdvSketch;

    @NonNull
    public final TextView tvAddAp;

    @NonNull
    public final TextView tvAddQr;

    @NonNull
    public final TextView tvAddSmart;

    /**
     * Private, so instances exist only after bind has found all five views.
     */
    private ActivityDistributionBinding(@NonNull LinearLayout rootView,
                                        @NonNull View ppsTopview,
                                        @NonNull SimpleDraweeView sdvSketch,
                                        @NonNull TextView tvAddAp,
                                        @NonNull TextView tvAddQr,
                                        @NonNull TextView tvAddSmart) {
        this.rootView = rootView;
        this.ppsTopview = ppsTopview;
        this.sdvSketch = sdvSketch;
        this.tvAddAp = tvAddAp;
        this.tvAddQr = tvAddQr;
        this.tvAddSmart = tvAddSmart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout parameters and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater never attaches here; a requested attach is done by addView, which throws
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.activity_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDistributionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all five checks one exit. Because id is set before each
        // findViewById, a break leaves it on the missing view, for example tv_add_qr when only
        // that id is absent.
        missingId: {
            id = R.id.pps_topview;
            View ppsTopview = rootView.findViewById(id);
            if (ppsTopview == null) {
                break missingId;
            }

            id = R.id.sdv_sketch;
            SimpleDraweeView sdvSketch = rootView.findViewById(id);
            if (sdvSketch == null) {
                break missingId;
            }

            id = R.id.tv_add_ap;
            TextView tvAddAp = rootView.findViewById(id);
            if (tvAddAp == null) {
                break missingId;
            }

            id = R.id.tv_add_qr;
            TextView tvAddQr = rootView.findViewById(id);
            if (tvAddQr == null) {
                break missingId;
            }

            id = R.id.tv_add_smart;
            TextView tvAddSmart = rootView.findViewById(id);
            if (tvAddSmart == null) {
                break missingId;
            }

            // The root cast happens after the lookups, so a root that is not a LinearLayout yields
            // ClassCastException only when all five ids were found.
            return new ActivityDistributionBinding((LinearLayout) rootView, ppsTopview, sdvSketch,
                    tvAddAp, tvAddQr, tvAddSmart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
