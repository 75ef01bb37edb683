/*
 * Wraps the view tree of the fragment_tools_preview_baby_arenti layout in typed references, so
 * callers reach its eleven named children without repeated lookups. Both inflate overloads end in
 * bind. bind resolves every id under the root in a fixed order and only then calls the private
 * constructor, so bind is the only way to get an instance. A missing id ends binding with a
 * NullPointerException naming that resource, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentToolsPreviewBabyArentiBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeL;

  private FragmentToolsPreviewBabyArentiBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentToolsPreviewBabyArentiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater builds no LayoutParams from the root element's layout_*
    // attributes, so whoever adds getRoot() to a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsPreviewBabyArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // LayoutParams and returns the inflated root rather than the parent, which is what bind needs.
    // Attaching is done separately below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_tools_preview_baby_arenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsPreviewBabyArentiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block gives a single failure exit: each failed lookup breaks out with id still
    // holding the id it was looking for, and control falls through to the lines after the block.
    missingId: {
      id = R.id.iv_cloud_l;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException here.
      ImageView ivCloudL = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudL == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l;
      ImageView ivPronunciationL = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationL == null) {
        break missingId;
      }

      id = R.id.iv_record_l;
      ImageView ivRecordL = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.iv_snap_l;
      ImageView ivSnapL = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapL == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_l;
      ImageView ivVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      RelativeLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.ll_tool_l;
      LinearLayout llToolL = ViewBindings.findChildViewById(rootView, id);
      if (llToolL == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_l;
      TextView tvModeL = ViewBindings.findChildViewById(rootView, id);
      if (tvModeL == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new FragmentToolsPreviewBabyArentiBinding((RelativeLayout) rootView, ivCloudL,
          ivFullScreen, ivPronunciationL, ivRecordL, ivSnapL, ivVoice, ivVoiceL, llTool, llToolL,
          tvMode, tvModeL);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
