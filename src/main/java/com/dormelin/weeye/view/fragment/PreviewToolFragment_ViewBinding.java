/*
 * Connects a PreviewToolFragment to the views of its inflated layout, and later disconnects it
 * again, through ButterKnife's Unbinder contract. The constructor looks up each view by resource
 * id in the given root view and checks its type before storing it in a same-named field on the
 * fragment. Many of these views also get a debounced click listener, and every such listener
 * forwards the click to the fragment's single OnClickView method. Each clickable view is also kept
 * in a private field of this class. unbind() can then clear the fragment's fields and remove those
 * listeners, and it must be called at most once per instance.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.dormelin.weeye.R;

/**
 * The constructor does all binding at once, so creating an instance is the whole bind step, and
 * unbind() is the only other entry point.
 */
public class PreviewToolFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() sets it to null, and that null is how
   * a second unbind() call is detected.
   */
  private PreviewToolFragment target;

  /**
   * Each field below holds a view that received a click listener in the constructor. They are kept
   * only so unbind() can detach those listeners, because each listener holds a reference to the
   * fragment.
   */
  private View tvModeClickView;

  private View tvModeLClickView;

  private View tvAovClickView;

  private View tvAovLClickView;

  private View ivRecordLClickView;

  private View ivRecordLNewClickView;

  private View ivRecordLLasClickView;

  private View ivRecordLBabyClickView;

  private View ivRecordLLockClickView;

  private View ivSnapLClickView;

  private View ivSnapLNewClickView;

  private View ivSnapLLasClickView;

  private View ivSnapLBabyClickView;

  private View ivSnapLLockClickView;

  private View ivCloudLClickView;

  private View ivUnlockLClickView;

  private View ivVoiceLClickView;

  private View ivVoiceLNewClickView;

  private View ivVoiceLLasClickView;

  private View ivVoiceLBabyClickView;

  private View ivVoiceLLockClickView;

  private View ivFullScreenClickView;

  private View llToolLClickView;

  private View ivVoiceClickView;

  private View ivFeedCallNewClickView;

  private View ivFeedCallLasClickView;

  private View ivPtzLLasClickView;

  private View ivLasLLasClickView;

  private View ivMode4LLasClickView;

  private View ivMode3LLasClickView;

  private View ivMode2LLasClickView;

  private View ivMode1LLasClickView;

  private View ivMode0LLasClickView;

  private View ivVoiceLFeedClickView;

  private View ivSnapLFeedClickView;

  private View ivRecordLFeedClickView;

  private View ivCallLFeedClickView;

  private View tvModeLFeedClickView;

  private View ivFeedLFeedClickView;

  private View ivMinusLFeedClickView;

  private View ivAddLFeedClickView;

  /**
   * The last listener field, matching the last listener attached in the constructor; unbind()
   * clears it last as well.
   */
  private View ivModeLLockClickView;

  /**
   * Requires that source's view tree contain every id listed here with a compatible view type.
   * Otherwise a ButterKnife Utils call throws at that point, and the fragment fields bound before
   * it stay assigned. The fragment's fields are written directly, so they cannot be private and
   * must keep the names used here.
   */
  public PreviewToolFragment_ViewBinding(final PreviewToolFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same reference can be cast into the fragment's field,
    // kept for unbind() and given a listener.
    View view;
    // The text argument is used only in the exception message when the id is missing, so it names
    // both the field and the click method involved.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    // castView throws if the found view is not a TextView, so a layout change of this view's class
    // must be matched in the fragment field's type.
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    // Kept so unbind() can remove the listener below; without it the view would keep the fragment
    // reachable after unbind.
    tvModeClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being handled, so a quick double tap produces one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this one method with the clicked view as the argument, so the
        // response for each button has to be chosen from that argument.
        target.OnClickView(p0);
      }
    });
    // Same pattern as above: find the view, cast it into the fragment field, remember it and
    // attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    tvModeLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov, "field 'tv_aov' and method 'OnClickView'");
    target.tv_aov = Utils.castView(view, R.id.tv_aov, "field 'tv_aov'", TextView.class);
    tvAovClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov_l, "field 'tv_aov_l' and method 'OnClickView'");
    target.tv_aov_l = Utils.castView(view, R.id.tv_aov_l, "field 'tv_aov_l'", TextView.class);
    tvAovLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Record buttons, one per id suffix (_l, _new, _las, _baby, _lock), are each bound and made
    // clickable in the same way.
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_new, "field 'iv_record_l_new' and method 'OnClickView'");
    target.iv_record_l_new = Utils.castView(view, R.id.iv_record_l_new, "field 'iv_record_l_new'", ImageView.class);
    ivRecordLNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_las, "field 'iv_record_l_las' and method 'OnClickView'");
    target.iv_record_l_las = Utils.castView(view, R.id.iv_record_l_las, "field 'iv_record_l_las'", ImageView.class);
    ivRecordLLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_baby, "field 'iv_record_l_baby' and method 'OnClickView'");
    target.iv_record_l_baby = Utils.castView(view, R.id.iv_record_l_baby, "field 'iv_record_l_baby'", ImageView.class);
    ivRecordLBabyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_lock, "field 'iv_record_l_lock' and method 'OnClickView'");
    target.iv_record_l_lock = Utils.castView(view, R.id.iv_record_l_lock, "field 'iv_record_l_lock'", ImageView.class);
    ivRecordLLockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Snap buttons follow with the same five id suffixes as the record buttons.
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    ivSnapLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_new, "field 'iv_snap_l_new' and method 'OnClickView'");
    target.iv_snap_l_new = Utils.castView(view, R.id.iv_snap_l_new, "field 'iv_snap_l_new'", ImageView.class);
    ivSnapLNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_las, "field 'iv_snap_l_las' and method 'OnClickView'");
    target.iv_snap_l_las = Utils.castView(view, R.id.iv_snap_l_las, "field 'iv_snap_l_las'", ImageView.class);
    ivSnapLLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_baby, "field 'iv_snap_l_baby' and method 'OnClickView'");
    target.iv_snap_l_baby = Utils.castView(view, R.id.iv_snap_l_baby, "field 'iv_snap_l_baby'", ImageView.class);
    ivSnapLBabyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_lock, "field 'iv_snap_l_lock' and method 'OnClickView'");
    target.iv_snap_l_lock = Utils.castView(view, R.id.iv_snap_l_lock, "field 'iv_snap_l_lock'", ImageView.class);
    ivSnapLLockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The pronunciation images are only looked up and type-checked, and get no listener. That is
    // why no ClickView field exists for them and unbind() only nulls them.
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    target.iv_pronunciation_l_new = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_new, "field 'iv_pronunciation_l_new'", ImageView.class);
    target.iv_pronunciation_l_las = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_las, "field 'iv_pronunciation_l_las'", ImageView.class);
    target.iv_pronunciation_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_baby, "field 'iv_pronunciation_l_baby'", ImageView.class);
    target.iv_pronunciation_l_lock = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_lock, "field 'iv_pronunciation_l_lock'", ImageView.class);
    // Cloud and unlock images are clickable and also route to OnClickView.
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    ivCloudLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unlock_l, "field 'iv_unlock_l' and method 'OnClickView'");
    target.iv_unlock_l = Utils.castView(view, R.id.iv_unlock_l, "field 'iv_unlock_l'", ImageView.class);
    ivUnlockLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Voice buttons for the same five suffixes as record and snap. The separate iv_voice below is
    // bound on its own.
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    ivVoiceLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_new, "field 'iv_voice_l_new' and method 'OnClickView'");
    target.iv_voice_l_new = Utils.castView(view, R.id.iv_voice_l_new, "field 'iv_voice_l_new'", ImageView.class);
    ivVoiceLNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_las, "field 'iv_voice_l_las' and method 'OnClickView'");
    target.iv_voice_l_las = Utils.castView(view, R.id.iv_voice_l_las, "field 'iv_voice_l_las'", ImageView.class);
    ivVoiceLLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_baby, "field 'iv_voice_l_baby' and method 'OnClickView'");
    target.iv_voice_l_baby = Utils.castView(view, R.id.iv_voice_l_baby, "field 'iv_voice_l_baby'", ImageView.class);
    ivVoiceLBabyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_lock, "field 'iv_voice_l_lock' and method 'OnClickView'");
    target.iv_voice_l_lock = Utils.castView(view, R.id.iv_voice_l_lock, "field 'iv_voice_l_lock'", ImageView.class);
    ivVoiceLLockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The full-screen image is clickable; what the click does is decided entirely in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    ivFullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // This container is stored as a plain View without castView, so any view class in the layout
    // is accepted here. Unlike the sibling containers below, it also gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    target.ll_tool_l = view;
    llToolLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These tool containers are bound as plain View with no type check and no listener; the
    // fragment can only show, hide or otherwise treat them as generic views.
    target.ll_tool_l_new = Utils.findRequiredView(source, R.id.ll_tool_l_new, "field 'll_tool_l_new'");
    target.ll_tool_l_las = Utils.findRequiredView(source, R.id.ll_tool_l_las, "field 'll_tool_l_las'");
    target.ll_tool_l_baby = Utils.findRequiredView(source, R.id.ll_tool_l_baby, "field 'll_tool_l_baby'");
    // ll_tool has no suffix and is bound like its siblings, without a listener.
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    // This voice button without a suffix is clickable and has its own ClickView field, separate
    // from the suffixed voice buttons.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The feed layout, food image and PTZ arrow images are type-checked only and get no listener
    // here.
    target.rl_feed = Utils.findRequiredViewAsType(source, R.id.rl_feed, "field 'rl_feed'", RelativeLayout.class);
    target.iv_food = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'iv_food'", ImageView.class);
    target.iv_ptz_left = Utils.findRequiredViewAsType(source, R.id.iv_ptz_left, "field 'iv_ptz_left'", ImageView.class);
    target.iv_ptz_right = Utils.findRequiredViewAsType(source, R.id.iv_ptz_right, "field 'iv_ptz_right'", ImageView.class);
    // Feed-call buttons for the _new and _las variants, both forwarding to OnClickView.
    view = Utils.findRequiredView(source, R.id.iv_feed_call_new, "field 'iv_feed_call_new' and method 'OnClickView'");
    target.iv_feed_call_new = Utils.castView(view, R.id.iv_feed_call_new, "field 'iv_feed_call_new'", ImageView.class);
    ivFeedCallNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feed_call_las, "field 'iv_feed_call_las' and method 'OnClickView'");
    target.iv_feed_call_las = Utils.castView(view, R.id.iv_feed_call_las, "field 'iv_feed_call_las'", ImageView.class);
    ivFeedCallLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The ptz and las buttons of the _las variant are clickable.
    view = Utils.findRequiredView(source, R.id.iv_ptz_l_las, "field 'iv_ptz_l_las' and method 'OnClickView'");
    target.iv_ptz_l_las = Utils.castView(view, R.id.iv_ptz_l_las, "field 'iv_ptz_l_las'", ImageView.class);
    ivPtzLLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_las_l_las, "field 'iv_las_l_las' and method 'OnClickView'");
    target.iv_las_l_las = Utils.castView(view, R.id.iv_las_l_las, "field 'iv_las_l_las'", ImageView.class);
    ivLasLLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Display-only images and the feed progress bar; none of them gets a listener from this class.
    target.img_bone = Utils.findRequiredViewAsType(source, R.id.img_bone, "field 'img_bone'", ImageView.class);
    target.img_burger = Utils.findRequiredViewAsType(source, R.id.img_burger, "field 'img_burger'", ImageView.class);
    // The field name and the resource id differ here. The layout id carries a _fullscreen suffix
    // that the field does not, so a search for the field name will not find the id.
    target.progress_pet_food = Utils.findRequiredViewAsType(source, R.id.progress_pet_food_fullscreen, "field 'progress_pet_food'", PetCircularProgressBar.class);
    target.rl_feed_pet2 = Utils.findRequiredViewAsType(source, R.id.rl_feed_pet2, "field 'rl_feed_pet2'", RelativeLayout.class);
    // mTvCopies, mIvFeed, mIvMinus and mIvAdd are bound by type only, while their _l_feed
    // counterparts further down are clickable.
    target.mTvCopies = Utils.findRequiredViewAsType(source, R.id.tv_copies, "field 'mTvCopies'", TextView.class);
    target.mIvFeed = Utils.findRequiredViewAsType(source, R.id.iv_feed, "field 'mIvFeed'", ImageView.class);
    target.mIvMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'mIvMinus'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    // Status views of the _baby variant (wifi, face, temperature, humidity, bitrate) are looked up
    // only, for the fragment to update.
    target.iv_wifi_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_wifi_l_baby, "field 'iv_wifi_l_baby'", ImageView.class);
    target.iv_face_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_face_l_baby, "field 'iv_face_l_baby'", ImageView.class);
    target.tv_temp_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_temp_l_baby, "field 'tv_temp_l_baby'", TextView.class);
    target.tv_hum_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_hum_l_baby, "field 'tv_hum_l_baby'", TextView.class);
    target.tv_bitrate_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_l_baby, "field 'tv_bitrate_l_baby'", TextView.class);
    // Both cloud round views must be PTZRoundView instances from the base view library, or
    // castView throws.
    target.rv_cloud_l_baby = Utils.findRequiredViewAsType(source, R.id.rv_cloud_l_baby, "field 'rv_cloud_l_baby'", PTZRoundView.class);
    target.rv_cloud_l_las = Utils.findRequiredViewAsType(source, R.id.rv_cloud_l_las, "field 'rv_cloud_l_las'", PTZRoundView.class);
    // The mode container of the _las variant is type-checked as LinearLayout, while its mode
    // buttons are bound separately below.
    target.ll_mode_l_las = Utils.findRequiredViewAsType(source, R.id.ll_mode_l_las, "field 'll_mode_l_las'", LinearLayout.class);
    // The mode buttons of the _las variant are bound from 4 down to 0. Each gets its own listener
    // and ClickView field, and all of them reach the same OnClickView.
    view = Utils.findRequiredView(source, R.id.iv_mode_4_l_las, "field 'iv_mode_4_l_las' and method 'OnClickView'");
    target.iv_mode_4_l_las = Utils.castView(view, R.id.iv_mode_4_l_las, "field 'iv_mode_4_l_las'", ImageView.class);
    ivMode4LLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_3_l_las, "field 'iv_mode_3_l_las' and method 'OnClickView'");
    target.iv_mode_3_l_las = Utils.castView(view, R.id.iv_mode_3_l_las, "field 'iv_mode_3_l_las'", ImageView.class);
    ivMode3LLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_2_l_las, "field 'iv_mode_2_l_las' and method 'OnClickView'");
    target.iv_mode_2_l_las = Utils.castView(view, R.id.iv_mode_2_l_las, "field 'iv_mode_2_l_las'", ImageView.class);
    ivMode2LLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_1_l_las, "field 'iv_mode_1_l_las' and method 'OnClickView'");
    target.iv_mode_1_l_las = Utils.castView(view, R.id.iv_mode_1_l_las, "field 'iv_mode_1_l_las'", ImageView.class);
    ivMode1LLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_0_l_las, "field 'iv_mode_0_l_las' and method 'OnClickView'");
    target.iv_mode_0_l_las = Utils.castView(view, R.id.iv_mode_0_l_las, "field 'iv_mode_0_l_las'", ImageView.class);
    ivMode0LLasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The fish-eye image, feed container and feed bitrate text are bound without listeners;
    // ll_tool_l_feed is stored as an untyped View.
    target.iv_fish_eye_cal = Utils.findRequiredViewAsType(source, R.id.iv_fish_eye_cal, "field 'iv_fish_eye_cal'", ImageView.class);
    target.ll_tool_l_feed = Utils.findRequiredView(source, R.id.ll_tool_l_feed, "field 'll_tool_l_feed'");
    target.tv_bitrate_l_feed = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_l_feed, "field 'tv_bitrate_l_feed'", TextView.class);
    // Voice, snap and record buttons of the _feed variant, each clickable like the other variants.
    view = Utils.findRequiredView(source, R.id.iv_voice_l_feed, "field 'iv_voice_l_feed' and method 'OnClickView'");
    target.iv_voice_l_feed = Utils.castView(view, R.id.iv_voice_l_feed, "field 'iv_voice_l_feed'", ImageView.class);
    ivVoiceLFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_feed, "field 'iv_snap_l_feed' and method 'OnClickView'");
    target.iv_snap_l_feed = Utils.castView(view, R.id.iv_snap_l_feed, "field 'iv_snap_l_feed'", ImageView.class);
    ivSnapLFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_feed, "field 'iv_record_l_feed' and method 'OnClickView'");
    target.iv_record_l_feed = Utils.castView(view, R.id.iv_record_l_feed, "field 'iv_record_l_feed'", ImageView.class);
    ivRecordLFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The pronunciation image of the _feed variant, like the other pronunciation images, gets no
    // listener.
    target.iv_pronunciation_l_feed = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_feed, "field 'iv_pronunciation_l_feed'", ImageView.class);
    // Call and mode controls of the _feed variant forward clicks to OnClickView.
    view = Utils.findRequiredView(source, R.id.iv_call_l_feed, "field 'iv_call_l_feed' and method 'OnClickView'");
    target.iv_call_l_feed = Utils.castView(view, R.id.iv_call_l_feed, "field 'iv_call_l_feed'", ImageView.class);
    ivCallLFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l_feed, "field 'tv_mode_l_feed' and method 'OnClickView'");
    target.tv_mode_l_feed = Utils.castView(view, R.id.tv_mode_l_feed, "field 'tv_mode_l_feed'", TextView.class);
    tvModeLFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The copies text of the _feed variant is display-only, while the feed, minus and add buttons
    // after it are clickable.
    target.tv_copies_l_feed = Utils.findRequiredViewAsType(source, R.id.tv_copies_l_feed, "field 'tv_copies_l_feed'", TextView.class);
    // Feed, minus and add buttons of the _feed variant each get their own listener and ClickView
    // field.
    view = Utils.findRequiredView(source, R.id.iv_feed_l_feed, "field 'iv_feed_l_feed' and method 'OnClickView'");
    target.iv_feed_l_feed = Utils.castView(view, R.id.iv_feed_l_feed, "field 'iv_feed_l_feed'", ImageView.class);
    ivFeedLFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus_l_feed, "field 'iv_minus_l_feed' and method 'OnClickView'");
    target.iv_minus_l_feed = Utils.castView(view, R.id.iv_minus_l_feed, "field 'iv_minus_l_feed'", ImageView.class);
    ivMinusLFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_l_feed, "field 'iv_add_l_feed' and method 'OnClickView'");
    target.iv_add_l_feed = Utils.castView(view, R.id.iv_add_l_feed, "field 'iv_add_l_feed'", ImageView.class);
    ivAddLFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The lock container must be a ConstraintLayout and the switch a LockSwitchProgressBar; both
    // are bound without listeners.
    target.ll_tool_lock = Utils.findRequiredViewAsType(source, R.id.ll_tool_lock, "field 'll_tool_lock'", ConstraintLayout.class);
    target.btn_lock_switch = Utils.findRequiredViewAsType(source, R.id.btn_lock_switch, "field 'btn_lock_switch'", LockSwitchProgressBar.class);
    // The final binding, the mode button of the _lock variant, is clickable like the others.
    view = Utils.findRequiredView(source, R.id.iv_mode_l_lock, "field 'iv_mode_l_lock' and method 'OnClickView'");
    target.iv_mode_l_lock = Utils.castView(view, R.id.iv_mode_l_lock, "field 'iv_mode_l_lock'", ImageView.class);
    ivModeLLockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches every listener attached in the
   * constructor. Calling it a second time throws IllegalStateException instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared first while the fragment's fields are still
    // reachable for nulling.
    PreviewToolFragment target = this.target;
    // A null target means unbind() already ran on this instance, since only unbind() clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, a retry still fails at the guard
    // instead of repeating the teardown.
    this.target = null;

    // Every fragment field assigned in the constructor is set to null, including those without
    // listeners. Any use of them in the fragment after unbind therefore throws
    // NullPointerException.
    target.tv_mode = null;
    target.tv_mode_l = null;
    target.tv_aov = null;
    target.tv_aov_l = null;
    target.iv_record_l = null;
    target.iv_record_l_new = null;
    target.iv_record_l_las = null;
    target.iv_record_l_baby = null;
    target.iv_record_l_lock = null;
    target.iv_snap_l = null;
    target.iv_snap_l_new = null;
    target.iv_snap_l_las = null;
    target.iv_snap_l_baby = null;
    target.iv_snap_l_lock = null;
    target.iv_pronunciation_l = null;
    target.iv_pronunciation_l_new = null;
    target.iv_pronunciation_l_las = null;
    target.iv_pronunciation_l_baby = null;
    target.iv_pronunciation_l_lock = null;
    target.iv_cloud_l = null;
    target.iv_unlock_l = null;
    target.iv_voice_l = null;
    target.iv_voice_l_new = null;
    target.iv_voice_l_las = null;
    target.iv_voice_l_baby = null;
    target.iv_voice_l_lock = null;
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
    target.iv_mode_4_l_las = null;
    target.iv_mode_3_l_las = null;
    target.iv_mode_2_l_las = null;
    target.iv_mode_1_l_las = null;
    target.iv_mode_0_l_las = null;
    target.iv_fish_eye_cal = null;
    target.ll_tool_l_feed = null;
    target.tv_bitrate_l_feed = null;
    target.iv_voice_l_feed = null;
    target.iv_snap_l_feed = null;
    target.iv_record_l_feed = null;
    target.iv_pronunciation_l_feed = null;
    target.iv_call_l_feed = null;
    target.tv_mode_l_feed = null;
    target.tv_copies_l_feed = null;
    target.iv_feed_l_feed = null;
    target.iv_minus_l_feed = null;
    target.iv_add_l_feed = null;
    target.ll_tool_lock = null;
    target.btn_lock_switch = null;
    // The last fragment field cleared; the fields nulled in this method cover exactly those
    // assigned in the constructor.
    target.iv_mode_l_lock = null;

    // Each remembered view has its listener removed before the reference is dropped. These fields
    // are only non-null after a completed constructor, which is the only way an instance can
    // exist.
    tvModeClickView.setOnClickListener(null);
    tvModeClickView = null;
    tvModeLClickView.setOnClickListener(null);
    tvModeLClickView = null;
    tvAovClickView.setOnClickListener(null);
    tvAovClickView = null;
    tvAovLClickView.setOnClickListener(null);
    tvAovLClickView = null;
    ivRecordLClickView.setOnClickListener(null);
    ivRecordLClickView = null;
    ivRecordLNewClickView.setOnClickListener(null);
    ivRecordLNewClickView = null;
    ivRecordLLasClickView.setOnClickListener(null);
    ivRecordLLasClickView = null;
    ivRecordLBabyClickView.setOnClickListener(null);
    ivRecordLBabyClickView = null;
    ivRecordLLockClickView.setOnClickListener(null);
    ivRecordLLockClickView = null;
    ivSnapLClickView.setOnClickListener(null);
    ivSnapLClickView = null;
    ivSnapLNewClickView.setOnClickListener(null);
    ivSnapLNewClickView = null;
    ivSnapLLasClickView.setOnClickListener(null);
    ivSnapLLasClickView = null;
    ivSnapLBabyClickView.setOnClickListener(null);
    ivSnapLBabyClickView = null;
    ivSnapLLockClickView.setOnClickListener(null);
    ivSnapLLockClickView = null;
    ivCloudLClickView.setOnClickListener(null);
    ivCloudLClickView = null;
    ivUnlockLClickView.setOnClickListener(null);
    ivUnlockLClickView = null;
    ivVoiceLClickView.setOnClickListener(null);
    ivVoiceLClickView = null;
    ivVoiceLNewClickView.setOnClickListener(null);
    ivVoiceLNewClickView = null;
    ivVoiceLLasClickView.setOnClickListener(null);
    ivVoiceLLasClickView = null;
    ivVoiceLBabyClickView.setOnClickListener(null);
    ivVoiceLBabyClickView = null;
    ivVoiceLLockClickView.setOnClickListener(null);
    ivVoiceLLockClickView = null;
    // Full-screen and container listeners are removed like the rest; llToolLClickView is the
    // untyped ll_tool_l view.
    ivFullScreenClickView.setOnClickListener(null);
    ivFullScreenClickView = null;
    llToolLClickView.setOnClickListener(null);
    llToolLClickView = null;
    ivVoiceClickView.setOnClickListener(null);
    ivVoiceClickView = null;
    ivFeedCallNewClickView.setOnClickListener(null);
    ivFeedCallNewClickView = null;
    ivFeedCallLasClickView.setOnClickListener(null);
    ivFeedCallLasClickView = null;
    ivPtzLLasClickView.setOnClickListener(null);
    ivPtzLLasClickView = null;
    ivLasLLasClickView.setOnClickListener(null);
    ivLasLLasClickView = null;
    // Mode buttons 4 to 0 of the _las variant are detached in the same order they were bound.
    ivMode4LLasClickView.setOnClickListener(null);
    ivMode4LLasClickView = null;
    ivMode3LLasClickView.setOnClickListener(null);
    ivMode3LLasClickView = null;
    ivMode2LLasClickView.setOnClickListener(null);
    ivMode2LLasClickView = null;
    ivMode1LLasClickView.setOnClickListener(null);
    ivMode1LLasClickView = null;
    ivMode0LLasClickView.setOnClickListener(null);
    ivMode0LLasClickView = null;
    ivVoiceLFeedClickView.setOnClickListener(null);
    ivVoiceLFeedClickView = null;
    ivSnapLFeedClickView.setOnClickListener(null);
    ivSnapLFeedClickView = null;
    ivRecordLFeedClickView.setOnClickListener(null);
    ivRecordLFeedClickView = null;
    ivCallLFeedClickView.setOnClickListener(null);
    ivCallLFeedClickView = null;
    tvModeLFeedClickView.setOnClickListener(null);
    tvModeLFeedClickView = null;
    ivFeedLFeedClickView.setOnClickListener(null);
    ivFeedLFeedClickView = null;
    ivMinusLFeedClickView.setOnClickListener(null);
    ivMinusLFeedClickView = null;
    ivAddLFeedClickView.setOnClickListener(null);
    ivAddLFeedClickView = null;
    ivModeLLockClickView.setOnClickListener(null);
    // After this line, no view bound by this class still refers to the fragment through a listener
    // created here.
    ivModeLLockClickView = null;
  }
}
