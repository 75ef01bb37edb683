/*
 * Gives typed access to the views of the activity_arenti_main layout, whose root is a
 * DrawerLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up sixteen child views by id and passes them, together with the root, to the private
 * constructor, which stores them in seventeen public final fields. An instance exists only after
 * every lookup has succeeded, and its references never change afterwards.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ActivityArentiMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgImageLayout;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView fromCountry;

  @NonNull
  public final SimpleDraweeView headCion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final FrameLayout mainFl;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMsg;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists. The
   * argument order must match the call at the end of bind, because several arguments share a type
   * and a swap would still compile.
   */
  private ActivityArentiMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView bgImageLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView fromCountry,
      @NonNull SimpleDraweeView headCion, @NonNull ImageView ivBack, @NonNull ImageView ivSubmit,
      @NonNull ImageView ivSwitchList, @NonNull FrameLayout mainFl,
      @NonNull RelativeLayout mainView, @NonNull TextView nicknameText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvRightText, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMsg, @NonNull RelativeLayout userLayout) {
    this.rootView = rootView;
    this.bgImageLayout = bgImageLayout;
    this.drawerLayout = drawerLayout;
    this.fromCountry = fromCountry;
    this.headCion = headCion;
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.mainFl = mainFl;
    this.mainView = mainView;
    this.nicknameText = nicknameText;
    this.recyclerView = recyclerView;
    this.rlRight = rlRight;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.tvTitleMsg = tvTitleMsg;
    this.userLayout = userLayout;
  }

  /**
   * Returns the DrawerLayout the layout was inflated into. The narrowed return type lets callers
   * use drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityArentiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArentiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, and a given parent is used only to build the
    // root's layout params. Attaching then happens by hand, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_arenti_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, not only one made by inflate. findViewById
   * searches rootView and its descendants and returns the first match, so with duplicated ids the
   * first one found is bound.
   */
  @NonNull
  public static ActivityArentiMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed.
      // Lookups run in field-name order. For example, if both from_country and tv_title are
      // absent, the error names from_country.
      id = R.id.bg_image_layout;
      ImageView bgImageLayout = rootView.findViewById(id);
      if (bgImageLayout == null) {
        break missingId;
      }

      // The root is taken as the drawer directly, with no lookup, so this step can only fail with
      // ClassCastException if rootView is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.from_country;
      TextView fromCountry = rootView.findViewById(id);
      if (fromCountry == null) {
        break missingId;
      }

      id = R.id.head_cion;
      SimpleDraweeView headCion = rootView.findViewById(id);
      if (headCion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_switch_list;
      ImageView ivSwitchList = rootView.findViewById(id);
      if (ivSwitchList == null) {
        break missingId;
      }

      id = R.id.main_fl;
      FrameLayout mainFl = rootView.findViewById(id);
      if (mainFl == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_msg;
      TextView tvTitleMsg = rootView.findViewById(id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null views. The root is cast again for
      // the private rootView field.
      return new ActivityArentiMainBinding((DrawerLayout) rootView, bgImageLayout, drawerLayout,
          fromCountry, headCion, ivBack, ivSubmit, ivSwitchList, mainFl, mainView, nicknameText,
          recyclerView, rlRight, toolbar, tvRightText, tvTitle, tvTitleMsg, userLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // so the message is readable; a missing head_cion, for example, produces a message ending in
    // that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
