/*
 * Builds the item_order layout and binds it. inflate creates the views and hands the root to bind.
 * bind resolves thirteen TextView and RelativeLayout children by id and passes them to the private
 * constructor. The constructor stores them as final public fields next to the LinearLayout root. A
 * binding is either complete or never built: bind throws on the first absent view instead of
 * returning a partly filled object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemOrderBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. The other fields are all children found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cloudMountTv;

    @NonNull
    public final TextView cloudPriceTv;

    @NonNull
    public final RelativeLayout createTimeRl;

    @NonNull
    public final TextView orderCreateTv;

    @NonNull
    public final TextView orderEndTv;

    @NonNull
    public final RelativeLayout payRl;

    @NonNull
    public final TextView payTv;

    @NonNull
    public final RelativeLayout rlExpirationTime;

    @NonNull
    public final RelativeLayout rlPackageType;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvPackageType;

    @NonNull
    public final TextView tvServiceCheckout;

    @NonNull
    public final TextView validityTv;

    /**
     * Parameters arrive in the same order that bind passes them. Every one has already been
     * checked non-null before this runs.
     */
    private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cloudMountTv,
                             @NonNull TextView cloudPriceTv, @NonNull RelativeLayout createTimeRl,
                             @NonNull TextView orderCreateTv, @NonNull TextView orderEndTv,
                             @NonNull RelativeLayout payRl, @NonNull TextView payTv,
                             @NonNull RelativeLayout rlExpirationTime,
                             @NonNull RelativeLayout rlPackageType, @NonNull TextView tvOrderNumber,
                             @NonNull TextView tvPackageType, @NonNull TextView tvServiceCheckout,
                             @NonNull TextView validityTv) {
        this.rootView = rootView;
        this.cloudMountTv = cloudMountTv;
        this.cloudPriceTv = cloudPriceTv;
        this.createTimeRl = createTimeRl;
        this.orderCreateTv = orderCreateTv;
        this.orderEndTv = orderEndTv;
        this.payRl = payRl;
        this.payTv = payTv;
        this.rlExpirationTime = rlExpirationTime;
        this.rlPackageType = rlPackageType;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPackageType = tvPackageType;
        this.tvServiceCheckout = tvServiceCheckout;
        this.validityTv = validityTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets default layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the item root
        // rather than the parent. That root is what bind and the cast below expect. Attaching is
        // done by hand, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order and stop at the first view not found. Only that view is
        // reported, even if several are missing. For example, if both pay_tv and validity_tv are
        // absent, id holds R.id.pay_tv at the break, and the later lookups, including validity_tv,
        // never run.
        missingId: {
            id = R.id.cloud_mount_tv;
            TextView cloudMountTv = rootView.findViewById(id);
            if (cloudMountTv == null) {
                break missingId;
            }

            id = R.id.cloud_price_tv;
            TextView cloudPriceTv = rootView.findViewById(id);
            if (cloudPriceTv == null) {
                break missingId;
            }

            id = R.id.create_time_rl;
            RelativeLayout createTimeRl = rootView.findViewById(id);
            if (createTimeRl == null) {
                break missingId;
            }

            id = R.id.order_create_tv;
            TextView orderCreateTv = rootView.findViewById(id);
            if (orderCreateTv == null) {
                break missingId;
            }

            id = R.id.order_end_tv;
            TextView orderEndTv = rootView.findViewById(id);
            if (orderEndTv == null) {
                break missingId;
            }

            id = R.id.pay_rl;
            RelativeLayout payRl = rootView.findViewById(id);
            if (payRl == null) {
                break missingId;
            }

            id = R.id.pay_tv;
            TextView payTv = rootView.findViewById(id);
            if (payTv == null) {
                break missingId;
            }

            id = R.id.rl_expiration_time;
            RelativeLayout rlExpirationTime = rootView.findViewById(id);
            if (rlExpirationTime == null) {
                break missingId;
            }

            id = R.id.rl_package_type;
            RelativeLayout rlPackageType = rootView.findViewById(id);
            if (rlPackageType == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_package_type;
            TextView tvPackageType = rootView.findViewById(id);
            if (tvPackageType == null) {
                break missingId;
            }

            id = R.id.tv_service_checkout;
            TextView tvServiceCheckout = rootView.findViewById(id);
            if (tvServiceCheckout == null) {
                break missingId;
            }

            id = R.id.validity_tv;
            TextView validityTv = rootView.findViewById(id);
            if (validityTv == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout assumes the layout's root has that type. A
            // different root throws a ClassCastException instead of the message below.
            return new ItemOrderBinding((LinearLayout) rootView, cloudMountTv, cloudPriceTv,
                    createTimeRl, orderCreateTv, orderEndTv, payRl, payTv, rlExpirationTime,
                    rlPackageType, tvOrderNumber, tvPackageType, tvServiceCheckout, validityTv);
        }
        // Only reachable by breaking out of the block. The id left in id is turned into its
        // resource name so the error says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
