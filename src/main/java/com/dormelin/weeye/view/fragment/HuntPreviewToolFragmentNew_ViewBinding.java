/*
 * Connects the fragment's widgets to the view tree it inflated. The constructor looks up each
 * widget by resource id inside the given root view, casts it to the type the fragment's field
 * expects and stores it in that field. Most of these widgets also get a debounced click listener
 * that forwards every tap to the fragment's single OnClickView handler, so that handler must tell
 * controls apart by the clicked view. Each clickable view is also kept in a field here so that
 * unbind can detach its listener later. unbind must be called once, after the fragment's views are
 * no longer used, and a second call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.dormelin.weeye.R;

/**
 * Implements Unbinder, so it is created with the fragment and its inflated root and later released
 * through unbind; between those two calls the fragment's view fields are non-null.
 */
public class HuntPreviewToolFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value marks this binding as already
   * released, which is how unbind detects a second call.
   */
  private HuntPreviewToolFragmentNew target;

  /**
   * This field and the Click fields below it hold the exact view objects that received listeners.
   * Each is written only in the constructor and is used only by unbind to remove the listener and
   * drop the reference.
   */
  private View tvModeClick;

  private View tvModeLClick;

  private View tvAovClick;

  private View tvAovLClick;

  private View ivRecordLClick;

  private View ivRecordLNewClick;

  private View ivRecordLLasClick;

  private View ivRecordLBabyClick;

  private View ivSnapLClick;

  private View ivSnapLNewClick;

  private View ivSnapLLasClick;

  private View ivSnapLBabyClick;

  private View ivCloudLClick;

  private View ivUnlockLClick;

  private View ivVoiceLClick;

  private View ivVoiceLNewClick;

  private View ivVoiceLLasClick;

  private View ivVoiceLBabyClick;

  private View ivFullScreenClick;

  /**
   * Holds the same object as the fragment's ll_tool_l, which is bound as a plain View and not
   * cast, so the container itself takes taps.
   */
  private View llToolLClick;

  private View ivVoiceClick;

  private View ivFeedCallNewClick;

  private View ivFeedCallLasClick;

  private View ivPtzLLasClick;

  private View ivLasLLasClick;

  private View ivMode4LLasClick;

  private View ivMode3LLasClick;

  private View ivMode2LLasClick;

  private View ivMode1LLasClick;

  private View ivMode0LLasClick;

  /**
   * This field and ivMapLClick are the only click fields whose views are never stored on the
   * fragment. The listener reference kept here is therefore the only way unbind can reach those
   * two views.
   */
  private View ivWeatherLClick;

  private View ivMapLClick;

  /**
   * source is the root whose subtree is searched; every id below must exist in it, or the lookup
   * fails with an exception whose message carries the quoted field or method description. Lookups
   * run in declaration order, so a missing id stops binding partway, with earlier fields already
   * set on the target and no listener on any later view.
   */
  public HuntPreviewToolFragmentNew_ViewBinding(final HuntPreviewToolFragmentNew target,
      View source) {
    this.target = target;

    // Reused for every clickable widget so each block can first look the view up and then both
    // cast it for the fragment and keep it for unbind.
    View view;
    // The description string is used only in the exception message when the id is absent, so keep
    // it in step with the field and method names if they are renamed.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    // castView checks the found view against TextView and throws if the layout puts another widget
    // type under this id; changing the widget in the layout means changing this class argument and
    // the fragment's field type together.
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    // Kept apart from target.tv_mode because unbind clears the fragment field before it detaches
    // the listener through this reference.
    tvModeClick = view;
    // The debouncing listener drops taps that follow too quickly, before its re-enable step has
    // run on the main thread. This stops one fast double tap from running OnClickView twice, for
    // example for a record or snapshot action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same fragment method with the tapped view,
        // so adding a clickable widget here requires a matching branch on its id inside
        // OnClickView.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    // The field is cast to ImageView even though its name starts like the TextView fields; the
    // type used here must match the widget declared in the layout under tv_mode_l.
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", ImageView.class);
    tvModeLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov, "field 'tv_aov' and method 'OnClickView'");
    // Same lookup, cast, keep and listen sequence as tv_mode, and again with TextView; tv_aov_l
    // just below is cast to ImageView instead.
    target.tv_aov = Utils.castView(view, R.id.tv_aov, "field 'tv_aov'", TextView.class);
    tvAovClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov_l, "field 'tv_aov_l' and method 'OnClickView'");
    target.tv_aov_l = Utils.castView(view, R.id.tv_aov_l, "field 'tv_aov_l'", ImageView.class);
    tvAovLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The record, snapshot and voice controls come in sets with plain, _new, _las and _baby ids.
    // Each one is bound and listened to separately, and all of them reach the same OnClickView.
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_new, "field 'iv_record_l_new' and method 'OnClickView'");
    target.iv_record_l_new = Utils.castView(view, R.id.iv_record_l_new, "field 'iv_record_l_new'", ImageView.class);
    ivRecordLNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_las, "field 'iv_record_l_las' and method 'OnClickView'");
    target.iv_record_l_las = Utils.castView(view, R.id.iv_record_l_las, "field 'iv_record_l_las'", ImageView.class);
    ivRecordLLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_baby, "field 'iv_record_l_baby' and method 'OnClickView'");
    target.iv_record_l_baby = Utils.castView(view, R.id.iv_record_l_baby, "field 'iv_record_l_baby'", ImageView.class);
    ivRecordLBabyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    ivSnapLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_new, "field 'iv_snap_l_new' and method 'OnClickView'");
    target.iv_snap_l_new = Utils.castView(view, R.id.iv_snap_l_new, "field 'iv_snap_l_new'", ImageView.class);
    ivSnapLNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_las, "field 'iv_snap_l_las' and method 'OnClickView'");
    target.iv_snap_l_las = Utils.castView(view, R.id.iv_snap_l_las, "field 'iv_snap_l_las'", ImageView.class);
    ivSnapLLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_baby, "field 'iv_snap_l_baby' and method 'OnClickView'");
    target.iv_snap_l_baby = Utils.castView(view, R.id.iv_snap_l_baby, "field 'iv_snap_l_baby'", ImageView.class);
    ivSnapLBabyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These four widgets are only looked up and cast, with no listener and no Click field, so taps
    // on them never reach OnClickView and unbind only nulls their fragment fields.
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    target.iv_pronunciation_l_new = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_new, "field 'iv_pronunciation_l_new'", ImageView.class);
    target.iv_pronunciation_l_las = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_las, "field 'iv_pronunciation_l_las'", ImageView.class);
    target.iv_pronunciation_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_baby, "field 'iv_pronunciation_l_baby'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    ivCloudLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unlock_l, "field 'iv_unlock_l' and method 'OnClickView'");
    target.iv_unlock_l = Utils.castView(view, R.id.iv_unlock_l, "field 'iv_unlock_l'", ImageView.class);
    ivUnlockLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    ivVoiceLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_new, "field 'iv_voice_l_new' and method 'OnClickView'");
    target.iv_voice_l_new = Utils.castView(view, R.id.iv_voice_l_new, "field 'iv_voice_l_new'", ImageView.class);
    ivVoiceLNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_las, "field 'iv_voice_l_las' and method 'OnClickView'");
    target.iv_voice_l_las = Utils.castView(view, R.id.iv_voice_l_las, "field 'iv_voice_l_las'", ImageView.class);
    ivVoiceLLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_baby, "field 'iv_voice_l_baby' and method 'OnClickView'");
    target.iv_voice_l_baby = Utils.castView(view, R.id.iv_voice_l_baby, "field 'iv_voice_l_baby'", ImageView.class);
    ivVoiceLBabyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    ivFullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Bound without a cast, so any View type in the layout is accepted, yet it still takes taps
    // like the image buttons around it.
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    target.ll_tool_l = view;
    llToolLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The other tool containers are plain View lookups with no listener; only ll_tool_l forwards
    // taps.
    target.ll_tool_l_new = Utils.findRequiredView(source, R.id.ll_tool_l_new, "field 'll_tool_l_new'");
    target.ll_tool_l_las = Utils.findRequiredView(source, R.id.ll_tool_l_las, "field 'll_tool_l_las'");
    target.ll_tool_l_baby = Utils.findRequiredView(source, R.id.ll_tool_l_baby, "field 'll_tool_l_baby'");
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The feed area and PTZ arrow widgets are lookups only; their listeners, if any, are not set
    // by this binding.
    target.rl_feed = Utils.findRequiredViewAsType(source, R.id.rl_feed, "field 'rl_feed'", RelativeLayout.class);
    target.iv_food = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'iv_food'", ImageView.class);
    target.iv_ptz_left = Utils.findRequiredViewAsType(source, R.id.iv_ptz_left, "field 'iv_ptz_left'", ImageView.class);
    target.iv_ptz_right = Utils.findRequiredViewAsType(source, R.id.iv_ptz_right, "field 'iv_ptz_right'", ImageView.class);
    // Only the _new and _las feed call buttons are wired to OnClickView; no plain or _baby variant
    // is looked up here.
    view = Utils.findRequiredView(source, R.id.iv_feed_call_new, "field 'iv_feed_call_new' and method 'OnClickView'");
    target.iv_feed_call_new = Utils.castView(view, R.id.iv_feed_call_new, "field 'iv_feed_call_new'", ImageView.class);
    ivFeedCallNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feed_call_las, "field 'iv_feed_call_las' and method 'OnClickView'");
    target.iv_feed_call_las = Utils.castView(view, R.id.iv_feed_call_las, "field 'iv_feed_call_las'", ImageView.class);
    ivFeedCallLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ptz_l_las, "field 'iv_ptz_l_las' and method 'OnClickView'");
    target.iv_ptz_l_las = Utils.castView(view, R.id.iv_ptz_l_las, "field 'iv_ptz_l_las'", ImageView.class);
    ivPtzLLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_las_l_las, "field 'iv_las_l_las' and method 'OnClickView'");
    target.iv_las_l_las = Utils.castView(view, R.id.iv_las_l_las, "field 'iv_las_l_las'", ImageView.class);
    ivLasLLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Everything from here to ll_mode_l_las is bound as display or custom widgets with no click
    // forwarding.
    target.img_bone = Utils.findRequiredViewAsType(source, R.id.img_bone, "field 'img_bone'", ImageView.class);
    target.img_burger = Utils.findRequiredViewAsType(source, R.id.img_burger, "field 'img_burger'", ImageView.class);
    // The field and the layout id differ, since the fragment's progress_pet_food is filled from
    // progress_pet_food_fullscreen; renaming either side needs this line updated, and the
    // description names the field, not the id.
    target.progress_pet_food = Utils.findRequiredViewAsType(source, R.id.progress_pet_food_fullscreen, "field 'progress_pet_food'", PetCircularProgressBar.class);
    target.rl_feed_pet2 = Utils.findRequiredViewAsType(source, R.id.rl_feed_pet2, "field 'rl_feed_pet2'", RelativeLayout.class);
    // These four fields use m-prefixed names over plain ids, so the description quotes the field
    // name that the fragment declares.
    target.mTvCopies = Utils.findRequiredViewAsType(source, R.id.tv_copies, "field 'mTvCopies'", TextView.class);
    target.mIvFeed = Utils.findRequiredViewAsType(source, R.id.iv_feed, "field 'mIvFeed'", ImageView.class);
    target.mIvMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'mIvMinus'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.iv_wifi_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_wifi_l_baby, "field 'iv_wifi_l_baby'", ImageView.class);
    target.iv_face_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_face_l_baby, "field 'iv_face_l_baby'", ImageView.class);
    target.tv_temp_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_temp_l_baby, "field 'tv_temp_l_baby'", TextView.class);
    target.tv_hum_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_hum_l_baby, "field 'tv_hum_l_baby'", TextView.class);
    target.tv_bitrate_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_l_baby, "field 'tv_bitrate_l_baby'", TextView.class);
    // Both PTZRoundView lookups rely on castView accepting the custom view class; the layout must
    // declare that class, or a subclass of it, under these ids.
    target.rv_cloud_l_baby = Utils.findRequiredViewAsType(source, R.id.rv_cloud_l_baby, "field 'rv_cloud_l_baby'", PTZRoundView.class);
    target.rv_cloud_l_las = Utils.findRequiredViewAsType(source, R.id.rv_cloud_l_las, "field 'rv_cloud_l_las'", PTZRoundView.class);
    target.ll_mode_l_las = Utils.findRequiredViewAsType(source, R.id.ll_mode_l_las, "field 'll_mode_l_las'", LinearLayout.class);
    // The five mode buttons are bound from 4 down to 0, each with its own listener and Click
    // field. Which mode a tap selects is left to OnClickView, which sees only the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_mode_4_l_las, "field 'iv_mode_4_l_las' and method 'OnClickView'");
    target.iv_mode_4_l_las = Utils.castView(view, R.id.iv_mode_4_l_las, "field 'iv_mode_4_l_las'", ImageView.class);
    ivMode4LLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_3_l_las, "field 'iv_mode_3_l_las' and method 'OnClickView'");
    target.iv_mode_3_l_las = Utils.castView(view, R.id.iv_mode_3_l_las, "field 'iv_mode_3_l_las'", ImageView.class);
    ivMode3LLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_2_l_las, "field 'iv_mode_2_l_las' and method 'OnClickView'");
    target.iv_mode_2_l_las = Utils.castView(view, R.id.iv_mode_2_l_las, "field 'iv_mode_2_l_las'", ImageView.class);
    ivMode2LLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_1_l_las, "field 'iv_mode_1_l_las' and method 'OnClickView'");
    target.iv_mode_1_l_las = Utils.castView(view, R.id.iv_mode_1_l_las, "field 'iv_mode_1_l_las'", ImageView.class);
    ivMode1LLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_0_l_las, "field 'iv_mode_0_l_las' and method 'OnClickView'");
    target.iv_mode_0_l_las = Utils.castView(view, R.id.iv_mode_0_l_las, "field 'iv_mode_0_l_las'", ImageView.class);
    ivMode0LLasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Lookup only; this image receives no click forwarding from this binding.
    target.iv_fish_eye_cal = Utils.findRequiredViewAsType(source, R.id.iv_fish_eye_cal, "field 'iv_fish_eye_cal'", ImageView.class);
    // No fragment field is assigned, so the description mentions only the method; the view is
    // reachable later solely through ivWeatherLClick.
    view = Utils.findRequiredView(source, R.id.iv_weather_l, "method 'OnClickView'");
    ivWeatherLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Like the weather button, this view exists for this binding only as the listener holder
    // ivMapLClick, which unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.iv_map_l, "method 'OnClickView'");
    ivMapLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and click listeners so the views and fragment stop
   * pointing at each other after the view tree is torn down. It must run at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is set to null
    // below.
    HuntPreviewToolFragmentNew target = this.target;
    // Guards against a double call; without this check the second call would reach the nulled
    // Click fields below and fail with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the guard above even if a later step
    // throws.
    this.target = null;

    // Every fragment field assigned in the constructor is set back to null here, so fragment code
    // that runs after unbind must check these fields before using them.
    target.tv_mode = null;
    target.tv_mode_l = null;
    target.tv_aov = null;
    target.tv_aov_l = null;
    target.iv_record_l = null;
    target.iv_record_l_new = null;
    target.iv_record_l_las = null;
    target.iv_record_l_baby = null;
    target.iv_snap_l = null;
    target.iv_snap_l_new = null;
    target.iv_snap_l_las = null;
    target.iv_snap_l_baby = null;
    target.iv_pronunciation_l = null;
    target.iv_pronunciation_l_new = null;
    target.iv_pronunciation_l_las = null;
    target.iv_pronunciation_l_baby = null;
    target.iv_cloud_l = null;
    target.iv_unlock_l = null;
    target.iv_voice_l = null;
    target.iv_voice_l_new = null;
    target.iv_voice_l_las = null;
    target.iv_voice_l_baby = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool_l_new = null;
    target.ll_tool_l_las = null;
    target.ll_tool_l_baby = null;
    target.ll_tool = null;
    target.iv_voice = null;
    target.rl_feed = null;
    target.iv_food = null;
    target.iv_ptz_left = null;
    target.iv_ptz_right = null;
    target.iv_feed_call_new = null;
    target.iv_feed_call_las = null;
    target.iv_ptz_l_las = null;
    target.iv_las_l_las = null;
    target.img_bone = null;
    target.img_burger = null;
    target.progress_pet_food = null;
    target.rl_feed_pet2 = null;
    target.mTvCopies = null;
    target.mIvFeed = null;
    target.mIvMinus = null;
    target.mIvAdd = null;
    target.iv_wifi_l_baby = null;
    target.iv_face_l_baby = null;
    target.tv_temp_l_baby = null;
    target.tv_hum_l_baby = null;
    target.tv_bitrate_l_baby = null;
    target.rv_cloud_l_baby = null;
    target.rv_cloud_l_las = null;
    target.ll_mode_l_las = null;
    // Each mode button field is cleared here, but its listener stays attached until the listener
    // block below runs.
    target.iv_mode_4_l_las = null;
    target.iv_mode_3_l_las = null;
    target.iv_mode_2_l_las = null;
    target.iv_mode_1_l_las = null;
    target.iv_mode_0_l_las = null;
    // Fields end here; iv_weather_l and iv_map_l have none to clear because the constructor never
    // stored them on the fragment.
    target.iv_fish_eye_cal = null;

    // Listeners are removed from the kept view objects rather than through the fragment fields,
    // which were nulled above; every view that got a listener in the constructor has a matching
    // removal here.
    tvModeClick.setOnClickListener(null);
    tvModeClick = null;
    tvModeLClick.setOnClickListener(null);
    tvModeLClick = null;
    tvAovClick.setOnClickListener(null);
    tvAovClick = null;
    tvAovLClick.setOnClickListener(null);
    tvAovLClick = null;
    ivRecordLClick.setOnClickListener(null);
    ivRecordLClick = null;
    ivRecordLNewClick.setOnClickListener(null);
    ivRecordLNewClick = null;
    ivRecordLLasClick.setOnClickListener(null);
    ivRecordLLasClick = null;
    ivRecordLBabyClick.setOnClickListener(null);
    ivRecordLBabyClick = null;
    ivSnapLClick.setOnClickListener(null);
    ivSnapLClick = null;
    ivSnapLNewClick.setOnClickListener(null);
    ivSnapLNewClick = null;
    ivSnapLLasClick.setOnClickListener(null);
    ivSnapLLasClick = null;
    ivSnapLBabyClick.setOnClickListener(null);
    ivSnapLBabyClick = null;
    ivCloudLClick.setOnClickListener(null);
    ivCloudLClick = null;
    ivUnlockLClick.setOnClickListener(null);
    ivUnlockLClick = null;
    ivVoiceLClick.setOnClickListener(null);
    ivVoiceLClick = null;
    ivVoiceLNewClick.setOnClickListener(null);
    ivVoiceLNewClick = null;
    ivVoiceLLasClick.setOnClickListener(null);
    ivVoiceLLasClick = null;
    ivVoiceLBabyClick.setOnClickListener(null);
    ivVoiceLBabyClick = null;
    ivFullScreenClick.setOnClickListener(null);
    ivFullScreenClick = null;
    llToolLClick.setOnClickListener(null);
    llToolLClick = null;
    ivVoiceClick.setOnClickListener(null);
    ivVoiceClick = null;
    ivFeedCallNewClick.setOnClickListener(null);
    ivFeedCallNewClick = null;
    ivFeedCallLasClick.setOnClickListener(null);
    ivFeedCallLasClick = null;
    ivPtzLLasClick.setOnClickListener(null);
    ivPtzLLasClick = null;
    ivLasLLasClick.setOnClickListener(null);
    ivLasLLasClick = null;
    ivMode4LLasClick.setOnClickListener(null);
    ivMode4LLasClick = null;
    ivMode3LLasClick.setOnClickListener(null);
    ivMode3LLasClick = null;
    ivMode2LLasClick.setOnClickListener(null);
    ivMode2LLasClick = null;
    ivMode1LLasClick.setOnClickListener(null);
    ivMode1LLasClick = null;
    ivMode0LLasClick.setOnClickListener(null);
    ivMode0LLasClick = null;
    // These last two removals are the only cleanup for the weather and map buttons, so dropping
    // their Click fields would leave their listeners and the captured fragment attached.
    ivWeatherLClick.setOnClickListener(null);
    ivWeatherLClick = null;
    ivMapLClick.setOnClickListener(null);
    ivMapLClick = null;
  }
}
