/*
 * Binds the activity_reserved_phone layout: ten required views under a LinearLayout root,
 * including a toolbar kept as a plain View. inflate builds the tree and bind checks each view in
 * field order, building the holder only when all are found. The first missing one ends binding
 * with a NullPointerException naming its resource. Several IDs here, such as et_account and
 * layout_account, are reused by the register layout with different view classes, so each binding's
 * casts hold only for its own layout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.view.wheelview.ClearAutoCompleteEditText;
import com.dormelin.weeye.R;

public final class ActivityReservedPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ClearAutoCompleteEditText from the shared wheelview package, while the register
     * binding reads et_account as a plain EditText.
     */
    @NonNull
    public final ClearAutoCompleteEditText etAccount;

    /**
     * A public field holding a TextView and not an accessor method; read it directly like the
     * other fields.
     */
    @NonNull
    public final TextView getValidateCode;

    /**
     * A TextInputLayout here, though layout_account is a LinearLayout in the register layout. A
     * wrong type under this ID fails the cast in bind.
     */
    @NonNull
    public final TextInputLayout layoutAccount;

    @NonNull
    public final TextInputLayout layoutPwd;

    @NonNull
    public final LinearLayout layoutRegion;

    /**
     * Kept as View with no cast, so any view class under the toolbar ID is accepted; cast it
     * before using type-specific methods.
     */
    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRegionCode;

    @NonNull
    public final EditText verificationCode;

    /**
     * Private, so bind is the only way in, and it passes every argument only after its null check.
     * Four parameters are TextViews, so keeping the argument order the same as the fields matters.
     */
    private ActivityReservedPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull ClearAutoCompleteEditText etAccount, @NonNull TextView getValidateCode,
            @NonNull TextInputLayout layoutAccount, @NonNull TextInputLayout layoutPwd,
            @NonNull LinearLayout layoutRegion, @NonNull View toolbar, @NonNull TextView tvFinish,
            @NonNull TextView tvRegion, @NonNull TextView tvRegionCode,
            @NonNull EditText verificationCode) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.getValidateCode = getValidateCode;
        this.layoutAccount = layoutAccount;
        this.layoutPwd = layoutPwd;
        this.layoutRegion = layoutRegion;
        this.toolbar = toolbar;
        this.tvFinish = tvFinish;
        this.tvRegion = tvRegion;
        this.tvRegionCode = tvRegionCode;
        this.verificationCode = verificationCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReservedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout parameters
        // from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservedPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only lets the inflater build layout parameters that fit
        // it.
        View root = inflater.inflate(R.layout.activity_reserved_phone, parent, false);
        // When attachToParent is true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservedPhoneBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its ID.
        int id;
        // Each failed check breaks out with id at that lookup's ID. If tv_region is missing, for
        // example, the first seven lookups succeed and tv_region_code and verification_code are
        // never searched.
        missingId: {
            id = R.id.et_account;
            // Throws ClassCastException instead of taking the missing-view path if et_account in
            // this tree is not a ClearAutoCompleteEditText.
            ClearAutoCompleteEditText etAccount = (ClearAutoCompleteEditText) rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.get_validate_code;
            TextView getValidateCode = (TextView) rootView.findViewById(id);
            if (getValidateCode == null) {
                break missingId;
            }

            id = R.id.layout_account;
            TextInputLayout layoutAccount = (TextInputLayout) rootView.findViewById(id);
            if (layoutAccount == null) {
                break missingId;
            }

            id = R.id.layout_pwd;
            TextInputLayout layoutPwd = (TextInputLayout) rootView.findViewById(id);
            if (layoutPwd == null) {
                break missingId;
            }

            id = R.id.layout_region;
            LinearLayout layoutRegion = (LinearLayout) rootView.findViewById(id);
            if (layoutRegion == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // No cast is needed because the field is a plain View; only a null result counts as
            // missing.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = (TextView) rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = (TextView) rootView.findViewById(id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_region_code;
            TextView tvRegionCode = (TextView) rootView.findViewById(id);
            if (tvRegionCode == null) {
                break missingId;
            }

            id = R.id.verification_code;
            EditText verificationCode = (EditText) rootView.findViewById(id);
            if (verificationCode == null) {
                break missingId;
            }

            // Reached only when all ten views are present. The root must be a LinearLayout, or the
            // cast throws.
            return new ActivityReservedPhoneBinding((LinearLayout) rootView, etAccount,
                getValidateCode, layoutAccount, layoutPwd, layoutRegion, toolbar, tvFinish, tvRegion,
                tvRegionCode, verificationCode);
        }
        // Resolves the ID to a name of the form package:id/entry, for example ending in
        // id/verification_code, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
