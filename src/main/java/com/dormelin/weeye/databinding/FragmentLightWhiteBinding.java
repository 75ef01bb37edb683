/*
 * Binds the fragment_light_white layout, with a RelativeLayout root, to a holder of twelve typed
 * views: three image views, a RelativeLayout under img_switch, two seek bars with their layouts
 * and labels, and a state label. inflate inflates the layout and delegates to bind; bind resolves
 * eleven ids in a fixed order, uses the root itself for parentLayout, and reports the first
 * missing id through a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class FragmentLightWhiteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView imgLightBg;

    @NonNull
    public final ImageView imgLightStatus;

    /**
     * Declared as RelativeLayout, so the view with id img_switch must be a RelativeLayout or a
     * subclass, or bind throws ClassCastException at its lookup.
     */
    @NonNull
    public final RelativeLayout imgSwitch;

    @NonNull
    public final LinearLayout layoutBrightness;

    @NonNull
    public final LinearLayout layoutColorTemperature;

    /**
     * Same instance as rootView, set from the root cast in bind rather than from an id lookup.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final SeekBar sbBrightness;

    @NonNull
    public final SeekBar sbColorTemperature;

    @NonNull
    public final TextView textSwitchState;

    @NonNull
    public final TextView tvBrightness;

    @NonNull
    public final TextView tvColorTemperature;

    /**
     * Three parameters share the RelativeLayout type and several others share ImageView,
     * LinearLayout, SeekBar or TextView, so a reordered argument list in bind would still compile;
     * bind's call must keep exactly this order.
     */
    private FragmentLightWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
                                      @NonNull ImageView imgLightBg, @NonNull ImageView imgLightStatus,
                                      @NonNull RelativeLayout imgSwitch, @NonNull LinearLayout layoutBrightness,
                                      @NonNull LinearLayout layoutColorTemperature,
                                      @NonNull RelativeLayout parentLayout, @NonNull SeekBar sbBrightness,
                                      @NonNull SeekBar sbColorTemperature, @NonNull TextView textSwitchState,
                                      @NonNull TextView tvBrightness, @NonNull TextView tvColorTemperature) {
        this.rootView = rootView;
        this.bg = bg;
        this.imgLightBg = imgLightBg;
        this.imgLightStatus = imgLightStatus;
        this.imgSwitch = imgSwitch;
        this.layoutBrightness = layoutBrightness;
        this.layoutColorTemperature = layoutColorTemperature;
        this.parentLayout = parentLayout;
        this.sbBrightness = sbBrightness;
        this.sbColorTemperature = sbColorTemperature;
        this.textSwitchState = textSwitchState;
        this.tvBrightness = tvBrightness;
        this.tvColorTemperature = tvColorTemperature;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLightWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLightWhiteBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent, which
        // is the view bind has to search.
        View root = inflater.inflate(R.layout.fragment_light_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLightWhiteBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // First lookup; for a tree lacking bg, id is R.id.bg at the break and nothing else is
            // searched.
            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.img_light_bg;
            ImageView imgLightBg = rootView.findViewById(id);
            if (imgLightBg == null) {
                break missingId;
            }

            id = R.id.img_light_status;
            ImageView imgLightStatus = rootView.findViewById(id);
            if (imgLightStatus == null) {
                break missingId;
            }

            id = R.id.img_switch;
            RelativeLayout imgSwitch = rootView.findViewById(id);
            if (imgSwitch == null) {
                break missingId;
            }

            id = R.id.layout_brightness;
            LinearLayout layoutBrightness = rootView.findViewById(id);
            if (layoutBrightness == null) {
                break missingId;
            }

            id = R.id.layout_color_temperature;
            LinearLayout layoutColorTemperature = rootView.findViewById(id);
            if (layoutColorTemperature == null) {
                break missingId;
            }

            // A root of another class throws ClassCastException here, after the six lookups above
            // have passed and before sb_brightness is searched.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.sb_brightness;
            SeekBar sbBrightness = rootView.findViewById(id);
            if (sbBrightness == null) {
                break missingId;
            }

            id = R.id.sb_color_temperature;
            SeekBar sbColorTemperature = rootView.findViewById(id);
            if (sbColorTemperature == null) {
                break missingId;
            }

            id = R.id.text_switch_state;
            TextView textSwitchState = rootView.findViewById(id);
            if (textSwitchState == null) {
                break missingId;
            }

            id = R.id.tv_brightness;
            TextView tvBrightness = rootView.findViewById(id);
            if (tvBrightness == null) {
                break missingId;
            }

            // Last lookup; passing it means all eleven ids resolved, so the constructor below
            // receives no null.
            id = R.id.tv_color_temperature;
            TextView tvColorTemperature = rootView.findViewById(id);
            if (tvColorTemperature == null) {
                break missingId;
            }

            return new FragmentLightWhiteBinding((RelativeLayout) rootView, bg, imgLightBg,
                    imgLightStatus, imgSwitch, layoutBrightness, layoutColorTemperature, parentLayout,
                    sbBrightness, sbColorTemperature, textSwitchState, tvBrightness,
                    tvColorTemperature);
        }
        // Resolves the id left by the failed step, e.g. R.id.sb_color_temperature when only that
        // seek bar is missing, to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
