/*
 * Binds the activity_arenti_ble_pair layout: three ImageViews, a RecyclerView, a RelativeLayout
 * and a generic View under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind resolves the six children in order, and its first null lookup stops the process with a
 * NullPointerException that names the missing ID. The private constructor is reached only when
 * every view is found, so no public field is ever null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityArentiBlePairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bleImg;

    @NonNull
    public final ImageView bleImg1;

    @NonNull
    public final ImageView bleImg2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlSearch;

    /**
     * Held as a plain View, so callers must cast it to reach methods of any more specific type.
     */
    @NonNull
    public final View topTitleView;

    /**
     * Private, so callers cannot build a binding with null or mismatched views. bind is the only
     * way in.
     */
    private ActivityArentiBlePairBinding(@NonNull LinearLayout rootView, @NonNull ImageView bleImg,
            @NonNull ImageView bleImg1, @NonNull ImageView bleImg2, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlSearch, @NonNull View topTitleView) {
        this.rootView = rootView;
        this.bleImg = bleImg;
        this.bleImg1 = bleImg1;
        this.bleImg2 = bleImg2;
        this.recyclerView = recyclerView;
        this.rlSearch = rlSearch;
        this.topTitleView = topTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArentiBlePairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArentiBlePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout params without attaching. The manual addView below
        // throws NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_arenti_ble_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching. If a lookup fails, the root stays in the parent even though no
        // binding is returned.
        return bind(root);
    }

    @NonNull
    public static ActivityArentiBlePairBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared error path. Each null lookup breaks to it, and only a
        // full run returns a binding.
        missingId: {
            // id is set before each lookup. For example, if ble_img_2 is missing, the break leaves
            // id at R.id.ble_img_2, and recyclerView and the later views are never searched.
            id = R.id.ble_img;
            ImageView bleImg = rootView.findViewById(id);
            if (bleImg == null) {
                break missingId;
            }

            id = R.id.ble_img_1;
            ImageView bleImg1 = rootView.findViewById(id);
            if (bleImg1 == null) {
                break missingId;
            }

            id = R.id.ble_img_2;
            ImageView bleImg2 = rootView.findViewById(id);
            if (bleImg2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.top_title_view;
            // findViewById is generic, so no cast check happens on assignment to View.
            View topTitleView = rootView.findViewById(id);
            if (topTitleView == null) {
                break missingId;
            }

            // The root cast happens last. A root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new ActivityArentiBlePairBinding((LinearLayout) rootView, bleImg, bleImg1, bleImg2, recyclerView,
                    rlSearch, topTitleView);
        }
        // getResourceName converts the failing id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
