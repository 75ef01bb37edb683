/*
 * Binds the time-lapse photography screen, whose root is a RelativeLayout, to typed fields for its
 * task and album panels, empty state, buttons and text views, plus the nested action-bar binding.
 * inflate turns the layout resource into a detached view tree and passes it to bind. bind resolves
 * the required views one at a time in a fixed order, builds the binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first ID it could not find.
 * Instances are created only through bind, so every public field refers to a real view in that
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityTimeLapsePhotographyBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the main field points to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddTask;

  @NonNull
  public final TextView btnAddTaskEmpty;

  @NonNull
  public final TextView divideLine;

  /**
   * Typed as a plain View, so any widget carrying the empty_view ID passes the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView fill;

  /**
   * ivAlbum and ivTask are SimpleDraweeView widgets from the drawee library rather than plain
   * ImageViews, so image loading for them goes through that library's API.
   */
  @NonNull
  public final SimpleDraweeView ivAlbum;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final SimpleDraweeView ivTask;

  @NonNull
  public final ConstraintLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTask;

  /**
   * Not found by a lookup; bind fills it by casting the root, so it cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * A nested binding object rather than a View; its views are reached through its own fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAlbumDetails;

  @NonNull
  public final TextView tvAlbumDuration;

  @NonNull
  public final TextView tvAlbumTime;

  @NonNull
  public final TextView tvAlbumTips;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvTaskDetails;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStartTime;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTimeRemaining;

  private ActivityTimeLapsePhotographyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddTask, @NonNull TextView btnAddTaskEmpty,
      @NonNull TextView divideLine, @NonNull View emptyView, @NonNull TextView fill,
      @NonNull SimpleDraweeView ivAlbum, @NonNull ImageView ivRed,
      @NonNull SimpleDraweeView ivTask, @NonNull ConstraintLayout layoutAlbum,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutTask, @NonNull RelativeLayout main,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAlbumDetails,
      @NonNull TextView tvAlbumDuration, @NonNull TextView tvAlbumTime,
      @NonNull TextView tvAlbumTips, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvTaskDetails, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskStartTime, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.btnAddTask = btnAddTask;
    this.btnAddTaskEmpty = btnAddTaskEmpty;
    this.divideLine = divideLine;
    this.emptyView = emptyView;
    this.fill = fill;
    this.ivAlbum = ivAlbum;
    this.ivRed = ivRed;
    this.ivTask = ivTask;
    this.layoutAlbum = layoutAlbum;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutTask = layoutTask;
    this.main = main;
    this.toolBar = toolBar;
    this.tvAlbumDetails = tvAlbumDetails;
    this.tvAlbumDuration = tvAlbumDuration;
    this.tvAlbumTime = tvAlbumTime;
    this.tvAlbumTips = tvAlbumTips;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvTaskDetails = tvTaskDetails;
    this.tvTaskName = tvTaskName;
    this.tvTaskStartTime = tvTaskStartTime;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeLapsePhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller attaches getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLapsePhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params, and false keeps the
    // returned view as the layout root. Attaching it afterwards, when asked, leaves bind working
    // on that root rather than on the parent, and a true flag needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_time_lapse_photography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLapsePhotographyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the block exits at the first failure. If both ivRed and
      // tvTaskTitle are missing, only ivRed is reported, because it is checked first.
      id = R.id.btnAddTask;
      TextView btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.btnAddTaskEmpty;
      TextView btnAddTaskEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTaskEmpty == null) {
        break missingId;
      }

      id = R.id.divideLine;
      TextView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fill;
      TextView fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      SimpleDraweeView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivRed;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ivTask;
      SimpleDraweeView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      ConstraintLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTask;
      ConstraintLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      // The cast does not depend on any lookup, but a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      // The included action-bar root is found as a plain View and only then handed to
      // ActivityActionbarBinding.bind. Any failure inside that call comes from the nested binding,
      // not from this block's ID check.
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ActivityActionbarBinding toolBar = ActivityActionbarBinding.bind(toolBarView);

      id = R.id.tvAlbumDetails;
      TextView tvAlbumDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetails == null) {
        break missingId;
      }

      id = R.id.tvAlbumDuration;
      TextView tvAlbumDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDuration == null) {
        break missingId;
      }

      id = R.id.tvAlbumTime;
      TextView tvAlbumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTime == null) {
        break missingId;
      }

      id = R.id.tvAlbumTips;
      TextView tvAlbumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTips == null) {
        break missingId;
      }

      id = R.id.tvAlbumTitle;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskDetails;
      TextView tvTaskDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetails == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskStartTime;
      TextView tvTaskStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStartTime == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all twenty-three searched views were
      // found.
      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root and once as main, so both fields
      // share one object.
      return new ActivityTimeLapsePhotographyBinding((RelativeLayout) rootView, btnAddTask,
          btnAddTaskEmpty, divideLine, emptyView, fill, ivAlbum, ivRed, ivTask, layoutAlbum,
          layoutContent, layoutEmpty, layoutTask, main, toolBar, tvAlbumDetails, tvAlbumDuration,
          tvAlbumTime, tvAlbumTips, tvAlbumTitle, tvTaskDetails, tvTaskName, tvTaskStartTime,
          tvTaskTime, tvTaskTitle, tvTimeRemaining);
    }
    // id holds the ID of the lookup that broke out. A missing tvAlbumTime, for example, yields a
    // message ending with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
