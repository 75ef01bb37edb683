/*
 * Binds the two TextViews of R.layout.activity_cloud_pay_success to fields next to its
 * LinearLayout root. inflate builds the tree and calls bind, which finds btn_ok and then
 * tv_pay_success_tip. bind throws on the first one that is absent and otherwise constructs the
 * binding.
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

public final class ActivityCloudPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvPaySuccessTip;

  private ActivityCloudPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvPaySuccessTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvPaySuccessTip = tvPaySuccessTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_cloud_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both ids are absent, btn_ok is reported because it is checked first.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_tip;
      TextView tvPaySuccessTip = rootView.findViewById(id);
      if (tvPaySuccessTip == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCloudPaySuccessBinding((LinearLayout) rootView, btnOk, tvPaySuccessTip);
    }
    // Only reached through a break, with id holding the resource id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
