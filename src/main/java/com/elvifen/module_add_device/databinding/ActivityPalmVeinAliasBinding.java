/*
 * Gives typed, non-null access to the five views of the palm vein alias layout. Both inflate
 * overloads inflate R.layout.activity_palm_vein_alias and pass the result to bind. bind looks up
 * each required view by id and only then calls the private constructor, so a binding exists only
 * when every field is filled. The lookups happen once, and the final fields keep the views after
 * that.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

/**
 * 掌静脉别名
 */
public final class ActivityPalmVeinAliasBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editAliasLayout;

    @NonNull
    public final ImageView ivAlias;

    @NonNull
    public final TextView tvAliasTip;

    @NonNull
    public final TextView tvEditTip;

    @NonNull
    public final TextView tvNext;

    /**
     * Private, so the only way in is bind, which has already rejected any missing view.
     */
    private ActivityPalmVeinAliasBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editAliasLayout, @NonNull ImageView ivAlias,
            @NonNull TextView tvAliasTip, @NonNull TextView tvEditTip, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.editAliasLayout = editAliasLayout;
        this.ivAlias = ivAlias;
        this.tvAliasTip = tvAliasTip;
        this.tvEditTip = tvEditTip;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPalmVeinAliasBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPalmVeinAliasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view by itself: the parent only supplies layout params, and
        // the view is added by hand when asked. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_palm_vein_alias, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPalmVeinAliasBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so a break leaves id on the failing view. For
        // example, if tv_alias_tip is absent, id equals R.id.tv_alias_tip and the two views
        // already found are discarded.
        missingId: {
            id = R.id.edit_alias_layout;
            EditText editAliasLayout = ViewBindings.findChildViewById(rootView, id);
            if (editAliasLayout == null) {
                break missingId;
            }

            id = R.id.iv_alias;
            ImageView ivAlias = ViewBindings.findChildViewById(rootView, id);
            if (ivAlias == null) {
                break missingId;
            }

            id = R.id.tv_alias_tip;
            TextView tvAliasTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAliasTip == null) {
                break missingId;
            }

            id = R.id.tv_edit_tip;
            TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEditTip == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // Casts the root, so a layout whose top element is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivityPalmVeinAliasBinding((ConstraintLayout) rootView, editAliasLayout,
                    ivAlias, tvAliasTip, tvEditTip, tvNext);
        }
        // Looks up the id's resource name for the message, so the error names the view rather than
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
