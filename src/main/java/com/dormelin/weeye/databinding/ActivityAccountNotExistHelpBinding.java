/*
 * Wraps the account-not-exist help layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. The inflate overloads inflate it unattached, optionally add it to a
 * parent, and pass the root to bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityAccountNotExistHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAccountNotExistHelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountNotExistHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNotExistHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_not_exist_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountNotExistHelpBinding bind(@NonNull View rootView) {
    // No id lookup follows that would dereference rootView, so this explicit check is what stops a
    // null root. Casting null would succeed and leave a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the layout's root element is not a LinearLayout.
    return new ActivityAccountNotExistHelpBinding((LinearLayout) rootView);
  }
}
