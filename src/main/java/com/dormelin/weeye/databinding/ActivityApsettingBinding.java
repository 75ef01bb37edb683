/*
 * Binds the activity_apsetting layout, with a LinearLayout root and three TextView children.
 * inflate builds the tree and delegates to bind. bind looks up the three views in order and either
 * returns a binding holding them or throws a NullPointerException naming the first missing ID.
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

public final class ActivityApsettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textStepFirst;

    @NonNull
    public final TextView textStepLast;

    @NonNull
    public final TextView textStepSec;

    private ActivityApsettingBinding(@NonNull LinearLayout rootView, @NonNull TextView textStepFirst,
            @NonNull TextView textStepLast, @NonNull TextView textStepSec) {
        this.rootView = rootView;
        this.textStepFirst = textStepFirst;
        this.textStepLast = textStepLast;
        this.textStepSec = textStepSec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout params, while attaching is done explicitly. With
        // attachToParent true and parent null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_apsetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApsettingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to that view's ID. For example, if
        // text_step_last is absent, text_step_sec is never looked up, and the message names
        // text_step_last.
        missingId: {
            id = R.id.text_step_first;
            TextView textStepFirst = rootView.findViewById(id);
            if (textStepFirst == null) {
                break missingId;
            }

            id = R.id.text_step_last;
            TextView textStepLast = rootView.findViewById(id);
            if (textStepLast == null) {
                break missingId;
            }

            id = R.id.text_step_sec;
            TextView textStepSec = rootView.findViewById(id);
            if (textStepSec == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A non-LinearLayout root throws
            // ClassCastException here.
            return new ActivityApsettingBinding((LinearLayout) rootView, textStepFirst, textStepLast, textStepSec);
        }
        // Reached only through a break. getResourceName turns the failing id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
