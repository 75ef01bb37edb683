/*
 * Binds the layout activity_pic_door_bell_preview to fifteen typed views. These include a name
 * label, a preview surface container, a LoadingView, a refresh image, a voice-status label, an
 * ImageSwitcher, mute and talk check boxes, three row layouts each with a sound image, and a
 * hang-up image. inflate creates the tree and bind looks up every ID in a fixed order below the
 * root. Binding succeeds only when all fifteen are present; otherwise it throws, naming the first
 * one missing. Screen code then works directly on these public final fields.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.view.widget.LoadingView;
import com.fenrofen.device.R;

public final class ActivityPicDoorBellPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout layoutPreviewSurface;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvVoiceStatus;

  @NonNull
  public final ImageSwitcher ivSnapShot;

  @NonNull
  public final CheckBox cbxMute;

  @NonNull
  public final CheckBox cbxTalk;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final ImageView ivOriginalSound;

  @NonNull
  public final LinearLayout llUncle;

  @NonNull
  public final ImageView ivUncleSound;

  @NonNull
  public final LinearLayout llJoker;

  @NonNull
  public final ImageView ivJokerSound;

  @NonNull
  public final ImageView ivHangup;

  private ActivityPicDoorBellPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull LinearLayout layoutPreviewSurface, @NonNull LoadingView loadingView, @NonNull ImageView ivRefresh, @NonNull TextView tvVoiceStatus, @NonNull ImageSwitcher ivSnapShot, @NonNull CheckBox cbxMute, @NonNull CheckBox cbxTalk, @NonNull LinearLayout llOriginal, @NonNull ImageView ivOriginalSound, @NonNull LinearLayout llUncle, @NonNull ImageView ivUncleSound, @NonNull LinearLayout llJoker, @NonNull ImageView ivJokerSound, @NonNull ImageView ivHangup) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.layoutPreviewSurface = layoutPreviewSurface;
    this.loadingView = loadingView;
    this.ivRefresh = ivRefresh;
    this.tvVoiceStatus = tvVoiceStatus;
    this.ivSnapShot = ivSnapShot;
    this.cbxMute = cbxMute;
    this.cbxTalk = cbxTalk;
    this.llOriginal = llOriginal;
    this.ivOriginalSound = ivOriginalSound;
    this.llUncle = llUncle;
    this.ivUncleSound = ivUncleSound;
    this.llJoker = llJoker;
    this.ivJokerSound = ivJokerSound;
    this.ivHangup = ivHangup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicDoorBellPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses a null parent, so the root has no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDoorBellPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately, so a supplied parent still provides
    // layout parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pic_door_bell_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDoorBellPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it at the first ID not found. Views
    // after that one are never looked up.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.layout_preview_surface;
      LinearLayout layoutPreviewSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewSurface == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findChildViewById is generic, so the declared local type fixes the cast. A view of another
      // class under loading_view throws ClassCastException here rather than the missing-view
      // error. The same holds for the ImageSwitcher and CheckBox lookups.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_voice_status;
      TextView tvVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      id = R.id.iv_snap_shot;
      ImageSwitcher ivSnapShot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapShot == null) {
        break missingId;
      }

      id = R.id.cbx_mute;
      CheckBox cbxMute = ViewBindings.findChildViewById(rootView, id);
      if (cbxMute == null) {
        break missingId;
      }

      id = R.id.cbx_talk;
      CheckBox cbxTalk = ViewBindings.findChildViewById(rootView, id);
      if (cbxTalk == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.iv_original_sound;
      ImageView ivOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalSound == null) {
        break missingId;
      }

      id = R.id.ll_uncle;
      LinearLayout llUncle = ViewBindings.findChildViewById(rootView, id);
      if (llUncle == null) {
        break missingId;
      }

      id = R.id.iv_uncle_sound;
      ImageView ivUncleSound = ViewBindings.findChildViewById(rootView, id);
      if (ivUncleSound == null) {
        break missingId;
      }

      id = R.id.ll_joker;
      LinearLayout llJoker = ViewBindings.findChildViewById(rootView, id);
      if (llJoker == null) {
        break missingId;
      }

      id = R.id.iv_joker_sound;
      ImageView ivJokerSound = ViewBindings.findChildViewById(rootView, id);
      if (ivJokerSound == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because several fields share a
      // type, a swapped pair would still compile but bind views to the wrong fields.
      return new ActivityPicDoorBellPreviewBinding((LinearLayout) rootView, tvName, layoutPreviewSurface, loadingView, ivRefresh, tvVoiceStatus, ivSnapShot, cbxMute, cbxTalk, llOriginal, ivOriginalSound, llUncle, ivUncleSound, llJoker, ivJokerSound, ivHangup);
    }
    // Example: if iv_hangup is the only absent view, the fourteen earlier lookups succeed and the
    // message ends with a name of the form package:id/iv_hangup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
