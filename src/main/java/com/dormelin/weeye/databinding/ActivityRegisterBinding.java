/*
 * Holds typed references to the eighteen views of the activity_register layout, under a
 * LinearLayout root. Both inflate overloads end in bind, which performs the eighteen lookups in
 * field order, stops at the first missing view with a NullPointerException naming its ID, and
 * otherwise passes every view to the private constructor. Each field is final and non-null once
 * bind returns. Some views share a type, so the order of the constructor arguments is what ties
 * each view to its field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.view.widget.ClearEditText;
import com.fenrofen.base.view.widget.VerifyEditText;
import com.dormelin.weeye.R;

public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditText clearEtPwd;

    /**
     * Bound from the ID clear_et_pwd_, with a trailing underscore, and not from clear_et_pwd.
     * Renaming either ID in the layout needs the matching lookup in bind changed too.
     */
    @NonNull
    public final ClearEditText clearEtPwd1;

    /**
     * A plain EditText here. The reserved phone binding finds a ClearAutoCompleteEditText under
     * the same app-wide ID et_account, so the cast depends on which layout was inflated.
     */
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final ImageView ivBackArrow;

    /**
     * layout_account is a LinearLayout in this layout but a TextInputLayout in the reserved phone
     * layout; each binding casts to the type its own layout uses.
     */
    @NonNull
    public final LinearLayout layoutAccount;

    /**
     * TextInputLayout comes from the Material Components library, as do layoutNickname,
     * layoutPassword and layoutPassword1.
     */
    @NonNull
    public final TextInputLayout layoutInputAccount;

    @NonNull
    public final TextInputLayout layoutNickname;

    @NonNull
    public final TextInputLayout layoutPassword;

    /**
     * Bound from the ID layout_password_, with a trailing underscore, as clearEtPwd1 is bound from
     * clear_et_pwd_.
     */
    @NonNull
    public final TextInputLayout layoutPassword1;

    @NonNull
    public final LinearLayout layoutVerification;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvBigTitle;

    @NonNull
    public final TextView tvPwdTipContent;

    @NonNull
    public final TextView tvSendVerification;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTimeLeft;

    /**
     * A widget class from the shared widget package; a different class under verify_edit_text
     * makes the cast in bind fail.
     */
    @NonNull
    public final VerifyEditText verifyEditText;

    /**
     * Several parameters share a type, such as six TextViews and four TextInputLayouts, so
     * swapping two of them in the call from bind would still compile but would bind the wrong
     * views.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditText clearEtPwd, @NonNull ClearEditText clearEtPwd1,
            @NonNull EditText etAccount, @NonNull EditText etNickname,
            @NonNull ImageView ivBackArrow, @NonNull LinearLayout layoutAccount,
            @NonNull TextInputLayout layoutInputAccount, @NonNull TextInputLayout layoutNickname,
            @NonNull TextInputLayout layoutPassword, @NonNull TextInputLayout layoutPassword1,
            @NonNull LinearLayout layoutVerification, @NonNull TextView tvAccount,
            @NonNull TextView tvBigTitle, @NonNull TextView tvPwdTipContent,
            @NonNull TextView tvSendVerification, @NonNull TextView tvSubmit,
            @NonNull TextView tvTimeLeft, @NonNull VerifyEditText verifyEditText) {
        this.rootView = rootView;
        this.clearEtPwd = clearEtPwd;
        this.clearEtPwd1 = clearEtPwd1;
        this.etAccount = etAccount;
        this.etNickname = etNickname;
        this.ivBackArrow = ivBackArrow;
        this.layoutAccount = layoutAccount;
        this.layoutInputAccount = layoutInputAccount;
        this.layoutNickname = layoutNickname;
        this.layoutPassword = layoutPassword;
        this.layoutPassword1 = layoutPassword1;
        this.layoutVerification = layoutVerification;
        this.tvAccount = tvAccount;
        this.tvBigTitle = tvBigTitle;
        this.tvPwdTipContent = tvPwdTipContent;
        this.tvSendVerification = tvSendVerification;
        this.tvSubmit = tvSubmit;
        this.tvTimeLeft = tvTimeLeft;
        this.verifyEditText = verifyEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML give no layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching; parent only shapes the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its ID.
        int id;
        // With eighteen lookups, the labelled break keeps a single error path. If tv_submit is
        // absent, for example, the first fifteen lookups succeed, id is set to R.id.tv_submit, and
        // the break skips tv_time_left and verify_edit_text entirely.
        missingId: {
            id = R.id.clear_et_pwd;
            ClearEditText clearEtPwd = (ClearEditText) rootView.findViewById(id);
            if (clearEtPwd == null) {
                break missingId;
            }

            // The trailing underscore is part of the ID name; this lookup fills clearEtPwd1.
            id = R.id.clear_et_pwd_;
            ClearEditText clearEtPwd1 = (ClearEditText) rootView.findViewById(id);
            if (clearEtPwd1 == null) {
                break missingId;
            }

            id = R.id.et_account;
            EditText etAccount = (EditText) rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_nickname;
            EditText etNickname = (EditText) rootView.findViewById(id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.iv_back_arrow;
            ImageView ivBackArrow = (ImageView) rootView.findViewById(id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = R.id.layout_account;
            LinearLayout layoutAccount = (LinearLayout) rootView.findViewById(id);
            if (layoutAccount == null) {
                break missingId;
            }

            id = R.id.layout_input_account;
            TextInputLayout layoutInputAccount = (TextInputLayout) rootView.findViewById(id);
            if (layoutInputAccount == null) {
                break missingId;
            }

            id = R.id.layout_nickname;
            TextInputLayout layoutNickname = (TextInputLayout) rootView.findViewById(id);
            if (layoutNickname == null) {
                break missingId;
            }

            id = R.id.layout_password;
            TextInputLayout layoutPassword = (TextInputLayout) rootView.findViewById(id);
            if (layoutPassword == null) {
                break missingId;
            }

            // Again a trailing-underscore ID, which fills layoutPassword1.
            id = R.id.layout_password_;
            TextInputLayout layoutPassword1 = (TextInputLayout) rootView.findViewById(id);
            if (layoutPassword1 == null) {
                break missingId;
            }

            id = R.id.layout_verification;
            LinearLayout layoutVerification = (LinearLayout) rootView.findViewById(id);
            if (layoutVerification == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = (TextView) rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_big_title;
            TextView tvBigTitle = (TextView) rootView.findViewById(id);
            if (tvBigTitle == null) {
                break missingId;
            }

            id = R.id.tv_pwd_tip_content;
            TextView tvPwdTipContent = (TextView) rootView.findViewById(id);
            if (tvPwdTipContent == null) {
                break missingId;
            }

            id = R.id.tv_send_verification;
            TextView tvSendVerification = (TextView) rootView.findViewById(id);
            if (tvSendVerification == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_time_left;
            TextView tvTimeLeft = (TextView) rootView.findViewById(id);
            if (tvTimeLeft == null) {
                break missingId;
            }

            id = R.id.verify_edit_text;
            VerifyEditText verifyEditText = (VerifyEditText) rootView.findViewById(id);
            if (verifyEditText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The LinearLayout
            // cast throws ClassCastException if the root is another type.
            return new ActivityRegisterBinding((LinearLayout) rootView, clearEtPwd, clearEtPwd1,
                etAccount, etNickname, ivBackArrow, layoutAccount, layoutInputAccount, layoutNickname,
                layoutPassword, layoutPassword1, layoutVerification, tvAccount, tvBigTitle,
                tvPwdTipContent, tvSendVerification, tvSubmit, tvTimeLeft, verifyEditText);
        }
        // Gives the missing view's resource name, such as one ending in id/tv_submit, so the
        // message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
