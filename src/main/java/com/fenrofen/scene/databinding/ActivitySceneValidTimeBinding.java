/*
 * Binds the activity_scene_valid_time layout, which holds rgEffectivePeriod with four radio
 * buttons alongside ivBack, tvTitle, next, the actionbar and the repeat views. inflate creates the
 * tree and passes its root to bind, which looks up eleven children by ID in a fixed order, wraps
 * the actionbar in ActivityActionbarBinding and builds the object through the private constructor.
 * The first ID not found aborts binding with a NullPointerException, so a returned object has
 * every field set.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.scene.R;

public final class ActivitySceneValidTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and stores it under both fields.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView next;

  /**
   * Nested binding made from the actionbar child view.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final RadioGroup rgEffectivePeriod;

  @NonNull
  public final RadioButton rbAllDay;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbNight;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final TextView repeatContent;

  private ActivitySceneValidTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView next, @NonNull ActivityActionbarBinding actionbar, @NonNull RadioGroup rgEffectivePeriod, @NonNull RadioButton rbAllDay, @NonNull RadioButton rbDay, @NonNull RadioButton rbNight, @NonNull RadioButton rbCustom, @NonNull LinearLayout layoutRepeat, @NonNull TextView repeatContent) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.next = next;
    this.actionbar = actionbar;
    this.rgEffectivePeriod = rgEffectivePeriod;
    this.rbAllDay = rbAllDay;
    this.rbDay = rbDay;
    this.rbNight = rbNight;
    this.rbCustom = rbCustom;
    this.layoutRepeat = layoutRepeat;
    this.repeatContent = repeatContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneValidTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneValidTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout parameters. A true
    // attachToParent then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_valid_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneValidTimeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id set to the ID just tried.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Runs only once the actionbar view is found, so the nested bind never receives null.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.rg_effective_period;
      RadioGroup rgEffectivePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgEffectivePeriod == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not from rgEffectivePeriod, so binding does
      // not check that they sit inside that group.
      id = R.id.rb_all_day;
      RadioButton rbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDay == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_night;
      RadioButton rbNight = ViewBindings.findChildViewById(rootView, id);
      if (rbNight == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.repeat_content;
      TextView repeatContent = ViewBindings.findChildViewById(rootView, id);
      if (repeatContent == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as parentLayout.
      return new ActivitySceneValidTimeBinding((LinearLayout) rootView, parentLayout, ivBack, tvTitle, next, binding_actionbar, rgEffectivePeriod, rbAllDay, rbDay, rbNight, rbCustom, layoutRepeat, repeatContent);
    }
    // With rb_night missing, the first seven lookups succeed, rb_custom and the rest are never
    // tried, and the message names rb_night.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
