/*
 * Turns the music screen's layout into an object that holds typed references to its LinearLayout
 * root and twelve required child views. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds every child once by ID and throws if any is absent, so every instance
 * that exists has all fields non-null. Callers then reach the children through the public final
 * fields without further lookups.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the inflated root to LinearLayout, so the layout's top
   * element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeftClick;

  @NonNull
  public final ImageView btnPlayClick;

  @NonNull
  public final ProgressBar btnPlayStatus;

  @NonNull
  public final ImageView btnRightClick;

  @NonNull
  public final ImageView btnSongMode;

  @NonNull
  public final TextView btnSongName;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final RelativeLayout prodlgLoadingLayout;

  @NonNull
  public final ImageView songLoadingIv;

  @NonNull
  public final RecyclerView songRecyclerView;

  @NonNull
  public final SeekBar soundBar;

  @NonNull
  public final TextView textSoundBar;

  /**
   * Private, so only bind creates instances, and only after it has found every view. The arguments
   * are stored as given.
   */
  private ActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeftClick,
      @NonNull ImageView btnPlayClick, @NonNull ProgressBar btnPlayStatus,
      @NonNull ImageView btnRightClick, @NonNull ImageView btnSongMode,
      @NonNull TextView btnSongName, @NonNull ImageView imgSound,
      @NonNull RelativeLayout prodlgLoadingLayout, @NonNull ImageView songLoadingIv,
      @NonNull RecyclerView songRecyclerView, @NonNull SeekBar soundBar,
      @NonNull TextView textSoundBar) {
    this.rootView = rootView;
    this.btnLeftClick = btnLeftClick;
    this.btnPlayClick = btnPlayClick;
    this.btnPlayStatus = btnPlayStatus;
    this.btnRightClick = btnRightClick;
    this.btnSongMode = btnSongMode;
    this.btnSongName = btnSongName;
    this.imgSound = imgSound;
    this.prodlgLoadingLayout = prodlgLoadingLayout;
    this.songLoadingIv = songLoadingIv;
    this.songRecyclerView = songRecyclerView;
    this.soundBar = soundBar;
    this.textSoundBar = textSoundBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes produce no
   * LayoutParams until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the new root and bind would search the wrong view. parent is still passed so that
    // matching LayoutParams are built.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    // Passing true with a null parent throws NullPointerException here, before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each assignment narrows findViewById's result to the field's type, so a view of the wrong
   * class under an expected ID throws ClassCastException instead of the missing-view error. Only
   * the first absent ID is reported.
   */
  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_left_click;
      ImageView btnLeftClick = rootView.findViewById(id);
      if (btnLeftClick == null) {
        break missingId;
      }

      id = R.id.btn_play_click;
      ImageView btnPlayClick = rootView.findViewById(id);
      if (btnPlayClick == null) {
        break missingId;
      }

      id = R.id.btn_play_status;
      ProgressBar btnPlayStatus = rootView.findViewById(id);
      if (btnPlayStatus == null) {
        break missingId;
      }

      id = R.id.btn_right_click;
      ImageView btnRightClick = rootView.findViewById(id);
      if (btnRightClick == null) {
        break missingId;
      }

      id = R.id.btn_song_mode;
      ImageView btnSongMode = rootView.findViewById(id);
      if (btnSongMode == null) {
        break missingId;
      }

      id = R.id.btn_song_name;
      TextView btnSongName = rootView.findViewById(id);
      if (btnSongName == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = rootView.findViewById(id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.prodlg_loading_layout;
      RelativeLayout prodlgLoadingLayout = rootView.findViewById(id);
      if (prodlgLoadingLayout == null) {
        break missingId;
      }

      id = R.id.song_loading_iv;
      ImageView songLoadingIv = rootView.findViewById(id);
      if (songLoadingIv == null) {
        break missingId;
      }

      id = R.id.song_recyclerView;
      RecyclerView songRecyclerView = rootView.findViewById(id);
      if (songRecyclerView == null) {
        break missingId;
      }

      id = R.id.sound_bar;
      SeekBar soundBar = rootView.findViewById(id);
      if (soundBar == null) {
        break missingId;
      }

      id = R.id.text_sound_bar;
      TextView textSoundBar = rootView.findViewById(id);
      if (textSoundBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMusicBinding((LinearLayout) rootView, btnLeftClick, btnPlayClick,
          btnPlayStatus, btnRightClick, btnSongMode, btnSongName, imgSound, prodlgLoadingLayout,
          songLoadingIv, songRecyclerView, soundBar, textSoundBar);
    }
    // id still holds the failing ID because each step sets it before searching. getResourceName
    // returns a package:type/entry name, so a missing sound_bar gives a message ending in
    // id/sound_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
