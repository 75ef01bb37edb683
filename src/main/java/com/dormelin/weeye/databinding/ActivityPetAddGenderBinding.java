/*
 * Binds eight children of the activity_pet_add_gender layout, among them the LinearLayouts vGg and
 * vMm, the image views ivGg and ivMm, a SwitchButton and the included toolbar. Inflation and
 * binding are split: inflate only creates the tree, bind resolves ids one by one and builds the
 * object. Because of that split, bind can also be called on a root that was inflated elsewhere, as
 * long as it is a LinearLayout holding all eight ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityPetAddGenderBinding implements ViewBinding {
  /**
   * getRoot hands back this view, which is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGg;

  @NonNull
  public final ImageView ivMm;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final SwitchButton sbNeutered;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final LinearLayout vGg;

  @NonNull
  public final LinearLayout vMm;

  /**
   * Arguments arrive in the same order bind looks them up, each already checked for null.
   */
  private ActivityPetAddGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGg,
      @NonNull ImageView ivMm, @NonNull RecyclerView rvLine, @NonNull SwitchButton sbNeutered,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvNext,
      @NonNull LinearLayout vGg, @NonNull LinearLayout vMm) {
    this.rootView = rootView;
    this.ivGg = ivGg;
    this.ivMm = ivMm;
    this.rvLine = rvLine;
    this.sbNeutered = sbNeutered;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.vGg = vGg;
    this.vMm = vMm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityPetAddGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAddGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pet_add_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAddGenderBinding bind(@NonNull View rootView) {
    int id;
    // With eight required views there are eight exits from this block; each sets id first, so the
    // exception names whichever lookup returned null.
    missingId: {
      id = R.id.iv_gg;
      ImageView ivGg = ViewBindings.findChildViewById(rootView, id);
      if (ivGg == null) {
        break missingId;
      }

      id = R.id.iv_mm;
      ImageView ivMm = ViewBindings.findChildViewById(rootView, id);
      if (ivMm == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.sb_neutered;
      SwitchButton sbNeutered = ViewBindings.findChildViewById(rootView, id);
      if (sbNeutered == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is created before tv_next, v_gg and v_mm are checked, so if one of
      // those is missing this binding is simply dropped when the exception is thrown.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_gg;
      LinearLayout vGg = ViewBindings.findChildViewById(rootView, id);
      if (vGg == null) {
        break missingId;
      }

      id = R.id.v_mm;
      LinearLayout vMm = ViewBindings.findChildViewById(rootView, id);
      if (vMm == null) {
        break missingId;
      }

      return new ActivityPetAddGenderBinding((LinearLayout) rootView, ivGg, ivMm, rvLine,
          sbNeutered, binding_toolBar, tvNext, vGg, vMm);
    }
    // getResourceName gives the full name, for example package:id/v_mm when the last lookup fails,
    // and it is joined to the fixed prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
