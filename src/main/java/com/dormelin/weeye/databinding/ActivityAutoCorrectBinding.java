/*
 * Holds typed references to the views of the activity_auto_correct layout: a ConstraintLayout
 * root, a checkbox with its row and caption, an image, an included action bar and several text
 * views. Both inflate overloads end in bind, which looks up every view by ID and throws on the
 * first one absent, so a returned instance never holds a null field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAutoCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbxLockRemind;

  @NonNull
  public final AppCompatImageView ivImageLock;

  @NonNull
  public final LinearLayout layoutCheckBox;

  /**
   * Holds the binding of the included action bar layout rather than a view, built from the view
   * found under tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvLockRemind;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvRemind;

  @NonNull
  public final AppCompatTextView tvRemindDes;

  private ActivityAutoCorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbxLockRemind, @NonNull AppCompatImageView ivImageLock,
      @NonNull LinearLayout layoutCheckBox, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvLockRemind, @NonNull TextView tvNext, @NonNull AppCompatTextView tvRemind,
      @NonNull AppCompatTextView tvRemindDes) {
    this.rootView = rootView;
    this.cbxLockRemind = cbxLockRemind;
    this.ivImageLock = ivImageLock;
    this.layoutCheckBox = layoutCheckBox;
    this.toolBar = toolBar;
    this.tvLockRemind = tvLockRemind;
    this.tvNext = tvNext;
    this.tvRemind = tvRemind;
    this.tvRemindDes = tvRemindDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the inflater still uses parent to
    // build layout parameters, and the addView below does the attaching, so the returned view is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_auto_correct, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoCorrectBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID whose lookup failed, which the message below reports.
    int id;
    // Each lookup breaks out of this labelled block on its first null and skips the constructor;
    // checks run in field order, so if both cbx_lock_remind and tv_next were absent, only
    // cbx_lock_remind is named.
    missingId: {
      id = R.id.cbx_lock_remind;
      CheckBox cbxLockRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbxLockRemind == null) {
        break missingId;
      }

      id = R.id.iv_image_lock;
      AppCompatImageView ivImageLock = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLock == null) {
        break missingId;
      }

      id = R.id.layout_check_box;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Created only once tool_bar has been found non-null, so the included binding never receives
      // a null view.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_lock_remind;
      TextView tvLockRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLockRemind == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      AppCompatTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_des;
      AppCompatTextView tvRemindDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here even though every lookup passed.
      return new ActivityAutoCorrectBinding((ConstraintLayout) rootView, cbxLockRemind, ivImageLock,
          layoutCheckBox, binding_toolBar, tvLockRemind, tvNext, tvRemind, tvRemindDes);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing tv_next
    // gives a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
