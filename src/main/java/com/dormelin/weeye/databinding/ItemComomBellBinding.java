/*
 * Binds the item_comom_bell layout, a LinearLayout root holding an image view and a text view, to
 * two typed fields. inflate builds the view tree and hands it to bind. bind resolves device_img,
 * then name, and builds the instance only when both exist.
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

public final class ItemComomBellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deviceImg;

    @NonNull
    public final TextView name;

    /**
     * Reached only from bind, after both lookups have returned non-null views.
     */
    private ItemComomBellBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceImg,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.deviceImg = deviceImg;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComomBellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComomBellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded. A non-null parent still gives the root parent-aware
        // layout params, while the root stays detached until addView.
        View root = inflater.inflate(R.layout.item_comom_bell, parent, false);
        // A null parent with attachToParent set throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComomBellBinding bind(@NonNull View rootView) {
        // Keeps the id of each lookup so a missing view can be named in the error.
        int id;
        // A null from either lookup leaves this block. If device_img is found but name is not, id
        // is R.id.name, and that is the id the exception names.
        missingId: {
            id = R.id.device_img;
            ImageView deviceImg = rootView.findViewById(id);
            if (deviceImg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new ItemComomBellBinding((LinearLayout) rootView, deviceImg, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
