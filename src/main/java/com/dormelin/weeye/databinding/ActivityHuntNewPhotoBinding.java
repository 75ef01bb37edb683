/*
 * Inflates the activity_hunt_new_photo layout and gathers seventeen of its views into one object
 * of final fields with a RelativeLayout root. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called on a root that was inflated elsewhere. bind
 * looks up every required view by id in a fixed order and passes the results to the private
 * constructor in that same order. A missing view stops the lookups, and bind then throws an
 * exception naming that view's id. After construction the object only hands out the references it
 * stores.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * Has no setters or mutable state, so one instance stays valid for as long as the inflated view
 * tree it points into.
 */
@SuppressWarnings("all")
public final class ActivityHuntNewPhotoBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it, and bind casts it to RelativeLayout when
   * building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final LinearLayout layoutSelectDate;

  /**
   * listView and recyclerView are separate RecyclerView instances, found under the ids listView
   * and recyclerView, so code must pick the field that matches the list it means.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as a plain View, so this field gives only View methods, and a caller needing more must
   * cast it.
   */
  @NonNull
  public final View llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Found by id like the others, so it can sit anywhere under the root rather than only as a
   * direct child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPicNo;

  @NonNull
  public final TextView tvPicNone;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Stores references only, in the order bind finds them; nothing here checks for null, so the
   * non-null guarantee rests on bind.
   */
  private ActivityHuntNewPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTitle,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ImageView ivSelectAll, @NonNull RelativeLayout layoutDelete,
      @NonNull LinearLayout layoutSelectAll, @NonNull LinearLayout layoutSelectDate,
      @NonNull RecyclerView listView, @NonNull View llTab, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDevice, @NonNull RelativeLayout rlPhone,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvPicNo,
      @NonNull TextView tvPicNone, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.ivDelete = ivDelete;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivSelectAll = ivSelectAll;
    this.layoutDelete = layoutDelete;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutSelectDate = layoutSelectDate;
    this.listView = listView;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.rlDevice = rlDevice;
    this.rlPhone = rlPhone;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPicNo = tvPicNo;
    this.tvPicNone = tvPicNone;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntNewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false whatever the caller asks, so adding to the parent happens only in the
    // step below.
    View root = inflater.inflate(R.layout.activity_hunt_new_photo, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntNewPhotoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found, and not
    // the last one found.
    int id;
    // Any null lookup jumps past the return to the throw after this block, so a partly built
    // binding is never returned.
    missingId: {
      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      LinearLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_select_date;
      LinearLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Any view type with id ll_tab passes this check, because the field is declared as View.
      id = R.id.ll_tab;
      View llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // A second RecyclerView lookup under a different id; if the layout had only one list, the
      // missing one would stop bind at this step.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_pic_no;
      TextView tvPicNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNo == null) {
        break missingId;
      }

      id = R.id.tv_pic_none;
      TextView tvPicNone = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNone == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; a root that is not a RelativeLayout then
      // throws ClassCastException rather than the missing-view error.
      return new ActivityHuntNewPhotoBinding((RelativeLayout) rootView, dateTitle, ivDelete, ivLast,
          ivNext, ivSelectAll, layoutDelete, layoutSelectAll, layoutSelectDate, listView, llTab,
          recyclerView, rlDevice, rlPhone, swipeRefreshLayout, tvPicNo, tvPicNone, tvSelectAll);
    }
    // Turns the saved numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
