/*
 * Binds the activity_recording_duration layout, whose LinearLayout root holds a RecyclerView and a
 * TextView. bind looks up both views and throws with the resource name of the first one missing;
 * otherwise it returns the holder. Both inflate overloads end in bind.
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

public final class ActivityRecordingDurationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * R.id.recycler_view is an app-wide ID, and the recording interval binding uses it too. The
     * right view is found only because bind searches inside this tree.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvContentPirDes;

    private ActivityRecordingDurationBinding(@NonNull LinearLayout rootView,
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
    public static ActivityRecordingDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordingDurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes the root's layout parameters, and
        // attaching happens below if asked for.
        View root = inflater.inflate(R.layout.activity_recording_duration, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordingDurationBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its ID.
        int id;
        // If recycler_view is missing, id still holds its ID at the break and tv_content_pir_des
        // is never looked up.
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

            // The cast throws ClassCastException if the root of the given tree is not a
            // LinearLayout.
            return new ActivityRecordingDurationBinding((LinearLayout) rootView, recyclerView,
                tvContentPirDes);
        }
        // Reports the missing view by resource name, such as one ending in id/tv_content_pir_des,
        // and not by its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
