/*
 * Binds the activity_lock_user_detail layout to final, typed references: its root ConstraintLayout
 * and twenty child views, namely one inner ConstraintLayout, six RelativeLayouts and thirteen
 * TextViews. Callers either use an inflate overload, which always ends in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first absent id. Once built, its references never change.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityLockUserDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root is any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set only by the private constructor, which is called only
   * after bind has checked each lookup, so none of them is null on a built binding.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RelativeLayout rlFingerprint;

  @NonNull
  public final RelativeLayout rlNfc;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPalmVein;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlVisitTime;

  @NonNull
  public final TextView tvCardItemText;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvFingerprintText;

  @NonNull
  public final TextView tvNfc;

  @NonNull
  public final TextView tvNfcText;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPalmVein;

  @NonNull
  public final TextView tvPalmVeinText;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  /**
   * Private so that an instance can only come from bind, where every argument has already been
   * resolved and checked.
   */
  private ActivityLockUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RelativeLayout rlFingerprint,
      @NonNull RelativeLayout rlNfc, @NonNull RelativeLayout rlNickName,
      @NonNull RelativeLayout rlPalmVein, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlVisitTime, @NonNull TextView tvCardItemText,
      @NonNull TextView tvDelete, @NonNull TextView tvFingerprint,
      @NonNull TextView tvFingerprintText, @NonNull TextView tvNfc, @NonNull TextView tvNfcText,
      @NonNull TextView tvNickName, @NonNull TextView tvPalmVein, @NonNull TextView tvPalmVeinText,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordText, @NonNull TextView tvTime,
      @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rlFingerprint = rlFingerprint;
    this.rlNfc = rlNfc;
    this.rlNickName = rlNickName;
    this.rlPalmVein = rlPalmVein;
    this.rlPassword = rlPassword;
    this.rlVisitTime = rlVisitTime;
    this.tvCardItemText = tvCardItemText;
    this.tvDelete = tvDelete;
    this.tvFingerprint = tvFingerprint;
    this.tvFingerprintText = tvFingerprintText;
    this.tvNfc = tvNfc;
    this.tvNfcText = tvNfcText;
    this.tvNickName = tvNickName;
    this.tvPalmVein = tvPalmVein;
    this.tvPalmVeinText = tvPalmVeinText;
    this.tvPassword = tvPassword;
    this.tvPasswordText = tvPasswordText;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLockUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets LayoutInflater build the root's layout params from
    // it, and the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lock_user_detail, parent, false);
    // Attaching is done by hand so that bind still gets the layout root; when the flag is true a
    // parent must be given, and the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Because lookups run in field order, the exception
   * names the earliest missing view: with rl_nfc and tv_time both absent, the message names
   * rl_nfc.
   */
  @NonNull
  public static ActivityLockUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Only views below rootView are searched, and the first match in child order wins. The
      // result is cast to the declared type, so a view with this id but a different class throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rl_fingerprint;
      RelativeLayout rlFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (rlFingerprint == null) {
        break missingId;
      }

      id = R.id.rl_nfc;
      RelativeLayout rlNfc = ViewBindings.findChildViewById(rootView, id);
      if (rlNfc == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_palm_vein;
      RelativeLayout rlPalmVein = ViewBindings.findChildViewById(rootView, id);
      if (rlPalmVein == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_visit_time;
      RelativeLayout rlVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_card_item_text;
      TextView tvCardItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint;
      TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_text;
      TextView tvFingerprintText = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintText == null) {
        break missingId;
      }

      id = R.id.tv_nfc;
      TextView tvNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvNfc == null) {
        break missingId;
      }

      id = R.id.tv_nfc_text;
      TextView tvNfcText = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_palm_vein;
      TextView tvPalmVein = ViewBindings.findChildViewById(rootView, id);
      if (tvPalmVein == null) {
        break missingId;
      }

      id = R.id.tv_palm_vein_text;
      TextView tvPalmVeinText = ViewBindings.findChildViewById(rootView, id);
      if (tvPalmVeinText == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_text;
      TextView tvPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ActivityLockUserDetailBinding((ConstraintLayout) rootView, clContent,
          rlFingerprint, rlNfc, rlNickName, rlPalmVein, rlPassword, rlVisitTime, tvCardItemText,
          tvDelete, tvFingerprint, tvFingerprintText, tvNfc, tvNfcText, tvNickName, tvPalmVein,
          tvPalmVeinText, tvPassword, tvPasswordText, tvTime, tvTimeText);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that guards against a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
