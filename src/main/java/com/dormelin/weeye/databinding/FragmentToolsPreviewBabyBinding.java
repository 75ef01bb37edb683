/*
 * Connects the fragment_tools_preview_baby layout to eleven final view fields, with a
 * RelativeLayout as the root view. inflate creates the tree and defers to bind. bind looks each id
 * up in declaration order and stops at the first absent view with an exception naming it. Compared
 * with the two playback bindings, this set adds ivCloudL, ivPronunciationL, tvMode and tvModeL and
 * has no ivCalendar or ivSpeedL. It keeps the same llTool/llToolL pair of RelativeLayout and
 * LinearLayout.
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

import com.dormelin.weeye.R;

public final class FragmentToolsPreviewBabyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloudL;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPronunciationL;

  @NonNull
  public final ImageView ivRecordL;

  @NonNull
  public final ImageView ivSnapL;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceL;

  @NonNull
  public final RelativeLayout llTool;

  @NonNull
  public final LinearLayout llToolL;

  /**
   * tvMode and tvModeL are TextViews, unlike the ImageView fields above, so the views with these
   * ids must be TextView subclasses for bind's assignments to succeed.
   */
  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeL;

  /**
   * Only bind invokes this, after all eleven lookups returned non-null, so no field of a built
   * instance is ever null.
   */
  private FragmentToolsPreviewBabyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloudL, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivPronunciationL, @NonNull ImageView ivRecordL,
      @NonNull ImageView ivSnapL, @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceL,
      @NonNull RelativeLayout llTool, @NonNull LinearLayout llToolL, @NonNull TextView tvMode,
      @NonNull TextView tvModeL) {
    this.rootView = rootView;
    this.ivCloudL = ivCloudL;
    this.ivFullScreen = ivFullScreen;
    this.ivPronunciationL = ivPronunciationL;
    this.ivRecordL = ivRecordL;
    this.ivSnapL = ivSnapL;
    this.ivVoice = ivVoice;
    this.ivVoiceL = ivVoiceL;
    this.llTool = llTool;
    this.llToolL = llToolL;
    this.tvMode = tvMode;
    this.tvModeL = tvModeL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsPreviewBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent; placing it in a view tree is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsPreviewBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for layout params and the manual
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_tools_preview_baby, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on
    // parent with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentToolsPreviewBabyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so the throw reports the first failure; for example, if
    // tv_mode is missing, the nine earlier lookups pass and id holds R.id.tv_mode when the break
    // is taken.
    missingId: {
      id = R.id.iv_cloud_l;
      ImageView ivCloudL = rootView.findViewById(id);
      if (ivCloudL == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l;
      ImageView ivPronunciationL = rootView.findViewById(id);
      if (ivPronunciationL == null) {
        break missingId;
      }

      id = R.id.iv_record_l;
      ImageView ivRecordL = rootView.findViewById(id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.iv_snap_l;
      ImageView ivSnapL = rootView.findViewById(id);
      if (ivSnapL == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_l;
      ImageView ivVoiceL = rootView.findViewById(id);
      if (ivVoiceL == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      RelativeLayout llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.ll_tool_l;
      LinearLayout llToolL = rootView.findViewById(id);
      if (llToolL == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_l;
      TextView tvModeL = rootView.findViewById(id);
      if (tvModeL == null) {
        break missingId;
      }

      // Executed only when every one of the eleven views was found; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentToolsPreviewBabyBinding((RelativeLayout) rootView, ivCloudL, ivFullScreen,
          ivPronunciationL, ivRecordL, ivSnapL, ivVoice, ivVoiceL, llTool, llToolL, tvMode, tvModeL);
    }
    // Looks up the resource name for the failed numeric id so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
