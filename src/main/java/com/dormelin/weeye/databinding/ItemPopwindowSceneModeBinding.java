/*
 * Builds the item_popwindow_scene_mode layout and binds it. bind finds four TextViews under a
 * LinearLayout root and stores them in public final fields. inflate delegates to bind after
 * creating the views, so a returned binding always has all four.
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

public final class ItemPopwindowSceneModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView modeBreathe;

    @NonNull
    public final TextView modeJump;

    @NonNull
    public final TextView modeStatic;

    private ItemPopwindowSceneModeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                          @NonNull TextView modeBreathe, @NonNull TextView modeJump,
                                          @NonNull TextView modeStatic) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.modeBreathe = modeBreathe;
        this.modeJump = modeJump;
        this.modeStatic = modeStatic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopwindowSceneModeBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent and false, so the root stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopwindowSceneModeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the item root rather than the parent,
        // which bind needs. Manual attachment follows and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_popwindow_scene_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopwindowSceneModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // R.id.cancel is the same id value that other popup bindings in this package look up.
        // Scoping the search to rootView keeps this binding to this layout's view. Each id is set
        // before its lookup. For example, if mode_jump is null, the block exits with id at
        // R.id.mode_jump, and mode_static is skipped.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.mode_breathe;
            TextView modeBreathe = rootView.findViewById(id);
            if (modeBreathe == null) {
                break missingId;
            }

            id = R.id.mode_jump;
            TextView modeJump = rootView.findViewById(id);
            if (modeJump == null) {
                break missingId;
            }

            id = R.id.mode_static;
            TextView modeStatic = rootView.findViewById(id);
            if (modeStatic == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here.
            return new ItemPopwindowSceneModeBinding((LinearLayout) rootView, cancel, modeBreathe,
                    modeJump, modeStatic);
        }
        // getResourceName gives the name of the view whose lookup failed, and that name is added
        // to the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
