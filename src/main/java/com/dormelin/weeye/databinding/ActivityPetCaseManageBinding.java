/*
 * Binds R.layout.activity_pet_case_manage, exposing an empty-state text, a RecyclerView of cases
 * and an add-case text under a LinearLayout root. inflate builds the tree and calls bind. bind
 * checks the three children in order and throws a NullPointerException naming the first absent
 * one, so a returned binding is complete.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;

public final class ActivityPetCaseManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final TextView tvAddCase;

  /**
   * Private; bind passes views it has already checked for null.
   */
  private ActivityPetCaseManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty, @NonNull RecyclerView rvCase, @NonNull TextView tvAddCase) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.rvCase = rvCase;
    this.tvAddCase = tvAddCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCaseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCaseManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_case_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCaseManageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, with rv_case missing, tv_empty passes and the
    // message names rv_case.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.tv_add_case;
      TextView tvAddCase = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCase == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityPetCaseManageBinding((LinearLayout) rootView, tvEmpty, rvCase, tvAddCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
