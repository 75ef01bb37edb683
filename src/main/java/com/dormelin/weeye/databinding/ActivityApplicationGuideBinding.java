/*
 * Binds the activity_application_guide layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. Both inflate methods end in bind, which wraps the root without
 * performing any lookups.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityApplicationGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityApplicationGuideBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplicationGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplicationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so that a non-null parent supplies layout params. Attaching is done
        // explicitly, and a null parent with attachToParent true throws here.
        View root = inflater.inflate(R.layout.activity_application_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplicationGuideBinding bind(@NonNull View rootView) {
        // With no lookups to fail, this explicit check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ActivityApplicationGuideBinding((ConstraintLayout) rootView);
    }
}
