/*
 * Holds final references to nine views of the fragment_tools_playback layout, with a
 * RelativeLayout as the root. Either inflate overload creates the view tree and passes its root to
 * bind. bind finds each required id in a fixed sequence and returns a binding only when all of
 * them are present. Otherwise it throws with the name of the first id that is absent.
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

public final class FragmentToolsPlaybackBinding implements ViewBinding {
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
   * Here the ll-prefixed names do not imply a type: llTool must be a RelativeLayout and llToolL a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTool;

  @NonNull
  public final LinearLayout llToolL;

  private FragmentToolsPlaybackBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentToolsPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is neither attached nor given layout
    // params by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // by hand below so that root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_tools_playback, parent, false);
    // A true flag with a null parent would reach addView on null, so callers that pass true must
    // pass a parent as well.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsPlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before each lookup, the code after the block always knows which lookup
    // failed; for example, if only ll_tool_l is absent, eight lookups pass and id is
    // R.id.ll_tool_l at the break.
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

      // Reached only when all nine views exist; the cast requires the root view to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new FragmentToolsPlaybackBinding((RelativeLayout) rootView, ivCalendar, ivFullScreen,
          ivRecordL, ivSnapL, ivSpeedL, ivVoice, ivVoiceL, llTool, llToolL);
    }
    // The resource name of the failed id makes the message readable, since the raw id is only an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
