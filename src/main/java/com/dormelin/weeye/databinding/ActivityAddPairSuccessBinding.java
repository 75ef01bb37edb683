/*
 * Gives typed access to the views of the activity_add_pair_success layout, which is rooted in a
 * RelativeLayout. inflate builds the tree and passes it to bind, which looks up each required
 * child by id and hands them to the private constructor. The toolbar id marks an included layout,
 * so it is wrapped in its own ActivityActionbarBinding instead of being kept as a bare view. A
 * missing id ends in a NullPointerException that names that resource.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAddPairSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFindDevice;

    @NonNull
    public final TextView line;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds a nested binding rather than a View. It is built from the view found under
     * R.id.toolbar, so its fields are reached through this object.
     */
    @NonNull
    public final ActivityActionbarBinding toolbar;

    @NonNull
    public final TextView tvFindDevice;

    @NonNull
    public final TextView tvNext;

    private ActivityAddPairSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivFindDevice, @NonNull TextView line, @NonNull RecyclerView recyclerView,
            @NonNull ActivityActionbarBinding toolbar, @NonNull TextView tvFindDevice,
            @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.ivFindDevice = ivFindDevice;
        this.line = line;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvFindDevice = tvFindDevice;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPairSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPairSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams to the root here. Calling with attachToParent true and
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_add_pair_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPairSuccessBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block with its id.
        int id;
        missingId: {
            id = R.id.iv_find_device;
            ImageView ivFindDevice = (ImageView) rootView.findViewById(id);
            if (ivFindDevice == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = (TextView) rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View with no cast, because its class is whatever root the
            // included layout has. Only its presence is checked here.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Lookups inside the toolbar are left to ActivityActionbarBinding.bind. That call runs
            // before tv_find_device and tv_next are checked.
            ActivityActionbarBinding binding_toolbar = ActivityActionbarBinding.bind(toolbar);

            id = R.id.tv_find_device;
            TextView tvFindDevice = (TextView) rootView.findViewById(id);
            if (tvFindDevice == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = (TextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            return new ActivityAddPairSuccessBinding((RelativeLayout) rootView, ivFindDevice, line,
                    recyclerView, binding_toolbar, tvFindDevice, tvNext);
        }
        // Reached only through a break. Reports the resource name of the id that failed, for
        // example the toolbar id if the include is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
