/*
 * Builds a typed holder of view references for the layout resource fragment_tools_preview_2 so
 * callers can reach its widgets through fields instead of repeated id lookups. Creation goes
 * through the static factories: either inflate overload creates the view tree and hands its root
 * to bind, and bind looks up every child by id, stopping at the first absent one. Once bind
 * succeeds, the constructor stores the root and each child in final fields, and getRoot returns
 * that root. No state is shared beyond these fields, which are set once and never reassigned.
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

import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.dormelin.weeye.R;

/**
 * Instances exist only after a successful bind, so any object of this type carries a non-null
 * reference for every declared field; callers are expected to keep one instance per inflated tree
 * and read views through it.
 */
public final class FragmentToolsPreview2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to that class; it stays
   * private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field points at a live view inside the bound tree, so changing a property through
   * it changes what is on screen; every one of them has passed a null check in bind before
   * reaching the constructor.
   */
  @NonNull
  public final LockSwitchProgressBar btnLockSwitch;

  /**
   * The field's declared type decides the type bind requests for that id; an ImageView field
   * accepts any subclass the layout declares, but a non-ImageView element with this id fails with
   * a ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final ImageView imgBone;

  @NonNull
  public final ImageView imgBurger;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddLFeed;

  @NonNull
  public final ImageView ivCallLFeed;

  @NonNull
  public final ImageView ivCloudL;

  @NonNull
  public final ImageView ivFaceLBaby;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivFeedCallLas;

  @NonNull
  public final ImageView ivFeedCallNew;

  @NonNull
  public final ImageView ivFeedLFeed;

  @NonNull
  public final ImageView ivFishEyeCal;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLasLLas;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivMinusLFeed;

  /**
   * The five mode views ending in 0 to 4 are separate ids; bind checks each on its own, so
   * removing any single one from the layout makes binding fail.
   */
  @NonNull
  public final ImageView ivMode0LLas;

  @NonNull
  public final ImageView ivMode1LLas;

  @NonNull
  public final ImageView ivMode2LLas;

  @NonNull
  public final ImageView ivMode3LLas;

  @NonNull
  public final ImageView ivMode4LLas;

  @NonNull
  public final ImageView ivModeLLock;

  @NonNull
  public final ImageView ivPronunciationL;

  @NonNull
  public final ImageView ivPronunciationLBaby;

  @NonNull
  public final ImageView ivPronunciationLFeed;

  @NonNull
  public final ImageView ivPronunciationLLas;

  @NonNull
  public final ImageView ivPronunciationLLock;

  @NonNull
  public final ImageView ivPronunciationLNew;

  @NonNull
  public final ImageView ivPtzLLas;

  @NonNull
  public final ImageView ivPtzLeft;

  @NonNull
  public final ImageView ivPtzRight;

  @NonNull
  public final ImageView ivRecordL;

  @NonNull
  public final ImageView ivRecordLBaby;

  @NonNull
  public final ImageView ivRecordLFeed;

  @NonNull
  public final ImageView ivRecordLLas;

  @NonNull
  public final ImageView ivRecordLLock;

  @NonNull
  public final ImageView ivRecordLNew;

  @NonNull
  public final ImageView ivSnapL;

  @NonNull
  public final ImageView ivSnapLBaby;

  @NonNull
  public final ImageView ivSnapLFeed;

  @NonNull
  public final ImageView ivSnapLLas;

  @NonNull
  public final ImageView ivSnapLLock;

  @NonNull
  public final ImageView ivSnapLNew;

  @NonNull
  public final ImageView ivUnlockL;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceL;

  @NonNull
  public final ImageView ivVoiceLBaby;

  @NonNull
  public final ImageView ivVoiceLFeed;

  @NonNull
  public final ImageView ivVoiceLLas;

  @NonNull
  public final ImageView ivVoiceLLock;

  @NonNull
  public final ImageView ivVoiceLNew;

  @NonNull
  public final ImageView ivWifiLBaby;

  /**
   * Container fields are typed by the layout element each id is declared on, not by any naming
   * prefix; bind casts to exactly these declared types.
   */
  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout llModeLLas;

  /**
   * Despite its prefix this field is a RelativeLayout, and code that treats it as a LinearLayout
   * will not compile; its type must follow the element declared in the layout.
   */
  @NonNull
  public final RelativeLayout llTool;

  @NonNull
  public final LinearLayout llToolL;

  @NonNull
  public final RelativeLayout llToolLBaby;

  /**
   * ConstraintLayout comes from the androidx constraintlayout library, so that dependency must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final ConstraintLayout llToolLFeed;

  @NonNull
  public final RelativeLayout llToolLLas;

  @NonNull
  public final RelativeLayout llToolLNew;

  @NonNull
  public final ConstraintLayout llToolLock;

  /**
   * This and the two PTZRoundView fields use view classes from another package; bind's assignment
   * casts to them, so the layout must declare these exact classes or subclasses for the ids used.
   */
  @NonNull
  public final PetCircularProgressBar progressPetFoodFullscreen;

  @NonNull
  public final RelativeLayout rlFeed;

  @NonNull
  public final RelativeLayout rlFeed2;

  @NonNull
  public final RelativeLayout rlFeedPet2;

  @NonNull
  public final PTZRoundView rvCloudLBaby;

  @NonNull
  public final PTZRoundView rvCloudLLas;

  /**
   * TextView fields receive whatever TextView or subclass the layout declares for the id; the
   * binding does not set any text itself.
   */
  @NonNull
  public final TextView tvAov;

  @NonNull
  public final TextView tvAovL;

  @NonNull
  public final TextView tvBitrateLBaby;

  @NonNull
  public final TextView tvBitrateLFeed;

  @NonNull
  public final TextView tvCopies;

  @NonNull
  public final TextView tvCopiesLFeed;

  @NonNull
  public final TextView tvHumLBaby;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeL;

  @NonNull
  public final TextView tvModeLFeed;

  @NonNull
  public final TextView tvTempLBaby;

  /**
   * Private so that only bind can create instances, which keeps the non-null guarantee; the
   * parameter order must match the argument order in bind's return statement, because many
   * parameters share the type ImageView and a swap would still compile while wiring the wrong
   * views.
   */
  private FragmentToolsPreview2Binding(@NonNull RelativeLayout rootView,
      @NonNull LockSwitchProgressBar btnLockSwitch, @NonNull ImageView imgBone,
      @NonNull ImageView imgBurger, @NonNull ImageView ivAdd, @NonNull ImageView ivAddLFeed,
      @NonNull ImageView ivCallLFeed, @NonNull ImageView ivCloudL, @NonNull ImageView ivFaceLBaby,
      @NonNull ImageView ivFeed, @NonNull ImageView ivFeedCallLas, @NonNull ImageView ivFeedCallNew,
      @NonNull ImageView ivFeedLFeed, @NonNull ImageView ivFishEyeCal, @NonNull ImageView ivFood,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivLasLLas, @NonNull ImageView ivMinus,
      @NonNull ImageView ivMinusLFeed, @NonNull ImageView ivMode0LLas,
      @NonNull ImageView ivMode1LLas, @NonNull ImageView ivMode2LLas,
      @NonNull ImageView ivMode3LLas, @NonNull ImageView ivMode4LLas, @NonNull ImageView ivModeLLock,
      @NonNull ImageView ivPronunciationL, @NonNull ImageView ivPronunciationLBaby,
      @NonNull ImageView ivPronunciationLFeed, @NonNull ImageView ivPronunciationLLas,
      @NonNull ImageView ivPronunciationLLock, @NonNull ImageView ivPronunciationLNew,
      @NonNull ImageView ivPtzLLas, @NonNull ImageView ivPtzLeft, @NonNull ImageView ivPtzRight,
      @NonNull ImageView ivRecordL, @NonNull ImageView ivRecordLBaby,
      @NonNull ImageView ivRecordLFeed, @NonNull ImageView ivRecordLLas,
      @NonNull ImageView ivRecordLLock, @NonNull ImageView ivRecordLNew, @NonNull ImageView ivSnapL,
      @NonNull ImageView ivSnapLBaby, @NonNull ImageView ivSnapLFeed, @NonNull ImageView ivSnapLLas,
      @NonNull ImageView ivSnapLLock, @NonNull ImageView ivSnapLNew, @NonNull ImageView ivUnlockL,
      @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceL, @NonNull ImageView ivVoiceLBaby,
      @NonNull ImageView ivVoiceLFeed, @NonNull ImageView ivVoiceLLas,
      @NonNull ImageView ivVoiceLLock, @NonNull ImageView ivVoiceLNew,
      @NonNull ImageView ivWifiLBaby, @NonNull LinearLayout llBottomControl,
      @NonNull LinearLayout llFeed, @NonNull LinearLayout llModeLLas, @NonNull RelativeLayout llTool,
      @NonNull LinearLayout llToolL, @NonNull RelativeLayout llToolLBaby,
      @NonNull ConstraintLayout llToolLFeed, @NonNull RelativeLayout llToolLLas,
      @NonNull RelativeLayout llToolLNew, @NonNull ConstraintLayout llToolLock,
      @NonNull PetCircularProgressBar progressPetFoodFullscreen, @NonNull RelativeLayout rlFeed,
      @NonNull RelativeLayout rlFeed2, @NonNull RelativeLayout rlFeedPet2,
      @NonNull PTZRoundView rvCloudLBaby, @NonNull PTZRoundView rvCloudLLas, @NonNull TextView tvAov,
      @NonNull TextView tvAovL, @NonNull TextView tvBitrateLBaby,
      @NonNull TextView tvBitrateLFeed, @NonNull TextView tvCopies,
      @NonNull TextView tvCopiesLFeed, @NonNull TextView tvHumLBaby, @NonNull TextView tvMode,
      @NonNull TextView tvModeL, @NonNull TextView tvModeLFeed, @NonNull TextView tvTempLBaby) {
    // Plain assignments with no checks; every argument has already been checked for null by bind,
    // and the order of these assignments has no effect.
    this.rootView = rootView;
    this.btnLockSwitch = btnLockSwitch;
    this.imgBone = imgBone;
    this.imgBurger = imgBurger;
    this.ivAdd = ivAdd;
    this.ivAddLFeed = ivAddLFeed;
    this.ivCallLFeed = ivCallLFeed;
    this.ivCloudL = ivCloudL;
    this.ivFaceLBaby = ivFaceLBaby;
    this.ivFeed = ivFeed;
    this.ivFeedCallLas = ivFeedCallLas;
    this.ivFeedCallNew = ivFeedCallNew;
    this.ivFeedLFeed = ivFeedLFeed;
    this.ivFishEyeCal = ivFishEyeCal;
    this.ivFood = ivFood;
    this.ivFullScreen = ivFullScreen;
    this.ivLasLLas = ivLasLLas;
    this.ivMinus = ivMinus;
    this.ivMinusLFeed = ivMinusLFeed;
    this.ivMode0LLas = ivMode0LLas;
    this.ivMode1LLas = ivMode1LLas;
    this.ivMode2LLas = ivMode2LLas;
    this.ivMode3LLas = ivMode3LLas;
    this.ivMode4LLas = ivMode4LLas;
    this.ivModeLLock = ivModeLLock;
    this.ivPronunciationL = ivPronunciationL;
    this.ivPronunciationLBaby = ivPronunciationLBaby;
    this.ivPronunciationLFeed = ivPronunciationLFeed;
    this.ivPronunciationLLas = ivPronunciationLLas;
    this.ivPronunciationLLock = ivPronunciationLLock;
    this.ivPronunciationLNew = ivPronunciationLNew;
    this.ivPtzLLas = ivPtzLLas;
    this.ivPtzLeft = ivPtzLeft;
    this.ivPtzRight = ivPtzRight;
    this.ivRecordL = ivRecordL;
    this.ivRecordLBaby = ivRecordLBaby;
    this.ivRecordLFeed = ivRecordLFeed;
    this.ivRecordLLas = ivRecordLLas;
    this.ivRecordLLock = ivRecordLLock;
    this.ivRecordLNew = ivRecordLNew;
    this.ivSnapL = ivSnapL;
    this.ivSnapLBaby = ivSnapLBaby;
    this.ivSnapLFeed = ivSnapLFeed;
    this.ivSnapLLas = ivSnapLLas;
    this.ivSnapLLock = ivSnapLLock;
    this.ivSnapLNew = ivSnapLNew;
    this.ivUnlockL = ivUnlockL;
    this.ivVoice = ivVoice;
    this.ivVoiceL = ivVoiceL;
    this.ivVoiceLBaby = ivVoiceLBaby;
    this.ivVoiceLFeed = ivVoiceLFeed;
    this.ivVoiceLLas = ivVoiceLLas;
    this.ivVoiceLLock = ivVoiceLLock;
    this.ivVoiceLNew = ivVoiceLNew;
    this.ivWifiLBaby = ivWifiLBaby;
    this.llBottomControl = llBottomControl;
    this.llFeed = llFeed;
    this.llModeLLas = llModeLLas;
    this.llTool = llTool;
    this.llToolL = llToolL;
    this.llToolLBaby = llToolLBaby;
    this.llToolLFeed = llToolLFeed;
    this.llToolLLas = llToolLLas;
    this.llToolLNew = llToolLNew;
    this.llToolLock = llToolLock;
    this.progressPetFoodFullscreen = progressPetFoodFullscreen;
    this.rlFeed = rlFeed;
    this.rlFeed2 = rlFeed2;
    this.rlFeedPet2 = rlFeedPet2;
    this.rvCloudLBaby = rvCloudLBaby;
    this.rvCloudLLas = rvCloudLLas;
    this.tvAov = tvAov;
    this.tvAovL = tvAovL;
    this.tvBitrateLBaby = tvBitrateLBaby;
    this.tvBitrateLFeed = tvBitrateLFeed;
    this.tvCopies = tvCopies;
    this.tvCopiesLFeed = tvCopiesLFeed;
    this.tvHumLBaby = tvHumLBaby;
    this.tvMode = tvMode;
    this.tvModeL = tvModeL;
    this.tvModeLFeed = tvModeLFeed;
    this.tvTempLBaby = tvTempLBaby;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant RelativeLayout return, so callers get the
   * concrete type without casting; it returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * cannot build LayoutParams for the root from the XML's layout attributes, so the caller must
   * supply sizing when it adds the root somewhere.
   */
  @NonNull
  public static FragmentToolsPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree on each call and binds it, so two calls yield two independent trees
   * and two independent binding objects.
   */
  @NonNull
  public static FragmentToolsPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so that the call returns the inflated root itself;
    // with true it would return the parent, and bind would then search from the wrong view.
    // Passing a non-null parent still lets the inflater build LayoutParams for the root from the
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_tools_preview_2, parent, false);
    // Attaching is done here by hand instead, which keeps the returned root unchanged; when
    // attachToParent is true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      // addView without explicit params keeps the LayoutParams the inflater already set on the
      // root when a parent was supplied, so the layout's width and height attributes are
      // respected.
      parent.addView(root);
    }
    // Attaching happens before bind runs, so if bind throws for a missing view, the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, such as a view handed over by a fragment, as
   * long as that tree's root is a RelativeLayout and holds every required id beneath it.
   */
  @NonNull
  public static FragmentToolsPreview2Binding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it with a
    // single break, skipping the constructor call; reaching the return at its end means every
    // lookup succeeded.
    missingId: {
      // id is written before each lookup so that, after any break, it still holds the id of the
      // view that was not found; the error path relies on this and reads no other state.
      id = R.id.btn_lock_switch;
      // The generic return type is inferred from the variable on the left, so the cast to
      // LockSwitchProgressBar happens at this assignment; a view of another class under this id
      // throws ClassCastException here, not the missing-view exception.
      LockSwitchProgressBar btnLockSwitch = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists beneath rootView; the lookups after this
      // point are skipped, so only the first absent id is reported.
      if (btnLockSwitch == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. For example, if a layout
      // lacks img_bone, the btn_lock_switch lookup succeeds, id becomes the img_bone id, this
      // lookup returns null, and the message names img_bone.
      id = R.id.img_bone;
      ImageView imgBone = ViewBindings.findChildViewById(rootView, id);
      if (imgBone == null) {
        break missingId;
      }

      id = R.id.img_burger;
      ImageView imgBurger = ViewBindings.findChildViewById(rootView, id);
      if (imgBurger == null) {
        break missingId;
      }

      // Worked case: a layout missing only iv_add passes the first three checks, breaks here with
      // id holding the iv_add id, and bind throws with a message ending in id/iv_add; views later
      // in the order are never looked up.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_l_feed;
      ImageView ivAddLFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLFeed == null) {
        break missingId;
      }

      id = R.id.iv_call_l_feed;
      ImageView ivCallLFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivCallLFeed == null) {
        break missingId;
      }

      id = R.id.iv_cloud_l;
      ImageView ivCloudL = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudL == null) {
        break missingId;
      }

      id = R.id.iv_face_l_baby;
      ImageView ivFaceLBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceLBaby == null) {
        break missingId;
      }

      id = R.id.iv_feed;
      ImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.iv_feed_call_las;
      ImageView ivFeedCallLas = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedCallLas == null) {
        break missingId;
      }

      id = R.id.iv_feed_call_new;
      ImageView ivFeedCallNew = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedCallNew == null) {
        break missingId;
      }

      id = R.id.iv_feed_l_feed;
      ImageView ivFeedLFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedLFeed == null) {
        break missingId;
      }

      id = R.id.iv_fish_eye_cal;
      ImageView ivFishEyeCal = ViewBindings.findChildViewById(rootView, id);
      if (ivFishEyeCal == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_las_l_las;
      ImageView ivLasLLas = ViewBindings.findChildViewById(rootView, id);
      if (ivLasLLas == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_minus_l_feed;
      ImageView ivMinusLFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusLFeed == null) {
        break missingId;
      }

      // Each of the five mode lookups uses its own id, so a layout that drops, for example,
      // iv_mode_3_l_las fails here even though the other four are present.
      id = R.id.iv_mode_0_l_las;
      ImageView ivMode0LLas = ViewBindings.findChildViewById(rootView, id);
      if (ivMode0LLas == null) {
        break missingId;
      }

      id = R.id.iv_mode_1_l_las;
      ImageView ivMode1LLas = ViewBindings.findChildViewById(rootView, id);
      if (ivMode1LLas == null) {
        break missingId;
      }

      id = R.id.iv_mode_2_l_las;
      ImageView ivMode2LLas = ViewBindings.findChildViewById(rootView, id);
      if (ivMode2LLas == null) {
        break missingId;
      }

      id = R.id.iv_mode_3_l_las;
      ImageView ivMode3LLas = ViewBindings.findChildViewById(rootView, id);
      if (ivMode3LLas == null) {
        break missingId;
      }

      id = R.id.iv_mode_4_l_las;
      ImageView ivMode4LLas = ViewBindings.findChildViewById(rootView, id);
      if (ivMode4LLas == null) {
        break missingId;
      }

      id = R.id.iv_mode_l_lock;
      ImageView ivModeLLock = ViewBindings.findChildViewById(rootView, id);
      if (ivModeLLock == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l;
      ImageView ivPronunciationL = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationL == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l_baby;
      ImageView ivPronunciationLBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationLBaby == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l_feed;
      ImageView ivPronunciationLFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationLFeed == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l_las;
      ImageView ivPronunciationLLas = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationLLas == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l_lock;
      ImageView ivPronunciationLLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationLLock == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l_new;
      ImageView ivPronunciationLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationLNew == null) {
        break missingId;
      }

      id = R.id.iv_ptz_l_las;
      ImageView ivPtzLLas = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzLLas == null) {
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

      id = R.id.iv_record_l;
      ImageView ivRecordL = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.iv_record_l_baby;
      ImageView ivRecordLBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordLBaby == null) {
        break missingId;
      }

      id = R.id.iv_record_l_feed;
      ImageView ivRecordLFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordLFeed == null) {
        break missingId;
      }

      id = R.id.iv_record_l_las;
      ImageView ivRecordLLas = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordLLas == null) {
        break missingId;
      }

      id = R.id.iv_record_l_lock;
      ImageView ivRecordLLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordLLock == null) {
        break missingId;
      }

      id = R.id.iv_record_l_new;
      ImageView ivRecordLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordLNew == null) {
        break missingId;
      }

      id = R.id.iv_snap_l;
      ImageView ivSnapL = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapL == null) {
        break missingId;
      }

      id = R.id.iv_snap_l_baby;
      ImageView ivSnapLBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapLBaby == null) {
        break missingId;
      }

      id = R.id.iv_snap_l_feed;
      ImageView ivSnapLFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapLFeed == null) {
        break missingId;
      }

      id = R.id.iv_snap_l_las;
      ImageView ivSnapLLas = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapLLas == null) {
        break missingId;
      }

      id = R.id.iv_snap_l_lock;
      ImageView ivSnapLLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapLLock == null) {
        break missingId;
      }

      id = R.id.iv_snap_l_new;
      ImageView ivSnapLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapLNew == null) {
        break missingId;
      }

      id = R.id.iv_unlock_l;
      ImageView ivUnlockL = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockL == null) {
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

      id = R.id.iv_voice_l_baby;
      ImageView ivVoiceLBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLBaby == null) {
        break missingId;
      }

      id = R.id.iv_voice_l_feed;
      ImageView ivVoiceLFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLFeed == null) {
        break missingId;
      }

      id = R.id.iv_voice_l_las;
      ImageView ivVoiceLLas = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLLas == null) {
        break missingId;
      }

      id = R.id.iv_voice_l_lock;
      ImageView ivVoiceLLock = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLLock == null) {
        break missingId;
      }

      id = R.id.iv_voice_l_new;
      ImageView ivVoiceLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLNew == null) {
        break missingId;
      }

      id = R.id.iv_wifi_l_baby;
      ImageView ivWifiLBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiLBaby == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control;
      LinearLayout llBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.ll_feed;
      LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.ll_mode_l_las;
      LinearLayout llModeLLas = ViewBindings.findChildViewById(rootView, id);
      if (llModeLLas == null) {
        break missingId;
      }

      // The type here must match the element the layout declares for ll_tool; the variable is a
      // RelativeLayout, so any other container class under that id fails with ClassCastException
      // at this assignment.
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

      id = R.id.ll_tool_l_baby;
      RelativeLayout llToolLBaby = ViewBindings.findChildViewById(rootView, id);
      if (llToolLBaby == null) {
        break missingId;
      }

      // Two of the containers are ConstraintLayout; changing their element type in the layout
      // requires changing both the field and this local to match.
      id = R.id.ll_tool_l_feed;
      ConstraintLayout llToolLFeed = ViewBindings.findChildViewById(rootView, id);
      if (llToolLFeed == null) {
        break missingId;
      }

      id = R.id.ll_tool_l_las;
      RelativeLayout llToolLLas = ViewBindings.findChildViewById(rootView, id);
      if (llToolLLas == null) {
        break missingId;
      }

      id = R.id.ll_tool_l_new;
      RelativeLayout llToolLNew = ViewBindings.findChildViewById(rootView, id);
      if (llToolLNew == null) {
        break missingId;
      }

      id = R.id.ll_tool_lock;
      ConstraintLayout llToolLock = ViewBindings.findChildViewById(rootView, id);
      if (llToolLock == null) {
        break missingId;
      }

      // A custom progress view type; if the layout uses a different class for this id, the failure
      // is a ClassCastException at this assignment rather than a missing-view report.
      id = R.id.progress_pet_food_fullscreen;
      PetCircularProgressBar progressPetFoodFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (progressPetFoodFullscreen == null) {
        break missingId;
      }

      id = R.id.rl_feed;
      RelativeLayout rlFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlFeed == null) {
        break missingId;
      }

      id = R.id.rl_feed2;
      RelativeLayout rlFeed2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFeed2 == null) {
        break missingId;
      }

      id = R.id.rl_feed_pet2;
      RelativeLayout rlFeedPet2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedPet2 == null) {
        break missingId;
      }

      // Both PTZRoundView lookups follow the same rule as the other custom types: the layout must
      // declare that class or a subclass under the id.
      id = R.id.rv_cloud_l_baby;
      PTZRoundView rvCloudLBaby = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudLBaby == null) {
        break missingId;
      }

      id = R.id.rv_cloud_l_las;
      PTZRoundView rvCloudLLas = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudLLas == null) {
        break missingId;
      }

      // From here on, only TextView lookups remain; any TextView subclass the layout declares for
      // these ids satisfies the assignment.
      id = R.id.tv_aov;
      TextView tvAov = ViewBindings.findChildViewById(rootView, id);
      if (tvAov == null) {
        break missingId;
      }

      id = R.id.tv_aov_l;
      TextView tvAovL = ViewBindings.findChildViewById(rootView, id);
      if (tvAovL == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_l_baby;
      TextView tvBitrateLBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateLBaby == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_l_feed;
      TextView tvBitrateLFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateLFeed == null) {
        break missingId;
      }

      id = R.id.tv_copies;
      TextView tvCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tv_copies_l_feed;
      TextView tvCopiesLFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiesLFeed == null) {
        break missingId;
      }

      id = R.id.tv_hum_l_baby;
      TextView tvHumLBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvHumLBaby == null) {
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

      id = R.id.tv_mode_l_feed;
      TextView tvModeLFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvModeLFeed == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local is non-null and execution falls
      // through to the constructor call below.
      id = R.id.tv_temp_l_baby;
      TextView tvTempLBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLBaby == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other class throws ClassCastException here
      // even after every child was found, because the root's type is not checked earlier.
      return new FragmentToolsPreview2Binding((RelativeLayout) rootView, btnLockSwitch, imgBone,
          imgBurger, ivAdd, ivAddLFeed, ivCallLFeed, ivCloudL, ivFaceLBaby, ivFeed, ivFeedCallLas,
          ivFeedCallNew, ivFeedLFeed, ivFishEyeCal, ivFood, ivFullScreen, ivLasLLas, ivMinus,
          ivMinusLFeed, ivMode0LLas, ivMode1LLas, ivMode2LLas, ivMode3LLas, ivMode4LLas,
          ivModeLLock, ivPronunciationL, ivPronunciationLBaby, ivPronunciationLFeed,
          ivPronunciationLLas, ivPronunciationLLock, ivPronunciationLNew, ivPtzLLas, ivPtzLeft,
          ivPtzRight, ivRecordL, ivRecordLBaby, ivRecordLFeed, ivRecordLLas, ivRecordLLock,
          ivRecordLNew, ivSnapL, ivSnapLBaby, ivSnapLFeed, ivSnapLLas, ivSnapLLock, ivSnapLNew,
          ivUnlockL, ivVoice, ivVoiceL, ivVoiceLBaby, ivVoiceLFeed, ivVoiceLLas, ivVoiceLLock,
          ivVoiceLNew, ivWifiLBaby, llBottomControl, llFeed, llModeLLas, llTool, llToolL,
          llToolLBaby, llToolLFeed, llToolLLas, llToolLNew, llToolLock, progressPetFoodFullscreen,
          rlFeed, rlFeed2, rlFeedPet2, rvCloudLBaby, rvCloudLLas, tvAov, tvAovL, tvBitrateLBaby,
          tvBitrateLFeed, tvCopies, tvCopiesLFeed, tvHumLBaby, tvMode, tvModeL, tvModeLFeed,
          tvTempLBaby);
    }
    // Runs only after a break, with id holding the failed id; getResourceName gives the full name
    // in package:type/entry form, so the message shows the readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so that a missing view fails at bind time, before any
    // field could be read; no binding object is created, and the caller receives no partial
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
