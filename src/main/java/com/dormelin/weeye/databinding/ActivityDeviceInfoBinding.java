/*
 * Binds the activity_device_info layout: inflate creates the view tree and bind resolves twelve
 * views under the LinearLayout root into public final fields. Three RelativeLayout rows, a plain
 * View for settingTitles and eight TextViews are looked up in declaration order. The first id that
 * findViewById cannot resolve stops the lookup and is thrown as a NullPointerException carrying
 * its resource name. Callers read the fields directly, and because all of them are final, an
 * instance never changes which views it refers to.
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

/**
 * <pre>
 *     desc   : 设备详情信息界面
 * </pre>
 */

public final class ActivityDeviceInfoBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot; bind casts the passed view to
     * LinearLayout, so a layout with any other root type fails with ClassCastException after all
     * twelve lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutPir;

    @NonNull
    public final RelativeLayout layoutSignalStrength;

    @NonNull
    public final RelativeLayout layoutWifiName;

    /**
     * Typed as plain View, so callers must cast it to use any subclass methods; bind accepts
     * whatever view carries the settingTitles id.
     */
    @NonNull
    public final View settingTitles;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvSignalStrength;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvTimeZone;

    @NonNull
    public final TextView tvTitleIp;

    @NonNull
    public final TextView tvTitleMac;

    @NonNull
    public final TextView tvWifiName;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
                                      @NonNull RelativeLayout layoutPir,
                                      @NonNull RelativeLayout layoutSignalStrength,
                                      @NonNull RelativeLayout layoutWifiName,
                                      @NonNull View settingTitles, @NonNull TextView tvIp,
                                      @NonNull TextView tvMac, @NonNull TextView tvSignalStrength,
                                      @NonNull TextView tvSn, @NonNull TextView tvTimeZone,
                                      @NonNull TextView tvTitleIp, @NonNull TextView tvTitleMac,
                                      @NonNull TextView tvWifiName) {
        this.rootView = rootView;
        this.layoutPir = layoutPir;
        this.layoutSignalStrength = layoutSignalStrength;
        this.layoutWifiName = layoutWifiName;
        this.settingTitles = settingTitles;
        this.tvIp = tvIp;
        this.tvMac = tvMac;
        this.tvSignalStrength = tvSignalStrength;
        this.tvSn = tvSn;
        this.tvTimeZone = tvTimeZone;
        this.tvTitleIp = tvTitleIp;
        this.tvTitleMac = tvTitleMac;
        this.tvWifiName = tvWifiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without parent layout parameters and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is never left to the inflater; with attachToParent true the root is added here
        // with addView, and a null parent then throws NullPointerException before bind runs.
        View root = inflater.inflate(R.layout.activity_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before the lookup, so when a break leaves the block, id names
        // the view that was missing. For example, if tv_sn is absent, the lookups for the first
        // seven fields succeed and the message reports tv_sn, never tv_time_zone or a later id.
        missingId: {
            id = R.id.layout_pir;
            RelativeLayout layoutPir = rootView.findViewById(id);
            if (layoutPir == null) {
                break missingId;
            }

            id = R.id.layout_signal_strength;
            RelativeLayout layoutSignalStrength = rootView.findViewById(id);
            if (layoutSignalStrength == null) {
                break missingId;
            }

            id = R.id.layout_wifi_name;
            RelativeLayout layoutWifiName = rootView.findViewById(id);
            if (layoutWifiName == null) {
                break missingId;
            }

            id = R.id.settingTitles;
            View settingTitles = rootView.findViewById(id);
            if (settingTitles == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = rootView.findViewById(id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_mac;
            TextView tvMac = rootView.findViewById(id);
            if (tvMac == null) {
                break missingId;
            }

            id = R.id.tv_signal_strength;
            TextView tvSignalStrength = rootView.findViewById(id);
            if (tvSignalStrength == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = rootView.findViewById(id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.tv_time_zone;
            TextView tvTimeZone = rootView.findViewById(id);
            if (tvTimeZone == null) {
                break missingId;
            }

            id = R.id.tv_title_ip;
            TextView tvTitleIp = rootView.findViewById(id);
            if (tvTitleIp == null) {
                break missingId;
            }

            id = R.id.tv_title_mac;
            TextView tvTitleMac = rootView.findViewById(id);
            if (tvTitleMac == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name;
            TextView tvWifiName = rootView.findViewById(id);
            if (tvWifiName == null) {
                break missingId;
            }

            return new ActivityDeviceInfoBinding((LinearLayout) rootView, layoutPir,
                    layoutSignalStrength, layoutWifiName, settingTitles, tvIp, tvMac,
                    tvSignalStrength, tvSn, tvTimeZone, tvTitleIp, tvTitleMac, tvWifiName);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // exception message identifies the missing view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
