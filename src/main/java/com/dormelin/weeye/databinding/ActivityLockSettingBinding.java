/*
 * Holds typed references to the children of the lock settings screen layout: layout groups, a
 * SeekBar, a nested toolbar binding and many text views. Callers reach each one without repeated
 * lookups. Either inflate overload inflates the layout without attaching it, optionally adds it to
 * a parent, and hands the root to bind. bind resolves every child by id in a fixed order and
 * builds the instance only when all are found; otherwise it throws with the name of the first
 * missing id. Every reference is final and assigned once in the private constructor.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityLockSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final RelativeLayout layoutSpeakerVolume;

  @NonNull
  public final RelativeLayout rlAutoLock;

  @NonNull
  public final RelativeLayout rlFastUnlock;

  @NonNull
  public final RelativeLayout rlLockAutoCorrect;

  @NonNull
  public final RelativeLayout rlLockCorrect;

  @NonNull
  public final RelativeLayout rlLockProtect;

  @NonNull
  public final RelativeLayout rlLockVoice;

  @NonNull
  public final RelativeLayout rlLocked;

  @NonNull
  public final RelativeLayout rlTransitPassword;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAutoLockStatus;

  @NonNull
  public final TextView tvAutoLockText;

  @NonNull
  public final TextView tvFastUnlockStatus;

  @NonNull
  public final TextView tvFastUnlockText;

  @NonNull
  public final TextView tvLockAutoCorrectStatus;

  @NonNull
  public final TextView tvLockAutoCorrectText;

  @NonNull
  public final TextView tvLockCorrectStatus;

  @NonNull
  public final TextView tvLockCorrectText;

  @NonNull
  public final TextView tvLockProtectStatus;

  @NonNull
  public final TextView tvLockProtectText;

  @NonNull
  public final TextView tvLockVoiceText;

  @NonNull
  public final TextView tvLockedStatus;

  @NonNull
  public final TextView tvLockedText;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTransitPasswordStatus;

  @NonNull
  public final TextView tvTransitPasswordText;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private; only bind calls it, after every lookup has returned non-null. Many arguments share a
   * type, so two swapped TextView arguments in that call would still compile but bind the wrong
   * views.
   */
  private ActivityLockSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout group3,
      @NonNull RelativeLayout layoutSpeakerVolume, @NonNull RelativeLayout rlAutoLock,
      @NonNull RelativeLayout rlFastUnlock, @NonNull RelativeLayout rlLockAutoCorrect,
      @NonNull RelativeLayout rlLockCorrect, @NonNull RelativeLayout rlLockProtect,
      @NonNull RelativeLayout rlLockVoice, @NonNull RelativeLayout rlLocked,
      @NonNull RelativeLayout rlTransitPassword, @NonNull SeekBar sbVolume,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAutoLockStatus, @NonNull TextView tvAutoLockText,
      @NonNull TextView tvFastUnlockStatus, @NonNull TextView tvFastUnlockText,
      @NonNull TextView tvLockAutoCorrectStatus, @NonNull TextView tvLockAutoCorrectText,
      @NonNull TextView tvLockCorrectStatus, @NonNull TextView tvLockCorrectText,
      @NonNull TextView tvLockProtectStatus, @NonNull TextView tvLockProtectText,
      @NonNull TextView tvLockVoiceText, @NonNull TextView tvLockedStatus,
      @NonNull TextView tvLockedText, @NonNull TextView tvSpeaker,
      @NonNull TextView tvTransitPasswordStatus, @NonNull TextView tvTransitPasswordText,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.group3 = group3;
    this.layoutSpeakerVolume = layoutSpeakerVolume;
    this.rlAutoLock = rlAutoLock;
    this.rlFastUnlock = rlFastUnlock;
    this.rlLockAutoCorrect = rlLockAutoCorrect;
    this.rlLockCorrect = rlLockCorrect;
    this.rlLockProtect = rlLockProtect;
    this.rlLockVoice = rlLockVoice;
    this.rlLocked = rlLocked;
    this.rlTransitPassword = rlTransitPassword;
    this.sbVolume = sbVolume;
    this.toolBar = toolBar;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAutoLockStatus = tvAutoLockStatus;
    this.tvAutoLockText = tvAutoLockText;
    this.tvFastUnlockStatus = tvFastUnlockStatus;
    this.tvFastUnlockText = tvFastUnlockText;
    this.tvLockAutoCorrectStatus = tvLockAutoCorrectStatus;
    this.tvLockAutoCorrectText = tvLockAutoCorrectText;
    this.tvLockCorrectStatus = tvLockCorrectStatus;
    this.tvLockCorrectText = tvLockCorrectText;
    this.tvLockProtectStatus = tvLockProtectStatus;
    this.tvLockProtectText = tvLockProtectText;
    this.tvLockVoiceText = tvLockVoiceText;
    this.tvLockedStatus = tvLockedStatus;
    this.tvLockedText = tvLockedText;
    this.tvSpeaker = tvSpeaker;
    this.tvTransitPasswordStatus = tvTransitPasswordStatus;
    this.tvTransitPasswordText = tvTransitPasswordText;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the same ConstraintLayout that bind received and cast. It is not re-inflated or looked
    // up again.
    return rootView;
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the returned root is not attached anywhere and the caller must
    // place it, typically with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent,
    // not this layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_lock_setting, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockSettingBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed.
    // A full success returns from inside the block, so falling past it always means a required
    // view was missing.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById returns a generic type, so the assignment casts to ConstraintLayout. A
      // view of another class under cl_content throws ClassCastException here instead of reaching
      // the break.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.layout_speaker_volume;
      RelativeLayout layoutSpeakerVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeakerVolume == null) {
        break missingId;
      }

      // The RelativeLayout lookups run in ascending order of id name. If rl_fast_unlock and
      // rl_locked are both missing, the check on rl_auto_lock passes, id becomes rl_fast_unlock,
      // and that is the one reported.
      id = R.id.rl_auto_lock;
      RelativeLayout rlAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoLock == null) {
        break missingId;
      }

      id = R.id.rl_fast_unlock;
      RelativeLayout rlFastUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlFastUnlock == null) {
        break missingId;
      }

      id = R.id.rl_lock_auto_correct;
      RelativeLayout rlLockAutoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (rlLockAutoCorrect == null) {
        break missingId;
      }

      id = R.id.rl_lock_correct;
      RelativeLayout rlLockCorrect = ViewBindings.findChildViewById(rootView, id);
      if (rlLockCorrect == null) {
        break missingId;
      }

      id = R.id.rl_lock_protect;
      RelativeLayout rlLockProtect = ViewBindings.findChildViewById(rootView, id);
      if (rlLockProtect == null) {
        break missingId;
      }

      id = R.id.rl_lock_voice;
      RelativeLayout rlLockVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlLockVoice == null) {
        break missingId;
      }

      // Because '_' sorts before 'e', rl_lock_voice is checked before rl_locked. The same rule
      // places tv_lock_voice_text before tv_locked_status further down.
      id = R.id.rl_locked;
      RelativeLayout rlLocked = ViewBindings.findChildViewById(rootView, id);
      if (rlLocked == null) {
        break missingId;
      }

      id = R.id.rl_transit_password;
      RelativeLayout rlTransitPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlTransitPassword == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      // Cast to SeekBar like the other typed lookups; the binding does not touch its range or
      // progress.
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View because it is only passed on to ActivityActionbarBinding.bind, which
      // returns the nested binding stored in toolBar.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // Checked after tool_bar, so a missing tv_3 is reported only when all thirteen earlier
      // lookups have passed.
      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_auto_lock_status;
      TextView tvAutoLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLockStatus == null) {
        break missingId;
      }

      id = R.id.tv_auto_lock_text;
      TextView tvAutoLockText = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLockText == null) {
        break missingId;
      }

      id = R.id.tv_fast_unlock_status;
      TextView tvFastUnlockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFastUnlockStatus == null) {
        break missingId;
      }

      id = R.id.tv_fast_unlock_text;
      TextView tvFastUnlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvFastUnlockText == null) {
        break missingId;
      }

      id = R.id.tv_lock_auto_correct_status;
      TextView tvLockAutoCorrectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAutoCorrectStatus == null) {
        break missingId;
      }

      id = R.id.tv_lock_auto_correct_text;
      TextView tvLockAutoCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAutoCorrectText == null) {
        break missingId;
      }

      id = R.id.tv_lock_correct_status;
      TextView tvLockCorrectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCorrectStatus == null) {
        break missingId;
      }

      id = R.id.tv_lock_correct_text;
      TextView tvLockCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCorrectText == null) {
        break missingId;
      }

      id = R.id.tv_lock_protect_status;
      TextView tvLockProtectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLockProtectStatus == null) {
        break missingId;
      }

      id = R.id.tv_lock_protect_text;
      TextView tvLockProtectText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockProtectText == null) {
        break missingId;
      }

      id = R.id.tv_lock_voice_text;
      TextView tvLockVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockVoiceText == null) {
        break missingId;
      }

      id = R.id.tv_locked_status;
      TextView tvLockedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedStatus == null) {
        break missingId;
      }

      id = R.id.tv_locked_text;
      TextView tvLockedText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedText == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_transit_password_status;
      TextView tvTransitPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitPasswordStatus == null) {
        break missingId;
      }

      id = R.id.tv_transit_password_text;
      TextView tvTransitPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitPasswordText == null) {
        break missingId;
      }

      // Last lookup. A failure here means every other child was found and only tv_volume is
      // absent.
      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order, not in lookup order. Adding a
      // view means adding a field, a constructor parameter, its assignment and a lookup, with this
      // call updated to match.
      return new ActivityLockSettingBinding((ConstraintLayout) rootView, clContent, group3,
          layoutSpeakerVolume, rlAutoLock, rlFastUnlock, rlLockAutoCorrect, rlLockCorrect,
          rlLockProtect, rlLockVoice, rlLocked, rlTransitPassword, sbVolume, binding_toolBar, tv3,
          tv4, tvAutoLockStatus, tvAutoLockText, tvFastUnlockStatus, tvFastUnlockText,
          tvLockAutoCorrectStatus, tvLockAutoCorrectText, tvLockCorrectStatus, tvLockCorrectText,
          tvLockProtectStatus, tvLockProtectText, tvLockVoiceText, tvLockedStatus, tvLockedText,
          tvSpeaker, tvTransitPasswordStatus, tvTransitPasswordText, tvVolume);
    }
    // Reached only through a break. id holds the failing resource id, and getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the resolved name, so the failure names the exact id the layout
    // lacks instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
