/*
 * Binds the family settings layout. It looks up each required child view by id once and keeps it
 * in a final field, next to the LinearLayout root. Both inflate methods inflate
 * activity_family_settings and hand the result to bind. bind returns the binding only when every
 * id is found; otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package com.fenrofen.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.family.R;

public final class ActivityFamilySettingsBinding implements ViewBinding {
  /**
   * bind casts the inflated view to LinearLayout, so the layout's top view must be a LinearLayout
   * or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any view type for this id; the same holds for
   * layoutRoomManager, layoutFamilyLocation and layoutAddMember.
   */
  @NonNull
  public final View layoutFamilyName;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final ImageView ivArrowFamilyName;

  @NonNull
  public final View layoutRoomManager;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final ImageView ivArrowRoomManager;

  @NonNull
  public final View layoutFamilyLocation;

  @NonNull
  public final TextView tvFamilyLocation;

  @NonNull
  public final ImageView ivArrowFamilyLocation;

  @NonNull
  public final TextView tvFamilyMember;

  @NonNull
  public final View layoutAddMember;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so only bind creates instances, and it does so after every view has been found. This
   * is what makes every field non-null.
   */
  private ActivityFamilySettingsBinding(@NonNull LinearLayout rootView, @NonNull View layoutFamilyName, @NonNull TextView tvFamilyName, @NonNull ImageView ivArrowFamilyName, @NonNull View layoutRoomManager, @NonNull TextView tvRoomNum, @NonNull ImageView ivArrowRoomManager, @NonNull View layoutFamilyLocation, @NonNull TextView tvFamilyLocation, @NonNull ImageView ivArrowFamilyLocation, @NonNull TextView tvFamilyMember, @NonNull View layoutAddMember, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.layoutFamilyName = layoutFamilyName;
    this.tvFamilyName = tvFamilyName;
    this.ivArrowFamilyName = ivArrowFamilyName;
    this.layoutRoomManager = layoutRoomManager;
    this.tvRoomNum = tvRoomNum;
    this.ivArrowRoomManager = ivArrowRoomManager;
    this.layoutFamilyLocation = layoutFamilyLocation;
    this.tvFamilyLocation = tvFamilyLocation;
    this.ivArrowFamilyLocation = ivArrowFamilyLocation;
    this.tvFamilyMember = tvFamilyMember;
    this.layoutAddMember = layoutAddMember;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is added to the parent by
    // hand. The returned binding therefore wraps the layout's own root and not the parent. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySettingsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it is the id that was missing.
    int id;
    // A labelled block: any break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.layoutFamilyName;
      // ViewBindings.findChildViewById searches the root's children, not the root itself.
      View layoutFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyName == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.ivArrowFamilyName;
      ImageView ivArrowFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFamilyName == null) {
        break missingId;
      }

      id = R.id.layoutRoomManager;
      View layoutRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomManager == null) {
        break missingId;
      }

      id = R.id.tvRoomNum;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.ivArrowRoomManager;
      ImageView ivArrowRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRoomManager == null) {
        break missingId;
      }

      id = R.id.layoutFamilyLocation;
      View layoutFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyLocation == null) {
        break missingId;
      }

      id = R.id.tvFamilyLocation;
      TextView tvFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLocation == null) {
        break missingId;
      }

      id = R.id.ivArrowFamilyLocation;
      ImageView ivArrowFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFamilyLocation == null) {
        break missingId;
      }

      id = R.id.tvFamilyMember;
      TextView tvFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMember == null) {
        break missingId;
      }

      id = R.id.layoutAddMember;
      View layoutAddMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMember == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The binding is only reached when all twelve lookups have succeeded.
      return new ActivityFamilySettingsBinding((LinearLayout) rootView, layoutFamilyName, tvFamilyName, ivArrowFamilyName, layoutRoomManager, tvRoomNum, ivArrowRoomManager, layoutFamilyLocation, tvFamilyLocation, ivArrowFamilyLocation, tvFamilyMember, layoutAddMember, tvDelete);
    }
    // getResourceName gives the package-qualified resource name, so the message reads, for
    // example, "…:id/tvDelete" when tvDelete is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
