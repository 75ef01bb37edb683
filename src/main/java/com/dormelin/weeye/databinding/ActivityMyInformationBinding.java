/*
 * Holds typed references to the root LinearLayout and thirteen required child views of
 * R.layout.activity_my_information: seven LinearLayout, five TextView and one SimpleDraweeView.
 * Control runs from either inflate overload to bind, which resolves each ID once and then either
 * constructs the object or throws, so no partly bound instance can exist. The fields are final and
 * set only in the private constructor, so the references stay tied to the one inflated tree for
 * the instance's lifetime.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivityMyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView lineAboveRegionLayout;

  @NonNull
  public final TextView lineAboveResetPasswordLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout profilePhotoLayout;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final LinearLayout resetPasswordLayout;

  /**
   * The layout element with this ID must be a com.facebook.drawee SimpleDraweeView or a subclass.
   * Any other class fails bind with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView simpleDraweeviewHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRegion;

  private ActivityMyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView lineAboveRegionLayout,
      @NonNull TextView lineAboveResetPasswordLayout, @NonNull LinearLayout logoutLayout,
      @NonNull LinearLayout nicknameLayout, @NonNull LinearLayout profilePhotoLayout,
      @NonNull LinearLayout qrCodeLayout, @NonNull LinearLayout regionLayout,
      @NonNull LinearLayout resetPasswordLayout, @NonNull SimpleDraweeView simpleDraweeviewHead,
      @NonNull TextView tvAccount, @NonNull TextView tvNickname, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.lineAboveRegionLayout = lineAboveRegionLayout;
    this.lineAboveResetPasswordLayout = lineAboveResetPasswordLayout;
    this.logoutLayout = logoutLayout;
    this.nicknameLayout = nicknameLayout;
    this.profilePhotoLayout = profilePhotoLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.regionLayout = regionLayout;
    this.resetPasswordLayout = resetPasswordLayout;
    this.simpleDraweeviewHead = simpleDraweeviewHead;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment. The caller must place
   * getRoot() into a container itself.
   */
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind needs.
    // With true, it would return parent.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    // Requires a non-null parent when true. A null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing, so it can wrap any tree whose root is a LinearLayout and whose subtree holds
   * all thirteen IDs. findViewById checks the view itself before its descendants, and if an ID is
   * duplicated, the first match found is bound.
   */
  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.line_above_region_layout;
      TextView lineAboveRegionLayout = rootView.findViewById(id);
      if (lineAboveRegionLayout == null) {
        break missingId;
      }

      id = R.id.line_above_reset_password_layout;
      TextView lineAboveResetPasswordLayout = rootView.findViewById(id);
      if (lineAboveResetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.profile_photo_layout;
      LinearLayout profilePhotoLayout = rootView.findViewById(id);
      if (profilePhotoLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.region_layout;
      LinearLayout regionLayout = rootView.findViewById(id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_layout;
      LinearLayout resetPasswordLayout = rootView.findViewById(id);
      if (resetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.simple_draweeview_head;
      SimpleDraweeView simpleDraweeviewHead = rootView.findViewById(id);
      if (simpleDraweeviewHead == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Only the argument order here decides which view lands in which field. Swapping two
      // arguments of the same type, such as two TextViews, would still compile but bind the wrong
      // views.
      return new ActivityMyInformationBinding((LinearLayout) rootView, accountLayout,
          lineAboveRegionLayout, lineAboveResetPasswordLayout, logoutLayout, nicknameLayout,
          profilePhotoLayout, qrCodeLayout, regionLayout, resetPasswordLayout, simpleDraweeviewHead,
          tvAccount, tvNickname, tvRegion);
    }
    // Example: if tv_region is the only absent ID, the twelve earlier lookups pass, id equals
    // R.id.tv_region, and the message ends with id/tv_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
