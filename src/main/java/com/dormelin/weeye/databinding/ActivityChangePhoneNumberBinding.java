/*
 * Gives typed access to the views of the layout R.layout.activity_change_phone_number. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up each of nine
 * child views by ID, and the private constructor stores them in public final fields. A caller can
 * inflate through this class or pass an already-inflated root to bind. Both paths end in bind, so
 * any child ID absent from the tree stops construction with an exception rather than leaving a
 * field null.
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
import com.dormelin.weeye.R;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getValidateCode;

  @NonNull
  public final TextView getValidateNewCode;

  @NonNull
  public final TextInputLayout layoutNewPhone;

  @NonNull
  public final TextInputLayout layoutPwd;

  @NonNull
  public final TextView textCurrentNumber;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final EditText verificationNewCode;

  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getValidateCode, @NonNull TextView getValidateNewCode,
      @NonNull TextInputLayout layoutNewPhone, @NonNull TextInputLayout layoutPwd,
      @NonNull TextView textCurrentNumber, @NonNull View toolbar, @NonNull TextView tvFinish,
      @NonNull EditText verificationCode, @NonNull EditText verificationNewCode) {
    this.rootView = rootView;
    this.getValidateCode = getValidateCode;
    this.getValidateNewCode = getValidateNewCode;
    this.layoutNewPhone = layoutNewPhone;
    this.layoutPwd = layoutPwd;
    this.textCurrentNumber = textCurrentNumber;
    this.toolbar = toolbar;
    this.tvFinish = tvFinish;
    this.verificationCode = verificationCode;
    this.verificationNewCode = verificationNewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent, and the root is attached by hand below when asked. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so breaking out of this labeled block
    // leaves id holding the view that was not found. The checks run in field order and stop at the
    // first absence.
    missingId: {
      id = R.id.get_validate_code;
      TextView getValidateCode = rootView.findViewById(id);
      if (getValidateCode == null) {
        break missingId;
      }

      id = R.id.get_validate_new_code;
      TextView getValidateNewCode = rootView.findViewById(id);
      if (getValidateNewCode == null) {
        break missingId;
      }

      id = R.id.layout_new_phone;
      TextInputLayout layoutNewPhone = rootView.findViewById(id);
      if (layoutNewPhone == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      TextInputLayout layoutPwd = rootView.findViewById(id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.text_current_number;
      TextView textCurrentNumber = rootView.findViewById(id);
      if (textCurrentNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.verification_code;
      EditText verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_new_code;
      EditText verificationNewCode = rootView.findViewById(id);
      if (verificationNewCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which matches the @NonNull
      // fields.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, getValidateCode,
          getValidateNewCode, layoutNewPhone, layoutPwd, textCurrentNumber, toolbar, tvFinish,
          verificationCode, verificationNewCode);
    }
    // Example: if get_validate_code and get_validate_new_code are found but layout_new_phone is
    // not, id still equals R.id.layout_new_phone here, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
