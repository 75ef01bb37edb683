/*
 * Binds the fragment_tools_preview layout to typed view references. inflate builds the view tree
 * and hands its root to bind, or a caller passes an existing root straight to bind. bind resolves
 * each of the eleven required children by id and calls the private constructor only when every
 * lookup succeeds, so each public field is non-null once an instance exists. getRoot returns the
 * top RelativeLayout for the caller to use as the fragment's view.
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

public final class FragmentToolsPreviewBinding implements ViewBinding {
  /**
   * The inflated root, reachable from outside only through getRoot.
   */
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

  /**
   * Typed as RelativeLayout, unlike llToolL below, which is a LinearLayout. bind assigns the
   * lookup result to this type, so the view with this id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llTool;

  @NonNull
  public final LinearLayout llToolL;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeL;

  private FragmentToolsPreviewBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentToolsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params suited
    // to the parent's class. The add is left to the next step, so bind gets the same root either
    // way.
    View root = inflater.inflate(R.layout.fragment_tools_preview, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the value passed to bind equal to
      // the layout root. With attach set to true, LayoutInflater would return parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsPreviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which view was absent.
    int id;
    // Each lookup breaks out of this labeled block on the first null, and reaching the return
    // inside means every view was found. For example, if iv_snap_l is absent, the first four
    // lookups succeed, id is left at R.id.iv_snap_l, and the exception below names it.
    missingId: {
      id = R.id.iv_cloud_l;
      // findViewById searches the whole subtree and its result is cast to the declared type. A
      // view with this id but a different class therefore raises ClassCastException instead of
      // taking the missing-id path.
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

      // The root itself is cast, so a layout whose top element is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentToolsPreviewBinding((RelativeLayout) rootView, ivCloudL, ivFullScreen,
          ivPronunciationL, ivRecordL, ivSnapL, ivVoice, ivVoiceL, llTool, llToolL, tvMode,
          tvModeL);
    }
    // Runs only after a break. It turns the failing numeric id into its package:type/name resource
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
