/*
 * Gives typed access to the views of one inflated screen: a Fresco SimpleDraweeView image, four
 * text views and three ViewStub placeholders. inflate builds the tree from its layout resource and
 * passes it to bind. bind looks up all eight children in order and throws on the first missing
 * one, so a returned object has no null fields. No nested binding is involved, and the root itself
 * is a LinearLayout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivitySearchContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvHeadIcon;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareDesc;

  /**
   * References the stub itself, not the layout it will become. Once ViewStub.inflate runs, the
   * stub leaves the tree and is replaced by its layout, so the inflated view must be taken from
   * inflate's return value, not from this field.
   */
  @NonNull
  public final ViewStub viewStubDeviceListAddMember;

  @NonNull
  public final ViewStub viewStubDeviceShare;

  @NonNull
  public final ViewStub viewStubHomeListJoinMember;

  private ActivitySearchContactBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvHeadIcon, @NonNull TextView tvAccount,
      @NonNull TextView tvNickname, @NonNull TextView tvShare, @NonNull TextView tvShareDesc,
      @NonNull ViewStub viewStubDeviceListAddMember, @NonNull ViewStub viewStubDeviceShare,
      @NonNull ViewStub viewStubHomeListJoinMember) {
    this.rootView = rootView;
    this.sdvHeadIcon = sdvHeadIcon;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
    this.tvShareDesc = tvShareDesc;
    this.viewStubDeviceListAddMember = viewStubDeviceListAddMember;
    this.viewStubDeviceShare = viewStubDeviceShare;
    this.viewStubHomeListJoinMember = viewStubHomeListJoinMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters and bind gets the
    // layout's own root; the optional attach follows.
    View root = inflater.inflate(R.layout.activity_search_contact, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.sdv_head_icon;
      SimpleDraweeView sdvHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      // The stubs are looked up as ViewStub, so bind must run while all three are still
      // uninflated. An inflated stub has left the tree, and its lookup would no longer find a
      // ViewStub.
      id = R.id.view_stub_device_list_add_member;
      ViewStub viewStubDeviceListAddMember = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDeviceListAddMember == null) {
        break missingId;
      }

      id = R.id.view_stub_device_share;
      ViewStub viewStubDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDeviceShare == null) {
        break missingId;
      }

      id = R.id.view_stub_home_list_join_member;
      ViewStub viewStubHomeListJoinMember = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHomeListJoinMember == null) {
        break missingId;
      }

      return new ActivitySearchContactBinding((LinearLayout) rootView, sdvHeadIcon, tvAccount,
          tvNickname, tvShare, tvShareDesc, viewStubDeviceListAddMember, viewStubDeviceShare,
          viewStubHomeListJoinMember);
    }
    // id names the first child whose lookup failed. If only view_stub_device_share is missing, the
    // five views before it are found, and the message carries that stub's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
