/*
 * Gives typed access to the views of the activity_apn_info layout. Every route ends in bind: the
 * inflate methods build the view tree first, and bind looks up each of the 28 child views by
 * resource ID and passes them, with the root, to the private constructor. Binding is all or
 * nothing. If any lookup returns null, no object is built and a NullPointerException naming the
 * first missing ID is thrown. Once built, every field is final, so a binding always points at the
 * same view instances.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Implements ViewBinding, whose only contract here is getRoot. The public fields are the child
 * views found under that root.
 */
public final class ActivityApnInfoBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that type. It is reachable only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All child fields are public and final. Callers read them directly, and bind guarantees that
     * none of them is null.
     */
    @NonNull
    public final ImageView ivApnAgreementRight;

    @NonNull
    public final ImageView ivApnRight;

    @NonNull
    public final ImageView ivApnTypeRight;

    @NonNull
    public final ImageView ivMccRight;

    @NonNull
    public final ImageView ivMncRight;

    @NonNull
    public final ImageView ivPasswordRight;

    @NonNull
    public final ImageView ivUsernameRight;

    @NonNull
    public final RelativeLayout layoutApn;

    @NonNull
    public final RelativeLayout layoutApnAgreement;

    @NonNull
    public final RelativeLayout layoutApnType;

    @NonNull
    public final RelativeLayout layoutMcc;

    @NonNull
    public final RelativeLayout layoutMnc;

    @NonNull
    public final RelativeLayout layoutPassword;

    @NonNull
    public final RelativeLayout layoutUsername;

    /**
     * Declared as plain View, so a caller that needs a more specific type must cast it. The same
     * applies to vTop.
     */
    @NonNull
    public final View toolBar;

    @NonNull
    public final TextView tvApn;

    @NonNull
    public final TextView tvApnAgreement;

    @NonNull
    public final TextView tvApnTitle;

    @NonNull
    public final TextView tvApnType;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvMcc;

    @NonNull
    public final TextView tvMccTitle;

    @NonNull
    public final TextView tvMnc;

    @NonNull
    public final TextView tvMncTitle;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final View vTop;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     * Arguments are stored as given, in the same order as the fields.
     */
    private ActivityApnInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivApnAgreementRight,
            @NonNull ImageView ivApnRight, @NonNull ImageView ivApnTypeRight, @NonNull ImageView ivMccRight,
            @NonNull ImageView ivMncRight, @NonNull ImageView ivPasswordRight, @NonNull ImageView ivUsernameRight,
            @NonNull RelativeLayout layoutApn, @NonNull RelativeLayout layoutApnAgreement,
            @NonNull RelativeLayout layoutApnType, @NonNull RelativeLayout layoutMcc,
            @NonNull RelativeLayout layoutMnc, @NonNull RelativeLayout layoutPassword,
            @NonNull RelativeLayout layoutUsername, @NonNull View toolBar, @NonNull TextView tvApn,
            @NonNull TextView tvApnAgreement, @NonNull TextView tvApnTitle, @NonNull TextView tvApnType,
            @NonNull TextView tvHelp, @NonNull TextView tvMcc, @NonNull TextView tvMccTitle,
            @NonNull TextView tvMnc, @NonNull TextView tvMncTitle, @NonNull TextView tvOk,
            @NonNull TextView tvPassword, @NonNull TextView tvUsername, @NonNull View vTop) {
        this.rootView = rootView;
        this.ivApnAgreementRight = ivApnAgreementRight;
        this.ivApnRight = ivApnRight;
        this.ivApnTypeRight = ivApnTypeRight;
        this.ivMccRight = ivMccRight;
        this.ivMncRight = ivMncRight;
        this.ivPasswordRight = ivPasswordRight;
        this.ivUsernameRight = ivUsernameRight;
        this.layoutApn = layoutApn;
        this.layoutApnAgreement = layoutApnAgreement;
        this.layoutApnType = layoutApnType;
        this.layoutMcc = layoutMcc;
        this.layoutMnc = layoutMnc;
        this.layoutPassword = layoutPassword;
        this.layoutUsername = layoutUsername;
        this.toolBar = toolBar;
        this.tvApn = tvApn;
        this.tvApnAgreement = tvApnAgreement;
        this.tvApnTitle = tvApnTitle;
        this.tvApnType = tvApnType;
        this.tvHelp = tvHelp;
        this.tvMcc = tvMcc;
        this.tvMccTitle = tvMccTitle;
        this.tvMnc = tvMnc;
        this.tvMncTitle = tvMncTitle;
        this.tvOk = tvOk;
        this.tvPassword = tvPassword;
        this.tvUsername = tvUsername;
        this.vTop = vTop;
    }

    /**
     * Returns exactly the view that bind received, narrowed to ConstraintLayout through the
     * covariant return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApnInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root therefore gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and attaching manually lets a non-null parent still supply layout
        // params for the root. If attachToParent is true while parent is null, the next call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_apn_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching. A failed lookup therefore throws while the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityApnInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the error path after the block knows which
        // lookup failed.
        int id;
        // Any null lookup breaks out to the error path below. Only a run that reaches the end of
        // the block returns a binding.
        missingId: {
            // The id is assigned before each lookup. For example, if iv_apn_right is absent, id
            // still holds R.id.iv_apn_right at the break, the error message names it, and the
            // remaining lookups never run.
            id = R.id.iv_apn_agreement_right;
            ImageView ivApnAgreementRight = rootView.findViewById(id);
            if (ivApnAgreementRight == null) {
                break missingId;
            }

            id = R.id.iv_apn_right;
            ImageView ivApnRight = rootView.findViewById(id);
            if (ivApnRight == null) {
                break missingId;
            }

            id = R.id.iv_apn_type_right;
            ImageView ivApnTypeRight = rootView.findViewById(id);
            if (ivApnTypeRight == null) {
                break missingId;
            }

            id = R.id.iv_mcc_right;
            ImageView ivMccRight = rootView.findViewById(id);
            if (ivMccRight == null) {
                break missingId;
            }

            id = R.id.iv_mnc_right;
            ImageView ivMncRight = rootView.findViewById(id);
            if (ivMncRight == null) {
                break missingId;
            }

            id = R.id.iv_password_right;
            ImageView ivPasswordRight = rootView.findViewById(id);
            if (ivPasswordRight == null) {
                break missingId;
            }

            id = R.id.iv_username_right;
            ImageView ivUsernameRight = rootView.findViewById(id);
            if (ivUsernameRight == null) {
                break missingId;
            }

            id = R.id.layout_apn;
            RelativeLayout layoutApn = rootView.findViewById(id);
            if (layoutApn == null) {
                break missingId;
            }

            id = R.id.layout_apn_agreement;
            RelativeLayout layoutApnAgreement = rootView.findViewById(id);
            if (layoutApnAgreement == null) {
                break missingId;
            }

            id = R.id.layout_apn_type;
            RelativeLayout layoutApnType = rootView.findViewById(id);
            if (layoutApnType == null) {
                break missingId;
            }

            id = R.id.layout_mcc;
            RelativeLayout layoutMcc = rootView.findViewById(id);
            if (layoutMcc == null) {
                break missingId;
            }

            id = R.id.layout_mnc;
            RelativeLayout layoutMnc = rootView.findViewById(id);
            if (layoutMnc == null) {
                break missingId;
            }

            id = R.id.layout_password;
            RelativeLayout layoutPassword = rootView.findViewById(id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.layout_username;
            RelativeLayout layoutUsername = rootView.findViewById(id);
            if (layoutUsername == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // findViewById is generic, so the result is assigned as a plain View with no cast
            // check.
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_apn;
            TextView tvApn = rootView.findViewById(id);
            if (tvApn == null) {
                break missingId;
            }

            id = R.id.tv_apn_agreement;
            TextView tvApnAgreement = rootView.findViewById(id);
            if (tvApnAgreement == null) {
                break missingId;
            }

            id = R.id.tv_apn_title;
            TextView tvApnTitle = rootView.findViewById(id);
            if (tvApnTitle == null) {
                break missingId;
            }

            id = R.id.tv_apn_type;
            TextView tvApnType = rootView.findViewById(id);
            if (tvApnType == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = rootView.findViewById(id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_mcc;
            TextView tvMcc = rootView.findViewById(id);
            if (tvMcc == null) {
                break missingId;
            }

            id = R.id.tv_mcc_title;
            TextView tvMccTitle = rootView.findViewById(id);
            if (tvMccTitle == null) {
                break missingId;
            }

            id = R.id.tv_mnc;
            TextView tvMnc = rootView.findViewById(id);
            if (tvMnc == null) {
                break missingId;
            }

            id = R.id.tv_mnc_title;
            TextView tvMncTitle = rootView.findViewById(id);
            if (tvMncTitle == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = rootView.findViewById(id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new ActivityApnInfoBinding((ConstraintLayout) rootView, ivApnAgreementRight, ivApnRight,
                    ivApnTypeRight, ivMccRight, ivMncRight, ivPasswordRight, ivUsernameRight, layoutApn,
                    layoutApnAgreement, layoutApnType, layoutMcc, layoutMnc, layoutPassword, layoutUsername, toolBar,
                    tvApn, tvApnAgreement, tvApnTitle, tvApnType, tvHelp, tvMcc, tvMccTitle, tvMnc, tvMncTitle, tvOk,
                    tvPassword, tvUsername, vTop);
        }
        // Reached only through a break. id holds the first ID in lookup order whose view was
        // missing, and getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, matching the non-null contract of
        // the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
