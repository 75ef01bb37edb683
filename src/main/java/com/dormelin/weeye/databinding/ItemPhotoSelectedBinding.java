/*
 * Builds the item_photo_selected layout, whose root is a FrameLayout, and binds it. bind finds
 * three children by id: two ImageViews and a Fresco SimpleDraweeView. It stores them in final
 * fields. inflate chains layout inflation into bind, so both entry points give a fully populated
 * binding or throw.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemPhotoSelectedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final SimpleDraweeView sdvPhoto;

    private ItemPhotoSelectedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
                                     @NonNull ImageView ivVideo, @NonNull SimpleDraweeView sdvPhoto) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivVideo = ivVideo;
        this.sdvPhoto = sdvPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand afterwards, so bind receives the item
        // root. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_photo_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoSelectedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is recorded before its lookup. If sdv_photo is absent, the block exits with id
        // equal to R.id.sdv_photo, and the two views already found are discarded.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.sdv_photo;
            SimpleDraweeView sdvPhoto = rootView.findViewById(id);
            if (sdvPhoto == null) {
                break missingId;
            }

            // The root must be a FrameLayout here. The other bindings in this package cast to
            // LinearLayout.
            return new ItemPhotoSelectedBinding((FrameLayout) rootView, ivDelete, ivVideo, sdvPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
