/*
 * Holds the views of the region-of-interest screen layout as thirteen typed, final fields, filled
 * once by bind. Both inflate overloads inflate the layout and then delegate to bind. A caller that
 * already has the inflated root can call bind on it directly. bind checks each required child by
 * id in a fixed order. It returns a complete binding only when every lookup succeeds; otherwise it
 * throws an exception naming the missing resource. The custom widget fields, roiGridView and
 * rvCloud, are looked up the same way as the stock widgets, so their classes must match what the
 * layout declares.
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

import com.fenrofen.base.view.widget.PTZRoundView;
import com.fenrofen.base.view.widget.RoiGridView;
import com.dormelin.weeye.R;

public final class ActivityRoiBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the inflated root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final ImageView imgBlack;

    @NonNull
    public final ImageView ivErase;

    @NonNull
    public final ImageView ivFill;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final RelativeLayout layoutErase;

    @NonNull
    public final RelativeLayout layoutFill;

    @NonNull
    public final RelativeLayout layoutSave;

    @NonNull
    public final LinearLayout llVideoView;

    @NonNull
    public final RelativeLayout rlCloudControl;

    /**
     * Typed as the project's RoiGridView; bind fails with ClassCastException if the view under
     * roi_grid_view has another class.
     */
    @NonNull
    public final RoiGridView roiGridView;

    /**
     * Typed as PTZRoundView; the same class-match rule applies to the view under rv_cloud.
     */
    @NonNull
    public final PTZRoundView rvCloud;

    @NonNull
    public final TextView textSleep;

    private ActivityRoiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRefresh,
            @NonNull ImageView imgBlack, @NonNull ImageView ivErase, @NonNull ImageView ivFill,
            @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutErase,
            @NonNull RelativeLayout layoutFill, @NonNull RelativeLayout layoutSave,
            @NonNull LinearLayout llVideoView, @NonNull RelativeLayout rlCloudControl,
            @NonNull RoiGridView roiGridView, @NonNull PTZRoundView rvCloud,
            @NonNull TextView textSleep) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.imgBlack = imgBlack;
        this.ivErase = ivErase;
        this.ivFill = ivFill;
        this.layoutBack = layoutBack;
        this.layoutErase = layoutErase;
        this.layoutFill = layoutFill;
        this.layoutSave = layoutSave;
        this.llVideoView = llVideoView;
        this.rlCloudControl = rlCloudControl;
        this.roiGridView = roiGridView;
        this.rvCloud = rvCloud;
        this.textSleep = textSleep;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent for layout
        // parameters. The explicit addView below does the attaching, which keeps the root from
        // being added twice.
        View root = inflater.inflate(R.layout.activity_roi, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoiBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. For example, if btn_refresh and img_black are found but
        // iv_erase is not, the break leaves id equal to R.id.iv_erase and the message names that
        // resource.
        int id;
        // Any break leaves this block and falls through to the exception below. Only a full run
        // reaches the return inside it.
        missingId: {
            id = R.id.btn_refresh;
            // The result of findViewById is cast to the local's type, so a view that has this id
            // but the wrong class throws ClassCastException rather than taking the missing-view
            // path.
            ImageView btnRefresh = rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.img_black;
            ImageView imgBlack = rootView.findViewById(id);
            if (imgBlack == null) {
                break missingId;
            }

            id = R.id.iv_erase;
            ImageView ivErase = rootView.findViewById(id);
            if (ivErase == null) {
                break missingId;
            }

            id = R.id.iv_fill;
            ImageView ivFill = rootView.findViewById(id);
            if (ivFill == null) {
                break missingId;
            }

            id = R.id.layout_back;
            RelativeLayout layoutBack = rootView.findViewById(id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layout_erase;
            RelativeLayout layoutErase = rootView.findViewById(id);
            if (layoutErase == null) {
                break missingId;
            }

            id = R.id.layout_fill;
            RelativeLayout layoutFill = rootView.findViewById(id);
            if (layoutFill == null) {
                break missingId;
            }

            id = R.id.layout_save;
            RelativeLayout layoutSave = rootView.findViewById(id);
            if (layoutSave == null) {
                break missingId;
            }

            id = R.id.ll_video_view;
            LinearLayout llVideoView = rootView.findViewById(id);
            if (llVideoView == null) {
                break missingId;
            }

            id = R.id.rl_cloud_control;
            RelativeLayout rlCloudControl = rootView.findViewById(id);
            if (rlCloudControl == null) {
                break missingId;
            }

            id = R.id.roi_grid_view;
            RoiGridView roiGridView = rootView.findViewById(id);
            if (roiGridView == null) {
                break missingId;
            }

            id = R.id.rv_cloud;
            PTZRoundView rvCloud = rootView.findViewById(id);
            if (rvCloud == null) {
                break missingId;
            }

            id = R.id.text_sleep;
            TextView textSleep = rootView.findViewById(id);
            if (textSleep == null) {
                break missingId;
            }

            // Every local here has been checked non-null, so the constructor receives thirteen
            // real views.
            return new ActivityRoiBinding((RelativeLayout) rootView, btnRefresh, imgBlack, ivErase,
                    ivFill, layoutBack, layoutErase, layoutFill, layoutSave, llVideoView,
                    rlCloudControl, roiGridView, rvCloud, textSleep);
        }
        // The name comes from the resources of the root view, so it names the resource of the
        // first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
