/*
 * Wraps the activity_input_share_account layout in an object whose final fields hold its
 * LinearLayout root and five child views. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks each view up by id and returns a binding only if all five are present;
 * otherwise it throws NullPointerException naming the first missing id.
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

import com.dormelin.weeye.R;

public final class ActivityInputShareAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShareAccount;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance is built by bind with all five views already checked non-null.
   */
  private ActivityInputShareAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShareAccount, @NonNull LinearLayout layoutRegion,
      @NonNull TextView tvRegion, @NonNull TextView tvRegionCode, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etShareAccount = etShareAccount;
    this.layoutRegion = layoutRegion;
    this.tvRegion = tvRegion;
    this.tvRegionCode = tvRegionCode;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputShareAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputShareAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching supplies parent-based layout params and returns
    // the layout root for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_share_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputShareAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_share_account;
      EditText etShareAccount = rootView.findViewById(id);
      if (etShareAccount == null) {
        break missingId;
      }

      // In this layout the region id must belong to a LinearLayout, or the assignment throws
      // ClassCastException.
      id = R.id.layout_region;
      LinearLayout layoutRegion = rootView.findViewById(id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = rootView.findViewById(id);
      if (tvRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast expects the bound view to be a LinearLayout and throws ClassCastException for any
      // other type.
      return new ActivityInputShareAccountBinding((LinearLayout) rootView, etShareAccount,
          layoutRegion, tvRegion, tvRegionCode, tvSearch);
    }
    // Only a failed lookup reaches this point. For example, with et_share_account and
    // layout_region present but tv_region absent, id is R.id.tv_region here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
