/*
 * Binds the item_custom_pic layout, a RelativeLayout root with a single image view. inflate builds
 * the tree and calls bind. bind confirms iv_material exists before constructing the binding, and
 * otherwise throws with that id's name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemCustomPicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMaterial;

    /**
     * Private. Only bind creates instances, once ivMaterial is known to be non-null.
     */
    private ItemCustomPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMaterial) {
        this.rootView = rootView;
        this.ivMaterial = ivMaterial;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the root is added to it below only when
        // asked.
        View root = inflater.inflate(R.layout.item_custom_pic, parent, false);
        // This path needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomPicBinding bind(@NonNull View rootView) {
        // Keeps the id of each lookup so a missing view can be named in the error.
        int id;
        // With a single lookup, a failure here can only ever report iv_material.
        missingId: {
            id = R.id.iv_material;
            ImageView ivMaterial = rootView.findViewById(id);
            if (ivMaterial == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new ItemCustomPicBinding((RelativeLayout) rootView, ivMaterial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
