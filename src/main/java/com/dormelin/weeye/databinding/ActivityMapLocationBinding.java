/*
 * Binds the views of the activity_map_location layout, whose root is a RelativeLayout, to typed
 * fields that include two EditTexts, a FrameLayout, image and text views, and a nested action bar
 * binding. The inflate methods inflate the layout without attaching it, attach it by hand if
 * asked, and then call bind. bind resolves every required child ID in order and throws a
 * NullPointerException naming the first one it cannot find. The field main is not looked up: bind
 * fills it from the root view itself, so it always refers to the same object that getRoot returns.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityMapLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLong;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llControl;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind fills it from the root
   * itself instead of searching below it.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Nested binding for the included action bar, built by ActivityActionbarBinding.bind in bind.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSee;

  private ActivityMapLocationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etLat,
      @NonNull EditText etLong, @NonNull FrameLayout flMap, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSign, @NonNull LinearLayout llControl, @NonNull RelativeLayout main,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvSave, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.etLat = etLat;
    this.etLong = etLong;
    this.flMap = flMap;
    this.ivLocation = ivLocation;
    this.ivSign = ivSign;
    this.llControl = llControl;
    this.main = main;
    this.toolBar = toolBar;
    this.tvSave = tvSave;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's root is returned and can be passed to bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.et_lat;
      EditText etLat = ViewBindings.findChildViewById(rootView, id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.et_long;
      EditText etLong = ViewBindings.findChildViewById(rootView, id);
      if (etLong == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so this step can never break out of the
      // block; the root's own ID matches main, and a search below the root would not find it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the included action bar view in its own binding once its lookup succeeded; this
      // call's exceptions are not caught here and stop the remaining lookups.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast to RelativeLayout again here
      // and is passed both as the root and, through main, as a field.
      return new ActivityMapLocationBinding((RelativeLayout) rootView, etLat, etLong, flMap,
          ivLocation, ivSign, llControl, main, binding_toolBar, tvSave, tvSee);
    }
    // Turns the ID stored before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
