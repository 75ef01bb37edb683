/*
 * Holds typed references to the children of the activity_pet_info layout, so callers can use
 * fields instead of repeated findViewById lookups. Both inflate overloads end in bind. bind looks
 * up each required child by ID, wraps the tool_bar child in an ActivityActionbarBinding, and
 * builds one instance whose fields are all final. If a child is missing, bind throws a
 * NullPointerException that names the first missing child.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetInfoBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot. bind casts whatever view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before the constructor
   * runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgHead;

  /**
   * A nested binding for the included tool bar rather than a plain View, so the tool bar's
   * children are reached through toolBar's own fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final LinearLayout vAge;

  @NonNull
  public final LinearLayout vAvatar;

  @NonNull
  public final LinearLayout vBreed;

  @NonNull
  public final LinearLayout vCase;

  @NonNull
  public final LinearLayout vDelete;

  @NonNull
  public final LinearLayout vGender;

  @NonNull
  public final LinearLayout vNick;

  @NonNull
  public final LinearLayout vWeight;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityPetInfoBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgHead,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAge, @NonNull TextView tvBreed,
      @NonNull TextView tvGender, @NonNull TextView tvNick, @NonNull TextView tvWeight,
      @NonNull LinearLayout vAge, @NonNull LinearLayout vAvatar, @NonNull LinearLayout vBreed,
      @NonNull LinearLayout vCase, @NonNull LinearLayout vDelete, @NonNull LinearLayout vGender,
      @NonNull LinearLayout vNick, @NonNull LinearLayout vWeight) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.toolBar = toolBar;
    this.tvAge = tvAge;
    this.tvBreed = tvBreed;
    this.tvGender = tvGender;
    this.tvNick = tvNick;
    this.tvWeight = tvWeight;
    this.vAge = vAge;
    this.vAvatar = vAvatar;
    this.vBreed = vBreed;
    this.vCase = vCase;
    this.vDelete = vDelete;
    this.vGender = vGender;
    this.vNick = vNick;
    this.vWeight = vWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached to
    // anything; the caller must place getRoot in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root instead of parent. parent still supplies the layout params, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_pet_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if both tv_age and
    // v_weight are absent, id stays at R.id.tv_age, so only tv_age is reported.
    missingId: {
      id = R.id.img_head;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so a bare view fails at img_head.
      SimpleDraweeView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because only its wrapper is stored; the found view is handed to
      // ActivityActionbarBinding.bind to build the nested binding kept in toolBar.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_age;
      LinearLayout vAge = ViewBindings.findChildViewById(rootView, id);
      if (vAge == null) {
        break missingId;
      }

      id = R.id.v_avatar;
      LinearLayout vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      id = R.id.v_breed;
      LinearLayout vBreed = ViewBindings.findChildViewById(rootView, id);
      if (vBreed == null) {
        break missingId;
      }

      id = R.id.v_case;
      LinearLayout vCase = ViewBindings.findChildViewById(rootView, id);
      if (vCase == null) {
        break missingId;
      }

      id = R.id.v_delete;
      LinearLayout vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.v_gender;
      LinearLayout vGender = ViewBindings.findChildViewById(rootView, id);
      if (vGender == null) {
        break missingId;
      }

      id = R.id.v_nick;
      LinearLayout vNick = ViewBindings.findChildViewById(rootView, id);
      if (vNick == null) {
        break missingId;
      }

      id = R.id.v_weight;
      LinearLayout vWeight = ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every constructor argument is
      // non-null.
      return new ActivityPetInfoBinding((LinearLayout) rootView, imgHead, binding_toolBar, tvAge,
          tvBreed, tvGender, tvNick, tvWeight, vAge, vAvatar, vBreed, vCase, vDelete, vGender,
          vNick, vWeight);
    }
    // Converts the numeric ID into its full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
