/*
 * Binds the scan-to-add-device layout, whose root is a LinearLayout, to twelve typed view fields.
 * Inflating goes through the layout inflater and then through bind, and bind can also be called on
 * an existing root. bind fetches the required children one by one. It stops at the first one it
 * cannot find and reports that id's resource name in a NullPointerException; when all are present
 * it passes them to the private constructor. Nothing in the class changes after construction, so a
 * binding stays tied to the views found at bind time.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityScanAddDeviceBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the passed root to LinearLayout, so another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack1;

    @NonNull
    public final ImageView ivScanAnimation;

    /**
     * Declared as TextView, and bind requires the view under ivScanLight to be one.
     */
    @NonNull
    public final TextView ivScanLight;

    /**
     * Declared as TextView as well; the view under ivScanSelectPic must be one.
     */
    @NonNull
    public final TextView ivScanSelectPic;

    @NonNull
    public final LinearLayout layoutFunction;

    @NonNull
    public final FrameLayout layoutScan;

    @NonNull
    public final FrameLayout layoutScanRect;

    /**
     * Bound from R.id.tool_bar and typed as plain View.
     */
    @NonNull
    public final View toolBar;

    /**
     * Bound from a separate id, R.id.toolbar, and typed as RelativeLayout, so both toolbar ids
     * must exist in the layout.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvCannotFindQrcode;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    private ActivityScanAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack1,
            @NonNull ImageView ivScanAnimation, @NonNull TextView ivScanLight,
            @NonNull TextView ivScanSelectPic, @NonNull LinearLayout layoutFunction,
            @NonNull FrameLayout layoutScan, @NonNull FrameLayout layoutScanRect,
            @NonNull View toolBar, @NonNull RelativeLayout toolbar,
            @NonNull TextView tvCannotFindQrcode, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack1 = ivBack1;
        this.ivScanAnimation = ivScanAnimation;
        this.ivScanLight = ivScanLight;
        this.ivScanSelectPic = ivScanSelectPic;
        this.layoutFunction = layoutFunction;
        this.layoutScan = layoutScan;
        this.layoutScanRect = layoutScanRect;
        this.toolBar = toolBar;
        this.toolbar = toolbar;
        this.tvCannotFindQrcode = tvCannotFindQrcode;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here because attachToRoot is false. The flag
        // below decides whether the root is actually added.
        View root = inflater.inflate(R.layout.activity_scan_add_device, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanAddDeviceBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a break occurs it names the view that was not found.
        int id;
        missingId: {
            // Checks run in the order of the fields. For example, if iv_back1 is found but
            // ivScanAnimation is not, the break happens with id equal to R.id.ivScanAnimation and
            // no later view is looked up.
            id = R.id.iv_back1;
            ImageView ivBack1 = rootView.findViewById(id);
            if (ivBack1 == null) {
                break missingId;
            }

            id = R.id.ivScanAnimation;
            ImageView ivScanAnimation = rootView.findViewById(id);
            if (ivScanAnimation == null) {
                break missingId;
            }

            id = R.id.ivScanLight;
            TextView ivScanLight = rootView.findViewById(id);
            if (ivScanLight == null) {
                break missingId;
            }

            id = R.id.ivScanSelectPic;
            TextView ivScanSelectPic = rootView.findViewById(id);
            if (ivScanSelectPic == null) {
                break missingId;
            }

            id = R.id.layoutFunction;
            LinearLayout layoutFunction = rootView.findViewById(id);
            if (layoutFunction == null) {
                break missingId;
            }

            id = R.id.layout_scan;
            FrameLayout layoutScan = rootView.findViewById(id);
            if (layoutScan == null) {
                break missingId;
            }

            id = R.id.layout_scan_rect;
            FrameLayout layoutScanRect = rootView.findViewById(id);
            if (layoutScanRect == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Looked up under tool_bar; the RelativeLayout under toolbar is checked separately
            // just below.
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cannot_find_qrcode;
            TextView tvCannotFindQrcode = rootView.findViewById(id);
            if (tvCannotFindQrcode == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All twelve lookups passed, so every constructor argument is non-null.
            return new ActivityScanAddDeviceBinding((LinearLayout) rootView, ivBack1, ivScanAnimation, ivScanLight, ivScanSelectPic, layoutFunction, layoutScan, layoutScanRect, toolBar, toolbar, tvCannotFindQrcode, tvTip, tvTitle);
        }
        // Only the first missing id is named, even if other required views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
