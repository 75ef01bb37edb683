/*
 * Binds the fragment_tools_preview_pair layout to thirty-three typed child references plus its
 * RelativeLayout root: image views, text views, several container layouts and one
 * PetCircularProgressBar. Callers either inflate through one of the two inflate overloads or bind
 * a tree that is already inflated, and both paths end in bind. bind performs every lookup in a
 * fixed sequence before anything is constructed, and the private constructor only stores what bind
 * found. So any instance that exists holds all thirty-three views. If one id is absent under the
 * root, no instance is produced and a NullPointerException carrying that id's resource name is
 * thrown instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.PetCircularProgressBar;
import com.dormelin.weeye.R;

public final class FragmentToolsPreviewPairBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedCallNew;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivIntercomL;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivModeL;

  @NonNull
  public final ImageView ivMoreTool;

  @NonNull
  public final ImageView ivPronunciationLNew;

  @NonNull
  public final ImageView ivPtzL;

  @NonNull
  public final ImageView ivPtzLeft;

  @NonNull
  public final ImageView ivPtzRight;

  /**
   * ivRecord, ivRecordL and ivRecordLNew are three separate views with three ids, each checked on
   * its own, so a layout lacking any one of them makes every bind call fail.
   */
  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordL;

  @NonNull
  public final ImageView ivRecordLNew;

  @NonNull
  public final ImageView ivSnap;

  @NonNull
  public final ImageView ivSnapL;

  @NonNull
  public final ImageView ivSnapLNew;

  @NonNull
  public final ImageView ivSplitL;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceL;

  @NonNull
  public final ImageView ivVoiceLNew;

  @NonNull
  public final LinearLayout llBottomControl;

  /**
   * Declared as RelativeLayout, while llToolPortrait and llToolPortraitDes are LinearLayout; the
   * element under ll_tool_l_new must be a RelativeLayout or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llToolLNew;

  /**
   * The only ConstraintLayout here, which is why androidx.constraintlayout is imported; the
   * element under ll_tool_land must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout llToolLand;

  @NonNull
  public final LinearLayout llToolPortrait;

  @NonNull
  public final LinearLayout llToolPortraitDes;

  /**
   * This field uses the PetCircularProgressBar type from com.fenrofen.base.view, so the layout must
   * declare that class or a subclass under this id.
   */
  @NonNull
  public final PetCircularProgressBar progressPetFoodFullscreen;

  @NonNull
  public final RelativeLayout rlFeed;

  @NonNull
  public final TextView tvFullScreen;

  /**
   * Its type is ImageView, unlike the other tv fields, which are TextView; code using it gets only
   * ImageView methods, and the element under tv_pip_switch must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView tvPipSwitch;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSnap;

  @NonNull
  public final TextView tvVoice;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Many neighbours share
   * the ImageView type, so a swapped pair of arguments would still compile and silently bind the
   * wrong views. Adding a view means adding a field, a parameter, an assignment, a lookup and an
   * argument in matching places.
   */
  private FragmentToolsPreviewPairBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFeedCallNew, @NonNull ImageView ivFood, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivIntercomL, @NonNull ImageView ivMode, @NonNull ImageView ivModeL,
      @NonNull ImageView ivMoreTool, @NonNull ImageView ivPronunciationLNew,
      @NonNull ImageView ivPtzL, @NonNull ImageView ivPtzLeft, @NonNull ImageView ivPtzRight,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRecordL, @NonNull ImageView ivRecordLNew,
      @NonNull ImageView ivSnap, @NonNull ImageView ivSnapL, @NonNull ImageView ivSnapLNew,
      @NonNull ImageView ivSplitL, @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceL,
      @NonNull ImageView ivVoiceLNew, @NonNull LinearLayout llBottomControl,
      @NonNull RelativeLayout llToolLNew, @NonNull ConstraintLayout llToolLand,
      @NonNull LinearLayout llToolPortrait, @NonNull LinearLayout llToolPortraitDes,
      @NonNull PetCircularProgressBar progressPetFoodFullscreen, @NonNull RelativeLayout rlFeed,
      @NonNull TextView tvFullScreen, @NonNull ImageView tvPipSwitch, @NonNull TextView tvRecord,
      @NonNull TextView tvSnap, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.ivFeedCallNew = ivFeedCallNew;
    this.ivFood = ivFood;
    this.ivFullScreen = ivFullScreen;
    this.ivIntercomL = ivIntercomL;
    this.ivMode = ivMode;
    this.ivModeL = ivModeL;
    this.ivMoreTool = ivMoreTool;
    this.ivPronunciationLNew = ivPronunciationLNew;
    this.ivPtzL = ivPtzL;
    this.ivPtzLeft = ivPtzLeft;
    this.ivPtzRight = ivPtzRight;
    this.ivRecord = ivRecord;
    this.ivRecordL = ivRecordL;
    this.ivRecordLNew = ivRecordLNew;
    this.ivSnap = ivSnap;
    this.ivSnapL = ivSnapL;
    this.ivSnapLNew = ivSnapLNew;
    this.ivSplitL = ivSplitL;
    this.ivVoice = ivVoice;
    this.ivVoiceL = ivVoiceL;
    this.ivVoiceLNew = ivVoiceLNew;
    this.llBottomControl = llBottomControl;
    this.llToolLNew = llToolLNew;
    this.llToolLand = llToolLand;
    this.llToolPortrait = llToolPortrait;
    this.llToolPortraitDes = llToolPortraitDes;
    this.progressPetFoodFullscreen = progressPetFoodFullscreen;
    this.rlFeed = rlFeed;
    this.tvFullScreen = tvFullScreen;
    this.tvPipSwitch = tvPipSwitch;
    this.tvRecord = tvRecord;
    this.tvSnap = tvSnap;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind was given, already cast, so no further cast is needed to use
    // RelativeLayout methods.
    return rootView;
  }

  @NonNull
  public static FragmentToolsPreviewPairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root element's layout_* attributes produce no LayoutParams, so a caller
    // attaching getRoot() later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsPreviewPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root rather than parent,
    // while still using parent, when given, to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_tools_preview_pair, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; addView appends root as the last child using the LayoutParams
      // built during inflation.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentToolsPreviewPairBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed; only
    // the lines after the block read it.
    missingId: {
      id = R.id.iv_feed_call_new;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type on assignment, so a view of another class throws ClassCastException at that
      // line.
      ImageView ivFeedCallNew = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedCallNew == null) {
        break missingId;
      }

      id = R.id.iv_food;
      // Lookups run strictly in sequence: if both iv_food and tv_voice are absent, bind stops here
      // at the second lookup, the remaining thirty-one never run, and only iv_food is reported.
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_intercom_l;
      ImageView ivIntercomL = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercomL == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_mode_l;
      ImageView ivModeL = ViewBindings.findChildViewById(rootView, id);
      if (ivModeL == null) {
        break missingId;
      }

      id = R.id.iv_more_tool;
      ImageView ivMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTool == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l_new;
      ImageView ivPronunciationLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationLNew == null) {
        break missingId;
      }

      id = R.id.iv_ptz_l;
      ImageView ivPtzL = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzL == null) {
        break missingId;
      }

      id = R.id.iv_ptz_left;
      ImageView ivPtzLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzLeft == null) {
        break missingId;
      }

      id = R.id.iv_ptz_right;
      ImageView ivPtzRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzRight == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_l;
      ImageView ivRecordL = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.iv_record_l_new;
      ImageView ivRecordLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordLNew == null) {
        break missingId;
      }

      id = R.id.iv_snap;
      ImageView ivSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivSnap == null) {
        break missingId;
      }

      id = R.id.iv_snap_l;
      ImageView ivSnapL = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapL == null) {
        break missingId;
      }

      id = R.id.iv_snap_l_new;
      ImageView ivSnapLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapLNew == null) {
        break missingId;
      }

      id = R.id.iv_split_l;
      ImageView ivSplitL = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitL == null) {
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

      id = R.id.iv_voice_l_new;
      ImageView ivVoiceLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLNew == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control;
      LinearLayout llBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.ll_tool_l_new;
      RelativeLayout llToolLNew = ViewBindings.findChildViewById(rootView, id);
      if (llToolLNew == null) {
        break missingId;
      }

      id = R.id.ll_tool_land;
      ConstraintLayout llToolLand = ViewBindings.findChildViewById(rootView, id);
      if (llToolLand == null) {
        break missingId;
      }

      id = R.id.ll_tool_portrait;
      LinearLayout llToolPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llToolPortrait == null) {
        break missingId;
      }

      id = R.id.ll_tool_portrait_des;
      LinearLayout llToolPortraitDes = ViewBindings.findChildViewById(rootView, id);
      if (llToolPortraitDes == null) {
        break missingId;
      }

      id = R.id.progress_pet_food_fullscreen;
      // The type argument is inferred from this declaration, so the class check on this view
      // happens here, before the root's cast.
      PetCircularProgressBar progressPetFoodFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (progressPetFoodFullscreen == null) {
        break missingId;
      }

      id = R.id.rl_feed;
      RelativeLayout rlFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlFeed == null) {
        break missingId;
      }

      id = R.id.tv_full_screen;
      TextView tvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_pip_switch;
      // The result is stored as an ImageView, so the element under tv_pip_switch must be one.
      ImageView tvPipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPipSwitch == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_snap;
      TextView tvSnap = ViewBindings.findChildViewById(rootView, id);
      if (tvSnap == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root element is not a
      // RelativeLayout; it runs only after all thirty-three lookups have passed.
      return new FragmentToolsPreviewPairBinding((RelativeLayout) rootView, ivFeedCallNew, ivFood,
          ivFullScreen, ivIntercomL, ivMode, ivModeL, ivMoreTool, ivPronunciationLNew, ivPtzL,
          ivPtzLeft, ivPtzRight, ivRecord, ivRecordL, ivRecordLNew, ivSnap, ivSnapL, ivSnapLNew,
          ivSplitL, ivVoice, ivVoiceL, ivVoiceLNew, llBottomControl, llToolLNew, llToolLand,
          llToolPortrait, llToolPortraitDes, progressPetFoodFullscreen, rlFeed, tvFullScreen,
          tvPipSwitch, tvRecord, tvSnap, tvVoice);
    }
    // Converts the id left by the failed lookup into its package:type/entry name, so the exception
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
