/*
 * Binds the views of the fragment_tools_playback_baby layout, whose root is a RelativeLayout, to
 * final fields. inflate always builds the tree first and hands the root to bind. bind resolves
 * nine ids in the order the fields are declared and throws on the first one it cannot find. The
 * fields, their types and the lookup order are the same as in FragmentToolsPlaybackBinding, and
 * only the layout resource differs.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class FragmentToolsPlaybackBabyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivRecordL;

  @NonNull
  public final ImageView ivSnapL;

  @NonNull
  public final ImageView ivSpeedL;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceL;

  /**
   * llTool is a RelativeLayout and llToolL a LinearLayout; if the layout declares other types for
   * these ids, the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTool;

  @NonNull
  public final LinearLayout llToolL;

  /**
   * Only bind calls this, and only after all nine lookups have returned non-null views, so every
   * field is set once and never null.
   */
  private FragmentToolsPlaybackBabyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivFullScreen, @NonNull ImageView ivRecordL,
      @NonNull ImageView ivSnapL, @NonNull ImageView ivSpeedL, @NonNull ImageView ivVoice,
      @NonNull ImageView ivVoiceL, @NonNull RelativeLayout llTool, @NonNull LinearLayout llToolL) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivFullScreen = ivFullScreen;
    this.ivRecordL = ivRecordL;
    this.ivSnapL = ivSnapL;
    this.ivSpeedL = ivSpeedL;
    this.ivVoice = ivVoice;
    this.ivVoiceL = ivVoiceL;
    this.llTool = llTool;
    this.llToolL = llToolL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsPlaybackBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container; the caller is
    // responsible for placing getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsPlaybackBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout params; attaching
    // happens in the addView below.
    View root = inflater.inflate(R.layout.fragment_tools_playback_baby, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsPlaybackBabyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup lets the throw below report the exact failure; for example, if
    // iv_speed_l is absent, the first four lookups pass and id is R.id.iv_speed_l when the break
    // jumps out.
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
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

      id = R.id.iv_speed_l;
      ImageView ivSpeedL = rootView.findViewById(id);
      if (ivSpeedL == null) {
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

      // Runs only after every lookup succeeds; the cast throws ClassCastException if the root view
      // is not a RelativeLayout.
      return new FragmentToolsPlaybackBabyBinding((RelativeLayout) rootView, ivCalendar,
          ivFullScreen, ivRecordL, ivSnapL, ivSpeedL, ivVoice, ivVoiceL, llTool, llToolL);
    }
    // Maps the numeric id to its full resource name so the exception message identifies which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
