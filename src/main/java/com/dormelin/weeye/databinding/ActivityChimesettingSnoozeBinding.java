/*
 * Wraps the views of the activity_chimesetting_snooze layout in one object, so callers reach the
 * save button, top layout, volume seek bar and tips text through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, casts the root to RelativeLayout and passes everything to the private
 * constructor. bind can also be called on a tree that was inflated elsewhere.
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

import com.dormelin.weeye.R;

public final class ActivityChimesettingSnoozeBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final LinearLayout layoutTopView;

    @NonNull
    public final SeekBar sbVolume;

    @NonNull
    public final TextView snoozeTips;

    /**
     * Private, so bind is the only way to get an instance, and each view has passed its null check
     * before it reaches a field.
     */
    private ActivityChimesettingSnoozeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnSave, @NonNull LinearLayout layoutTopView,
            @NonNull SeekBar sbVolume, @NonNull TextView snoozeTips) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.layoutTopView = layoutTopView;
        this.sbVolume = sbVolume;
        this.snoozeTips = snoozeTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChimesettingSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChimesettingSnoozeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so parent only supplies layout params. The
        // one-argument overload passes null, which leaves the root's own layout_ attributes
        // without parent-derived params.
        View root = inflater.inflate(R.layout.activity_chimesetting_snooze, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChimesettingSnoozeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_save;
            TextView btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.layout_top_view;
            LinearLayout layoutTopView = rootView.findViewById(id);
            if (layoutTopView == null) {
                break missingId;
            }

            id = R.id.sb_volume;
            SeekBar sbVolume = rootView.findViewById(id);
            if (sbVolume == null) {
                break missingId;
            }

            id = R.id.snooze_tips;
            TextView snoozeTips = rootView.findViewById(id);
            if (snoozeTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
            return new ActivityChimesettingSnoozeBinding((RelativeLayout) rootView, btnSave,
                    layoutTopView, sbVolume, snoozeTips);
        }
        // getResourceName returns the package:type/entry form, so a missing save button gives a
        // message ending in ":id/btn_save".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
