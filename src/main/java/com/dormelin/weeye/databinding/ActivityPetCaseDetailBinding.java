/*
 * Binds R.layout.activity_pet_case_detail, a LinearLayout root with a text view and an image view.
 * inflate builds the tree and passes it to bind. bind returns a binding only when both children
 * are found and otherwise throws naming the first missing one.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityPetCaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final ImageView ivUrl;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityPetCaseDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContext, @NonNull ImageView ivUrl) {
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.ivUrl = ivUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_pet_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCaseDetailBinding bind(@NonNull View rootView) {
    int id;
    // tv_context is looked up first, so when both views are missing the error names tv_context.
    missingId: {
      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityPetCaseDetailBinding((LinearLayout) rootView, tvContext, ivUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
