/*
 * Binds the views of the fragment_pet_feed layout to typed final fields, so callers reach each
 * view without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an existing root straight to bind. bind
 * looks up each child by resource ID in a fixed order. Only when every view is found does it call
 * the private constructor, which stores them. The first missing ID stops the lookups and raises a
 * NullPointerException naming that ID, and getRoot returns the root that bind received.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPetFeedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivDesiccantExpired;

  @NonNull
  public final ImageView ivTimeAlbumTip;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final RecyclerView rvRecordType;

  @NonNull
  public final RecyclerView rvRecordTypeTop;

  @NonNull
  public final RecyclerView rvTimeAlbum;

  /**
   * A SmartRefreshLayout from the scwang SmartRefresh library; the binding only holds the
   * reference and attaches no listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvCopies;

  @NonNull
  public final TextView tvDesiccantExpired;

  @NonNull
  public final TextView tvTimeAlbum;

  @NonNull
  public final TextView tvTimeAlbumMore;

  @NonNull
  public final TextView tvTimeAlbumTitle;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTodayEat;

  @NonNull
  public final TextView tvTodayFood;

  @NonNull
  public final TextView tvTodayRecord;

  @NonNull
  public final ConstraintLayout vDesiccantExpired;

  @NonNull
  public final ConstraintLayout vFoodEmpty;

  @NonNull
  public final ConstraintLayout vTimeAlbum;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTodayDivide;

  @NonNull
  public final LinearLayout vTodayEat;

  @NonNull
  public final LinearLayout vTodayFood;

  @NonNull
  public final ConstraintLayout vTodayRecord;

  @NonNull
  public final LinearLayout vTop;

  /**
   * Only stores references and checks nothing itself; it relies on bind having rejected every
   * null, which is why it stays private.
   */
  private FragmentPetFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivDesiccantExpired, @NonNull ImageView ivTimeAlbumTip,
      @NonNull RecyclerView rvRecordList, @NonNull RecyclerView rvRecordType,
      @NonNull RecyclerView rvRecordTypeTop, @NonNull RecyclerView rvTimeAlbum,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView svMain,
      @NonNull TextView tvCopies, @NonNull TextView tvDesiccantExpired,
      @NonNull TextView tvTimeAlbum, @NonNull TextView tvTimeAlbumMore,
      @NonNull TextView tvTimeAlbumTitle, @NonNull TextView tvTimes, @NonNull TextView tvTodayEat,
      @NonNull TextView tvTodayFood, @NonNull TextView tvTodayRecord,
      @NonNull ConstraintLayout vDesiccantExpired, @NonNull ConstraintLayout vFoodEmpty,
      @NonNull ConstraintLayout vTimeAlbum, @NonNull View vTodayDivide,
      @NonNull LinearLayout vTodayEat, @NonNull LinearLayout vTodayFood,
      @NonNull ConstraintLayout vTodayRecord, @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivDesiccantExpired = ivDesiccantExpired;
    this.ivTimeAlbumTip = ivTimeAlbumTip;
    this.rvRecordList = rvRecordList;
    this.rvRecordType = rvRecordType;
    this.rvRecordTypeTop = rvRecordTypeTop;
    this.rvTimeAlbum = rvTimeAlbum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svMain = svMain;
    this.tvCopies = tvCopies;
    this.tvDesiccantExpired = tvDesiccantExpired;
    this.tvTimeAlbum = tvTimeAlbum;
    this.tvTimeAlbumMore = tvTimeAlbumMore;
    this.tvTimeAlbumTitle = tvTimeAlbumTitle;
    this.tvTimes = tvTimes;
    this.tvTodayEat = tvTodayEat;
    this.tvTodayFood = tvTodayFood;
    this.tvTodayRecord = tvTodayRecord;
    this.vDesiccantExpired = vDesiccantExpired;
    this.vFoodEmpty = vFoodEmpty;
    this.vTimeAlbum = vTimeAlbum;
    this.vTodayDivide = vTodayDivide;
    this.vTodayEat = vTodayEat;
    this.vTodayFood = vTodayFood;
    this.vTodayRecord = vTodayRecord;
    this.vTop = vTop;
  }

  /**
   * When the binding came from inflate, this is the freshly inflated layout, attached to a parent
   * only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent to build them, the root's
   * layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentPetFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since parent.addView is called
   * otherwise.
   */
  @NonNull
  public static FragmentPetFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets parent build LayoutParams for the root from its XML
    // attributes while inflate still returns the root itself. With true, inflate would return
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_pet_feed, parent, false);
    // The view is attached after inflation so that the inflated root, not the parent, is what gets
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, and every ID listed below must exist somewhere
   * beneath it. A view found under an ID but of another type fails with ClassCastException at its
   * assignment instead of reaching the null check.
   */
  @NonNull
  public static FragmentPetFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found. Reaching the return inside the block means every
    // view was found.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it names the view that failed.
      // For example, if iv_desiccant_expired is absent, id ends as R.id.iv_desiccant_expired, and
      // no later ID is ever looked up.
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_desiccant_expired;
      ImageView ivDesiccantExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivDesiccantExpired == null) {
        break missingId;
      }

      id = R.id.iv_time_album_tip;
      ImageView ivTimeAlbumTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAlbumTip == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.rv_record_type;
      RecyclerView rvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordType == null) {
        break missingId;
      }

      id = R.id.rv_record_type_top;
      RecyclerView rvRecordTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordTypeTop == null) {
        break missingId;
      }

      id = R.id.rv_time_album;
      RecyclerView rvTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeAlbum == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_copies;
      TextView tvCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tv_desiccant_expired;
      TextView tvDesiccantExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvDesiccantExpired == null) {
        break missingId;
      }

      id = R.id.tv_time_album;
      TextView tvTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAlbum == null) {
        break missingId;
      }

      id = R.id.tv_time_album_more;
      TextView tvTimeAlbumMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAlbumMore == null) {
        break missingId;
      }

      id = R.id.tv_time_album_title;
      TextView tvTimeAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_today_eat;
      TextView tvTodayEat = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEat == null) {
        break missingId;
      }

      id = R.id.tv_today_food;
      TextView tvTodayFood = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFood == null) {
        break missingId;
      }

      id = R.id.tv_today_record;
      TextView tvTodayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRecord == null) {
        break missingId;
      }

      id = R.id.v_desiccant_expired;
      ConstraintLayout vDesiccantExpired = ViewBindings.findChildViewById(rootView, id);
      if (vDesiccantExpired == null) {
        break missingId;
      }

      id = R.id.v_food_empty;
      ConstraintLayout vFoodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vFoodEmpty == null) {
        break missingId;
      }

      id = R.id.v_time_album;
      ConstraintLayout vTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vTimeAlbum == null) {
        break missingId;
      }

      id = R.id.v_today_divide;
      View vTodayDivide = ViewBindings.findChildViewById(rootView, id);
      if (vTodayDivide == null) {
        break missingId;
      }

      id = R.id.v_today_eat;
      LinearLayout vTodayEat = ViewBindings.findChildViewById(rootView, id);
      if (vTodayEat == null) {
        break missingId;
      }

      id = R.id.v_today_food;
      LinearLayout vTodayFood = ViewBindings.findChildViewById(rootView, id);
      if (vTodayFood == null) {
        break missingId;
      }

      id = R.id.v_today_record;
      ConstraintLayout vTodayRecord = ViewBindings.findChildViewById(rootView, id);
      if (vTodayRecord == null) {
        break missingId;
      }

      id = R.id.v_top;
      LinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new FragmentPetFeedBinding((ConstraintLayout) rootView, ivCalendar, ivDesiccantExpired,
          ivTimeAlbumTip, rvRecordList, rvRecordType, rvRecordTypeTop, rvTimeAlbum,
          smartRefreshLayout, svMain, tvCopies, tvDesiccantExpired, tvTimeAlbum, tvTimeAlbumMore,
          tvTimeAlbumTitle, tvTimes, tvTodayEat, tvTodayFood, tvTodayRecord, vDesiccantExpired,
          vFoodEmpty, vTimeAlbum, vTodayDivide, vTodayEat, vTodayFood, vTodayRecord, vTop);
    }
    // This line is only reached through a break, so id always holds the last ID tried. The line
    // turns that numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // message carries the full resource name, for example one ending in id/tv_times when that
    // TextView is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
