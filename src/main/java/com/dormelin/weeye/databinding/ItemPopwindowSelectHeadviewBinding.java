/*
 * Builds the item_popwindow_select_headview layout and binds it. bind checks for three TextViews
 * under the LinearLayout root and keeps them in final fields for callers. inflate creates the view
 * tree, attaches it to a parent if asked, and then runs bind on the item root.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemPopwindowSelectHeadviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView takePhoto;

    @NonNull
    public final TextView userPhoto;

    private ItemPopwindowSelectHeadviewBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView cancel, @NonNull TextView takePhoto,
                                               @NonNull TextView userPhoto) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.takePhoto = takePhoto;
        this.userPhoto = userPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopwindowSelectHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, leaving the caller to place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopwindowSelectHeadviewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is always inflated detached, then attached by hand if requested. Otherwise the
        // inflater would return the parent, and bind would look in the wrong tree. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_popwindow_select_headview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopwindowSelectHeadviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The three lookups run in the order cancel, take_photo, user_photo. The first null ends
        // the block with id still naming that view. For example, if only user_photo is absent, the
        // two found views are dropped, and the error names user_photo.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.take_photo;
            TextView takePhoto = rootView.findViewById(id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.user_photo;
            TextView userPhoto = rootView.findViewById(id);
            if (userPhoto == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or the cast throws a ClassCastException.
            return new ItemPopwindowSelectHeadviewBinding((LinearLayout) rootView, cancel, takePhoto,
                    userPhoto);
        }
        // Reached only by breaking out of the block. It reports the full resource name of the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
