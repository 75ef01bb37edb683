/*
 * Binds the layout activity_receptacle_timer_add to eleven typed views: repeat and comment rows
 * with their labels, two SwitchButton toggles, open and close rows with time labels, and a save
 * button. inflate builds the tree and bind resolves each ID in order below the root. bind returns
 * a complete instance or throws naming the first missing ID. The fields give callers direct access
 * to the rows, labels and toggles; nothing here reads or sets their values.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityReceptacleTimerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final SwitchButton switchTimeOpen;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvTimeOpen;

  @NonNull
  public final SwitchButton switchTimeClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvTimeClose;

  @NonNull
  public final Button btnSave;

  private ActivityReceptacleTimerAddBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRepeat, @NonNull TextView tvRepeat, @NonNull RelativeLayout rlComment, @NonNull TextView tvComment, @NonNull SwitchButton switchTimeOpen, @NonNull RelativeLayout rlOpen, @NonNull TextView tvTimeOpen, @NonNull SwitchButton switchTimeClose, @NonNull RelativeLayout rlClose, @NonNull TextView tvTimeClose, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.rlRepeat = rlRepeat;
    this.tvRepeat = tvRepeat;
    this.rlComment = rlComment;
    this.tvComment = tvComment;
    this.switchTimeOpen = switchTimeOpen;
    this.rlOpen = rlOpen;
    this.tvTimeOpen = tvTimeOpen;
    this.switchTimeClose = switchTimeClose;
    this.rlClose = rlClose;
    this.tvTimeClose = tvTimeClose;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleTimerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout parameters apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleTimerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with false and attach on request, so a non-null parent always shapes layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receptacle_timer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleTimerAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so an early break leaves id at the view that
    // failed. Views listed after it are never looked up.
    missingId: {
      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.switch_time_open;
      // SwitchButton comes from the base module; the generic lookup casts to it, so another view
      // class under switch_time_open throws ClassCastException.
      SwitchButton switchTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeOpen == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.tv_time_open;
      TextView tvTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOpen == null) {
        break missingId;
      }

      id = R.id.switch_time_close;
      SwitchButton switchTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_time_close;
      TextView tvTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout as the layout's top element. Arguments follow
      // constructor order, where same-typed neighbours could be swapped without a compile error.
      return new ActivityReceptacleTimerAddBinding((LinearLayout) rootView, rlRepeat, tvRepeat, rlComment, tvComment, switchTimeOpen, rlOpen, tvTimeOpen, switchTimeClose, rlClose, tvTimeClose, btnSave);
    }
    // Example: if btn_save is absent, id equals R.id.btn_save here and the message ends with a
    // name of the form package:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
