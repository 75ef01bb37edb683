/*
 * Binds the activity_region layout, made up of a search field, a RecyclerView and a
 * SelectRegionView under a LinearLayout root. The inflate overloads create the tree, and bind
 * checks the three views in that order, returning the holder only if all exist. The first missing
 * view ends binding with a NullPointerException that names its ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SelectRegionView;
import com.dormelin.weeye.R;

public final class ActivityRegionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRegionSearch;

    @NonNull
    public final RecyclerView recyclerRegion;

    /**
     * A widget class from the shared widget package. The cast in bind throws ClassCastException if
     * the layout puts another class under this ID.
     */
    @NonNull
    public final SelectRegionView selectRegionView;

    private ActivityRegionBinding(@NonNull LinearLayout rootView, @NonNull EditText etRegionSearch,
            @NonNull RecyclerView recyclerRegion, @NonNull SelectRegionView selectRegionView) {
        this.rootView = rootView;
        this.etRegionSearch = etRegionSearch;
        this.recyclerRegion = recyclerRegion;
        this.selectRegionView = selectRegionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent is passed only so the root's layout attributes
        // can be resolved against it.
        View root = inflater.inflate(R.layout.activity_region, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegionBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its ID.
        int id;
        // id is set before each lookup, so whichever lookup breaks out leaves its own ID for the
        // message below.
        missingId: {
            id = R.id.et_region_search;
            EditText etRegionSearch = (EditText) rootView.findViewById(id);
            if (etRegionSearch == null) {
                break missingId;
            }

            id = R.id.recycler_region;
            RecyclerView recyclerRegion = (RecyclerView) rootView.findViewById(id);
            if (recyclerRegion == null) {
                break missingId;
            }

            id = R.id.select_region_view;
            SelectRegionView selectRegionView = (SelectRegionView) rootView.findViewById(id);
            if (selectRegionView == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityRegionBinding((LinearLayout) rootView, etRegionSearch, recyclerRegion,
                selectRegionView);
        }
        // The name has the form package:id/entry, for example ending in id/select_region_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
