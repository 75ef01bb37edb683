/*
 * Binds fourteen views of the fragment_home_camera layout under a LinearLayout root. These include
 * a RelativeLayout toolbar with icons, two SimpleDraweeView portraits and an account TextView; a
 * permission tips row with its text and tvFix; a MagicIndicator; and a NoScrollViewPager. Both
 * inflate overloads create the tree and hand it to bind. bind resolves each id in field order and
 * builds the binding only when all fourteen are found; the first miss becomes an exception.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.NoScrollViewPager;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and is assigned once in the private constructor, so the view references a
 * caller gets from one binding never change.
 */
public final class FragmentHomeCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView ivFeedbackDot;

  @NonNull
  public final ImageView ivListOperation;

  @NonNull
  public final ImageView ivMultiView;

  @NonNull
  public final LinearLayout layoutPermissionTips;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textUserAccount;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * SimpleDraweeView is the Fresco image view, so the declared types here must match the classes
   * used in the layout XML, or the lookup's implicit cast fails.
   */
  @NonNull
  public final SimpleDraweeView toolbarHeadPortrait;

  @NonNull
  public final SimpleDraweeView toolbarHeadPortraitService;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentHomeCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTitle,
      @NonNull ImageView imgAdd, @NonNull ImageView ivFeedbackDot,
      @NonNull ImageView ivListOperation, @NonNull ImageView ivMultiView,
      @NonNull LinearLayout layoutPermissionTips, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView textUserAccount, @NonNull RelativeLayout toolbar,
      @NonNull SimpleDraweeView toolbarHeadPortrait,
      @NonNull SimpleDraweeView toolbarHeadPortraitService, @NonNull TextView tvFix,
      @NonNull TextView tvPermissionTips, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.iconTitle = iconTitle;
    this.imgAdd = imgAdd;
    this.ivFeedbackDot = ivFeedbackDot;
    this.ivListOperation = ivListOperation;
    this.ivMultiView = ivMultiView;
    this.layoutPermissionTips = layoutPermissionTips;
    this.magicIndicator = magicIndicator;
    this.textUserAccount = textUserAccount;
    this.toolbar = toolbar;
    this.toolbarHeadPortrait = toolbarHeadPortrait;
    this.toolbarHeadPortraitService = toolbarHeadPortraitService;
    this.tvFix = tvFix;
    this.tvPermissionTips = tvPermissionTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container, and the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentHomeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false. A given parent only shapes the layout params, and
   * addView does the attaching, which throws a NullPointerException if attachToParent is true and
   * the parent is null.
   */
  @NonNull
  public static FragmentHomeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The fourteen lookups run in field order and stop at the first null. A layout missing only
    // view_pager passes thirteen checks before it fails with that id.
    missingId: {
      ImageView iconTitle = rootView.findViewById(R.id.icon_title);
      if (iconTitle == null) {
        id = R.id.icon_title;
        break missingId;
      }
      ImageView imgAdd = rootView.findViewById(R.id.img_add);
      if (imgAdd == null) {
        id = R.id.img_add;
        break missingId;
      }
      ImageView ivFeedbackDot = rootView.findViewById(R.id.iv_feedback_dot);
      if (ivFeedbackDot == null) {
        id = R.id.iv_feedback_dot;
        break missingId;
      }
      ImageView ivListOperation = rootView.findViewById(R.id.iv_list_operation);
      if (ivListOperation == null) {
        id = R.id.iv_list_operation;
        break missingId;
      }
      ImageView ivMultiView = rootView.findViewById(R.id.iv_multi_view);
      if (ivMultiView == null) {
        id = R.id.iv_multi_view;
        break missingId;
      }
      // The findViewById result is cast to the declared type when it is assigned. If the view
      // under layoutPermissionTips were not a LinearLayout, this would throw a ClassCastException,
      // not the missing-view exception.
      LinearLayout layoutPermissionTips = rootView.findViewById(R.id.layoutPermissionTips);
      if (layoutPermissionTips == null) {
        id = R.id.layoutPermissionTips;
        break missingId;
      }
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        id = R.id.magic_indicator;
        break missingId;
      }
      TextView textUserAccount = rootView.findViewById(R.id.text_user_account);
      if (textUserAccount == null) {
        id = R.id.text_user_account;
        break missingId;
      }
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // toolbar_head_portrait and toolbar_head_portrait_service are separate ids; each needs its
      // own SimpleDraweeView in the layout, and the first is checked first.
      SimpleDraweeView toolbarHeadPortrait = rootView.findViewById(R.id.toolbar_head_portrait);
      if (toolbarHeadPortrait == null) {
        id = R.id.toolbar_head_portrait;
        break missingId;
      }
      SimpleDraweeView toolbarHeadPortraitService = rootView.findViewById(R.id.toolbar_head_portrait_service);
      if (toolbarHeadPortraitService == null) {
        id = R.id.toolbar_head_portrait_service;
        break missingId;
      }
      TextView tvFix = rootView.findViewById(R.id.tvFix);
      if (tvFix == null) {
        id = R.id.tvFix;
        break missingId;
      }
      TextView tvPermissionTips = rootView.findViewById(R.id.tvPermissionTips);
      if (tvPermissionTips == null) {
        id = R.id.tvPermissionTips;
        break missingId;
      }
      // NoScrollViewPager is checked last, so a missing pager is reported only when all other
      // views are present.
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // after all fourteen lookups have passed.
      return new FragmentHomeCameraBinding((LinearLayout) rootView, iconTitle, imgAdd, ivFeedbackDot,
          ivListOperation, ivMultiView, layoutPermissionTips, magicIndicator, textUserAccount,
          toolbar, toolbarHeadPortrait, toolbarHeadPortraitService, tvFix, tvPermissionTips,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name; if the id has no resource entry, it
    // throws Resources.NotFoundException, not the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
