/*
 * Binds the activity_baby_info layout, exposing ten views and a nested toolbar binding through
 * public final fields. bind looks them up in a fixed order and requires each one to exist. The
 * private constructor therefore only receives non-null values, so every field is usable once an
 * instance exists. The inflate overloads and bind are the only ways to get an instance.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityBabyInfoBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgHead;

  /**
   * Built from the tool_bar view via ActivityActionbarBinding.bind rather than stored as a plain
   * View.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ConstraintLayout vAvatar;

  @NonNull
  public final LinearLayout vBirthday;

  @NonNull
  public final LinearLayout vGender;

  @NonNull
  public final LinearLayout vGrowth;

  @NonNull
  public final LinearLayout vNick;

  /**
   * Private, so instances come only from bind, which passes in only views it has already checked
   * for null.
   */
  private ActivityBabyInfoBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgHead,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender, @NonNull TextView tvGrowth, @NonNull TextView tvNick,
      @NonNull ConstraintLayout vAvatar, @NonNull LinearLayout vBirthday,
      @NonNull LinearLayout vGender, @NonNull LinearLayout vGrowth, @NonNull LinearLayout vNick) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.toolBar = toolBar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvGrowth = tvGrowth;
    this.tvNick = tvNick;
    this.vAvatar = vAvatar;
    this.vBirthday = vBirthday;
    this.vGender = vGender;
    this.vGrowth = vGrowth;
    this.vNick = vNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the inflated root, not the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.activity_baby_info, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null. Because attaching happens before
      // bind, a bind failure leaves the root already added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.img_head;
      SimpleDraweeView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the toolbar view is found, before the later
      // lookups are checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_growth;
      TextView tvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowth == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.v_avatar;
      ConstraintLayout vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      // Container lookups follow the labels. If every label is present but v_birthday is absent,
      // bind still throws, naming v_birthday.
      id = R.id.v_birthday;
      LinearLayout vBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vBirthday == null) {
        break missingId;
      }

      id = R.id.v_gender;
      LinearLayout vGender = ViewBindings.findChildViewById(rootView, id);
      if (vGender == null) {
        break missingId;
      }

      id = R.id.v_growth;
      LinearLayout vGrowth = ViewBindings.findChildViewById(rootView, id);
      if (vGrowth == null) {
        break missingId;
      }

      id = R.id.v_nick;
      LinearLayout vNick = ViewBindings.findChildViewById(rootView, id);
      if (vNick == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so a swap would still compile but would bind the wrong views.
      return new ActivityBabyInfoBinding((LinearLayout) rootView, imgHead, binding_toolBar,
          tvBirthday, tvGender, tvGrowth, tvNick, vAvatar, vBirthday, vGender, vGrowth, vNick);
    }
    // The resource name, not the integer ID, goes into the message, which keeps the failure
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
