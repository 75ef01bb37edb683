/*
 * Binds the fragment_light_scene layout to a holder for its SimpleDraweeView, edit layout,
 * RecyclerView and RelativeLayout root. inflate creates the view tree and passes it to bind, which
 * checks three ids in order, takes the root itself as parentLayout, and throws a
 * NullPointerException naming the first absent id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class FragmentLightSceneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView centerImg;

    @NonNull
    public final LinearLayout layoutEdit;

    /**
     * Refers to the same object as the private rootView; no separate view is looked up for it.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentLightSceneBinding(@NonNull RelativeLayout rootView,
                                      @NonNull SimpleDraweeView centerImg, @NonNull LinearLayout layoutEdit,
                                      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.centerImg = centerImg;
        this.layoutEdit = layoutEdit;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLightSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLightSceneBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters for the root here; attachToRoot stays false and
        // any attach happens in the branch below.
        View root = inflater.inflate(R.layout.fragment_light_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLightSceneBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.center_img;
            SimpleDraweeView centerImg = rootView.findViewById(id);
            if (centerImg == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            LinearLayout layoutEdit = rootView.findViewById(id);
            if (layoutEdit == null) {
                break missingId;
            }

            // Placed between layout_edit and recyclerView, so a root that is not a RelativeLayout
            // throws ClassCastException before recyclerView is checked.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentLightSceneBinding((RelativeLayout) rootView, centerImg, layoutEdit,
                    parentLayout, recyclerView);
        }
        // If only recyclerView is absent, both earlier lookups pass and id still holds
        // R.id.recyclerView when its name is resolved for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
