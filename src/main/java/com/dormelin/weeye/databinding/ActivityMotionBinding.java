/*
 * Binds the views of the activity_motion layout to typed fields, so callers can reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. A caller
 * that has already inflated the layout can call bind directly. bind finds each required child by
 * id and builds an instance only when all of them are found, and the object holds the root plus
 * one final reference per view. A root that is not a RelativeLayout, or a layout that lacks any of
 * the listed ids, makes bind throw instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Only getRoot comes from ViewBinding; every other view is reached through the public fields
 * below.
 */
public final class ActivityMotionBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts it to RelativeLayout from the plain
     * View it receives.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set once by the private constructor from a lookup that bind
     * has already null-checked, so callers can use them without null checks; holding the binding
     * also keeps strong references to these views and so to the whole tree.
     */
    @NonNull
    public final ImageView arrowRoi;

    @NonNull
    public final ImageView arrowSoundLight;

    @NonNull
    public final LinearLayout layoutAlarmFrequency;

    @NonNull
    public final LinearLayout layoutAlarmPlan;

    @NonNull
    public final LinearLayout layoutHuman;

    @NonNull
    public final RelativeLayout layoutHumanDay;

    @NonNull
    public final RelativeLayout layoutHumanDetection;

    @NonNull
    public final RelativeLayout layoutHumanNight;

    @NonNull
    public final LinearLayout layoutMotion;

    @NonNull
    public final RelativeLayout layoutRemoveProtectAlert;

    @NonNull
    public final RelativeLayout layoutRoi;

    @NonNull
    public final LinearLayout layoutSensitivity;

    @NonNull
    public final LinearLayout layoutSoundLight;

    @NonNull
    public final LinearLayout llRemoveProtectAlert;

    /**
     * Looked up with R.id.recyclerView, a camel case id unlike the snake case ids around it, so
     * renaming that id in the layout must be matched in bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewAlarmFrequency;

    @NonNull
    public final RelativeLayout rlSoundLight;

    @NonNull
    public final SwitchButton switchHumanDay;

    @NonNull
    public final SwitchButton switchHumanDetection;

    @NonNull
    public final SwitchButton switchHumanNight;

    @NonNull
    public final SwitchButton switchMotion;

    @NonNull
    public final SwitchButton switchRemoveProtectAlert;

    /**
     * Declared as plain View, so any view class under top_view satisfies the lookup's assignment.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvContentPirDes;

    @NonNull
    public final TextView tvHumanDetection;

    @NonNull
    public final TextView tvMotionTitle;

    /**
     * Private, so bind is the only way to build an instance, and every argument reaching it has
     * passed its null check; the constructor itself only stores references.
     */
    private ActivityMotionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRoi,
            @NonNull ImageView arrowSoundLight, @NonNull LinearLayout layoutAlarmFrequency,
            @NonNull LinearLayout layoutAlarmPlan, @NonNull LinearLayout layoutHuman,
            @NonNull RelativeLayout layoutHumanDay, @NonNull RelativeLayout layoutHumanDetection,
            @NonNull RelativeLayout layoutHumanNight, @NonNull LinearLayout layoutMotion,
            @NonNull RelativeLayout layoutRemoveProtectAlert, @NonNull RelativeLayout layoutRoi,
            @NonNull LinearLayout layoutSensitivity, @NonNull LinearLayout layoutSoundLight,
            @NonNull LinearLayout llRemoveProtectAlert, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewAlarmFrequency, @NonNull RelativeLayout rlSoundLight,
            @NonNull SwitchButton switchHumanDay, @NonNull SwitchButton switchHumanDetection,
            @NonNull SwitchButton switchHumanNight, @NonNull SwitchButton switchMotion,
            @NonNull SwitchButton switchRemoveProtectAlert, @NonNull View topView,
            @NonNull TextView tvContentPirDes, @NonNull TextView tvHumanDetection,
            @NonNull TextView tvMotionTitle) {
        this.rootView = rootView;
        this.arrowRoi = arrowRoi;
        this.arrowSoundLight = arrowSoundLight;
        this.layoutAlarmFrequency = layoutAlarmFrequency;
        this.layoutAlarmPlan = layoutAlarmPlan;
        this.layoutHuman = layoutHuman;
        this.layoutHumanDay = layoutHumanDay;
        this.layoutHumanDetection = layoutHumanDetection;
        this.layoutHumanNight = layoutHumanNight;
        this.layoutMotion = layoutMotion;
        this.layoutRemoveProtectAlert = layoutRemoveProtectAlert;
        this.layoutRoi = layoutRoi;
        this.layoutSensitivity = layoutSensitivity;
        this.layoutSoundLight = layoutSoundLight;
        this.llRemoveProtectAlert = llRemoveProtectAlert;
        this.recyclerView = recyclerView;
        this.recyclerViewAlarmFrequency = recyclerViewAlarmFrequency;
        this.rlSoundLight = rlSoundLight;
        this.switchHumanDay = switchHumanDay;
        this.switchHumanDetection = switchHumanDetection;
        this.switchHumanNight = switchHumanNight;
        this.switchMotion = switchMotion;
        this.switchRemoveProtectAlert = switchRemoveProtectAlert;
        this.topView = topView;
        this.tvContentPirDes = tvContentPirDes;
        this.tvHumanDetection = tvHumanDetection;
        this.tvMotionTitle = tvMotionTitle;
    }

    /**
     * Returns the same root that bind received; after inflate with attachToParent true, it is
     * already a child of that parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is inflated without a parent to build its
        // layout params from, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; the parent is still passed so the root's layout attributes become params for
        // that parent type.
        View root = inflater.inflate(R.layout.activity_motion, parent, false);
        // The root is attached by hand after inflation; when attachToParent is true the parent
        // must be non-null, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view found by bind surfaces here as an exception, after the root may already
        // have been added to the parent.
        return bind(root);
    }

    /**
     * findViewById searches the root and all its descendants; if an id appears more than once, the
     * first match of that depth-first search is the one bound.
     */
    @NonNull
    public static ActivityMotionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing the message names only
            // the first in this sequence; for example, if both arrow_sound_light and
            // tv_motion_title are absent, only arrow_sound_light is reported.
            id = R.id.arrow_roi;
            // findViewById is generic, so a view found under this id but of another class fails
            // with ClassCastException on assignment instead of reaching the null check.
            ImageView arrowRoi = rootView.findViewById(id);
            if (arrowRoi == null) {
                break missingId;
            }

            id = R.id.arrow_sound_light;
            ImageView arrowSoundLight = rootView.findViewById(id);
            if (arrowSoundLight == null) {
                break missingId;
            }

            id = R.id.layout_alarm_frequency;
            LinearLayout layoutAlarmFrequency = rootView.findViewById(id);
            if (layoutAlarmFrequency == null) {
                break missingId;
            }

            id = R.id.layout_alarm_plan;
            LinearLayout layoutAlarmPlan = rootView.findViewById(id);
            if (layoutAlarmPlan == null) {
                break missingId;
            }

            id = R.id.layout_human;
            LinearLayout layoutHuman = rootView.findViewById(id);
            if (layoutHuman == null) {
                break missingId;
            }

            id = R.id.layout_human_day;
            RelativeLayout layoutHumanDay = rootView.findViewById(id);
            if (layoutHumanDay == null) {
                break missingId;
            }

            id = R.id.layout_human_detection;
            RelativeLayout layoutHumanDetection = rootView.findViewById(id);
            if (layoutHumanDetection == null) {
                break missingId;
            }

            id = R.id.layout_human_night;
            RelativeLayout layoutHumanNight = rootView.findViewById(id);
            if (layoutHumanNight == null) {
                break missingId;
            }

            id = R.id.layout_motion;
            LinearLayout layoutMotion = rootView.findViewById(id);
            if (layoutMotion == null) {
                break missingId;
            }

            id = R.id.layout_remove_protect_alert;
            RelativeLayout layoutRemoveProtectAlert = rootView.findViewById(id);
            if (layoutRemoveProtectAlert == null) {
                break missingId;
            }

            id = R.id.layout_roi;
            RelativeLayout layoutRoi = rootView.findViewById(id);
            if (layoutRoi == null) {
                break missingId;
            }

            id = R.id.layout_sensitivity;
            LinearLayout layoutSensitivity = rootView.findViewById(id);
            if (layoutSensitivity == null) {
                break missingId;
            }

            id = R.id.layout_sound_light;
            LinearLayout layoutSoundLight = rootView.findViewById(id);
            if (layoutSoundLight == null) {
                break missingId;
            }

            id = R.id.ll_remove_protect_alert;
            LinearLayout llRemoveProtectAlert = rootView.findViewById(id);
            if (llRemoveProtectAlert == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_alarm_frequency;
            RecyclerView recyclerViewAlarmFrequency = rootView.findViewById(id);
            if (recyclerViewAlarmFrequency == null) {
                break missingId;
            }

            id = R.id.rl_sound_light;
            RelativeLayout rlSoundLight = rootView.findViewById(id);
            if (rlSoundLight == null) {
                break missingId;
            }

            id = R.id.switch_human_day;
            SwitchButton switchHumanDay = rootView.findViewById(id);
            if (switchHumanDay == null) {
                break missingId;
            }

            id = R.id.switch_human_detection;
            SwitchButton switchHumanDetection = rootView.findViewById(id);
            if (switchHumanDetection == null) {
                break missingId;
            }

            id = R.id.switch_human_night;
            SwitchButton switchHumanNight = rootView.findViewById(id);
            if (switchHumanNight == null) {
                break missingId;
            }

            id = R.id.switch_motion;
            SwitchButton switchMotion = rootView.findViewById(id);
            if (switchMotion == null) {
                break missingId;
            }

            id = R.id.switch_remove_protect_alert;
            SwitchButton switchRemoveProtectAlert = rootView.findViewById(id);
            if (switchRemoveProtectAlert == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_content_pir_des;
            TextView tvContentPirDes = rootView.findViewById(id);
            if (tvContentPirDes == null) {
                break missingId;
            }

            id = R.id.tv_human_detection;
            TextView tvHumanDetection = rootView.findViewById(id);
            if (tvHumanDetection == null) {
                break missingId;
            }

            id = R.id.tv_motion_title;
            TextView tvMotionTitle = rootView.findViewById(id);
            if (tvMotionTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root passed in is not a RelativeLayout, which none of the lookups above checks.
            return new ActivityMotionBinding((RelativeLayout) rootView, arrowRoi, arrowSoundLight,
                    layoutAlarmFrequency, layoutAlarmPlan, layoutHuman, layoutHumanDay,
                    layoutHumanDetection, layoutHumanNight, layoutMotion, layoutRemoveProtectAlert,
                    layoutRoi, layoutSensitivity, layoutSoundLight, llRemoveProtectAlert,
                    recyclerView, recyclerViewAlarmFrequency, rlSoundLight, switchHumanDay,
                    switchHumanDetection, switchHumanNight, switchMotion, switchRemoveProtectAlert,
                    topView, tvContentPirDes, tvHumanDetection, tvMotionTitle);
        }
        // id still holds the value set just before the failing lookup, and getResourceName turns
        // it into a package:type/name string; for example, if layout_roi is absent the name ends
        // in id/layout_roi.
        String missingId = rootView.getResources().getResourceName(id);
        // A thrown NullPointerException, not a null return, signals a missing required view, so
        // callers of bind and inflate never receive a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
