/*
 * Binds the dialog_alarm_msg_type_select layout: a root LinearLayout with a CardView, a
 * LinearLayout (layoutButton), a NestedScrollView, two RecyclerViews (rvAi, rvEvent) and five
 * TextViews. Callers reach bind directly or through inflate, which creates the tree first. bind
 * resolves all ten children by ID, stops at the first one missing, and only then builds the
 * binding through the private constructor. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class DialogAlarmMsgTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final NestedScrollView layoutNsv;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvEventTag;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVideoTag;

  /**
   * Private; the ten view arguments must stay in the same order as the call in bind, because seven
   * of them share the RecyclerView or TextView type and a swap would still compile.
   */
  private DialogAlarmMsgTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvVideo, @NonNull LinearLayout layoutButton,
      @NonNull NestedScrollView layoutNsv, @NonNull RecyclerView rvAi,
      @NonNull RecyclerView rvEvent, @NonNull TextView tvEventTag, @NonNull TextView tvFilter,
      @NonNull TextView tvReset, @NonNull TextView tvSave, @NonNull TextView tvVideoTag) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.layoutButton = layoutButton;
    this.layoutNsv = layoutNsv;
    this.rvAi = rvAi;
    this.rvEvent = rvEvent;
    this.tvEventTag = tvEventTag;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmMsgTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmMsgTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the parent only lends layout params, and
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_alarm_msg_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmMsgTypeSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so the final message names the right view; e.g. with
      // tv_reset absent, the lookups for cv_video through tv_filter succeed and the block breaks
      // with id equal to R.id.tv_reset.
      id = R.id.cv_video;
      // The search covers the subtree of each child of the root, not the root; a found view of a
      // different class throws ClassCastException here.
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_nsv;
      NestedScrollView layoutNsv = ViewBindings.findChildViewById(rootView, id);
      if (layoutNsv == null) {
        break missingId;
      }

      id = R.id.rv_ai;
      RecyclerView rvAi = ViewBindings.findChildViewById(rootView, id);
      if (rvAi == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_tag;
      TextView tvEventTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTag == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogAlarmMsgTypeSelectBinding((LinearLayout) rootView, cvVideo, layoutButton,
          layoutNsv, rvAi, rvEvent, tvEventTag, tvFilter, tvReset, tvSave, tvVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
