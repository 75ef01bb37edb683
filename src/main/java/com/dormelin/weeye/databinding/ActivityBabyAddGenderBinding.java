/*
 * Binds the activity_baby_add_gender layout: a LinearLayout root with two ConstraintLayout
 * containers, two image views, a RecyclerView, an included action bar and a text view. inflate
 * creates the view tree and passes it to bind, which looks up all seven child IDs in order and
 * constructs the binding only when every one is found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityBabyAddGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGg;

  @NonNull
  public final ImageView ivMm;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  /**
   * vGg and vMm are typed as ConstraintLayout, unlike the root, so each ID must point at a
   * ConstraintLayout or the matching assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vGg;

  @NonNull
  public final ConstraintLayout vMm;

  private ActivityBabyAddGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGg,
      @NonNull ImageView ivMm, @NonNull RecyclerView rvLine, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNext, @NonNull ConstraintLayout vGg, @NonNull ConstraintLayout vMm) {
    this.rootView = rootView;
    this.ivGg = ivGg;
    this.ivMm = ivMm;
    this.rvLine = rvLine;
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

  @NonNull
  public static ActivityBabyAddGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyAddGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the layout root itself is
    // returned; attaching is left to addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_baby_add_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyAddGenderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on null with id left at the failing view; the order is
    // iv_gg, iv_mm, rv_line, tool_bar, tv_next, v_gg, v_mm, so only the first absent one is
    // reported.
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

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included action bar is bound as soon as its root is found, before tv_next and the two
      // containers are checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_gg;
      ConstraintLayout vGg = ViewBindings.findChildViewById(rootView, id);
      if (vGg == null) {
        break missingId;
      }

      id = R.id.v_mm;
      ConstraintLayout vMm = ViewBindings.findChildViewById(rootView, id);
      if (vMm == null) {
        break missingId;
      }

      return new ActivityBabyAddGenderBinding((LinearLayout) rootView, ivGg, ivMm, rvLine,
          binding_toolBar, tvNext, vGg, vMm);
    }
    // The resource name, in package:type/name form, identifies the missing view in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
