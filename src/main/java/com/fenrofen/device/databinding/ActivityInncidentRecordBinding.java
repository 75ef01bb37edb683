/*
 * Connects the views of the activity_inncident_record layout to typed fields so callers reach them
 * without looking up ids themselves. A caller either inflates the layout through one of the
 * inflate methods or passes an existing view to bind. Both routes end in bind, which finds every
 * required child by id, stopping at the first one absent. Only when all 24 lookups succeed does
 * the private constructor store them. The finished object exposes the layout root through getRoot
 * and each child through a public final field.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

/**
 * Each instance is immutable once built; it holds references to views owned by the inflated
 * hierarchy rather than copies.
 */
public final class ActivityInncidentRecordBinding implements ViewBinding {
    /**
     * Held as ConstraintLayout because bind casts the view it receives to that type, so the
     * layout's root element must be a ConstraintLayout or bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivModePic;

    public final ImageView ivModeVideo;

    public final ImageView ivModeVideoPic;

    public final ImageView ivPicNum;

    public final ImageView ivPicResolution;

    public final RelativeLayout layoutPicMoon;

    public final RelativeLayout layoutPicNum;

    public final RelativeLayout layoutPicResolution;

    public final RelativeLayout layoutPicTemperature;

    public final RelativeLayout layoutPicTime;

    public final LinearLayout llPicInfo;

    public final LinearLayout llPicManager;

    public final RelativeLayout rlModePic;

    public final RelativeLayout rlModeVideo;

    public final RelativeLayout rlModeVideoPic;

    public final SwitchButton switchPicMoon;

    public final SwitchButton switchPicTemperature;

    public final SwitchButton switchPicTime;

    /**
     * This field is a nested binding rather than a view; the views of the included action bar
     * layout are reached through its own fields.
     */
    public final ActivityActionbarBinding toolBar;

    public final TextView tvModePic;

    public final TextView tvModeVideo;

    public final TextView tvModeVideoPic;

    public final TextView tvPicNum;

    public final TextView tvPicResolution;

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls this only after every
     * lookup returned non-null.
     */
    private ActivityInncidentRecordBinding(ConstraintLayout rootView, ImageView ivModePic, ImageView ivModeVideo,
            ImageView ivModeVideoPic, ImageView ivPicNum, ImageView ivPicResolution, RelativeLayout layoutPicMoon,
            RelativeLayout layoutPicNum, RelativeLayout layoutPicResolution, RelativeLayout layoutPicTemperature,
            RelativeLayout layoutPicTime, LinearLayout llPicInfo, LinearLayout llPicManager, RelativeLayout rlModePic,
            RelativeLayout rlModeVideo, RelativeLayout rlModeVideoPic, SwitchButton switchPicMoon,
            SwitchButton switchPicTemperature, SwitchButton switchPicTime, ActivityActionbarBinding toolBar,
            TextView tvModePic, TextView tvModeVideo, TextView tvModeVideoPic, TextView tvPicNum,
            TextView tvPicResolution) {
        this.rootView = rootView;
        this.ivModePic = ivModePic;
        this.ivModeVideo = ivModeVideo;
        this.ivModeVideoPic = ivModeVideoPic;
        this.ivPicNum = ivPicNum;
        this.ivPicResolution = ivPicResolution;
        this.layoutPicMoon = layoutPicMoon;
        this.layoutPicNum = layoutPicNum;
        this.layoutPicResolution = layoutPicResolution;
        this.layoutPicTemperature = layoutPicTemperature;
        this.layoutPicTime = layoutPicTime;
        this.llPicInfo = llPicInfo;
        this.llPicManager = llPicManager;
        this.rlModePic = rlModePic;
        this.rlModeVideo = rlModeVideo;
        this.rlModeVideoPic = rlModeVideoPic;
        this.switchPicMoon = switchPicMoon;
        this.switchPicTemperature = switchPicTemperature;
        this.switchPicTime = switchPicTime;
        this.toolBar = toolBar;
        this.tvModePic = tvModePic;
        this.tvModeVideo = tvModeVideo;
        this.tvModeVideoPic = tvModeVideoPic;
        this.tvPicNum = tvPicNum;
        this.tvPicResolution = tvPicResolution;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInncidentRecordBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means LayoutInflater cannot resolve the root's layout_* attributes
        // against a parent, which suits a view that becomes the whole activity content.
        return inflate(inflater, null, false);
    }

    public static ActivityInncidentRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly; the parent is given only so the root's layout
        // parameters are built for it. Attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.activity_inncident_record, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each id in a fixed order. On the first lookup that
     * returns null it leaves the labelled block with that id still held in id, so the error names
     * exactly the view that failed. For example, if iv_mode_pic and iv_mode_video are found but
     * iv_mode_video_pic is not, id holds R.id.iv_mode_video_pic when the exception is built.
     */
    public static ActivityInncidentRecordBinding bind(View rootView) {
        // The id of each lookup is kept so that a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this block, so any code after it runs only on failure;
        // the success path returns from inside.
        missingId: {
            id = R.id.iv_mode_pic;
            ImageView ivModePic = ViewBindings.findChildViewById(rootView, id);
            if (ivModePic == null) {
                break missingId;
            }

            id = R.id.iv_mode_video;
            ImageView ivModeVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivModeVideo == null) {
                break missingId;
            }

            id = R.id.iv_mode_video_pic;
            ImageView ivModeVideoPic = ViewBindings.findChildViewById(rootView, id);
            if (ivModeVideoPic == null) {
                break missingId;
            }

            id = R.id.iv_pic_num;
            ImageView ivPicNum = ViewBindings.findChildViewById(rootView, id);
            if (ivPicNum == null) {
                break missingId;
            }

            id = R.id.iv_pic_resolution;
            ImageView ivPicResolution = ViewBindings.findChildViewById(rootView, id);
            if (ivPicResolution == null) {
                break missingId;
            }

            id = R.id.layout_pic_moon;
            RelativeLayout layoutPicMoon = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicMoon == null) {
                break missingId;
            }

            id = R.id.layout_pic_num;
            RelativeLayout layoutPicNum = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicNum == null) {
                break missingId;
            }

            id = R.id.layout_pic_resolution;
            RelativeLayout layoutPicResolution = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicResolution == null) {
                break missingId;
            }

            id = R.id.layout_pic_temperature;
            RelativeLayout layoutPicTemperature = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicTemperature == null) {
                break missingId;
            }

            id = R.id.layout_pic_time;
            RelativeLayout layoutPicTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicTime == null) {
                break missingId;
            }

            id = R.id.ll_pic_info;
            LinearLayout llPicInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPicInfo == null) {
                break missingId;
            }

            id = R.id.ll_pic_manager;
            LinearLayout llPicManager = ViewBindings.findChildViewById(rootView, id);
            if (llPicManager == null) {
                break missingId;
            }

            id = R.id.rl_mode_pic;
            RelativeLayout rlModePic = ViewBindings.findChildViewById(rootView, id);
            if (rlModePic == null) {
                break missingId;
            }

            id = R.id.rl_mode_video;
            RelativeLayout rlModeVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlModeVideo == null) {
                break missingId;
            }

            id = R.id.rl_mode_video_pic;
            RelativeLayout rlModeVideoPic = ViewBindings.findChildViewById(rootView, id);
            if (rlModeVideoPic == null) {
                break missingId;
            }

            id = R.id.switch_pic_moon;
            SwitchButton switchPicMoon = ViewBindings.findChildViewById(rootView, id);
            if (switchPicMoon == null) {
                break missingId;
            }

            id = R.id.switch_pic_temperature;
            SwitchButton switchPicTemperature = ViewBindings.findChildViewById(rootView, id);
            if (switchPicTemperature == null) {
                break missingId;
            }

            id = R.id.switch_pic_time;
            SwitchButton switchPicTime = ViewBindings.findChildViewById(rootView, id);
            if (switchPicTime == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Looked up as a plain View because this id belongs to an included layout whose root
            // type is not fixed here.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Binding the included layout runs that binding's own lookups inside the tool bar
            // view, separate from the checks in this method.
            ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

            id = R.id.tv_mode_pic;
            TextView tvModePic = ViewBindings.findChildViewById(rootView, id);
            if (tvModePic == null) {
                break missingId;
            }

            id = R.id.tv_mode_video;
            TextView tvModeVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvModeVideo == null) {
                break missingId;
            }

            id = R.id.tv_mode_video_pic;
            TextView tvModeVideoPic = ViewBindings.findChildViewById(rootView, id);
            if (tvModeVideoPic == null) {
                break missingId;
            }

            id = R.id.tv_pic_num;
            TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPicNum == null) {
                break missingId;
            }

            id = R.id.tv_pic_resolution;
            TextView tvPicResolution = ViewBindings.findChildViewById(rootView, id);
            if (tvPicResolution == null) {
                break missingId;
            }

            // Reached only after all 24 lookups passed, so no field of the new object is null.
            return new ActivityInncidentRecordBinding((ConstraintLayout) rootView, ivModePic, ivModeVideo,
                    ivModeVideoPic, ivPicNum, ivPicResolution, layoutPicMoon, layoutPicNum, layoutPicResolution,
                    layoutPicTemperature, layoutPicTime, llPicInfo, llPicManager, rlModePic, rlModeVideo,
                    rlModeVideoPic, switchPicMoon, switchPicTemperature, switchPicTime, binding_toolBar, tvModePic,
                    tvModeVideo, tvModeVideoPic, tvPicNum, tvPicResolution);
        }
        // Converts the numeric id kept from the failed lookup into its resource name, of the form
        // package:id/entry, so the message names the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as an unchecked exception, so a caller inflating a layout that lacks
        // any of these ids fails at bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
