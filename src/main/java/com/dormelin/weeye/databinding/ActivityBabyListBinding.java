/*
 * Binds the activity_baby_list layout, whose root is a ConstraintLayout, unlike the LinearLayout
 * roots of the other bindings here. It exposes two RecyclerViews, four TextViews and the included
 * toolbar binding. inflate hands the new tree to bind. bind looks up each ID and stops at the
 * first absent one with a NullPointerException naming it; otherwise it builds the binding through
 * the private constructor.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityBabyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBaby;

  @NonNull
  public final RecyclerView rvPet;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAddBaby;

  @NonNull
  public final TextView tvEmptyBaby;

  @NonNull
  public final TextView tvMyBaby;

  @NonNull
  public final TextView tvMyPet;

  private ActivityBabyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBaby, @NonNull RecyclerView rvPet,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAddBaby,
      @NonNull TextView tvEmptyBaby, @NonNull TextView tvMyBaby, @NonNull TextView tvMyPet) {
    this.rootView = rootView;
    this.rvBaby = rvBaby;
    this.rvPet = rvPet;
    this.toolBar = toolBar;
    this.tvAddBaby = tvAddBaby;
    this.tvEmptyBaby = tvEmptyBaby;
    this.tvMyBaby = tvMyBaby;
    this.tvMyPet = tvMyPet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; with true it
    // would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_baby_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.rv_baby;
      // rv_baby and rv_pet are separate IDs, and each must be present for bind to succeed.
      RecyclerView rvBaby = ViewBindings.findChildViewById(rootView, id);
      if (rvBaby == null) {
        break missingId;
      }

      id = R.id.rv_pet;
      RecyclerView rvPet = ViewBindings.findChildViewById(rootView, id);
      if (rvPet == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolBar field receives this binding, not the raw view found above.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_add_baby;
      TextView tvAddBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBaby == null) {
        break missingId;
      }

      id = R.id.tv_empty_baby;
      TextView tvEmptyBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBaby == null) {
        break missingId;
      }

      id = R.id.tv_my_baby;
      TextView tvMyBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBaby == null) {
        break missingId;
      }

      id = R.id.tv_my_pet;
      TextView tvMyPet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPet == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ActivityBabyListBinding((ConstraintLayout) rootView, rvBaby, rvPet, binding_toolBar,
          tvAddBaby, tvEmptyBaby, tvMyBaby, tvMyPet);
    }
    // For a missing tv_my_pet, id still equals R.id.tv_my_pet here, so the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
