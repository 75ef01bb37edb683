/*
 * Binds the activity_recording_interval layout, with the same two views and the same LinearLayout
 * root type as the recording duration binding. inflate builds the tree and bind checks both views;
 * the holder is returned only when both are present, and otherwise the first missing ID is named
 * in a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityRecordingIntervalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the same app-wide ID recycler_view as in the duration layout; the search is
     * limited to this tree's rootView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvContentPirDes;

    private ActivityRecordingIntervalBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvContentPirDes) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvContentPirDes = tvContentPirDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordingIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordingIntervalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater give the root fitting layout parameters; attaching is never
        // left to the inflater.
        View root = inflater.inflate(R.layout.activity_recording_interval, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordingIntervalBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its ID.
        int id;
        // The labelled block gives one shared error path: the first null result breaks out with id
        // set to that view's ID.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_content_pir_des;
            TextView tvContentPirDes = (TextView) rootView.findViewById(id);
            if (tvContentPirDes == null) {
                break missingId;
            }

            // ClassCastException results if rootView is not a LinearLayout, for example when it is
            // handed a view from another layout.
            return new ActivityRecordingIntervalBinding((LinearLayout) rootView, recyclerView,
                tvContentPirDes);
        }
        // Resolves the ID to a name such as one ending in id/recycler_view, so a layout edit that
        // drops the view is easy to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
