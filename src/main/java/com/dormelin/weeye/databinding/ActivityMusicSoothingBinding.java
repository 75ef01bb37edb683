/*
 * Binds the activity_music_soothing layout, whose root is a LinearLayout. inflate builds the view
 * tree, and bind finds each required child by id and passes the views to the private constructor,
 * which only stores them. Every view is held as a plain reference, with no nested bindings. A
 * missing child makes bind throw rather than return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivityMusicSoothingBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout layoutPlayDuration;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * A custom view type. The view with this id must be a RoundProgressBar, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundProgressBar rpbCountdown;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final TextView tvSoothingTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMusicSoothingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenter,
      @NonNull LinearLayout layoutPlayDuration, @NonNull LinearLayout llRecord,
      @NonNull RoundProgressBar rpbCountdown, @NonNull RecyclerView rvMusic,
      @NonNull RecyclerView rvType, @NonNull RecyclerView rvVoice, @NonNull TextView tvAdd,
      @NonNull TextView tvPlayDuration, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTips, @NonNull TextView tvSoothingTips) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.layoutPlayDuration = layoutPlayDuration;
    this.llRecord = llRecord;
    this.rpbCountdown = rpbCountdown;
    this.rvMusic = rvMusic;
    this.rvType = rvType;
    this.rvVoice = rvVoice;
    this.tvAdd = tvAdd;
    this.tvPlayDuration = tvPlayDuration;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTips = tvRecordTips;
    this.tvSoothingTips = tvSoothingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's own layout attributes yield no
   * layout params until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityMusicSoothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent itself when attachToParent is
   * true, which needs a non-null parent. bind then checks the tree.
   */
  @NonNull
  public static ActivityMusicSoothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_soothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve required children in a fixed order. id is set before each lookup, so a
   * null result breaks out with the failing id still stored, and only that first failure is
   * reported.
   */
  @NonNull
  public static ActivityMusicSoothingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.layout_play_duration;
      LinearLayout layoutPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayDuration == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rpb_countdown;
      RoundProgressBar rpbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rpbCountdown == null) {
        break missingId;
      }

      id = R.id.rv_music;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_play_duration;
      TextView tvPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDuration == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTips == null) {
        break missingId;
      }

      id = R.id.tv_soothing_tips;
      TextView tvSoothingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSoothingTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore throws ClassCastException only when every child was found.
      return new ActivityMusicSoothingBinding((LinearLayout) rootView, ivCenter, layoutPlayDuration,
          llRecord, rpbCountdown, rvMusic, rvType, rvVoice, tvAdd, tvPlayDuration, tvRecordTime,
          tvRecordTips, tvSoothingTips);
    }
    // Turns the failing id into its resource name for the message. For example, a layout lacking
    // both tv_add and rv_voice reports rv_voice, because rv_voice is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
