/*
 * Gives typed, non-null access to the views of the activity_video_player layout: a RelativeLayout
 * root holding thirteen required children, among them a SurfaceView, a SeekBar and a
 * PlayLoadingView. The inflate overloads produce the root and delegate to bind. bind fetches each
 * child by id in declaration order and builds the binding through the private constructor only
 * once none is missing. The binding stores references only; it sets no listeners and changes no
 * view state.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.PlayLoadingView;
import com.dormelin.weeye.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the inflated root to it; the layout's top element must
   * be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlaySmall;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final RelativeLayout layoutFrame;

  @NonNull
  public final PlayLoadingView loadingView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Invoked only by bind. Several adjacent parameters are ImageView or TextView, so the call there
   * must keep the same order, or fields would silently point at the wrong views.
   */
  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlay, @NonNull ImageView ivPlaySmall,
      @NonNull ImageView ivPreview, @NonNull RelativeLayout layoutControl,
      @NonNull RelativeLayout layoutFrame, @NonNull PlayLoadingView loadingView,
      @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceView, @NonNull TextView title,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.ivPlaySmall = ivPlaySmall;
    this.ivPreview = ivPreview;
    this.layoutControl = layoutControl;
    this.layoutFrame = layoutFrame;
    this.loadingView = loadingView;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.title = title;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and not the parent;
    // the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its id.
    int id;
    // Only the first absent view is reported. For example, if iv_back is present and
    // iv_full_screen is not, id is left at R.id.iv_full_screen and the later ids are never looked
    // up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_small;
      ImageView ivPlaySmall = rootView.findViewById(id);
      if (ivPlaySmall == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RelativeLayout layoutControl = rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      RelativeLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      // This id and the next two are camelCase in the layout. R.id constants are generated from
      // the XML, so renaming an id there breaks compilation of this lookup.
      id = R.id.loadingView;
      PlayLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById returns the first match in the tree, so if an included child layout also uses
      // the id title, whichever view is found first is bound.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after every lookup found a view; a root of any type other than RelativeLayout
      // fails this cast with ClassCastException.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, ivBack, ivFullScreen, ivPlay,
          ivPlaySmall, ivPreview, layoutControl, layoutFrame, loadingView, seekBar, surfaceView,
          title, tvCurrentTime, tvTotalTime);
    }
    // Converts the id left by the break into its package:type/entry name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
