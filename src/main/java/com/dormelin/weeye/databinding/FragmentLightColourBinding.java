/*
 * Wraps the fragment_light_colour layout, whose root is a RelativeLayout, in a holder of its
 * LightHsvView, two seek bars, two text views and a linear layout. inflate builds the tree and
 * delegates to bind; bind resolves six ids in a fixed order, reuses the root itself as
 * parentLayout, and throws a NullPointerException naming the first id not found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.LightHsvView;
import com.dormelin.weeye.R;

public final class FragmentLightColourBinding implements ViewBinding {
    /**
     * Same object as parentLayout, because bind passes the root into both constructor slots.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LightHsvView hsvView;

    @NonNull
    public final LinearLayout layoutSaturability;

    /**
     * Not looked up by id; it is the root view cast to RelativeLayout, so this field and getRoot()
     * return the same instance.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final SeekBar sbSaturability;

    @NonNull
    public final SeekBar sbValue;

    @NonNull
    public final TextView tvBrightness;

    @NonNull
    public final TextView tvSaturability;

    private FragmentLightColourBinding(@NonNull RelativeLayout rootView,
                                       @NonNull LightHsvView hsvView, @NonNull LinearLayout layoutSaturability,
                                       @NonNull RelativeLayout parentLayout, @NonNull SeekBar sbSaturability,
                                       @NonNull SeekBar sbValue, @NonNull TextView tvBrightness,
                                       @NonNull TextView tvSaturability) {
        this.rootView = rootView;
        this.hsvView = hsvView;
        this.layoutSaturability = layoutSaturability;
        this.parentLayout = parentLayout;
        this.sbSaturability = sbSaturability;
        this.sbValue = sbValue;
        this.tvBrightness = tvBrightness;
        this.tvSaturability = tvSaturability;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLightColourBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root receives no layout parameters from a container until the
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLightColourBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_light_colour, parent, false);
        // addView is called on parent here, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLightColourBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.hsv_view;
            LightHsvView hsvView = rootView.findViewById(id);
            if (hsvView == null) {
                break missingId;
            }

            id = R.id.layout_saturability;
            LinearLayout layoutSaturability = rootView.findViewById(id);
            if (layoutSaturability == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException before sb_saturability and the later ids are checked, while a
            // missing hsv_view or layout_saturability is reported first.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.sb_saturability;
            SeekBar sbSaturability = rootView.findViewById(id);
            if (sbSaturability == null) {
                break missingId;
            }

            id = R.id.sb_value;
            SeekBar sbValue = rootView.findViewById(id);
            if (sbValue == null) {
                break missingId;
            }

            id = R.id.tv_brightness;
            // tv_brightness is also the id FragmentLightWhiteBinding looks up; each binding only
            // searches its own tree, so the two never see each other's view.
            TextView tvBrightness = rootView.findViewById(id);
            if (tvBrightness == null) {
                break missingId;
            }

            id = R.id.tv_saturability;
            TextView tvSaturability = rootView.findViewById(id);
            if (tvSaturability == null) {
                break missingId;
            }

            return new FragmentLightColourBinding((RelativeLayout) rootView, hsvView,
                    layoutSaturability, parentLayout, sbSaturability, sbValue, tvBrightness,
                    tvSaturability);
        }
        // For a tree lacking sb_value, both earlier seek-bar-independent lookups pass, id is
        // R.id.sb_value here, and the exception message ends with its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
