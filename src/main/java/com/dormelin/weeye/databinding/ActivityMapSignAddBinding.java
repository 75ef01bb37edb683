/*
 * Binds the activity_map_sign_add layout. inflate builds the view tree, and bind looks up each
 * required child by id and passes the views to the private constructor, which only stores them.
 * Callers reach the views through the public final fields and reach the tree through getRoot. The
 * root must be a ConstraintLayout and is also exposed as main. The toolbar is held as a nested
 * ActivityActionbarBinding rather than as a raw view. bind throws when any required child is
 * missing, so it returns only fully populated bindings.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityMapSignAddBinding implements ViewBinding {
  /**
   * The inflated top view. getRoot returns it, and main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowData;

  @NonNull
  public final ImageView arrowTime;

  @NonNull
  public final RadioButton cbColor0;

  @NonNull
  public final RadioButton cbColor1;

  @NonNull
  public final RadioButton cbColor2;

  @NonNull
  public final RadioButton cbColor3;

  @NonNull
  public final RadioButton cbColor4;

  @NonNull
  public final RadioButton cbSign0;

  @NonNull
  public final RadioButton cbSign1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RelativeLayout layoutColor;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutSign;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final LinearLayout llControl;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioGroup radioGroupColor;

  @NonNull
  public final RadioGroup radioGroupSign;

  /**
   * A nested binding over the toolbar subtree, not the toolbar view itself, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vSmooth;

  /**
   * Private, so bind is the only way to get an instance. It stores each reference as given and
   * checks nothing, because bind has already found every view.
   */
  private ActivityMapSignAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowData,
      @NonNull ImageView arrowTime, @NonNull RadioButton cbColor0, @NonNull RadioButton cbColor1,
      @NonNull RadioButton cbColor2, @NonNull RadioButton cbColor3, @NonNull RadioButton cbColor4,
      @NonNull RadioButton cbSign0, @NonNull RadioButton cbSign1, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull FrameLayout flMap, @NonNull ImageView ivSign,
      @NonNull RelativeLayout layoutColor, @NonNull RelativeLayout layoutData,
      @NonNull RelativeLayout layoutName, @NonNull RelativeLayout layoutSign,
      @NonNull RelativeLayout layoutTime, @NonNull LinearLayout llControl,
      @NonNull ConstraintLayout main, @NonNull RadioGroup radioGroupColor,
      @NonNull RadioGroup radioGroupSign, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvData,
      @NonNull TextView tvTime, @NonNull View vSmooth) {
    this.rootView = rootView;
    this.arrowData = arrowData;
    this.arrowTime = arrowTime;
    this.cbColor0 = cbColor0;
    this.cbColor1 = cbColor1;
    this.cbColor2 = cbColor2;
    this.cbColor3 = cbColor3;
    this.cbColor4 = cbColor4;
    this.cbSign0 = cbSign0;
    this.cbSign1 = cbSign1;
    this.etName = etName;
    this.etRemark = etRemark;
    this.flMap = flMap;
    this.ivSign = ivSign;
    this.layoutColor = layoutColor;
    this.layoutData = layoutData;
    this.layoutName = layoutName;
    this.layoutSign = layoutSign;
    this.layoutTime = layoutTime;
    this.llControl = llControl;
    this.main = main;
    this.radioGroupColor = radioGroupColor;
    this.radioGroupSign = radioGroupSign;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvData = tvData;
    this.tvTime = tvTime;
    this.vSmooth = vSmooth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater builds no layout
   * params from the root's own layout attributes.
   */
  @NonNull
  public static ActivityMapSignAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false, so the parent is used only to build the root's
   * layout params. When attachToParent is true, this method adds the root to the parent itself, so
   * parent must then be non-null because addView is called on it directly. The tree then goes to
   * bind, which throws if a required view is absent.
   */
  @NonNull
  public static ActivityMapSignAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_sign_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order and returns a binding only when all are found.
   * Each step stores the id before its lookup, so when a lookup returns null the break leaves id
   * holding that view's id. The code after the block turns that id into a resource name and
   * throws. Only the first missing view in this order is reported: if both et_name and tv_time are
   * absent, the message names et_name.
   */
  @NonNull
  public static ActivityMapSignAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_data;
      // findChildViewById returns null when no view with this id exists under rootView, and each
      // null result breaks out of the labelled block.
      ImageView arrowData = ViewBindings.findChildViewById(rootView, id);
      if (arrowData == null) {
        break missingId;
      }

      id = R.id.arrow_time;
      ImageView arrowTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowTime == null) {
        break missingId;
      }

      id = R.id.cb_color0;
      RadioButton cbColor0 = ViewBindings.findChildViewById(rootView, id);
      if (cbColor0 == null) {
        break missingId;
      }

      id = R.id.cb_color1;
      RadioButton cbColor1 = ViewBindings.findChildViewById(rootView, id);
      if (cbColor1 == null) {
        break missingId;
      }

      id = R.id.cb_color2;
      RadioButton cbColor2 = ViewBindings.findChildViewById(rootView, id);
      if (cbColor2 == null) {
        break missingId;
      }

      id = R.id.cb_color3;
      RadioButton cbColor3 = ViewBindings.findChildViewById(rootView, id);
      if (cbColor3 == null) {
        break missingId;
      }

      id = R.id.cb_color4;
      RadioButton cbColor4 = ViewBindings.findChildViewById(rootView, id);
      if (cbColor4 == null) {
        break missingId;
      }

      id = R.id.cb_sign0;
      RadioButton cbSign0 = ViewBindings.findChildViewById(rootView, id);
      if (cbSign0 == null) {
        break missingId;
      }

      id = R.id.cb_sign1;
      RadioButton cbSign1 = ViewBindings.findChildViewById(rootView, id);
      if (cbSign1 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.layout_color;
      RelativeLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      RelativeLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException even if a later view is also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.radio_group_color;
      RadioGroup radioGroupColor = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupColor == null) {
        break missingId;
      }

      id = R.id.radio_group_sign;
      RadioGroup radioGroupSign = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSign == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is wrapped in a binding rather than stored directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check above. The nested binding it returns is what the toolBar
      // field holds.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_smooth;
      View vSmooth = ViewBindings.findChildViewById(rootView, id);
      if (vSmooth == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast again for the private root
      // field, so rootView and main are one object.
      return new ActivityMapSignAddBinding((ConstraintLayout) rootView, arrowData, arrowTime,
          cbColor0, cbColor1, cbColor2, cbColor3, cbColor4, cbSign0, cbSign1, etName, etRemark,
          flMap, ivSign, layoutColor, layoutData, layoutName, layoutSign, layoutTime, llControl,
          main, radioGroupColor, radioGroupSign, binding_toolBar, tvCancel, tvConfirm, tvData,
          tvTime, vSmooth);
    }
    // id holds the id of the view whose lookup failed. getResourceName turns it into a readable
    // name for the message, and the NullPointerException carries it out to the caller of bind or
    // inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
