/*
 * Binds the views of the pop_video_type_arenti layout to typed fields: ten video-type radio
 * buttons, up and down arrow images and a radio group, all under a RelativeLayout root. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated view straight to bind. bind looks up every required child once and
 * builds the object only if all are found, so each public field is non-null afterwards; otherwise
 * it throws, naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * Holds view references only; it keeps no state beyond the views found by bind and adds no
 * listeners.
 */
public final class PopVideoTypeArentiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnVideoType0;

  @NonNull
  public final RadioButton btnVideoType1;

  @NonNull
  public final RadioButton btnVideoType2;

  @NonNull
  public final RadioButton btnVideoType3;

  @NonNull
  public final RadioButton btnVideoType4;

  @NonNull
  public final RadioButton btnVideoType5;

  @NonNull
  public final RadioButton btnVideoType6;

  @NonNull
  public final RadioButton btnVideoType7;

  @NonNull
  public final RadioButton btnVideoType8;

  @NonNull
  public final RadioButton btnVideoType9;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final RadioGroup rpPreType;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private PopVideoTypeArentiBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnVideoType0, @NonNull RadioButton btnVideoType1,
      @NonNull RadioButton btnVideoType2, @NonNull RadioButton btnVideoType3,
      @NonNull RadioButton btnVideoType4, @NonNull RadioButton btnVideoType5,
      @NonNull RadioButton btnVideoType6, @NonNull RadioButton btnVideoType7,
      @NonNull RadioButton btnVideoType8, @NonNull RadioButton btnVideoType9,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivUpArrow, @NonNull RadioGroup rpPreType) {
    this.rootView = rootView;
    this.btnVideoType0 = btnVideoType0;
    this.btnVideoType1 = btnVideoType1;
    this.btnVideoType2 = btnVideoType2;
    this.btnVideoType3 = btnVideoType3;
    this.btnVideoType4 = btnVideoType4;
    this.btnVideoType5 = btnVideoType5;
    this.btnVideoType6 = btnVideoType6;
    this.btnVideoType7 = btnVideoType7;
    this.btnVideoType8 = btnVideoType8;
    this.btnVideoType9 = btnVideoType9;
    this.ivDownArrow = ivDownArrow;
    this.ivUpArrow = ivUpArrow;
    this.rpPreType = rpPreType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoTypeArentiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoTypeArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; attaching is then done by addView only when requested.
    View root = inflater.inflate(R.layout.pop_video_type_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoTypeArentiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in field order and the labeled block jumps past the constructor on the first
    // failure, so only the first missing view is reported. For example, if btn_video_type_0 is
    // found but btn_video_type_1 is not, id is left at R.id.btn_video_type_1 and the message names
    // that resource.
    missingId: {
      id = R.id.btn_video_type_0;
      // findChildViewById searches the views below rootView, so the root itself is never matched
      // by these ids.
      RadioButton btnVideoType0 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType0 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_1;
      RadioButton btnVideoType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType1 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_2;
      RadioButton btnVideoType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType2 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_3;
      RadioButton btnVideoType3 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType3 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_4;
      RadioButton btnVideoType4 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType4 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_5;
      RadioButton btnVideoType5 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType5 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_6;
      RadioButton btnVideoType6 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType6 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_7;
      RadioButton btnVideoType7 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType7 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_8;
      RadioButton btnVideoType8 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType8 == null) {
        break missingId;
      }

      id = R.id.btn_video_type_9;
      RadioButton btnVideoType9 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoType9 == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.rp_pre_type;
      RadioGroup rpPreType = ViewBindings.findChildViewById(rootView, id);
      if (rpPreType == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a view of another type passed to bind fails
      // here with a ClassCastException rather than the missing-id error.
      return new PopVideoTypeArentiBinding((RelativeLayout) rootView, btnVideoType0, btnVideoType1,
          btnVideoType2, btnVideoType3, btnVideoType4, btnVideoType5, btnVideoType6, btnVideoType7,
          btnVideoType8, btnVideoType9, ivDownArrow, ivUpArrow, rpPreType);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
