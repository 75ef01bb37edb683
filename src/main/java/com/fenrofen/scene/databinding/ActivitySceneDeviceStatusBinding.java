/*
 * Exposes the views of activity_scene_device_status as typed final fields: the back, title and
 * next controls, the included action bar, two radio groups with their buttons, a RelativeLayout, a
 * percent label, reduce and increase images around a seek bar, and a list. bind resolves all
 * seventeen required views by id in the same order as the fields. It stops with a
 * NullPointerException naming the first view that is absent. inflate builds the tree and delegates
 * to bind, so both paths apply the same checks.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.scene.R;

public final class ActivitySceneDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Wraps the included action bar; its own views are reached through this nested binding, not
   * through fields here.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  /**
   * Groups and buttons are separate fields. Lookups search the whole subtree under the root's
   * children, so a button nested inside a group is still found from the root.
   */
  @NonNull
  public final RadioGroup radioGroupBool;

  @NonNull
  public final RadioButton cbOpen;

  @NonNull
  public final RadioButton cbClose;

  @NonNull
  public final RelativeLayout rlValue;

  @NonNull
  public final RadioGroup radioGroupOperation;

  @NonNull
  public final RadioButton rbLess;

  @NonNull
  public final RadioButton rbEqual;

  @NonNull
  public final RadioButton rbOver;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final RecyclerView recyclerViewEnum;

  /**
   * Every argument has already been checked non-null by bind, which is the only caller.
   */
  private ActivitySceneDeviceStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvNext, @NonNull ActivityActionbarBinding actionbar, @NonNull RadioGroup radioGroupBool, @NonNull RadioButton cbOpen, @NonNull RadioButton cbClose, @NonNull RelativeLayout rlValue, @NonNull RadioGroup radioGroupOperation, @NonNull RadioButton rbLess, @NonNull RadioButton rbEqual, @NonNull RadioButton rbOver, @NonNull TextView percent, @NonNull ImageView reduce, @NonNull SeekBar sbBrightness, @NonNull ImageView increase, @NonNull RecyclerView recyclerViewEnum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvNext = tvNext;
    this.actionbar = actionbar;
    this.radioGroupBool = radioGroupBool;
    this.cbOpen = cbOpen;
    this.cbClose = cbClose;
    this.rlValue = rlValue;
    this.radioGroupOperation = radioGroupOperation;
    this.rbLess = rbLess;
    this.rbEqual = rbEqual;
    this.rbOver = rbOver;
    this.percent = percent;
    this.reduce = reduce;
    this.sbBrightness = sbBrightness;
    this.increase = increase;
    this.recyclerViewEnum = recyclerViewEnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDeviceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot false keeps the returned view as
    // the layout root, so bind gets the right tree.
    View root = inflater.inflate(R.layout.activity_scene_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDeviceStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a null result breaks out of this block with id
    // still naming that view.
    missingId: {
      // findChildViewById looks only under the root's children, so an id on the root itself would
      // not match.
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The action bar is bound right after its lookup and before the remaining checks; if that
      // bind throws, the later ids are never checked.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.radio_group_bool;
      RadioGroup radioGroupBool = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBool == null) {
        break missingId;
      }

      id = R.id.cb_open;
      RadioButton cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.cb_close;
      RadioButton cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.rl_value;
      RelativeLayout rlValue = ViewBindings.findChildViewById(rootView, id);
      if (rlValue == null) {
        break missingId;
      }

      id = R.id.radio_group_operation;
      RadioGroup radioGroupOperation = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOperation == null) {
        break missingId;
      }

      id = R.id.rb_less;
      RadioButton rbLess = ViewBindings.findChildViewById(rootView, id);
      if (rbLess == null) {
        break missingId;
      }

      id = R.id.rb_equal;
      RadioButton rbEqual = ViewBindings.findChildViewById(rootView, id);
      if (rbEqual == null) {
        break missingId;
      }

      id = R.id.rb_over;
      RadioButton rbOver = ViewBindings.findChildViewById(rootView, id);
      if (rbOver == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.recycler_view_enum;
      RecyclerView recyclerViewEnum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEnum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seventeen lookups succeed; another
      // root type throws ClassCastException instead of the missing-id error.
      return new ActivitySceneDeviceStatusBinding((LinearLayout) rootView, ivBack, tvTitle, tvNext, binding_actionbar, radioGroupBool, cbOpen, cbClose, rlValue, radioGroupOperation, rbLess, rbEqual, rbOver, percent, reduce, sbBrightness, increase, recyclerViewEnum);
    }
    // For example, a layout without rb_equal passes the first ten lookups and reports rb_equal;
    // getResourceName gives a full name such as package:id/rb_equal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
