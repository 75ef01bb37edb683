/*
 * Builds the item_photo_selecter layout and binds it. bind finds an ImageView and a TextView under
 * its LinearLayout root and keeps them in final fields. inflate creates the view tree and passes
 * it straight to bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemPhotoSelecterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvSize;

    private ItemPhotoSelecterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
                                     @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoSelecterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoSelecterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the item root, not the parent, reaches bind. A non-null
        // parent is needed only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_photo_selecter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoSelecterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // R.id.iv_delete has the same id value used by ItemPhotoSelectedBinding, because resource
        // ids are app-wide. The lookup is still scoped to this rootView's subtree, so it finds
        // only this layout's view. A missing tv_size leaves id at R.id.tv_size when the block is
        // left.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a LinearLayout.
            return new ItemPhotoSelecterBinding((LinearLayout) rootView, ivDelete, tvSize);
        }
        // getResourceName maps the id kept from the failed lookup to a readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
