/*
 * Binds R.layout.activity_pet_feed_plan_edit, whose LinearLayout root holds ten bound children:
 * three LinearLayouts, six TextViews and one SwitchButton. Both inflate overloads lead to bind.
 * bind resolves the ten children in a fixed order and constructs the binding only if none is
 * missing; otherwise it throws with the first missing id. The fields are public and final, so
 * holders reach the views directly but cannot replace them.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

public final class ActivityPetFeedPlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout vSound;

  @NonNull
  public final TextView tvSoundLabel;

  /**
   * SwitchButton comes from com.fenrofen.base.view. findChildViewById casts whatever it finds to
   * the target type, so a view of another class under R.id.sb_sound fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final SwitchButton sbSound;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPetFeedPlanEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vTime, @NonNull TextView tvTimeLabel, @NonNull TextView tvTime, @NonNull LinearLayout vCount, @NonNull TextView tvCountLabel, @NonNull TextView tvCount, @NonNull LinearLayout vSound, @NonNull TextView tvSoundLabel, @NonNull SwitchButton sbSound, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.vTime = vTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTime = tvTime;
    this.vCount = vCount;
    this.tvCountLabel = tvCountLabel;
    this.tvCount = tvCount;
    this.vSound = vSound;
    this.tvSoundLabel = tvSoundLabel;
    this.sbSound = sbSound;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedPlanEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, so bind sees the same tree
    // either way, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_feed_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedPlanEditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one throw after it, and id always holds the
    // id of the lookup that just ran. For example, if tv_count_label is missing, the first four
    // lookups succeed, id equals R.id.tv_count_label, and the last five ids are skipped.
    missingId: {
      id = R.id.v_time;
      LinearLayout vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_count;
      LinearLayout vCount = ViewBindings.findChildViewById(rootView, id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.tv_count_label;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_sound;
      LinearLayout vSound = ViewBindings.findChildViewById(rootView, id);
      if (vSound == null) {
        break missingId;
      }

      id = R.id.tv_sound_label;
      TextView tvSoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundLabel == null) {
        break missingId;
      }

      id = R.id.sb_sound;
      SwitchButton sbSound = ViewBindings.findChildViewById(rootView, id);
      if (sbSound == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The LinearLayout cast is done last, so a missing child is reported before a wrong root
      // type could raise a ClassCastException.
      return new ActivityPetFeedPlanEditBinding((LinearLayout) rootView, vTime, tvTimeLabel, tvTime, vCount, tvCountLabel, tvCount, vSound, tvSoundLabel, sbSound, tvSave);
    }
    // getResourceName converts the int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
