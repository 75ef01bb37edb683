/*
 * Binds the activity_input_account layout to an object whose final fields hold its LinearLayout
 * root and eleven child views, among them a CheckBox, an EditText and a TextInputLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in a
 * fixed order and constructs the binding only after all eleven lookups succeed. If one fails, bind
 * stops at that view and throws NullPointerException with its resource name, so no partly filled
 * binding is ever returned. The root stays private behind getRoot, while the child fields are
 * public.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dormelin.weeye.R;

public final class ActivityInputAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxUserPolicy;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextInputLayout layoutInputAccount;

  @NonNull
  public final RelativeLayout layoutRegion;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityInputAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbxUserPolicy, @NonNull EditText etAccount, @NonNull ImageView ivBackArrow,
      @NonNull TextInputLayout layoutInputAccount, @NonNull RelativeLayout layoutRegion,
      @NonNull LinearLayout layoutUserPolicy, @NonNull TextView tvBigTitle, @NonNull TextView tvNext,
      @NonNull TextView tvRegion, @NonNull TextView tvRegionCode, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.cbxUserPolicy = cbxUserPolicy;
    this.etAccount = etAccount;
    this.ivBackArrow = ivBackArrow;
    this.layoutInputAccount = layoutInputAccount;
    this.layoutRegion = layoutRegion;
    this.layoutUserPolicy = layoutUserPolicy;
    this.tvBigTitle = tvBigTitle;
    this.tvNext = tvNext;
    this.tvRegion = tvRegion;
    this.tvRegionCode = tvRegionCode;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's declared layout params go
    // unused until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, and still returns the root itself rather than parent, as bind requires. If
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_input_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = rootView.findViewById(id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = rootView.findViewById(id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layout_input_account;
      // The assignment casts the found view to TextInputLayout. A view with this id of another
      // type throws ClassCastException rather than taking the missing-view path.
      TextInputLayout layoutInputAccount = rootView.findViewById(id);
      if (layoutInputAccount == null) {
        break missingId;
      }

      id = R.id.layout_region;
      RelativeLayout layoutRegion = rootView.findViewById(id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.layout_user_policy;
      // Here layout_user_policy must be a LinearLayout, not just any view.
      LinearLayout layoutUserPolicy = rootView.findViewById(id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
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

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = rootView.findViewById(id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; bind on a view of another type fails
      // here even when every child exists.
      return new ActivityInputAccountBinding((LinearLayout) rootView, cbxUserPolicy, etAccount,
          ivBackArrow, layoutInputAccount, layoutRegion, layoutUserPolicy, tvBigTitle, tvNext,
          tvRegion, tvRegionCode, tvUserPolicy);
    }
    // id holds the lookup that broke out. For example, if et_account is absent, the first lookup
    // succeeds and the second breaks, so the message names et_account even when later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
