/*
 * Binds a layout with a LinearLayout root to its single required child, tvPolicy. Both inflate
 * overloads end in bind, which finds tv_policy by id and throws a NullPointerException naming that
 * id if it is absent, so a returned binding always has a non-null tvPolicy.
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

public final class ActivityUserPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPolicy;

  private ActivityUserPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching happens separately so that
    // bind never receives the parent instead.
    View root = inflater.inflate(R.layout.activity_user_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPolicyBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its id.
    int id;
    missingId: {
      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityUserPolicyBinding((LinearLayout) rootView, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
