/*
 * Inflates R.layout.activity_pet_desiccant, or wraps a view that is already inflated, and exposes
 * its LinearLayout root and six child views as final typed fields. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all six
 * are found. If any is missing, it throws a NullPointerException that names the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityPetDesiccantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTest;

  @NonNull
  public final ImageView ivDesiccant;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vGuide;

  private ActivityPetDesiccantBinding(@NonNull LinearLayout rootView, @NonNull EditText etTest,
      @NonNull ImageView ivDesiccant, @NonNull TextView tvDay, @NonNull TextView tvReset,
      @NonNull TextView tvTime, @NonNull LinearLayout vGuide) {
    this.rootView = rootView;
    this.etTest = etTest;
    this.ivDesiccant = ivDesiccant;
    this.tvDay = tvDay;
    this.tvReset = tvReset;
    this.tvTime = tvTime;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetDesiccantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // taken from one, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetDesiccantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by the addView below, so attachToParent set to true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_pet_desiccant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetDesiccantBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so when a break leaves this block, id names the view that
    // was not found. For example, if tv_day is absent, et_test and iv_desiccant resolve, id holds
    // R.id.tv_day, and tv_reset, tv_time and v_guide are never checked.
    missingId: {
      id = R.id.et_test;
      // ViewBindings.findChildViewById searches the descendants of rootView but never rootView
      // itself, and returns null when rootView has no children.
      EditText etTest = ViewBindings.findChildViewById(rootView, id);
      if (etTest == null) {
        break missingId;
      }

      id = R.id.iv_desiccant;
      ImageView ivDesiccant = ViewBindings.findChildViewById(rootView, id);
      if (ivDesiccant == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_guide;
      LinearLayout vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than with a missing-id message.
      return new ActivityPetDesiccantBinding((LinearLayout) rootView, etTest, ivDesiccant, tvDay,
          tvReset, tvTime, vGuide);
    }
    // getResourceName turns the int id into its package:type/entry name, so in the example above
    // the message ends in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
